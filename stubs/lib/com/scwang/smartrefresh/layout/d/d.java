// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), not served by any registry here.
// Only the members the app calls are written.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;

/** Refresh listener. */
public interface d {
    void onRefresh(l refreshLayout);
}
