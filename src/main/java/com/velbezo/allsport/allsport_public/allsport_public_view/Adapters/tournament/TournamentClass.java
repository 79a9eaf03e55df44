/*
 * Holds event and tournament values as plain fields with getters and setters, filled through one
 * of two constructors. The first constructor stores the event name, id, start and end dates,
 * registration dates, withdraw value, tournament names and game types. The second stores the event
 * name, tournament names, start date, and the wl_ arrays of tournament ids, child and main format
 * names and sport names. Any field a constructor does not set stays null until its setter is
 * called. Array fields are stored and returned as the same array objects, so changing a passed-in
 * or returned array changes what this object holds.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

public class TournamentClass {
    private String event_name;
    private String tournament_name[];
    private String event_startdate;
    private String event_enddate;
    String event_reg_startdate;
    String event_reg_enddate;
    String event_reg_withdraw;
    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * Set only by the first constructor or setEvent_id, so it is null after the second
     * constructor.
     */
    String event_id;
    /**
     * The wl_ arrays are set only by the second constructor or their setters, and tm_game_type
     * only by the first constructor or its setter.
     */
    String tm_game_type[],wl_tm_ids[],wl_tm_child_format_names[],wl_tm_main_format_names[];
    String wl_tm_sport_names[];
    public String[] getTm_game_type() {
        return tm_game_type;
    }

    public void setTm_game_type(String[] tm_game_type) {
        this.tm_game_type = tm_game_type;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String[] getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name[]) {
        this.tournament_name = tournament_name;
    }

    public String getEvent_reg_withdraw() {
        return event_reg_withdraw;
    }

    public void setEvent_reg_withdraw(String event_reg_withdraw) {
        this.event_reg_withdraw = event_reg_withdraw;
    }

    public String getEvent_enddate() {
        return event_enddate;
    }

    public void setEvent_enddate(String event_enddate) {
        this.event_enddate = event_enddate;
    }

    public String getEvent_startdate() {
        return event_startdate;
    }

    public void setEvent_startdate(String event_startdate) {
        this.event_startdate = event_startdate;
    }

    public String getEvent_reg_startdate() {
        return event_reg_startdate;
    }

    public void setEvent_reg_startdate(String event_reg_startdate) {
        this.event_reg_startdate = event_reg_startdate;
    }

    public String getEvent_reg_enddate() {
        return event_reg_enddate;
    }

    public void setEvent_reg_enddate(String event_reg_enddate) {
        this.event_reg_enddate = event_reg_enddate;
    }

    public String[] getWl_tm_ids() {
        return wl_tm_ids;
    }

    public void setWl_tm_ids(String wl_tm_ids[]) {
        this.wl_tm_ids = wl_tm_ids;
    }

    public String[] getWl_tm_child_format_names() {
        return wl_tm_child_format_names;
    }

    public void setWl_tm_child_format_names(String[] wl_tm_child_format_names) {
        this.wl_tm_child_format_names = wl_tm_child_format_names;
    }

    public String [] getWl_tm_main_format_names() {
        return wl_tm_main_format_names;
    }

    public void setWl_tm_main_format_names(String wl_tm_main_format_name[]) {
        this.wl_tm_main_format_names = wl_tm_main_format_name;
    }

    public String [] getWl_tm_sport_names() {
        return wl_tm_sport_names;
    }

    /**
     * The singular setter name writes the plural wl_tm_sport_names field that getWl_tm_sport_names
     * returns.
     */
    public void setWl_tm_sport_name(String wl_tm_sport_name[]) {
        this.wl_tm_sport_names = wl_tm_sport_name;

    }

    /**
     * event_id is the third parameter, between tournament_name and the start date, so callers must
     * keep that order.
     */
    public TournamentClass(String event_name, String[] tournament_name, String event_id,String event_startdate, String event_enddate, String event_reg_startdate, String event_reg_enddate, String event_reg_withdraw, String[] tm_game_type) {
        this.event_name = event_name;
        this.tournament_name = tournament_name;
        this.event_id= event_id;
        this.event_startdate=event_startdate;
        this.event_enddate=event_enddate;
        this.event_reg_startdate=event_reg_startdate;
        this.event_reg_enddate=event_reg_enddate;
        this.event_reg_withdraw=event_reg_withdraw;
        this.tm_game_type= tm_game_type;
    }
    /**
     * Leaves event_id, the end date, the registration and withdraw fields and tm_game_type null.
     */
    public TournamentClass(String event_name, String[] tournament_name,String event_startdate, String wl_tm_ids[],String wl_tm_child_format_names[],String wl_tm_main_format_names[], String[] wl_tm_sport_names) {
        this.event_name = event_name;
        this.tournament_name = tournament_name;
        this.event_startdate=event_startdate;
        this.wl_tm_ids= wl_tm_ids;
        this.wl_tm_child_format_names= wl_tm_child_format_names;
        this.wl_tm_main_format_names= wl_tm_main_format_names;
        this.wl_tm_sport_names= wl_tm_sport_names;
    }
}
