/*
 * Filled by Gson from the public account list delivered through onSuccessUnit; only attention has
 * a setter, so a screen can flip it locally.
 */
package com.jalvonex.yaya.model;

/** A recommended unit (public account); attention is true when the user follows it. */
public class UnitInfo {
    private int id;
    private String nickname;
    private String headimg;
    private boolean attention;

    public int getId() { return id; }
    public String getNickname() { return nickname; }
    public String getHeadimg() { return headimg; }
    public boolean isAttention() { return attention; }
    public void setAttention(boolean attention) { this.attention = attention; }
}
