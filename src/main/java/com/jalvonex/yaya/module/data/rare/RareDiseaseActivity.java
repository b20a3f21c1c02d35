/*
 * Web screen that only overrides getScreenTitle, returning its own fixed title.
 */
package com.jalvonex.yaya.module.data.rare;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class RareDiseaseActivity extends SimpleWebActivity {

    @Override
    protected String getScreenTitle() {
        return "罕见病";
    }
}
