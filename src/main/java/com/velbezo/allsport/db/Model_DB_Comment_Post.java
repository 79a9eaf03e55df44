/*
 * Holds one comment on a post as nine String fields. The fields are filled one at a time through
 * setters after the no-argument constructor and read back through the matching getters. Nothing is
 * checked or converted, so a field that is never set stays null, and ids and dates keep whatever
 * text form the caller stored.
 */
package com.velbezo.allsport.db;

public class Model_DB_Comment_Post {
    /**
     * Fields have package access, so other classes in the db package can read or write them
     * without the accessors.
     */
    String comm_id;
    String comm_post_id;
    String comment_id;
    String comment_text;
    String comment_date_time;
    String comment_delete_right;
    String comment_user_id;
    String comment_user_name;
    /**
     * Stored as given; no path is checked or loaded here.
     */
    String comment_user_profile_img_path;

    /**
     * The only constructor; it leaves every field null until its setter is called.
     */
    public Model_DB_Comment_Post(){}

    public String getComm_id() {
        return comm_id;
    }

    public void setComm_id(String comm_id) {
        this.comm_id = comm_id;
    }

    public String getComm_post_id() {
        return comm_post_id;
    }

    public void setComm_post_id(String comm_post_id) {
        this.comm_post_id = comm_post_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_text() {
        return comment_text;
    }

    public void setComment_text(String comment_text) {
        this.comment_text = comment_text;
    }

    public String getComment_date_time() {
        return comment_date_time;
    }

    public void setComment_date_time(String comment_date_time) {
        this.comment_date_time = comment_date_time;
    }

    public String getComment_delete_right() {
        return comment_delete_right;
    }

    public void setComment_delete_right(String comment_delete_right) {
        this.comment_delete_right = comment_delete_right;
    }

    public String getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(String comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public String getComment_user_name() {
        return comment_user_name;
    }

    public void setComment_user_name(String comment_user_name) {
        this.comment_user_name = comment_user_name;
    }

    public String getComment_user_profile_img_path() {
        return comment_user_profile_img_path;
    }

    public void setComment_user_profile_img_path(String comment_user_profile_img_path) {
        this.comment_user_profile_img_path = comment_user_profile_img_path;
    }
}
