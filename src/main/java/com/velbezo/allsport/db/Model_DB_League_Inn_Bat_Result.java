/*
 * Holds one batting entry as nine String fields, filled either all at once through the constructor
 * or one by one through setters after the empty constructor. Figures such as runs, balls and
 * strike_rate stay text, so callers parse them before any arithmetic or numeric sorting.
 */
package com.velbezo.allsport.db;

/**
 * One batter's line of an innings in a match result.
 */
public class Model_DB_League_Inn_Bat_Result {
    /**
     * strike_rate is stored as given and is not computed from runs and balls here, so the three
     * can disagree if a caller sets them separately.
     */
    String inning, player_id, player_name, how_out, runs, balls, fours, sixs, strike_rate;

    /**
     * Leaves every field null for setter-based filling.
     */
    public Model_DB_League_Inn_Bat_Result() {
    }

    /**
     * Arguments are assigned in declaration order; because all nine are Strings, swapping two
     * compiles silently.
     */
    public Model_DB_League_Inn_Bat_Result(String inning, String player_id, String player_name, String how_out, String runs, String balls, String fours, String sixs, String strike_rate) {
        this.inning = inning;
        this.player_id = player_id;
        this.player_name = player_name;
        this.how_out = how_out;
        this.runs = runs;
        this.balls = balls;
        this.fours = fours;
        this.sixs = sixs;
        this.strike_rate = strike_rate;
    }

    public String getInning() {
        return inning;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getHow_out() {
        return how_out;
    }

    public void setHow_out(String how_out) {
        this.how_out = how_out;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getSixs() {
        return sixs;
    }

    public void setSixs(String sixs) {
        this.sixs = sixs;
    }

    public String getStrike_rate() {
        return strike_rate;
    }

    public void setStrike_rate(String strike_rate) {
        this.strike_rate = strike_rate;
    }
}
