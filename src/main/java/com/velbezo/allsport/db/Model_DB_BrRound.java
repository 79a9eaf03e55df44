/*
 * Holds one bracket round as six strings: tm_id, round_no, round_name, round_status,
 * round_is_final and round_id. Each has a getter and setter, and no value is checked.
 */
package com.velbezo.allsport.db;

public class Model_DB_BrRound {
    String tm_id;
    String round_no;
    String round_name;
    String round_status;
    String round_is_final;
    String round_id;
    public Model_DB_BrRound() {
    }

    /**
     * tm_id and round_id come last in the arguments though they are declared first; a caller
     * swapping positions stores values in the wrong fields with no error, since all are strings.
     */
    public Model_DB_BrRound(String round_no, String round_name, String round_status,
                            String round_is_final, String tm_id, String round_id) {
        this.round_no = round_no;
        this.round_name = round_name;
        this.round_status = round_status;
        this.round_is_final = round_is_final;
        this.round_id = round_id;
        this.tm_id = tm_id;
    }

    public String getRound_id() {
        return round_id;
    }

    public void setRound_id(String round_id) {
        this.round_id = round_id;
    }

    public String getTm_id() {
        return tm_id;
    }

    public void setTm_id(String tm_id) {
        this.tm_id = tm_id;
    }

    public String getRound_no() {
        return round_no;
    }

    public void setRound_no(String round_no) {
        this.round_no = round_no;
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

    public String getRound_is_final() {
        return round_is_final;
    }

    public void setRound_is_final(String round_is_final) {
        this.round_is_final = round_is_final;
    }
}
