/*
 * Home screen with two tabs, home and me, switched by click; it has no presenter, so BaseActivity
 * skips attaching one. Tab fragments are found by tag and shown or hidden rather than replaced, so
 * each keeps its state.
 */
package com.jalvonex.yaya.module.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.module.main.fragment.home.HomeFragment;
import com.jalvonex.yaya.module.main.fragment.me.MeFragment;

import jx.doctor.R;

/**
 * 主页面：首页和我的两个标签
 */
public class MainActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tab_home).setOnClickListener(v -> showTab(true));
        findViewById(R.id.tab_me).setOnClickListener(v -> showTab(false));
    }

    @Override
    protected void initData() {
        showTab(true);
    }

    private void showTab(boolean home) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Example: the first showTab(true) finds neither tag and adds HomeFragment; tapping me
        // hides it and adds MeFragment; tapping home again hides me, shows home and calls its
        // updateContent.
        Fragment other = fm.findFragmentByTag(home ? "me" : "home"), shown = fm.findFragmentByTag(home ? "home" : "me");
        if (other != null) transaction.hide(other);
        if (shown != null) transaction.show(shown);
        else transaction.add(R.id.main_content, home ? HomeFragment.newInstance() : MeFragment.newInstance(), home ? "home" : "me");
        // commitNow applies the change before the selection and refresh below, and before the next
        // tap looks up tags.
        transaction.commitNow();
        findViewById(R.id.tab_home).setSelected(home);
        findViewById(R.id.tab_me).setSelected(!home);
        if (shown instanceof HomeFragment) ((HomeFragment) shown).updateContent();
        if (shown instanceof MeFragment) ((MeFragment) shown).updateContent();
    }
}
