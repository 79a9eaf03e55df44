package com.velbezo.allsport.db;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper whose two methods below drop whole tables without recreating them. Every statement uses
 * IF EXISTS, so either method can run on a database that lacks some or all of these tables, and
 * running it twice does nothing more.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * These names are concatenated unquoted into DROP statements, so each must stay a plain SQL
	 * identifier with no spaces or quotes.
	 */
	private static String TABLE_SCORESHEET_BATTING_DETAIL        = "batting_detail";

	/* score sheet tables */
	private static String TABLE_SCORESHEET_INNING_EXTRA          = "inning_extra";
	/**
	 * FOWICKET and FALL_OF_WICKET hold the same table name; onDelete drops through the first and
	 * onDeleteOldFunction through the second. Changing only one makes the two methods drop
	 * different tables.
	 */
	private static String TABLE_SCORESHEET_FOWICKET              = "fall_of_wicket";
	private static String TABLE_SCORESHEET_FALL_OF_WICKET        = "fall_of_wicket";
	/**
	 * BOWLING and BOWLING_DETAIL hold the same name in the same way; onDelete uses BOWLING,
	 * onDeleteOldFunction uses BOWLING_DETAIL.
	 */
	private static String TABLE_SCORESHEET_BOWLING               = "bowling_detail";
	private static String TABLE_SCORESHEET_BOWLING_DETAIL        = "bowling_detail";

	private static String TABLE_SCORESHEET_OVERALL_SCORE         = "overall_score";
	private static String TABLE_SCORESHEET_COMMIT                = "score_commit";

	private static String TABLE_SPORTS_CLUBS                     = "sports_club_img";
	private static String TABLE_TOURNAMENT_DOUBLE_PLAYER         = "tournament_individual_double_player";
	private static String TABLE_TOURNAMENT_PLAYER                = "tournament_individual_player";


	/**
	 * Drops the same set as onDelete except that it also drops User_Profile and leaves
	 * Items_Selections in place. Each execSQL runs on its own, so if one throws, the tables
	 * dropped before it stay dropped and the rest remain.
	 */
	public void onDeleteOldFunction(SQLiteDatabase db) {
		// User_Profile is dropped only here; onDelete keeps it.
		db.execSQL("DROP TABLE IF EXISTS User_Profile");
		db.execSQL("DROP TABLE IF EXISTS User_Sports");
		db.execSQL("DROP TABLE IF EXISTS User_Speciality");
		db.execSQL("DROP TABLE IF EXISTS Institute_Sport_Facility");
		db.execSQL("DROP TABLE IF EXISTS Institution_Groups");
		db.execSQL("DROP TABLE IF EXISTS Institution_Assets");
		db.execSQL("DROP TABLE IF EXISTS Institution_Trials");
		db.execSQL("DROP TABLE IF EXISTS User_Connections");
		db.execSQL("DROP TABLE IF EXISTS Schedule_Manager");
		db.execSQL("DROP TABLE IF EXISTS Schedule_Pending_Events");
		db.execSQL("DROP TABLE IF EXISTS Photo_Gallery");
		db.execSQL("DROP TABLE IF EXISTS Photo_Folder");
		db.execSQL("DROP TABLE IF EXISTS Hall_Of_Fame");
		db.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
		db.execSQL("DROP TABLE IF EXISTS sport_certification");
		db.execSQL("DROP TABLE IF EXISTS Slot_Manager");
		db.execSQL("DROP TABLE IF EXISTS Slot_Booked");
		db.execSQL("DROP TABLE IF EXISTS notice_board");
		db.execSQL("DROP TABLE IF EXISTS Notification_Main");
		db.execSQL("DROP TABLE IF EXISTS Notification_Details");
		db.execSQL("DROP TABLE IF EXISTS table_notice_sport");
		db.execSQL("DROP TABLE IF EXISTS table_notice_follower");
		db.execSQL("DROP TABLE IF EXISTS table_notice_own");
		db.execSQL("DROP TABLE IF EXISTS table_notice_visibility");
		db.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
		db.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
		db.execSQL("DROP TABLE IF EXISTS tournament_event_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_team_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_match_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_player_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");
		db.execSQL("DROP TABLE IF EXISTS schedule_list");
		db.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
		db.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
		db.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
		db.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
		db.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
		db.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");
		db.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");
		db.execSQL("DROP TABLE IF EXISTS community_master_community");
		db.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
		db.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
		db.execSQL("DROP TABLE IF EXISTS community_post_details");
		db.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
		db.execSQL("DROP TABLE IF EXISTS community_post_relation");
		db.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
		db.execSQL("DROP TABLE IF EXISTS community_member");
		db.execSQL("DROP TABLE IF EXISTS community_notice_details");
		db.execSQL("DROP TABLE IF EXISTS community_comment_details");
		db.execSQL("DROP TABLE IF EXISTS pool_table");
		db.execSQL("DROP TABLE IF EXISTS pool_details");
		db.execSQL("DROP TABLE IF EXISTS match_details");
		db.execSQL("DROP TABLE IF EXISTS tm_result_details");
		db.execSQL("DROP TABLE IF EXISTS player_list");
		db.execSQL("DROP TABLE IF EXISTS cric_batting_detail");
		db.execSQL("DROP TABLE IF EXISTS inn_batting_detail");
		db.execSQL("DROP TABLE IF EXISTS inn_bowling_details");
		db.execSQL("DROP TABLE IF EXISTS total_score");
		db.execSQL("DROP TABLE IF EXISTS inn_fall_of_wicket");
		db.execSQL("DROP TABLE IF EXISTS match_result_data");
		// From here the names come from the fields above; the ones before are literals. Both kinds
		// must name the same tables that onDelete drops, apart from the one table in which the two
		// methods differ.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_BATTING_DETAIL);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_BOWLING_DETAIL);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_FALL_OF_WICKET);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_INNING_EXTRA);
		// This name is written as a literal here and again in onDelete, so a rename has to touch
		// both lines.
		db.execSQL("DROP TABLE IF EXISTS " + "scoreSheet_main_score");
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_OVERALL_SCORE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_COMMIT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOURNAMENT_PLAYER);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOURNAMENT_DOUBLE_PLAYER);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SPORTS_CLUBS);

	}

	/**
	 * Drops every table onDeleteOldFunction drops except User_Profile, plus Items_Selections. So
	 * this method keeps User_Profile and its rows. As above, a failing statement stops the run
	 * partway, with the earlier drops already done.
	 */
	public void onDelete(SQLiteDatabase db) {

		// Items_Selections is dropped only here.
		db.execSQL("DROP TABLE IF EXISTS Items_Selections");
		db.execSQL("DROP TABLE IF EXISTS User_Sports");
		db.execSQL("DROP TABLE IF EXISTS User_Speciality");
		db.execSQL("DROP TABLE IF EXISTS Institute_Sport_Facility");
		db.execSQL("DROP TABLE IF EXISTS Institution_Groups");
		db.execSQL("DROP TABLE IF EXISTS Institution_Assets");
		db.execSQL("DROP TABLE IF EXISTS Institution_Trials");
		db.execSQL("DROP TABLE IF EXISTS User_Connections");
		db.execSQL("DROP TABLE IF EXISTS Schedule_Manager");
		db.execSQL("DROP TABLE IF EXISTS Schedule_Pending_Events");
		db.execSQL("DROP TABLE IF EXISTS Photo_Gallery");
		db.execSQL("DROP TABLE IF EXISTS Photo_Folder");
		db.execSQL("DROP TABLE IF EXISTS sport_certification");
		db.execSQL("DROP TABLE IF EXISTS notice_board");
		db.execSQL("DROP TABLE IF EXISTS Hall_Of_Fame");
		db.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
		db.execSQL("DROP TABLE IF EXISTS Slot_Manager");
		db.execSQL("DROP TABLE IF EXISTS Slot_Booked");
		db.execSQL("DROP TABLE IF EXISTS table_notice_sport");
		db.execSQL("DROP TABLE IF EXISTS table_notice_follower");
		db.execSQL("DROP TABLE IF EXISTS table_notice_own");
		db.execSQL("DROP TABLE IF EXISTS table_notice_visibility");
		db.execSQL("DROP TABLE IF EXISTS Notification_Main");
		db.execSQL("DROP TABLE IF EXISTS Notification_Details");
		db.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
		db.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
		db.execSQL("DROP TABLE IF EXISTS tournament_event_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_team_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_match_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_player_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");
		db.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
		db.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
		db.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
		db.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
		db.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
		db.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
		db.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");
		db.execSQL("DROP TABLE IF EXISTS schedule_list");
		db.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");
		db.execSQL("DROP TABLE IF EXISTS community_master_community");
		db.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
		db.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
		db.execSQL("DROP TABLE IF EXISTS community_post_details");
		db.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
		db.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
		db.execSQL("DROP TABLE IF EXISTS community_post_relation");
		db.execSQL("DROP TABLE IF EXISTS community_member");
		db.execSQL("DROP TABLE IF EXISTS community_notice_details");
		db.execSQL("DROP TABLE IF EXISTS community_comment_details");
		db.execSQL("DROP TABLE IF EXISTS pool_table");
		db.execSQL("DROP TABLE IF EXISTS pool_details");
		db.execSQL("DROP TABLE IF EXISTS match_details");
		db.execSQL("DROP TABLE IF EXISTS tm_result_details");
		db.execSQL("DROP TABLE IF EXISTS player_list");
		db.execSQL("DROP TABLE IF EXISTS cric_batting_detail");
		db.execSQL("DROP TABLE IF EXISTS inn_batting_detail");
		db.execSQL("DROP TABLE IF EXISTS inn_bowling_details");
		db.execSQL("DROP TABLE IF EXISTS total_score");
		db.execSQL("DROP TABLE IF EXISTS inn_fall_of_wicket");
		db.execSQL("DROP TABLE IF EXISTS match_result_data");
		db.execSQL("DROP TABLE IF EXISTS " + "scoreSheet_main_score");
		// TABLE_SCORESHEET_BOWLING resolves to the same table that onDeleteOldFunction drops
		// through TABLE_SCORESHEET_BOWLING_DETAIL.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_BOWLING);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_BATTING_DETAIL);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_FOWICKET);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_INNING_EXTRA);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_OVERALL_SCORE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORESHEET_COMMIT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SPORTS_CLUBS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOURNAMENT_PLAYER);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOURNAMENT_DOUBLE_PLAYER);

	}
}
