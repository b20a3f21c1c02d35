/*
 * Serializable, so it can travel as an intent extra, as PushReceiver reads it; most fields have no
 * setters and come only from the sender.
 */
package com.jalvonex.yaya.model;

import java.io.Serializable;

/** A pushed message or notice. msgId holds a decimal number; two messages are equal when their msgIds are. */
public class JPushMessage implements Serializable {
    private String msgId;
    private int msgType;
    private String meetId;
    private String title;
    private String content;
    private String pageUrl;
    private boolean isRead;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public int getMsgType() { return msgType; }
    public String getMeetId() { return meetId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public String getPageUrl() { return pageUrl; }
    public boolean isRead() { return isRead; }
    public void setIsRead(boolean isRead) { this.isRead = isRead; }

    /**
     * Only msgId counts, so a read copy equals its unread original and both hash alike; two
     * messages with null msgId are equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof JPushMessage && java.util.Objects.equals(msgId, ((JPushMessage) o).msgId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(msgId);
    }
}
