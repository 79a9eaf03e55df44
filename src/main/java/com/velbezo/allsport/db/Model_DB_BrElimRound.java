/*
 * Holds one elimination round as six strings: round_e_no, round_e_name, round_e_status,
 * round_is_efinal, tm_e_id and round_e_id. Its accessors use an Eli prefix instead of the field
 * names.
 */
package com.velbezo.allsport.db;

public class Model_DB_BrElimRound {

     String tm_e_id;
     String round_e_no;
    String round_e_name;
    String round_e_status;
    String round_is_efinal;
    String round_e_id;

    public Model_DB_BrElimRound() {


    }

    /**
     * tm_e_id and round_e_id come last here, though they are declared first; a swap compiles
     * because all are strings.
     */
    public Model_DB_BrElimRound(String round_e_no, String round_e_name, String round_e_status,
                                String round_is_efinal, String tm_e_id, String round_e_id) {
        this.round_e_no = round_e_no;
        this.round_e_name = round_e_name;
        this.round_e_status = round_e_status;
        this.round_is_efinal = round_is_efinal;
        this.round_e_id = round_e_id;
        this.tm_e_id = tm_e_id;
    }

    public String getEliRound_id() {
        return round_e_id;
    }

    /**
     * Spelled setEilRound_id while its getter is getEliRound_id; both work on round_e_id.
     */
    public void setEilRound_id(String round_e_id) {
        this.round_e_id = round_e_id;
    }
    public String getEliTm_id() {
        return tm_e_id;
    }

    /**
     * No this is needed because the parameter is named tm_id and does not hide the field tm_e_id.
     */
    public void setEliTm_id(String tm_id) {
        tm_e_id = tm_id;
    }

    public String getEliRound_no() {
        return round_e_no;
    }

    public void setEliRound_no(String round_e_no) {
        this.round_e_no = round_e_no;
    }

    public String getEliRound_name() {
        return round_e_name;
    }

    public void setEliRound_name(String round_e_name) {
        this.round_e_name = round_e_name;
    }

    public String getEliRound_status() {
        return round_e_status;
    }

    public void setEliRound_status(String round_e_status) {
        this.round_e_status = round_e_status;
    }

    public String getEliRound_is_final() {
        return round_is_efinal;
    }

    public void setEliRound_is_final(String round_is_efinal) {
        this.round_is_efinal = round_is_efinal;
    }
}
