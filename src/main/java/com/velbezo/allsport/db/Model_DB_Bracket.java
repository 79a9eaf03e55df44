/*
 * Combines round, team and match values in one object of eleven strings, each with a getter and
 * setter. No value is parsed or checked, so flags such as is_round_final are compared as text by
 * callers.
 */
package com.velbezo.allsport.db;

public class Model_DB_Bracket {
    /**
     * round_id, is_round_final, round_name and round_status describe the round.
     */
    String round_id;
    String is_round_final;
    String round_name;
    String round_status;
    /**
     * The team's id, name and seed.
     */
    String round_team_id;
    String round_team_name;
    String round_team_seed;
    /**
     * The match's id, its tournament id, and its show and status values.
     */
    String round_match_id;
    String round_match_tournament_id;
    String round_match_show;
    String round_match_status;

    /**
     * Leaves all eleven fields null for the setters to fill.
     */
    public Model_DB_Bracket() {
    }

    /**
     * Arguments run round, team, then match, but round_match_show comes before round_match_status.
     * Positional callers must keep this order, since a swap compiles and quietly stores each value
     * in the other field.
     */
    public Model_DB_Bracket(String round_id, String is_round_final, String round_name, String round_status, String round_team_id, String round_team_name, String round_team_seed, String round_match_id, String round_match_tournament_id, String round_match_show,String round_match_status) {
        this.round_id = round_id;
        this.is_round_final = is_round_final;
        this.round_name = round_name;
        this.round_status = round_status;
        this.round_team_id = round_team_id;
        this.round_team_name = round_team_name;
        this.round_team_seed = round_team_seed;
        this.round_match_id = round_match_id;
        this.round_match_tournament_id = round_match_tournament_id;
        this.round_match_status = round_match_status;
        this.round_match_show = round_match_show;
    }

    /**
     * Named getis_round_final and setis_round_final after the field, unlike the capitalised
     * accessors elsewhere in the class.
     */
    public String getis_round_final() {
        return is_round_final;
    }

    public void setis_round_final(String is_round_final) {
        this.is_round_final = is_round_final;
    }

    public String getRound_id() {
        return round_id;
    }

    public void setRound_id(String round_id) {
        this.round_id = round_id;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }

    public String getRound_status() {
        return round_status;
    }

    public void setRound_status(String round_status) {
        this.round_status = round_status;
    }

    public String getRound_team_id() {
        return round_team_id;
    }

    public void setRound_team_id(String round_team_id) {
        this.round_team_id = round_team_id;
    }

    public String getRound_team_name() {
        return round_team_name;
    }

    public void setRound_team_name(String round_team_name) {
        this.round_team_name = round_team_name;
    }

    public String getRound_team_seed() {
        return round_team_seed;
    }

    public void setRound_team_seed(String round_team_seed) {
        this.round_team_seed = round_team_seed;
    }

    public String getRound_match_id() {
        return round_match_id;
    }

    public void setRound_match_id(String round_match_id) {
        this.round_match_id = round_match_id;
    }

    public String getRound_match_tournament_id() {
        return round_match_tournament_id;
    }

    public void setRound_match_tournament_id(String round_match_tournament_id) {
        this.round_match_tournament_id = round_match_tournament_id;
    }

    public String getRound_match_show() {
        return round_match_show;
    }

    public void setRound_match_show(String round_match_show) {
        this.round_match_show = round_match_show;
    }

    public String getRound_match_status() {
        return round_match_status;
    }

    public void setRound_match_status(String round_match_status) {
        this.round_match_status = round_match_status;
    }
}
