// Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry serves.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs; tapping one selects it. A plain tab's text takes the layout's android:textColor. */
public class XTabLayout extends LinearLayout {
    private final List<e> mTabs = new ArrayList<>();
    private final ColorStateList mTextColor;
    private e mSelected;
    private b_2 mListener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Reads only android:textColor and draws no indicator, unlike the library, which styles
        // tabs by its own attributes and draws a selected-tab indicator.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        mTextColor = a.getColorStateList(0);
        a.recycle();
    }

    public e a() {
        return new e();
    }

    public void a(e tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        if (tab.mCustom == null) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            if (mTextColor != null) tv.setTextColor(mTextColor);
            tab.mView = tv;
        } else {
            tab.mView = tab.mCustom;
        }
        tab.show();
        tab.mView.setOnClickListener(v -> select(tab));
        // Every tab takes an equal share of the width; there is no scrollable mode here, unlike
        // the library.
        addView(tab.mView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (mSelected == null) select(tab);
    }

    public void setOnTabSelectedListener(b_2 listener) {
        mListener = listener;
    }

    void select(e tab) {
        if (tab == mSelected) {
            if (mListener != null) mListener.onTabReselected(tab);
            return;
        }
        e old = mSelected;
        mSelected = tab;
        if (old != null) old.mView.setSelected(false);
        tab.mView.setSelected(true);
        if (mListener != null) {
            if (old != null) mListener.onTabUnselected(old);
            mListener.onTabSelected(tab);
        }
    }

    /** A tab: a text, or a custom view that shows the text in its text1 or first TextView. */
    public class e {
        private String mText;
        private View mCustom, mView;
        private int mPosition = -1;

        public e a(String text) {
            mText = text;
            show();
            return this;
        }

        public e a(int layoutRes) {
            mCustom = LayoutInflater.from(getContext()).inflate(layoutRes, XTabLayout.this, false);
            show();
            return this;
        }

        public View c() {
            return mCustom;
        }

        public int e() {
            return mPosition;
        }

        private void show() {
            View v = mCustom != null ? mCustom : mView;
            TextView tv = v == null ? null : v.findViewById(android.R.id.text1);
            if (tv == null) tv = firstText(v);
            if (tv != null && mText != null) tv.setText(mText);
        }
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        TextView tv = null;
        for (int k = 0; k < g.getChildCount() && tv == null; k++) tv = firstText(g.getChildAt(k));
        return tv;
    }

    public interface b_2 {
        void onTabSelected(e tab);

        void onTabUnselected(e tab);

        void onTabReselected(e tab);
    }

    /** Selects the tab of the page the ViewPager shows. */
    public static class g implements ViewPager.OnPageChangeListener {
        private final XTabLayout mLayout;

        public g(XTabLayout layout) {
            mLayout = layout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < mLayout.mTabs.size()) {
                e tab = mLayout.mTabs.get(position);
                if (tab != mLayout.mSelected) mLayout.select(tab);
            }
        }

        /**
         * Empty, so the selection changes only when a page is selected, unlike the library, whose
         * listener moves the indicator while the pager scrolls.
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
