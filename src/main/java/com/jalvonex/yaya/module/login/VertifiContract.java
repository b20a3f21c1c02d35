/*
 * Callbacks and calls for registration screens. SettingPswPresenter drives SettingPswView: a
 * checkPhone success calls onNetCheckPhoneSuccess, a createAccount success passes its
 * CreateAccountEntity to onNetcreateAccountSuccess, and any failure hands its message to
 * onNetFailed.
 */
package com.jalvonex.yaya.module.login;

import com.jalvonex.yaya.base.BaseView;
import com.jalvonex.yaya.module.login.register.CreateAccountEntity;

/**
 * 注册相关的 View / Presenter 约定
 */
public interface VertifiContract {

    interface CompleteInfoView extends BaseView {
        void onRegisterSuccess();

        void onLogin(Object response);

        void onError(String message);
    }

    interface CompleteInfoPresenter {
        /**
         * receipt is the value CreateAccountEntity carries from account creation.
         */
        void prefectInfo(String receipt, String phone, String extra, String linkmen, String province,
                         String city, String qu, String unitName, String specialtyName,
                         String title, String subUnitName, String hospitalLevel, String qrId);

        void login(String phone, String password, String extra);
    }

    interface SettingPswView extends BaseView {
        void onNetCheckPhoneSuccess();

        void onNetcreateAccountSuccess(CreateAccountEntity receipt);

        void onNetFailed(String msg);
    }
}
