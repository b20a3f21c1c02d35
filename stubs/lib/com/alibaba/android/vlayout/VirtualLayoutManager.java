// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Lays the sections one under another. */
public class VirtualLayoutManager extends LinearLayoutManager {

    /**
     * Ignores section layout helpers, unlike vlayout.
     */
    public VirtualLayoutManager(Context context) {
        super(context);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
