/*
 * Base for screens that need a toolbar title and at most one web page. start puts the title and
 * url into the Intent; initView sets the toolbar title from getScreenTitle and wires back to
 * finish, and initData loads the url into the WebView when there is one. The launchers in
 * WalletActivity and similar screens consist of nothing but a call to start.
 */
package com.jalvonex.yaya.module.webview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;

import jx.doctor.R;

/**
 * 带标题栏的页面：标题取 extra "title"，有 extra "url" 时打开网页
 */
public class SimpleWebActivity extends BaseActivity<BasePresenter> {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, unlike ActivityLaunchUtils, so context is expected to be
     * an Activity.
     */
    protected static void start(Context context, Class<?> screen, String title, String url) {
        context.startActivity(new Intent(context, screen).putExtra("title", title).putExtra("url", url));
    }

    /**
     * Protected so a subclass can supply a title other than the "title" extra; null shows an empty
     * title.
     */
    protected String getScreenTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initToolBar((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText(getScreenTitle());
        setVisibility(findViewById(R.id.toolbar_back), true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the WebView blank, as happens for the launchers that pass
        // null.
        if (!TextUtils.isEmpty(url)) {
            ((WebView) findViewById(R.id.webview)).loadUrl(url);
        }
    }
}
