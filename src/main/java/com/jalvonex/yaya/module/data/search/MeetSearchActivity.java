/*
 * Web screen started by newInstance through SimpleWebActivity.start with a fixed title and a null
 * url.
 */
package com.jalvonex.yaya.module.data.search;

import android.content.Context;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class MeetSearchActivity extends SimpleWebActivity {

    public static void newInstance(Context context) {
        start(context, MeetSearchActivity.class, "搜索", null);
    }
}
