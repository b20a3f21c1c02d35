/*
 * Web screen whose only change is a fixed title from getScreenTitle.
 */
package com.jalvonex.yaya.module.data.tom;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class IllNessActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "疾病图书馆";
    }
}
