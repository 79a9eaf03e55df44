/*
 * Carries the data for one vote or contest entry: question and answer ids, status flags, display
 * text, and string arrays such as answers, scores and votes. It does no computing; values go in
 * through one of three constructors or the setters and come back unchanged through the getters.
 * Two pairs of accessors share a field. getCur_title/setCur_title and
 * getTv_cur_vote_title/setTv_cur_vote_title both use tv_cur_vote_title, and
 * getCur_ques_vote/setCur_ques_vote and getTv_ques_vote/setTv_ques_vote both use tv_ques_vote, so
 * a write through either name is seen through the other.
 */
package com.velbezo.allsport.db;

public class Model_DB_Current_Vote {


    String tv_cur_vote_title;
    String tv_current_contest_lable;
    String user_voted;
    String status;
    String date_flag;
    String ques_id;
    String ans_id;
    String currentContestProgress;
    String currentVoterProgress;
    String tv_select_ans;
    String tv_ques_vote;
    String tv_contest_date_time;

    /**
     * The array fields hold references: constructors, setters and getters pass the same array
     * object through, so changing an element after storing or reading the array changes what this
     * object holds.
     */
    String[] current_contest_spinner;
    String[] ans_vote;
    String[] str_answer;
    String[] str_score;
    String[] str_votes;

    String current_vote_profile_image;


    public Model_DB_Current_Vote() {
    }

    /**
     * Sets only current_contest_spinner; every other field stays null.
     */
    public Model_DB_Current_Vote(String[] current_contest_spinner) {
        this.current_contest_spinner = current_contest_spinner;
    }

    /**
     * Parameter order differs from field order: for example, ans_vote follows ans_id, and
     * str_score comes before str_votes. Nearly all parameters are plain strings, so arguments must
     * be matched by position with care. currentContestProgress, currentVoterProgress,
     * tv_select_ans and str_answer are not taken here and stay null until their setters run.
     */
    public Model_DB_Current_Vote(String user_voted, String status, String date_flag, String ques_id, String ans_id, String[] ans_vote, String tv_cur_vote_title, String tv_current_contest_lable, String tv_ques_vote, String[] current_contest_spinner, String[] str_score, String[] str_votes, String current_vote_profile_image, String tv_contest_date_time) {
        this.user_voted = user_voted;
        this.status = status;
        this.date_flag = date_flag;
        this.ques_id = ques_id;
        this.ans_id = ans_id;
        this.ans_vote = ans_vote;
        this.tv_cur_vote_title = tv_cur_vote_title;
        this.tv_current_contest_lable = tv_current_contest_lable;
        this.tv_ques_vote = tv_ques_vote;
        this.current_contest_spinner = current_contest_spinner;
        this.str_score = str_score;
        this.str_votes = str_votes;
        this.current_vote_profile_image = current_vote_profile_image;
        this.tv_contest_date_time = tv_contest_date_time;
    }

    /**
     * Alias accessor for tv_cur_vote_title, returning the same value as getTv_cur_vote_title.
     */
    public String getCur_title() {
        return tv_cur_vote_title;
    }

    public void setCur_title(String cur_title) {
        this.tv_cur_vote_title = cur_title;
    }

    public String getTv_cur_vote_title() {
        return tv_cur_vote_title;
    }

    public void setTv_cur_vote_title(String tv_cur_vote_title) {
        this.tv_cur_vote_title = tv_cur_vote_title;
    }

    public String getTv_current_contest_lable() {
        return tv_current_contest_lable;
    }

    public void setTv_current_contest_lable(String tv_current_contest_lable) {
        this.tv_current_contest_lable = tv_current_contest_lable;
    }

    public String getUser_voted() {
        return user_voted;
    }

    public void setUser_voted(String user_voted) {
        this.user_voted = user_voted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate_flag() {
        return date_flag;
    }

    public void setDate_flag(String date_flag) {
        this.date_flag = date_flag;
    }

    public String getQues_id() {
        return ques_id;
    }

    public void setQues_id(String ques_id) {
        this.ques_id = ques_id;
    }

    public String getAns_id() {
        return ans_id;
    }

    public void setAns_id(String ans_id) {
        this.ans_id = ans_id;
    }

    public String getTv_ques_vote() {
        return tv_ques_vote;
    }

    public void setTv_ques_vote(String tv_ques_vote) {
        this.tv_ques_vote = tv_ques_vote;
    }

    /**
     * currentContestProgress has no constructor parameter, so this returns null until
     * setCurrentContestProgress is called.
     */
    public String getCurrentContestProgress() {
        return currentContestProgress;
    }

    public void setCurrentContestProgress(String currentContestProgress) {
        this.currentContestProgress = currentContestProgress;
    }

    public String[] getAns_vote() {
        return ans_vote;
    }

    public void setAns_vote(String[] ans_vote) {
        this.ans_vote = ans_vote;
    }

    /**
     * str_answer is filled only through setStr_answer; every constructor leaves it null.
     */
    public String[] getStr_answer() {
        return str_answer;
    }

    public void setStr_answer(String[] str_answer) {
        this.str_answer = str_answer;
    }

    public String[] getStr_votes() {
        return str_votes;
    }

    public void setStr_votes(String[] str_votes) {
        this.str_votes = str_votes;
    }

    public String[] getStr_score() {
        return str_score;
    }

    public void setStr_score(String[] str_score) {
        this.str_score = str_score;
    }

    /**
     * currentVoterProgress, like currentContestProgress, is reachable only through its setter.
     */
    public String getCurrentVoterProgress() {
        return currentVoterProgress;
    }

    public void setCurrentVoterProgress(String currentVoterProgress) {
        this.currentVoterProgress = currentVoterProgress;
    }


    /**
     * Alias for tv_ques_vote, sharing storage with getTv_ques_vote and setTv_ques_vote.
     */
    public String getCur_ques_vote() {
        return tv_ques_vote;
    }

    public void setCur_ques_vote(String cur_ques_vote) {
        this.tv_ques_vote = cur_ques_vote;
    }

    /**
     * tv_select_ans is likewise set only through its setter and is null before that.
     */
    public String getTv_select_ans() {
        return tv_select_ans;
    }

    public void setTv_select_ans(String tv_select_ans) {
        this.tv_select_ans = tv_select_ans;
    }

    public String getTv_contest_date_time() {
        return tv_contest_date_time;
    }

    public void setTv_contest_date_time(String tv_contest_date_time) {
        this.tv_contest_date_time = tv_contest_date_time;
    }

    public String[] getCurrent_contest_spinner() {
        return current_contest_spinner;
    }

    public void setCurrent_contest_spinner(String[] current_contest_spinner) {
        this.current_contest_spinner = current_contest_spinner;
    }

    public String getCurrent_vote_profile_image() {
        return current_vote_profile_image;
    }

    public void setCurrent_vote_profile_image(String current_vote_profile_image) {
        this.current_vote_profile_image = current_vote_profile_image;
    }
}
