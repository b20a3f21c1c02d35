/*
 * Base screen for picking one entry from a list loaded from the server. initView wires the toolbar
 * back button and a ListView backed by mAdapter. Subclasses fill mAdapter and set mTitle in
 * initData, so both must already be set by then. Subclasses handle taps in onItemClick.
 */
package jx.doctor.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.utils.ToastUitls;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import jx.doctor.R;

/**
 * 选择页的基类：标题栏 + 一列文字，点一行交给 onItemClick
 */
public abstract class PickListActivity extends BaseActivity<BasePresenter> implements AdapterView.OnItemClickListener {
    protected ArrayAdapter<String> mAdapter;
    protected TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes its requests through load.
        return null;
    }

    @Override
    protected void initView() {
        initToolBar((Toolbar) findViewById(R.id.toolbar));
        View back = findViewById(R.id.toolbar_back);
        setVisibility(back, true);
        back.setOnClickListener(v -> finish());
        mTitle = findViewById(R.id.toolbar_title);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
    }

    /**
     * Applies the activity's lifecycle binding, then unwraps the result with ResultTransformer and
     * passes the payload to onData. Any error that reaches the subscriber, from the request or
     * from the unwrapping, is shown as a toast, and onData is not called for it.
     */
    protected <T> void load(Observable<HttpResponseResult<T>> call, Consumer<T> onData) {
        call.compose(this.<HttpResponseResult<T>>bindLifecycle())
                .compose(ResultTransformer.<T>transformer())
                .subscribe(onData, e -> ToastUitls.show(this, e.getMessage()));
    }
}
