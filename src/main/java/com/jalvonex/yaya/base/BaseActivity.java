/*
 * Base screen that inflates the layout, binds views with ButterKnife, creates and attaches the
 * presenter, then runs initView and initData, in that order. It also gives presenters
 * bindLifecycle, which stops their streams once onDestroy fires, so a request that answers late
 * does not reach a finished screen.
 */
package com.jalvonex.yaya.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity 基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Holds its value once emitted, so a stream composed after destruction is also stopped at
     * once.
     */
    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Emitted before the views are unbound, so running streams stop before their callbacks
        // could reach unbound views.
        mDestroyed.onNext(true);
        super.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return BaseView.until(mDestroyed);
    }

    public P getPresenter() {
        return mPresenter;
    }

    protected void initToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    protected void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
