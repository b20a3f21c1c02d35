/*
 * Shows recommended meetings as rows with name, lecturer and cover image, and a tap on a row opens
 * that meeting's detail screen. The row count follows the list given to setData, and each bind
 * reads that row's MeetInfo by position.
 */
package com.jalvonex.yaya.module.main.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.d;
import com.jalvonex.yaya.base.BaseVLayoutAdapter;
import com.jalvonex.yaya.model.MeetInfo;
import com.jalvonex.yaya.module.meeting.MeetingDetailsActivity;
import com.jalvonex.yaya.utils.GlideUtils;

import java.util.List;

import jx.doctor.R;

public class HomeRecommendAdapter extends BaseVLayoutAdapter {
    private List<MeetInfo> mList;

    public HomeRecommendAdapter(Context context, d layoutHelper) {
        // Zero is passed as the count, but getItemCount is overridden below, so the row count
        // comes from the list alone.
        super(context, layoutHelper, 0);
    }

    /**
     * Only the reference is stored and no notify call is made here, so a caller that sets or
     * changes the list must notify the adapter itself.
     */
    public void setData(List<MeetInfo> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVLayoutViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_home_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        final MeetInfo info = mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(info.getMeetName());
        ((TextView) holder.itemView.findViewById(R.id.tv_lecturer)).setText(info.getLecturer());
        GlideUtils.displayImage(mContext, (ImageView) holder.itemView.findViewById(R.id.iv_cover), info.getCoverUrl());
        // info is captured on each bind, so a recycled row opens the meeting it currently shows.
        holder.itemView.setOnClickListener(v -> MeetingDetailsActivity.launchActivity(mContext, info.getId(), info.getMeetName()));
    }
}
