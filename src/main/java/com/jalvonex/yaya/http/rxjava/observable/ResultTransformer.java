/*
 * Turns the envelope stream into its data with one error type, subscribing on the io scheduler and
 * delivering on Android's main thread.
 */
package com.jalvonex.yaya.http.rxjava.observable;

import com.jalvonex.yaya.http.result.HttpResponseException;
import com.jalvonex.yaya.http.result.HttpResponseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 解包 data：data 为空时直接完成，失败统一为 HttpResponseException；网络在 io 线程，结果在主线程
 */
public class ResultTransformer {
    public static <T> ObservableTransformer<HttpResponseResult<T>, T> transformer() {
        return upstream -> upstream
                .flatMap(result -> {
                    // Any nonzero code fails with minus its absolute value: code 3 or -3 both give
                    // status -3.
                    if (result.getCode() != 0) {
                        return Observable.<T>error(new HttpResponseException(result.getMsg(), -Math.abs(result.getCode())));
                    }
                    return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
                })
                .onErrorResumeNext((Throwable t) -> Observable.error(t instanceof HttpResponseException ? t
                        : new HttpResponseException(t.getMessage() == null ? "网络异常" : t.getMessage(), -1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
