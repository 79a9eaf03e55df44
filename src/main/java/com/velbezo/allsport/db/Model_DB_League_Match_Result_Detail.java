/*
 * Gathers a match's result summary as flat text. It covers the result, total_over, the toss and
 * bat_field choice, the winning team, both sides' names and remarks, man_of_the_match, won_by_run
 * and won_by_wicket, the innings and team ids, and the first_ing, second_ing and score_sheet
 * values. All twenty-two fields are Strings with a getter and a setter each. Nothing is computed
 * or checked, so both margins may be set, or neither. The object is built with the
 * twenty-two-argument constructor or with the no-argument constructor plus setters.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Match_Result_Detail {

	/**
	 * These fields are package-private, so classes in com.velbezo.allsport.db may read or replace
	 * them directly, bypassing the setters. team2name and team2remark are separate fields from
	 * team_b_name and team_b_remark, and no code here copies one pair into the other.
	 */
	String match_score_main_id, match_result, total_over,
			toss_winning_team, bat_field, winning_team, team_a_name,
			team_a_remark, team_b_name, team_b_remark, man_of_the_match,
			won_by_run, won_by_wicket, remark,inning,batting_team_id,bowling_team_id,
			first_ing,second_ing,score_sheet,team2name,team2remark;

	/**
	 * Declared ahead of the constructors but works like every other getter: it returns the stored
	 * reference, which is null until set.
	 */
	public String getTeam2name() {
		return team2name;
	}

	public void setTeam2name(String team2name) {
		this.team2name = team2name;
	}

	public String getTeam2remark() {
		return team2remark;
	}

	public void setTeam2remark(String team2remark) {
		this.team2remark = team2remark;
	}

	/**
	 * Leaves all twenty-two fields null; a caller that fills only some through setters gets null
	 * back from the rest.
	 */
	public Model_DB_League_Match_Result_Detail() {

	}

	/**
	 * The last two parameters are team2remark and then team2name, the reverse of the field order;
	 * the other twenty follow the field declaration order. For example, ending a call with "Won
	 * the toss", "Side Two" stores team2remark = "Won the toss" and team2name = "Side Two".
	 * Putting the name first would store the name in team2remark, and the compiler cannot notice
	 * because both are Strings.
	 */
	public Model_DB_League_Match_Result_Detail(String match_score_main_id,
											   String match_result, String total_over, String toss_winning_team,
											   String bat_field, String winning_team, String team_a_name,
											   String team_a_remark, String team_b_name, String team_b_remark,
											   String man_of_the_match, String won_by_run, String won_by_wicket,
											   String remark, String inning, String batting_team_id,
											   String bowling_team_id, String first_ing, String second_ing,
											   String score_sheet, String team2remark, String team2name) {

		this.match_score_main_id = match_score_main_id;
		this.match_result = match_result;
		this.total_over = total_over;
		this.toss_winning_team = toss_winning_team;
		this.bat_field = bat_field;
		this.winning_team = winning_team;
		this.team_a_name = team_a_name;
		this.team_a_remark = team_a_remark;
		this.team_b_name = team_b_name;
		this.team_b_remark = team_b_remark;
		this.man_of_the_match = man_of_the_match;
		this.won_by_run = won_by_run;
		this.won_by_wicket = won_by_wicket;
		this.remark = remark;
		this.inning = inning;
		this.batting_team_id = batting_team_id;
		this.bowling_team_id = bowling_team_id;
		this.first_ing = first_ing;
		this.second_ing = second_ing;
		this.score_sheet = score_sheet;
		// Assignment is by name, so these two lines pair each parameter with its own field even
		// though the two arrive in the opposite order.
		this.team2name = team2name;
		this.team2remark = team2remark;
	}

	public String getTeam_a_remark() {
		return team_a_remark;
	}
	public void setTeam_a_remark(String team_a_remark) {
		this.team_a_remark = team_a_remark;
	}
	public String getTeam_b_remark() {
		return team_b_remark;
	}
	public void setTeam_b_remark(String team_b_remark) {
		this.team_b_remark = team_b_remark;
	}
	public String getMatch_score_main_id() {
		return match_score_main_id;
	}
	public void setMatch_score_main_id(String match_score_main_id) {
		this.match_score_main_id = match_score_main_id;
	}
	public String getMatch_result() {
		return match_result;
	}
	public void setMatch_result(String match_result) {
		this.match_result = match_result;
	}
	public String getTotal_over() {
		return total_over;
	}
	public void setTotal_over(String total_over) {
		this.total_over = total_over;
	}
	public String getToss_winning_team() {
		return toss_winning_team;
	}
	public void setToss_winning_team(String toss_winning_team) {
		this.toss_winning_team = toss_winning_team;
	}
	public String getBat_field() {
		return bat_field;
	}
	public void setBat_field(String bat_field) {
		this.bat_field = bat_field;
	}
	public String getWinning_team() {
		return winning_team;
	}
	public void setWinning_team(String winning_team) {
		this.winning_team = winning_team;
	}
	public String getTeam_a_name() {
		return team_a_name;
	}
	public void setTeam_a_name(String team_a_name) {
		this.team_a_name = team_a_name;
	}
	public String getTeam_b_name() {
		return team_b_name;
	}
	public void setTeam_b_name(String team_b_name) {
		this.team_b_name = team_b_name;
	}
	public String getMan_of_the_match() {
		return man_of_the_match;
	}
	public void setMan_of_the_match(String man_of_the_match) {
		this.man_of_the_match = man_of_the_match;
	}
	public String getWon_by_run() {
		return won_by_run;
	}
	/**
	 * won_by_run and won_by_wicket are independent; setting one never clears the other.
	 */
	public void setWon_by_run(String won_by_run) {
		this.won_by_run = won_by_run;
	}
	public String getWon_by_wicket() {
		return won_by_wicket;
	}
	public void setWon_by_wicket(String won_by_wicket) {
		this.won_by_wicket = won_by_wicket;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getInning() {
		return inning;
	}
	public void setInning(String inning) {
		this.inning = inning;
	}
	public String getBatting_team_id() {
		return batting_team_id;
	}
	public void setBatting_team_id(String batting_team_id) {
		this.batting_team_id = batting_team_id;
	}
	public String getBowling_team_id() {
		return bowling_team_id;
	}
	public void setBowling_team_id(String bowling_team_id) {
		this.bowling_team_id = bowling_team_id;
	}
	public String getFirst_ing() {
		return first_ing;
	}
	public void setFirst_ing(String first_ing) {
		this.first_ing = first_ing;
	}
	public String getSecond_ing() {
		return second_ing;
	}
	public void setSecond_ing(String second_ing) {
		this.second_ing = second_ing;
	}
	public String getScore_sheet() {
		return score_sheet;
	}
	public void setScore_sheet(String score_sheet) {
		this.score_sheet = score_sheet;
	}

}
