/*
 * Opens the shared titled screen under its own class, titled 设置 and given no url, so no web page
 * is loaded.
 */
package com.jalvonex.yaya.module.main.fragment.me.setting;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class SettingActivity extends SimpleWebActivity {

    public static void newInstance(Context context) {
        start(context, SettingActivity.class, "设置", null);
    }
}
