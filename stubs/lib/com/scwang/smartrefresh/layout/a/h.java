// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): not served by any registry here; only the members the app calls.
package com.scwang.smartrefresh.layout.a;

public interface h {
}
