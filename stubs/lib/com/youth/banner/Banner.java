// Stand-in for Banner (com.youth.banner), which no registry serves.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** One ImageView per image, one shown at a time; style, indicator and animation are ignored. */
public class Banner extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = this::next;
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true, mStarted;
    private int mDelay = 2000, mCurrent;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        mLoader = loader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delay) {
        mDelay = delay;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        mHandler.removeCallbacks(mNext);
        removeAllViews();
        for (int k = 0; k < mImages.size(); k++) {
            ImageView iv = mLoader.createImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mLoader.displayImage(getContext(), mImages.get(k), iv);
            final int position = k;
            iv.setOnClickListener(v -> {
                if (mListener != null) mListener.OnBannerClick(position);
            });
            addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStarted = true;
        show(0);
        schedule();
        return this;
    }

    private void show(int position) {
        mCurrent = position;
        for (int k = 0; k < getChildCount(); k++) getChildAt(k).setVisibility(k == position ? VISIBLE : GONE);
    }

    private void next() {
        if (getChildCount() == 0) return;
        // Jumps straight to the next image and wraps from the last to the first, with no swiping
        // between them; touching never pauses the timer, unlike the library, which stops autoplay
        // while a finger is down.
        show((mCurrent + 1) % getChildCount());
        schedule();
    }

    private void schedule() {
        mHandler.removeCallbacks(mNext);
        if (mStarted && mAutoPlay && getChildCount() > 1) mHandler.postDelayed(mNext, mDelay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
