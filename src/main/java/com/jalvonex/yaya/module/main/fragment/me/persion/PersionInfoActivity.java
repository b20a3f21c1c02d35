package com.jalvonex.yaya.module.main.fragment.me.persion;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

/**
 * 个人信息
 */
public class PersionInfoActivity extends SimpleWebActivity {

    public static void newInstance(Context context) {
        start(context, PersionInfoActivity.class, "个人信息", null);
    }
}
