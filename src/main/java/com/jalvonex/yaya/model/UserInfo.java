/*
 * Saved as JSON by AppDataManager.setUser and read back by getUser; App hands its token to
 * OkHttpHelper at startup. Each getUser call parses a new object, so setters change only that copy
 * until it is saved again. headimg has no setter and comes only from JSON.
 */
package com.jalvonex.yaya.model;

import java.io.Serializable;

/** The logged-in user, as loginApp and user/info return it. */
public class UserInfo implements Serializable {
    private String token;
    private String linkman;
    private String title;
    private String hospital;
    private String headimg;
    private int integrity;
    private int credits;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getLinkman() { return linkman; }
    public void setLinkman(String linkman) { this.linkman = linkman; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getHospital() { return hospital; }
    public void setHospital(String hospital) { this.hospital = hospital; }
    public String getHeadimg() { return headimg; }
    public int getIntegrity() { return integrity; }
    public void setIntegrity(int integrity) { this.integrity = integrity; }
    public int getCredits() { return credits; }
    public void setCredits(int credits) { this.credits = credits; }
}
