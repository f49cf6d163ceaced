package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/** The callbacks a subscriber gets when it names none: nothing on completion, errors reported. */
public final class DefaultCallbacks {
    public static final Action EMPTY_ACTION = () -> {
    };
    public static final Consumer<Throwable> ERROR_HANDLER = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    private DefaultCallbacks() {
    }
}
