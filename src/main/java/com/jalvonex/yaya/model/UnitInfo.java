package com.jalvonex.yaya.model;

/** A recommended unit (public account); attention is true when the user follows it. */
public class UnitInfo {
    private int id;
    private String nickname;
    private String headimg;
    private boolean attention;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadimg() { return headimg; }
    public void setHeadimg(String headimg) { this.headimg = headimg; }
    public boolean isAttention() { return attention; }
    public void setAttention(boolean attention) { this.attention = attention; }
}
