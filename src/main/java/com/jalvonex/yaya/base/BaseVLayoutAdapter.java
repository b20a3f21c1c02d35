/*
 * Base for vlayout sub-adapters built with a fixed item count and the object passed as
 * layoutHelper, which onCreateLayoutHelper returns unchanged. Binding only sets the item's size,
 * when layout params were given, before the superclass's bind runs.
 */
package com.jalvonex.yaya.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.c_2;
import com.alibaba.android.vlayout.d;

import java.util.List;

/**
 * vlayout 子适配器基类：条目数由构造时给定
 */
public abstract class BaseVLayoutAdapter extends c_2.a_2<BaseVLayoutAdapter.BaseVLayoutViewHolder> {
    protected Context mContext;
    protected d mLayoutHelper;
    /**
     * Returned as is by getItemCount; it is protected, so a subclass may change it, but it must
     * then notify the adapter itself.
     */
    protected int mCount;
    /**
     * Only stored here; nothing in this class calls it.
     */
    protected OnRecyclerViewItemClickListener mRecyclerViewItemClickListener;
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    public BaseVLayoutAdapter(Context context, d layoutHelper, int count) {
        this(context, layoutHelper, count, null);
    }

    public BaseVLayoutAdapter(Context context, d layoutHelper, int count, VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
    }

    @Override
    public d onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position, List<Object> payloads) {
        // A fresh LayoutParams per bind copies only width and height, so holders never share one
        // params object and the other fields of mLayoutParams are not applied.
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams.width, mLayoutParams.height));
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mRecyclerViewItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class BaseVLayoutViewHolder extends RecyclerView.ViewHolder {
        public BaseVLayoutViewHolder(View itemView) {
            super(itemView);
        }
    }
}
