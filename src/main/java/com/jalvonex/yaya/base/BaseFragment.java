/*
 * Base fragment with the same setup order as the activity base, run in onCreateView: inflate,
 * bind, create and attach the presenter, initView, initData. Streams composed with bindLifecycle
 * stop in onDestroyView. Any EventBus registration made through setEventBusRegister is also
 * dropped there, since the views it would update are gone.
 */
package com.jalvonex.yaya.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Created anew in each onCreateView, so a view rebuilt on the same fragment gets a subject
     * without the old destroyed value; bindLifecycle needs onCreateView to have run first.
     */
    private BehaviorSubject<Boolean> mDestroyed;
    protected Context mContext;
    private Unbinder mUnbinder;
    private P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; nothing here clears it after the view is destroyed.
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDestroyed = BehaviorSubject.create();
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        mDestroyed.onNext(true);
        setEventBusRegister(false);
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return BaseView.until(mDestroyed);
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Checks isRegistered first, so repeated calls with the same flag do nothing instead of
     * registering twice or unregistering an absent subscriber.
     */
    public void setEventBusRegister(boolean register) {
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (register && !registered) {
            EventBus.getDefault().register(this);
        } else if (!register && registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setToolBarTextView(TextView textView, String title) {
        textView.setText(title);
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initView();

    public abstract void initData();
}
