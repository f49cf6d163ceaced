package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    /** Runs work on the main Looper, where views may be touched. */
    public static Scheduler mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }
}
