/*
 * Filled by Gson from the banner list; only title has a setter, so link and pageUrl come only from
 * JSON.
 */
package com.jalvonex.yaya.model;

/** One home banner: pageUrl is its image, link the page it opens. */
public class BannerInfo {
    private String title;
    private String link;
    private String pageUrl;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public String getPageUrl() { return pageUrl; }
}
