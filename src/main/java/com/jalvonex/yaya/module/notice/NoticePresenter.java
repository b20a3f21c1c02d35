/*
 * Runs the notice-screen requests and reports each result to the attached view. All three public
 * calls go through load, which composes the call with the view's bindLifecycle, unwraps the
 * response and then calls the view's onSuccess or onError. getView() is read both when a call
 * starts and when its answer arrives.
 */
package com.jalvonex.yaya.module.notice;

import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.http.result.HttpResponseException;
import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;

import io.reactivex.Observable;

public class NoticePresenter extends BasePresenter<NoticeContract.View> {

    public void noticeList(int pageNum, int pageSize) {
        load(HttpClient.getApiService().noticeList(pageNum, pageSize));
    }

    public void notifyList(int pageNum, int pageSize) {
        load(HttpClient.getApiService().notifyList(pageNum, pageSize));
    }

    public void updateIsRead(long messageId) {
        load(HttpClient.getApiService().updateIsRead(messageId));
    }

    private <T> void load(Observable<HttpResponseResult<T>> call) {
        call.compose(getView().<HttpResponseResult<T>>bindLifecycle())
                .compose(ResultTransformer.<T>transformer())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    protected void onSuccess(T data) {
                        // One callback serves the notice list, notify list and read-mark calls, so
                        // the view tells them apart only by the data it receives.
                        getView().onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer handles the error first; the cast requires every error
                        // arriving here to be an HttpResponseException, any other type throwing
                        // ClassCastException.
                        getView().onError((HttpResponseException) e);
                    }
                });
    }
}
