/*
 * Shows one row holding a paged grid of six fixed category shortcuts, each an icon resource paired
 * with a label. On every bind the row's GridViewPager gets a page size of 4, a click listener and
 * a freshly built list from initData. Taps are passed to the adapter's item click listener when
 * one is set.
 */
package com.jalvonex.yaya.module.main.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.d;
import com.jalvonex.yaya.base.BaseVLayoutAdapter;
import com.jalvonex.yaya.widget.gridviewpager.GridItemClickListener;
import com.jalvonex.yaya.widget.gridviewpager.GridViewPager;
import com.jalvonex.yaya.widget.gridviewpager.Model;

import java.util.ArrayList;
import java.util.List;

import jx.doctor.R;

/**
 * 首页分类adapter
 */

public class HomeCategoryAdapter extends BaseVLayoutAdapter {


    public HomeCategoryAdapter(Context context, d layoutHelper, int count) {
        super(context, layoutHelper, count);
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVLayoutViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_home_cagtegory, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseVLayoutViewHolder holder, int position) {
        GridViewPager gridViewPager = (GridViewPager) holder.itemView.findViewById(R.id.mGridViewPager);
        gridViewPager.setPageSize(4).setGridItemClickListener(new GridItemClickListener() {
            @Override
            public void click(int pageIndex, int itemIndex, String itemValue) {
                // Only itemIndex reaches the listener, along with the whole row view rather than
                // the tapped cell. pageIndex and itemValue are dropped, and a tap is ignored when
                // no listener is set.
                if (mRecyclerViewItemClickListener != null) {
                    mRecyclerViewItemClickListener.onItemClick(holder.itemView, itemIndex);
                }

            }
        }).init(initData());
    }

    /**
     * Builds a new list on each call, and the insertion order is the order in which the six
     * entries reach the grid.
     */
    private List<Model> initData() {
        // 生成数据，第一个参数是资源Id，第二个参数是要显示的信息
        List<Model> datas = new ArrayList<>();
        datas.add(new Model(jx.doctor.R.mipmap.ic_category_library, "疾病图书馆"));
        datas.add(new Model(jx.doctor.R.mipmap.ic_category_drug, "药品目录"));
        datas.add(new Model(jx.doctor.R.mipmap.ic_category_guide, "临床指南"));
        datas.add(new Model(jx.doctor.R.mipmap.ic_category_mall, "象城"));
        datas.add(new Model(jx.doctor.R.mipmap.ic_category_rare, "罕见病"));
        datas.add(new Model(jx.doctor.R.mipmap.ic_category_question, "习题"));
        return datas;
    }
}
