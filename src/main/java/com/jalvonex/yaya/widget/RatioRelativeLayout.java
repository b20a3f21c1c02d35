/*
 * Sets its own height from the width it is offered, then measures as a normal RelativeLayout.
 */
package com.jalvonex.yaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 按 16:9 的宽高比测量的 RelativeLayout
 */
public class RatioRelativeLayout extends RelativeLayout {

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1080 gives an exact height of 607 through integer division. The height spec
        // from the parent is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY));
    }
}
