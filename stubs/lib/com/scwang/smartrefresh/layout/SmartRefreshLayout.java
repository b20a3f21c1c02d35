// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.d.d;
import com.scwang.smartrefresh.layout.d.e;

/** A pull down from the content's top refreshes; a pull up from its end loads more (listener e). */
public class SmartRefreshLayout extends FrameLayout implements l {
    private View mHeader, mFooter;
    private d mListener;
    private boolean mLoadMore = true, mRefreshing, mLoading, mAtTop, mAtEnd;
    private int mDistance = 100;
    private float mDownY, mDy;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout a(i header) {
        mHeader = bar(mHeader, header, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout a(h footer) {
        mFooter = bar(mFooter, footer, Gravity.BOTTOM);
        return this;
    }

    public SmartRefreshLayout a(d listener) {
        mListener = listener;
        return this;
    }

    public SmartRefreshLayout a(boolean enableLoadMore) {
        mLoadMore = enableLoadMore;
        return this;
    }

    /** The pull distance in px that starts a refresh or load-more. */
    public SmartRefreshLayout d(int distance) {
        mDistance = distance;
        return this;
    }

    public boolean j() {
        return mRefreshing;
    }

    public void g() {
        mRefreshing = false;
        show(mHeader, false);
    }

    public void h() {
        mLoading = false;
        show(mFooter, false);
    }

    private View bar(View old, Object bar, int gravity) {
        if (old != null) removeView(old);
        if (!(bar instanceof View)) return null;
        View v = (View) bar;
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return v;
    }

    private static void show(View v, boolean shown) {
        if (v != null) v.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View content = null;
                for (int k = 0; k < getChildCount() && content == null; k++) {
                    View c = getChildAt(k);
                    if (c != mHeader && c != mFooter) content = c;
                }
                mDownY = y;
                mDy = 0;
                mAtTop = content == null || !content.canScrollVertically(-1);
                mAtEnd = content == null || !content.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_MOVE:
                mDy = y - mDownY;
                break;
            case MotionEvent.ACTION_UP:
                if (y != mDownY) mDy = y - mDownY;
                release();
                break;
        }
        // Claims the gesture even when no child takes the down event, so the moves reach here.
        return super.dispatchTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /**
     * The content never moves with the finger, and the header appears only after release, unlike
     * the library, which drags the content and the header along.
     */
    private void release() {
        if (mRefreshing || mLoading) return;
        if (mDy >= mDistance && mAtTop) {
            mRefreshing = true;
            show(mHeader, true);
            if (mListener != null) mListener.onRefresh(this);
        } else if (-mDy >= mDistance && mAtEnd && mLoadMore && mListener instanceof e) {
            mLoading = true;
            show(mFooter, true);
            ((e) mListener).onLoadMore(this);
        }
    }
}
