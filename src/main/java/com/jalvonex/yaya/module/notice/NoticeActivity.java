/*
 * Builds a two-tab screen whose tabs drive a ViewPager backed by NoticeFragmentPagerAdapter, with
 * a red dot on the second tab. The dot's visibility comes from a flag in AppDataManager, and it is
 * shown on start if the flag is set. Selecting the tab whose e() returns 1 hides the dot, bolds
 * its title and clears the flag, so later visits start without it. The back button finishes the
 * activity.
 */
package com.jalvonex.yaya.module.notice;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.constant.AppDataManager;

import jx.doctor.R;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;


    /**
     * Held as fields because the tab listener and the final red-dot check change them after this
     * setup code has run.
     */
    private TextView tvTabTitle;
    private TextView tvTabRedDot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        XTabLayout.e messageTab = mTabLayout.a();
        messageTab.a("消息");
        mTabLayout.a(messageTab);
        //通知标签使用带红点的自定义布局
        XTabLayout.e noticeTab = mTabLayout.a();
        noticeTab.a("通知");
        noticeTab.a(R.layout.tab_reddot);
        // Both text views are looked up before the listener is set, since the listener and the
        // last block of initData use them.
        tvTabTitle= (TextView) noticeTab.c().findViewById(R.id.tab_title);
        tvTabRedDot= (TextView) noticeTab.c().findViewById(R.id.tab_reddot);
        mTabLayout.a(noticeTab);

        NoticeFragmentPagerAdapter adapter = new NoticeFragmentPagerAdapter(getSupportFragmentManager(),this);
        mViewPager.setAdapter(adapter);
        //关联tablayout与viewpager
        mViewPager.addOnPageChangeListener(new XTabLayout.g(mTabLayout));

        mTabLayout.setOnTabSelectedListener(new XTabLayout.b_2() {
            @Override
            public void onTabSelected(XTabLayout.e tab) {
                // The value tab.e() returns is used both as the pager page and to pick the notice
                // branch, so the tab order must match the adapter's page order for the dot
                // handling to hit the right tab.
                mViewPager.setCurrentItem(tab.e());
                if(tab.e()==1){
                    tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvTabRedDot.setVisibility(View.GONE);
                    // Clearing the stored flag keeps the dot hidden the next time this screen
                    // opens.
                    AppDataManager.getInstance().setRedPointNoticeTab(false);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.e tab) {
                //未被选择-恢复常规字体
                if(tab.e()==1){
                    tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(XTabLayout.e tab) {
            }
        });

        // Sets visibility both ways so the dot matches the stored flag whatever the tab layout's
        // default is.
        if(AppDataManager.getInstance().isRedPointNoticeTab()){
            tvTabRedDot.setVisibility(View.VISIBLE);
        }else{
            tvTabRedDot.setVisibility(View.GONE);
        }
    }



    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
