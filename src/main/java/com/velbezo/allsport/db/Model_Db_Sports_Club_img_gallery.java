/*
 * Describes one gallery image tied to a user and a sport, as six String fields set by the
 * six-argument constructor or by setters after the empty constructor.
 */
package com.velbezo.allsport.db;

public class Model_Db_Sports_Club_img_gallery {
    /**
     * img_date_add is stored as a plain string with no parsing or format check, so ordering or
     * comparing images by it needs the caller to parse it; img_path is likewise kept exactly as
     * passed.
     */
    String userID, image_id, img_date_add, img_path,img_sports_id,img_sports_name;

    public Model_Db_Sports_Club_img_gallery() {

    }

    /**
     * Parameter order matches the field declaration: user, image id, date, path, then sport id and
     * sport name.
     */
    public Model_Db_Sports_Club_img_gallery(String userID, String image_id, String img_date_add, String img_path,
                                            String img_sports_id, String img_sports_name) {
        this.userID = userID;
        this.image_id = image_id;
        this.img_date_add = img_date_add;
        this.img_path = img_path;
        this.img_sports_id = img_sports_id;
        this.img_sports_name = img_sports_name;
    }

    public String getImg_sports_id() {
        return img_sports_id;
    }

    public void setImg_sports_id(String img_sports_id) {
        this.img_sports_id = img_sports_id;
    }

    public String getImg_sports_name() {
        return img_sports_name;
    }

    public void setImg_sports_name(String img_sports_name) {
        this.img_sports_name = img_sports_name;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImg_date_add() {
        return img_date_add;
    }

    public void setImg_date_add(String img_date_add) {
        this.img_date_add = img_date_add;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
