/*
 * Holds one community notice as nine String fields, set one by one through setters after the empty
 * constructor and read through matching getters. No field is validated or converted, and unset
 * fields stay null.
 */
package com.velbezo.allsport.db;

public class Model_DB_Community_Notice_Board {
    String comm_id;
    String notice_id;
    String notice_name;
    String notice_desc;
    String notice_title;
    /**
     * Kept as plain text; it is not parsed or checked as an address.
     */
    String notice_link;
    String notice_type;
    /**
     * Start and end dates are strings, so no format or order between them is enforced; a caller
     * that compares them must parse them first.
     */
    String notice_start_date;
    String notice_end_date;

    /**
     * Leaves all fields null until the setters fill them.
     */
    public Model_DB_Community_Notice_Board(){}

    public String getComm_id() {
        return comm_id;
    }

    public void setComm_id(String comm_id) {
        this.comm_id = comm_id;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getNotice_name() {
        return notice_name;
    }

    public void setNotice_name(String notice_name) {
        this.notice_name = notice_name;
    }

    public String getNotice_desc() {
        return notice_desc;
    }

    public void setNotice_desc(String notice_desc) {
        this.notice_desc = notice_desc;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_link() {
        return notice_link;
    }

    public void setNotice_link(String notice_link) {
        this.notice_link = notice_link;
    }

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }

    public String getNotice_start_date() {
        return notice_start_date;
    }

    public void setNotice_start_date(String notice_start_date) {
        this.notice_start_date = notice_start_date;
    }

    public String getNotice_end_date() {
        return notice_end_date;
    }

    public void setNotice_end_date(String notice_end_date) {
        this.notice_end_date = notice_end_date;
    }
}
