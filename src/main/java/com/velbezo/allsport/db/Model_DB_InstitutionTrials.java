/*
 * Holds one trial entry: id, name, sport, level, and created, start and end dates, plus seven
 * totals for invited, accepted, scheduled, selected, rejected, waitlisted and pending. All of
 * these are strings, and there is also an int id. Values come in through the fourteen-argument
 * constructor or the setters and are returned unchanged. The class does no arithmetic on the
 * totals and enforces no relation between them, such as accepted not exceeding invited.
 */
package com.velbezo.allsport.db;

public class Model_DB_InstitutionTrials {
    /**
     * id is set only by setId and reads 0 until then.
     */
    int id;
    /**
     * The totals are strings, so summing or comparing them needs parsing first. For example, "10"
     * and "9" compared as strings put "10" first, because '1' sorts before '9'.
     */
    String trialId,trialName,trialSport,trialLevel,trialDateCreated,trialDateStart,trialDateEnd,trialTotalInvited,
    trialTotalAccepted,trialTotalScheduled, trialTotalSelected, trialTotalRejected,trialTotalWaitlisted,trialTotalPending;


    /**
     * Leaves all fields null and id 0.
     */
    public Model_DB_InstitutionTrials() {
    }

    /**
     * Fourteen string parameters in field order; swapping two totals compiles and stores them in
     * the wrong fields.
     */
    public Model_DB_InstitutionTrials(String trialId, String trialName, String trialSport, String trialLevel, String trialDateCreated, String trialDateStart, String trialDateEnd, String trialTotalInvited, String trialTotalAccepted, String trialTotalScheduled, String trialTotalSelected, String trialTotalRejected, String trialTotalWaitlisted, String trialTotalPending) {
        this.trialId = trialId;
        this.trialName = trialName;
        this.trialSport = trialSport;
        this.trialLevel = trialLevel;
        this.trialDateCreated = trialDateCreated;
        this.trialDateStart = trialDateStart;
        this.trialDateEnd = trialDateEnd;
        this.trialTotalInvited = trialTotalInvited;
        this.trialTotalAccepted = trialTotalAccepted;
        this.trialTotalScheduled = trialTotalScheduled;
        this.trialTotalSelected = trialTotalSelected;
        this.trialTotalRejected = trialTotalRejected;
        this.trialTotalWaitlisted = trialTotalWaitlisted;
        this.trialTotalPending = trialTotalPending;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrialId() {
        return trialId;
    }

    public void setTrialId(String trialId) {
        this.trialId = trialId;
    }

    public String getTrialName() {
        return trialName;
    }

    public void setTrialName(String trialName) {
        this.trialName = trialName;
    }

    public String getTrialSport() {
        return trialSport;
    }

    public void setTrialSport(String trialSport) {
        this.trialSport = trialSport;
    }

    public String getTrialLevel() {
        return trialLevel;
    }

    public void setTrialLevel(String trialLevel) {
        this.trialLevel = trialLevel;
    }

    public String getTrialDateCreated() {
        return trialDateCreated;
    }

    public void setTrialDateCreated(String trialDateCreated) {
        this.trialDateCreated = trialDateCreated;
    }

    public String getTrialDateStart() {
        return trialDateStart;
    }

    public void setTrialDateStart(String trialDateStart) {
        this.trialDateStart = trialDateStart;
    }

    public String getTrialDateEnd() {
        return trialDateEnd;
    }

    public void setTrialDateEnd(String trialDateEnd) {
        this.trialDateEnd = trialDateEnd;
    }

    /**
     * Returns the count exactly as stored, which is null after the no-argument constructor unless
     * the setter supplied a value.
     */
    public String getTrialTotalInvited() {
        return trialTotalInvited;
    }

    public void setTrialTotalInvited(String trialTotalInvited) {
        this.trialTotalInvited = trialTotalInvited;
    }

    public String getTrialTotalAccepted() {
        return trialTotalAccepted;
    }

    public void setTrialTotalAccepted(String trialTotalAccepted) {
        this.trialTotalAccepted = trialTotalAccepted;
    }

    public String getTrialTotalScheduled() {
        return trialTotalScheduled;
    }

    public void setTrialTotalScheduled(String trialTotalScheduled) {
        this.trialTotalScheduled = trialTotalScheduled;
    }

    public String getTrialTotalSelected() {
        return trialTotalSelected;
    }

    public void setTrialTotalSelected(String trialTotalSelected) {
        this.trialTotalSelected = trialTotalSelected;
    }

    public String getTrialTotalRejected() {
        return trialTotalRejected;
    }

    public void setTrialTotalRejected(String trialTotalRejected) {
        this.trialTotalRejected = trialTotalRejected;
    }

    public String getTrialTotalWaitlisted() {
        return trialTotalWaitlisted;
    }

    public void setTrialTotalWaitlisted(String trialTotalWaitlisted) {
        this.trialTotalWaitlisted = trialTotalWaitlisted;
    }

    /**
     * trialTotalPending is stored by itself and is not derived from the other totals.
     */
    public String getTrialTotalPending() {
        return trialTotalPending;
    }

    public void setTrialTotalPending(String trialTotalPending) {
        this.trialTotalPending = trialTotalPending;
    }
}
