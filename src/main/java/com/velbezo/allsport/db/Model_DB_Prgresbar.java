/*
 * Holds one answer row of a vote result: answer text, voter text, vote text, and a progress value
 * given either as one String or as a String array. Each of the two four-argument constructors sets
 * one progress form and leaves the other null.
 */
package com.velbezo.allsport.db;

public class Model_DB_Prgresbar {
    public Model_DB_Prgresbar() {
    }

    public Model_DB_Prgresbar(String progres_bar, String ans, String voter, String ans_vote) {

        this.progres_bar = progres_bar;
        this.txt_ans = ans;
        this.txt_voter = voter;
        this.txt_ans_vote = ans_vote;
    }
    /**
     * A bare null first argument fits both this overload and the String one, so such a call will
     * not compile without a cast.
     */
    public Model_DB_Prgresbar( String bar[], String ans, String voter, String ans_vote) {

        this.bar = bar;
        this.txt_ans = ans;
        this.txt_voter = voter;
        this.txt_ans_vote = ans_vote;
    }
    String progres_bar,txt_ans,txt_voter,txt_ans_vote;
    String bar[];
    public String[] getBar() {
        return bar;
    }

    public void setBar(String[] bar) {
        this.bar = bar;
    }

    public String getProgres_bar() {
        return progres_bar;
    }

    public void setProgres_bar(String progres_bar) {
        this.progres_bar = progres_bar;
    }

    public String getTxt_ans() {
        return txt_ans;
    }

    public void setTxt_ans(String txt_ans) {
        this.txt_ans = txt_ans;
    }

    public String getTxt_voter() {
        return txt_voter;
    }

    public void setTxt_voter(String txt_voter) {
        this.txt_voter = txt_voter;
    }

    public String getTxt_ans_vote() {
        return txt_ans_vote;
    }

    public void setTxt_ans_vote(String txt_ans_vote) {
        this.txt_ans_vote = txt_ans_vote;
    }
}
