package com.jalvonex.yaya.module.player;

import java.util.List;

/** Answer of meet/toppt: a meeting's pages; a page with a videoUrl is a video page, else an image page. */
public class MeetDetailEntity {
    private String meetName;
    private List<Detail> details;

    public String getMeetName() { return meetName; }
    public void setMeetName(String meetName) { this.meetName = meetName; }
    public List<Detail> getDetails() { return details; }
    public void setDetails(List<Detail> details) { this.details = details; }

    public static class Detail {
        private int id;
        private String imgUrl;
        private String videoUrl;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    }
}
