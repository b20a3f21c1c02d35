package com.jalvonex.yaya.module.data.drug;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

/**
 * 药品目录
 */
public class DrugActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "药品目录";
    }
}
