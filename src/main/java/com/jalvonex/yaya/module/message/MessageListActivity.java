/*
 * Shows a list of push messages in a RecyclerView under a toolbar whose back button closes the
 * screen. The adapter starts with no data, so the list opens on an empty-state layout; tapping an
 * item marks that message read and redraws the list. No presenter is created.
 */
package com.jalvonex.yaya.module.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.model.JPushMessage;
import com.jalvonex.yaya.module.notice.fragment.MessageListAdapter;
import com.jalvonex.yaya.utils.EmptyViewUtils;
import com.jalvonex.yaya.widget.EmptyLayout;

import jx.doctor.R;

public class MessageListActivity extends BaseActivity {



    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;

    private MessageListAdapter mAdapter;

    private EmptyViewUtils mEmptyViewUtils;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        initToolBar(toolbar);
        toolbarTitle.setText("通知");
        setVisibility(toolbarBack,true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter; nothing in this class calls one.
        return null;
    }

    @Override
    protected void initData() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built with null data, so the empty view set just below is what the user sees until items
        // are added.
        mAdapter = new MessageListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(initEmptyView("暂无通知"));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JPushMessage mData = (JPushMessage) adapter.getItem(position);
                // The read flag is changed on the item object itself; notifyDataSetChanged then
                // rebinds every row so the change shows, without saying which row changed.
                mData.setIsRead(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Each call builds a new EmptyViewUtils and overwrites mEmptyViewUtils; showEmpty runs before
     * returning so the layout is already in its empty state when the adapter attaches it.
     */
    public EmptyLayout initEmptyView(String msg) {
        mEmptyViewUtils = new EmptyViewUtils();
        EmptyLayout emptyLayout = mEmptyViewUtils.initView(this,msg);
        emptyLayout.showEmpty();
        return emptyLayout;
    }
}
