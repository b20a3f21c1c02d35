/*
 * Shows a unit's profile and lets the user follow or unfollow it. initData reads the unit id from
 * the "id" extra, fetches its details and fills the titles, sign, description, both head images
 * and the follow label. mAttention mirrors the label, and a tap on the label sends the opposite
 * status; label and field change only after the server answers with success.
 */
package com.jalvonex.yaya.module.meeting.pub;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;
import com.jalvonex.yaya.model.MeetInfo;
import com.jalvonex.yaya.module.data.search.MeetSearchActivity;
import com.jalvonex.yaya.utils.GlideUtils;
import com.jalvonex.yaya.widget.RoundedImageView;
import com.lzy.widget.HeaderViewPager;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import jx.doctor.R;

/**
 * 单位号详情：extra id（单位 id）；关注 / 取消关注
 */
public class PublicDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.nesScrollview)
    HeaderViewPager nesScrollview;
    @BindView(R.id.strckBar)
    FrameLayout strckBar;
    @BindView(R.id.main_framelayout)
    FrameLayout mainFramelayout;
    @BindView(R.id.iv_head)
    FrameLayout ivHead;
    @BindView(R.id.iv_head_Round)
    RoundedImageView ivHeadRound;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(lib.jx.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_expand_detail)
    ExpandableTextView tvExpandDetail;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Set once in initData and reused by subscribe, so a follow tap always targets the unit this
     * screen was opened with.
     */
    private int mId;
    /**
     * False until the detail request succeeds, so a tap before that sends status 1, a follow.
     */
    private boolean mAttention;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; both requests run directly from this activity.
        return null;
    }

    @Override
    protected void initView() {
        initToolBar(toolbar);
    }

    @Override
    protected void initData() {
        // A missing "id" extra yields 0, which is still sent as the unit id.
        mId = getIntent().getIntExtra("id", 0);
        // The response passes through bindLifecycle and then ResultTransformer, in that order,
        // before onSuccess receives the PubDetailEntity.
        HttpClient.getApiService().getunitInfo(mId, 1, 20)
                .compose(this.<HttpResponseResult<PubDetailEntity>>bindLifecycle())
                .compose(ResultTransformer.<PubDetailEntity>transformer())
                .subscribe(new BaseObserver<PubDetailEntity>() {
                    @Override
                    protected void onSuccess(PubDetailEntity entity) {
                        toolbarTitle.setText(entity.getNickname());
                        tvTitle.setText(entity.getNickname());
                        tvInfo.setText(entity.getSign());
                        tvExpandDetail.setText(entity.getDescription());
                        // The same head image URL fills both the large header image and the round
                        // avatar.
                        GlideUtils.displayImage(PublicDetailActivity.this, ivHeadImg, entity.getHeadimg());
                        GlideUtils.displayImage(PublicDetailActivity.this, ivHeadRound, entity.getHeadimg());
                        showAttention(entity.isAttention());
                    }
                });
    }

    /**
     * The only place mAttention and the label change, so the two always stay in step.
     */
    private void showAttention(boolean attention) {
        mAttention = attention;
        tvAttention.setText(attention ? "已关注" : "关注");
    }

    private void subscribe() {
        // Sends the opposite of the current state: mAttention true gives status 0 (unfollow),
        // false gives 1 (follow).
        final int status = mAttention ? 0 : 1;
        HttpClient.getApiService().subscribe(String.valueOf(mId), status)
                .compose(this.<HttpResponseResult<MeetInfo>>bindLifecycle())
                .compose(ResultTransformer.<MeetInfo>transformer())
                .subscribe(new BaseObserver<MeetInfo>() {
                    @Override
                    protected void onSuccess(MeetInfo info) {
                        // On success the state becomes status == 1; e.g. status 0 shows 关注. A
                        // failed request leaves field and label as they were, and taps made before
                        // a reply arrives all send the same status.
                        showAttention(status == 1);
                    }
                });
    }

    @OnClick({R.id.tv_attention, R.id.toolbar_back, R.id.toolbar_more, R.id.toolbar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                subscribe();
                break;
            case R.id.toolbar_search:
                MeetSearchActivity.newInstance(this);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
