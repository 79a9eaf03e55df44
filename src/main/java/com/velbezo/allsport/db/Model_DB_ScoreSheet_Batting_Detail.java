/*
 * Holds one batsman's scorecard line for a given user, match and inning. It records the ids,
 * player name, runs, balls faced, fours, sixes, strike rate, dismissal status with its id, and the
 * bowler and fielder credited. Every value is a String stored exactly as given, so numbers are
 * neither parsed nor checked here. The fifteen-argument constructor fills every field in
 * declaration order, and each getter or setter touches one field.
 */
package com.velbezo.allsport.db;

public class Model_DB_ScoreSheet_Batting_Detail {
    public Model_DB_ScoreSheet_Batting_Detail() {
    }

    /**
     * These fields have no access modifier, so other classes in this package can change them
     * without calling the setters.
     */
    String user_id, inning, bat_detail_id, match_id, player_id, player_name, run_scored, ball_faced, total_fours, total_sixs, strike_rate,
            batting_status, batting_status_id, bowl_by, field_by;

    /**
     * All fifteen parameters are Strings in the same order as the field list. Swapping two of
     * them, such as run_scored and ball_faced, still compiles and stores each value in the other's
     * field.
     */
    public Model_DB_ScoreSheet_Batting_Detail(String user_id, String inning, String bat_detail_id, String match_id,
                                              String player_id, String player_name, String run_scored,
                                              String ball_faced, String total_fours, String total_sixs, String strike_rate,
                                              String batting_status, String batting_status_id, String bowl_by, String field_by) {
        this.user_id = user_id;
        this.inning = inning;
        this.bat_detail_id = bat_detail_id;
        this.match_id = match_id;
        this.player_id = player_id;
        this.player_name = player_name;
        this.run_scored = run_scored;
        this.ball_faced = ball_faced;
        this.total_fours = total_fours;
        this.total_sixs = total_sixs;
        this.strike_rate = strike_rate;
        this.batting_status = batting_status;
        this.batting_status_id = batting_status_id;
        this.bowl_by = bowl_by;
        this.field_by = field_by;

    }

    /**
     * batting_status and batting_status_id are separate fields, and setting one never updates the
     * other, so callers must keep them in agreement.
     */
    public String getBatting_status_id() {
        return batting_status_id;
    }

    public void setBatting_status_id(String batting_status_id) {
        this.batting_status_id = batting_status_id;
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

    public String getBat_detail_id() {
        return bat_detail_id;
    }

    public void setBat_detail_id(String bat_detail_id) {
        this.bat_detail_id = bat_detail_id;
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

    /**
     * Changing run_scored or ball_faced does not recompute strike_rate, which holds only the value
     * last passed in.
     */
    public String getRun_scored() {
        return run_scored;
    }

    public void setRun_scored(String run_scored) {
        this.run_scored = run_scored;
    }

    public String getBall_faced() {
        return ball_faced;
    }

    public void setBall_faced(String ball_faced) {
        this.ball_faced = ball_faced;
    }

    public String getTotal_fours() {
        return total_fours;
    }

    public void setTotal_fours(String total_fours) {
        this.total_fours = total_fours;
    }

    public String getTotal_sixs() {
        return total_sixs;
    }

    public void setTotal_sixs(String total_sixs) {
        this.total_sixs = total_sixs;
    }

    public String getStrike_rate() {
        return strike_rate;
    }

    public void setStrike_rate(String strike_rate) {
        this.strike_rate = strike_rate;
    }

    public String getBatting_status() {
        return batting_status;
    }

    public void setBatting_status(String batting_status) {
        this.batting_status = batting_status;
    }


}
