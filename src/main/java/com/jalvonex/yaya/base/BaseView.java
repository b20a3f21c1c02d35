package com.jalvonex.yaya.base;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public interface BaseView {
    /**
     * Ends the stream when the screen is destroyed.
     */
    <T> ObservableTransformer<T, T> bindLifecycle();

    /**
     * Stops the stream once {@code destroyed} has a value, with no completion after that, so no
     * callback reaches a destroyed screen.
     */
    static <T> ObservableTransformer<T, T> until(BehaviorSubject<Boolean> destroyed) {
        return upstream -> upstream.takeUntil(destroyed)
                .concatWith(Observable.defer(() -> destroyed.hasValue() ? Observable.<T>never() : Observable.<T>empty()));
    }
}
