package com.velbezo.allsport.db;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * The KEY_ constants hold column name strings and are private, so only this class can use them.
 * SQLiteOpenHelper calls onUpgrade only when the version passed to its constructor rises. Changing
 * a string here therefore does not alter tables already created on a device unless that version is
 * raised too.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // item_select_list column name
    private static final String KEY_ITEM_SELECT_ID = "item_select_id";
    private static final String KEY_ITEM_SELECT_TITLE = "item_select_title";
    private static final String KEY_ITEM_SELECT_NAME = "item_select_name";
    private static final String KEY_ITEM_SELECT_FLAG = "item_select_flag";

    // folder_info table column name
    private static final String KEY_FOLDER_ID = "folder_id";
    private static final String KEY_FOLDER_NAME = "folder_name";
    /**
     * The constant name and value differ: the column is "root_category".
     */
    private static final String KEY_PARENTs_ROOT_CATEGORY = "root_category";
    private static final String KEY_HAS_SUB_LEVEL = "has_sub_level";

    // photo table column name
    private static final String KEY_PHOTO_ID = "photo_id";
    /**
     * Same string as KEY_FOLDER_ID. If the photo and folder_info tables appear in one query, this
     * column must be qualified with its table name, or SQLite rejects it as ambiguous.
     */
    private static final String KEY_PHOTO_FOLDER_ID = "folder_id";
    /**
     * Same string as KEY_FOLDER_NAME, so a query over both tables needs the same table
     * qualification.
     */
    private static final String KEY_PHOTO_FOLDER_NAME = "folder_name";
    private static final String KEY_PHOTO_PATH = "photo_path";
    private static final String KEY_PHOTO_DATE_CREATED = "photo_date";
    /**
     * Names "slot_date", a different column from KEY_SLOT_BOOKED_BOOKING_DATE
     * ("slot_booking_date").
     */
    private static final String KEY_SLOT_BOOKED_DATE = "slot_date";

    // follower list column name
    private static final String KEY_FOLLOWER_NAME = "follower_view_name";
    private static final String KEY_FOLLOWER_ID = "follower_id";

    // institute asset  list column name
    private static final String KEY_INST_ASSET_ID = "inst_asset_id";
    private static final String KEY_INST_ASSET_USER_TYPE = "inst_asset_user_type";
    private static final String KEY_INST_ASSET_TYPE = "inst_asset_type";
    private static final String KEY_INST_ASSET_NAME = "inst_asset_name";
    private static final String KEY_INST_ASSET_PARENT = "inst_asset_parent";
    private static final String KEY_INST_ASSET_REMARKS = "inst_asset_remarks";
    private static final String KEY_INST_ASSET_STATUS = "inst_asset_status";
    private static final String KEY_INST_ASSET_DOB = "inst_asset_dob";
    private static final String KEY_INST_ASSET_GENDER = "inst_asset_gender";
    private static final String KEY_INST_ASSET_LOC = "inst_asset_location";
    private static final String KEY_INST_ASSET_MAIN_SPORT = "inst_asset_main_sport";
    private static final String KEY_INST_ASSET_OTHER_SPORT = "inst_asset_other_sport";
    private static final String KEY_INST_ASSET_IMAGE_URL = "inst_asset_image_url";


    // event table column name
    private static final String KEY_ID = "id";
    private static final String KEY_EVENT_ID = "event_id";
    private static final String KEY_EVENT_SERVER_ID = "event_server_id";
    private static final String KEY_EVENT_NAME = "event_name";
    /**
     * Stored as plain "description", the same string as KEY_HOF_DESC.
     */
    private static final String KEY_EVENT_DESC = "description";
    /**
     * Stored as plain "location", unlike the prefixed KEY_INST_ASSET_LOC.
     */
    private static final String KEY_EVENT_LOC = "location";
    /**
     * Stored as "invited_by", which differs from the constant name.
     */
    private static final String KEY_EVENT_INVITER = "invited_by";
    private static final String KEY_EVENT_ORGANIZER = "event_organizer";
    private static final String KEY_EVENT_START_DATE = "event_start_date";
    private static final String KEY_EVENT_REGISTRATION_START = "event_registration_start_date";
    private static final String KEY_EVENT_REGISTRATION_LAST_DAY = "event_registration_last_date";
    private static final String KEY_EVENT_REGISTRATION_WITHDRAWAL = "event_withdrawal_date";
    private static final String KEY_EVENT_END_DATE = "event_end_date";
    private static final String KEY_EVENT_OWNERSHIP = "event_ownership";
    private static final String KEY_EVENT_REPEAT = "repeat";
    private static final String KEY_EVENT_REMIND = "reminder";
    /**
     * Stored as "invited_by_type", matching the value of KEY_EVENT_INVITER plus a suffix rather
     * than the constant name.
     */
    private static final String KEY_EVENT_INVITER_TYPE = "invited_by_type";
    private static final String KEY_EVENT_DATE_TO = "date_to";
    private static final String KEY_EVENT_TIME_FROM = "time_from";
    private static final String KEY_EVENT_TIME_TO = "time_to";
    private static final String KEY_EVENT_STATUS = "event_status";
    private static final String KEY_EVENT_VENUE = "event_venue";
    private static final String KEY_EVENT_RIGHT = "event_right";
    /**
     * Stored as "user_id", the same string as KEY_SCORESHEET_USER_ID, with no event_ prefix.
     */
    private static final String KEY_EVENT_USER_SERVER_ID = "user_id";
    private static final String KEY_EVENT_SCHEDULE_CREATOR = "schedule_creator";
    private static final String KEY_EVENT_SUB = "subject";



    // match_players column name
    private static final String KEY_PLAYER_TM_ID = "tournament_id";
    private static final String KEY_PLAYER_USER_ID = "player_user_id";
    private static final String KEY_PLAYER_NAME = "player_name";
    private static final String KEY_PLAYER_TEAM_ID = "team_id";


    // innings column name
    private static final String KEY_INN_INNING = "inning";
    private static final String KEY_INN_BYE = "bye";
    /**
     * Stored as "leg_by", which differs from the constant name. Search by this string when tracing
     * the column in raw SQL.
     */
    private static final String KEY_INN_LB = "leg_by";
    private static final String KEY_INN_WIDE = "wide";
    private static final String KEY_INN_NO_BALL = "no_ball";
    private static final String KEY_INN_PENALTIES = "penalties";
    private static final String KEY_INN_EXTRA = "inn_extra";
    private static final String KEY_INN_SCORE = "score";
    private static final String KEY_INN_BONUS_RUN = "bonus_run";
    /**
     * Shares the value "over" with KEY_INN_BOWLING_OVER.
     */
    private static final String KEY_INN_WICKET_TOTAL_OVER = "over";


    // innings players column name
    private static final String KEY_INN_BATTING_INNING = "inning";
    private static final String KEY_INN_BATTING_PLAYER_ID = "player_id";
    private static final String KEY_INN_BATTING_PLAYER_NAME = "player_name";
    private static final String KEY_INN_BATTING_RUNS = "run";
    private static final String KEY_INN_BATTING_BALLS = "balls";
    private static final String KEY_INN_BATTING_FOURS = "fours";
    /**
     * Stored as "sixs", and raw SQL must match that spelling.
     */
    private static final String KEY_INN_BATTING_SIXS = "sixs";
    /**
     * Stored as the short form "s_r".
     */
    private static final String KEY_INN_BATTING_STRIKE_RATE = "s_r";
    private static final String KEY_INN_BATTING_HOW_OUT = "how_out";

    /**
     * The values "inning", "player_id", "player_name", "over" and "run" repeat across the innings,
     * batting, bowling, wickets and scoresheet groups. Each constant is separate, so renaming one
     * of these columns means changing every constant that should follow it.
     */
    private static final String KEY_INN_BOWLING_INNING = "inning";
    private static final String KEY_INN_BOWLING_PLAYER_ID = "player_id";
    private static final String KEY_INN_BOWLING_PLAYER_NAME = "player_name";
    private static final String KEY_INN_BOWLING_OVER = "over";
    /**
     * Shares the value "run" with KEY_INN_BATTING_RUNS, though that constant name is plural.
     */
    private static final String KEY_INN_BOWLING_RUN = "run";
    private static final String KEY_INN_BOWLING_WICKET = "wicket";
    private static final String KEY_INN_BOWLING_MAIDEN = "maiden";
    /**
     * Stored as the short form "ec".
     */
    private static final String KEY_INN_BOWLING_ECONOMY = "ec";

    /**
     * A further constant with the value "inning". Only the string links it to the others.
     */
    private static final String KEY_INN_WICKETS_INNING = "inning";
    private static final String KEY_INN_WICKETS_PLAYER = "wicket_player";
    private static final String KEY_INN_WICKET_OVER = "wicket_over";


    // institute sport facility column names
    private static final String KEY_INSTITUTE_SPORT_FAC_NAME = "facility_name";
    private static final String KEY_INSTITUTE_SPORT_FAC_VAR = "facility_variants";
    private static final String KEY_INSTITUTE_SPORT_FAC_COUNT = "facility_counts";
    // Institute group table key names
    private static final String KEY_INST_GROUP_ID = "inst_group_id";
    private static final String KEY_INST_GROUP_SUPER_GROUP_ID = "inst_super_group_id";
    private static final String KEY_INST_GROUP_NAME = "inst_group_name";
    private static final String KEY_INST_GROUP_PARENT_ID = "inst_group_parent_id";
    private static final String KEY_INST_GROUP_LEVEL = "inst_group_level";
    private static final String KEY_INST_GROUP_CHILD_COUNT = "inst_group_child_count";
    // Institute_trials table key names
    private static final String KEY_INST_TRIAL_ID = "inst_trial_id";
    private static final String KEY_INST_TRIAL_NAME = "inst_trial_name";
    private static final String KEY_INST_TRIAL_LEVEL = "inst_trial_level";
    private static final String KEY_INST_TRIAL_DATE_START = "inst_trial_date_start";
    private static final String KEY_INST_TRIAL_DATE_END = "inst_trial_date_end";
    private static final String KEY_INST_TRIAL_DATE_CREATED = "inst_trial_date_created";
    private static final String KEY_INST_TRIAL_SPORT = "inst_trial_sport";
    private static final String KEY_INST_TRIAL_TOTAL_ACCEPTED = "inst_trial_total_accepted";
    private static final String KEY_INST_TRIAL_TOTAL_REJECTED = "inst_trial_total_rejected";
    private static final String KEY_INST_TRIAL_TOTAL_INVITED = "inst_trial_total_invited";
    private static final String KEY_INST_TRIAL_TOTAL_PENDING = "inst_trial_total_pending";
    private static final String KEY_INST_TRIAL_TOTAL_SCHEDULED = "inst_trial_total_scheduled";
    private static final String KEY_INST_TRIAL_TOTAL_SELECTED = "inst_trial_total_selected";
    private static final String KEY_INST_TRIAL_TOTAL_WAITLISTED = "inst_trial_total_waitlisted";


    /**
     * Same "match_id" string as the scoresheet and league_match match id constants.
     */
    private static final String KEY_MATCH_ID = "match_id";
    private static final String KEY_MATCH_TOSS_WINNER = "toss_winner";
    /**
     * Same string as KEY_SCORESHEET_BATTING_FIELDING.
     */
    private static final String KEY_MATCH_BATTING_FIELDING = "batting_fielding";
    private static final String KEY_MATCH_WINNING_TEAM = "winning_team";
    /**
     * Same string as KEY_LEAGUE_MATCH_RESULT.
     */
    private static final String KEY_MATCH_RESULT = "match_result";
    private static final String KEY_MATCH_EDIT = "edit";
    /**
     * Stored as "match_looser", and raw SQL must match that spelling.
     */
    private static final String KEY_MATCH_LOOSER = "match_looser";
    /**
     * Same string as KEY_LEAGUE_MATCH_WINNER, while KEY_MATCH_WINNING_TEAM and
     * KEY_SCORESHEET_MATCH_WINNING use other strings.
     */
    private static final String KEY_MATCH_WINNER = "match_winner";
    private static final String KEY_MATCH_TOTAL_OVER = "total_over";
    private static final String KEY_MATCH_SCHEDULE_ID = "match_schedule_id";
    private static final String KEY_MATCH_SCHEDULE_START_AT = "match_start_at";
    /**
     * Same string as KEY_PLAYER_TM_ID, while KEY_ROUND_TOURNAMENT_ID uses "tm_id". Code matching
     * tournaments across these groups has to use both names.
     */
    private static final String KEY_MATCH_TM_ID = "tournament_id";
    private static final String KEY_MATCH_TM_NAME = "tournament_name";
    private static final String KEY_MATCH_TM_REL = "tm_rel";
    private static final String KEY_MATCH_TM_REL_OPPONENT_ID = "tm_opponent_id";
    private static final String KEY_MATCH_TM_REL_OPPONENT_NAME = "tm_opponent_name";

    //scoresheet column name
    private static final String KEY_SCORESHEET_MATCH_ID = "match_id";
    /**
     * Same string as KEY_EVENT_USER_SERVER_ID.
     */
    private static final String KEY_SCORESHEET_USER_ID = "user_id";
    private static final String KEY_SCORESHEET_TOSS_WINNING = "toss_winning";
    private static final String KEY_SCORESHEET_BATTING_FIELDING = "batting_fielding";
    private static final String KEY_SCORESHEET_MATCH_WINNING = "match_winning";
    private static final String KEY_SCORESHEET_TOTAL_OVER = "match_total_over";
    private static final String KEY_SCORESHEET_MATCH_RESULT_TYPE = "match_result_type";
    /**
     * Also "inning", so a query joining the scoresheet columns with the innings groups must
     * qualify this column by table.
     */
    private static final String KEY_SCORESHEET_INNING = "inning";
    private static final String KEY_SCORESHEET_TEAM_1_SCORE_REMARK = "team_1_score_remark";
    private static final String KEY_SCORESHEET_TEAM_2_SCORE_REMARK = "team_2_score_remark";
    private static final String KEY_SCORESHEET_MAN_OF_MATCH = "man_of_match";
    private static final String KEY_SCORESHEET_WON_BY_RUN = "won_by_run";
    private static final String KEY_SCORESHEET_WON_BY_WICKET = "won_by_wicket";
    private static final String KEY_SCORESHEET_REMARK = "remark";


    //notice board column name
    private static final String KEY_NOTICE_BOARD_SERVER_ID = "server_id";
    private static final String KEY_NOTICE_OWN_ID = "own_id";
    private static final String KEY_NOTICE_VISIBILITY = "notice_visibility";
    private static final String KEY_NOTICE_CATEGORY = "notice_category";
    private static final String KEY_NOTICE_DETAILS = "notice_details";
    private static final String KEY_NOTICE_START_DATE = "notice_start_date";
    private static final String KEY_NOTICE_EXPIRE_DATE = "notice_expire_date";
    private static final String KEY_NOTICE_SUBJECT = "notice_subject";
    private static final String KEY_NOTICE_SPORT = "notice_sport";
    /**
     * Holds the same string as KEY_NOTICE_OWN_NAME below, so both constants name one column.
     * Editing one without the other makes them name different columns.
     */
    private static final String KEY_NOTICE_VISIBILITY_NAME = "own_view_name";
    private static final String KEY_NOTICE_FOLLOWER = "notice_follower";

    /**
     * Same value as KEY_NOTICE_VISIBILITY_NAME above. SQL built from either constant names the
     * "own_view_name" column.
     */
    private static final String KEY_NOTICE_OWN_NAME = "own_view_name";


    // attendance and student management column names
    private static final String KEY_MY_ATTN_SPORT = "sport_name";
    private static final String KEY_MY_ATTN_FROM = "attn_date_from";
    private static final String KEY_MY_ATTN_TO = "attn_date_to";
    private static final String KEY_MY_ATTN_PERIOD_NAME = "attn_period_name";
    private static final String KEY_MY_ATTN_PERIOD_ID = "period_id";
    private static final String KEY_MNG_SUBGROUP_ID = "student_subgroup_id";
    private static final String KEY_MNG_SUBGROUP = "student_subgroup";
    private static final String KEY_MNG_STUDENT_ID = "student_id";
    private static final String KEY_MNG_STUDENT_USER_ID = "student_user_id";
    private static final String KEY_MNG_STUDENT_NAME = "student_name";

    private static final String KEY_SLOT_BOOKED = "slot_booked";
    private static final String KEY_SLOT_BOOKED_BY_FOR_ME = "booked_by_for_me";
    private static final String KEY_SLOT_BOOKED_BOOKING_DATE = "slot_booking_date";
    private static final String KEY_SLOT_BOOKED_AUTHOR_ID = "slot_booker_id";
    private static final String KEY_SLOT_BOOKED_AUTHOR_TYPE = "slot_booker_type";
    private static final String KEY_SLOT_BOOKED_AUTHOR_NAME = "slot_booker_name";
    private static final String KEY_SLOT_BOOKED_AUTHOR_IMAGEPATH = "slot_booker_image_path";
    private static final String KEY_SLOT_BOOKED_DISPUTE_ACTION = "slot_dispute_action";
    private static final String KEY_SLOT_BOOKED_DISPUTE_ALLSP_RESPONSE = "slot_dispute_allsp_response";
    private static final String KEY_SLOT_BOOKED_DISPUTE_ALLSP_DATE = "slot_dispute_allsp_date";

    // Notification main column name
    private static final String KEY_NOT_MAIN_ID = "not_main_id";
    private static final String KEY_NOT_MAIN_NAME = "not_main_name";
    private static final String KEY_NOT_MAIN_SUB_NAME = "not_main_sub_name";
    private static final String KEY_NOT_MAIN_IS_ROOT = "not_main_is_root";
    private static final String KEY_NOT_MAIN_COUNT = "not_main_count";
    private static final String KEY_NOT_MAIN_LAST_SYNC = "not_main_last_sync";

    // Notification details column name
    private static final String KEY_NOT_DETAILS_ID = "not_detail_id";
    private static final String KEY_NOT_DETAILS_TITLE = "not_detail_title";
    private static final String KEY_NOT_DETAILS_MSG = "not_detail_msg";
    private static final String KEY_NOT_DETAILS_DATE_TIME = "not_detail_date_time";
    private static final String KEY_NOT_DETAILS_READ_FLAG = "not_detail_read_flag";
    private static final String KEY_NOT_DETAILS_OTHER_ID = "not_detail_other_id";
    private static final String KEY_NOT_DETAILS_OTHER_NAME = "not_detail_other_name";
    private static final String KEY_NOT_DETAILS_OTHER_LOC = "not_detail_other_loc";
    private static final String KEY_NOT_DETAILS_OTHER_IMAGE_URL = "not_detail_other_image_url";
    private static final String KEY_NOT_DETAILS_KEY_VALUES = "not_detail_key_value";
    private static final String KEY_NOT_DETAILS_OTHER_CHILD_TYPE = "not_detail_other_child_type";

    // post column name
    private static final String KEY_POST_FEED_ID = "feed_id";
    private static final String KEY_POST_IMAGE_ID = "image_id";
    /**
     * The stored spelling is "artical_id". Raw SQL must use this string, not the spelling in the
     * constant name.
     */
    private static final String KEY_POST_ARTICLE_ID = "artical_id";
    private static final String KEY_POST_VIDEO_ID = "video_id";
    private static final String KEY_POST_FEED = "feed";
    private static final String KEY_POST_IMAGE = "image";
    /**
     * Stored as "artical", spelled the same way as the article id column above.
     */
    private static final String KEY_POST_ARTICLE = "artical";
    private static final String KEY_POST_VIDEO = "video";

    // league_match column name
    private static final String KEY_LEAGUE_MATCH_ID = "match_id";
    private static final String KEY_LEAGUE_MATCH_TEAM_A_ID = "team_A_id";
    private static final String KEY_LEAGUE_MATCH_TEAM_A_NAME = "team_A_name";
    private static final String KEY_LEAGUE_MATCH_TEAM_B_ID = "team_B_id";
    private static final String KEY_LEAGUE_MATCH_TEAM_B_NAME = "team_B_name";
    private static final String KEY_LEAGUE_MATCH_VENUE = "match_venue";
    private static final String KEY_LEAGUE_MATCH_VENUE_ID = "match_venue_id";
    private static final String KEY_LEAGUE_MATCH_DATE = "match_date";
    private static final String KEY_LEAGUE_MATCH_WINNER = "match_winner";
    private static final String KEY_LEAGUE_MATCH_DETAILS = "match_details";
    private static final String KEY_LEAGUE_MATCH_RESULT = "match_result";
    private static final String KEY_LEAGUE_MATCH_STATUS = "match_status";
    /**
     * Same "pool_id" string as KEY_LEAGUE_POOL_ID.
     */
    private static final String KEY_LEAGUE_MATCH_POOL_ID = "pool_id";
    private static final String KEY_LEAGUE_MATCH_SCORE_CARD = "score_card";
    private static final String KEY_LEAGUE_MATCH_CR_SCHEDULE = "create_schedule";
    private static final String KEY_LEAGUE_MATCH_RESULT_PUBLISH = "match_published";

    // league_score column name
    private static final String KEY_LEAGUE_SCORE_ID = "score_id";
    /**
     * Stored as "team_name", with no league or pool prefix.
     */
    private static final String KEY_LEAGUE_POOL_TEAM_NAME = "team_name";

    // league pool column name
    private static final String KEY_LEAGUE_POOL_ID = "pool_id";
    private static final String KEY_LEAGUE_POOL_PLAYED = "played";
    private static final String KEY_LEAGUE_POOL_WINS = "wins";
    private static final String KEY_LEAGUE_POOL_LOSSES = "losses";
    /**
     * Stored in the singular as "draw", though the constant name is plural.
     */
    private static final String KEY_LEAGUE_POOL_DRAWS = "draw";
    private static final String KEY_LEAGUE_POOL_NRR = "nrr";
    private static final String KEY_LEAGUE_POOL_POINTS = "points";

    // tournament round column name
    private static final String KEY_ROUND_ID = "round_id";
    /**
     * Stored as "tm_id", not the "tournament_id" string of KEY_MATCH_TM_ID and KEY_PLAYER_TM_ID.
     */
    private static final String KEY_ROUND_TOURNAMENT_ID = "tm_id";
    private static final String KEY_ROUND_NAME = "round_name";
    private static final String KEY_ROUND_NO = "round_no";
    private static final String KEY_ROUND_IS_FINAL = "round_is_final";
    private static final String KEY_ROUND_STATUS = "round_status";

    // mytournament_event table column name
    private static final String KEY_MYTOURNAMENT__EVENT_ID = "mytournament_event_id";
    private static final String KEY_MYTOURNAMENT__EVENT_NAME = "mytournament_event_name";
    /**
     * The stored value is "mytournament_created_by", not a creator_name form.
     */
    private static final String KEY_MYTOURNAMENT__EVENT_CREATOR_NAME = "mytournament_created_by";
    /**
     * The stored value is "mytournament_owner_id", not a creator_id form.
     */
    private static final String KEY_MYTOURNAMENT__EVENT_CREATOR_ID = "mytournament_owner_id";
    /**
     * Prefixed like the other mytournament_ columns, so it does not collide with
     * KEY_EVENT_START_DATE.
     */
    private static final String KEY_MYTOURNAMENT__EVENT_START_DATE = "mytournament_event_start_date";
    private static final String KEY_MYTOURNAMENT__EVENT_END_DATE = "mytournament_event_end_date";
    private static final String KEY_MYTOURNAMENT__EVENT_USER_SERVER_ID = "mytournament_user_id";
    /**
     * The mytournament_ prefix keeps these strings apart from the event_ registration date
     * columns, so both sets can appear in one table or query without clashing.
     */
    private static final String KEY_MYTOURNAMENT__EVENT_REGISTRATION_START = "mytournament_event_registration_start_date";
    private static final String KEY_MYTOURNAMENT__EVENT_REGISTRATION_LAST_DAY = "mytournament_event_registration_last_date";
    private static final String KEY_MYTOURNAMENT__EVENT_REGISTRATION_WITHDRAWAL = "mytournament_event_withdrawal_date";

    // pending_events table column name
    private static final String KEY_PENDING_EVENT_NOT_ID = "notif_id";
    private static final String KEY_PENDING_EVENT_DATA_ID = "data_id";
    private static final String KEY_PENDING_EVENT_OBJECT_ID = "object_id";
    private static final String KEY_PENDING_EVENT_TITLE = "schedule_title";
    private static final String KEY_PENDING_EVENT_TYPE = "subject_type";
    private static final String KEY_PENDING_EVENT_ACK_TIME = "ack_time";
    private static final String KEY_PENDING_EVENT_ACTION_TYPE = "schedule_action_type";
    private static final String KEY_PENDING_EVENT_INFO_TYPE = "schedule_info_type";
    private static final String KEY_PENDING_EVENT_FRIEND_ID = "friend_id";
    private static final String KEY_PENDING_EVENT_FRIEND_NAME = "friend_name";
    private static final String KEY_PENDING_EVENT_FRIEND_MOBILE = "friend_mobile";
    private static final String KEY_PENDING_EVENT_FRIEND_IMAGE = "friend_image";
    private static final String KEY_PENDING_EVENT_FRIEND_TYPE = "friend_type";

    // role_table column name
    private static final String KEY_ROLE_ADMIN_ID = "admin_id";
    private static final String KEY_ROLE_ADMIN = "admin";
    private static final String KEY_ROLE_SUP_ADMIN = "super_admin";
    private static final String KEY_ROLE_SUP_ADMIN_ID = "super_admin_id";
    private static final String KEY_ROLE_CONT_CREATOR = "content_creator";
    private static final String KEY_ROLE_CONT_CREATOR_ID = "content_creator_id";
    private static final String KEY_ROLE_MEMBER = "member";
    private static final String KEY_ROLE_MEMBER_ID = "member_id";

    // hof_table column name
    private static final String KEY_HOF_SERVER_ID = "server_id";
    private static final String KEY_HOF_TITLE = "title";
    private static final String KEY_HOF_DESC = "description";
    private static final String KEY_HOF_STATUS = "status";
    private static final String KEY_HOF_IMG_1_ID = "img_1_id";
    private static final String KEY_HOF_IMG_2_ID = "img_2_id";
    private static final String KEY_HOF_IMG_3_ID = "img_3_id";
    private static final String KEY_HOF_IMG_1_PATH = "img_1_path";
    private static final String KEY_HOF_IMG_2_PATH = "img_2_path";
    private static final String KEY_HOF_IMG_3_PATH = "img_3_path";

    // height column name
    private static final String KEY_HEIGHT_SERVER_ID = "height_server_id";
    private static final String KEY_HEIGHT_NAME = "height_name";


}
