/*
 * Opens a banner's page by calling SimpleWebActivity.start with this class and the given title and
 * url.
 */
package com.jalvonex.yaya.module.banner;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class BannerDetailActivity extends SimpleWebActivity {

    public static void newInstance(Context context, String title, String url, boolean share) {
        start(context, BannerDetailActivity.class, title, url);
    }
}
