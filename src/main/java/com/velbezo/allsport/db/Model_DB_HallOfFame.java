/*
 * Holds one hall-of-fame entry: a title, a description, three image path and image id pairs, and a
 * status, plus a local int id and a server id. Either constructor fills most fields at once, and
 * setters change them afterwards. Neither constructor sets id, so it stays 0 until setId is
 * called.
 */
package com.velbezo.allsport.db;

public class Model_DB_HallOfFame {
    /**
     * Primitive int, so it defaults to 0 rather than null; the String fields default to null.
     */
    int id;
    String serverId;
    String title;
    String desc;
    /**
     * There are exactly three image slots, and each path lines up with the image id of the same
     * number.
     */
    String imagePath1, imagePath2, imagePath3;
    String imageId1, imageId2, imageId3;
    String status;

    public Model_DB_HallOfFame() {

    }

    /**
     * All parameters are Strings in this fixed order, so the compiler cannot catch two swapped
     * arguments.
     */
    public Model_DB_HallOfFame(String serverId, String title, String desc, String imagePath1, String imagePath2,
                               String imagePath3, String imageId1, String imageId2, String imageId3, String status) {
        this.serverId = serverId;
        this.title = title;
        this.desc = desc;
        this.imagePath1 = imagePath1;
        this.imagePath2 = imagePath2;
        this.imagePath3 = imagePath3;
        this.imageId1 = imageId1;
        this.imageId2 = imageId2;
        this.imageId3 = imageId3;
        this.status = status;
    }

    /**
     * Same as the constructor above without serverId, which therefore stays null until setServerId
     * is called.
     */
    public Model_DB_HallOfFame(String title, String desc, String imagePath1, String imagePath2,
                               String imagePath3, String imageId1, String imageId2, String imageId3, String status) {
        this.title = title;
        this.desc = desc;
        this.imagePath1 = imagePath1;
        this.imagePath2 = imagePath2;
        this.imagePath3 = imagePath3;
        this.imageId1 = imageId1;
        this.imageId2 = imageId2;
        this.imageId3 = imageId3;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImagePath1() {
        return imagePath1;
    }

    public void setImagePath1(String imagePath1) {
        this.imagePath1 = imagePath1;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public String getImagePath3() {
        return imagePath3;
    }

    public void setImagePath3(String imagePath3) {
        this.imagePath3 = imagePath3;
    }

    public String getImageId1() {
        return imageId1;
    }

    public void setImageId1(String imageId1) {
        this.imageId1 = imageId1;
    }

    public String getImageId2() {
        return imageId2;
    }

    public void setImageId2(String imageId2) {
        this.imageId2 = imageId2;
    }

    public String getImageId3() {
        return imageId3;
    }

    public void setImageId3(String imageId3) {
        this.imageId3 = imageId3;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
