/*
 * Callbacks that HomeFragmentPresenter delivers on the main thread; onSuccess(int, Object) echoes
 * the status passed to subscribe, and onError gets any request's failure message.
 */
package com.jalvonex.yaya.module.main.fragment.home;

import com.jalvonex.yaya.base.BaseView;
import com.jalvonex.yaya.model.BannerInfo;
import com.jalvonex.yaya.model.MeetInfo;
import com.jalvonex.yaya.model.UnitInfo;

import java.util.List;

public interface HomeFragmentContract {

    interface View extends BaseView {
        void onSuccess(int result, Object object);

        void onSuccess(List<BannerInfo> bannerInfos);

        void onSuccessMeetInfo(List<MeetInfo> meetInfos);

        void onSuccessUnit(List<UnitInfo> unitInfos);

        void onError(String errorMsg);
    }
}
