/*
 * Opens the shared titled screen under its own class, titled 我的钱包 and given no url, so no web page
 * is loaded.
 */
package com.jalvonex.yaya.module.main.fragment.me.epn;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class WalletActivity extends SimpleWebActivity {

    public static void newInstance(Context context) {
        start(context, WalletActivity.class, "我的钱包", null);
    }
}
