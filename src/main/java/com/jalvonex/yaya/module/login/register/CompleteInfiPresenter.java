/*
 * Sends the completed registration profile to the API, then logs the new account in, and reports
 * each outcome to the bound CompleteInfoView. Both calls build a request from HttpClient's API
 * service and tie it to the view's lifecycle. They pass it through ResultTransformer, then
 * subscribe with a BaseObserver whose callbacks call back into the view. getView() is called at
 * request time and again inside the callbacks, so the view must still be attached when a reply
 * arrives.
 */
package com.jalvonex.yaya.module.login.register;

import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;
import com.jalvonex.yaya.model.UserInfo;
import com.jalvonex.yaya.module.login.VertifiContract;

/**
 * Stateless apart from the view held by BasePresenter; each call starts an independent request.
 */
public class CompleteInfiPresenter extends BasePresenter<VertifiContract.CompleteInfoView>
        implements VertifiContract.CompleteInfoPresenter {
    @Override
    public void prefectInfo(String receipt, String phone, String extra, String linkmen, String province,
                            String city, String qu, String unitName, String specialtyName,
                            String title, String subUnitName, String hospitalLevel,
                            String qrId) {
        // The argument order must match perfectAccount's parameter order exactly, since every
        // argument is a String and a swap would still compile.
        HttpClient.getApiService().perfectAccount(receipt, phone, extra, linkmen, province,
                city, qu, unitName, specialtyName,
                title, subUnitName, hospitalLevel, qrId)
                .compose(getView().bindLifecycle())
                .compose(ResultTransformer.transformer())
                .subscribe(new BaseObserver<String>() {
                    // The view hears of success here, when the stream ends without error, rather
                    // than from the emitted String.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onRegisterSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().onError(t.getLocalizedMessage());
                    }

                    // The String body of a successful reply is not read; completion alone counts
                    // as success.
                    @Override
                    protected void onSuccess(String o) {

                    }
                });
    }

    @Override
    public void login(String phone, String password, String extra) {
        // The caller supplies the password already encoded; this method forwards it unchanged.
        HttpClient.getApiService().login(phone, password, extra)
                .compose(getView().bindLifecycle())
                .compose(ResultTransformer.transformer())
                .subscribe(new BaseObserver<UserInfo>() {
                    // Unlike registration, login success is reported from the value, because the
                    // view needs the returned UserInfo.
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        getView().onLogin(userInfo);
                    }

                    // Both requests report failures through the same view method. The text is the
                    // throwable's localized message, which can be null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().onError(t.getLocalizedMessage());
                    }
                });
    }

}
