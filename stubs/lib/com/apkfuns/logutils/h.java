// Stand-in for LogUtils (com.apkfuns.logutils), which no registry serves.
package com.apkfuns.logutils;

import android.util.Log;

public final class h {
    private h() {
    }

    public static void b(String msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
