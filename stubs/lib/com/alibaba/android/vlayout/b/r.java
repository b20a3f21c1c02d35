// Stand-in for vlayout (com.alibaba.android.vlayout): not served by any registry here; only the members the app calls.
package com.alibaba.android.vlayout.b;

import com.alibaba.android.vlayout.d;

public class r extends d {
}
