package com.jalvonex.yaya.base;

import io.reactivex.ObservableTransformer;

/**
 * 所有界面的基础接口
 */
public interface BaseView {
    /**
     * Ends the stream when the screen is destroyed.
     */
    <T> ObservableTransformer<T, T> bindLifecycle();
}
