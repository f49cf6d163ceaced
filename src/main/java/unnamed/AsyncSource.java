package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/** Work that runs when subscribed to, on the scheduler given to subscribeOn. */
public final class AsyncSource {
    private AsyncSource() {
    }

    public static <T> Observable<T> fromCallable(Callable<? extends T> callable) {
        return Observable.fromCallable(callable);
    }
}
