/*
 * Plays a meeting's pages, each an image or a video, in a swipeable pager. initData fetches the
 * page list for the meetId and moduleId extras, builds one RecordFragment per page into mFragments
 * and only then sets the pager adapter and page label. The page label, the arrow buttons and the
 * play button all read the pager's current item against mFragments, and full-screen mode swaps the
 * title and control layouts for a single bar.
 */
package com.jalvonex.yaya.module.player;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;
import com.jalvonex.yaya.widget.RatioRelativeLayout;
import com.jalvonex.yaya.widget.RecordViewPager;

import java.util.ArrayList;
import java.util.List;

import jx.doctor.R;

/**
 * 课件播放：extras meetId、moduleId；每页一个 RecordFragment（图片或视频）
 */
public class MediaPlayerActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_rightBtn)
    ImageView toolbarRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(lib.jg.R.id.title)
    TextView title;
    @BindView(R.id.viewpage)
    RecordViewPager viewpage;
    @BindView(R.id.music_seekbar)
    SeekBar musicSeekbar;
    @BindView(R.id.tv_left_seekNum)
    TextView tvLeftSeekNum;
    @BindView(R.id.tv_right_seekNum)
    TextView tvRightSeekNum;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(lib.jx.R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.control_layout)
    RelativeLayout controlLayout;
    @BindView(R.id.full_bar)
    RelativeLayout fullBar;
    @BindView(R.id.full_bar_title)
    TextView fullBarTitle;
    @BindView(R.id.view_page_num_layout)
    LinearLayout viewPageNumLayout;
    @BindView(R.id.iv_ppt_left)
    ImageView ivPptLeft;
    @BindView(R.id.iv_ppt_right)
    ImageView ivPptRight;
    @BindView(R.id.vp_layout)
    RatioRelativeLayout vplayout;

    /**
     * Filled once, in list order, when the detail request succeeds; empty before that, which the
     * play button checks for.
     */
    private final List<RecordFragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_player;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initToolBar(toolbar);
        // Keeps the page label current when the user swipes or an arrow changes the page.
        viewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageNum();
            }
        });
    }

    @Override
    protected void initData() {
        HttpClient.getApiService().getMeetDetail(getIntent().getStringExtra("meetId"), getIntent().getStringExtra("moduleId"))
                .compose(this.<HttpResponseResult<MeetDetailEntity>>bindLifecycle())
                .compose(ResultTransformer.<MeetDetailEntity>transformer())
                .subscribe(new BaseObserver<MeetDetailEntity>() {
                    @Override
                    protected void onSuccess(MeetDetailEntity entity) {
                        title.setText(entity.getMeetName());
                        fullBarTitle.setText(entity.getMeetName());
                        // getDetails must not be null; an empty list gives a pager with no pages
                        // and the label 1/0.
                        for (MeetDetailEntity.Detail detail : entity.getDetails()) {
                            // A page is a video only when videoUrl is non-empty; e.g. a Detail
                            // with videoUrl null and imgUrl set becomes a TYPE_IMG page given
                            // imgUrl.
                            boolean video = !TextUtils.isEmpty(detail.getVideoUrl());
                            mFragments.add(RecordFragment.getInstance(video ? detail.getVideoUrl() : detail.getImgUrl(),
                                    video ? RecordFragment.TYPE_VIDEO : RecordFragment.TYPE_IMG));
                        }
                        // The adapter is set only after mFragments is complete, so getCount never
                        // sees a half-filled list.
                        viewpage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // Hands out the instances kept in mFragments, which the play
                                // button also uses.
                                return mFragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return mFragments.size();
                            }
                        });
                        // Called once here because the page listener fires only on a change, not
                        // for the first page.
                        showPageNum();
                    }
                });
    }

    private void showPageNum() {
        // Shows a 1-based position, e.g. current item 2 of 10 pages gives 3/10.
        tvPage.setText((viewpage.getCurrentItem() + 1) + "/" + mFragments.size());
    }

    /**
     * Full screen hides the title and control layouts and shows fullBar; false reverses all three.
     */
    private void setFullScreen(boolean full) {
        setVisibility(titleLayout, !full);
        setVisibility(controlLayout, !full);
        setVisibility(fullBar, full);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_rightBtn, R.id.iv_comment, R.id.iv_play, R.id.iv_all,
            R.id.view_page_num_layout, R.id.iv_ppt_left, R.id.iv_ppt_right, R.id.full_bar_back})
    public void onViewClicked(View view) {
        // Read once before the switch, so each branch works from the page shown at tap time.
        int page = viewpage.getCurrentItem();
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_ppt_left:
                // On the first page this asks for -1, which ViewPager clamps to 0, so nothing
                // moves; the right arrow on the last page is clamped the same way.
                viewpage.setCurrentItem(page - 1);
                break;
            case R.id.iv_ppt_right:
                viewpage.setCurrentItem(page + 1);
                break;
            case R.id.iv_play:
                // Guards the time before data arrives, when page 0 is not below size 0.
                if (page < mFragments.size()) {
                    RecordFragment fragment = mFragments.get(page);
                    // Toggles: a playing fragment is stopped, any other is started.
                    if (fragment.isPlaying()) {
                        fragment.stop();
                    } else {
                        fragment.start();
                    }
                }
                break;
            case R.id.iv_all:
                setFullScreen(true);
                break;
            case R.id.full_bar_back:
                setFullScreen(false);
                break;
        }
    }
}
