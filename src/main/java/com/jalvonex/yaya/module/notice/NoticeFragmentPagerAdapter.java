/*
 * Supplies two pager tabs, 消息 then 通知: position 0 builds a MessageListFragment with argument 0,
 * and any other position a NoticeListFragment.
 */
package com.jalvonex.yaya.module.notice;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvonex.yaya.module.notice.fragment.MessageListFragment;
import com.jalvonex.yaya.module.notice.fragment.NoticeListFragment;

public class NoticeFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The tab count comes from this array's length, so its order must match getItem: index 0 for
     * messages, 1 for notices.
     */
    private static final String[] TITLES = {"消息", "通知"};

    public NoticeFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? MessageListFragment.newInstance(0) : NoticeListFragment.newInstance();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so only positions 0 and 1 are valid, which is all getCount
        // allows.
        return TITLES[position];
    }
}
