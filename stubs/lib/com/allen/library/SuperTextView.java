// Stand-in for SuperTextView (com.allen.library), which no registry serves.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import jx.doctor.R;

/** A row: the left text (attribute sLeftTextString) and a right text. */
public class SuperTextView extends LinearLayout {
    private final TextView mRight;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView left = new TextView(context);
        // Reads only sLeftTextString; the library's other attributes, such as sRightTextString,
        // are ignored here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        left.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        a.recycle();
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mRight = new TextView(context);
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SuperTextView h(String rightText) {
        mRight.setText(rightText);
        return this;
    }

    public TextView getRightTextView() {
        return mRight;
    }
}
