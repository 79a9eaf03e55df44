package com.velbezo.allsport.db;
import android.database.sqlite.SQLiteOpenHelper;

// Table-creation SQL strings, database name and version, and the column-key constants
// used for the local database.
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * This is the file name of the database in the app's databases directory. Changing it opens a
     * new, empty database and leaves the old file and its rows behind.
     */
    private static final String DATABASE_NAME = "AllSport";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file and calls
     * onUpgrade when this one is higher. The CREATE strings below run only when the database file
     * does not exist yet. A change to any of them reaches installed copies only through a raised
     * version here. Lowering the number makes the default onDowngrade throw, so the value may only
     * go up.
     */
    private static final int DATABASE_VERSION = 19;

    /**
     * Fourteen columns, basic_step through user_password, are NOT NULL. A row that leaves any of
     * them null fails the constraint, and SQLiteDatabase.insert returns -1 instead of a row id.
     * Only null is rejected; any string passes. The id column, an INTEGER PRIMARY KEY, aliases the
     * rowid, so SQLite assigns the next id when it is omitted. Every other column is TEXT,
     * including numeric ones such as user_height and profile_percentage, so comparisons and ORDER
     * BY are textual: "10" sorts before "9". A new column goes before the closing parenthesis, and
     * each piece must keep its trailing comma, because the pieces are joined with no separator.
     */
    private static final String CREATE_TABLE_USER_PROFILE = "CREATE TABLE User_Profile(" +
            "id INTEGER PRIMARY KEY," +
            "basic_step TEXT NOT NULL," +
            "user_server_id TEXT NOT NULL," +
            "user_all_sport_id TEXT NOT NULL," +
            "user_all_sport_temp_id TEXT NOT NULL, " +
            "user_root_category_id TEXT NOT NULL," +
            "user_parent_category_id TEXT NOT NULL," +
            "user_child_category_id TEXT NOT NULL, " +
            "user_root_category_name TEXT NOT NULL," +
            "user_parent_category_name TEXT NOT NULL," +
            "user_child_category_name TEXT NOT NULL," +
            "user_level TEXT NOT NULL," +
            "admin_user_name TEXT NOT NULL," +
            "user_email TEXT NOT NULL," +
            "user_password TEXT NOT NULL," +
            "profile_percentage TEXT," +
            "user_name TEXT," +
            "profil_pic TEXT," +
            "first_name TEXT ," +
            "middle_name TEXT," +
            "last_name TEXT," +
            "nick_name TEXT," +
            "user_dob TEXT," +
            "user_gender TEXT ," +
            "user_mobile TEXT," +
            "full_name TEXT," +
            "contact_number_1 TEXT," +
            "user_location TEXT," +
            "user_city TEXT," +
            "user_state TEXT," +
            "user_country TEXT," +
            "user_pincode TEXT," +
            "user_player_type TEXT," +
            "user_player_year_pro TEXT," +
            "user_coach_location_pref TEXT," +
            "user_height TEXT," +
            "user_weight TEXT," +
            "user_experience TEXT," +
            "user_about TEXT," +
            "user_main_sport TEXT," +
            "user_sports TEXT," +
            "user_institute_type TEXT," +
            "user_institute_courses TEXT," +
            "user_student_number TEXT," +
            "user_institute_establishment_year TEXT," +
            "user_school TEXT," +
            "user_college TEXT," +
            "user_univ TEXT," +
            "user_cjob_title TEXT," +
            "user_cjob_org TEXT," +
            "user_cjob_appoint TEXT," +
            "user_pjob_title TEXT," +
            "user_pjob_org TEXT," +
            "user_pjob_appoint TEXT," +
            "user_pjob_till TEXT," +
            "user_fvrt_sport TEXT," +
            "user_fvrt_sport_prsn TEXT," +
            "user_num_match TEXT," +
            "user_hobby TEXT," +
            "user_embassy_country TEXT," +
            "user_sport_activity TEXT," +
            "user_clientele TEXT," +
            "user_specialization TEXT," +
            "user_num_event_organised TEXT," +
            "user_transport_facility TEXT," +
            "user_living_acomod TEXT," +
            "user_room_ac TEXT," +
            "user_room_non_ac TEXT," +
            "user_listed_under_id TEXT," +
            "user_listed_under_name TEXT," +
            "user_org_type TEXT," +
            "user_govt_body TEXT," +
            "user_parking_fac TEXT," +
            "user_parking_fac_mbr TEXT)";

    /**
     * weight_server_id has no UNIQUE constraint, so saving the same server record again adds a
     * second row rather than replacing the first.
     */
    private static final String CREATE_TABLE_WEIGHT = "CREATE TABLE Weight(" +
            "id INTEGER PRIMARY KEY," +
            "weight_server_id TEXT," +
            "weight_name TEXT)";

    /**
     * sports_count is TEXT, so ordering by it is textual: "12" sorts before "3".
     */
    private static final String CREATE_TABLE_USER_SPORTS = "CREATE TABLE User_Sports(" +
            "id INTEGER PRIMARY KEY," +
            "sports_server_id TEXT," +
            "sports_name TEXT," +
            "sports_variant TEXT," +
            "sports_count TEXT)";

    private static final String CREATE_TABLE_USER_SPEC  ="CREATE TABLE User_Speciality(" +
            "id INTEGER PRIMARY KEY," +
            "spec_name TEXT," +
            "spec_flag TEXT)";


    /**
     * Column names are stored exactly as spelled here, including rquest_message, and queries must
     * use the same spelling. friend_id and connection_id carry no UNIQUE constraint, so the same
     * connection inserted twice is kept twice.
     */
    private static final String CREATE_TABLE_USER_CONNECTIONS = "CREATE TABLE User_Connections(" +
            "id INTEGER PRIMARY KEY," +
            "friend_id TEXT," +
            "friend_root_type TEXT," +
            "friend_parent_type TEXT,"+
            "friend_child_type TEXT,"+
            "image_path TEXT,"+
            "friend_name TEXT,"+
            "friend_loc TEXT,"+
            "friend_sport TEXT,"+
            "connection_status TEXT,"+
            "rquest_message TEXT,"+
            "connection_id TEXT,"+
            "public_connection_type TEXT)";

    private static final String KEY_ALL_SPORTS_SERVER_ID = "all_sports_server_id";
    private static final String KEY_ALL_SPORTS_NAME = "all_sports_name";

    private static final String KEY_ALL_CITY_SERVER_ID = "all_sports_server_id";
    private static final String KEY_ALL_CITY_NAME = "all_sports_name";

    private static final String KEY_ALL_ATHLETIC_EVENT_SERVER_ID = "all_athletic_event_id";
    private static final String KEY_ALL_ATHLETIC_EVENT_VIEW_NAME = "all_athletic_event_view_name";
    private static final String KEY_ALL_ATHLETIC_EVENT_OPTION_NAME = "all_athletic_event_option_name";
    private static final String KEY_ALL_ATHLETIC_EVENT_MEN ="all_athletic_event_men";
    private static final String KEY_ALL_ATHLETIC_EVENT_WOMEN ="all_athletic_event_women";

    private static final String KEY_CITY_SERVER_ID = "city_server_id";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_COUNTRY_SERVER_ID = "country_server_id";
    private static final String KEY_COUNTRY_NAME = "country_name";



    /**
     * The value userid is shared with KEY_AAA_SERVER_ID and with the userid column of
     * tournament_tourvenue.
     */
    private static final String KEY_EO_SERVER_ID = "userid";
    private static final String KEY_EO_NAME = "eo_name";
    private static final String KEY_EO_EMAIL = "eo_email";
    private static final String KEY_EO_CONTACT = "eo_contact";


    private static final String KEY_CERTIFICATE_NAME = "certificate_name";
    private static final String KEY_CERTIFICATION_AUTHORITY = "issuing_authority";
    private static final String KEY_CERTIFICATE_YEAR = "certificate_year";


    //Student Attendance Table Keys
    private static final String KEY_ATTN_DATE_FROM = "date_from";
    private static final String KEY_ATTN_DATE_TO = "date_to";

    /**
     * period_id, period_name and subgroups are also the values of KEY_ATTN_PERIOD_ID,
     * KEY_ATTN_PERIOD_NAME and KEY_ATTN_SUBGRPNAME. The two groups name the same columns.
     */
    private static final String KEY_ATTANDANCE_PERIOD_ID = "period_id";
    private static final String KEY_ATTANDANCE_PERIOD_NAME = "period_name";
    private static final String KEY_ATTANDANCE_DATE_FROM = "attn_date_from";
    private static final String KEY_ATTANDANCE_DATE_TO = "attn_date_to";
    private static final String KEY_ATTANDANCE_SUBGROUP = "subgroups";
    private static final String KEY_ATTANDANCE_PERIOD_STATUS = "period_status";
    private static final String KEY_ATTANDANCE_SPORTS_NAME = "sport_name";



    private static final String KEY_ATTN_STU_ID = "student_id";
    private static final String KEY_ATTN_STU_NAME = "student_name";
    private static final String KEY_ATTN_STATUS = "attn_status";
    private static final String KEY_ATTN_START_DATE = "start_date";
    private static final String KEY_ATTN_MARK_STATUS = "mark_status";
    private static final String KEY_ATTN_STU_GROUP = "student_grup";
    private static final String KEY_ATTN_PERIOD_NAME = "period_name";
    private static final String KEY_ATTN_PERIOD_ID = "period_id";
    private static final String KEY_ATTN_SUBGRPNAME = "subgroups";
    private static final String KEY_ATTN_SCH_STATUS = "scheduled_status";

    //Awards Table Keys
    private static final String KEY_AAA_SERVER_ID = "userid";
    private static final String KEY_AAA_AWARD_NAME = "award_name";
    private static final String KEY_AAA_AWARDTITLE = "award_event_name";
    private static final String KEY_AAA_AWARD_YEAR = "award_year";
    private static final String KEY_AAA_REPRESENT = "award_represent";
    private static final String KEY_AAA_DESC = "decrpt";


    /**
     * This table has no primary key and no UNIQUE column, so inserting the same tournament_id
     * twice leaves two rows. Only the hidden rowid tells them apart. Updates and deletes therefore
     * have to filter on a column such as tournament_id to reach every copy.
     */
    private static final String CREATE_TABLE_TOURNAMENT_MAIN  = "CREATE TABLE tournament_tournament_table ( tournament_id TEXT, event_id TEXT, tournament_server_id TEXT, tournament_name TEXT, tournament_sport_id TEXT, tournament_sport_name TEXT," +
            "tournament_type TEXT,tournament_format TEXT,tournament_status TEXT,tournament_owner TEXT,tournament_created_by TEXT,tournament_category TEXT,tournament_main_format TEXT,tournament_child_format TEXT," +
            "gender TEXT, eo TEXT, eo_id TEXT, venues TEXT, venues_id TEXT,max_teams TEXT,tournament_gametype TEXT)";
    /**
     * id is an INTEGER PRIMARY KEY and is assigned by SQLite when omitted. userid carries no
     * uniqueness, so one user can hold many venue rows.
     */
    private static final String CREATE_TABLE_TOUR_VENUE = "CREATE TABLE tournament_tourvenue (id INTEGER PRIMARY KEY,userid TEXT, address TEXT, tv_name TEXT, tv_email TEXT, tv_contact TEXT )";


    //Tournament Knockout Keys


    private static final String KEY_BRACKET_ROUND_NO="round_no";
    private static final String KEY_BRACKET_SCHEDULED_LIST_ID="schedule_id";
    /**
     * tournament_id is also a column of tournament_tournament_table, so bracket rows and
     * tournament rows share this value without a declared link.
     */
    private static final String KEY_BRACKET_TOURNAMENT_ID="tournament_id";
    private static final String KEY_BRACKET_MATCH_IDS="match_id";
    private static final String KEY_BRACKET_MATCH_ROUND_NUM="round_no";
    private static final String KEY_BRACKET_MATCH_NUM="match_no";
    private static final String KEY_BRACKET_MATCH_TOURNAMENT_ID="match_tm_id";
    private static final String KEY_BRACKET_MATCH_ROUND_ID="round_id";
    private static final String KEY_BRACKET_MATCH_ID="match_id";
    private static final String KEY_BRACKET_MATCH_NO="match_no";
    private static final String KEY_BRACKET_MATCH_STATUS="match_status";
    private static final String KEY_BRACKET_TEAM_NAME1="team_name1";
    private static final String KEY_BRACKET_TEAM_NAME2="team_name2";
    private static final String KEY_BRACKET_TEAM_ID1="team_id1";
    private static final String KEY_BRACKET_TEAM_ID2="team_id2";
    private static final String KEY_BRACKET_TEAM_SEED1="team_seed1";
    private static final String KEY_BRACKET_TEAM_SEED2 ="team_seed2";
    private static final String KEY_BRACKET_SCHEDULED_LIST_ACTIVE_STATUS="is_active";
    private static final String KEY_BRACKET_SCHEDULED_LIST_REMARKS="remarks";
    private static final String KEY_BRACKET_SCHEDULED_LIST_MATCH_VENUE="match_venue";
    private static final String KEY_BRACKET_SCHEDULED_LIST_MATCH_START_TIME="match_start_time";
    private static final String KEY_BRACKET_MATCH_SHOW="match_show";
    private static final String KEY_BRACKET_MATCH_MST="mst";

    private static final String KEY_BRACKET_MATCH_SCHEDULE_ID="match_schedule_id";


    /**
     * The pool, pool_details, match_details and tm_result_details tables share pool_id and
     * match_score_main_id only by value. No foreign key ties them, so deleting a pool_table row
     * leaves its pool_details and match_details rows in place. None of these tables has a primary
     * key, so repeated inserts duplicate rows.
     */
    private static final String CREATE_TMLEAGUE_POOL = "CREATE TABLE pool_table ( pool_id TEXT, pool_name TEXT, pool_status TEXT, pool_score_format TEXT )" ;
    private static final String CREATE_TMlEAGUE_POOL_DETAILS = "CREATE TABLE pool_details ( pool_id TEXT, score_id TEXT, team_name TEXT, played TEXT, wins TEXT, losses TEXT, draw TEXT, nrr TEXT, points TEXT )" ;
    private static final String CREATE_TMLEAGUE_MATCH_DETAILS = "CREATE TABLE match_details ( pool_id TEXT, match_id TEXT, team_A_id TEXT, team_A_name TEXT, team_B_id TEXT, team_B_name TEXT," +
            " match_status TEXT, match_venue_id TEXT, match_venue TEXT, match_date TEXT, match_winner TEXT, score_card TEXT, match_details TEXT ,create_schedule TEXT, match_result TEXT, match_published TEXT )" ;
    /**
     * Scores, overs and run margins are all TEXT and come back as strings. A numeric comparison in
     * SQL needs a CAST.
     */
    private static final String CREATE_TMLEAGUE_MATCH_RESULT_DETAILS = "CREATE TABLE tm_result_details ( match_score_main_id TEXT, match_status TEXT, total_over TEXT, toss_winning_team TEXT, bat_field TEXT, " +
            "winning_team TEXT, team_a_name TEXT, team_a_remark TEXT, team_b_name TEXT, team_b_remark TEXT, man_of_the_match TEXT, won_by_run TEXT, " +
            "won_by_wicket TEXT, remark TEXT, inning TEXT, batting_team_id TEXT, bowling_team_id TEXT, first_inning_score TEXT, second_inning_score TEXT, score_sheet TEXT )" ;


    /**
     * The values match_score_main_id, inning, batting_team_id, bowling_team_id and total_over are
     * also column names in tm_result_details, and pool_id matches pool_table. The same string
     * therefore addresses a column in each of those tables. All these values are stored as TEXT,
     * so run and over counts compare textually unless they are cast.
     */
    private static final String KEY_BATTING_MATCH_SCORE_MAIN_ID = "match_score_main_id";
    private static final String KEY_BATTING_MATCH_ID = "match_id";
    private static final String KEY_BATTING_FIELD_BY = "field_by";
    private static final String KEY_BATTING_INNING = "inning";
    private static final String KEY_BATTING_TEAM_ID = "batting_team_id";
    private static final String KEY_BOWLING_TEAM_ID = "bowling_team_id";
    private static final String KEY_BATTING_BATTING_PLAYER = "batting_player";
    private static final String KEY_BATTING_BAT_RUNS = "bat_runs";
    private static final String KEY_BATTING_BALLS = "balls";
    private static final String KEY_BATTING_FOURS = "fours";
    private static final String KEY_BATTING_SIXS = "sixs";
    private static final String KEY_BATTING_BAT_PLAYER_STATUS = "bat_player_status";
    private static final String KEY_BATTING_WICKET_ORDER = "wicket_order";
    private static final String KEY_BATTING_BOWL_BY = "bowl_by";
    private static final String KEY_BATTING_BOWLER_PLAYER = "bowler_player";
    private static final String KEY_BATTING_BOWLING_OVER = "bowling_over";
    private static final String KEY_BATTING_BOWLING_MAIDEN_OVER = "bowling_maiden_over";
    private static final String KEY_BATTING_BOWLING_RUNS = "bowling_runs";
    private static final String KEY_BATTING_BOWLING_WICKET = "bowling_wicket";
    private static final String KEY_BATTING_BOWLING_ECO_RATE = "eco_rate";
    private static final String KEY_BATTING_TOTAL_RUNS = "total_runs";
    private static final String KEY_BATTING_TOTAL_WICKET = "total_wicket";
    private static final String KEY_BATTING_TOTAL_OVER = "total_over";
    private static final String KEY_BATTING_BONUS_RUN = "bonus_run";
    private static final String KEY_BATTING_PENALTY = "penalty";
    private static final String KEY_BATTING_WICKET_RUN = "wicket_runs";
    private static final String KEY_BATTING_BYE = "bye";
    private static final String KEY_BATTING_WICKET_OVER = "wicket_over";
    private static final String KEY_BATTING_LEG_BY = "leg_by";
    private static final String KEY_BATTING_NO_BALL = "no_ball";
    private static final String KEY_BATTING_WIDE_BALL = "wide_ball";
    private static final String KEY_BATTING_POOL_ID = "pool_id";
    private static final String KEY_BATTING_TM_ID = "tournament_id";


    //Community Table Keys
    private static final String KEY_COMMUNITY_ABOUT = "comm_about";
    /**
     * Constant names are not unique per column. The values comm_id, post_id, post_user_id and
     * user_id each sit under several keys. Renaming the string behind one key leaves the other
     * keys on the old column name.
     */
    private static final String KEY_COMMUNITY_COMMENT_COMM_ID = "comm_id";
    private static final String KEY_COMMUNITY_COMMENT_DATE_TIME = "comment_date_time";
    private static final String KEY_COMMUNITY_COMMENT_DELETE_RIGHT = "comment_delete_rights";
    private static final String KEY_COMMUNITY_COMMENT_ID = "comment_id";
    private static final String KEY_COMMUNITY_COMMENT_POST_ID = "post_id";
    private static final String KEY_COMMUNITY_COMMENT_TEXT = "comment_text";
    private static final String KEY_COMMUNITY_COMMENT_USER_ID = "comment_user_id";
    private static final String KEY_COMMUNITY_COMMENT_USER_NAME = "comment_user_name";
    private static final String KEY_COMMUNITY_COMMENT_USER_PROFILE_IMAGE_URL = "comment_profile_image_url";
    private static final String KEY_COMMUNITY_DESC = "comm_desc";
    private static final String KEY_COMMUNITY_ID = "comm_id";
    private static final String KEY_COMMUNITY_IMAGE_URL = "comm_image_uri";
    private static final String KEY_COMMUNITY_IS_HOLD = "comm_is_hold";
    private static final String KEY_COMMUNITY_MEMBER_ALLSPORT_ROLE = "allsport_role";
    private static final String KEY_COMMUNITY_MEMBER_ID = "user_id";
    private static final String KEY_COMMUNITY_MEMBER_IS_STAR = "is_star";
    private static final String KEY_COMMUNITY_MEMBER_LOCATION = "location";
    private static final String KEY_COMMUNITY_MEMBER_NAME = "member_name";
    private static final String KEY_COMMUNITY_MEMBER_PROFILE_IMG_URL = "profile_image_url";
    private static final String KEY_COMMUNITY_MEMBER_REMOVE_ACT = "remove_act";
    private static final String KEY_COMMUNITY_MEMBER_ROLE = "community_role";
    private static final String KEY_COMMUNITY_MEMBER_STAR_ACT = "star_act";
    private static final String KEY_COMMUNITY_MEMBER_UPGRADE_ACT = "upgrade_act";
    private static final String KEY_COMMUNITY_MEMEBER_COUNT = "member_count";
    private static final String KEY_COMMUNITY_NAME = "comm_name";
    private static final String KEY_COMMUNITY_NOTICE_COMM_ID = "comm_id";
    private static final String KEY_COMMUNITY_NOTICE_DESC = "comm_notice_desc";
    private static final String KEY_COMMUNITY_NOTICE_END_DATE = "comm_notice_end_date";
    private static final String KEY_COMMUNITY_NOTICE_ID = "comm_notice_id";
    private static final String KEY_COMMUNITY_NOTICE_LINK = "comm_notice_link";
    private static final String KEY_COMMUNITY_NOTICE_NAME = "comm_notice_details";
    private static final String KEY_COMMUNITY_NOTICE_START_DATE = "comm_notice_start_date";
    private static final String KEY_COMMUNITY_NOTICE_TITLE = "comm_notice_title";
    private static final String KEY_COMMUNITY_NOTICE_TYPE = "comm_notice_type";
    private static final String KEY_COMMUNITY_PENDING_POST = "comm_t_pending_post";
    private static final String KEY_COMMUNITY_POST_COMM_ID = "comm_id";
    private static final String KEY_COMMUNITY_POST_CREATOR_ID = "post_user_id";
    private static final String KEY_COMMUNITY_POST_CREATOR_IMG_URL = "post_user_img";
    private static final String KEY_COMMUNITY_POST_CREATOR_NAME = "post_user_name";
    private static final String KEY_COMMUNITY_POST_DESC = "post_description";
    private static final String KEY_COMMUNITY_POST_EDIT_RIGHT = "edit_rights";
    private static final String KEY_COMMUNITY_POST_ENTER_TIME = "post_enter_date_time";
    private static final String KEY_COMMUNITY_POST_FILE_RELATION_FILE_ID = "post_file_id";
    private static final String KEY_COMMUNITY_POST_FILE_RELATION_FILE_PATH = "post_file_path";
    private static final String KEY_COMMUNITY_POST_FILE_RELATION_POST_COMM_ID = "comm_id";
    private static final String KEY_COMMUNITY_POST_FILE_RELATION_POST_ID = "post_id";
    private static final String KEY_COMMUNITY_POST_FILE_RELATION_USR_CREATOR_ID = "post_user_id";
    private static final String KEY_COMMUNITY_POST_ID = "post_id";
    private static final String KEY_COMMUNITY_POST_IMAGE_URL_LIST = "image_url";
    private static final String KEY_COMMUNITY_POST_IMG_FILE_ID = "img_file_id";
    private static final String KEY_COMMUNITY_POST_LIKE_COUNT = "no_of_like";
    private static final String KEY_COMMUNITY_POST_LIKE_STATUS = "user_like_status";
    private static final String KEY_COMMUNITY_POST_RELATION_COMM_ID = "comm_id";
    private static final String KEY_COMMUNITY_POST_RELATION_POST_ID = "post_id";
    private static final String KEY_COMMUNITY_POST_RIGHT = "post_right";
    private static final String KEY_COMMUNITY_POST_RIGHT_TO_COMMENT = "comment_rights";
    private static final String KEY_COMMUNITY_POST_RIGHT_TO_LIKE = "like_rights";
    private static final String KEY_COMMUNITY_POST_STATUS = "post_status";
    private static final String KEY_COMMUNITY_POST_TITLE = "post_title";
    private static final String KEY_COMMUNITY_POST_TYPE_ID = "post_type_id";
    private static final String KEY_COMMUNITY_POST_UPDATE_TIME = "post_update_date_time";
    private static final String KEY_COMMUNITY_POST_USR_ID = "user_id";
    private static final String KEY_COMMUNITY_POST_VIDEO_RELATION_POST_COMM_ID = "comm_id";
    private static final String KEY_COMMUNITY_POST_VIDEO_RELATION_POST_ID = "post_id";
    private static final String KEY_COMMUNITY_POST_VIDEO_RELATION_USR_CREATOR_ID = "post_user_id";
    private static final String KEY_COMMUNITY_POST_VIDEO_RELATION_VIDEO_ID = "post_video_id";
    private static final String KEY_COMMUNITY_POST_VIDEO_RELATION_VIDEO_PATH = "post_video_path";
    private static final String KEY_COMMUNITY_POST_VIDEO_REL_ID = "video_rel_id";
    private static final String KEY_COMMUNITY_POST_VIDEO_TYPE = "video_type";
    private static final String KEY_COMMUNITY_POST_VIDEO_URL = "video_url";
    private static final String KEY_COMMUNITY_PUBLISH_POST = "comm_t_publish_post";
    private static final String KEY_COMMUNITY_ROLE = "comm_role";
    private static final String KEY_COMMUNITY_ROLE_ID = "comm_role_id";
    private static final String KEY_COMMUNITY_SPORTS = "comm_sports";
    private static final String KEY_COMMUNITY_STAR_MEMBER = "star_member";
    private static final String KEY_COMMUNITY_TYPE = "comm_type";
    private static final String KEY_COMMUNITY_URL = "comm_url";
    private static final String KEY_COMMUNITY_USER_ID = "user_id";
    private static final String KEY_COMMUNITY_USER_REQ_TYPE = "user_req_type";
    private static final String KEY_COMMUNITY_USER_STATUS = "user_status";


    private static final String KEY_CATEGORY_SERVER_ID = "category_server_id";
    private static final String KEY_CHILDs_PARENT_CATEGORY = "parent_category";
    private static final String KEY_CATEGORY_NAME = "category_name";
    private static final String KEY_EVENT_CREATOR_ID = "created_id";
    private static final String KEY_EVENT_CREATOR_NAME = "created_by";

    /**
     * The value date_from is also the value of KEY_ATTN_DATE_FROM, so event and attendance code
     * name the same column.
     */
    private static final String KEY_EVENT_DATE_FROM = "date_from";
    private static final String KEY_EVENT_ALL_DAY = "all_day";
}
