/*
 * Carries one meeting as the ApiService meeting calls return it: in lists from recommend, pay and
 * search, and singly from meet/info and publicAccount/subscribe. It only stores values: every
 * setter assigns its argument and every getter returns the field, with no checks or derived state.
 * Most String fields start as empty strings, so an unset one reads as "" rather than null, while
 * id and the two lists start as null. Numbers and flags read as 0 or false until set.
 */
package com.jalvonex.yaya.model;

import java.util.List;

public class MeetInfo {
    private boolean attendAble;
    private boolean attended;
    private boolean attention;
    private int attentions;
    private int awardCreditLimit;
    private int awardLimit;
    private int completeProgress;
    /**
     * The "" initialisers on coverUrl and the other text fields only cover the unset case; a
     * setter called with null still stores null.
     */
    private String coverUrl="";
    private int eduCredits;
    private long endTime;
    private String headimg="";
    /**
     * id has no default, so getId returns null until setId runs, unlike the neighbouring text
     * fields.
     */
    private String id;
    private String introduction ="";
    private String lecturer="";
    private String lecturerDepart="";
    private String lecturerHead="";
    private String lecturerInfo="";
    private String lecturerHos="";
    private String lecturerTitle="";
    private String meetName="";
    private String meetType="";
    private int materialCount;
    /**
     * Both lists start null, not empty, so callers must null-check before iterating; the setters
     * keep the caller's list reference rather than copying it.
     */
    private List<Materials> materials;
    private List<Modules> modules;
    private String organizer="";
    /**
     * playType, state and type are plain ints that this class never interprets or range-checks.
     */
    private int playType;
    private int pubUserId;
    private int remainAwardCreditCount;
    private int remainAwardXsCount;
    private boolean requiredXs;
    private boolean rewardCredit;
    private long serverTime;
    private long startTime;
    private int state;
    /**
     * stored is an int rather than a boolean like attention and reminded, so it can hold more than
     * two values.
     */
    private int stored;
    //详情里面的类型
    private int type;
    private int xsCredits;
    private String reason="";
   //会议数量
    private int meetCount;
    /**
     * payTime is a long like startTime, endTime and serverTime and reads 0 until setPayTime is
     * called.
     */
    private long payTime;
    //会议是否提醒
    private boolean reminded;
    public void setAttendAble(boolean attendAble){
        this.attendAble = attendAble;
    }
    /**
     * These boolean getters use the get prefix, while reminded alone uses isReminded, so accessor
     * names differ by field.
     */
    public boolean getAttendAble(){
        return this.attendAble;
    }
    public void setAttended(boolean attended){
        this.attended = attended;
    }
    public boolean getAttended(){
        return this.attended;
    }
    public void setAttention(boolean attention){
        this.attention = attention;
    }
    public boolean getAttention(){
        return this.attention;
    }
    public void setAwardCreditLimit(int awardCreditLimit){
        this.awardCreditLimit = awardCreditLimit;
    }
    public int getAwardCreditLimit(){
        return this.awardCreditLimit;
    }
    public void setAwardLimit(int awardLimit){
        this.awardLimit = awardLimit;
    }
    public int getAwardLimit(){
        return this.awardLimit;
    }
    public void setCompleteProgress(int completeProgress){
        this.completeProgress = completeProgress;
    }
    public int getCompleteProgress(){
        return this.completeProgress;
    }
    public void setCoverUrl(String coverUrl){
        // Assigns the argument as is; passing null replaces the "" default with null.
        this.coverUrl = coverUrl ;
    }
    public String getCoverUrl(){
        return this.coverUrl;
    }
    public void setEduCredits(int eduCredits){
        this.eduCredits = eduCredits;
    }
    public int getEduCredits(){
        return this.eduCredits;
    }
    public void setEndTime(long endTime){
        this.endTime = endTime;
    }
    public long getEndTime(){
        return this.endTime;
    }
    public void setHeadimg(String headimg){
        this.headimg = headimg;
    }
    public String getHeadimg(){
        return this.headimg;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setIntroduction(String introduction){
        this.introduction = introduction;
    }
    public String getIntroduction(){
        return this.introduction;
    }
    public void setLecturer(String lecturer){
        this.lecturer = lecturer;
    }
    public String getLecturer(){
        return this.lecturer;
    }
    public void setLecturerDepart(String lecturerDepart){
        this.lecturerDepart = lecturerDepart;
    }
    public String getLecturerDepart(){
        return this.lecturerDepart;
    }
    public void setLecturerHead(String lecturerHead){
        this.lecturerHead = lecturerHead;
    }
    public String getLecturerHead(){
        return this.lecturerHead;
    }
    public void setLecturerHos(String lecturerHos){
        this.lecturerHos = lecturerHos;
    }
    public String getLecturerHos(){
        return this.lecturerHos;
    }
    public void setLecturerTitle(String lecturerTitle){
        this.lecturerTitle = lecturerTitle;
    }
    public String getLecturerTitle(){
        return this.lecturerTitle;
    }
    public void setMaterialCount(int materialCount){
        this.materialCount = materialCount;
    }
    public int getMaterialCount(){
        return this.materialCount;
    }
    public void setMaterials(List<Materials> materials){
        this.materials = materials;
    }
    public List<Materials> getMaterials(){
        return this.materials;
    }
    public void setMeetName(String meetName){
        this.meetName = meetName;
    }
    public String getMeetName(){
        return this.meetName;
    }
    public void setMeetType(String meetType){
        this.meetType = meetType;
    }
    public String getMeetType(){
        return this.meetType;
    }
    public void setModules(List<Modules> modules){
        this.modules = modules;
    }
    public List<Modules> getModules(){
        // Returns the stored list itself, so changes made through it show up in this MeetInfo.
        return this.modules;
    }
    public void setOrganizer(String organizer){
        this.organizer = organizer;
    }
    public String getOrganizer(){
        return this.organizer;
    }
    public void setPlayType(int playType){
        this.playType = playType;
    }
    public int getPlayType(){
        return this.playType;
    }
    public void setPubUserId(int pubUserId){
        this.pubUserId = pubUserId;
    }
    public int getPubUserId(){
        return this.pubUserId;
    }
    public void setRemainAwardCreditCount(int remainAwardCreditCount){
        this.remainAwardCreditCount = remainAwardCreditCount;
    }
    /**
     * remainAwardCreditCount and remainAwardXsCount are stored as given; nothing here ties them to
     * awardCreditLimit, awardLimit, eduCredits or xsCredits.
     */
    public int getRemainAwardCreditCount(){
        return this.remainAwardCreditCount;
    }
    public void setRemainAwardXsCount(int remainAwardXsCount){
        this.remainAwardXsCount = remainAwardXsCount;
    }
    public int getRemainAwardXsCount(){
        return this.remainAwardXsCount;
    }
    public void setRequiredXs(boolean requiredXs){
        this.requiredXs = requiredXs;
    }
    public boolean getRequiredXs(){
        return this.requiredXs;
    }
    public void setRewardCredit(boolean rewardCredit){
        this.rewardCredit = rewardCredit;
    }
    public boolean getRewardCredit(){
        return this.rewardCredit;
    }
    public void setServerTime(long serverTime){
        this.serverTime = serverTime;
    }
    public long getServerTime(){
        return this.serverTime;
    }
    public void setStartTime(long startTime){
        this.startTime = startTime;
    }
    public long getStartTime(){
        return this.startTime;
    }
    public void setState(int state){
        this.state = state;
    }
    public int getState(){
        return this.state;
    }
    public void setStored(int stored){
        this.stored = stored;
    }
    public int getStored(){
        return this.stored;
    }
    public void setXsCredits(int xsCredits){
        this.xsCredits = xsCredits;
    }
    public int getXsCredits(){
        return this.xsCredits;
    }

    public String getLecturerInfo() {
        return lecturerInfo;
    }

    public void setLecturerInfo(String lecturerInfo) {
        this.lecturerInfo = lecturerInfo;
    }

    /**
     * reason starts as "", so getReason returns null only if null was set explicitly.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * attentions is a count kept apart from the attention flag, and this class does not keep the
     * two in step.
     */
    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMeetCount() {
        return meetCount;
    }

    /**
     * meetCount is separate from materialCount and from the sizes of the lists; no count here is
     * computed from a list.
     */
    public void setMeetCount(int meetCount) {
        this.meetCount = meetCount;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public boolean isReminded() {
        return reminded;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }
}
