// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry serves.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Rows of one layout, one per item; the empty view fills the only row while there are none. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x555;
    private final int mLayoutResId;
    private final List<T> mData;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    private boolean showsEmpty() {
        return mData.isEmpty() && mEmptyView != null;
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : mData.size();
    }

    /**
     * Only the empty type and 0 exist: no header, footer or load-more rows, unlike the library.
     */
    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mEmptyView.getParent() != null) ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            box.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return (K) new BaseViewHolder(box);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (mOnItemClickListener != null && p != RecyclerView.NO_POSITION) mOnItemClickListener.onItemClick(this, v, p);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) convert(holder, mData.get(position));
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, unlike the library, which notifies just the inserted range.
     */
    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
