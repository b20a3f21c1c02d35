/*
 * Reports whether the active network is connected, using the system ConnectivityManager from the
 * application context. A missing manager and a missing active network both give false.
 */
package com.jalvonex.yaya.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvonex.yaya.App;

public class NetworkUtils {
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
