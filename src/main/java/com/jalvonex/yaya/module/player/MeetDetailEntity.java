/*
 * MediaPlayerActivity turns each Detail, in list order, into one pager page, so list order is page
 * order. All fields are read through getters only.
 */
package com.jalvonex.yaya.module.player;

import java.util.List;

/** Answer of meet/toppt: a meeting's pages; a page with a videoUrl is a video page, else an image page. */
public class MeetDetailEntity {
    private String meetName;
    private List<Detail> details;

    public String getMeetName() { return meetName; }
    public List<Detail> getDetails() { return details; }

    public static class Detail {
        private String imgUrl;
        private String videoUrl;

        public String getImgUrl() { return imgUrl; }
        public String getVideoUrl() { return videoUrl; }
    }
}
