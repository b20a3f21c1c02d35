/*
 * Binds each JPushMessage to an adapter_message_item row; BaseQuickAdapter calls convert once per
 * bound row.
 */
package com.jalvonex.yaya.module.notice.fragment;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonex.yaya.model.JPushMessage;

import java.util.List;

import jx.doctor.R;

/**
 * Message rows: title and content; a read row is grey and has no unread dot.
 */
public class MessageListAdapter extends BaseQuickAdapter<JPushMessage, BaseViewHolder> {

    public MessageListAdapter(List<JPushMessage> data) {
        super(R.layout.adapter_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JPushMessage item) {
        // The color is resolved through the row's own context; only tv_title is recolored, while
        // tv_content keeps its layout color.
        int color = ContextCompat.getColor(helper.itemView.getContext(), item.isRead() ? R.color.gray : R.color.black);
        // All setters run on every bind, so a recycled row never keeps the color or dot of a
        // message bound to it before.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent())
                .setTextColor(R.id.tv_title, color).setVisible(R.id.iv_unread, !item.isRead());
    }
}
