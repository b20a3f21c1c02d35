/*
 * Shows a single carousel row in a VirtualLayoutManager list. setData copies each BannerInfo's
 * page URL into images and keeps bannerList in the same order. onBindViewHolder hands images to
 * the Banner widget, and a tap looks up the BannerInfo at the tapped index to open
 * BannerDetailActivity with its title and link. Until setData runs, images is empty and bannerList
 * is null.
 */
package com.jalvonex.yaya.module.main.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.d;
import com.jalvonex.yaya.base.BaseVLayoutAdapter;
import com.jalvonex.yaya.model.BannerInfo;
import com.jalvonex.yaya.module.banner.BannerDetailActivity;
import com.jalvonex.yaya.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import jx.doctor.R;

/**
 * 轮播图的列表
 */

public class HomeBannerAdapter extends BaseVLayoutAdapter {
    /**
     * Page URLs in the same order as bannerList, so one carousel index picks matching entries in
     * both lists.
     */
    private List<String> images = new ArrayList<>();
    private List<BannerInfo> bannerList;

    public HomeBannerAdapter(Context context, d layoutHelper, int count) {
        // Every item gets full parent width and a fixed height of 300 pixels.
        super(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, 300));
    }

    /**
     * A null argument is ignored and the previous data is kept. Otherwise images is rebuilt from
     * scratch, so two banners give two URLs at indices 0 and 1. Nothing here refreshes a view that
     * is already bound, so the new list appears on the next bind.
     */
    public void setData(List<BannerInfo> bannerList) {
        if (bannerList != null) {
            this.images.clear();
            this.bannerList = bannerList;
            if (this.bannerList != null) {
                for (int i = 0; i < this.bannerList.size(); i++) {
                    this.images.add(this.bannerList.get(i).getPageUrl());
                }
            }
        }
    }

    @Override
    public d onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVLayoutViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_home_item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // Each bind reapplies the whole configuration with the current images list, so a rebind
        // after setData picks up new URLs.
        Banner banner = (Banner) holder.itemView.findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tap index is used directly on bannerList. It matches only because images was
                // filled from that same list in the same order.
                BannerInfo info = bannerList.get(position);
                BannerDetailActivity.newInstance(mContext, info.getTitle(), info.getLink(), false);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


}
