/*
 * Web screen that only overrides getScreenTitle, returning its own fixed title.
 */
package com.jalvonex.yaya.module.data.clinical;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class ClinicalActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "临床指南";
    }
}
