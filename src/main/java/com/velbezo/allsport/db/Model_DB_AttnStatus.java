/*
 * Pairs startDate with attnStatus, both kept as unparsed strings and set through the two-argument
 * constructor or the setters; the empty constructor leaves both null.
 */
package com.velbezo.allsport.db;

public class Model_DB_AttnStatus {
    String startDate;
    String attnStatus;

    public Model_DB_AttnStatus(){

    }
    public Model_DB_AttnStatus(String startDate, String attnStatus) {
        this.startDate = startDate;
        this.attnStatus = attnStatus;
    }
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getAttnStatus() {
        return attnStatus;
    }

    public void setAttnStatus(String attnStatus) {
        this.attnStatus = attnStatus;
    }


}
