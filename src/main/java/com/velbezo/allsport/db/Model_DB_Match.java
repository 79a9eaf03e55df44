/*
 * Stores ten String values for a match record (match and tm ids, names, a schedule start and id,
 * winner and looser), with a getter and setter for each and no other behaviour. Objects are built
 * empty and filled by setters, or filled at once by the ten-argument constructor, whose argument
 * order matches the field order. No value is parsed or checked here, so a start time or id is
 * whatever text the caller supplied.
 */
package com.velbezo.allsport.db;

public class Model_DB_Match {
    /**
     * Package-private fields, so classes in the same package can set them without going through
     * the setters.
     */
    String match_id;
    String tm_id;
    String tm_name;
    String tm_rel;
    String tm_rel_opponent_id;
    String tm_rel_opponent_name;
    String match_schedule_start_at;
    String match_schedule_id;
    String match_winner;
    String match_looser;

    /**
     * All ten fields start as null.
     */
    public Model_DB_Match(){}
    /**
     * Each argument is assigned to the field of the same name; since every one is a String, a
     * transposed pair such as tm_id and tm_name compiles and is stored without complaint.
     */
    public Model_DB_Match(String match_id, String tm_id,String tm_name, String tm_rel,String tm_rel_opponent_id,String tm_rel_opponent_name ,String match_schedule_start_at,
                    String match_schedule_id,String match_winner,String match_looser){
        this.match_id = match_id;
        this.tm_id = tm_id;
        this.tm_name = tm_name;
        this.tm_rel = tm_rel;
        this.tm_rel_opponent_id = tm_rel_opponent_id;
        this.tm_rel_opponent_name = tm_rel_opponent_name;
        // Kept as text; comparing two start times as Strings only orders them correctly if callers
        // use one fixed-width format.
        this.match_schedule_start_at  = match_schedule_start_at;
        this.match_schedule_id = match_schedule_id;
        this.match_winner = match_winner;
        this.match_looser = match_looser;

    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getTm_id() {
        return tm_id;
    }

    public void setTm_id(String tm_id) {
        this.tm_id = tm_id;
    }

    public String getTm_name() {
        return tm_name;
    }

    public void setTm_name(String tm_name) {
        this.tm_name = tm_name;
    }

    public String getTm_rel() {
        return tm_rel;
    }

    public void setTm_rel(String tm_rel) {
        this.tm_rel = tm_rel;
    }

    public String getTm_rel_opponent_id() {
        return tm_rel_opponent_id;
    }

    public void setTm_rel_opponent_id(String tm_rel_opponent_id) {
        this.tm_rel_opponent_id = tm_rel_opponent_id;
    }

    public String getTm_rel_opponent_name() {
        return tm_rel_opponent_name;
    }

    public void setTm_rel_opponent_name(String tm_rel_opponent_name) {
        this.tm_rel_opponent_name = tm_rel_opponent_name;
    }

    public String getMatch_schedule_start_at() {
        return match_schedule_start_at;
    }

    public void setMatch_schedule_start_at(String match_schedule_start_at) {
        this.match_schedule_start_at = match_schedule_start_at;
    }

    public String getMatch_schedule_id() {
        return match_schedule_id;
    }

    public void setMatch_schedule_id(String match_schedule_id) {
        this.match_schedule_id = match_schedule_id;
    }

    public String getMatch_winner() {
        return match_winner;
    }

    public void setMatch_winner(String match_winner) {
        this.match_winner = match_winner;
    }

    public String getMatch_looser() {
        return match_looser;
    }

    public void setMatch_looser(String match_looser) {
        this.match_looser = match_looser;
    }
}
