// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;

/** Refresh listener. */
public interface d {
    void onRefresh(l refreshLayout);
}
