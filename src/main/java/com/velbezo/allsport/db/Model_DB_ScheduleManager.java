/*
 * Holds one schedule event: a local int id, the creator, server event id, subject, start and end
 * dates and times, an all-day flag, location, description, repeat and reminder settings, and the
 * invitation right, inviter and inviter type. All values except id are Strings stored exactly as
 * given, and each getter or setter copies a single field. The two constructors fill different
 * subsets, so any field a constructor skips stays null, and id stays 0 until setId is called.
 */
package com.velbezo.allsport.db;

public class Model_DB_ScheduleManager {
    public Model_DB_ScheduleManager() {
    }

    /**
     * This is a primitive int, so an object never given an id reports 0, not null.
     */
    int id;

    /**
     * The start and end dates and times are kept as separate strings. Nothing here checks that the
     * start comes before the end or that allDay agrees with the times.
     */
    String post_creator, eventServerId, sub, dateF, dateT, timeF, timeT, allDay, loc, desc, repeat, remind;

    /*Right Invitation Key*/
    String right, invitedBy, inviterType;

    public String getPost_creator() {
        return post_creator;
    }

    public void setPost_creator(String post_creator) {
        this.post_creator = post_creator;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventServerId() {
        return eventServerId;
    }

    public void setEventServerId(String eventServerId) {
        this.eventServerId = eventServerId;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getDateF() {
        return dateF;
    }

    public void setDateF(String dateF) {
        this.dateF = dateF;
    }

    public String getDateT() {
        return dateT;
    }

    public void setDateT(String dateT) {
        this.dateT = dateT;
    }

    public String getTimeF() {
        return timeF;
    }

    public void setTimeF(String timeF) {
        this.timeF = timeF;
    }

    public String getTimeT() {
        return timeT;
    }

    public void setTimeT(String timeT) {
        this.timeT = timeT;
    }

    public String getAllDay() {
        return allDay;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getInvitedBy() {
        return invitedBy;
    }

    public void setInvitedBy(String invitedBy) {
        this.invitedBy = invitedBy;
    }

    public String getInviterType() {
        return inviterType;
    }

    public void setInviterType(String inviterType) {
        this.inviterType = inviterType;
    }

    /**
     * The serverId argument is stored in eventServerId. This constructor leaves id at 0 and leaves
     * loc, repeat and remind null; set them afterwards if they are needed.
     */
    public Model_DB_ScheduleManager(String post_creator, String serverId, String sub, String dateF, String dateT, String timeF, String timeT, String allDay, String desc, String right, String invitedBy, String inviterType) {
        this.post_creator = post_creator;
        this.eventServerId = serverId;
        this.sub = sub;
        this.dateF = dateF;
        this.dateT = dateT;
        this.timeF = timeF;
        this.timeT = timeT;
        this.allDay = allDay;
        this.desc = desc;

        /*Right Invitation Key*/
        this.right = right;
        this.invitedBy = invitedBy;
        this.inviterType = inviterType;
    }

    /**
     * Sets only the subject, dates, times, all-day flag and description; the creator, server id,
     * location, repeat, reminder and all invitation fields stay null.
     */
    public Model_DB_ScheduleManager(String sub, String dateF, String dateT, String timeF, String timeT, String allDay, String desc) {
        this.sub = sub;
        this.dateF = dateF;
        this.dateT = dateT;
        this.timeF = timeF;
        this.timeT = timeT;
        this.allDay = allDay;
        this.desc = desc;
    }
}
