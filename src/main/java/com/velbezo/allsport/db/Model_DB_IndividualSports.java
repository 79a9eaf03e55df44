/*
 * Describes one individual sport with four strings (a sport id, name, variant and variant count),
 * plus an int id that is set only through setId.
 */
package com.velbezo.allsport.db;

public class Model_DB_IndividualSports {
    int id;
    /**
     * sportVarCount is a String, so nothing here checks that it is numeric; callers must parse it
     * before doing arithmetic.
     */
    String sportId, sportName, sportVariant, sportVarCount;
    public Model_DB_IndividualSports() {
    }

    /**
     * Leaves id at 0; the arguments follow the field order.
     */
    public Model_DB_IndividualSports( String sportId, String sportName, String sportVariant, String sportVarCount) {
        this.sportId = sportId;
        this.sportName = sportName;
        this.sportVariant = sportVariant;
        this.sportVarCount = sportVarCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getSportVariant() {
        return sportVariant;
    }

    public void setSportVariant(String sportVariant) {
        this.sportVariant = sportVariant;
    }

    public String getSportVarCount() {
        return sportVarCount;
    }

    public void setSportVarCount(String sportVarCount) {
        this.sportVarCount = sportVarCount;
    }
}
