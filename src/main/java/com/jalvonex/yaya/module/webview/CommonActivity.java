/*
 * Opens the titled web screen for a url and title; every overload ends in the two-argument
 * launcher, which sets both extras so SimpleWebActivity loads the url when it is non-empty.
 */
package com.jalvonex.yaya.module.webview;

import android.content.Context;

public class CommonActivity extends SimpleWebActivity {

    public static void launchActivity(Context context, String url, String title) {
        start(context, CommonActivity.class, title, url);
    }

    public static void launchActivity(Context context, String url, String title, boolean share, int type) {
        launchActivity(context, url, title);
    }

    public static void launchActivity(Context context, String url, String title, boolean share, int type, boolean other) {
        launchActivity(context, url, title);
    }
}
