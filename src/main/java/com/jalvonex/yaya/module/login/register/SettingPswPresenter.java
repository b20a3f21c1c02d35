/*
 * Sends the two account-creation requests and reports each result to the attached SettingPswView.
 * Each stream first passes through the view's bindLifecycle, so it stops if the screen is
 * destroyed. It then passes through ResultTransformer, which unwraps the data and moves delivery
 * to the main thread.
 */
package com.jalvonex.yaya.module.login.register;

import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;
import com.jalvonex.yaya.module.login.VertifiContract;

/**
 * 设置密码：请求验证码、创建账户；失败时把服务器的提示交给 onNetFailed
 */
public class SettingPswPresenter extends BasePresenter<VertifiContract.SettingPswView> {

    public void getCheckPhone(String phone) {
        // getView() must already be attached here, or the compose call fails with a
        // NullPointerException.
        HttpClient.getApiService().checkPhone(phone)
                .compose(getView().<HttpResponseResult<String>>bindLifecycle())
                .compose(ResultTransformer.<String>transformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // Runs only when data is non-null; a success with null data completes
                        // without calling the view.
                        getView().onNetCheckPhoneSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The message is the server's msg or, for network and parsing failures,
                        // the exception's own text or the fallback.
                        getView().onNetFailed(t.getMessage());
                    }
                });
    }

    public void createAccount(String mobile, String captcha, String invite, String pw) {
        HttpClient.getApiService().createAccount(mobile, captcha, invite, pw)
                .compose(getView().<HttpResponseResult<CreateAccountEntity>>bindLifecycle())
                .compose(ResultTransformer.<CreateAccountEntity>transformer())
                .subscribe(new BaseObserver<CreateAccountEntity>() {
                    @Override
                    protected void onSuccess(CreateAccountEntity entity) {
                        getView().onNetcreateAccountSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().onNetFailed(t.getMessage());
                    }
                });
    }
}
