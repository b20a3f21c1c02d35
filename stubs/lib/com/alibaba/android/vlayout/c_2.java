// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves.
package com.alibaba.android.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The delegate adapter: shows its sub-adapters' items in order. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<a_2> mAdapters = new ArrayList<>();
    /** Index = view type given to the RecyclerView; value = (sub-adapter index << 32) | its own type. */
    private final List<Long> mTypes = new ArrayList<>();
    // Any change in a sub-adapter redraws the whole list, unlike vlayout, which passes the range
    // on, shifted by the sub-adapter's start.
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { notifyDataSetChanged(); }
        @Override public void onItemRangeChanged(int start, int count) { notifyDataSetChanged(); }
        @Override public void onItemRangeInserted(int start, int count) { notifyDataSetChanged(); }
        @Override public void onItemRangeRemoved(int start, int count) { notifyDataSetChanged(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
    };

    // Both arguments are ignored, so types are always remapped per sub-adapter, unlike vlayout,
    // which uses sub-adapters' own types when hasConsistItemType is true.
    public c_2(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
    }

    public void b(List<a_2> adapters) {
        for (a_2 a : mAdapters) a.unregisterAdapterDataObserver(mObserver);
        mAdapters.clear();
        mAdapters.addAll(adapters);
        for (a_2 a : mAdapters) a.registerAdapterDataObserver(mObserver);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (a_2 a : mAdapters) n += a.getItemCount();
        return n;
    }

    private int[] find(int position) {
        for (int k = 0; k < mAdapters.size(); k++) {
            int n = mAdapters.get(k).getItemCount();
            if (position < n) return new int[]{k, position};
            position -= n;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] f = find(position);
        long key = ((long) f[0] << 32) | (mAdapters.get(f[0]).getItemViewType(f[1]) & 0xffffffffL);
        int type = mTypes.indexOf(key);
        if (type < 0) {
            type = mTypes.size();
            mTypes.add(key);
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        long key = mTypes.get(viewType);
        return mAdapters.get((int) (key >> 32)).onCreateViewHolder(parent, (int) key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int[] f = find(position);
        mAdapters.get(f[0]).onBindViewHolder(holder, f[1], payloads);
    }

    public abstract static class a_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract d onCreateLayoutHelper();
    }
}
