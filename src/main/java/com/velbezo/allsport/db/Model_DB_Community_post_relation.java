/*
 * Pairs a comm_id with a post_id as two String fields set through setters after the empty
 * constructor; both stay null until set.
 */
package com.velbezo.allsport.db;

public class Model_DB_Community_post_relation {
    String comm_id;
    String post_id;

    public Model_DB_Community_post_relation(){}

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
}
