/*
 * Holds one tournament's details as twelve text fields: id, name, sport name, main and child
 * format, venue, publish value, entry date, two game type values, and listed venue and event
 * organizer ids. Only the twelve-argument constructor and the setters fill it, and each accessor
 * simply returns or replaces one field. All values stay Strings, so a publish flag or entry date
 * is kept exactly as given and parsed, if at all, by the caller.
 */
package com.velbezo.allsport.db;

public class Model_DB_Tournament_Details {
    /**
     * tu_GameType and tm_game_type are separate fields with separate accessors and separate
     * constructor arguments; writing one never changes the other, so code reading a game type must
     * pick the matching getter.
     */
    String tu_id, tu_Name, tu_SportName, tu_MainFormat, tu_Venue, tu_Publish, tu_EnterDate,tu_ChildFormat,tu_GameType, tu_tm_listed_venue_id, tu_tm_listed_event_organizer_id,tm_game_type;

    /**
     * Arguments follow field declaration order one for one, ending with the two listed ids and
     * then tm_game_type; since all twelve are Strings, a swapped pair still compiles.
     */
    public Model_DB_Tournament_Details(String tu_id, String tu_Name, String tu_SportName, String tu_MainFormat, String tu_Venue, String tu_Publish, String tu_EnterDate, String tu_ChildFormat, String tu_GameType,String tu_tm_listed_venue_id,String tu_tm_listed_event_organizer_id,String tm_game_type) {
        this.tu_id = tu_id;
        this.tu_Name = tu_Name;
        this.tu_SportName = tu_SportName;
        this.tu_MainFormat = tu_MainFormat;
        this.tu_Venue = tu_Venue;
        this.tu_Publish = tu_Publish;
        this.tu_EnterDate = tu_EnterDate;
        this.tu_ChildFormat = tu_ChildFormat;
        this.tu_GameType = tu_GameType;
        this.tu_tm_listed_venue_id = tu_tm_listed_venue_id;
        this.tu_tm_listed_event_organizer_id = tu_tm_listed_event_organizer_id;
        this.tm_game_type = tm_game_type;
    }

    public String getTm_game_type() {
        return tm_game_type;
    }

    public void setTm_game_type(String tm_game_type) {
        this.tm_game_type = tm_game_type;
    }

    public String getTu_tm_listed_event_organizer_id() {
        return tu_tm_listed_event_organizer_id;
    }

    public void setTu_tm_listed_event_organizer_id(String tu_tm_listed_event_organizer_id) {
        this.tu_tm_listed_event_organizer_id = tu_tm_listed_event_organizer_id;
    }

    public String getTu_tm_listed_venue_id() {
        return tu_tm_listed_venue_id;
    }

    public void setTu_tm_listed_venue_id(String tu_tm_listed_venue_id) {
        this.tu_tm_listed_venue_id = tu_tm_listed_venue_id;
    }

    public String getTu_id() {
        return tu_id;
    }

    public void setTu_id(String tu_id) {
        this.tu_id = tu_id;
    }

    public String getTu_Name() {
        return tu_Name;
    }

    public void setTu_Name(String tu_Name) {
        this.tu_Name = tu_Name;
    }

    public String getTu_SportName() {
        return tu_SportName;
    }

    public void setTu_SportName(String tu_SportName) {
        this.tu_SportName = tu_SportName;
    }

    public String getTu_MainFormat() {
        return tu_MainFormat;
    }

    public void setTu_MainFormat(String tu_MainFormat) {
        this.tu_MainFormat = tu_MainFormat;
    }

    public String getTu_Venue() {
        return tu_Venue;
    }

    public void setTu_Venue(String tu_Venue) {
        this.tu_Venue = tu_Venue;
    }

    public String getTu_Publish() {
        return tu_Publish;
    }

    public void setTu_Publish(String tu_Publish) {
        this.tu_Publish = tu_Publish;
    }

    /**
     * Leaves every field null; a getter called before the matching setter returns null.
     */
    public Model_DB_Tournament_Details() {
        super();
    }

    public String getTu_ChildFormat() {
        return tu_ChildFormat;
    }

    public void setTu_ChildFormat(String tu_ChildFormat) {
        this.tu_ChildFormat = tu_ChildFormat;
    }

    public String getTu_GameType() {
        return tu_GameType;
    }

    public void setTu_GameType(String tu_GameType) {
        this.tu_GameType = tu_GameType;
    }
}
