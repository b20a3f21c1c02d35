/*
 * Draws rows that all show the same text: every bound row sets tv_text to the string last given to
 * setData.
 */
package com.jalvonex.yaya.module.main.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.d;
import com.jalvonex.yaya.base.BaseVLayoutAdapter;

import jx.doctor.R;

public class HomeTitleAdapter extends BaseVLayoutAdapter {
    private String mText;

    public HomeTitleAdapter(Context context, d layoutHelper, int count) {
        // count goes to the base adapter unchanged; getItemCount is not overridden here, so the
        // base adapter decides the row count.
        super(context, layoutHelper, count);
    }

    /**
     * Stores the text without notifying, so rows bound earlier keep the old text until rebound; a
     * null text shows as empty.
     */
    public void setData(String text) {
        mText = text;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVLayoutViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_home_title, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(mText);
    }
}
