/*
 * Contract every screen gives its presenters: a transformer that ends a request stream when the
 * screen goes away.
 */
package com.jalvonex.yaya.base;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public interface BaseView {
    /**
     * Ends the stream when the screen is destroyed.
     */
    <T> ObservableTransformer<T, T> bindLifecycle();

    /** Stops the stream, with no callback after it, once {@code destroyed} has a value. */
    static <T> ObservableTransformer<T, T> until(BehaviorSubject<Boolean> destroyed) {
        // If destruction ended the stream, never() withholds onComplete; a normal finish gets
        // empty() and completes.
        return upstream -> upstream.takeUntil(destroyed)
                .concatWith(Observable.defer(() -> destroyed.hasValue() ? Observable.<T>never() : Observable.<T>empty()));
    }
}
