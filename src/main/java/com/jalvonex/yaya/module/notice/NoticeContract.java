package com.jalvonex.yaya.module.notice;

import com.jalvonex.yaya.base.BaseView;
import com.jalvonex.yaya.http.result.HttpResponseException;

/**
 * 消息/通知列表
 */
public interface NoticeContract {
    interface View extends BaseView {
        void onSuccess(Object object);

        void onError(HttpResponseException exception);
    }
}
