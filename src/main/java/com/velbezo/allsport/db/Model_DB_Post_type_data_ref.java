/*
 * Keeps a value and an id for each of four kinds (artical, feed, image and video) as eight
 * separate Strings.
 */
package com.velbezo.allsport.db;

public class Model_DB_Post_type_data_ref {
    /**
     * Each kind's value and id are set by separate calls, and nothing ties them together, so one
     * can be set while its pair stays null.
     */
    String artical;
    String artical_id;
    String feed;
    String feed_id;
    String image;
    String image_id;
    String video;
    String video_id;

    /**
     * This is the only constructor, so every field starts null and is filled through its setter;
     * any field never set stays null, and callers must allow for that.
     */
    public Model_DB_Post_type_data_ref(){}

    public String getArtical() {
        return artical;
    }

    public void setArtical(String artical) {
        this.artical = artical;
    }

    public String getArtical_id() {
        return artical_id;
    }

    public void setArtical_id(String artical_id) {
        this.artical_id = artical_id;
    }

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
