/*
 * Holds an innings' run summary as text: total_run, total_extra_run and the separate extras
 * leg_by, bye, wide, noBall, bouns_run and penalties. The class stores each value as passed and
 * adds nothing up. So total_extra_run is not guaranteed to equal the sum of the other extras
 * fields; keeping them consistent is left to whoever builds the object.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Total_Score {
    String inning, total_run, total_extra_run, leg_by, bye, wide, noBall,
            bouns_run, penalties;

    public Model_DB_League_Total_Score() {
    }

    /**
     * The nine parameters follow the field declaration order. Every one is a String, so position
     * alone decides which field receives which figure.
     */
    public Model_DB_League_Total_Score(String inning, String total_run,
                                       String total_extra_run, String leg_by, String bye, String wide,
                                       String noBall, String bouns_run, String penalties) {
        this.inning = inning;
        this.total_run = total_run;
        this.total_extra_run = total_extra_run;
        this.leg_by = leg_by;
        this.bye = bye;
        this.wide = wide;
        this.noBall = noBall;
        this.bouns_run = bouns_run;
        this.penalties= penalties;
    }

    public String getInning() {
        return inning;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }

    public String getTotal_run() {
        return total_run;
    }

    public void setTotal_run(String total_run) {
        this.total_run = total_run;
    }

    /**
     * Returns the stored total as text. To compare it with the parts, a caller must parse each
     * one, and Integer.parseInt throws NumberFormatException on a null part.
     */
    public String getTotal_extra_run() {
        return total_extra_run;
    }

    public void setTotal_extra_run(String total_extra_run) {
        this.total_extra_run = total_extra_run;
    }

    public String getLeg_by() {
        return leg_by;
    }

    public void setLeg_by(String leg_by) {
        this.leg_by = leg_by;
    }

    public String getBye() {
        return bye;
    }

    public void setBye(String bye) {
        this.bye = bye;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getNoBall() {
        return noBall;
    }

    public void setNoBall(String noBall) {
        this.noBall = noBall;
    }

    public String getBouns_run() {
        return bouns_run;
    }

    public void setBouns_run(String bouns_run) {
        this.bouns_run = bouns_run;
    }

    public String getPenalties() {
        return penalties;
    }

    public void setPenalties(String penalties) {
        this.penalties = penalties;
    }
}
