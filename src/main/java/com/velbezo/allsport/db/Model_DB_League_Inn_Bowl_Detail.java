/*
 * Carries one bowler's figures for an innings as text: innings, player id and name, overs,
 * maidens, wickets, runs and economy. Nothing is calculated or validated. economy is stored as
 * passed rather than derived from run and over, and every getter returns exactly the String that
 * was set.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Inn_Bowl_Detail {

    String inning, player_id, player_name, over, maiden_over, wicket, run,
            economy;

    public Model_DB_League_Inn_Bowl_Detail() {}

    /**
     * The parameter order differs from the field order: over comes first, then wicket, then
     * maiden_over. Passing "4", "1", "0" in those slots stores over = "4", wicket = "1" and
     * maiden_over = "0". Swapping the middle two would still compile, because every parameter is a
     * String.
     */
    public Model_DB_League_Inn_Bowl_Detail(String inning, String player_id,
                                           String player_name, String over, String wicket,
                                           String maiden_over, String run, String economy) {
        this.inning = inning;
        this.player_id = player_id;
        this.player_name = player_name;
        this.run = run;
        this.over = over;
        this.maiden_over = maiden_over;
        this.wicket = wicket;
        this.economy = economy;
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

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getWicket() {
        return wicket;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public String getMaiden_over() {
        return maiden_over;
    }

    public void setMaiden_over(String maiden_over) {
        this.maiden_over = maiden_over;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getEconomy() {
        return economy;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }
}
