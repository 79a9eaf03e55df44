/*
 * Holds one row of a league cricket score sheet as plain text. The row gathers match and pool ids,
 * the two team ids, innings extras and totals, one batting player's figures, one bowler's figures
 * and the wicket details in a single flat object. Every value is a String, so counts such as runs
 * or balls are neither parsed nor checked here, and callers must convert them before doing
 * arithmetic. The object is filled either in one step through the long constructor, or through the
 * no-argument constructor followed by setters. The getters only hand back what was stored.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Cricket_ScoreSheet {
    /**
     * These thirty-three fields have no access modifier, so any class in com.velbezo.allsport.db
     * can read or overwrite them directly without the setters. None of them has a default such as
     * zero or an empty string, so code reading a partly filled object must handle null.
     */
    String match_score_main_id, inning, tm_id, match_id, pool_id,
            batting_team_id, bowling_team_id,
            leg_by, wide_ball, bye, no_ball, penality, bonus_run, total_runs,
            total_wickets, total_overs, batting_player, bat_player_status,
            balls, bat_runs, fours, sixs, bowl_by, field_by, bowler_player,
            bowling_over, bowling_maiden_over, bowling_runs, bowling_w,
            bowling_ec, wicket_runs, wicket_order, wicket_over;

    /**
     * Leaves every field null, which suits building the object piece by piece through the setters.
     */
    public Model_DB_League_Cricket_ScoreSheet() {

    }

    /**
     * Takes all thirty-three values by position, but the parameter order is not the field order:
     * inning comes last instead of second, and bat_runs comes before balls. Because every
     * parameter is a String, the compiler cannot catch swapped arguments. For example, passing
     * "25" then "18" in the bat_runs and balls slots stores bat_runs = "25" and balls = "18",
     * while reversing them silently swaps the two figures.
     */
    public Model_DB_League_Cricket_ScoreSheet(
            String match_score_main_id, String tm_id, String match_id,
            String pool_id, String batting_team_id, String bowling_team_id,
            String leg_by, String wide_ball, String bye, String no_ball,
            String penality, String bonus_run, String total_runs,
            String total_wickets, String total_overs, String batting_player,
            String bat_player_status, String bat_runs, String balls,
            String fours, String sixs, String bowl_by, String field_by,
            String bowler_player, String bowling_over,
            String bowling_maiden_over, String bowling_runs, String bowling_w,
            String bowling_ec, String wicket_runs, String wicket_order,
            String wicket_over, String inning) {

        // Each parameter is copied into the field of the same name, so the order of these
        // assignments has no effect; only the parameter order matters to callers.
        this.match_score_main_id = match_score_main_id;
        this.tm_id = tm_id;
        this.match_id = match_id;
        this.pool_id = pool_id;
        this.batting_team_id = batting_team_id;
        this.bowling_team_id = bowling_team_id;
        this.leg_by = leg_by;
        this.wide_ball = wide_ball;
        this.bye = bye;
        this.no_ball = no_ball;
        this.penality = penality;
        this.bonus_run = bonus_run;
        this.total_runs = total_runs;
        this.total_wickets = total_wickets;
        this.total_overs = total_overs;
        this.batting_player = batting_player;
        this.bat_player_status = bat_player_status;
        // balls is assigned before bat_runs even though bat_runs is the earlier parameter; fields
        // and parameters are paired by name, not by position.
        this.balls = balls;
        this.bat_runs = bat_runs;
        this.fours = fours;
        this.sixs = sixs;
        this.bowl_by = bowl_by;
        this.field_by = field_by;
        this.bowler_player = bowler_player;
        this.bowling_over = bowling_over;
        this.bowling_maiden_over = bowling_maiden_over;
        this.bowling_runs = bowling_runs;
        this.bowling_w = bowling_w;
        this.bowling_ec = bowling_ec;
        this.wicket_runs = wicket_runs;
        this.wicket_order = wicket_order;
        this.wicket_over = wicket_over;
        // inning, the last parameter, fills the field that is declared second in the list above.
        this.inning = inning;
    }

    /**
     * Returns the stored reference unchanged; no getter in this class parses, trims or replaces a
     * null with a default.
     */
    public String getMatch_score_main_id() {
        return match_score_main_id;
    }
    public void setMatch_score_main_id(String match_score_main_id) {
        this.match_score_main_id = match_score_main_id;
    }
    public String getTm_id() {
        return tm_id;
    }
    public void setTm_id(String tm_id) {
        this.tm_id = tm_id;
    }
    public String getMatch_id() {
        return match_id;
    }
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
    public String getPool_id() {
        return pool_id;
    }
    public void setPool_id(String pool_id) {
        this.pool_id = pool_id;
    }
    public String getBatting_team_id() {
        return batting_team_id;
    }
    public void setBatting_team_id(String batting_team_id) {
        this.batting_team_id = batting_team_id;
    }
    public String getBowling_team_id() {
        return bowling_team_id;
    }
    public void setBowling_team_id(String bowling_team_id) {
        this.bowling_team_id = bowling_team_id;
    }
    public String getLeg_by() {
        return leg_by;
    }
    public void setLeg_by(String leg_by) {
        this.leg_by = leg_by;
    }
    public String getWide_ball() {
        return wide_ball;
    }
    public void setWide_ball(String wide_ball) {
        this.wide_ball = wide_ball;
    }
    public String getBye() {
        return bye;
    }
    public void setBye(String bye) {
        this.bye = bye;
    }
    public String getNo_ball() {
        return no_ball;
    }
    public void setNo_ball(String no_ball) {
        this.no_ball = no_ball;
    }
    public String getPenality() {
        return penality;
    }
    public void setPenality(String penality) {
        this.penality = penality;
    }
    public String getBonus_run() {
        return bonus_run;
    }
    public void setBonus_run(String bonus_run) {
        this.bonus_run = bonus_run;
    }
    /**
     * total_runs is stored as given and is not computed from bat_runs or the extras fields;
     * nothing in the class keeps them consistent.
     */
    public String getTotal_runs() {
        return total_runs;
    }
    public void setTotal_runs(String total_runs) {
        this.total_runs = total_runs;
    }
    public String getTotal_wickets() {
        return total_wickets;
    }
    public void setTotal_wickets(String total_wickets) {
        this.total_wickets = total_wickets;
    }
    /**
     * Returned as text, so equals compares characters rather than numbers: "10" and "10.0" are not
     * equal.
     */
    public String getTotal_overs() {
        return total_overs;
    }
    public void setTotal_overs(String total_overs) {
        this.total_overs = total_overs;
    }
    public String getBatting_player() {
        return batting_player;
    }
    public void setBatting_player(String batting_player) {
        this.batting_player = batting_player;
    }
    public String getBat_player_status() {
        return bat_player_status;
    }
    public void setBat_player_status(String bat_player_status) {
        this.bat_player_status = bat_player_status;
    }
    public String getBat_runs() {
        return bat_runs;
    }
    public void setBat_runs(String bat_runs) {
        this.bat_runs = bat_runs;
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
    public String getBowl_by() {
        return bowl_by;
    }
    public void setBowl_by(String bowl_by) {
        this.bowl_by = bowl_by;
    }
    public String getField_by() {
        return field_by;
    }
    public void setField_by(String field_by) {
        this.field_by = field_by;
    }
    public String getBowler_player() {
        return bowler_player;
    }
    public void setBowler_player(String bowler_player) {
        this.bowler_player = bowler_player;
    }
    public String getBowling_over() {
        return bowling_over;
    }
    public void setBowling_over(String bowling_over) {
        this.bowling_over = bowling_over;
    }
    public String getBowling_maiden_over() {
        return bowling_maiden_over;
    }
    public void setBowling_maiden_over(String bowling_maiden_over) {
        this.bowling_maiden_over = bowling_maiden_over;
    }
    public String getBowling_runs() {
        return bowling_runs;
    }
    public void setBowling_runs(String bowling_runs) {
        this.bowling_runs = bowling_runs;
    }
    public String getBowling_w() {
        return bowling_w;
    }
    public void setBowling_w(String bowling_w) {
        this.bowling_w = bowling_w;
    }
    /**
     * bowling_ec is kept exactly as supplied and is not derived from bowling_runs and bowling_over
     * inside this class.
     */
    public String getBowling_ec() {
        return bowling_ec;
    }
    public void setBowling_ec(String bowling_ec) {
        this.bowling_ec = bowling_ec;
    }
    public String getWicket_runs() {
        return wicket_runs;
    }
    public void setWicket_runs(String wicket_runs) {
        this.wicket_runs = wicket_runs;
    }
    public String getWicket_order() {
        return wicket_order;
    }
    public void setWicket_order(String wicket_order) {
        this.wicket_order = wicket_order;
    }
    public String getWicket_over() {
        return wicket_over;
    }
    public void setWicket_over(String wicket_over) {
        this.wicket_over = wicket_over;
    }
    /**
     * Although inning is the constructor's last parameter, its getter and setter behave like the
     * others and can be called in any order relative to them.
     */
    public String getInning() {
        return inning;
    }
    public void setInning(String inning) {
        this.inning = inning;
    }
}
