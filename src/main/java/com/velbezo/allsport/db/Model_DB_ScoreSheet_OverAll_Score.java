/*
 * Holds one row of overall score totals as plain strings: an identifier, the user, match and
 * inning it belongs to, and run, wicket and over totals. Nothing is parsed or checked, so a caller
 * that needs numbers converts the text itself, and empty or malformed text passes through
 * unchanged. The no-argument constructor leaves every field null for later setter calls. The
 * seven-argument constructor fills them all at once, in the order user, inning, overall id, match,
 * runs, wickets, overs.
 */
package com.velbezo.allsport.db;

public class Model_DB_ScoreSheet_OverAll_Score {
    String user_id;
    String inning;
    String overAll_id;
    String match_id;
    String total_run;
    String total_wicket;
    /**
     * Overs are kept as text, so a value such as 12.3 keeps its exact written form until a caller
     * parses it.
     */
    String total_over;

    public Model_DB_ScoreSheet_OverAll_Score() {
        super();
    }

    public Model_DB_ScoreSheet_OverAll_Score(String user_id, String inning, String overAll_id, String match_id, String total_run, String total_wicket, String total_over) {
        this.user_id = user_id;
        this.inning = inning;
        this.overAll_id = overAll_id;
        this.match_id = match_id;
        this.total_run = total_run;
        this.total_wicket = total_wicket;
        this.total_over = total_over;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInning() {
        return inning;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }


    public String getOverAll_id() {
        return overAll_id;
    }

    public void setOverAll_id(String overAll_id) {
        this.overAll_id = overAll_id;
    }

    public String getTotal_run() {
        return total_run;
    }

    public void setTotal_run(String total_run) {
        this.total_run = total_run;
    }

    public String getTotal_wicket() {
        return total_wicket;
    }

    public void setTotal_wicket(String total_wicket) {
        this.total_wicket = total_wicket;
    }

    public String getTotal_over() {
        return total_over;
    }

    public void setTotal_over(String total_over) {
        this.total_over = total_over;
    }
}
