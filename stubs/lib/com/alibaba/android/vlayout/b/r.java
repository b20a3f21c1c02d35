// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves.
package com.alibaba.android.vlayout.b;

import com.alibaba.android.vlayout.d;

public class r extends d {
}
