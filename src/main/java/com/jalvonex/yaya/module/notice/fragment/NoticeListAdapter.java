/*
 * Uses the message row layout and binding unchanged for notices, giving the notice list its own
 * adapter type.
 */
package com.jalvonex.yaya.module.notice.fragment;

import com.jalvonex.yaya.model.JPushMessage;

import java.util.List;

/**
 * Notice rows, shown like message rows.
 */
public class NoticeListAdapter extends MessageListAdapter {

    public NoticeListAdapter(List<JPushMessage> data) {
        super(data);
    }
}
