/*
 * Turns two push broadcasts into EventBus events: a received message also sets both red-point
 * flags, while an opened notification only posts. Other actions are ignored.
 */
package com.jalvonex.yaya.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvonex.yaya.constant.AppDataManager;
import com.jalvonex.yaya.model.JPushMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the push service's receiver: takes its broadcasts, the message as extra "message".
 */
public class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "jx.doctor.action.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "jx.doctor.action.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read before the action check; it is null when the extra is missing and is posted as is.
        JPushMessage message = (JPushMessage) intent.getSerializableExtra("message");
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // The flags are saved before posting, so a subscriber reading them on the event
            // already sees them set.
            AppDataManager.getInstance().setRedPointMineMessage(true);
            AppDataManager.getInstance().setRedPointNoticeTab(true);
            EventBus.getDefault().post(new MessageEvent(0, message));
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageEvent(1, message));
        }
    }
}
