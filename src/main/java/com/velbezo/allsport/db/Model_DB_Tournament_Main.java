/*
 * Holds one tournament record as twenty-one plain String fields. They are filled either all at
 * once through the long constructor or one by one through the setters after the empty constructor.
 * No value is checked, parsed or converted, so values that look numeric, such as the team limit,
 * stay text and any parsing falls to the caller. The fields have no access modifier, so classes in
 * the same package can read and write them directly as well as through the accessors.
 */
package com.velbezo.allsport.db;

public class Model_DB_Tournament_Main {
    /**
     * Every field starts as null and stays null until a constructor argument or setter fills it.
     * max_teams is text, so a value like "16" must be parsed by whoever needs the number.
     */
    String event_id, t_id, serverId, tName, tSportIdRef, tSportName, tType, tFormat, tStatus, tOwner,
            tCreator, tCategory, tMainFormat, tChildFormat,event_eoid,event_eo,event_venueid,event_venue,tgender,max_teams,tGameType;

    public String getMax_teams() {
        return max_teams;
    }

    public void setMax_teams(String max_teams) {
        this.max_teams = max_teams;
    }

    public String getEvent_eo() {
        return event_eo;
    }

    public void setEvent_eo(String event_eo) {
        this.event_eo = event_eo;
    }

    public String getEvent_eoid() {
        return event_eoid;
    }

    public void setEvent_eoid(String event_eoid) {
        this.event_eoid = event_eoid;
    }

    public String getEvent_venue() {
        return event_venue;
    }

    public void setEvent_venue(String event_venue) {
        this.event_venue = event_venue;
    }

    public String getEvent_venueid() {
        return event_venueid;
    }

    public void setEvent_venueid(String event_venueid) {
        this.event_venueid = event_venueid;
    }

    public String getTgender() {
        return tgender;
    }

    public void setTgender(String tgender) {
        this.tgender = tgender;
    }

    /**
     * Leaves all twenty-one fields null, for callers that fill the record field by field with the
     * setters.
     */
    public Model_DB_Tournament_Main() {
    }
    /**
     * Takes t_id before event_id, the reverse of the field declaration, and takes gender, eo,
     * eo_id, venues, venues_id, max_team and tGameType last. These trailing arguments land in
     * tgender, event_eo, event_eoid, event_venue, event_venueid, max_teams and tGameType, so
     * positional callers must follow this parameter order, not the field order.
     */
    public Model_DB_Tournament_Main(String t_id, String event_id, String serverId, String tName, String tSportIdRef,
                                    String tSportName, String tType, String tFormat, String tStatus, String tOwner,
                                    String tCreator, String tCategory, String tMainFormat, String tChildFormat,String gender
    ,String eo,String eo_id,String venues,String venues_id,String max_team,String tGameType) {
        // Assigns each of the twenty-one fields exactly once, storing each argument as given.
        this.event_eo =eo;
        this.event_eoid =eo_id;
        this.event_venue =venues;
        this.event_venueid =venues_id;
        this.t_id = t_id;
        this.event_id = event_id;
        this.serverId = serverId;
        this.tName = tName;
        this.tSportIdRef = tSportIdRef;
        this.tSportName = tSportName;
        this.tType = tType;
        this.tFormat = tFormat;
        this.tStatus = tStatus;
        this.tOwner = tOwner;
        this.tCreator = tCreator;
        this.tCategory = tCategory;
        this.tMainFormat = tMainFormat;
        this.tChildFormat = tChildFormat;
        this.max_teams = max_team;
        this.tgender = gender;
        this.tGameType =tGameType;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String gettName() {
        return tName;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    public String gettSportIdRef() {
        return tSportIdRef;
    }

    public void settSportIdRef(String tSportIdRef) {
        this.tSportIdRef = tSportIdRef;
    }

    public String gettSportName() {
        return tSportName;
    }

    public void settSportName(String tSportName) {
        this.tSportName = tSportName;
    }

    public String gettType() {
        return tType;
    }

    public void settType(String tType) {
        this.tType = tType;
    }

    public String gettFormat() {
        return tFormat;
    }

    public void settFormat(String tFormat) {
        this.tFormat = tFormat;
    }

    public String gettStatus() {
        return tStatus;
    }

    public void settStatus(String tStatus) {
        this.tStatus = tStatus;
    }

    public String gettOwner() {
        return tOwner;
    }

    public void settOwner(String tOwner) {
        this.tOwner = tOwner;
    }

    public String gettCreator() {
        return tCreator;
    }

    public void settCreator(String tCreator) {
        this.tCreator = tCreator;
    }

    public String gettCategory() {
        return tCategory;
    }

    public void settCategory(String tCategory) {
        this.tCategory = tCategory;
    }

    public String gettMainFormat() {
        return tMainFormat;
    }

    public void settMainFormat(String tMainFormat) {
        this.tMainFormat = tMainFormat;
    }

    public String gettChildFormat() {
        return tChildFormat;
    }

    public void settChildFormat(String tChildFormat) {
        this.tChildFormat = tChildFormat;
    }
    /**
     * The accessor pair for tGameType is spelled getTGame_type and setTGame_Type, unlike the
     * gett/sett prefix used for the other t-fields, so callers must use each exact name.
     */
    public String getTGame_type() {
        return tGameType;
    }

    public void setTGame_Type(String tGameType) {
        this.tGameType = tGameType;
    }
}
