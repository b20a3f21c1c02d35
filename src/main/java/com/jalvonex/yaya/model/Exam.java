/*
 * Holds one exam history entry as getExamHistoryList returns it: meeting id, publisher, score,
 * title and two long timestamps, each with a plain getter and setter and no logic.
 */
package com.jalvonex.yaya.model;

public class Exam {
    private String meetId;
    private String publisher;
    private int score;
    /**
     * Both timestamps read as 0 until their setters run; nothing here fixes their unit.
     */
    private long serverTime;
    private long submitTime;
    private String title;

    public void setMeetId(String meetId){
        this.meetId = meetId;
    }
    public String getMeetId(){
        return this.meetId;
    }
    public void setPublisher(String publisher){
        this.publisher = publisher;
    }
    public String getPublisher(){
        return this.publisher;
    }
    public void setScore(int score){
        this.score = score;
    }
    public int getScore(){
        return this.score;
    }
    public void setServerTime(long serverTime){
        this.serverTime = serverTime;
    }
    public long getServerTime(){
        return this.serverTime;
    }
    public void setSubmitTime(long submitTime){
        this.submitTime = submitTime;
    }
    public long getSubmitTime(){
        return this.submitTime;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
}
