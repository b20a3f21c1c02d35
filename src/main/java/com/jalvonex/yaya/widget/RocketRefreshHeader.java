/*
 * Plain centred TextView with a fixed pull prompt and 24 px of vertical padding. It also
 * implements the refresh library's i type.
 */
package com.jalvonex.yaya.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.i;

public class RocketRefreshHeader extends TextView implements i {

    public RocketRefreshHeader(Context context, boolean white) {
        super(context);
        setText("下拉刷新");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
