/*
 * Holds one bowling line as eleven Strings: the owning user, the inning, the row's own id, the
 * match and player ids, the player's name and the bowling figures. Nothing here computes or checks
 * the figures. economy is stored as passed in and is not derived from run and over, so a caller
 * that changes runs or overs must also set economy.
 */
package com.velbezo.allsport.db;

/**
 * One bowling row of a score sheet, tied to match_id, inning and player_id.
 */
public class Model_DB_ScoreSheet_Bowling_Detail {
    /**
     * Figures such as over, run and wicket are text, so any arithmetic needs parsing first.
     * Sorting the raw strings puts "10" before "9".
     */
    String user_id, inning, bowl_detail_id, match_id, player_id, player_name, over, maiden, run, wicket, economy;

    public Model_DB_ScoreSheet_Bowling_Detail() {
    }

    /**
     * All eleven arguments are Strings in field order, so a call that swaps run and wicket still
     * compiles and stores each value in the other's field.
     */
    public Model_DB_ScoreSheet_Bowling_Detail(String user_id, String inning, String bowl_detail_id, String match_id, String player_id, String player_name, String over, String maiden, String run, String wicket, String economy) {
        this.user_id = user_id;
        this.inning = inning;
        this.bowl_detail_id = bowl_detail_id;
        this.match_id = match_id;
        this.player_id = player_id;
        this.player_name = player_name;
        this.over = over;
        this.maiden = maiden;
        this.run = run;
        this.wicket = wicket;
        this.economy = economy;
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

    public String getBowl_detail_id() {
        return bowl_detail_id;
    }

    public void setBowl_detail_id(String bowl_detail_id) {
        this.bowl_detail_id = bowl_detail_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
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

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getMaiden() {
        return maiden;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getWicket() {
        return wicket;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public String getEconomy() {
        return economy;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }
}
