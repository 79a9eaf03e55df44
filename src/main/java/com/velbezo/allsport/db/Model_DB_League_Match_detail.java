/*
 * Holds one match row of a pool: the two teams' ids and names, the venue's id and name, a date, a
 * status, a winner, and several other text fields. It is filled either by the sixteen-argument
 * constructor or by setters after the empty constructor, and read through getters. Every field is
 * a String that is stored unchanged, so no relation between fields is enforced.
 */
package com.velbezo.allsport.db;

/**
 * One match of a league pool as the pool screens list it.
 */
public class Model_DB_League_Match_detail {
    /**
     * Each id is kept beside its name with no check that the two match. winner is free text and is
     * not checked against either team.
     */
    String pool_id, match_id, team_A_id, team_A_name, team_B_id, team_B_name, match_status, venue_id, venue_name, date, winner, score_card, details, cr_schedule, manage_result, result_published;

    /**
     * Leaves all sixteen fields null until set.
     */
    public Model_DB_League_Match_detail() {
    }

    /**
     * Sixteen positional String parameters in the same order as the field declaration. The
     * compiler cannot detect two swapped arguments, so callers must follow this order exactly.
     */
    public Model_DB_League_Match_detail(String pool_id, String match_id, String team_A_id, String team_A_name, String team_B_id, String team_B_name, String match_status, String venue_id, String venue_name, String date, String winner, String score_card, String details, String cr_schedule, String manage_result, String result_published) {
        this.pool_id = pool_id;
        this.match_id = match_id;
        this.team_A_id = team_A_id;
        this.team_A_name = team_A_name;
        this.team_B_id = team_B_id;
        this.team_B_name = team_B_name;
        this.match_status = match_status;
        this.venue_id = venue_id;
        this.venue_name = venue_name;
        this.date = date;
        this.winner = winner;
        this.score_card = score_card;
        this.details = details;
        this.cr_schedule = cr_schedule;
        this.manage_result = manage_result;
        this.result_published = result_published;
    }

    public String getPool_id() {
        return pool_id;
    }

    public void setPool_id(String pool_id) {
        this.pool_id = pool_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getTeam_A_id() {
        return team_A_id;
    }

    public void setTeam_A_id(String team_A_id) {
        this.team_A_id = team_A_id;
    }

    public String getTeam_A_name() {
        return team_A_name;
    }

    public void setTeam_A_name(String team_A_name) {
        this.team_A_name = team_A_name;
    }

    public String getTeam_B_id() {
        return team_B_id;
    }

    public void setTeam_B_id(String team_B_id) {
        this.team_B_id = team_B_id;
    }

    public String getTeam_B_name() {
        return team_B_name;
    }

    public void setTeam_B_name(String team_B_name) {
        this.team_B_name = team_B_name;
    }

    public String getMatch_status() {
        return match_status;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        // date is stored as text; ordering matches by it needs parsing, because string order
        // differs from date order unless the format sorts lexically.
        this.date = date;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getScore_card() {
        return score_card;
    }

    public void setScore_card(String score_card) {
        this.score_card = score_card;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCr_schedule() {
        return cr_schedule;
    }

    public void setCr_schedule(String cr_schedule) {
        this.cr_schedule = cr_schedule;
    }

    public String getManage_result() {
        return manage_result;
    }

    public void setManage_result(String manage_result) {
        this.manage_result = manage_result;
    }

    public String getResult_published() {
        return result_published;
    }

    /**
     * Kept independent of match_status; setting one does not change the other.
     */
    public void setResult_published(String result_published) {
        this.result_published = result_published;
    }
}
