/*
 * Opens the shared titled screen under its own class, titled 帮助中心 and given no url, so no web page
 * is loaded.
 */
package com.jalvonex.yaya.module.main.fragment.me.help;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class HelpActivity extends SimpleWebActivity {

    public static void newInstance(Context context) {
        start(context, HelpActivity.class, "帮助中心", null);
    }
}
