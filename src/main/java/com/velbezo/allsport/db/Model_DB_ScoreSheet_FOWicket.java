/*
 * Holds one fall-of-wicket entry for a user, match and inning: its own id, the run total, the over
 * and the wicket order, all as Strings kept as given. The seven-argument constructor fills every
 * field in declaration order, and each accessor reads or writes one field.
 */
package com.velbezo.allsport.db;

public class Model_DB_ScoreSheet_FOWicket {
    public Model_DB_ScoreSheet_FOWicket() {
    }

    String user_id, inning, fowicket_id, match_id, run, over, wicket_order;

    /**
     * Every parameter is a String, so swapping run and over, for example, still compiles but
     * stores each value in the other's field.
     */
    public Model_DB_ScoreSheet_FOWicket(String user_id, String inning, String fowicket_id, String match_id, String run,
                                        String over, String wicket_order) {
        this.user_id = user_id;
        this.inning = inning;
        this.fowicket_id = fowicket_id;
        this.match_id = match_id;
        this.run = run;
        this.over = over;
        this.wicket_order = wicket_order;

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

    public String getFowicket_id() {
        return fowicket_id;
    }

    public void setFowicket_id(String fowicket_id) {
        this.fowicket_id = fowicket_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    /**
     * wicket_order is text, so if entries are sorted by it without parsing, string order puts "10"
     * before "2".
     */
    public String getWicket_order() {
        return wicket_order;
    }

    public void setWicket_order(String wicket_order) {
        this.wicket_order = wicket_order;
    }
}
