/*
 * Stores ten String values for an event record: two ids, a name, five dates and two creator
 * fields, with a getter and setter each. Objects come from the empty constructor plus setters, or
 * from the ten-argument constructor, whose argument order matches the field order. Dates are kept
 * as text, so no order between them is checked and readers must parse them themselves.
 */
package com.velbezo.allsport.db;

public class Model_DB_Mytournament {
    String event_id;
    /**
     * event_id and server_id are independent values; the constructor takes event_id first and
     * server_id second, and swapping them still compiles since both are Strings.
     */
    String server_id;
    String event_name;
    String event_start_date;
    String event_end_date;
    String  event_reg_start_date;
    String event_reg_end_date;
    String event_last_withdrawel_date;
    String creater_name;
    String created_by_user;
    /**
     * All ten fields start null.
     */
    public Model_DB_Mytournament(){

    }

    /**
     * Every argument is stored as given; nothing checks that any date parses or that
     * event_reg_end_date falls before event_start_date.
     */
    public Model_DB_Mytournament(String event_id,String server_id,String event_name,String event_start_date,
    String event_end_date,String  event_reg_start_date,String event_reg_end_date,
                                 String event_last_withdrawel_date,String creater_name,String created_by_user){
        this.event_id = event_id;
        this.server_id = server_id;
        this.event_name = event_name;
        this.event_start_date = event_start_date;
        this.event_end_date = event_end_date;
        this.event_reg_start_date = event_reg_start_date;
        this.event_reg_end_date = event_reg_end_date;
        this.event_last_withdrawel_date = event_last_withdrawel_date;
        // creater_name and created_by_user are set separately, so nothing keeps the name
        // consistent with the value in created_by_user.
        this.creater_name = creater_name;
        this.created_by_user = created_by_user;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_start_date() {
        return event_start_date;
    }

    public void setEvent_start_date(String event_start_date) {
        this.event_start_date = event_start_date;
    }

    public String getEvent_end_date() {
        return event_end_date;
    }

    public void setEvent_end_date(String event_end_date) {
        this.event_end_date = event_end_date;
    }

    public String getEvent_reg_start_date() {
        return event_reg_start_date;
    }

    public void setEvent_reg_start_date(String event_reg_start_date) {
        this.event_reg_start_date = event_reg_start_date;
    }

    public String getEvent_reg_end_date() {
        return event_reg_end_date;
    }

    public void setEvent_reg_end_date(String event_reg_end_date) {
        this.event_reg_end_date = event_reg_end_date;
    }

    public String getEvent_last_withdrawel_date() {
        return event_last_withdrawel_date;
    }

    public void setEvent_last_withdrawel_date(String event_last_withdrawel_date) {
        this.event_last_withdrawel_date = event_last_withdrawel_date;
    }

    public String getCreater_name() {
        return creater_name;
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public String getCreated_by_user() {
        return created_by_user;
    }

    public void setCreated_by_user(String created_by_user) {
        this.created_by_user = created_by_user;
    }
}
