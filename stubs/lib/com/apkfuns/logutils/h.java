// Stand-in for LogUtils (com.apkfuns.logutils): not served by any registry here; only the members the app calls.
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
