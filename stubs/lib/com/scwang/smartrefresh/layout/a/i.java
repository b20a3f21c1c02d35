// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.a;

public interface i {
}
