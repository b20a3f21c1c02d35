/*
 * Custom view that draws a ring whose filled arc follows an integer progress, with the number as
 * text in its centre. setProgress stores the value and invalidates the view. onDraw works out all
 * geometry again from the current size on every draw.
 */
package com.jalvonex.yaya.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import jx.doctor.R;

/**
 * A ring showing progress 0..100, with the percent in the middle.
 */
public class CircleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke and text sizes are in dp. On a density-2 screen the stroke is 6 px and the text
        // is 24 px.
        float d = getResources().getDisplayMetrics().density, stroke = 3 * d;
        float size = Math.min(getWidth(), getHeight());
        // The rectangle is inset by the stroke width so the stroke stays within the smaller side
        // of the view.
        mRect.set(stroke, stroke, size - stroke, size - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // The arc starts at the top (-90 degrees) and sweeps clockwise. Progress 25 sweeps 360 *
        // 25 / 100 = 90 degrees.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(12 * d);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Moves the baseline by half of ascent plus descent so the text is centred vertically on
        // the ring's centre.
        canvas.drawText(mProgress + "%", size / 2, size / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
