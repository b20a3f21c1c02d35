// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): not served by any registry here; only the members the app calls.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;

/** Refresh and load-more listener. */
public interface e extends d {
    void onLoadMore(l refreshLayout);
}
