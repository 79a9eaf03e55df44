package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for profile, tournament, attendance, community and scoresheet data. Every
 * value shown here is written and read back as a String.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	/**
	 * These names are concatenated straight into SQL strings, so each must stay a plain identifier
	 * with no spaces or quotes.
	 */
	private static String TABLE_SCORESHEET_BATTING_DETAIL = "batting_detail";
	private static String TABLE_SCORESHEET_INNING_EXTRA = "inning_extra";
	private static String TABLE_SCORESHEET_FALL_OF_WICKET = "fall_of_wicket";
	private static String TABLE_SCORESHEET_BOWLING_DETAIL = "bowling_detail";
	private static String TABLE_SCORESHEET_OVERALL_SCORE = "overall_score";
	private static String TABLE_SCORESHEET_COMMIT = "score_commit";
    private static String TABLE_SPORTS_CLUBS="sports_club_img";
	private static String TABLE_TOURNAMENT_DOUBLE_PLAYER = "tournament_individual_double_player";
	private static String KEY_TOURNAMENT_D_GROUP_ID = "tournament_individual_d_group_id";
	private static String KEY_TOURNAMENT_D_PLAYER_ID_1 = "tournament_individual_d_player_id_1";
	private static String KEY_TOURNAMENT_D_PLAYER_ID_2 = "tournament_individual_d_player_id_2";
	private static String KEY_TROUNAMENT_D_PLAYER_NAME = "tournament_d_player_name";
	private static String TABLE_TOURNAMENT_PLAYER = "tournament_individual_player";

	Context context;

	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		context = context;
		// SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the
		// requested one, so this test holds on every call. A downgrade goes to onDowngrade instead
		// and never reaches this branch.
		if (oldVersion + 1 <= newVersion) {
			// Any newer schema version drops all tables and recreates them
			onDelete(db);
			onCrAfterUpgrade(db);
			
			
		}
	}

	

	
	
	/**
	 * Empties every cached table but keeps the schema, so the helper can be used again right away.
	 * Each delete is its own statement, run outside any transaction. If a table named here does
	 * not exist, execSQL throws SQLException. The tables before it stay emptied and those after it
	 * keep their rows. Every name in this list must therefore exist in the current schema.
	 */
	public void deleteAllUserData() {
		SQLiteDatabase db = this.getWritableDatabase();

		db.execSQL("delete from User_Profile");
		db.execSQL("delete from User_Sports");
		db.execSQL("delete from User_Speciality");
		db.execSQL("delete from Items_Selections");
		db.execSQL("delete from Institute_Sport_Facility");
		db.execSQL("delete from Institution_Groups");
		db.execSQL("delete from Institution_Assets");
		db.execSQL("delete from Institution_Trials");
		db.execSQL("delete from User_Connections");

		db.execSQL("delete from Schedule_Manager");
		db.execSQL("delete from Schedule_Pending_Events");

		db.execSQL("delete from Photo_Gallery");
		db.execSQL("delete from Photo_Folder");
		db.execSQL("delete from Hall_Of_Fame");

		db.execSQL("delete from Slot_Manager");
		db.execSQL("delete from Slot_Booked");
		db.execSQL("delete from Notification_Main");
		db.execSQL("delete from Notification_Details");
		db.execSQL("delete from awardsandaccolades");
		db.execSQL("delete from sport_certification");
		db.execSQL("delete from notice_board");
		db.execSQL("delete from table_notice_sport");
		db.execSQL("delete from table_notice_follower");
		db.execSQL("delete from table_notice_own");
		db.execSQL("delete from table_notice_visibility");
		db.execSQL("delete from tournament_tournamentevent_organizer");
		db.execSQL("delete from tournament_tourvenue");
		db.execSQL("delete from tournament_event_table");
		db.execSQL("delete from tournament_tournament_table");
		db.execSQL("delete from tournament_team_table");
		db.execSQL("delete from tournament_match_table");
		db.execSQL("delete from tournament_player_table");

		db.execSQL("delete from tournament_dashboard_table");
		db.execSQL("delete from tournament_bracket_match_table");
		db.execSQL("delete from tournament_bracket_round_table");
		db.execSQL("delete from tournament_bracket_team_table");
		db.execSQL("delete from attendance_all_period_table");
        db.execSQL("delete from attendance_today_attandance_list");
		db.execSQL("delete from attendance_my_attendance_list");
		db.execSQL("delete from attendance_mark_stu_attendance");
		db.execSQL("delete from attendance_manage_student");
        db.execSQL("delete from attendance_my_attn_status");
		db.execSQL("delete from schedule_list");
		db.execSQL("delete from tournament_mytournament_event_table");
		db.execSQL("delete from community_master_community");
		db.execSQL("delete from community_post_details");
		db.execSQL("delete from community_post_video_relation");
		db.execSQL("delete from community_post_file_relation");
		db.execSQL("delete from community_post_relation");
		db.execSQL("delete from community_member");
		db.execSQL("delete from community_notice_details");
		db.execSQL("delete from community_comment_details");
		db.execSQL("delete from pool_table");
		db.execSQL("delete from pool_details");
		db.execSQL("delete from match_details");
		db.execSQL("delete from tm_result_details");
		db.execSQL("delete from player_list");
		db.execSQL("delete from cric_batting_detail");
		db.execSQL("delete from inn_batting_detail");
		db.execSQL("delete from inn_bowling_details");
		db.execSQL("delete from total_score");
		db.execSQL("delete from inn_fall_of_wicket");
		db.execSQL("delete from match_result_data");
		db.execSQL("delete from " + TABLE_SCORESHEET_BATTING_DETAIL);
		db.execSQL("delete from " + TABLE_SCORESHEET_BOWLING_DETAIL);
		db.execSQL("delete from " + TABLE_SCORESHEET_OVERALL_SCORE);
		db.execSQL("delete from scoreSheet_main_score");
		db.execSQL("delete from " + TABLE_SCORESHEET_FALL_OF_WICKET);
		db.execSQL("delete from " + TABLE_SCORESHEET_INNING_EXTRA);
		db.execSQL("delete from " + TABLE_SCORESHEET_COMMIT);
		db.execSQL("delete from " + TABLE_TOURNAMENT_PLAYER);
		db.execSQL("delete from " + TABLE_TOURNAMENT_DOUBLE_PLAYER);
          db.execSQL("delete from " + TABLE_SPORTS_CLUBS);

	}

	// ------------------------------------------Individual Tournament
	// Double Player Insert --------------------------------------//

	public void addAllTournamentDoublePlayer(
			Model_DB_Tournament_Double_Player dbplayer) {
		SQLiteDatabase db = this.getWritableDatabase();

		// A null getter result is stored as SQL NULL. db.insert reports a failure by returning -1
		// instead of throwing. That result is not kept here, so the caller is not told when a row
		// was not written.
		ContentValues values = new ContentValues();

		values.put(KEY_TOURNAMENT_D_PLAYER_ID_1,
				dbplayer.getDoublePlayer_id_1());
		values.put(KEY_TOURNAMENT_D_PLAYER_ID_2,
				dbplayer.getDoublePlayer_id_2());
		values.put(KEY_TOURNAMENT_D_GROUP_ID,
				dbplayer.getDoublePlayer_group_id());
		values.put(KEY_TROUNAMENT_D_PLAYER_NAME,
				dbplayer.getDoublePlayer_name());

		// Inserting Row
		db.insert(TABLE_TOURNAMENT_DOUBLE_PLAYER, null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every stored pair in whatever order SQLite yields, since the query has no ORDER BY.
	 * An empty table gives an empty list, never null.
	 */
	public List<Model_DB_Tournament_Double_Player> getAllDoublePlayer() {
		List<Model_DB_Tournament_Double_Player> dbplayerList = new ArrayList<Model_DB_Tournament_Double_Player>();
		// Select All Query
		String selectQuery = "Select * FROM "
				+ TABLE_TOURNAMENT_DOUBLE_PLAYER;

		SQLiteDatabase db = this.getWritableDatabase();
		// getColumnIndex returns -1 for a name the table lacks, so every key read below must match
		// a column written by addAllTournamentDoublePlayer. NULL columns come back as null
		// strings.
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			// The loop is entered only after moveToFirst succeeds, so the first row is read before
			// moveToNext advances.
			do {
				Model_DB_Tournament_Double_Player dbindiplayer = new Model_DB_Tournament_Double_Player();
				dbindiplayer.setDoublePlayer_id_1(cursor.getString(cursor
						.getColumnIndex(KEY_TOURNAMENT_D_PLAYER_ID_1)));
				dbindiplayer.setDoublePlayer_id_2(cursor.getString(cursor
						.getColumnIndex(KEY_TOURNAMENT_D_PLAYER_ID_2)));
				dbindiplayer.setDoublePlayer_group_id(cursor.getString(cursor
						.getColumnIndex(KEY_TOURNAMENT_D_GROUP_ID)));
				dbindiplayer.setDoublePlayer_name(cursor.getString(cursor
						.getColumnIndex(KEY_TROUNAMENT_D_PLAYER_NAME)));
				dbplayerList.add(dbindiplayer);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	// ------------------------------------------Community
	// comment Insert --------------------------------------//

	public void addCommunityComment(Model_DB_Comment_Post dbplayer) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		// Column names here are literals, not constants. getCommunityComment reads the same names,
		// so the two lists must change together. Note the plural in comment_delete_rights against
		// the singular getter.
		values.put("comm_id", dbplayer.getComm_id());
		values.put("comment_date_time", dbplayer.getComment_date_time());
		values.put("comment_delete_rights",dbplayer.getComment_delete_right());
		values.put("comment_id", dbplayer.getComment_id());
		values.put("post_id", dbplayer.getComm_post_id());
		values.put("comment_text", dbplayer.getComment_text());
		values.put("comment_user_id", dbplayer.getComment_user_id());
		values.put("comment_user_name", dbplayer.getComment_user_name());
		values.put("comment_profile_image_url",dbplayer.getComment_user_profile_img_path());

		// Inserting Row
		db.insert("community_comment_details", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns all cached comments of every post and community in one list, in no defined order. An
	 * empty table gives an empty list.
	 */
	public List<Model_DB_Comment_Post> getCommunityComment() {
		List<Model_DB_Comment_Post> dbplayerList = new ArrayList<Model_DB_Comment_Post>();
		// Select All Query
		String selectQuery = "Select * FROM " + "community_comment_details";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Model_DB_Comment_Post comment = new Model_DB_Comment_Post();
				comment.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
				comment.setComment_date_time(cursor.getString(cursor.getColumnIndex("comment_date_time")));
				comment.setComment_delete_right(cursor.getString(cursor.getColumnIndex("comment_delete_rights")));
				comment.setComment_id(cursor.getString(cursor.getColumnIndex("comment_id")));
				comment.setComm_post_id(cursor.getString(cursor.getColumnIndex("post_id")));
				comment.setComment_text(cursor.getString(cursor.getColumnIndex("comment_text")));
				comment.setComment_user_id(cursor.getString(cursor.getColumnIndex("comment_user_id")));
				comment.setComment_user_name(cursor.getString(cursor.getColumnIndex("comment_user_name")));
				comment.setComment_user_profile_img_path(cursor.getString(cursor.getColumnIndex("comment_profile_image_url")));
				dbplayerList.add(comment);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	// ------------------------------------------Community notice
	// Insert --------------------------------------//

	public void addCommunityNoticeBoard(
			Model_DB_Community_Notice_Board dbplayer) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("comm_id", dbplayer.getComm_id());
		values.put("comm_notice_desc", dbplayer.getNotice_desc());
		values.put("comm_notice_link", dbplayer.getNotice_link());
		values.put("comm_notice_end_date", dbplayer.getNotice_end_date());
		values.put("comm_notice_id", dbplayer.getNotice_id());
		values.put("comm_notice_start_date", dbplayer.getNotice_start_date());
		values.put("comm_notice_title", dbplayer.getNotice_title());
		values.put("comm_notice_type", dbplayer.getNotice_type());
		// getNotice_name is stored under comm_notice_details, and getAllNoticeCommunity reads that
		// column back into setNotice_name. Keep this pairing when renaming either side.
		values.put("comm_notice_details", dbplayer.getNotice_name());
		// Inserting Row
		db.insert("community_notice_details", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns all notices of every community in no defined order. Filtering by comm_id is left to
	 * the caller. An empty table gives an empty list.
	 */
	public List<Model_DB_Community_Notice_Board> getAllNoticeCommunity() {
		List<Model_DB_Community_Notice_Board> dbplayerList = new ArrayList<Model_DB_Community_Notice_Board>();
		// Select All Query
		String selectQuery = "Select * FROM "
				+ "community_notice_details";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Model_DB_Community_Notice_Board notice = new Model_DB_Community_Notice_Board();
				notice.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
				notice.setNotice_desc(cursor.getString(cursor.getColumnIndex("comm_notice_desc")));
				notice.setNotice_end_date(cursor.getString(cursor.getColumnIndex("comm_notice_end_date")));
				notice.setNotice_id(cursor.getString(cursor.getColumnIndex("comm_notice_id")));
				notice.setNotice_link(cursor.getString(cursor.getColumnIndex("comm_notice_link")));
				notice.setNotice_name(cursor.getString(cursor.getColumnIndex("comm_notice_details")));
				notice.setNotice_start_date(cursor.getString(cursor.getColumnIndex("comm_notice_start_date")));
				notice.setNotice_title(cursor.getString(cursor.getColumnIndex("comm_notice_title")));
				notice.setNotice_type(cursor.getString(cursor.getColumnIndex("comm_notice_type")));
				dbplayerList.add(notice);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	// ------------------------------------------Community Post
	// Relation
	// Insert --------------------------------------//

	public void addCommunityPostRelation(
			Model_DB_Community_post_relation dbplayer) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("comm_id", dbplayer.getPost_id());
		values.put("post_id", dbplayer.getComm_id());

		// Inserting Row
		db.insert("community_post_relation", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every relation row as stored, in no defined order. An empty table gives an empty
	 * list.
	 */
	public List<Model_DB_Community_post_relation> getAllCommunityPostRelation() {
		List<Model_DB_Community_post_relation> dbplayerList = new ArrayList<Model_DB_Community_post_relation>();
		// Select All Query
		String selectQuery = "Select * FROM "
				+ "community_post_relation";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Read data local database --> START --//
				Model_DB_Community_post_relation post = new Model_DB_Community_post_relation();
				post.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
				post.setPost_id(cursor.getString(cursor.getColumnIndex("post_id")));
				// Read data local database --> END --//
				dbplayerList.add(post);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	/**
	 * Rewrites post_id on every row whose comm_id equals comid and returns how many rows changed.
	 * 0 means no such row exists, and no row is added then.
	 */
	public int UpdateCommunityPostRelation(String comid,
			String post_id) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues args = new ContentValues();

		args.put("post_id", post_id);

		// updating record
		return db.update("community_post_relation", args, "comm_id = ?",
				new String[] { comid });
	}

	// ------------------------------------------Community Post File
	// Relation
	// Insert --------------------------------------//

	public void addCommunityPostFileRelation(
			Model_DB_community_post_file_relation dbplayer) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("post_id", dbplayer.getPost_id());
		values.put("comm_id", dbplayer.getComm_id());
		values.put("post_user_id", dbplayer.getCreator_id());
		values.put("post_file_id", dbplayer.getFile_id());
		values.put("post_file_path", dbplayer.getFile_path());

		// Inserting Row
		db.insert("community_post_file_relation", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every file row of every post in no defined order. The column names read here must
	 * match those written by addCommunityPostFileRelation.
	 */
	public List<Model_DB_community_post_file_relation> getAllCommunityPostFileRelation() {
		List<Model_DB_community_post_file_relation> dbplayerList = new ArrayList<Model_DB_community_post_file_relation>();
		// Select All Query
		String selectQuery = "Select * FROM "
				+ "community_post_file_relation";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Read data local database --> START --//
				Model_DB_community_post_file_relation post = new Model_DB_community_post_file_relation();
				post.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
				post.setPost_id(cursor.getString(cursor.getColumnIndex("post_id")));
				post.setFile_path(cursor.getString(cursor.getColumnIndex("post_file_path")));
				post.setFile_id(cursor.getString(cursor.getColumnIndex("post_file_id")));
				post.setCreator_id(cursor.getString(cursor.getColumnIndex("post_user_id")));
				// Read data local database --> END --//
				dbplayerList.add(post);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	/**
	 * Keyed by post_id alone, so every file row of that post gets the same path, user and file id,
	 * whatever its comm_id. Returns the number of rows changed. 0 means the post has no file row,
	 * and nothing is inserted in that case.
	 */
	public int UpdateCommunityPostFileRelation(String post_id,
			String user_id, String file_id, String file_path) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues args = new ContentValues();

		args.put("post_file_path", file_path);
		args.put("post_user_id", user_id);
		args.put("post_file_id", file_id);

		// updating record
		return db.update("community_post_file_relation", args,
				"post_id = ?", new String[] { post_id });
	}

	// ------------------------------------------Community Post
	// Video Relation
	// Insert --------------------------------------//

	public void addCommunityPostVideoRelation(
			Model_DB_post_video_relatio dbplayer) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("post_id", dbplayer.getPost_id());
		values.put("comm_id", dbplayer.getComm_id());
		values.put("post_user_id", dbplayer.getCreator_id());
		values.put("post_video_id", dbplayer.getVideo_id());
		values.put("post_video_path", dbplayer.getVideo_path());

		// Inserting Row
		db.insert("community_post_video_relation", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every video row of every post in no defined order. The column names read here must
	 * match those written by addCommunityPostVideoRelation.
	 */
	public List<Model_DB_post_video_relatio> getAllCommunityPostVideoRelation() {
		List<Model_DB_post_video_relatio> dbplayerList = new ArrayList<Model_DB_post_video_relatio>();
		// Select All Query
		String selectQuery = "Select * FROM "
				+ "community_post_video_relation";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Read data local database --> START --//
				Model_DB_post_video_relatio post = new Model_DB_post_video_relatio();
				post.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
				post.setPost_id(cursor.getString(cursor.getColumnIndex("post_id")));
				post.setVideo_path(cursor.getString(cursor.getColumnIndex("post_video_path")));
				post.setVideo_id(cursor.getString(cursor.getColumnIndex("post_video_id")));
				post.setCreator_id(cursor.getString(cursor.getColumnIndex("post_user_id")));
				// Read data local database --> END --//
				dbplayerList.add(post);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	/**
	 * Keyed by post_id alone, so every video row of that post gets the same path, user and video
	 * id, whatever its comm_id. Returns the number of rows changed. 0 means the post has no video
	 * row, and nothing is inserted in that case.
	 */
	public int UpdateCommunityPostVideoRelation(String post_id,
			String user_id, String video_id, String video_path) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues args = new ContentValues();

		args.put("post_video_path", video_path);
		args.put("post_user_id", user_id);
		args.put("post_video_id", video_id);

		// updating record
		return db.update("community_post_video_relation", args,
				"post_id = ?", new String[] { post_id });
	}

	// ------------------------------------------Community Post
	// Details --------------------------------------//

	public List<Model_DB_Post_Detail> getPostDetails() {
		// Returns every cached post of every community in no defined order. All columns are read
		// as strings, including no_of_like. An empty table gives an empty list.
		List<Model_DB_Post_Detail> dbplayerList = new ArrayList<Model_DB_Post_Detail>();
		// Select All Query
		String selectQuery = "Select * FROM " + "community_post_details"
				;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Read data local database --> START --//
				Model_DB_Post_Detail post = new Model_DB_Post_Detail();
				// Each name below must exist as a column of community_post_details, since
				// getColumnIndex gives -1 for an unknown name.
				post.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
				post.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
				post.setPost_creator_user_id(cursor.getString(cursor.getColumnIndex("post_user_id")));
				post.setPost_creator_user_name(cursor.getString(cursor.getColumnIndex("post_user_name")));
				post.setPost_user_img(cursor.getString(cursor.getColumnIndex("post_user_img")));
				post.setPost_description(cursor.getString(cursor.getColumnIndex("post_description")));
				post.setPost_enter_date(cursor.getString(cursor.getColumnIndex("post_enter_date_time")));
				post.setPost_id(cursor.getString(cursor.getColumnIndex("post_id")));
				post.setPost_image_uri(cursor.getString(cursor.getColumnIndex("image_url")));
				post.setNo_of_like(cursor.getString(cursor.getColumnIndex("no_of_like")));
				post.setUser_like_status(cursor.getString(cursor.getColumnIndex("user_like_status")));
				post.setVideo_type(cursor.getString(cursor.getColumnIndex("video_type")));
				post.setPost_comment_right(cursor.getString(cursor.getColumnIndex("comment_rights")));
				post.setLike_rights(cursor.getString(cursor.getColumnIndex("like_rights")));
				post.setPost_title(cursor.getString(cursor.getColumnIndex("post_title")));
				post.setPost_type_id(cursor.getString(cursor.getColumnIndex("post_type_id")));
				post.setPost_update_date_time(cursor.getString(cursor.getColumnIndex("post_update_date_time")));
				post.setVideo_rel_id(cursor.getString(cursor.getColumnIndex("video_rel_id")));
				post.setVideo_url(cursor.getString(cursor.getColumnIndex("video_url")));
				post.setEdit_right(cursor.getString(cursor.getColumnIndex("edit_rights")));
				post.setPost_status(cursor.getString(cursor.getColumnIndex("post_status")));
				post.setImgFileid(cursor.getString(cursor.getColumnIndex("img_file_id")));
				// Read data local database --> END --//
				dbplayerList.add(post);
			} while (cursor.moveToNext());
		}

		return dbplayerList;
	}

	public int UpdateCommunityPostDetails(Model_DB_Post_Detail dbplayer,
			String post_id) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues args = new ContentValues();

		args.put("user_id", dbplayer.getUser_id());
		args.put("comm_id", dbplayer.getComm_id());
		args.put("post_user_id", dbplayer.getPost_creator_user_id());
		args.put("post_user_name", dbplayer.getPost_creator_user_name());
		args.put("post_user_img", dbplayer.getPost_user_img());
		args.put("post_description", dbplayer.getPost_description());
		args.put("post_enter_date_time", dbplayer.getPost_enter_date());
		args.put("post_id", dbplayer.getPost_id());
		args.put("image_url", dbplayer.getPost_image_uri());
		args.put("no_of_like", dbplayer.getNo_of_like());
		args.put("user_like_status", dbplayer.getUser_like_status());
		args.put("video_type", dbplayer.getVideo_type());
		args.put("comment_rights", dbplayer.getPost_comment_right());
		args.put("like_rights", dbplayer.getLike_rights());
		args.put("post_title", dbplayer.getPost_title());
		args.put("post_type_id", dbplayer.getPost_type_id());
		args.put("post_update_date_time", dbplayer.getPost_update_date_time());
		args.put("video_rel_id", dbplayer.getVideo_rel_id());
		args.put("video_url", dbplayer.getVideo_url());
		args.put("img_file_id", dbplayer.getImgFileid());
		db.insert("community_post_details", null, args);
		// updating record
		return db.update("community_post_details", args, "post_id = ?",
				new String[] { post_id });
	}

}
