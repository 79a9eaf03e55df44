/*
 * Holds one match pairing as two sides, each with a name, id and seed, plus tm_id, match_id,
 * match_no, round_no and order_id. All are strings with a getter and setter.
 */
package com.velbezo.allsport.db;

public class Model_DB_BrTeam {
    String tName1;
    String t1Id;
    String tSeed1;
    String tName2;
    String t2Id;
    String tSeed2;
    String tm_id;
    String match_id;
    String match_no;
    String round_no;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Declared after its accessors; the ten-argument constructor does not set it, so it stays null
     * until setOrder_id is called.
     */
    String order_id;

    public String getRound_no() {
        return round_no;
    }

    public void setRound_no(String round_no) {
        this.round_no = round_no;
    }

    public Model_DB_BrTeam() {


    }

    public String getMatch_no() {
        return match_no;
    }

    public void setMatch_no(String match_no) {
        this.match_no = match_no;
    }

    /**
     * Each side is given as name, id, seed, first side then second; then come match_id, match_no,
     * round_no and tm_id, so tm_id is last although it is declared before match_id.
     */
    public Model_DB_BrTeam(String tName, String tId, String tSeed, String t2Name, String t2Id,
                           String t2Seed,String match_id,String match_no,String round_no,String tm_id) {
        this.t1Id = tId;
        this.tName1 = tName;
        this.tSeed1 = tSeed;
        this.t2Id = t2Id;
        this.tName2 = t2Name;
        this.tSeed2 = t2Seed;
        this.tm_id = tm_id;
        this.match_id = match_id;
        this.match_no = match_no;
        this.round_no = round_no;


    }

    /**
     * Side accessors keep the lower-case t, as gettName1 and settName1, while id accessors read
     * getT1Id and setT1Id.
     */
    public String gettName1() {
        return tName1;
    }

    public void settName1(String tName1) {
        this.tName1 = tName1;
    }

    public String getT1Id() {
        return t1Id;
    }

    public void setT1Id(String t1Id) {
        this.t1Id = t1Id;
    }

    public String gettSeed1() {
        return tSeed1;
    }

    public void settSeed1(String tSeed1) {
        this.tSeed1 = tSeed1;
    }

    public String gettName2() {
        return tName2;
    }

    public void settName2(String tName2) {
        this.tName2 = tName2;
    }

    public String getT2Id() {
        return t2Id;
    }

    public void setT2Id(String t2Id) {
        this.t2Id = t2Id;
    }

    public String gettSeed2() {
        return tSeed2;
    }

    public void settSeed2(String tSeed2) {
        this.tSeed2 = tSeed2;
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
}
