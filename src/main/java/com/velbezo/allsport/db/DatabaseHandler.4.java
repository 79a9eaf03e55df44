package com.velbezo.allsport.db;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the SQLite table and column names for the app's local database. Every constant is private,
 * so only this class builds SQL from them. SQLiteOpenHelper runs onCreate only when the database
 * file is first created. Changing a string here therefore does not rename a table or column that
 * already exists on a device.
 */
public class DatabaseHandler extends SQLiteOpenHelper {


	private static final String TABLE_COMMUNITY_MEMBER = "community_member";

	/**
	 * These relation tables follow the "community_" prefix, like the other community tables above
	 * and below.
	 */
	private static final String TABLE_COMMUNITY_POST_RELATION="community_post_relation";
	private static final String TABLE_COMMUNITY_POST_FILE_RELATION="community_post_file_relation";
	private static final String TABLE_COMMUNITY_POST_VIDEO_RELATION="community_post_video_relation";
	private static final String TABLE_COMMUNITY_COMMENT_DETAILS="community_comment_details";

	private static final String TABLE_MY_MASTER_COMMUNITY = "community_master_community";
	private static final String TABLE_COMMUNITY_NOTICE_BOARD = "community_notice_details";
	private static final String TABLE_COMMUNITY_POST = "community_post_details";
	private static final String TABLE_COMMUNITY_ROLE_REF = "community_role_rel_ref";
	private static final String TABLE_COMMUNITY_POST_REF="community_post_rel_ref";
//Sport Certification table name
	private static final String TABLE_SPORT_CERTIFICATION ="sport_certification";
	//table name tournament
	private static final String TABLE_PLAYER = "tournament_player_table";
	/**
	 * Same table as TABLE_PLAYER ("tournament_player_table"). Both constants read and write one
	 * table, so changing one string alone would split that data across two tables.
	 */
	private static final String TABLE_TEAM_PLAYER = "tournament_player_table";
	private static final String TABLE_TEAM = "tournament_team_table";
/**
 * TABLE_TEAM_MATCHES below names this same table. Keep the two strings identical.
 */
private static final String TABLE_MATCHES = "tournament_match_table";

	private static final String TABLE_BRACKET_ROUND = "tournament_bracket_round_table";
	private static final String TABLE_BRACKET_TEAM	= "tournament_bracket_team_table";
	private static final String TABLE_BRACKET_MATCH = "tournament_bracket_match_table";
	private static final String TABLE_BRACKET_SCHEDULED_LIST = "schedule_list";
	/**
	 * Same value as TABLE_BRACKET_SCHEDULED_LIST, so scheduled lists and their matches share one
	 * "schedule_list" table.
	 */
	private static final String TABLE_BRACKET_SCHEDULED_LIST_MATCH = "schedule_list";

	//Attendance Tables
	private static final String TABLE_MY_ATTANDANCE ="attendance_my_attendance_list";
	/**
	 * Alias of TABLE_MATCHES ("tournament_match_table").
	 */
	private static final String TABLE_TEAM_MATCHES = "tournament_match_table";
	private static final String TABLE_EVENT = "tournament_event_table";
	/**
	 * TABLE_ATNDANCE_ALL_PERIOD further down holds this same name.
	 */
	private static final String TABLE_ATTANDANCE_ALL_PERIOD ="attendance_all_period_table";
	/**
	 * TABLE_MANAGE_STUDENT further down holds this same name.
	 */
	private static final String TABLE_MNG_STU ="attendance_manage_student";
	private static final String TABLE_SCHEDULE_PENDING_EVENTS = "Schedule_Pending_Events";
	private static final String TABLE_MATCH_RESULT_DATA = "match_result_data";
    /**
     * TABLE_SCHEDULE_MANAGER holds the same "Schedule_Manager" name. SQLite compares table names
     * case-insensitively for ASCII letters. A new constant spelled "schedule_manager" would
     * therefore also point at this table.
     */
    private static final String TABLE_SCHEDULE="Schedule_Manager";
	private static final String TABLE_EVENT_ORGANIZER = "tournament_tournamentevent_organizer";
	/**
	 * Same table as TABLE_SPORT_CERTIFICATION ("sport_certification").
	 */
	private static final String TABLE_CERTIFICATE="sport_certification";
	private static final String TABLE_HOF ="Hall_Of_Fame";
	private static final String TABLE_AAA = "awardsandaccolades";

    /**
     * TABLE_TMLEAGUE_CRICKET_SCORESHEET uses this same "cric_batting_detail" table.
     */
    private static final String TABLE_CRICKET_SCORESHEET = "cric_batting_detail";

	/**
	 * Same "match_result_data" table as TABLE_MATCH_RESULT_DATA.
	 */
	private static final String TABLE_MATCH_DETAIL = "match_result_data";

    //*************************ScoreSheet Table name*****************
    private static final String TABLE_TMLEAGUE_MATCH_DETAILS = "match_details";
	private static final String TABLE_SCORESHEET_MAIN_SCORE = "scoreSheet_main_score";
	/**
	 * Alias of TABLE_CRICKET_SCORESHEET. Both write "cric_batting_detail".
	 */
	private static final String TABLE_TMLEAGUE_CRICKET_SCORESHEET = "cric_batting_detail";

	/**
	 * TABLE_BATTING_DETAIL holds this same "inn_batting_detail" name.
	 */
	private static final String TABLE_INN_BATTING_DETAIL = "inn_batting_detail";
	/**
	 * TABLE_BOWLING_DETAILS holds this same "inn_bowling_details" name.
	 */
	private static final String TABLE_INN_BOWLING_DETAIL = "inn_bowling_details";
	private static final String TABLE_TMLEAGUE_MATCH_RESULT_DETAIL = "tm_result_details";

	//Institution Tables name
	private static final String TABLE_INSTITUTION_GROUPS = "Institution_Groups";
	private static final String TABLE_INSTITUTION_TRIALS = "Institution_Trials";
	private static final String TABLE_INSTITUTION_ASSETS = "Institution_Assets";
	private static final String TABLE_INSTITUTE_SPORT_FACILITY = "Institute_Sport_Facility";
	private static final String TABLE_SLOT_BOOKED = "Slot_Booked";
	private static final String TABLE_SLOT_MANAGER = "Slot_Manager";

	private static final String TABLE_CHILD_CATEGORY = "Child_Category";
	private static final String TABLE_ITEMS_SELECTIONS = "Items_Selections";
	private static final String TABLE_FALL_OF_WICKET = "inn_fall_of_wicket";
	/**
	 * Alias of TABLE_INN_BOWLING_DETAIL.
	 */
	private static final String TABLE_BOWLING_DETAILS
			= "inn_bowling_details";
	//common table
	private static final String TABLE_STATE = "State";
	private static final String TABLE_CITY = "City";
	private static final String TABLE_COUNTRY = "Country";
	private static final String TABLE_HEIGHT = "Height";

	/**
	 * Alias of TABLE_INN_BATTING_DETAIL.
	 */
	private static final String TABLE_BATTING_DETAIL= "inn_batting_detail";
	private static final String TABLE_ALL_CITY = "All_City";
	//Notification Main
	private static final String TABLE_NOTIFICATION_MAIN = "Notification_Main";
	private static final String TABLE_NOTIFICATION_DETAILS = "Notification_Details";
	//My Photo Gallery
	private static final String TABLE_PHOTO_GALLERY = "Photo_Gallery";

	/**
	 * Alias of TABLE_SCHEDULE.
	 */
	private static final String  TABLE_SCHEDULE_MANAGER = "Schedule_Manager";


	/**
	 * The stored name is spelled exactly "attendance_today_attandance_list". Queries must use this
	 * constant rather than a retyped name.
	 */
	private static final String TABLE_ATTN_TODAY = "attendance_today_attandance_list";

	private static final String KEY_TEAM_NAME = "team_name";

	private static final String KEY_TEAM_PLAYER_NAME = "team_player_name";
	private static final String KEY_TEAM_ID = "team_id";
	private static final String KEY_TEAM_OWNER_ID = "team_owner_id";
	private static final String KEY_TEAM_OWNER_NAME = "team_owner_name";
	private static final String KEY_TEAM_SPORT_ID = "team_sport_id";
	private static final String KEY_TEAM_SPORT_NAME = "team_sport_name";
	private static final String KEY_TEAM_PLAYER_ID = "team_player_id";
	private static final String KEY_TEAM_TOURNAMENT_ID = "team_tournament_id";
	private static final String KEY_TEAM_TYPE = "team_type";




	/**
	 * The constant says RESULT_STATUS, but the stored column is plain "match_status".
	 */
	private static final String KEY_TMLEAGUE_MATCH_SCORE_RESULT_STATUS = "match_status";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_BATTING_TEAM_ID = "batting_team_id";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_BAT_FIELD = "bat_field";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_BOWLING_TEAM_ID = "bowling_team_id";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_F_ING_SCORE = "first_inning_score";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_INNING = "inning";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_MAIN_ID = "match_score_main_id";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_MAN_OF_THE_MATCH = "man_of_the_match";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_REMARK = "remark";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_SCORE_SHEET = "score_sheet";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_S_ING_SCORE = "second_inning_score";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_TEAM_A_NAME = "team_a_name";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_TEAM_A_REMARK = "team_a_remark";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_TEAM_B_NAME = "team_b_name";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_TEAM_B_REMARK = "team_b_remark";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_TOSS_WINNING_TEAM = "toss_winning_team";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_TOTAL_OVER = "total_over";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_WINNING_TEAM = "winning_team";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_WON_BY_RUN = "won_by_run";
	private static final String KEY_TMLEAGUE_MATCH_SCORE_WON_BY_WICKET = "won_by_wicket";
    /**
     * Same "attendance_my_attendance_list" table as TABLE_MY_ATTANDANCE.
     */
    private static final String TABLE_MY_ATTN = "attendance_my_attendance_list";
    private static final String KEY_TM_ID = "tm_id";
	private static final String KEY_TM_NAME = "tm_name";
	private static final String KEY_TM_POSSIBLE_ROUND = "possible_round";
	private static final String KEY_TM_BRACKET_SIZE = "bracket_size";
	private static final String KEY_TM_FORMAT = "tm_format";
	/**
	 * The tournament row stores its team limit in "tm_max_team". KEY_TOURNAMENT_MAx_NUM_TEAMS
	 * below is a separate column, "max_teams".
	 */
	private static final String KEY_TM_MAX_TEAM = "tm_max_team";
    private static final String TABLE_MY_ATTN_STATUS = "attendance_my_attn_status";
	private static final String TABLE_ATTN_MARK_STU ="attendance_mark_stu_attendance";
	private static final String KEY_TOURNAMENT_ID = "tournament_id";
	private static final String KEY_TOURNAMENT_OWNER = "tournament_owner";
	private static final String KEY_TOURNAMENT_NAME = "tournament_name";
	private static final String KEY_TOURNAMENT_FORMAT = "tournament_format";
	private static final String KEY_TOURNAMENT_TYPE = "tournament_type";
	private static final String KEY_TOURNAMENT_CHILD_FORMAT = "tournament_child_format";
	private static final String KEY_TOURNAMENT_GENDER = "gender";
	private static final String KEY_TOURNAMENT_CATEGORY = "tournament_category";
	private static final String KEY_TOURNAMENT_STATUS = "tournament_status";
	private static final String KEY_TOURNAMENT_MAx_NUM_TEAMS = "max_teams";
	private static final String KEY_TOURNAMENT_GAME_TYPE = "tournament_gametype";
	private static final String KEY_TOURNAMENT_SPORT_ID = "tournament_sport_id";
	private static final String KEY_TOURNAMENT_SPORT_NAME = "tournament_sport_name";
	private static final String KEY_TOURNAMENT_CREATED_BY = "tournament_created_by";
	private static final String KEY_TOURNAMENT_SERVER_ID = "tournament_server_id";

	private static final String KEY_TOURNAMENT_MAIN_FORMAT = "tournament_main_format";
	private static final String KEY_TOURNAMENT_MAIN_VENUES = "venues";
	private static final String KEY_TOURNAMENT_MAIN_EO = "eo";
	private static final String KEY_TOURNAMENT_MAIN_VENUES_ID = "venues_id";
	private static final String KEY_TOURNAMENT_MAIN_EO_ID = "eo_id";

	/**
	 * The venue columns mostly use a "tv_" prefix, but the address column is the bare name
	 * "address".
	 */
	private static final String KEY_TOUR_VENUE_ADDRESS = "address";
	private static final String KEY_TOUR_VENUE_CONTACT = "tv_contact";
	private static final String KEY_TOUR_VENUE_EMAIL = "tv_email";
	private static final String KEY_TOUR_VENUE_NAME = "tv_name";
	/**
	 * The venue server id is stored in a column named "userid", not "server_id".
	 */
	private static final String KEY_TOUR_VENUE_SERVER_ID = "userid";


	/**
	 * The column is the bare "player_id". Any table that also uses KEY_TEAM_PLAYER_ID keeps a
	 * separate "team_player_id" column.
	 */
	private static final String KEY_TM_PLAYER_ID = "player_id";
	private static final String KEY_TM_PLAYER_TEAM_REL_ID = "player_team_rel_id";
	private static final String KEY_TM_PLAYER_NAME = "player_name";
	private static final String KEY_TM_ELIMINATION_ID = "tm_elimination_id";
	private static final String KEY_TMLEAGUE_POOL_NAME = "pool_name";

	private static final String KEY_TMLEAGUE_POOL_ID = "pool_id";
	private static final String KEY_TMLEAGUE_POOL_SCORE_FORMAT = "pool_score_format";
	private static final String KEY_TMLEAGUE_POOL_STATUS = "pool_status";
	private static final String TABLE_MYTOURNAMENT_EVENT = "tournament_mytournament_event_table";
    /**
     * Same table as TABLE_MYTOURNAMENT_EVENT.
     */
    private static final String MYTOURNAMENT__TABLE_EVENT = "tournament_mytournament_event_table";
    private static final String KEY_SPORT_ID = "sport_id";
	/**
	 * The sport name column is "sport_view_name", not "sport_name".
	 */
	private static final String KEY_SPORT_NAME = "sport_view_name";
	/**
	 * The column is the generic "server_id". Other server-id constants use prefixed names such as
	 * "state_server_id" and "weight_server_id".
	 */
	private static final String KEY_SPORT_CERTIFICATE_SERVER_ID = "server_id";

	private static final String KEY_SLOT_BOOKED_DISPUTE_COMMNENT = "slot_dispute_comment";
	private static final String KEY_SLOT_BOOKED_DISPUTE_DATE = "slot_dispute_date";
	private static final String KEY_SLOT_BOOKED_DISPUTE_STATUS = "slot_dispute_status";
	private static final String KEY_SLOT_BOOKED_END_TIME = "slot_end";
	private static final String KEY_SLOT_BOOKED_ID = "slot_id";
	private static final String KEY_SLOT_BOOKED_INVOICE_P1 = "slot_invoice_p1";
	private static final String KEY_SLOT_BOOKED_INVOICE_P2 = "slot_invoice_p2";
	private static final String KEY_SLOT_BOOKED_INVOICE_P3 = "slot_invoice_p3";
	private static final String KEY_SLOT_BOOKED_LOCATION = "slot_location";
	private static final String KEY_SLOT_BOOKED_NAME = "slot_name";
	private static final String KEY_SLOT_BOOKED_ORDER_ID = "slot_booking_order_id";
	private static final String KEY_SLOT_BOOKED_PRICE = "slot_price";
	private static final String KEY_SLOT_BOOKED_RATE_ACTION = "slot_rate_action";
	private static final String KEY_SLOT_BOOKED_RATE_COMMNENT = "slot_rate_comment";
	private static final String KEY_SLOT_BOOKED_RATE_POINTS = "slot_rate_points";
	private static final String KEY_SLOT_BOOKED_SHOW_RATE_DISPUTE = "slot_show_rate_dispute";
	private static final String KEY_SLOT_BOOKED_START_TIME = "slot_start";
	private static final String KEY_SLOT_DAY = "slot_day";
	/**
	 * The slot group key is stored in the bare column "group_id".
	 */
	private static final String KEY_SLOT_GROUP_ID = "group_id";
	private static final String KEY_SLOT_MONTH = "slot_month";
	private static final String KEY_SLOT_TOTAL = "slot_total";
	private static final String KEY_SLOT_YEAR = "slot_year";

	private static final String KEY_STATE_NAME = "state_name";
	private static final String KEY_STATE_SERVER_ID = "state_server_id";

	private static final String TABLE_ALL_ATHLETIC_EVENTS = "All_Athletic_Events";
	private static final String TABLE_ALL_SPORTS = "All_Sports";
	private static final String TABLE_PLAYER_LIST = "player_list";
	private static final String TABLE_NOTICE_OWN = "table_notice_own";
	private static final String TABLE_NOTICE_SPORT = "table_notice_sport";
	private static final String TABLE_NOTICE_FOLLOWER = "table_notice_follower";
	private static final String TABLE_NOTICE_VISIBILITY = "table_notice_visibility";
	private static final String TABLE_NOTICE_BOARD = "notice_board";
	private static final String TABLE_PHOTO_FOLDER = "Photo_Folder";
	/**
	 * Same table as TABLE_MNG_STU.
	 */
	private static final String TABLE_MANAGE_STUDENT = "attendance_manage_student";
	/**
	 * Same table as TABLE_ATTANDANCE_ALL_PERIOD.
	 */
	private static final String TABLE_ATNDANCE_ALL_PERIOD = "attendance_all_period_table";

    private static final String TABLE_PARENT_CATEGORY = "Parent_Category";

	private static final String KEY_WEIGHT_SERVER_ID = "weight_server_id";

    private static final String KEY_WEIGHT_NAME = "weight_name";
	private static final String KEY_USER_FVRT_SPORT = "user_fvrt_sport";


    private static final String KEY_USER_SPORTS_SERVER_ID = "sports_server_id";
    private static final String KEY_USER_SPORTS_NAME = "sports_name";
    private static final String KEY_USER_SPORTS_VAR = "sports_variant";

    private static final String KEY_USER_SERVER_ID = "user_server_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_FULL_NAME = "full_name";
    private static final String KEY_USER_FNAME = "first_name";
    private static final String KEY_USER_MNAME = "middle_name";
    private static final String KEY_USER_LNAME = "last_name";
    private static final String KEY_USER_NICK_NAME = "nick_name";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final String KEY_USER_MOBILE = "user_mobile";
    private static final String KEY_USER_PLAYER_YEAR_PRO = "user_player_year_pro";
    private static final String KEY_USER_PROFILE_PERCENTAGE = "profile_percentage";
    /**
     * The column is spelled "profil_pic". Tables created from this constant use that exact name,
     * so the string must stay as is for existing data to be found.
     */
    private static final String KEY_USER_PROFILE_PIC_PATH = "profil_pic";
    private static final String KEY_USER_BASIC_STEP = "basic_step";
    private static final String KEY_USER_DOB = "user_dob";
    private static final String KEY_USER_GENDER = "user_gender";
    private static final String KEY_USER_HOBBY = "user_hobby";
    private static final String KEY_USER_ABOUT = "user_about";
    private static final String KEY_USER_ROOT_CATEGORY_ID = " user_root_category_id";
    private static final String KEY_USER_ROOT_CATEGORY_NAME = " user_root_category_name";
    private static final String KEY_USER_PARENT_CATEGORY_ID = "user_parent_category_id";
    private static final String KEY_USER_PARENT_CATEGORY_NAME = "user_parent_category_name";
    private static final String KEY_USER_CHILD_CATEGORY_ID = "user_child_category_id";
    private static final String KEY_USER_CHILD_CATEGORY_NAME = "user_child_category_name";
    private static final String KEY_USER_LEVEL = "user_level";
    private static final String KEY_USER_SPORTS_COUNT = "sports_count";
    private static final String KEY_USER_NUM_MATCH = "user_num_match";
    private static final String KEY_USER_GOVT_BODY = "user_govt_body";
    private static final String KEY_USER_COLLEGE = "user_college";
    private static final String KEY_USER_SCHOOL = "user_school";
    private static final String KEY_USER_WEIGHT = "user_weight";
    private static final String KEY_USER_CONTACT_NUMBER_1 = "contact_number_1";
    private static final String KEY_USER_HEIGHT = "user_height";
    private static final String KEY_USER_ADDRESS_LOC = "user_location";
    private static final String KEY_USER_ADMIN_NAME = "admin_user_name";
    private static final String KEY_USER_SPECIALIZN = "user_specialization";
    private static final String KEY_USER_SPEC_FLAG = "spec_flag";
    private static final String KEY_USER_SPEC_NAME = "spec_name";
    private static final String KEY_USER_CJOB_TITLE = "user_cjob_title";
    private static final String KEY_USER_CJOB_ORG = "user_cjob_org";
    private static final String KEY_USER_UNIV = "user_univ";
    private static final String KEY_USER_EMBASSY_COUNTRY = "user_embassy_country";
    private static final String KEY_USER_STUDENTS_NUM = "user_student_number";
    private static final String KEY_USER_CJOB_APPOINT = "user_cjob_appoint";
    private static final String KEY_USER_ADDRESS_STATE = "user_state";
    private static final String KEY_USER_ADDRESS_CITY = "user_city";
    private static final String KEY_USER_ADDRESS_COUNTRY = "user_country";
    private static final String KEY_USER_PJOB_TITLE = "user_pjob_title";
    private static final String KEY_USER_PJOB_ORG = "user_pjob_org";
    private static final String KEY_USER_PJOB_APPOINT = "user_pjob_appoint";
    private static final String KEY_USER_PJOB_TILL = "user_pjob_till";
    private static final String KEY_USER_ALL_SPORT_ID = "user_all_sport_id";
    private static final String KEY_USER_MAIN_SPORT = "user_main_sport";
    private static final String KEY_USER_ALL_SPORT_TEMP_ID = "user_all_sport_temp_id";
    private static final String KEY_USER_COACH_EXPERIENCE = "user_experience";
    private static final String KEY_USER_COACH_LOCATION_PREF = "user_coach_location_pref";
    private static final String KEY_USER_CLIENTELE = "user_clientele";
    private static final String KEY_USER_PINCODE = "user_pincode";
    private static final String KEY_USER_ORG_TYPE = "user_org_type";
    private static final String KEY_USER_INSTITUTE_TYPE = "user_institute_type";
    private static final String KEY_USER_INSTITUTE_ESTD_YEAR = "user_institute_establishment_year";
    private static final String KEY_USER_INSTITUTE_COURSES = "user_institute_courses";
    private static final String KEY_USER_LIVE_ACOM = "user_living_acomod";
    private static final String KEY_USER_FVRT_SPORT_PRSN = "user_fvrt_sport_prsn";
    private static final String KEY_USER_PLAYER_TYPE = "user_player_type";
    private static final String KEY_USER_ROOM_AC= "user_room_ac";
    private static final String KEY_USER_ROOM_NAC = "user_room_non_ac";
    private static final String KEY_USER_TRANSPORT_FAC = "user_transport_facility";
    private static final String KEY_USER_PARKING_FAC = "user_parking_fac";
    private static final String KEY_USER_PARKING_FAC_FOR = "user_parking_fac_mbr";
    private static final String KEY_USER_LISTED_UNDER_ID = "user_listed_under_id";
    private static final String KEY_USER_LISTED_UNDER_NAME = "user_listed_under_name";
    private static final String KEY_USER_SPORT_ACTIVITY = "user_sport_activity";
    private static final String KEY_USER_NUM_EVENT_ORG = "user_num_event_organised";
    private static final String KEY_USER_SPORTS = "user_sports";

    // Friend / connection columns
    private static final String KEY_USER_FRND_CHILD_TYPE = "friend_child_type";
    private static final String KEY_USER_FRND_CON_ID = "connection_id";
    private static final String KEY_USER_FRND_CON_STATUS = "connection_status";
    private static final String KEY_USER_FRND_ID = "friend_id";
    private static final String KEY_USER_FRND_IMAGE = "image_path";
    private static final String KEY_USER_FRND_LOC = "friend_loc";
    private static final String KEY_USER_FRND_MAIN_SPORT = "friend_sport";
    private static final String KEY_USER_FRND_NAME = "friend_name";
    private static final String KEY_USER_FRND_PARENT_TYPE = "friend_parent_type";
    /**
     * The constant is named PP_ID, but the stored column is "public_connection_type".
     */
    private static final String KEY_USER_FRND_PP_ID = "public_connection_type";
    /**
     * The column is spelled "rquest_message". SQL built from this constant must match that
     * spelling, which tables created from it already use.
     */
    private static final String KEY_USER_FRND_REQ_MSG = "rquest_message";
    private static final String KEY_USER_FRND_ROOT_TYPE = "friend_root_type";

}
