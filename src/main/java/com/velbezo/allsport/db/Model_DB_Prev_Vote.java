/*
 * Holds one earlier poll question: its title, question label, vote text, answer, profile image
 * reference and id, plus arrays of per-answer text, voter counts, progress values and vote flags.
 * Three constructors each fill a different subset of fields and leave the rest null. Every getter
 * and setter reads or writes a single field, with no conversion or check. Arrays are stored and
 * returned by reference, so changing an array after passing it in changes what this object holds.
 */
package com.velbezo.allsport.db;

public class Model_DB_Prev_Vote {

    public Model_DB_Prev_Vote() {
    }

    /**
     * These fields have no access modifier, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    String tv_prev_vote_title, tv_ques_label, tv_prev_ques_vote,user_voted, prev_ques_id, tv_prev_ans, prev_proges_bar, prev_vote_profile_image, txt_prev_contst_ans;
    /**
     * Nothing here ties these four arrays together; callers that index them in parallel must keep
     * their lengths matched themselves.
     */
    String prev_num_voter[], prev_invidi_ans[], progres_bar[],voted[];

    public String[] getVoted() {
        return voted;
    }

    public void setVoted(String[] voted) {
        this.voted = voted;
    }

    public String getUser_voted() {
        return user_voted;
    }

    public void setUser_voted(String user_voted) {
        this.user_voted = user_voted;
    }

    /**
     * The accessor name has a tv_ prefix that the field lacks, but the getter still reads
     * prev_ques_id, the same field the constructors set.
     */
    public String getTv_prev_ques_id() {
        return prev_ques_id;
    }

    public void setTv_prev_ques_id(String prev_ques_id) {
        this.prev_ques_id = prev_ques_id;
    }

    /**
     * Sets only the vote text, id and progress array; the title, label, answer, image, user vote
     * and the other arrays stay null.
     */
    public Model_DB_Prev_Vote(String prev_ques_vote, String prev_ques_id, String[] prev_progres_bar) {
        this.tv_prev_ques_vote = prev_ques_vote;
        this.progres_bar = prev_progres_bar;
        this.prev_ques_id = prev_ques_id;
    }

    public String getTv_prev_vote_title() {
        return tv_prev_vote_title;
    }

    public void setTv_prev_vote_title(String tv_prev_vote_title) {
        this.tv_prev_vote_title = tv_prev_vote_title;
    }

    public String[] getTv_prev_num_voter() {
        return prev_num_voter;
    }

    public void setTv_prev_num_voter(String[] tv_prev_num_voter) {
        this.prev_num_voter = tv_prev_num_voter;
    }

    public String getTv_ques_label() {
        return tv_ques_label;
    }

    public void setTv_ques_label(String tv_ques_label) {
        this.tv_ques_label = tv_ques_label;
    }

    public String[] getTv_prev_indiv_ans() {
        return prev_invidi_ans;
    }

    public void setTv_prev_indiv_ans(String[] prev_invidi_ans) {
        this.prev_invidi_ans = prev_invidi_ans;
    }

    public String getTv_prev_ques_vote() {
        return tv_prev_ques_vote;
    }

    public void setTv_prev_ques_vote(String tv_prev_ques_vote) {
        this.tv_prev_ques_vote = tv_prev_ques_vote;
    }

    public String getTv_prev_ans() {
        return tv_prev_ans;
    }

    public void setTv_prev_ans(String tv_prev_ans) {
        this.tv_prev_ans = tv_prev_ans;
    }

    public String getTxt_prev_contst_ans() {
        return txt_prev_contst_ans;
    }

    public void setTxt_prev_contst_ans(String txt_prev_contst_ans) {
        this.txt_prev_contst_ans = txt_prev_contst_ans;
    }

    /**
     * This single String is separate from the progres_bar array; setting one never changes the
     * other.
     */
    public String getPrev_proges_bar() {
        return prev_proges_bar;
    }

    public void setPrev_proges_bar(String prev_proges_bar) {
        this.prev_proges_bar = prev_proges_bar;
    }

    public String getPrev_vote_profile_image() {
        return prev_vote_profile_image;
    }

    public void setPrev_vote_profile_image(String prev_vote_profile_image) {
        this.prev_vote_profile_image = prev_vote_profile_image;
    }

    public String[] getProgres_bar() {
        return progres_bar;
    }

    public void setProgres_bar(String[] progres_bar) {
        this.progres_bar = progres_bar;
    }

    /**
     * Leaves every array, the id and the user vote null, so code that calls getVoted or
     * getProgres_bar on such an object must handle null.
     */
    public Model_DB_Prev_Vote(String vote_title, String ques, String prev_ques_vote, String solution_ans, String vote_profile_image) {
        this.tv_prev_vote_title = vote_title;
        this.tv_ques_label = ques;
        this.tv_prev_ques_vote = prev_ques_vote;
        this.tv_prev_ans = solution_ans;
        this.prev_vote_profile_image = vote_profile_image;
    }

    /**
     * Every parameter is a String or a String array, so a call that swaps two arguments of the
     * same type still compiles. The order here differs from the field declarations: answers come
     * before the image, and counts before the id. prev_proges_bar and txt_prev_contst_ans stay
     * null.
     */
    public Model_DB_Prev_Vote(String vote_title, String ques, String prev_ques_vote, String solution_ans,
                              String prev_invidi_ans[], String vote_profile_image,
                              String prev_num_voter[], String prev_ques_id, String prev_progres_bar[],
                              String usr_votd, String votd[]) {
        this.tv_prev_vote_title = vote_title;
        this.tv_ques_label = ques;
        this.tv_prev_ques_vote = prev_ques_vote;
        this.tv_prev_ans = solution_ans;
        this.prev_num_voter = prev_num_voter;
        this.prev_invidi_ans = prev_invidi_ans;
        this.prev_vote_profile_image = vote_profile_image;
        this.progres_bar = prev_progres_bar;
        this.prev_ques_id = prev_ques_id;
        this.user_voted = usr_votd;
        this.voted=votd;
    }
}
