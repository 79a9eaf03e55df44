/*
 * Holds one event record as fourteen strings: two ids, a name, start and end dates, registration
 * start and end dates, a last withdrawal date, venue, organizer, status, creator, creator id and
 * ownership. Values are stored exactly as passed. The dates are not parsed, and nothing checks
 * that start precedes end or that registration closes before the event, so any such comparison is
 * left to callers working on the strings.
 */
package com.velbezo.allsport.db;

public class Model_DB_EVENT {
    /**
     * Unlike most models in this package, id here is a String, and the full constructor fills it
     * together with serverid; every field is package-private.
     */
    String id,serverid,eventName,eventStartDate,eventEndDate,eventRegStartDate,eventRegEndDate,
    eventLastWithdrawal,eventVenue,eventOrganizer,eventStatus,eventCreator,eventCreatorId,
    eventOwnership;

    /**
     * Leaves all fourteen fields null.
     */
    public Model_DB_EVENT() {
    }

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped dates; they must be
     * passed in the declared order.
     */
    public Model_DB_EVENT(String id, String serverid, String eventName, String eventStartDate, String eventEndDate, String eventRegStartDate, String eventRegEndDate, String eventLastWithdrawal, String eventVenue, String eventOrganizer, String eventStatus, String eventCreator, String eventCreatorId, String eventOwnership) {
        this.id = id;
        this.serverid = serverid;
        this.eventName = eventName;
        this.eventStartDate = eventStartDate;
        this.eventEndDate = eventEndDate;
        this.eventRegStartDate = eventRegStartDate;
        this.eventRegEndDate = eventRegEndDate;
        this.eventLastWithdrawal = eventLastWithdrawal;
        this.eventVenue = eventVenue;
        this.eventOrganizer = eventOrganizer;
        this.eventStatus = eventStatus;
        this.eventCreator = eventCreator;
        this.eventCreatorId = eventCreatorId;
        this.eventOwnership = eventOwnership;
    }

    //getter and setter methods
    public String getId() {
        return id;
    }

    /**
     * Sets the id string independently of serverid; nothing here keeps the two in step.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returned as stored; since nothing parses it, a badly formed date only shows up where the
     * string is used.
     */
    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public String getEventRegStartDate() {
        return eventRegStartDate;
    }

    public void setEventRegStartDate(String eventRegStartDate) {
        this.eventRegStartDate = eventRegStartDate;
    }

    public String getEventRegEndDate() {
        return eventRegEndDate;
    }

    public void setEventRegEndDate(String eventRegEndDate) {
        this.eventRegEndDate = eventRegEndDate;
    }

    public String getEventLastWithdrawal() {
        return eventLastWithdrawal;
    }

    public void setEventLastWithdrawal(String eventLastWithdrawal) {
        this.eventLastWithdrawal = eventLastWithdrawal;
    }

    public String getEventVenue() {
        return eventVenue;
    }

    public void setEventVenue(String eventVenue) {
        this.eventVenue = eventVenue;
    }

    public String getEventOrganizer() {
        return eventOrganizer;
    }

    public void setEventOrganizer(String eventOrganizer) {
        this.eventOrganizer = eventOrganizer;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getEventCreator() {
        return eventCreator;
    }

    public void setEventCreator(String eventCreator) {
        this.eventCreator = eventCreator;
    }

    public String getEventCreatorId() {
        return eventCreatorId;
    }

    public void setEventCreatorId(String eventCreatorId) {
        this.eventCreatorId = eventCreatorId;
    }

    public String getEventOwnership() {
        return eventOwnership;
    }

    public void setEventOwnership(String eventOwnership) {
        this.eventOwnership = eventOwnership;
    }
}
