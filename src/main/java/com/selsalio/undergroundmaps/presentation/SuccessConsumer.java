/*
 * Accepts any value an RxJava stream emits and ignores it, for subscriptions whose emitted value
 * is not needed.
 */
package com.selsalio.undergroundmaps.presentation;

import io.reactivex.functions.Consumer;

public final class SuccessConsumer<T> implements Consumer<Object> {
    public static final SuccessConsumer INSTANCE = new SuccessConsumer();

    public SuccessConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object t) {
    }
}
