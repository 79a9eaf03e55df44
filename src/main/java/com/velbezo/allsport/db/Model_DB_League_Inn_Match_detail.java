/*
 * Holds match-level details as six Strings: match_result, total_over, toss_winner,
 * batting_fielding, winning_team and edit. It does no parsing or checking. The six-argument
 * constructor takes values in field-declaration order, and the no-argument constructor leaves
 * everything null for the setters to fill.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Inn_Match_detail {

    /**
     * These fields are package-private, so classes in the same package can set them directly. edit
     * in particular has no fixed set of allowed values here, and any String, including null, is
     * accepted.
     */
    String match_result, total_over, toss_winner, batting_fielding, winning_team,edit;

    public Model_DB_League_Inn_Match_detail() {

    }

    public Model_DB_League_Inn_Match_detail(String match_result,
                                            String total_over, String toss_winner, String batting_fielding,
                                            String winning_team, String edit) {
        this.match_result = match_result;
        this.total_over = total_over;
        this.toss_winner = toss_winner;
        this.batting_fielding = batting_fielding;
        this.winning_team = winning_team;
        this.edit=edit;
    }

    public String getMatch_result() {
        return match_result;
    }

    public void setMatch_result(String match_result) {
        this.match_result = match_result;
    }

    public String getTotal_over() {
        return total_over;
    }

    public void setTotal_over(String total_over) {
        this.total_over = total_over;
    }

    public String getToss_winner() {
        return toss_winner;
    }

    public void setToss_winner(String toss_winner) {
        this.toss_winner = toss_winner;
    }

    public String getBatting_fielding() {
        return batting_fielding;
    }

    public void setBatting_fielding(String batting_fielding) {
        this.batting_fielding = batting_fielding;
    }

    public String getWinning_team() {
        return winning_team;
    }

    public void setWinning_team(String winning_team) {
        this.winning_team = winning_team;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }
}
