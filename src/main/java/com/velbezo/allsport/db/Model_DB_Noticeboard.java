/*
 * Holds one notice as ten String fields: a local id, a server id, sport, subject, details,
 * followers, start and expiry dates, category and visibility. It is filled either by the
 * ten-argument constructor or by setters after the empty constructor, and read through getters,
 * with no validation or conversion.
 */
package com.velbezo.allsport.db;

public class Model_DB_Noticeboard {
    /**
     * A String here, unlike the int id of the hall-of-fame model, so it is null rather than 0 when
     * unset.
     */
    String id;
    String serverId;
    String notice_subject;
    String notice_details;
    String notice_followers;
    String notice_sport;
    /**
     * Both dates are plain text; nothing checks their format or that the start comes before the
     * expiry.
     */
    String notice_start_date;
    String notice_expire_date;
    String notice_category;
    String notice_visibility;

    /**
     * Leaves all fields null until set.
     */
    public Model_DB_Noticeboard(){}

    /**
     * The parameter order differs from the field order: notice_sport comes third, before
     * notice_subject. Callers must follow this signature, because all arguments are Strings and a
     * mix-up still compiles.
     */
    public Model_DB_Noticeboard(String id,String serverId,String notice_sport,String notice_subject,String notice_details,String notice_followers,String notice_start_date,String notice_expire_date,String notice_category,String notice_visibility){
        this.id = id;
        this.serverId = serverId;
        this.notice_sport = notice_sport;
        this.notice_subject = notice_subject;
        this.notice_details = notice_details;
        this.notice_followers = notice_followers;
        this.notice_start_date = notice_start_date;
        this.notice_expire_date = notice_expire_date;
        this.notice_category = notice_category;
        this.notice_visibility = notice_visibility;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getNotice_subject() {
        return notice_subject;
    }

    public void setNotice_subject(String notice_subject) {
        this.notice_subject = notice_subject;
    }

    public String getNotice_details() {
        return notice_details;
    }

    public void setNotice_details(String notice_details) {
        this.notice_details = notice_details;
    }

    public String getNotice_followers() {
        return notice_followers;
    }

    public void setNotice_followers(String notice_followers) {
        this.notice_followers = notice_followers;
    }

    public String getNotice_sport() {
        return notice_sport;
    }

    public void setNotice_sport(String notice_sport) {
        this.notice_sport = notice_sport;
    }

    public String getNotice_start_date() {
        return notice_start_date;
    }

    public void setNotice_start_date(String notice_start_date) {
        this.notice_start_date = notice_start_date;
    }

    public String getNotice_expire_date() {
        return notice_expire_date;
    }

    public void setNotice_expire_date(String notice_expire_date) {
        this.notice_expire_date = notice_expire_date;
    }

    public String getNotice_category() {
        return notice_category;
    }

    public void setNotice_category(String notice_category) {
        this.notice_category = notice_category;
    }

    public String getNotice_visibility() {
        return notice_visibility;
    }

    public void setNotice_visibility(String notice_visibility) {
        this.notice_visibility = notice_visibility;
    }
}
