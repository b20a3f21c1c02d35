/*
 * Observer whose onNext forwards to onSuccess and whose onError only logs, so subclasses override
 * onError to react; the Disposable is dropped, so streams end only on their own.
 */
package com.jalvonex.yaya.http.rxjava.observer;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable t) {
        Log.d("BaseObserver", "request failed: " + t.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);
}
