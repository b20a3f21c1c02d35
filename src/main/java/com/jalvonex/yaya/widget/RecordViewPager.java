/*
 * ViewPager subclass with only the two standard constructors. It behaves like ViewPager and can be
 * inflated from XML.
 */
package com.jalvonex.yaya.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class RecordViewPager extends ViewPager {

    public RecordViewPager(Context context) {
        super(context);
    }

    public RecordViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
