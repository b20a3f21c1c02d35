/*
 * Carries what PublicDetailActivity shows for a unit: nickname, sign, description, head image and
 * follow flag, all read through getters only.
 */
package com.jalvonex.yaya.module.meeting.pub;

/** A unit's detail page; attention is true when the user follows it. */
public class PubDetailEntity {
    private String nickname;
    private String sign;
    private String description;
    private String headimg;
    private boolean attention;

    public String getNickname() { return nickname; }
    public String getSign() { return sign; }
    public String getDescription() { return description; }
    public String getHeadimg() { return headimg; }
    public boolean isAttention() { return attention; }

    /**
     * Empty nested type with no fields.
     */
    public static class MaterialListBean {
    }
}
