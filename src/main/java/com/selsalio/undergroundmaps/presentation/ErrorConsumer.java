/*
 * Prints the stack trace of any error an RxJava stream delivers. The incoming value is cast to
 * Throwable.
 */
package com.selsalio.undergroundmaps.presentation;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Object> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
