/*
 * Immutable event posted on the default EventBus by PushReceiver; msgType says which broadcast
 * arrived, and message is whatever the intent carried, possibly null.
 */
package com.jalvonex.yaya.event;

import com.jalvonex.yaya.model.JPushMessage;

/**
 * A push event: type 0 a message arrived, type 1 its notification was opened.
 */
public class MessageEvent {
    private final int msgType;
    private final JPushMessage message;

    public MessageEvent(int msgType, JPushMessage message) {
        this.msgType = msgType;
        this.message = message;
    }

    public int getMsgType() {
        return msgType;
    }

    public JPushMessage getMessage() {
        return message;
    }
}
