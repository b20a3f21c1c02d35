/*
 * A full-size white overlay that shows exactly one of three children (a spinner, an empty message,
 * or an error block with a retry button) or hides itself. Every state call goes through show,
 * which makes the layout visible, sets the chosen child VISIBLE and sets the other two GONE. hide
 * only hides the whole layout and leaves the child states as they were. A new instance starts in
 * the loading state.
 */
package com.jalvonex.yaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jx.doctor.R;

/**
 * 加载中、空、错误（带重试按钮）三种状态的视图
 */
public class EmptyLayout extends FrameLayout {
    private final ProgressBar mLoading;
    private final TextView mEmptyText;
    private final LinearLayout mError;
    private final Button mRetry;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.white));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoading = new ProgressBar(context);
        mEmptyText = new TextView(context);
        // The fixed ids let code outside this class find the empty text and the retry button with
        // findViewById.
        mEmptyText.setId(R.id.empty_text);
        mError = new LinearLayout(context);
        mError.setOrientation(LinearLayout.VERTICAL);
        mError.setGravity(Gravity.CENTER);
        TextView errorText = new TextView(context);
        errorText.setText("加载失败");
        mRetry = new Button(context);
        mRetry.setId(R.id.empty_retry);
        mRetry.setText("重试");
        mError.addView(errorText);
        mError.addView(mRetry);
        // All three children sit centred on top of each other, so only visibility decides which
        // one is seen.
        for (View view : new View[]{mLoading, mEmptyText, mError}) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showLoading();
    }

    /**
     * Also undoes an earlier hide, so showing any state after hide brings the overlay back.
     */
    private void show(View shown) {
        setVisibility(VISIBLE);
        mLoading.setVisibility(shown == mLoading ? VISIBLE : GONE);
        mEmptyText.setVisibility(shown == mEmptyText ? VISIBLE : GONE);
        mError.setVisibility(shown == mError ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(mLoading);
    }

    public void showEmpty() {
        show(mEmptyText);
    }

    public void showError() {
        show(mError);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setEmptyMessage(String message) {
        mEmptyText.setText(message);
    }

    public void setErrorButtonClickListener(OnClickListener listener) {
        mRetry.setOnClickListener(listener);
    }
}
