/*
 * Holds the scoresheet summary of one match for a user. It records the result type, total overs,
 * batting or fielding choice, inning, toss and match winners, a score remark for each team, man of
 * the match, winning margins in runs and in wickets, and a general remark. Every value is a String
 * stored as passed, and each accessor reads or writes one field without checks. The
 * fourteen-argument constructor fills all fields in declaration order, while the empty one leaves
 * them null.
 */
package com.velbezo.allsport.db;

public class Model_DB_ScoreSheet_Main_score {
    public Model_DB_ScoreSheet_Main_score() {
    }

    /**
     * These fields have no access modifier, so other classes in this package may read or write
     * them directly.
     */
    String user_id, match_id, match_result_type, total_over, batting_fielding, inning, toss_winning, match_winning,
            team1_score_remark, team2_score_remark, man_of_match, won_by_run, won_by_wicket, remark;

    /**
     * With fourteen String parameters, any two swapped arguments still compile. team1_score_remark
     * must come before team2_score_remark, and won_by_run before won_by_wicket.
     */
    public Model_DB_ScoreSheet_Main_score(String user_id, String match_id, String match_result_type, String total_over, String batting_fielding,
                                          String inning, String toss_winning, String match_winning, String team1_score_remark,
                                          String team2_score_remark,
                                          String man_of_match, String won_by_run, String won_by_wicket, String remark) {
        this.user_id = user_id;
        this.match_id = match_id;
        this.match_result_type = match_result_type;
        this.total_over = total_over;
        this.batting_fielding = batting_fielding;
        this.inning = inning;
        this.toss_winning = toss_winning;
        this.match_winning = match_winning;
        this.team1_score_remark = team1_score_remark;
        this.team2_score_remark = team2_score_remark;
        this.man_of_match = man_of_match;
        this.won_by_run = won_by_run;
        this.won_by_wicket = won_by_wicket;
        this.remark = remark;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getMatch_result_type() {
        return match_result_type;
    }

    public void setMatch_result_type(String match_result_type) {
        this.match_result_type = match_result_type;
    }

    public String getTotal_over() {
        return total_over;
    }

    public void setTotal_over(String total_over) {
        this.total_over = total_over;
    }

    public String getBatting_fielding() {
        return batting_fielding;
    }

    public void setBatting_fielding(String batting_fielding) {
        this.batting_fielding = batting_fielding;
    }

    public String getInning() {
        return inning;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }

    public String getToss_winning() {
        return toss_winning;
    }

    public void setToss_winning(String toss_winning) {
        this.toss_winning = toss_winning;
    }

    public String getMatch_winning() {
        return match_winning;
    }

    public void setMatch_winning(String match_winning) {
        this.match_winning = match_winning;
    }

    /**
     * The remarks are tied only to team slots 1 and 2; this class does not record which team fills
     * each slot.
     */
    public String getTeam1_score_remark() {
        return team1_score_remark;
    }

    public void setTeam1_score_remark(String team1_score_remark) {
        this.team1_score_remark = team1_score_remark;
    }

    public String getTeam2_score_remark() {
        return team2_score_remark;
    }

    public void setTeam2_score_remark(String team2_score_remark) {
        this.team2_score_remark = team2_score_remark;
    }

    public String getMan_of_match() {
        return man_of_match;
    }

    public void setMan_of_match(String man_of_match) {
        this.man_of_match = man_of_match;
    }

    /**
     * won_by_run and won_by_wicket are independent, and nothing here stops both from being set, so
     * code that shows the margin must choose which one to use.
     */
    public String getWon_by_run() {
        return won_by_run;
    }

    public void setWon_by_run(String won_by_run) {
        this.won_by_run = won_by_run;
    }

    public String getWon_by_wicket() {
        return won_by_wicket;
    }

    public void setWon_by_wicket(String won_by_wicket) {
        this.won_by_wicket = won_by_wicket;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
