/*
 * Holds the text fields of one league fixture between two teams: a pool id, a label, id, name and
 * score for each team, plus a match date, a result-publish value, a venue and two remark strings.
 * Every value is a String and nothing is parsed or checked, so scores and dates stay in whatever
 * text form the caller supplies. An object is built through one of two constructors and then read
 * or changed through its getter and setter pairs.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

public class TournamentClassLeague {
    private String lg_pool_id;
    /**
     * Fields declared without private, such as this one, are package-private, so other classes in
     * this package can read and write them directly without going through the setters.
     */
    String lg_team_1;
    private String lg_team_1_score;
    private String lg_team_1_id;
    private String lg_team_1_name;
    String lg_team_2_id;

    public String getLg_match_remarks() {
        return lg_match_remarks;
    }

    public void setLg_match_remarks(String lg_match_remarks) {
        this.lg_match_remarks = lg_match_remarks;
    }

    public String getLg_remarks() {
        return lg_remarks;
    }

    public void setLg_remarks(String lg_remarks) {
        this.lg_remarks = lg_remarks;
    }

    public String getLg_venue() {
        return lg_venue;
    }

    public void setLg_venue(String lg_venue) {
        this.lg_venue = lg_venue;
    }

    String lg_team_2_name;
    String lg_team_2;
    String lg_team_2_score;

    public String getLg_team_2_score() {
        return lg_team_2_score;
    }

    public void setLg_team_2_score(String lg_team_2_score) {
        this.lg_team_2_score = lg_team_2_score;
    }

    String lg_mt_date;

    public String getLg_team_2() {
        return lg_team_2;
    }

    public void setLg_team_2(String lg_team_2) {
        this.lg_team_2 = lg_team_2;
    }

    String lg_result_publish;
    String lg_venue;

    public String getLg_result_publish() {
        return lg_result_publish;
    }

    public void setLg_result_publish(String lg_result_publish) {
        this.lg_result_publish = lg_result_publish;
    }

    String lg_remarks;

    String lg_match_remarks;

    public String getLg_mt_date() {
        return lg_mt_date;
    }

    public void setLg_mt_date(String lg_mt_date) {
        this.lg_mt_date = lg_mt_date;
    }

    public String getLg_pool_id() {
        return lg_pool_id;
    }

    public void setLg_pool_id(String lg_pool_id) {
        this.lg_pool_id = lg_pool_id;
    }

    public String getLg_team_1_score() {
        return lg_team_1_score;
    }

    public void setLg_team_1_score(String lg_team_1_score) {
        this.lg_team_1_score = lg_team_1_score;
    }

    public String getLg_team_1_id() {
        return lg_team_1_id;
    }

    public void setLg_team_1_id(String lg_team_1_id) {
        this.lg_team_1_id = lg_team_1_id;
    }

    public String getLg_team_1() {
        return lg_team_1;
    }

    public void setLg_team_1(String lg_team_1) {
        this.lg_team_1 = lg_team_1;
    }

    public String getLg_team_1_name() {
        return lg_team_1_name;
    }

    public void setLg_team_1_name(String lg_team_1_name) {
        this.lg_team_1_name = lg_team_1_name;
    }

    public String getLg_team_2_id() {
        return lg_team_2_id;
    }

    public void setLg_team_2_id(String lg_team_2_id) {
        this.lg_team_2_id = lg_team_2_id;
    }

    public String getLg_team_2_name() {
        return lg_team_2_name;
    }

    public void setLg_team_2_name(String lg_team_2_name) {
        this.lg_team_2_name = lg_team_2_name;
    }

    /**
     * Sets only the pool id and the first team label. The other twelve fields stay null until
     * their setters run, so code reading such an object must expect null from those getters.
     */
    public TournamentClassLeague(String lg_pool_id, String lg_team_1) {
        this.lg_pool_id = lg_pool_id;
        this.lg_team_1 = lg_team_1;
    }

    /**
     * Parameter order differs from field declaration order. After the pool id come team 1 score,
     * id and name, then team 2 id and name, then the two team labels, team 2 score, date,
     * result-publish, venue and the two remarks. All fourteen are Strings, so the compiler cannot
     * catch two swapped arguments, and callers must follow this order exactly.
     */
    public TournamentClassLeague(String lg_pool_id, String lg_team_1_score, String lg_team_1_id, String lg_team_1_name, String lg_team_2_id, String lg_team_2_name, String lg_team_1, String lg_team_2, String lg_team_2_score, String lg_mt_date, String lg_result_publish, String lg_venue, String lg_remarks,String lg_match_remarks) {
        this.lg_pool_id = lg_pool_id;
        this.lg_team_1_score = lg_team_1_score;
        this.lg_team_1_id = lg_team_1_id;
        this.lg_team_1_name = lg_team_1_name;
        this.lg_team_2_id = lg_team_2_id;
        this.lg_team_2_name = lg_team_2_name;
        this.lg_team_1 = lg_team_1;
        this.lg_team_2 = lg_team_2;
        this.lg_team_2_score = lg_team_2_score;
        this.lg_mt_date = lg_mt_date;
        this.lg_result_publish = lg_result_publish;
        this.lg_venue = lg_venue;
        this.lg_remarks = lg_remarks;
        this.lg_match_remarks = lg_match_remarks;

    }


}
