// Stand-in for the LogUtils library (com.apkfuns.logutils), not served by any registry here.
// Only the members the app calls are written.
package com.apkfuns.logutils;

import android.util.Log;

public final class h {
    private h() {
    }

    /** Logs at debug level. */
    public static void b(String msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
