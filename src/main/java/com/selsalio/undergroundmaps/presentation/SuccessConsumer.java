package com.selsalio.undergroundmaps.presentation;

import kotlin.Unit;
import unnamed.DetailsObserver;

/**
 * Success result of a favorite change; there is nothing to do with the Unit value.
 */
public final class SuccessConsumer<T> implements DetailsObserver {
    public static final SuccessConsumer INSTANCE = new SuccessConsumer();

    public SuccessConsumer() {
    }

    @Override // unnamed.DetailsObserver
    public void accept(Object t) {
        Unit unit = (Unit) t;
    }
}
