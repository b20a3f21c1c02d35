/*
 * Fetches the home page's banners, recommended meetings and public accounts, and sends follow
 * changes. All of these go through request, which binds each call to the view's lifecycle, unwraps
 * it with ResultTransformer and routes the data to the matching view callback.
 */
package com.jalvonex.yaya.module.main.fragment.home;

import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;

import io.reactivex.Observable;

/**
 * 首页数据：轮播图、推荐会议、热门单位号、关注
 */
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.View> {

    public void getBanner() {
        request(HttpClient.getApiService().getBanner(), data -> getView().onSuccess(data));
    }

    public void getMeetRecommend(int pageNum, int pageSize) {
        request(HttpClient.getApiService().getMeetRecommend(pageNum, pageSize), data -> getView().onSuccessMeetInfo(data));
    }

    public void getPublicAccount() {
        request(HttpClient.getApiService().getPublicAccount(), data -> getView().onSuccessUnit(data));
    }

    public void subscribe(String masterId, int status) {
        // status is captured from the call, so the view learns which change succeeded.
        request(HttpClient.getApiService().subscribe(masterId, status), data -> getView().onSuccess(status, data));
    }

    /**
     * getView() must be attached before any call. Null data completes without a callback, and
     * every failure goes to onError with the HttpResponseException message.
     */
    private <T> void request(Observable<HttpResponseResult<T>> call, final Success<T> success) {
        call.compose(getView().<HttpResponseResult<T>>bindLifecycle())
                .compose(ResultTransformer.<T>transformer())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    protected void onSuccess(T data) {
                        success.on(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e.getMessage());
                    }
                });
    }

    /**
     * Lets each public method pass its own view callback into request.
     */
    private interface Success<T> {
        void on(T data);
    }
}
