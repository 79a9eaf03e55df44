/*
 * Holds a tournament summary as seven text values: id, name, format, elimination id, maximum team
 * count, bracket size and possible round count. Counts such as the maximum teams and bracket size
 * are Strings, so a value like 16 is held as "16" and any comparison or arithmetic needs parsing
 * by the caller. Nothing here checks that bracket size and round count agree.
 */
package com.velbezo.allsport.db;

public class Model_DB_TmDashboard {
    String tmId, tmName, tmEliminationId, tmMaxteam, tmBracketSize, tmPossibleRound;
    String tmFormat;

    public Model_DB_TmDashboard() {
        super();
    }

    /**
     * The format is the third argument but the last field assigned, and the fourth argument,
     * tmElimination, is stored in tmEliminationId; all parameters are Strings, so the compiler
     * won't catch a misordered call.
     */
    public Model_DB_TmDashboard(String tmId, String tmName, String tmFormat, String tmElimination, String tmMaxteam, String tmBracketSize,
                                String tmPossibleRound) {
        this.tmId = tmId;
        this.tmName = tmName;
        this.tmEliminationId = tmElimination;
        this.tmMaxteam = tmMaxteam;
        this.tmBracketSize = tmBracketSize;
        this.tmPossibleRound = tmPossibleRound;
        this.tmFormat = tmFormat;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public String getTmFormat() {
        return tmFormat;
    }

    public void setTmFormat(String tmFormat) {
        this.tmFormat = tmFormat;
    }

    public String getTmEliminationId() {
        return tmEliminationId;
    }

    public void setTmEliminationId(String tmEliminationId) {
        this.tmEliminationId = tmEliminationId;
    }

    public String getTmMaxteam() {
        return tmMaxteam;
    }

    public void setTmMaxteam(String tmMaxteam) {
        this.tmMaxteam = tmMaxteam;
    }

    public String getTmBracketSize() {
        return tmBracketSize;
    }

    public void setTmBracketSize(String tmBracketSize) {
        this.tmBracketSize = tmBracketSize;
    }

    public String getTmPossibleRound() {
        return tmPossibleRound;
    }

    public void setTmPossibleRound(String tmPossibleRound) {
        this.tmPossibleRound = tmPossibleRound;
    }
}
