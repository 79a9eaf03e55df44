/*
 * Holds one schedule entry with its id, match start time, venue, remarks and active status, all as
 * Strings kept exactly as passed. The five-argument constructor fills every field, while the
 * no-argument one leaves them all null for the setters to fill.
 */
package com.velbezo.allsport.db;

public class Model_DB_Schedule_List {
    public Model_DB_Schedule_List() {
    }

    String schedule_id, match_start_time, match_venue, remarks, is_active_status;

    /**
     * is_active_status is an unparsed String, so any test of whether an entry is active has to
     * compare its text outside this class.
     */
    public String getIs_active_status() {
        return is_active_status;
    }

    public void setIs_active_status(String is_active_status) {
        this.is_active_status = is_active_status;
    }

    public Model_DB_Schedule_List(String schedule_id, String match_start_time, String match_venue, String remarks, String is_active_status) {
        this.schedule_id = schedule_id;
        this.match_start_time = match_start_time;
        this.match_venue = match_venue;
        this.remarks = remarks;
        this.is_active_status = is_active_status;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getMatch_start_time() {
        return match_start_time;
    }

    public void setMatch_start_time(String match_start_time) {
        this.match_start_time = match_start_time;
    }

    public String getMatch_venue() {
        return match_venue;
    }

    public void setMatch_venue(String match_venue) {
        this.match_venue = match_venue;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


}
