// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;

/** Refresh and load-more listener. */
public interface e extends d {
    void onLoadMore(l refreshLayout);
}
