/*
 * Defines the callbacks NoticePresenter reports to: onSuccess gets the unwrapped data of whichever
 * call succeeded, onError the failure.
 */
package com.jalvonex.yaya.module.notice;

import com.jalvonex.yaya.base.BaseView;
import com.jalvonex.yaya.http.result.HttpResponseException;

public interface NoticeContract {
    interface View extends BaseView {
        void onSuccess(Object object);

        void onError(HttpResponseException exception);
    }
}
