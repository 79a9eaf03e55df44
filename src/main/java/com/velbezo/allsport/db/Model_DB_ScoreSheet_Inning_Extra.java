/*
 * Holds the extras of one innings for a user and match: leg byes, wides, byes, no-balls, penalty
 * runs and bonus runs, each as its own String, along with the record id. The ten-argument
 * constructor sets every field in declaration order, and each getter or setter touches only one
 * field.
 */
package com.velbezo.allsport.db;

public class Model_DB_ScoreSheet_Inning_Extra {
    public Model_DB_ScoreSheet_Inning_Extra() {
    }

    /**
     * No total of the extras is kept, so a caller that needs one must parse and add the six values
     * itself. For example, leg byes "2", wides "3" and no-balls "1" give 6 when the others are
     * "0".
     */
    String user_id, inning, innig_extra_id, match_id, leg_by, wide_ball, bye, no_ball, penalty, bonus_run;

    /**
     * All ten parameters are Strings, so an argument placed one slot off still compiles and shifts
     * every later value into the wrong field.
     */
    public Model_DB_ScoreSheet_Inning_Extra(String user_id, String inning, String innig_extra_id, String match_id,
                                            String leg_by, String wide_ball, String bye, String no_ball,
                                            String penalty, String bonus_run) {
        this.user_id = user_id;
        this.inning = inning;
        this.innig_extra_id = innig_extra_id;
        this.match_id = match_id;
        this.leg_by = leg_by;
        this.wide_ball = wide_ball;
        this.bye = bye;
        this.no_ball = no_ball;
        this.penalty = penalty;
        this.bonus_run = bonus_run;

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

    public String getInnig_extra_id() {
        return innig_extra_id;
    }

    public void setInnig_extra_id(String innig_extra_id) {
        this.innig_extra_id = innig_extra_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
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

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getBonus_run() {
        return bonus_run;
    }

    public void setBonus_run(String bonus_run) {
        this.bonus_run = bonus_run;
    }
}
