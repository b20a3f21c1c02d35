package com.jalvonex.yaya.module.data.clinical;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

/**
 * 临床指南
 */
public class ClinicalActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "临床指南";
    }
}
