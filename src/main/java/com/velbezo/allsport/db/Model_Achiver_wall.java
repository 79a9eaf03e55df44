/*
 * Holds one entry of five text values: sportName, hofName, descriptionHof, hof_id and statusHof.
 * Each has a getter and setter, and no value is parsed or checked.
 */
package com.velbezo.allsport.db;

public class Model_Achiver_wall {
    private String sportName;
    private String hofName;
    private String descriptionHof;
    private String hof_id;
    private String statusHof;

    public Model_Achiver_wall() {
    }

    /**
     * hofName comes before sportName, the reverse of the field order, so positional callers must
     * pass the name first.
     */
    public Model_Achiver_wall(String hofName, String sportName, String descriptionHof, String hof_id, String statusHof) {
        this.hofName = hofName;
        this.sportName = sportName;
        this.descriptionHof = descriptionHof;
        this.hof_id = hof_id;
        this.statusHof = statusHof;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getHof_id() {
        return hof_id;
    }

    public void setHof_id(String hof_id) {
        this.hof_id = hof_id;
    }

    public String getHofName() {
        return hofName;
    }

    public void setHofName(String hofName) {
        this.hofName = hofName;
    }

    public String getDescriptionHof() {
        return descriptionHof;
    }

    public void setDescriptionHof(String descriotionHof) {
        this.descriptionHof = descriotionHof;
    }

    public String getStatusHof() {
        return statusHof;
    }

    public void setStatusHof(String statusHof) {
        this.statusHof = statusHof;
    }
}
