/*
 * Stores one post record as twenty-two String values: user_id and comm_id, the post id, creator
 * id, name and image, type, title, description, two timestamps, like status and count, three video
 * fields, three rights fields, a status, an image uri and imgFileid. Each field has a getter and
 * setter and none of them transforms the value. Objects are built empty and filled through
 * setters, or filled in one call through the twenty-two-argument constructor, whose argument order
 * matches the field declaration order. Counts, rights and dates are all text, so readers parse or
 * compare them themselves.
 */
package com.velbezo.allsport.db;

public class Model_DB_Post_Detail {

    /**
     * Package-private fields, so other classes in com.velbezo.allsport.db can write them without
     * the setters; getters return whatever was last stored by either route.
     */
    String user_id;
    String comm_id;

    String  post_id;
    String post_creator_user_id;
    String post_creator_user_name ;
    String post_user_img ;

    String  post_type_id;
    String post_title;
    String  post_description;
    String post_enter_date;
    String post_update_date_time;
    String user_like_status ;
    /**
     * The three video fields are independent Strings; nothing here requires video_url to be set
     * when video_rel_id is.
     */
    String video_rel_id;
    String video_url;
    String video_type;

    /**
     * no_of_like is text, so a count of 4 is stored as "4" and any arithmetic on it needs parsing
     * first and writing back as a String.
     */
    String no_of_like;
    /**
     * The rights and status values have no fixed set of allowed values here; the setters store
     * whatever text they receive.
     */
    String like_rights;
    String post_comment_right;
    String edit_right;
    String post_status;

    /**
     * post_image_uri and imgFileid are set independently; nothing here ties one to the other.
     */
    String post_image_uri;
    String imgFileid;

    /**
     * All twenty-two fields start null.
     */
    public Model_DB_Post_Detail(){}
    /**
     * With twenty-two String parameters, a misplaced argument still compiles; positions follow the
     * field list, so for example the twelfth is user_like_status, the sixteenth no_of_like and the
     * last imgFileid.
     */
    public Model_DB_Post_Detail( String user_id,
                                 String comm_id,
                                 String  post_id,
                                 String post_creator_user_id,
                                 String post_creator_user_name ,
                                 String post_user_img ,
                                 String  post_type_id,
                                 String post_title,
                                 String  post_description,
                                 String post_enter_date,
                                 String post_update_date_time,
                                 String user_like_status ,
                                 String video_rel_id,
                                 String video_url,
                                 String video_type,
                                 String no_of_like,
                                 String like_rights,
                                 String post_comment_right,
                                 String edit_right,
                                 String post_status,
                                 String post_image_uri,
                                 String imgFileid){
        this.user_id =user_id;
        this.comm_id = comm_id;
        this.post_id = post_id;
        this.post_creator_user_id = post_creator_user_id;
        this.post_creator_user_name = post_creator_user_name;
        this.post_user_img = post_user_img;
        this.post_type_id = post_type_id;
        this.post_title = post_title;
        this.post_description = post_description;
        // Both timestamps are stored as given; nothing checks that post_update_date_time is not
        // before post_enter_date or that either parses.
        this.post_enter_date = post_enter_date;
        this.post_update_date_time = post_update_date_time;
        this.user_like_status = user_like_status;
        this.video_rel_id = video_rel_id;
        this.video_url = video_url;
        this.video_type = video_type;
        this.no_of_like = no_of_like;
        this.like_rights = like_rights;
        this.post_comment_right = post_comment_right;
        this.edit_right = edit_right;
        this.post_status= post_status;
        this.post_image_uri = post_image_uri;
        this.imgFileid = imgFileid;

    }

    public String getImgFileid() {
        return imgFileid;
    }

    public void setImgFileid(String imgFileid) {
        this.imgFileid = imgFileid;
    }

    public String getPost_user_img() {
        return post_user_img;
    }

    public void setPost_user_img(String post_user_img) {
        this.post_user_img = post_user_img;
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

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getPost_creator_user_id() {
        return post_creator_user_id;
    }

    public void setPost_creator_user_id(String post_creator_user_id) {
        this.post_creator_user_id = post_creator_user_id;
    }

    public String getPost_creator_user_name() {
        return post_creator_user_name;
    }

    public void setPost_creator_user_name(String post_creator_user_name) {
        this.post_creator_user_name = post_creator_user_name;
    }

    public String getPost_type_id() {
        return post_type_id;
    }

    public void setPost_type_id(String post_type_id) {
        this.post_type_id = post_type_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPost_description() {
        return post_description;
    }

    public void setPost_description(String post_description) {
        this.post_description = post_description;
    }

    public String getPost_enter_date() {
        return post_enter_date;
    }

    public void setPost_enter_date(String post_enter_date) {
        this.post_enter_date = post_enter_date;
    }

    public String getPost_update_date_time() {
        return post_update_date_time;
    }

    public void setPost_update_date_time(String post_update_date_time) {
        this.post_update_date_time = post_update_date_time;
    }

    public String getUser_like_status() {
        return user_like_status;
    }

    public void setUser_like_status(String user_like_status) {
        this.user_like_status = user_like_status;
    }

    public String getVideo_rel_id() {
        return video_rel_id;
    }

    public void setVideo_rel_id(String video_rel_id) {
        this.video_rel_id = video_rel_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getNo_of_like() {
        return no_of_like;
    }

    public void setNo_of_like(String no_of_like) {
        this.no_of_like = no_of_like;
    }

    public String getLike_rights() {
        return like_rights;
    }

    public void setLike_rights(String like_rights) {
        this.like_rights = like_rights;
    }

    public String getPost_comment_right() {
        return post_comment_right;
    }

    public void setPost_comment_right(String post_comment_right) {
        this.post_comment_right = post_comment_right;
    }

    public String getPost_image_uri() {
        return post_image_uri;
    }

    public void setPost_image_uri(String post_image_uri) {
        this.post_image_uri = post_image_uri;
    }

    public String getEdit_right() {
        return edit_right;
    }

    public void setEdit_right(String edit_right) {
        this.edit_right = edit_right;
    }

    public String getPost_status() {
        return post_status;
    }

    /**
     * Like every setter here, it replaces the stored reference with no null check, so a null
     * passed in is later returned by the getter.
     */
    public void setPost_status(String post_status) {
        this.post_status = post_status;
    }
}
