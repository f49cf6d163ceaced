package unnamed;

import io.reactivex.functions.Consumer;

/** Receives one value or error of a map page's background work. */
public interface DetailsObserver extends Consumer<Object> {
    @Override
    void accept(Object value);
}
