package com.jalvonex.yaya.module.data.tom;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

/**
 * 疾病图书馆
 */
public class IllNessActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "疾病图书馆";
    }
}
