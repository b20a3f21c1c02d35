/*
 * Lists notices in a pull-to-refresh RecyclerView, paging 20 at a time through
 * NoticePresenter.noticeList. pageNum drives every request, whether initial load, refresh,
 * load-more or the empty view's retry. onSuccess replaces the list for page 1, appends for later
 * pages, then advances pageNum once the refresh or load-more state has been ended. Taps mark a
 * notice read in the list and open either a web page or meeting details, and message events mark
 * matching rows read.
 */
package com.jalvonex.yaya.module.notice.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonex.yaya.base.BaseFragment;
import com.jalvonex.yaya.event.MessageEvent;
import com.jalvonex.yaya.http.result.HttpResponseException;
import com.jalvonex.yaya.model.JPushMessage;
import com.jalvonex.yaya.module.meeting.MeetingDetailsActivity;
import com.jalvonex.yaya.module.notice.NoticeContract;
import com.jalvonex.yaya.module.notice.NoticePresenter;
import com.jalvonex.yaya.module.webview.CommonActivity;
import com.jalvonex.yaya.utils.EmptyViewUtils;
import com.jalvonex.yaya.widget.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.d.e;

import java.util.List;

import jx.doctor.R;

import org.greenrobot.eventbus.Subscribe;

public class NoticeListFragment extends BaseFragment<NoticePresenter> implements NoticeContract.View {

    /**
     * Page for the next request, starting at 1; reset by refresh and advanced only by a successful
     * response.
     */
    private int pageNum = 1;
    /**
     * Assigned by initEmptyView during initView; both response callbacks use it.
     */
    private EmptyViewUtils mEmptyViewUtils;
    private int type = 0;//通知类型
    @BindView(R.id.RecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.SmartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    private NoticeListAdapter mAdapter;

    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_recyclerview;
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void initView() {
        setEventBusRegister(true);
        // onRefresh rewinds to page 1 and calls a(true) first; onLoadMore reuses pageNum. Both
        // send 20 as the page size, the same value onSuccess compares against.
        mSmartRefreshLayout.a(new e() {
            @Override
            public void onRefresh(l refreshLayout) {
                pageNum = 1;
                mSmartRefreshLayout.a(true);
                getPresenter().noticeList(pageNum, 20);
            }

            @Override
            public void onLoadMore(@NonNull l refreshlayout) {
                getPresenter().noticeList(pageNum, 20);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NoticeListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(initEmptyView("暂无通知"));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The read flag is set only on the local item and the row is redrawn; no server
                // update is sent from here.
                JPushMessage msg = (JPushMessage) adapter.getItem(position);
                msg.setIsRead(true);
                mAdapter.notifyItemChanged(position);
                // Type 0 opens the notice's page URL in CommonActivity with an empty title; types
                // 1, 3 and 4 open meeting details; any other type only marks the row read.
                if (msg.getMsgType() == 0) {
                    CommonActivity.launchActivity(mContext, msg.getPageUrl(), "", true, 2, false);
                } else if (msg.getMsgType() == 1 || msg.getMsgType() == 3 || msg.getMsgType() == 4) {
                    MeetingDetailsActivity.launchActivity(mContext, msg.getMeetId(), msg.getTitle());
                }
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().noticeList(pageNum, 20);
    }

    @Override
    public void onSuccess(Object object) {
        // Results that are null or not a List are dropped without touching pageNum or the loading
        // indicators.
        if (object != null && object instanceof List) {
            List<JPushMessage> data = (List) object;
            mEmptyViewUtils.setEmptyView(data.size());
            if (pageNum == 1) {
                mAdapter.replaceData(data);
            } else {
                mAdapter.addData(data);
            }
            // A short page of fewer than 20 triggers a(false). Example: pages of 20 and then 12
            // leave 32 rows, the second page takes this branch, and pageNum ends at 3.
            if (data.size() < 20)
                mSmartRefreshLayout.a(false);
            // Order matters: stopRefresh reads pageNum, so it has to see the page just loaded
            // before the increment.
            stopRefresh();
            pageNum += 1;
        }
    }

    @Override
    public void onError(HttpResponseException exception) {
        // The error status goes to the empty view; pageNum stays put so the same page can be
        // requested again.
        mEmptyViewUtils.setEmptyView(exception.getStatus());
        stopRefresh();
    }

    public void stopRefresh() {
        // A pageNum of 1 marks a refresh or first load and calls g(); any later page calls h().
        if (pageNum == 1) {
            mSmartRefreshLayout.g();
        } else {
            mSmartRefreshLayout.h();
        }
    }

    public EmptyLayout initEmptyView(String message) {
        mEmptyViewUtils = new EmptyViewUtils();
        EmptyLayout emptyLayout = mEmptyViewUtils.initView(mContext, message);
        // The retry button requests pageNum, which after an error is still the page that failed.
        emptyLayout.setErrorButtonClickListener(v -> {
            getPresenter().noticeList(pageNum, 20);
        });
        emptyLayout.showLoading();
        return emptyLayout;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Handles only type-1 events; the matching row comes from List.indexOf, so it depends on
        // JPushMessage.equals, and nothing changes when the message is absent.
        if (event.getMsgType() == 1) {
            JPushMessage msg = event.getMessage();
            List<JPushMessage> data = mAdapter.getData();
            int msgIndex = data.indexOf(msg);
            if (msgIndex >= 0 && msgIndex < data.size()) {
                data.get(msgIndex).setIsRead(true);
                mAdapter.notifyItemChanged(msgIndex);
            }
        }
    }
}
