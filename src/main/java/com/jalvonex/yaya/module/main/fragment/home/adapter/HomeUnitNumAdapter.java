/*
 * Binds each unit to a row with nickname, follow label and round head image, falling back to a
 * default head icon. A tap records the row position and forwards to the base adapter's item click
 * listener. getClickPosition tells a caller which row was tapped last, and notifyChangePosition
 * writes a new follow status into that row and redraws only it.
 */
package com.jalvonex.yaya.module.main.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.d;
import com.jalvonex.yaya.base.BaseVLayoutAdapter;
import com.jalvonex.yaya.model.UnitInfo;
import com.jalvonex.yaya.utils.GlideUtils;

import java.util.List;

import jx.doctor.R;

/**
 * 热门单位号列表，点击一行即关注
 */
public class HomeUnitNumAdapter extends BaseVLayoutAdapter {
    private List<UnitInfo> mList;
    /**
     * -1 until the first tap, so reading it before any tap gives no valid row.
     */
    private int mClickPosition = -1;

    public HomeUnitNumAdapter(Context context, d layoutHelper, int count) {
        super(context, layoutHelper, count);
    }

    public void setData(List<UnitInfo> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public int getClickPosition() {
        return mClickPosition;
    }

    /**
     * Status 1 marks the unit followed and any other value unfollowed; e.g. status 0 at position 2
     * clears the flag and redraws row 2 to read 关注. The list must be set and hold that position.
     */
    public void notifyChangePosition(int position, int status) {
        mList.get(position).setAttention(status == 1);
        notifyItemChanged(position);
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVLayoutViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_home_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, final int position) {
        UnitInfo info = mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_nickname)).setText(info.getNickname());
        ((TextView) holder.itemView.findViewById(R.id.tv_attention)).setText(info.isAttention() ? "已关注" : "关注");
        GlideUtils.displayImageCircle(mContext, (ImageView) holder.itemView.findViewById(R.id.iv_unit_head), info.getHeadimg(), R.mipmap.ic_lecturer_head);
        holder.itemView.setOnClickListener(v -> {
            // Stored before the listener runs, so the listener can already read it through
            // getClickPosition.
            mClickPosition = position;
            // Without a listener a tap only updates mClickPosition.
            if (mRecyclerViewItemClickListener != null) mRecyclerViewItemClickListener.onItemClick(v, position);
        });
    }
}
