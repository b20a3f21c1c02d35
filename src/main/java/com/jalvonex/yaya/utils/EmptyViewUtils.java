/*
 * Wraps one EmptyLayout made by initView and turns an integer status into one of its states.
 * initView must run before setEmptyView, because setEmptyView uses the field that initView sets.
 */
package com.jalvonex.yaya.utils;

import android.content.Context;

import com.jalvonex.yaya.widget.EmptyLayout;

/**
 * 列表的空视图：status 大于 0 隐藏，等于 0 显示空提示，小于 0 显示错误
 */
public class EmptyViewUtils {
    private EmptyLayout mEmptyLayout;

    /**
     * Each call replaces the held layout, so later setEmptyView calls drive only the newest one.
     */
    public EmptyLayout initView(Context context, String message) {
        mEmptyLayout = new EmptyLayout(context);
        mEmptyLayout.setEmptyMessage(message);
        return mEmptyLayout;
    }

    public void setEmptyView(int status) {
        if (status > 0) {
            mEmptyLayout.hide();
        } else if (status == 0) {
            mEmptyLayout.showEmpty();
        } else {
            mEmptyLayout.showError();
        }
    }
}
