/*
 * Opens the shared titled screen under its own class, titled 个人信息 and given no url, so no web page
 * is loaded.
 */
package com.jalvonex.yaya.module.main.fragment.me.persion;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class PersionInfoActivity extends SimpleWebActivity {

    public static void newInstance(Context context) {
        start(context, PersionInfoActivity.class, "个人信息", null);
    }
}
