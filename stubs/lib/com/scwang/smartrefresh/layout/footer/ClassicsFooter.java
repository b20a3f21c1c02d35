// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.h;

/** A text line shown under the list while more items load. */
public class ClassicsFooter extends TextView implements h {

    public ClassicsFooter(Context context) {
        super(context);
        // Fixed; the library's text follows pull state.
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
    }
}
