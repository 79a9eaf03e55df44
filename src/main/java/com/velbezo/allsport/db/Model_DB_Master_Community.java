/*
 * Carries one record as nineteen String values, from user_id and comm_id through user_status, with
 * a getter and a setter for each field and no logic between them. Callers either use the
 * no-argument constructor and fill fields through setters, or pass all nineteen values at once to
 * the long constructor, whose argument order is not the field order. Every value, counts included,
 * is kept as text, so any parsing or checking happens in the code that reads these objects.
 */
package com.velbezo.allsport.db;

public class Model_DB_Master_Community {
    /**
     * Fields have package-private access, so other classes in com.velbezo.allsport.db can read or
     * change them directly, and the getters then return whatever was last written by either route.
     */
    String user_id;
    String comm_id;
    String  comm_is_hold;
    String comm_name ;
    String comm_role ;
    String  comm_desc;
    String  comm_t_publish_post;
    String  comm_t_pending_post;
    String comm_type;
    String  comm_about;
    String  comm_sports;
    String comm_image_uri;
    String comm_url;
    /**
     * Stored as a String, so a count of 12 is held as "12" and must be parsed before any
     * arithmetic; the setter accepts any text, including null.
     */
    String comm_member_count;

    String comm_role_id;
    String post_right;
    String  star_member;
    String user_req_type;
    String user_status;


    public String getComm_role_id() {
        return comm_role_id;
    }

    public void setComm_role_id(String comm_role_id) {
        this.comm_role_id = comm_role_id;
    }

    public String getComm_sports() {
        return comm_sports;
    }

    public void setComm_sports(String comm_sports) {
        this.comm_sports = comm_sports;
    }

    public String getComm_member_count() {
        return comm_member_count;
    }

    public void setComm_member_count(String comm_member_count) {
        this.comm_member_count = comm_member_count;
    }

    /**
     * Leaves every field null; each getter returns null until the matching setter or a direct
     * field write has run.
     */
    public Model_DB_Master_Community(){}
    /**
     * Argument order differs from field order: comm_url comes before comm_image_uri, and
     * member_count and comm_desc come after both, so comm_desc is the fourteenth argument, not the
     * sixth as its field position suggests. Positional callers must follow this parameter list;
     * because every parameter is a String, swapping two of them still compiles and stores each
     * value in the other's field.
     */
    public Model_DB_Master_Community( String user_id,
                                      String comm_id,
                                      String  comm_is_hold,
                                      String comm_name ,
                                      String comm_role ,
                                      String  comm_t_publish_post,
                                      String  comm_t_pending_post,
                                      String  comm_type,
                                      String  comm_about,
                                      String  comm_sports,
                                      String  comm_url,
                                      String  comm_image_uri,
                                      String member_count,
                                      String comm_desc,
                                      String  comm_role_id,
                                      String post_right,
                                      String  star_member,
                                      String user_req_type,
                                      String user_status){
        this.user_id = user_id;
        this.comm_id = comm_id;
        this.comm_is_hold = comm_is_hold;
        this.comm_name = comm_name;
        this.comm_role = comm_role;
        this.comm_desc = comm_desc;
        this.comm_t_publish_post = comm_t_publish_post;
        this.comm_t_pending_post = comm_t_pending_post;
        this.comm_type = comm_type;
        this.comm_about = comm_about;
        this.comm_sports = comm_sports;
        this.comm_image_uri = comm_image_uri;
        this.comm_url = comm_url;
        // The parameter named member_count fills comm_member_count; it is the only parameter whose
        // name differs from the field it sets.
        this.comm_member_count = member_count;
        this.comm_role_id = comm_role_id;
        this.post_right = post_right;
        this.star_member = star_member;
        this.user_req_type = user_req_type;
        this.user_status = user_status;
    }



    public String getUser_req_type() {
        return user_req_type;
    }

    public void setUser_req_type(String user_req_type) {
        this.user_req_type = user_req_type;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getStar_member() {
        return star_member;
    }

    public void setStar_member(String star_member) {
        this.star_member = star_member;
    }

    public String getPost_right() {
        return post_right;
    }

    public void setPost_right(String post_right) {
        this.post_right = post_right;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComm_id() {
        return comm_id;
    }
    public void setComm_id(String comm_id) {
        this.comm_id = comm_id;
    }

    /**
     * Kept as a String rather than a boolean, so whatever states it takes are compared as text by
     * its readers.
     */
    public String getComm_is_hold() {
        return comm_is_hold;
    }
    public void setComm_is_hold(String comm_is_hold) {
        this.comm_is_hold = comm_is_hold;
    }

    public String getComm_desc() {
        return comm_desc;
    }
    public void setComm_desc(String comm_desc) {
        this.comm_desc = comm_desc;
    }

    public String getComm_name() {
        return comm_name;
    }
    public String getComm_url() {
        return comm_url;
    }

    public void setComm_url(String comm_url) {
        this.comm_url = comm_url;
    }

    public String getComm_image_uri() {
        return comm_image_uri;
    }

    public void setComm_image_uri(String comm_image_uri) {
        this.comm_image_uri = comm_image_uri;
    }

    public void setComm_name(String comm_name) {
        this.comm_name = comm_name;
    }
    public String getComm_role() {
        return comm_role;
    }
    public void setComm_role(String comm_role) {
        this.comm_role = comm_role;
    }
    public String getComm_t_publish_post() {
        return comm_t_publish_post;
    }
    public void setComm_t_publish_post(String comm_t_publish_post) {
        this.comm_t_publish_post = comm_t_publish_post;
    }
    public String getComm_t_pending_post() {
        return comm_t_pending_post;
    }
    public void setComm_t_pending_post(String comm_t_pending_post) {
        this.comm_t_pending_post = comm_t_pending_post;
    }
    public String getComm_type() {
        return comm_type;
    }
    public void setComm_type(String comm_type) {
        this.comm_type = comm_type;
    }
    public String getComm_about() {
        return comm_about;
    }
    /**
     * Like every setter in this class, it stores the reference as given, with no trimming, format
     * check or null check.
     */
    public void setComm_about(String comm_about) {
        this.comm_about = comm_about;
    }
}
