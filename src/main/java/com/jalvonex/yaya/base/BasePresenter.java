/*
 * Keeps the one view a presenter reports to; nothing here clears it.
 */
package com.jalvonex.yaya.base;

public class BasePresenter<V extends BaseView> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
