/*
 * Wraps a PopupWindow around one styled TextView. setMessage returns this, so the message can be
 * set and shown in one chain.
 */
package com.jalvonex.yaya.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 居中显示一段文字，约 2 秒后自动消失
 */
public class ToastPopup {
    private final TextView mText;
    private final PopupWindow mPopup;

    public ToastPopup(Context context) {
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setBackgroundColor(0xCC000000);
        mText.setPadding(40, 24, 40, 24);
        mPopup = new PopupWindow(mText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ToastPopup setMessage(String message) {
        mText.setText(message);
        return this;
    }

    public void showPopupWindow(View anchor) {
        mPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // The dismissal is posted on the anchor's message queue and runs about 2000 ms later. Each
        // show call posts its own dismissal.
        anchor.postDelayed(mPopup::dismiss, 2000);
    }
}
