/*
 * Holds one team's standing in a pool: pool and score ids, the team name, matches played, wins,
 * losses, draws, nrr and points. It is filled by the nine-argument constructor or by setters, and
 * read back through getters. All values are Strings stored unchanged.
 */
package com.velbezo.allsport.db;

/**
 * One team's row of a pool's points table.
 */
public class Model_DB_League_Pool_detail {
    /**
     * The numbers are text, so sorting by them as strings puts "10" before "9"; callers parse them
     * before ranking. points is not derived from wins, losses or draws here.
     */
    String pool_id, score_id, team_name, played, wins, losses, draws, nrr, points;

    /**
     * Leaves every field null for setter-based filling.
     */
    public Model_DB_League_Pool_detail() {
    }

    /**
     * Assigns the arguments in declaration order; all are Strings, so swapped arguments still
     * compile.
     */
    public Model_DB_League_Pool_detail(String pool_id, String score_id, String team_name, String played, String wins, String losses, String draws, String nrr, String points) {
        this.pool_id = pool_id;
        this.score_id = score_id;
        this.team_name = team_name;
        this.played = played;
        this.wins = wins;
        this.losses = losses;
        this.draws = draws;
        this.nrr = nrr;
        this.points = points;
    }

    public String getPool_id() {
        return pool_id;
    }

    public void setPool_id(String pool_id) {
        this.pool_id = pool_id;
    }

    public String getScore_id() {
        return score_id;
    }

    public void setScore_id(String score_id) {
        this.score_id = score_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getWins() {
        return wins;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public String getLosses() {
        return losses;
    }

    public void setLosses(String losses) {
        this.losses = losses;
    }

    public String getDraws() {
        return draws;
    }

    public void setDraws(String draws) {
        this.draws = draws;
    }

    public String getNrr() {
        return nrr;
    }

    public void setNrr(String nrr) {
        this.nrr = nrr;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
