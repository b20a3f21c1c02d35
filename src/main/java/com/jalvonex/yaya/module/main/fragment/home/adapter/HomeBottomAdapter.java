/*
 * Reuses the title row as is, with the same layout and single text, passing its own layoutHelper
 * and count upward.
 */
package com.jalvonex.yaya.module.main.fragment.home.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.d;

public class HomeBottomAdapter extends HomeTitleAdapter {

    public HomeBottomAdapter(Context context, d layoutHelper, int count) {
        super(context, layoutHelper, count);
    }
}
