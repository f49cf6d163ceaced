package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Where background work runs: reading assets and preferences, copying files. */
public final class WorkSchedulers {
    public static final Scheduler background = Schedulers.io();

    private WorkSchedulers() {
    }
}
