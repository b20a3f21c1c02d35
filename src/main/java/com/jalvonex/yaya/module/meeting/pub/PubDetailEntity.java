package com.jalvonex.yaya.module.meeting.pub;

/** A unit's detail page; attention is true when the user follows it. */
public class PubDetailEntity {
    private int id;
    private String nickname;
    private String sign;
    private String description;
    private String headimg;
    private boolean attention;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getHeadimg() { return headimg; }
    public void setHeadimg(String headimg) { this.headimg = headimg; }
    public boolean isAttention() { return attention; }
    public void setAttention(boolean attention) { this.attention = attention; }

    public static class MaterialListBean {
        private int id;
        private String materialName;

        public int getId() { return id; }
        public String getMaterialName() { return materialName; }
    }
}
