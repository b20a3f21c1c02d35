// Stand-in for the vlayout library (com.alibaba.android.vlayout), not served by any registry here.
// Only the members the app calls are written.
package com.alibaba.android.vlayout.b;

import com.alibaba.android.vlayout.d;

public class k extends d {
}
