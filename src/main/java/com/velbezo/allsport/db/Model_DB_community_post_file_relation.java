/*
 * Plain holder tying one community post to one attached file: the post, community, creator and
 * file ids plus the file's path, all strings filled through setters after the empty constructor.
 */
package com.velbezo.allsport.db;

public class Model_DB_community_post_file_relation {
    String post_id;
    String comm_id;
    String creator_id;
    String file_id;
    String file_path;

    /**
     * Every field stays null until its setter runs.
     */
    public Model_DB_community_post_file_relation(){}

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getComm_id() {
        return comm_id;
    }

    public void setComm_id(String comm_id) {
        this.comm_id = comm_id;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
