// Stand-in for HeaderViewPager (com.lzy.widget), which no registry serves.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A plain vertical container. */
public class HeaderViewPager extends LinearLayout {

    /**
     * No scrolling here, unlike the library.
     */
    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
