package com.selsalio.undergroundmaps.presentation;

import unnamed.DetailsObserver;

/**
 * Error path of a favorite change: the error is printed and then dropped.
 */
public final class ErrorConsumer<T> implements DetailsObserver {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
    }

    @Override // unnamed.DetailsObserver
    public void accept(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
