/*
 * Links a comm_id, a post, its creator and a video together with the video's path, all held as
 * five String fields that the constructor or setters fill without checks.
 */
package com.velbezo.allsport.db;

public class Model_DB_post_video_relatio {
    String comm_id, post_id, creator_id, video_id, video_path;

    public Model_DB_post_video_relatio() {
    }

    /**
     * Arguments are stored in the same order as the fields are declared; with the empty
     * constructor all five stay null until their setters run.
     */
    public Model_DB_post_video_relatio(String comm_id, String post_id, String creator_id, String video_id, String video_path) {
        this.comm_id = comm_id;
        this.post_id = post_id;
        this.creator_id = creator_id;
        this.video_id = video_id;
        this.video_path = video_path;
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

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }
}
