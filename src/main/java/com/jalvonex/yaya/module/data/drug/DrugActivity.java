/*
 * Web screen whose only change is a fixed title from getScreenTitle.
 */
package com.jalvonex.yaya.module.data.drug;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class DrugActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "药品目录";
    }
}
