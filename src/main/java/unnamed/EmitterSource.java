package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

/** An observable whose values the source emits for each subscriber. */
public final class EmitterSource<T> extends Observable<T> {
    private final ObservableOnSubscribe<T> source;

    public EmitterSource(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.create(source).subscribe(observer);
    }
}
