package com.velbezo.allsport.db;

import android.database.sqlite.SQLiteOpenHelper;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.content.ContentValues;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.velbezo.allsport.UserHome;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import android.database.DatabaseUtils;

/**
 * The KEY_ constants hold column name strings and are private, so only this class can use them.
 * SQLiteOpenHelper calls onUpgrade only when the version passed to its constructor rises. Changing
 * a string here therefore does not alter tables already created on a device unless that version is
 * raised too.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper runs its creation step only when the database file is first made. Editing
     * these names or statements therefore leaves the tables already on a device unchanged, and
     * reaching those tables needs onUpgrade and a higher database version.
     */
    private static final String COMMUNITY_TABLE_EVENT = "community_master_community" ;
    private static final String COMMUNITY_POST_RELATION = "community_post_relation" ;
    private static final String COMMUNITY_POST_FILE_RELATION = "community_post_file_relation" ;
    private static final String COMMUNITY_POST_VIDEO_RELATION = "community_post_video_relation" ;
    private static final String COMMUNITY_POST = "community_post_details" ;
    private static final String COMMUNITY_POST_REF = "community_post_rel_ref" ;
    private static final String COMMUNITY_COMMENT_LIST = "community_comment_details" ;
    private static final String COMMUNITY_ROLE_REF = "community_role_rel_ref" ;
    private static final String COMMUNITY_NOTICE = "community_notice_details" ;
    private static final String COMMUNITY_MEMBER = "community_member" ;

    /**
     * Every column, counts included, is TEXT. Sorting or comparing in SQL is then by characters,
     * so a member_count of "10" sorts before "9" unless the query casts to a number first.
     */
    private static final String CREATE_COMMUNITY_TABLE_EVENT = "CREATE TABLE " + COMMUNITY_TABLE_EVENT + " ( user_id TEXT, comm_id TEXT, comm_is_hold TEXT, comm_name TEXT, comm_desc TEXT,comm_role TEXT,comm_t_pending_post TEXT,comm_t_publish_post TEXT,comm_type TEXT,comm_about TEXT,comm_sports TEXT,comm_url TEXT,comm_image_uri TEXT,member_count TEXT,comm_role_id TEXT,post_right TEXT,star_member TEXT,user_req_type TEXT,user_status TEXT)";
    /**
     * This links a community to a post. With no key or unique constraint, adding the same pair
     * twice keeps both rows, and a join on it returns the post twice.
     */
    private static final String CREATE_COMMUNITY_POST_RELATION = "CREATE TABLE " + COMMUNITY_POST_RELATION + " ( comm_id TEXT, post_id TEXT)";

    private static final String CREATE_COMMUNITY_POST_REF="CREATE TABLE "+COMMUNITY_POST_REF+" ( image TEXT, image_id TEXT, video TEXT, video_id TEXT, feed TEXT,feed_id TEXT,artical TEXT,artical_id TEXT)";
    /**
     * The video and file relations repeat comm_id and post_id on each row, so one post can hold
     * many videos or files. Removing a post has to clear these rows as well, since nothing links
     * them to the post table.
     */
    private static final String CREATE_COMMUNITY_POST_VIDEO_RELATION = "CREATE TABLE " + COMMUNITY_POST_VIDEO_RELATION + " ( comm_id TEXT, post_id TEXT, post_user_id TEXT, post_video_id TEXT, post_video_path TEXT)";
    private static final String CREATE_COMMUNITY_POST_FILE_RELATION = "CREATE TABLE " + COMMUNITY_POST_FILE_RELATION + " ( comm_id TEXT, post_id TEXT, post_user_id TEXT, post_file_id TEXT, post_file_path TEXT)";

    /**
     * comment_id is an INTEGER PRIMARY KEY, so it is the rowid. If an insert gives no value,
     * SQLite picks one. A plain insert that repeats an existing comment_id fails with a constraint
     * error.
     */
    private static final String CREATE_COMMUNITY_COMMENT_LIST = "CREATE TABLE " + COMMUNITY_COMMENT_LIST + " ( comm_id TEXT, post_id TEXT, comment_id INTEGER PRIMARY KEY, comment_user_id TEXT, comment_user_name TEXT, comment_profile_image_url TEXT, comment_text TEXT, comment_date_time TEXT, comment_delete_rights TEXT )";
    /**
     * There is no key here, so a post written again for the same post_id adds a second row rather
     * than replacing the first. no_of_like is text, so adding likes means converting to a number
     * and back.
     */
    private static final String CREATE_COMMUNITY_POST = "CREATE TABLE " + COMMUNITY_POST + " ( user_id TEXT, comm_id TEXT, " +
            "post_id TEXT, post_user_id TEXT, post_user_name TEXT," +
            "post_user_img TEXT,post_type_id TEXT, post_title TEXT," +
            "post_description TEXT, post_enter_date_time TEXT," +
            "post_update_date_time TEXT, user_like_status TEXT," +
            "video_rel_id TEXT, video_url TEXT," +
            "video_type TEXT, no_of_like TEXT," +
            "like_rights TEXT, comment_rights TEXT," +
            "edit_rights TEXT,post_status TEXT," +
            "image_url TEXT,img_file_id TEXT)";

    private static final String CREATE_COMMUNITY_ROLE_REF="CREATE TABLE "+COMMUNITY_ROLE_REF+" ( super_admin TEXT, super_admin_id TEXT, admin TEXT, admin_id TEXT, member TEXT,member_id TEXT,content_creator TEXT,content_creator_id TEXT)";
    /**
     * comm_notice_id works as the rowid, like comment_id above. The start and end dates are TEXT,
     * so range checks in SQL give the right order only if every value is written year-first and
     * fixed-width.
     */
    private static final String CREATE_COMMUNITY_NOTICE = "CREATE TABLE " + COMMUNITY_NOTICE + " ( comm_id TEXT, comm_notice_details TEXT, comm_notice_desc TEXT, comm_notice_title TEXT, comm_notice_link TEXT, comm_notice_type TEXT, comm_notice_start_date TEXT, comm_notice_end_date TEXT, comm_notice_id INTEGER PRIMARY KEY )";

    /**
     * Member rows carry no comm_id, so this table holds one community's members at a time.
     */
    private static final String CREATE_COMMUNITY_MEMBER = "CREATE TABLE " + COMMUNITY_MEMBER + " ( user_id TEXT, member_name TEXT, location TEXT, community_role TEXT, allsport_role TEXT, profile_image_url TEXT,star_act TEXT,is_star TEXT,upgrade_act TEXT, remove_act TEXT)";

    private static final String CREATE_TABLE_SCORESHEET_MAIN_SCORE = "CREATE TABLE scoreSheet_main_score ( user_id TEXT, match_id TEXT, match_result_type TEXT, match_total_over TEXT, batting_fielding TEXT, inning TEXT, toss_winning TEXT, match_winning TEXT, team_1_score_remark TEXT, team_2_score_remark TEXT, man_of_match TEXT, won_by_run TEXT, won_by_wicket TEXT, remark TEXT )" ;

    /**
     * One row holds both a batsman's and a bowler's figures for an innings, and they are told
     * apart by inning and the player columns. All figures are text, so totals have to be summed
     * after conversion to numbers.
     */
    private static final String CREATE_TABLE_CRICKET_SCORESHEET = "CREATE TABLE cric_batting_detail ( match_score_main_id TEXT, tournament_id TEXT, match_id TEXT, pool_id TEXT, batting_team_id TEXT, bowling_team_id TEXT, leg_by TEXT, wide_ball TEXT, bye TEXT, no_ball TEXT, penalty TEXT, bonus_run TEXT, total_runs TEXT, total_wicket TEXT," +
            "total_over TEXT, batting_player TEXT, bat_player_status TEXT, bat_runs TEXT, balls TEXT, fours TEXT, sixs TEXT, bowl_by TEXT, " +
            "field_by TEXT, bowler_player TEXT, bowling_over TEXT, bowling_maiden_over TEXT, bowling_runs TEXT, bowling_wicket TEXT, " +
            "eco_rate TEXT, wicket_runs TEXT, wicket_order TEXT, wicket_over TEXT, inning TEXT )";

    /**
     * The extras are kept apart from score, so each of them can be shown alone.
     */
    private static final String CREATE_TABLE_TOTAL_SCORE = "CREATE TABLE total_score ( inning TEXT, score TEXT, inn_extra TEXT, leg_by TEXT, bye TEXT, wide TEXT, no_ball TEXT, bonus_run TEXT, penalties TEXT )";

    private static final String CREATE_TABLE_INN_BATTING_DETAIL = "CREATE TABLE inn_batting_detail ( inning TEXT, player_id TEXT, player_name TEXT, how_out TEXT, run TEXT, balls TEXT, fours TEXT, sixs TEXT, s_r TEXT )";

    private static final String CREATE_TABLE_INN_BOWLING_DETAIL = "CREATE TABLE inn_bowling_details ( inning TEXT, player_id TEXT, player_name TEXT, over TEXT, maiden TEXT, run TEXT, wicket TEXT, ec TEXT )";

    private static final String CREATE_TABLE_FALL_OF_WICKET = "CREATE TABLE inn_fall_of_wicket ( inning TEXT, wicket_player TEXT, wicket_over TEXT, over TEXT )";

    private static final String CREATE_TABLE_MATCH_DETAIL = "CREATE TABLE match_result_data ( match_result TEXT, total_over TEXT, toss_winner TEXT, batting_fielding TEXT, winning_team TEXT, edit TEXT )";

    private static final String CREATE_TABLE_TM_DASHBOARD = "CREATE TABLE tournament_dashboard_table ( tm_id TEXT,tm_name TEXT,tm_format TEXT,tm_elimination_id TEXT,tm_max_team TEXT,bracket_size TEXT,possible_round TEXT)";

    /**
     * Each row is one pairing in the bracket, with both teams' ids, names and seeds. A side with
     * no opponent has to be stored with empty team fields, because no second row exists for it.
     */
    private static final String CREATE_TABLE_BRACKET_TEAM  = "CREATE TABLE tournament_bracket_team_table ( team_id1 TEXT,team_name1 TEXT,team_seed1 TEXT,team_id2 TEXT,team_name2 TEXT,team_seed2 TEXT,match_id TEXT,tournament_id TEXT,match_no TEXT,round_no TEXT )" ;

    private static final String CREATE_TABLE_BRACKET_SCHEDULED_LIST_MATCH  = "CREATE TABLE schedule_list ( schedule_id TEXT,is_active TEXT,match_start_time TEXT,match_venue TEXT,remarks TEXT)" ;

    /**
     * match_schedule_id is the link to schedule_id in schedule_list, and round_id is the link to
     * tournament_bracket_round_table. None of these links is declared, so SQLite does not check
     * them.
     */
    private static final String CREATE_TABLE_BRACKET_MATCH  = "CREATE TABLE tournament_bracket_match_table ( match_id TEXT,match_tm_id TEXT,match_show TEXT,match_status TEXT,match_no TEXT,round_no TEXT,match_schedule_id TEXT,round_id TEXT,mst TEXT)" ;

    private static final String CREATE_TABLE_BRACKET_ROUND   = "CREATE TABLE tournament_bracket_round_table ( round_no TEXT,round_name TEXT,round_is_final TEXT,round_status TEXT,tm_id TEXT,round_id TEXT )" ;

    /**
     * id is the rowid and is filled in automatically when left null.
     */
    private static final String CREATE_TABLE_TOURNAMENT_EO   = "CREATE TABLE tournament_tournamentevent_organizer (id INTEGER PRIMARY KEY,userid TEXT, eo_name TEXT, eo_email TEXT, eo_contact TEXT )" ;

    private static final String CREATE_MYTOURNAMENT__TABLE_EVENT  = "CREATE TABLE tournament_mytournament_event_table ( mytournament_event_id TEXT, mytournament_user_id TEXT, mytournament_event_name TEXT, mytournament_event_start_date TEXT, mytournament_event_end_date TEXT,mytournament_event_registration_start_date TEXT,mytournament_event_registration_last_date TEXT,mytournament_event_withdrawal_date TEXT,mytournament_created_by TEXT,mytournament_owner_id TEXT)";

    private static final String CREATE_TABLE_EVENT  = "CREATE TABLE tournament_event_table ( event_id TEXT, user_id TEXT, event_name TEXT, event_start_date TEXT, event_end_date TEXT,event_registration_start_date TEXT,event_registration_last_date TEXT,event_withdrawal_date TEXT,event_organizer TEXT,event_venue TEXT,event_status TEXT,created_by TEXT,created_id TEXT,event_ownership TEXT)";

    private static final String CREATE_TABLE_TEAM  = "CREATE TABLE tournament_team_table ( team_tournament_id TEXT,team_id TEXT,team_name TEXT,team_sport_id TEXT,team_sport_name TEXT,team_player_id TEXT,team_player_name TEXT,team_owner_name TEXT,team_type TEXT,team_owner_id TEXT)";

    /**
     * SQLite checks this reference only when foreign-key enforcement is turned on for the
     * connection.
     */
    private static final String CREATE_TABLE_PLAYER  = "CREATE TABLE tournament_player_table ( tournament_id TEXT,team_id TEXT,player_name TEXT,player_user_id TEXT,FOREIGN KEY (tournament_id)  REFERENCES tournament_team_table (team_tournament_id ))" ;

    /**
     * This has the same reference as the player table, and it is checked only under the same
     * condition.
     */
    private static final String CREATE_TABLE_MATCHES  = "CREATE TABLE tournament_match_table ( match_id TEXT,tournament_id TEXT,tournament_name TEXT,tm_rel TEXT,tm_opponent_id TEXT,tm_opponent_name TEXT,match_start_at TEXT,match_schedule_id TEXT,match_winner TEXT,match_looser TEXT, FOREIGN KEY(tournament_id)  REFERENCES tournament_team_table (team_tournament_id ))" ;

    private static final String CREATE_TABLE_ATTN_MARK_STU= "CREATE TABLE attendance_mark_stu_attendance ( student_id TEXT,student_name TEXT,student_grup TEXT,scheduled_status TEXT,mark_status TEXT)" ;

    private static final String CREATE_TABLE_MNG_STU= "CREATE TABLE attendance_manage_student ( student_id TEXT,student_user_id TEXT,student_name TEXT,student_subgroup TEXT,student_subgroup_id TEXT)" ;

    /**
     * The local id is separate from not_main_id, which is not unique. Syncing the same record
     * again adds a new row unless the old one is deleted first.
     */
    private static final String CREATE_TABLE_NOTIFICATION_MAIN="CREATE TABLE Notification_Main(id INTEGER PRIMARY KEY,not_main_id TEXT,not_main_name TEXT,not_main_sub_name TEXT,not_main_count TEXT,not_main_is_root TEXT,not_main_last_sync TEXT)" ;

    /**
     * not_main_id ties each detail row to a Notification_Main row by value alone.
     * not_detail_read_flag is text, so a query must match the exact stored string.
     */
    private static final String CREATE_TABLE_NOTIFICATION_DETAILS="CREATE TABLE Notification_Details(id INTEGER PRIMARY KEY,not_detail_id TEXT,not_main_id TEXT,not_main_sub_name TEXT,not_detail_date_time TEXT,not_detail_title TEXT,not_detail_msg TEXT,not_detail_read_flag TEXT,not_detail_other_id TEXT,not_detail_other_child_type TEXT,not_detail_other_name TEXT,not_detail_other_image_url TEXT,not_detail_other_loc TEXT,not_detail_key_value TEXT)" ;

    private static final String CREATE_TABLE_SCHEDULE_MANAGER="CREATE TABLE Schedule_Manager(id INTEGER PRIMARY KEY,schedule_creator TEXT,event_server_id TEXT,subject TEXT,date_from TEXT,date_to TEXT,time_from TEXT,time_to TEXT,all_day TEXT,location TEXT,description TEXT,repeat TEXT,reminder TEXT,event_right TEXT,invited_by TEXT,invited_by_type TEXT)" ;

    /**
     * Each pending action stays a separate row, and nothing stops two rows for the same notif_id.
     */
    private static final String CREATE_TABLE_SCHEDULE_PENDING_EVENTS="CREATE TABLE Schedule_Pending_Events(id INTEGER PRIMARY KEY,schedule_title TEXT,subject_type TEXT,schedule_action_type TEXT,schedule_info_type TEXT,object_id TEXT,notif_id TEXT,data_id TEXT,friend_id TEXT,friend_name TEXT,friend_type TEXT,friend_mobile TEXT,friend_image TEXT,ack_time TEXT)" ;

    /**
     * A record holds up to three images in fixed column pairs of path and id. A fourth image would
     * need a change to the schema.
     */
    private static final String CREATE_TABLE_HOF= "CREATE TABLE Hall_Of_Fame(id INTEGER PRIMARY KEY,server_id TEXT,title TEXT,description TEXT,img_1_path TEXT,img_2_path TEXT,img_3_path TEXT,img_1_id TEXT,img_2_id TEXT,img_3_id TEXT,status TEXT)";

    private static final String CREATE_TABLE_NOTICE_BOARD="CREATE TABLE notice_board ( id INTEGER PRIMARY KEY, server_id TEXT, notice_subject TEXT, notice_details TEXT, notice_follower TEXT, notice_sport TEXT, notice_start_date TEXT, notice_expire_date TEXT, notice_category TEXT, notice_visibility TEXT )";

    private static final String CREATE_TABLE_NOTICE_SPORT="CREATE TABLE table_notice_sport ( sport_id INTEGER PRIMARY KEY, sport_view_name TEXT)";
    private static final String CREATE_TABLE_NOTICE_OWN="CREATE TABLE table_notice_own ( own_id INTEGER PRIMARY KEY, own_view_name TEXT)";
    private static final String CREATE_TABLE_NOTICE_FOLLOWER="CREATE TABLE table_notice_follower ( follower_id INTEGER PRIMARY KEY, follower_view_name TEXT)";
    private static final String CREATE_TABLE_NOTICE_VISIBILITY="CREATE TABLE table_notice_visibility ( own_view_name TEXT)";
    private static final String CREATE_TABLE_PHOTO_GALLERY="CREATE TABLE Photo_Gallery(id INTEGER PRIMARY KEY,photo_id TEXT,photo_path TEXT,folder_id TEXT,folder_name TEXT,photo_date TEXT)";
    private static final String CREATE_TABLE_PHOTO_FOLDER="CREATE TABLE Photo_Folder(id INTEGER PRIMARY KEY,folder_id TEXT,folder_name TEXT)";
    /**
     * Month and year are stored apart from slot_day, so a lookup must match all three. slot_total
     * and slot_booked are text, so free slots have to be worked out after conversion to numbers.
     */
    private static final String CREATE_TABLE_SLOT_MANAGER="CREATE TABLE Slot_Manager(id INTEGER PRIMARY KEY,group_id TEXT,slot_day TEXT,slot_total TEXT,slot_booked TEXT,slot_month TEXT,slot_year TEXT)";
    /**
     * Three invoice parts and the rating and dispute fields sit on the booking row itself. A
     * booking with no rating or dispute leaves those columns null.
     */
    private static final String CREATE_TABLE_SLOT_BOOKED="CREATE TABLE Slot_Booked(id INTEGER PRIMARY KEY,booked_by_for_me TEXT,slot_id TEXT,slot_name TEXT,slot_date TEXT,slot_start TEXT,slot_end TEXT,slot_price TEXT,slot_location TEXT,slot_booker_id TEXT,slot_booker_name TEXT,slot_booker_type TEXT,slot_booker_image_path TEXT,slot_booking_order_id TEXT,slot_booking_date TEXT,slot_invoice_p1 TEXT,slot_invoice_p2 TEXT,slot_invoice_p3 TEXT,slot_show_rate_dispute TEXT,slot_rate_action TEXT,slot_rate_points TEXT,slot_rate_comment TEXT,slot_dispute_action TEXT,slot_dispute_date TEXT,slot_dispute_comment TEXT,slot_dispute_status TEXT,slot_dispute_allsp_date TEXT,slot_dispute_allsp_response TEXT)";
    private static final String CREATE_TABLE_MY_ATTANDANCE  = "CREATE TABLE attendance_my_attendance_list ( period_id TEXT,attn_period_name TEXT,attn_date_from TEXT,attn_date_to TEXT,sport_name TEXT)" ;

    private static final String CREATE_TABLE_ALL_SPORTS="CREATE TABLE All_Sports(id INTEGER PRIMARY KEY,all_sports_server_id TEXT,all_sports_name TEXT)";
    /**
     * NOT NULL makes an insert with a missing id or name fail outright rather than store a blank
     * row. State and Country below follow the same rule.
     */
    private static final String CREATE_TABLE_CITY="CREATE TABLE City(id INTEGER PRIMARY KEY,city_server_id TEXT NOT NULL,city_name TEXT NOT NULL)";
    private static final String CREATE_TABLE_ALL_CITY="CREATE TABLE All_City(id INTEGER PRIMARY KEY,all_sports_server_id TEXT,all_sports_name TEXT)";
    private static final String CREATE_TABLE_STATE="CREATE TABLE State(id INTEGER PRIMARY KEY,state_server_id TEXT NOT NULL,state_name TEXT NOT NULL)";
    private static final String CREATE_TABLE_COUNTRY="CREATE TABLE Country(id INTEGER PRIMARY KEY,country_server_id TEXT NOT NULL,country_name TEXT NOT NULL)";
    private static final String CREATE_TABLE_HEIGHT="CREATE TABLE Height(id INTEGER PRIMARY KEY,height_server_id TEXT,height_name TEXT)";

    /**
     * inst_group_parent_id and inst_group_level describe a tree inside one table. Walking it means
     * repeated lookups by parent id, since no index exists on that column.
     */
    private static final String CREATE_TABLE_INSTITUTION_GROUPS="CREATE TABLE Institution_Groups(id INTEGER PRIMARY KEY,inst_super_group_id TEXT,inst_group_id TEXT,inst_group_name TEXT,inst_group_child_count TEXT,inst_group_parent_id TEXT,inst_group_level TEXT)";
    private static final String CREATE_TABLE_INSTITUTION_ASSETS="CREATE TABLE Institution_Assets(id INTEGER PRIMARY KEY,inst_asset_type TEXT,inst_asset_parent TEXT,inst_asset_id TEXT,inst_asset_user_type TEXT,inst_asset_name TEXT,inst_asset_gender TEXT,inst_asset_dob TEXT,inst_asset_image_url TEXT,inst_asset_location TEXT,inst_asset_main_sport TEXT,inst_asset_other_sport TEXT,inst_asset_status TEXT,inst_asset_remarks TEXT)";
    /**
     * The totals per status are cached as text on the trial row. They must be rewritten whenever a
     * candidate's status changes, because nothing derives them.
     */
    private static final String CREATE_TABLE_INSTITUTION_TRIALS="CREATE TABLE Institution_Trials(id INTEGER PRIMARY KEY,inst_trial_id TEXT,inst_trial_name TEXT,inst_trial_sport TEXT,inst_trial_level TEXT,inst_trial_date_created TEXT,inst_trial_date_start TEXT,inst_trial_date_end TEXT,inst_trial_total_invited TEXT,inst_trial_total_accepted TEXT,inst_trial_total_scheduled TEXT,inst_trial_total_selected TEXT,inst_trial_total_rejected TEXT,inst_trial_total_waitlisted TEXT,inst_trial_total_pending TEXT)";

    private static final String CREATE_TABLE_INSTITUTE_SPORT_FACILITY="CREATE TABLE Institute_Sport_Facility(id INTEGER PRIMARY KEY, TEXT,facility_name TEXT,facility_variants TEXT,facility_counts TEXT)";

    private static final String CREATE_TABLE_ITEMS_SELECTIONS="CREATE TABLE Items_Selections(id INTEGER PRIMARY KEY,item_select_title TEXT,item_select_id TEXT,item_select_name TEXT,item_select_flag TEXT)";

    private static final String CREATE_TABLE_MY_ATTN_STATUS  = "CREATE TABLE attendance_my_attn_status ( start_date TEXT,attn_status TEXT)" ;
    private static final String CREATE_TABLE_TODAY_ATTANDANCE  = "CREATE TABLE attendance_today_attandance_list ( period_id TEXT,period_name TEXT,subgroups TEXT,date_from TEXT,date_to TEXT)" ;
    private static final String CREATE_TABLE_CERTIFICATE  = "CREATE TABLE sport_certification ( id INTEGER PRIMARY KEY, server_id TEXT, issuing_authority TEXT, certificate_name TEXT, certificate_year TEXT )" ;
    private static final String CREATE_TABLE_AAA  = "CREATE TABLE awardsandaccolades(id INTEGER PRIMARY KEY,"+
            "userid TEXT,award_event_name TEXT,decrpt TEXT,"+
            "award_year TEXT,award_name TEXT,award_represent TEXT);" ;
    private static final String CREATE_TABLE_ALL_ATHLETIC_EVENTS  = "CREATE TABLE All_Athletic_Events(id INTEGER PRIMARY KEY,"+
            "all_athletic_event_id TEXT,all_athletic_event_option_name TEXT,all_athletic_event_view_name TEXT,"+
            "all_athletic_event_men TEXT,all_athletic_event_women TEXT)";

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
    private static final int DATABASE_VERSION = 21;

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

    //Table Name For Pool Team League
    private static final String TMLEAGUE_POOL = "pool_table";
    private static final String TMlEAGUE_POOL_DETAILS = "pool_details";
    private static final String TMLEAGUE_MATCH_DETAILS = "match_details";
    private static final String TMLEAGUE_MATCH_RESULT_DETAILS = "tm_result_details";

    private static final String TABLE_USER_CONNECTIONS = "User_Connections";
    private static final String TABLE_USER_SPORTS = "User_Sports";// user sports table
    private static final String TABLE_USER_PROFILE = "User_Profile";//user profile table
    private static final String TABLE_USER_SPEC = "User_Speciality";
    private static final String TABLE_WEIGHT = "Weight";

    //Table Name For Tournament

    private static final String TABLE_TOURNAMENT_EO = "tournament_tournamentevent_organizer";
    private static final String TABLE_TOUR_VENUE = "tournament_tourvenue";
    private static final String TABLE_TOURNAMENT_MAIN = "tournament_tournament_table";
    private static final String TABLE_TOURNAMENT_DASHBOARD = "tournament_dashboard_table";
    /**
     * Names the same table as TABLE_TOURNAMENT_DASHBOARD. The two constants must always change
     * together, or code using one will read a different table than code using the other.
     */
    private static final String TABLE_TM_DASHBOARD = "tournament_dashboard_table";
    private static final String TABLE_TODAY_ATTANDANCE = "attendance_today_attandance_list";
    /**
     * Same string as TMlEAGUE_POOL_DETAILS. Code through either constant shares one table.
     */
    private static final String TABLE_TMlEAGUE_POOL_DETAILS = "pool_details";
    /**
     * Same string as TMLEAGUE_POOL. Code through either constant shares one table, so both must be
     * renamed together.
     */
    private static final String TABLE_TMLEAGUE_POOL = "pool_table";
    // scoresheet variable

    private static final String TABLE_TOTAL_SCORE = "total_score";

	/**
	 * These names are concatenated unquoted into DROP statements, so each must stay a plain SQL
	 * identifier with no spaces or quotes.
	 */
	private static String TABLE_SCORESHEET_BATTING_DETAIL = "batting_detail";
    private static String KEY_SCORESHEET_BATTING_USER_ID = "user_id";
    private static String KEY_SCORESHEET_BATTING_INNING = "inning";
    private static String KEY_SCORESHEET_BATTING_DETAIL_ID = "batting_detail_id";
    private static String KEY_SCORESHEET_BATTING_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_BATTING_PLAYER_ID = "player_id";
    private static String KEY_SCORESHEET_BATTING_PLAYER_NAME = "player_name";
    private static String KEY_SCORESHEET_BATTING_RUN_SCORED = "run_scored";
    private static String KEY_SCORESHEET_BATTING_BALL_FACED = "ball_faced";
    private static String KEY_SCORESHEET_BATTING_SIXS = "sixs";
    private static String KEY_SCORESHEET_BATTING_FOURS = "fours";
    private static String KEY_SCORESHEET_BATTING_STRIKE_RATE = "strike_rate";
    private static String KEY_SCORESHEET_BATTING_STATUS_ID = "status_id";
    private static String KEY_SCORESHEET_BATTING_STATUS = "batting_status";
    private static String KEY_SCORESHEET_BATTING_BOWL_BY = "bowl_by";
    private static String KEY_SCORESHEET_BATTING_FIELD_BY = "field_by";

    /**
     * The CREATE strings are concatenated once, at class initialisation. The KEY fields are not
     * final, but changing one later leaves these strings unchanged, so the table and the key would
     * then disagree.
     */
    private static String CREATE_TABLE_SCORESHEET_BATTING_DETAIL = "CREATE TABLE " + TABLE_SCORESHEET_BATTING_DETAIL + " ( "
            + KEY_SCORESHEET_BATTING_USER_ID + " TEXT, "
            + KEY_SCORESHEET_BATTING_INNING + " TEXT, "
            + KEY_SCORESHEET_BATTING_DETAIL_ID + " TEXT, "
            + KEY_SCORESHEET_BATTING_MATCH_ID + " TEXT, "
            + KEY_SCORESHEET_BATTING_PLAYER_ID + " TEXT, "
            + KEY_SCORESHEET_BATTING_PLAYER_NAME + " TEXT, "
            + KEY_SCORESHEET_BATTING_RUN_SCORED + " TEXT, "
            + KEY_SCORESHEET_BATTING_BALL_FACED + " TEXT, "
            + KEY_SCORESHEET_BATTING_SIXS + " TEXT, "
            + KEY_SCORESHEET_BATTING_FOURS + " TEXT, "
            + KEY_SCORESHEET_BATTING_STRIKE_RATE + " TEXT, "
            + KEY_SCORESHEET_BATTING_STATUS_ID + " TEXT, "
            + KEY_SCORESHEET_BATTING_STATUS + " TEXT, "
            + KEY_SCORESHEET_BATTING_BOWL_BY + " TEXT, "
            + KEY_SCORESHEET_BATTING_FIELD_BY + " TEXT "
            + ")";

	/* score sheet tables */
	private static String TABLE_SCORESHEET_INNING_EXTRA = "inning_extra";
    private static String KEY_SCORESHEET_INNING_USER_ID = "user_id";
    private static String KEY_SCORESHEET_INNING_ING = "inning";
    private static String KEY_SCORESHEET_INNING_EXTRA_ID = "inning_extra_id";
    private static String KEY_SCORESHEET_INNING_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_INNING_LEG_BY = "leg_by";
    private static String KEY_SCORESHEET_INNING_WIDE_BALL = "wide_ball";
    private static String KEY_SCORESHEET_INNING_BYE = "bye";
    private static String KEY_SCORESHEET_INNING_NO_BALL = "no_ball";
    private static String KEY_SCORESHEET_INNING_PENALTY = "penalty";
    private static String KEY_SCORESHEET_INNING_BONUS_RUN = "bonus_run";
    /**
     * The column names user_id, inning and match_id repeat across all scoresheet tables. Rows for
     * one innings are tied together only by equal values in these columns.
     */
    private static String CREATE_TABLE_SCORESHEET_INNING_EXTRA = "CREATE TABLE " + TABLE_SCORESHEET_INNING_EXTRA + " ( "
            + KEY_SCORESHEET_INNING_USER_ID + " TEXT, "
            + KEY_SCORESHEET_INNING_ING + " TEXT, "
            + KEY_SCORESHEET_INNING_EXTRA_ID + " TEXT, "
            + KEY_SCORESHEET_INNING_MATCH_ID + " TEXT, "
            + KEY_SCORESHEET_INNING_LEG_BY + " TEXT, "
            + KEY_SCORESHEET_INNING_WIDE_BALL + " TEXT, "
            + KEY_SCORESHEET_INNING_BYE + " TEXT, "
            + KEY_SCORESHEET_INNING_NO_BALL + " TEXT, "
            + KEY_SCORESHEET_INNING_PENALTY + " TEXT, "
            + KEY_SCORESHEET_INNING_BONUS_RUN + " TEXT "
            + ")";
	/**
	 * FOWICKET and FALL_OF_WICKET hold the same table name; onDelete drops through the first and
	 * onDeleteOldFunction through the second. Changing only one makes the two methods drop
	 * different tables.
	 */
	private static String TABLE_SCORESHEET_FOWICKET = "fall_of_wicket";
    /**
     * Same string as TABLE_SCORESHEET_FOWICKET. Only this one feeds the CREATE statement, so if
     * the two differ, the other names a table that is never built.
     */
    private static String TABLE_SCORESHEET_FALL_OF_WICKET = "fall_of_wicket";
    private static String KEY_SCORESHEET_FOWICKET_USER_ID = "user_id";
    private static String KEY_SCORESHEET_FOWICKET_INNING = "inning";
    private static String KEY_SCORESHEET_FOWICKET_ID = "foWicket_id";
    private static String KEY_SCORESHEET_FOWICKET_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_FOWICKET_RUN = "run";
    private static String KEY_SCORESHEET_FOWICKET_OVER = "over";
    private static String KEY_SCORESHEET_FOWICKET_WICKET_ORDER = "wicket_order";
    private static String CREATE_TABLE_SCORESHEET_FOWICKET = "CREATE TABLE " + TABLE_SCORESHEET_FALL_OF_WICKET + " ( "
            + KEY_SCORESHEET_FOWICKET_USER_ID + " TEXT, "
            + KEY_SCORESHEET_FOWICKET_INNING + " TEXT, "
            + KEY_SCORESHEET_FOWICKET_ID + " TEXT, "
            + KEY_SCORESHEET_FOWICKET_MATCH_ID + " TEXT, "
            + KEY_SCORESHEET_FOWICKET_RUN + " TEXT, "
            + KEY_SCORESHEET_FOWICKET_OVER + " TEXT, "
            + KEY_SCORESHEET_FOWICKET_WICKET_ORDER + " TEXT )";
	/**
	 * BOWLING and BOWLING_DETAIL hold the same name in the same way; onDelete uses BOWLING,
	 * onDeleteOldFunction uses BOWLING_DETAIL.
	 */
	private static String TABLE_SCORESHEET_BOWLING = "bowling_detail";
    /**
     * Same string as TABLE_SCORESHEET_BOWLING. Only this one feeds the CREATE statement, so if the
     * two differ, the other names a table that is never built.
     */
    private static String TABLE_SCORESHEET_BOWLING_DETAIL = "bowling_detail";
    /**
     * user_id, inning, match_id, player_id and player_name carry the same column names as in the
     * batting table.
     */
    private static String KEY_SCORESHEET_BOWLING_USER_ID = "user_id";
    private static String KEY_SCORESHEET_BOWLING_INNING = "inning";
    private static String KEY_SCORESHEET_BOWLING_DETAIL_ID = "bowling_detail_id";
    private static String KEY_SCORESHEET_BOWLING_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_BOWLING_PLAYER_ID = "player_id";
    private static String KEY_SCORESHEET_BOWLING_PLAYER_NAME = "player_name";
    private static String KEY_SCORESHEET_BOWLING_OVER = "over";
    private static String KEY_SCORESHEET_BOWLING_MAIDEN = "maiden";
    private static String KEY_SCORESHEET_BOWLING_RUN = "run";
    private static String KEY_SCORESHEET_BOWLING_WICKET = "wicket";
    private static String KEY_SCORESHEET_BOWLING_ECONOMY = "economy";
    private static String CREATE_TABLE_SCORESHEET_BOWLING = "CREATE TABLE " + TABLE_SCORESHEET_BOWLING_DETAIL + " ( "
            + KEY_SCORESHEET_BOWLING_USER_ID + " TEXT, "
            + KEY_SCORESHEET_BOWLING_INNING + " TEXT, "
            + KEY_SCORESHEET_BOWLING_DETAIL_ID + " TEXT, "
            + KEY_SCORESHEET_BOWLING_MATCH_ID + " TEXT, "
            + KEY_SCORESHEET_BOWLING_PLAYER_ID + " TEXT, "
            + KEY_SCORESHEET_BOWLING_PLAYER_NAME + " TEXT, "
            + KEY_SCORESHEET_BOWLING_OVER + " TEXT, "
            + KEY_SCORESHEET_BOWLING_MAIDEN + " TEXT, "
            + KEY_SCORESHEET_BOWLING_RUN + " TEXT, "
            + KEY_SCORESHEET_BOWLING_WICKET + " TEXT, "
            + KEY_SCORESHEET_BOWLING_ECONOMY + " TEXT "
            + ")";

    private static String TABLE_SCORESHEET_OVERALL_SCORE = "overall_score";
    private static String KEY_SCORESHEET_OVERALL_USER_ID = "user_id";
    private static String KEY_SCORESHEET_OVERALL_INNING = "inning";
    private static String KEY_SCORESHEET_OVERALL_ID = "overall_id";
    private static String KEY_SCORESHEET_OVERALL_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_OVERALL_TOTAL_RUN = "total_run";
    private static String KEY_SCORESHEET_OVERALL_TOTAL_WICKET = "total_wicket";
    private static String KEY_SCORESHEET_OVERALL_TOTAL_OVER = "total_over";
    private static String CREATE_TABLE_SCORESHEET_OVERALL_SCORE = "CREATE TABLE " + TABLE_SCORESHEET_OVERALL_SCORE + " ( "
            + KEY_SCORESHEET_OVERALL_USER_ID + " TEXT, "
            + KEY_SCORESHEET_OVERALL_INNING + " TEXT, "
            + KEY_SCORESHEET_OVERALL_ID + " TEXT, "
            + KEY_SCORESHEET_OVERALL_MATCH_ID + " TEXT, "
            + KEY_SCORESHEET_OVERALL_TOTAL_RUN + " TEXT, "
            + KEY_SCORESHEET_OVERALL_TOTAL_WICKET + " TEXT, "
            + KEY_SCORESHEET_OVERALL_TOTAL_OVER + " TEXT )";
    private static String TABLE_SCORESHEET_COMMIT = "score_commit";
    private static String KEY_SCORESHEET_COMMIT_USER_ID = "user_id";
    private static String KEY_SCORESHEET_COMMIT_MATCH_ID = "match_id";
    /**
     * This table calls the inning column "inning_id", while the other scoresheet tables call it
     * "inning". Code joining or matching rows across them must map the two names.
     */
    private static String KEY_SCORESHEET_COMMIT_INNING = "inning_id";
    private static String KEY_SCORESHEET_COMMIT_BATTING_STATUS = "batting_status";
    private static String KEY_SCORESHEET_COMMIT_EXTRA_RUN_STATUS = "extra_run_status";
    private static String KEY_SCORESHEET_COMMIT_FOWICKET_STATUS = "foWicket_status";
    private static String KEY_SCORESHEET_COMMIT_OVERALL_SCORE_STATUS = "overAll_Status";
    private static String KEY_SCORESHEET_COMMIT_BOWLING_STATUS = "bowling_status";
    private static String KEY_SCORESHEET_COMMIT_FINAL_COMMIT = "final_commit";
    /**
     * One row per user, match and inning is expected to track which scoresheet sections are saved.
     * Nothing in the schema enforces that uniqueness.
     */
    private static String CREATE_TABLE_SCORESHEET_COMMIT = "CREATE TABLE " + TABLE_SCORESHEET_COMMIT + " ( "
            + KEY_SCORESHEET_COMMIT_USER_ID + " TEXT, "
            + KEY_SCORESHEET_COMMIT_MATCH_ID + " TEXT, "
            + KEY_SCORESHEET_COMMIT_INNING + " TEXT, "
            + KEY_SCORESHEET_COMMIT_BATTING_STATUS + " TEXT, "
            + KEY_SCORESHEET_COMMIT_EXTRA_RUN_STATUS + " TEXT, "
            + KEY_SCORESHEET_COMMIT_FOWICKET_STATUS + " TEXT, "
            + KEY_SCORESHEET_COMMIT_OVERALL_SCORE_STATUS + " TEXT, "
            + KEY_SCORESHEET_COMMIT_BOWLING_STATUS + " TEXT, "
            + KEY_SCORESHEET_COMMIT_FINAL_COMMIT + " TEXT )";
    //Sports Clubs
    private static String TABLE_SPORTS_CLUBS = "sports_club_img";
    private static String KEY_SPORTS_CLUB_USER_ID = "user_id";
    /**
     * These column names are used both to build the queries and to look up cursor columns, so a
     * renamed column needs to change only here.
     */
    private static String KEY_SPORTS_CLUB_IMAGE_ID = "image_id";
    private static String KEY_SPORTS_CLUB_IMAGE_PATH = "image_path";
    private static String KEY_SPORTS_CLUB_SPORTS_ID = "sports_id";
    private static String KEY_SPORTS_CLUB_SPORTS_NAME = "sports_name";
    private static String KEY_SPORTS_CLUB_UPLOADED_DATE = "uploaded_date";
    /**
     * Upload date is held as TEXT. Ordering by it is by string, which follows time only if every
     * value uses the same fixed-width format.
     */
    private static String CREATE_TABLE_SPORTS_CLUBS = "CREATE TABLE " + TABLE_SPORTS_CLUBS + " ( "
            + KEY_SPORTS_CLUB_USER_ID + " TEXT, "
            + KEY_SPORTS_CLUB_IMAGE_ID + " TEXT, "
            + KEY_SPORTS_CLUB_IMAGE_PATH + " TEXT, "
            + KEY_SPORTS_CLUB_SPORTS_ID + " TEXT, "
            + KEY_SPORTS_CLUB_SPORTS_NAME + " TEXT, "
            + KEY_SPORTS_CLUB_UPLOADED_DATE + " TEXT )";
    private static String TABLE_TOURNAMENT_DOUBLE_PLAYER = "tournament_individual_double_player";
    private static String KEY_TOURNAMENT_D_GROUP_ID = "tournament_individual_d_group_id";
    private static String KEY_TOURNAMENT_D_PLAYER_ID_1 = "tournament_individual_d_player_id_1";
    private static String KEY_TOURNAMENT_D_PLAYER_ID_2 = "tournament_individual_d_player_id_2";
    private static String KEY_TROUNAMENT_D_PLAYER_NAME = "tournament_d_player_name";
    /**
     * Columns here are in the order player 1, player 2, group, name, not the order the keys are
     * declared. Code that reads cursor columns by index must follow this order.
     */
    private static String CREATE_TABLE_TOURNAMENT_DOUBLE_PLAYER = "CREATE TABLE " + TABLE_TOURNAMENT_DOUBLE_PLAYER + " ( "
            + KEY_TOURNAMENT_D_PLAYER_ID_1 + " TEXT, "
            + KEY_TOURNAMENT_D_PLAYER_ID_2 + " TEXT, "
            + KEY_TOURNAMENT_D_GROUP_ID + " TEXT, "
            + KEY_TROUNAMENT_D_PLAYER_NAME + " TEXT )";

    /**
     * These two names are dropped in step 12 and in no earlier step, together with
     * TABLE_SPORTS_CLUBS.
     */
    private static String TABLE_TOURNAMENT_PLAYER = "tournament_individual_player";
    /**
     * Group, player id, name and image columns of tournament_individual_player, shared by the
     * query and the cursor lookups below.
     */
    private static String KEY_TOURNAMENT_GROUP_ID = "tournament_individual_group_id";
    private static String KEY_TOURNAMENT_PLAYER_ID = "tournament_individual_player_id";
    private static String KEY_TROUNAMENT_PLAYER_NAME = "tournament_player_name";
    private static String KEY_TROUNAMENT_PLAYER_IMAGE = "tournament_player_image";
    /**
     * The group id column comes first here, unlike the double-player table. Index-based reads must
     * not share column positions between the two tables.
     */
    private static String CREATE_TABLE_TOURNAMENT_PLAYER = "CREATE TABLE " + TABLE_TOURNAMENT_PLAYER + " ( "
            + KEY_TOURNAMENT_GROUP_ID + " TEXT, "
            + KEY_TOURNAMENT_PLAYER_ID + " TEXT, "
            + KEY_TROUNAMENT_PLAYER_NAME + " TEXT, "
            + KEY_TROUNAMENT_PLAYER_IMAGE + " TEXT )";

    /**
     * This is an in-memory flag on this handler only. It is not stored in any table, and every new
     * DatabaseHandler starts with it false.
     */
    public boolean bat_detail = false;


    Context context;

    public DatabaseHandler(Context context) {
        // database "AllSport", schema version 21
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Kept in a field for code that needs it after construction. It lives as long as this
        // handler does.
        this.context = context;
    }

    /**
     * Synchronized on this helper, the same monitor as any other synchronized method of this
     * object. A close cannot interleave with them.
     */
    @Override
    public synchronized void close() {
        super.close();
    }

    /**
     * Runs only once, when the database file is first created. A change to any statement here
     * reaches only new installs; a device that already has the database keeps its old tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is a rowid alias filled in automatically. If the largest id is 7, the next insert
        // without an id gets 8. The server's id is stored separately in category_server_id as
        // text. has_sub_level must be present here, unlike in Child_Category.
        String CREATE_TABLE_PARENT_CATEGORY = "CREATE TABLE Parent_Category(id INTEGER PRIMARY KEY," +
                "category_server_id TEXT NOT NULL," +
                "category_name TEXT NOT NULL," +
                "root_category TEXT NOT NULL," +
                "has_sub_level TEXT NOT NULL" +
                ")";
        // parent_category is required, but has_sub_level may be null. No constraint ties
        // parent_category to a Parent_Category row.
        String CREATE_TABLE_CHILD_CATEGORY = "CREATE TABLE Child_Category(id INTEGER PRIMARY KEY," +
                "category_server_id TEXT NOT NULL," +
                "category_name TEXT NOT NULL," +
                "parent_category TEXT NOT NULL," +
                "has_sub_level TEXT" +
                ")";
        // Country, State and City have no column that links a city to its state or a state to its
        // country. Each one is a flat list with its server id kept as text.
        String CREATE_TABLE_COUNTRY = "CREATE TABLE Country(id INTEGER PRIMARY KEY," +
                "country_server_id TEXT NOT NULL," +
                "country_name TEXT NOT NULL" +
                ")";
        String CREATE_TABLE_STATE = "CREATE TABLE State(id INTEGER PRIMARY KEY," +
                "state_server_id TEXT NOT NULL," +
                "state_name TEXT NOT NULL" +
                ")";
        String CREATE_TABLE_CITY = "CREATE TABLE City(id INTEGER PRIMARY KEY," +
                "city_server_id TEXT NOT NULL," +
                "city_name TEXT NOT NULL" +
                ")";

        // All_City declares the same two column names as All_Sports, so city rows are written and
        // read through all_sports_server_id and all_sports_name.
        String CREATE_TABLE_ALL_CITY = "CREATE TABLE All_City(id INTEGER PRIMARY KEY," +
                "all_sports_server_id TEXT," +
                "all_sports_name TEXT" +
                ")";

        String CREATE_TABLE_ALL_SPORTS = "CREATE TABLE All_Sports(id INTEGER PRIMARY KEY," +
                "all_sports_server_id TEXT," +
                "all_sports_name TEXT" +
                ")";
        // Men and women are separate columns on each event row instead of separate rows.
        String CREATE_TABLE_ALL_AHT_EVENTS = "CREATE TABLE All_Athletic_Events(id INTEGER PRIMARY KEY," +
                "all_athletic_event_id TEXT," +
                "all_athletic_event_option_name TEXT," +
                "all_athletic_event_view_name TEXT," +
                "all_athletic_event_men TEXT," +
                "all_athletic_event_women TEXT" +
                ")";
        String CREATE_TABLE_ALL_HEIGHT = "CREATE TABLE Height(id INTEGER PRIMARY KEY," +
                "height_server_id TEXT," +
                "height_name TEXT" +
                ")";
        String CREATE_TABLE_ALL_WEIGHT = "CREATE TABLE Weight(id INTEGER PRIMARY KEY," +
                "weight_server_id TEXT," +
                "weight_name TEXT" +
                ")";
        // Every column except id may be null, so a row can be stored with only some of its fields
        // filled.
        String GET_CREATE_ALL_SELECTIITEMS = "CREATE TABLE Items_Selections(id INTEGER PRIMARY KEY," +
                "item_select_title TEXT," +
                "item_select_id TEXT," +
                "item_select_name TEXT," +
                "item_select_flag TEXT" +
                ")";
        // Fourteen columns, from basic_step through user_password, are NOT NULL. An insert that
        // leaves out any of them or puts null in one is rejected: SQLiteDatabase.insert returns -1
        // and insertOrThrow throws. Every column after user_password may be left out. This one
        // wide row holds the fields for every kind of profile, and the inline comments mark the
        // groups.
        String CREATE_TABLE_USER_PROFILE = "CREATE TABLE User_Profile(id INTEGER PRIMARY KEY," +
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
                //info
                "first_name TEXT ," +
                "middle_name TEXT," +
                "last_name TEXT," +
                "nick_name TEXT," +
                "user_dob TEXT," +
                "user_gender TEXT ," +
                "user_mobile TEXT," +
                //org info
                "full_name TEXT," +
                "contact_number_1 TEXT," +
                // player info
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
                "user_parking_fac_mbr TEXT" +

                ")";

        // sports_count is TEXT, so it needs parsing before any arithmetic.
        String CREATE_TABLE_USER_SPORTS = "CREATE TABLE User_Sports(id INTEGER PRIMARY KEY," +
                "sports_server_id TEXT," +
                "sports_name TEXT," +
                "sports_variant TEXT," +
                "sports_count TEXT" +
                ")";
        String CREATE_TABLE_USER_SPEC = "CREATE TABLE User_Speciality(id INTEGER PRIMARY KEY," +
                "spec_name TEXT," +
                "spec_flag TEXT" +
                ")";
        String CREATE_TABLE_INST_SPORT_FAC = "CREATE TABLE Institute_Sport_Facility(id INTEGER PRIMARY KEY, " +
                "TEXT," +
                "facility_name TEXT," +
                "facility_variants TEXT," +
                "facility_counts TEXT" +
                ")";
        // The groups form a tree through inst_group_parent_id and inst_group_level.
        // inst_group_child_count is a stored value, and adding or deleting child rows does not
        // change it.
        String CREATE_TABLE_INSTITUTION_GROUP = "CREATE TABLE Institution_Groups(id INTEGER PRIMARY KEY," +
                "inst_super_group_id TEXT," +
                "inst_group_id TEXT," +
                "inst_group_name TEXT," +
                "inst_group_child_count TEXT," +
                "inst_group_parent_id TEXT," +
                "inst_group_level TEXT" +
                ")";
        String CREATE_TABLE_INSTITUTION_ASSETS = "CREATE TABLE Institution_Assets(id INTEGER PRIMARY KEY," +
                "inst_asset_type TEXT," +
                "inst_asset_parent TEXT," +
                "inst_asset_id TEXT," +
                "inst_asset_user_type TEXT," +
                "inst_asset_name TEXT," +
                "inst_asset_gender TEXT," +
                "inst_asset_dob TEXT," +
                "inst_asset_image_url TEXT," +
                "inst_asset_location TEXT," +
                "inst_asset_main_sport TEXT," +
                "inst_asset_other_sport TEXT," +
                "inst_asset_status TEXT," +
                "inst_asset_remarks TEXT" +
                ")";
        // All inst_trial_total_* counters are TEXT. Adding them in Java without parsing
        // concatenates the strings: "3" + "4" gives "34", not 7.
        String CREATE_TABLE_INSTITUTION_TRIALS = "CREATE TABLE Institution_Trials(id INTEGER PRIMARY KEY," +
                "inst_trial_id TEXT," +
                "inst_trial_name TEXT," +
                "inst_trial_sport TEXT," +
                "inst_trial_level TEXT," +
                "inst_trial_date_created TEXT," +
                "inst_trial_date_start TEXT," +
                "inst_trial_date_end TEXT," +
                "inst_trial_total_invited TEXT," +
                "inst_trial_total_accepted TEXT," +
                "inst_trial_total_scheduled TEXT," +
                "inst_trial_total_selected TEXT," +
                "inst_trial_total_rejected TEXT," +
                "inst_trial_total_waitlisted TEXT," +
                "inst_trial_total_pending TEXT" +
                ")";
        // friend_id is not unique, so the same friend can be stored more than once.
        // connection_status belongs to each row, not to the friend.
        String CREATE_TABLE_USER_CONNECTIONS = "CREATE TABLE User_Connections(id INTEGER PRIMARY KEY," +
                "friend_id TEXT," +
                "friend_root_type TEXT," +
                "friend_parent_type TEXT," +
                "friend_child_type TEXT," +
                "image_path TEXT," +
                "friend_name TEXT," +
                "friend_loc TEXT," +
                "friend_sport TEXT," +
                "connection_status TEXT," +
                "rquest_message TEXT," +
                "connection_id TEXT," +
                "public_connection_type TEXT" +
                ")";
        // Dates and times of day are kept in separate TEXT columns, date_from with time_from and
        // date_to with time_to. Sorting by them is textual, so it follows the calendar only when
        // every value uses the same fixed-width, zero-padded format.
        String CREATE_TABLE_USER_SCHEDULE_MANAGER = "CREATE TABLE Schedule_Manager(id INTEGER PRIMARY KEY," +
                "schedule_creator TEXT," +
                "event_server_id TEXT," +
                "subject TEXT," +
                "date_from TEXT," +
                "date_to TEXT," +
                "time_from TEXT," +
                "time_to TEXT," +
                "all_day TEXT," +
                "location TEXT," +
                "description TEXT," +
                "repeat TEXT," +
                "reminder TEXT," +
                "event_right TEXT," +
                "invited_by TEXT," +
                "invited_by_type TEXT" +
                ")";
        String CREATE_TABLE_USER_PENDING_SCHEDULE_EVENTS = "CREATE TABLE Schedule_Pending_Events(id INTEGER PRIMARY KEY," +
                "schedule_title TEXT," +
                "subject_type TEXT," +
                "schedule_action_type TEXT," +
                "schedule_info_type TEXT," +
                "object_id TEXT," +
                "notif_id TEXT," +
                "data_id TEXT," +
                "friend_id TEXT," +
                "friend_name TEXT," +
                "friend_type TEXT," +
                "friend_mobile TEXT," +
                "friend_image TEXT," +
                "ack_time TEXT" +
                ")";


        // folder_name is stored here and in Photo_Folder. Nothing keeps the two copies in step
        // when a folder is renamed.
        String CREATE_TABLE_USER_PHOTO_GALLERY = "CREATE TABLE Photo_Gallery(id INTEGER PRIMARY KEY," +
                "photo_id TEXT," +
                "photo_path TEXT," +
                "folder_id TEXT," +
                "folder_name TEXT," +
                "photo_date TEXT" +
                ")";
        String CREATE_TABLE_USER_PHOTO_FOLDER = "CREATE TABLE Photo_Folder(id INTEGER PRIMARY KEY," +
                "folder_id TEXT," +
                "folder_name TEXT" +
                ")";
        String CREATE_TABLE_sport_certification = "CREATE TABLE sport_certification ( id INTEGER PRIMARY KEY, server_id TEXT, " +
                "issuing_authority TEXT, " +
                "certificate_name TEXT, " +
                "certificate_year TEXT )";

        // notice_start_date and notice_expire_date are TEXT. An expiry check done in SQL compares
        // characters, not dates.
        String CREATE_TABLE_notice_board = "CREATE TABLE notice_board ( id INTEGER PRIMARY KEY, server_id TEXT, " +
                "notice_subject TEXT, notice_details TEXT, " +
                "notice_follower TEXT, notice_sport TEXT, " +
                "notice_start_date TEXT, notice_expire_date TEXT, " +
                "notice_category TEXT, notice_visibility TEXT )";

        // Each entry has exactly three image slots, and each path is paired with the id of the
        // same number. A fourth image has no column.
        String CREATE_TABLE_HallOfFame = "CREATE TABLE Hall_Of_Fame" + "(id INTEGER PRIMARY KEY,server_id TEXT,title TEXT," +
                "description TEXT,img_1_path TEXT,img_2_path TEXT," + "img_3_path TEXT,img_1_id TEXT,img_2_id TEXT," +
                "img_3_id TEXT,status TEXT)";
        String CREATE_TABLE_Award_Accolades = "CREATE TABLE awardsandaccolades" + "(id INTEGER PRIMARY KEY,userid TEXT," + "award_event_name TEXT," +
                "decrpt TEXT," + "award_year TEXT," + "award_name TEXT," + "award_represent TEXT);";

        // slot_total and slot_booked hold counts as TEXT, so a comparison between them in SQL is
        // textual: "9" > "10" is true. Compare them numerically only after a CAST.
        String CREATE_TABLE_Slot_Manager = "CREATE TABLE Slot_Manager(id INTEGER PRIMARY KEY," +
                "group_id TEXT," +
                "slot_day TEXT," +
                "slot_total TEXT," +
                "slot_booked TEXT," +
                "slot_month TEXT," +
                "slot_year TEXT" +
                ")";
        // One row holds the booking, its three invoice parts, the rating and the dispute fields
        // together. slot_id is text and not unique, so one slot can appear in several rows.
        String CREATE_TABLE_Slot_Booked = "CREATE TABLE Slot_Booked(id INTEGER PRIMARY KEY," +
                "booked_by_for_me TEXT," +
                "slot_id TEXT," +
                "slot_name TEXT," +
                "slot_date TEXT," +
                "slot_start TEXT," +
                "slot_end TEXT," +
                "slot_price TEXT," +
                "slot_location TEXT," +
                "slot_booker_id TEXT," +
                "slot_booker_name TEXT," +
                "slot_booker_type TEXT," +
                "slot_booker_image_path TEXT," +
                "slot_booking_order_id TEXT," +
                "slot_booking_date TEXT," +
                "slot_invoice_p1 TEXT," +
                "slot_invoice_p2 TEXT," +
                "slot_invoice_p3 TEXT," +
                "slot_show_rate_dispute TEXT," +
                "slot_rate_action TEXT," +
                "slot_rate_points TEXT," +
                "slot_rate_comment TEXT," +
                "slot_dispute_action TEXT," +
                "slot_dispute_date TEXT," +
                "slot_dispute_comment TEXT," +
                "slot_dispute_status TEXT," +
                "slot_dispute_allsp_date TEXT," +
                "slot_dispute_allsp_response TEXT" +
                ")";

        // for notice option
        String CREATE_TABLE_Notice_Sport_Concat = "CREATE TABLE table_notice_sport ( sport_id INTEGER PRIMARY KEY, " + "sport_view_name TEXT)";
        String CREATE_TABLE_Notice_Follower_Concat = "CREATE TABLE table_notice_follower ( follower_id INTEGER PRIMARY KEY, follower_view_name TEXT)";
        String CREATE_TABLE_Notice_Own_Concat = "CREATE TABLE table_notice_own ( own_id INTEGER PRIMARY KEY, own_view_name TEXT)";
        // This table has a single column and no key. Rows differ only by their implicit rowid, and
        // the same name can be stored more than once.
        String CREATE_TABLE_Notice_Visibility_Concat = "CREATE TABLE table_notice_visibility ( own_view_name TEXT)";

        //notification table variable
        String CREATE_TABLE_Not_Main = "CREATE TABLE Notification_Main(id INTEGER PRIMARY KEY," +
                "not_main_id TEXT," +
                "not_main_name TEXT," +
                "not_main_sub_name TEXT," +
                "not_main_count TEXT," +
                "not_main_is_root TEXT," +
                "not_main_last_sync TEXT" +
                ")";
        // not_main_id matches the Notification_Main column by name only. No constraint joins the
        // two tables, so deleting a main row leaves its detail rows in place.
        String CREATE_TABLE_Not_Details = "CREATE TABLE Notification_Details(id INTEGER PRIMARY KEY," +
                "not_detail_id TEXT," +
                "not_main_id TEXT," +
                "not_main_sub_name TEXT," +
                "not_detail_date_time TEXT," +
                "not_detail_title TEXT," +
                "not_detail_msg TEXT," +
                "not_detail_read_flag TEXT," +
                "not_detail_other_id TEXT," +
                "not_detail_other_child_type TEXT," +
                "not_detail_other_name TEXT," +
                "not_detail_other_image_url TEXT," +
                "not_detail_other_loc TEXT," +
                "not_detail_key_value TEXT" +
                ")";

        String CREATE_TABLE_tournamnetevent_organizer = "CREATE TABLE tournament_tournamentevent_organizer (" +
                "id INTEGER PRIMARY KEY," +
                "userid TEXT, " +
                "eo_name TEXT, " +
                "eo_email TEXT, " +
                "eo_contact TEXT " +
                ")";
        String CREATE_TABLE_TOURNAMENT_TOURVENUE = "CREATE TABLE tournament_tourvenue (id INTEGER PRIMARY KEY," +
                "userid TEXT, " +
                "address TEXT, " +
                "tv_name TEXT, " +
                "tv_email TEXT, " +
                "tv_contact TEXT " +
                ")";
        // This table has no primary key or UNIQUE column. Inserting the same event_id twice stores
        // two rows, and an update or delete by event_id touches every copy. The same holds for
        // every table below that has no id column.
        String CREATE_TABLE_TOURNAMENT_EVENT = "CREATE TABLE tournament_event_table ( " +
                "event_id TEXT, " +
                "user_id TEXT, " +
                "event_name TEXT, " +
                "event_start_date TEXT, " +
                "event_end_date TEXT," +
                "event_registration_start_date TEXT," +
                "event_registration_last_date TEXT," +
                "event_withdrawal_date TEXT," +
                "event_organizer TEXT," +
                "event_venue TEXT," +
                "event_status TEXT," +
                "created_by TEXT," +
                "created_id TEXT," +
                "event_ownership TEXT" +
                ")";
        // Both tournament_id and tournament_server_id are kept. Organiser and venue are stored as
        // name and id pairs (eo with eo_id, venues with venues_id). There is no key, so duplicate
        // rows are possible.
        String CREATE_TABLE_TOURNAMENT = "CREATE TABLE tournament_tournament_table ( " +
                "tournament_id TEXT, " +
                "event_id TEXT, " +
                "tournament_server_id TEXT, " +
                "tournament_name TEXT, " +
                "tournament_sport_id TEXT, " +
                "tournament_sport_name TEXT," +
                "tournament_type TEXT," +
                "tournament_format TEXT," +
                "tournament_status TEXT," +
                "tournament_owner TEXT," +
                "tournament_created_by TEXT," +
                "tournament_category TEXT," +
                "tournament_main_format TEXT," +
                "tournament_child_format TEXT," +
                "gender TEXT, " +
                "eo TEXT, " +
                "eo_id TEXT, " +
                "venues TEXT, " +
                "venues_id TEXT," +
                "max_teams TEXT," +
                "tournament_gametype TEXT" +
                ")";
        // team_tournament_id is the column that tournament_match_table and tournament_player_table
        // name in their FOREIGN KEY clauses. Renaming it means editing those two statements as
        // well.
        String CREATE_TABLE_TOURNAMENT_TEAM = "CREATE TABLE tournament_team_table ( " +
                "team_tournament_id TEXT," +
                "team_id TEXT," +
                "team_name TEXT," +
                "team_sport_id TEXT," +
                "team_sport_name TEXT," +
                "team_player_id TEXT," +
                "team_player_name TEXT," +
                "team_owner_name TEXT," +
                "team_type TEXT," +
                "team_owner_id TEXT" +
                ")";
        String CREATE_TABLE_TOURNAMENT_MATCH = "CREATE TABLE tournament_match_table ( " +
                "match_id TEXT," +
                "tournament_id TEXT," +
                "tournament_name TEXT," +
                "tm_rel TEXT," +
                "tm_opponent_id TEXT," +
                "tm_opponent_name TEXT," +
                "match_start_at TEXT," +
                "match_schedule_id TEXT," +
                "match_winner TEXT," +
                "match_looser TEXT, " +
                "FOREIGN KEY(tournament_id)  REFERENCES tournament_team_table" +
                " (team_tournament_id )" +
                ")";
        //add player
        String CREATE_TABLE_TOURNAMENT_TEAM_PLAYER = "CREATE TABLE tournament_player_table ( tournament_id TEXT," +
                "team_id TEXT," +
                "player_name TEXT," +
                "player_user_id TEXT," +
                "FOREIGN KEY (tournament_id)  REFERENCES tournament_team_table " +
                "(team_tournament_id )" +
                ")";
        // bracket_size and possible_round are stored as received. Nothing in this table derives
        // one from tm_max_team.
        String CREATE_TABLE_TOURNAMENT_DASHBOARD_CACHE = "CREATE TABLE tournament_dashboard_table ( tm_id TEXT," + "tm_name TEXT," + "tm_format TEXT," + "tm_elimination_id TEXT," + "tm_max_team TEXT," + "bracket_size TEXT," + "possible_round TEXT" + ")";
        String CREATE_TABLE_TOURNAMENT_BRACKET_ROUND_CACHE = "CREATE TABLE tournament_bracket_round_table ( " +
                "round_no TEXT," +
                "round_name TEXT," +
                "round_is_final TEXT," +
                "round_status TEXT," +
                "tm_id TEXT," +
                "round_id TEXT " +
                ")";
        // Each row describes both sides of one match. The fields ending in 1 belong to one team
        // and those ending in 2 to the other, each with its own seed.
        String CREATE_TABLE_TOURNAMENT_BRACKET_TEAM_CACHE = "CREATE TABLE tournament_bracket_team_table ( " +
                "team_id1 TEXT," +
                "team_name1 TEXT," +
                "team_seed1 TEXT," +
                "team_id2 TEXT," +
                "team_name2 TEXT," +
                "team_seed2 TEXT," +
                "match_id TEXT," +
                "tournament_id TEXT," +
                "match_no TEXT," +
                "round_no TEXT " +
                ")";
        String CREATE_TABLE_TOURNAMENT_BRACKET_MATCH_CACHE = "CREATE TABLE tournament_bracket_match_table ( " +
                "match_id TEXT," +
                "match_tm_id TEXT," +
                "match_show TEXT," +
                "match_status TEXT," +
                "match_no TEXT," +
                "round_no TEXT," +
                "match_schedule_id TEXT," +
                "round_id TEXT," +
                "mst TEXT" + ")";

// Attendance time line tables
        String CREATE_TABLE_ATTENDANCE_ALL_PERIOD_CACHE = "CREATE TABLE attendance_all_period_table ( " +
                "period_id TEXT," +
                "period_name TEXT," +
                "attn_date_from TEXT," +
                "attn_date_to TEXT," +
                "sport_name TEXT," +
                "subgroups TEXT," +
                "period_status TEXT" + ")";
        String CREATE_TABLE_ATTENDANCE_TODAY_LIST_CACHE = "CREATE TABLE attendance_today_attandance_list ( " +
                "period_id TEXT," +
                "period_name TEXT," +
                "subgroups TEXT," +
                "date_from TEXT," +
                "date_to TEXT" + ")";
        String CREATE_TABLE_ATTENDANCE_MY_ATTENDANCE_LIST_CACHE = "CREATE TABLE attendance_my_attendance_list ( " +
                "period_id TEXT," +
                "attn_period_name TEXT," +
                "attn_date_from TEXT," +
                "attn_date_to TEXT," +
                "sport_name TEXT" +
                ")";
        String CREATE_TABLE_ATTENDANCE_MARK_ATTENDANCE_LIST_CACHE = "CREATE TABLE attendance_mark_stu_attendance ( " +
                "student_id TEXT," +
                "student_name TEXT," +
                "student_grup TEXT," +
                "scheduled_status TEXT," +
                "mark_status TEXT" + ")";

        // The subgroup is stored both by name and by id. A rename has to update student_subgroup
        // on every row that holds that id.
        String CREATE_TABLE_ATTENDANCE_MANAGE_STUDENT_CACHE = "CREATE TABLE attendance_manage_student ( " +
                "student_id TEXT," +
                "student_user_id TEXT," +
                "student_name TEXT," +
                "student_subgroup TEXT," +
                "student_subgroup_id TEXT" + ")";

        String CREATE_TABLE_ATTENDANCE_MY_ATTN_STATUS_CACHE = "CREATE TABLE attendance_my_attn_status ( " +
                "start_date TEXT," +
                "attn_status TEXT" + ")";


        //created for tournament
        String CREATE_TABLE_SCHEDULE_LIST = "CREATE TABLE schedule_list ( " +
                "schedule_id TEXT," +
                "is_active TEXT," +
                "match_start_time TEXT," +
                "match_venue TEXT," +
                "remarks TEXT" + ")";


        String CREATE_TOURNAMENT_MYEVENT_TABLE = "CREATE TABLE tournament_mytournament_event_table ( " +
                "mytournament_event_id TEXT, " +
                "mytournament_user_id TEXT, " +
                "mytournament_event_name TEXT, " +
                "mytournament_event_start_date TEXT, " +
                "mytournament_event_end_date TEXT," +
                "mytournament_event_registration_start_date TEXT," +
                "mytournament_event_registration_last_date TEXT," +
                "mytournament_event_withdrawal_date TEXT," +
                "mytournament_created_by TEXT," +
                "mytournament_owner_id TEXT" +
                ")";

        // Community
        String CREATE_TABLE_COMMUNITY_MASTER = "CREATE TABLE community_master_community ( " +
                "user_id TEXT, " +
                "comm_id TEXT, " +
                "comm_is_hold TEXT, " +
                "comm_name TEXT, " +
                "comm_desc TEXT," +
                "comm_role TEXT," +
                "comm_t_pending_post TEXT," +
                "comm_t_publish_post TEXT," +
                "comm_type TEXT," +
                "comm_about TEXT," +
                "comm_sports TEXT," +
                "comm_url TEXT," +
                "comm_image_uri TEXT," +
                "member_count TEXT," +
                "comm_role_id TEXT," +
                "post_right TEXT," +
                "star_member TEXT," +
                "user_req_type TEXT," +
                "user_status TEXT" +
                ")";


        // Each content kind has its own name and id column pair, so one row can carry an image, a
        // video, a feed and an article at the same time.
        String CREATE_TABLE_COMMUNITY_POST_RELATION_REFERENCE = "CREATE TABLE community_post_rel_ref ( " +
                "image TEXT, " +
                "image_id TEXT, " +
                "video TEXT, " +
                "video_id TEXT, " +
                "feed TEXT," +
                "feed_id TEXT," +
                "artical TEXT," +
                "artical_id TEXT" +
                ")";

        // Each role has its own name and id column pair within a single row, in the same layout as
        // community_post_rel_ref.
        String CREATE_TABLE_COMMUNITY_ROLE_RELATION_REFERENCE = "CREATE TABLE community_role_rel_ref ( " +
                "super_admin TEXT, " +
                "super_admin_id TEXT, " +
                "admin TEXT, " +
                "admin_id TEXT, " +
                "member TEXT," +
                "member_id TEXT," +
                "content_creator TEXT," +
                "content_creator_id TEXT" +
                ")";

        // no_of_like and the *_rights flags are TEXT. A like count changed on the device has to be
        // written back as text.
        String CREATE_TABLE_COMMUNITY_POST_DETAILS = "CREATE TABLE community_post_details ( " +
                "user_id TEXT, " +
                "comm_id TEXT, " +
                "post_id TEXT, " +
                "post_user_id TEXT, " +
                "post_user_name TEXT," +
                "post_user_img TEXT," +
                "post_type_id TEXT, " +
                "post_title TEXT," +
                "post_description TEXT, " +
                "post_enter_date_time TEXT," +
                "post_update_date_time TEXT, " +
                "user_like_status TEXT," +
                "video_rel_id TEXT, " +
                "video_url TEXT," +
                "video_type TEXT, " +
                "no_of_like TEXT," +
                "like_rights TEXT, " +
                "comment_rights TEXT," +
                "edit_rights TEXT," +
                "post_status TEXT," +
                "image_url TEXT," +
                "img_file_id TEXT" +
                ")";

        // Nothing limits how many rows share a post_id. Each file of a post is stored as its own
        // row with its id and path.
        String CREATE_TABLE_COMMUNITY_POST_FILE_RELATION = "CREATE TABLE community_post_file_relation ( " +
                "comm_id TEXT, " +
                "post_id TEXT, " +
                "post_user_id TEXT, " +
                "post_file_id TEXT, " +
                "post_file_path TEXT" +
                ")";

        // Same layout as community_post_file_relation, with one row for each video of a post.
        String CREATE_TABLE_COMMUNITY_POST_VIDEO_RELATION = "CREATE TABLE community_post_video_relation ( " +
                "comm_id TEXT, " +
                "post_id TEXT, " +
                "post_user_id TEXT, " +
                "post_video_id TEXT, " +
                "post_video_path TEXT" +
                ")";

        // Holds only comm_id and post_id, with no key, so the same pair can be stored twice.
        String CREATE_TABLE_COMMUNITY_POST_RELATION = "CREATE TABLE community_post_relation ( " +
                "comm_id TEXT, " +
                "post_id TEXT" +

                ")";

        String CREATE_TABLE_COMMUNITY_MEMBERS = "CREATE TABLE community_member ( " +
                "user_id TEXT, " +
                "member_name TEXT, " +
                "location TEXT, " +
                "community_role TEXT, " +
                "allsport_role TEXT, " +
                "profile_image_url TEXT," +
                "star_act TEXT," +
                "is_star TEXT," +
                "upgrade_act TEXT, " +
                "remove_act TEXT" +
                ")";

        // comm_notice_id is an INTEGER PRIMARY KEY, so it is an alias of the rowid even though it
        // is declared last. Inserting an id that already exists fails unless a conflict strategy
        // such as replace is used. Leaving it out assigns the largest id plus one, so 41 gives 42.
        // A value that is not an integer is rejected with a datatype mismatch.
        String CREATE_TABLE_COMMUNITY_NOTICES = "CREATE TABLE community_notice_details ( " +
                "comm_id TEXT, " +
                "comm_notice_details TEXT, " +
                "comm_notice_desc TEXT, " +
                "comm_notice_title TEXT, " +
                "comm_notice_link TEXT, " +
                "comm_notice_type TEXT, " +
                "comm_notice_start_date TEXT, " +
                "comm_notice_end_date TEXT, " +
                "comm_notice_id INTEGER PRIMARY KEY " +
                ")";


        // comment_id is an INTEGER PRIMARY KEY, the rowid alias. A second insert with the same
        // comment_id fails unless a conflict strategy such as replace is used. A value that is not
        // an integer is rejected.
        String CREATE_COMMUNITY_COMMENT_DETAILS = "CREATE TABLE community_comment_details ( " +
                "comm_id TEXT, " +
                "post_id TEXT, " +
                "comment_id INTEGER PRIMARY KEY, " +
                "comment_user_id TEXT, " +
                "comment_user_name TEXT, " +
                "comment_profile_image_url TEXT, " +
                "comment_text TEXT, " +
                "comment_date_time TEXT, " +
                "comment_delete_rights TEXT " +
                ")";

        // Tournament pools, matches and scores
        String CREATE_TABLE_TOURNAMENT_POOL_TABLE = "CREATE TABLE pool_table ( " +
                "pool_id TEXT, " +
                "pool_name TEXT, " +
                "pool_status TEXT, " +
                "pool_score_format TEXT " +
                ")";

        // played, wins, losses, draw and points are TEXT, so ORDER BY points sorts as text. "12",
        // "3" and "9" come out ascending as "12", "3", "9". A numeric order needs CAST(points AS
        // INTEGER).
        String CREATE_TABLE_POOL_DETAILS = "CREATE TABLE pool_details ( " +
                "pool_id TEXT, " +
                "score_id TEXT, " +
                "team_name TEXT, " +
                "played TEXT, " +
                "wins TEXT, " +
                "losses TEXT, " +
                "draw TEXT, " +
                "nrr TEXT, " +
                "points TEXT " +
                ")";

        String CREATE_TABLE_MATCH_DETAILS = "CREATE TABLE match_details ( " +
                "pool_id TEXT, " +
                "match_id TEXT, " +
                "team_A_id TEXT, " +
                "team_A_name TEXT, " +
                "team_B_id TEXT, " +
                "team_B_name TEXT, " +
                "match_status TEXT, " +
                "match_venue_id TEXT, " +
                "match_venue TEXT, " +
                "match_date TEXT, " +
                "match_winner TEXT, " +
                "score_card TEXT, " +
                "match_details TEXT ," +
                "create_schedule TEXT, " +
                "match_result TEXT, " +
                "match_published TEXT " +
                ")";

        String CREATE_TABLE_RESULT_DETAILS = "CREATE TABLE tm_result_details ( " +
                "match_score_main_id TEXT, " +
                "match_status TEXT, " +

                "total_over TEXT, " +
                "toss_winning_team TEXT, " +
                "bat_field TEXT, " +
                "winning_team TEXT, " +

                "team_a_name TEXT, " +
                "team_a_remark TEXT, " +
                "team_b_name TEXT, " +
                "team_b_remark TEXT, " +

                "man_of_the_match TEXT, " +
                "won_by_run TEXT, " +
                "won_by_wicket TEXT, " +
                "remark TEXT, " +
                "inning TEXT, " +
                "batting_team_id TEXT, " +
                "bowling_team_id TEXT, " +
                "first_inning_score TEXT, " +
                "second_inning_score TEXT, " +
                "score_sheet TEXT " +
                ")";

        String CREATE_TABLE_PLAYER_LIST = "CREATE TABLE player_list ( " +
                "player_id TEXT, " +
                "player_name TEXT, " +
                "player_team_rel_id TEXT " +
                ")";

        // Each row mixes innings totals (extras, total_runs, total_wicket, total_over) with one
        // batter's and one bowler's figures. The totals repeat on every row of an innings, so
        // changing one means changing all of those rows.
        String CREATE_TABLE_BATTING_DETAIL = "CREATE TABLE cric_batting_detail ( " +
                "match_score_main_id TEXT, " +
                "tournament_id TEXT, " +
                "match_id TEXT, " +
                "pool_id TEXT, " +

                "batting_team_id TEXT, " +
                "bowling_team_id TEXT, " +

                "leg_by TEXT, " +
                "wide_ball TEXT, " +
                "bye TEXT, " +
                "no_ball TEXT, " +
                "penalty TEXT, " +
                "bonus_run TEXT, " +
                "total_runs TEXT, " +
                "total_wicket TEXT," +
                "total_over TEXT, " +

                "batting_player TEXT, " +
                "bat_player_status TEXT, " +
                "bat_runs TEXT, " +
                "balls TEXT, " +
                "fours TEXT, " +
                "sixs TEXT, " +

                "bowl_by TEXT, " +
                "field_by TEXT, " +

                "bowler_player TEXT, " +
                "bowling_over TEXT, " +
                "bowling_maiden_over TEXT, " +
                "bowling_runs TEXT, " +
                "bowling_wicket TEXT, " +

                "eco_rate TEXT, " +

                "wicket_runs TEXT, " +
                "wicket_order TEXT, " +
                "wicket_over TEXT, " +
                "inning TEXT " +
                ")";

        String CREATE_TABLE_INN_BATTING_DETAIL = "CREATE TABLE inn_batting_detail ( " +
                "inning TEXT, " +
                "player_id TEXT, " +
                "player_name TEXT, " +
                "how_out TEXT, " +
                "run TEXT, " +
                "balls TEXT, " +
                "fours TEXT, " +
                "sixs TEXT, " +
                "s_r TEXT " +
                ")";

        String CREATE_TABLE_INN_BOWLING_DETAILS = "CREATE TABLE inn_bowling_details ( " +
                "inning TEXT, " +
                "player_id TEXT, " +
                "player_name TEXT, " +
                "over TEXT, " +
                "maiden TEXT, " +
                "run TEXT, " +
                "wicket TEXT, " +
                "ec TEXT " +
                ")";

        String CREATE_TABLE_INN_TOTAL_SCORE = "CREATE TABLE total_score ( " +
                "inning TEXT, " +
                "score TEXT, " +
                "inn_extra TEXT, " +
                "leg_by TEXT, " +
                "bye TEXT, " +
                "wide TEXT, " +
                "no_ball TEXT, " +
                "bonus_run TEXT, " +
                "penalties TEXT " +
                ")";

        String CREATE_TABLE_INN_FALL_OF_WICKET = "CREATE TABLE inn_fall_of_wicket ( " +
                "inning TEXT, " +
                "wicket_player TEXT, " +
                "wicket_over TEXT, " +
                "over TEXT " +
                ")";

        // There is no key or identifying column. Rows can only be told apart by their implicit
        // rowid.
        String CREATE_TABLE_MATCH_RESULT_DATA = "CREATE TABLE match_result_data ( " +
                "match_result TEXT, " +
                "total_over TEXT, " +
                "toss_winner TEXT, " +
                "batting_fielding TEXT, " +
                "winning_team TEXT, " +
                "edit TEXT " +
                ")";

        // There is no key here. user_id and match_id are the only identifying columns, and nothing
        // stops two rows for the same match.
        String CREATE_TABLE_TOURNAMENT_MAIN_SCORE = "CREATE TABLE scoreSheet_main_score ( " +
                "user_id TEXT, " +
                "match_id TEXT, " +
                "match_result_type TEXT, " +
                "match_total_over TEXT, " +
                "batting_fielding TEXT, " +
                "inning TEXT, " +
                "toss_winning TEXT, " +
                "match_winning TEXT, " +
                "team_1_score_remark TEXT, " +
                "team_2_score_remark TEXT, " +
                "man_of_match TEXT, " +
                "won_by_run TEXT, " +
                "won_by_wicket TEXT, " +
                "remark TEXT " +
                ")";

        // Every statement below is a bare CREATE TABLE without IF NOT EXISTS, so this sequence
        // only succeeds on a database that has none of these tables yet. SQLiteOpenHelper runs
        // onCreate inside a transaction, so the first statement that throws stops the rest, rolls
        // back the tables already made, and makes the open fail.
        db.execSQL(CREATE_TABLE_PARENT_CATEGORY);
        db.execSQL(CREATE_TABLE_CHILD_CATEGORY);
        db.execSQL(CREATE_TABLE_COUNTRY);
        db.execSQL(CREATE_TABLE_STATE);
        db.execSQL(CREATE_TABLE_CITY);
        db.execSQL(CREATE_TABLE_ALL_CITY);
        db.execSQL(CREATE_TABLE_ALL_SPORTS);
        db.execSQL(CREATE_TABLE_ALL_AHT_EVENTS);
        db.execSQL(CREATE_TABLE_ALL_HEIGHT);
        db.execSQL(CREATE_TABLE_ALL_WEIGHT);
        db.execSQL(GET_CREATE_ALL_SELECTIITEMS);
        db.execSQL(CREATE_TABLE_USER_PROFILE);
        db.execSQL(CREATE_TABLE_USER_SPORTS);
        db.execSQL(CREATE_TABLE_USER_SPEC);
        db.execSQL(CREATE_TABLE_INST_SPORT_FAC);
        db.execSQL(CREATE_TABLE_INSTITUTION_GROUP);
        db.execSQL(CREATE_TABLE_INSTITUTION_ASSETS);
        db.execSQL(CREATE_TABLE_INSTITUTION_TRIALS);
        db.execSQL(CREATE_TABLE_USER_CONNECTIONS);
        db.execSQL(CREATE_TABLE_USER_SCHEDULE_MANAGER);
        db.execSQL(CREATE_TABLE_USER_PENDING_SCHEDULE_EVENTS);
        db.execSQL(CREATE_TABLE_USER_PHOTO_GALLERY);
        db.execSQL(CREATE_TABLE_USER_PHOTO_FOLDER);

        db.execSQL(CREATE_TABLE_sport_certification);
        db.execSQL(CREATE_TABLE_notice_board);
        db.execSQL(CREATE_TABLE_HallOfFame);
        db.execSQL(CREATE_TABLE_Award_Accolades);

        db.execSQL(CREATE_TABLE_Slot_Manager);
        db.execSQL(CREATE_TABLE_Slot_Booked);

        // Notice option tables
        db.execSQL(CREATE_TABLE_Notice_Sport_Concat);
        db.execSQL(CREATE_TABLE_Notice_Follower_Concat);
        db.execSQL(CREATE_TABLE_Notice_Own_Concat);
        db.execSQL(CREATE_TABLE_Notice_Visibility_Concat);

        // Notification tables
        db.execSQL(CREATE_TABLE_Not_Main);
        db.execSQL(CREATE_TABLE_Not_Details);

        db.execSQL(CREATE_TABLE_tournamnetevent_organizer);
        db.execSQL(CREATE_TABLE_TOURNAMENT_TOURVENUE);
        db.execSQL(CREATE_TABLE_TOURNAMENT_EVENT);
        db.execSQL(CREATE_TABLE_TOURNAMENT);
        db.execSQL(CREATE_TABLE_TOURNAMENT_TEAM);
        db.execSQL(CREATE_TABLE_TOURNAMENT_MATCH);
        db.execSQL(CREATE_TABLE_TOURNAMENT_TEAM_PLAYER);
        db.execSQL(CREATE_TABLE_TOURNAMENT_DASHBOARD_CACHE);
        db.execSQL(CREATE_TABLE_TOURNAMENT_BRACKET_ROUND_CACHE);
        db.execSQL(CREATE_TABLE_TOURNAMENT_BRACKET_TEAM_CACHE);
        db.execSQL(CREATE_TABLE_TOURNAMENT_BRACKET_MATCH_CACHE);
        db.execSQL(CREATE_TABLE_ATTENDANCE_ALL_PERIOD_CACHE);
        db.execSQL(CREATE_TABLE_ATTENDANCE_TODAY_LIST_CACHE);
        db.execSQL(CREATE_TABLE_ATTENDANCE_MY_ATTENDANCE_LIST_CACHE);
        db.execSQL(CREATE_TABLE_ATTENDANCE_MARK_ATTENDANCE_LIST_CACHE);
        db.execSQL(CREATE_TABLE_ATTENDANCE_MANAGE_STUDENT_CACHE);
        db.execSQL(CREATE_TABLE_ATTENDANCE_MY_ATTN_STATUS_CACHE);
        db.execSQL(CREATE_TABLE_SCHEDULE_LIST);
        db.execSQL(CREATE_TOURNAMENT_MYEVENT_TABLE);


        // Community
        db.execSQL(CREATE_TABLE_COMMUNITY_MASTER);
        db.execSQL(CREATE_TABLE_COMMUNITY_POST_RELATION_REFERENCE);
        db.execSQL(CREATE_TABLE_COMMUNITY_ROLE_RELATION_REFERENCE);

        db.execSQL(CREATE_TABLE_COMMUNITY_POST_DETAILS);

        db.execSQL(CREATE_TABLE_COMMUNITY_POST_FILE_RELATION);
        db.execSQL(CREATE_TABLE_COMMUNITY_POST_VIDEO_RELATION);

        db.execSQL(CREATE_TABLE_COMMUNITY_POST_RELATION);

        db.execSQL(CREATE_TABLE_COMMUNITY_MEMBERS);

        db.execSQL(CREATE_TABLE_COMMUNITY_NOTICES);
        db.execSQL(CREATE_COMMUNITY_COMMENT_DETAILS);


        // Tournament pool, match and score tables

        db.execSQL(CREATE_TABLE_TOURNAMENT_POOL_TABLE);
        db.execSQL(CREATE_TABLE_POOL_DETAILS);
        db.execSQL(CREATE_TABLE_MATCH_DETAILS);
        db.execSQL(CREATE_TABLE_RESULT_DETAILS);
        db.execSQL(CREATE_TABLE_PLAYER_LIST);
        db.execSQL(CREATE_TABLE_BATTING_DETAIL);
        db.execSQL(CREATE_TABLE_INN_BATTING_DETAIL);
        db.execSQL(CREATE_TABLE_INN_BOWLING_DETAILS);
        db.execSQL(CREATE_TABLE_INN_TOTAL_SCORE);
        db.execSQL(CREATE_TABLE_INN_FALL_OF_WICKET);
        db.execSQL(CREATE_TABLE_MATCH_RESULT_DATA);

        // Tournament double player entry
        db.execSQL(CREATE_TABLE_TOURNAMENT_DOUBLE_PLAYER);

        db.execSQL(CREATE_TABLE_TOURNAMENT_MAIN_SCORE);
        // Players bowling detail
        db.execSQL(CREATE_TABLE_SCORESHEET_BOWLING);
        // Players batting detail
        db.execSQL(CREATE_TABLE_SCORESHEET_BATTING_DETAIL);
        // Fall of wicket
        db.execSQL(CREATE_TABLE_SCORESHEET_FOWICKET);
        // Inning extras
        db.execSQL(CREATE_TABLE_SCORESHEET_INNING_EXTRA);
        // Overall score
        db.execSQL(CREATE_TABLE_SCORESHEET_OVERALL_SCORE);
        // Commit status
        db.execSQL(CREATE_TABLE_SCORESHEET_COMMIT);
        // Tournament player detail
        db.execSQL(CREATE_TABLE_TOURNAMENT_PLAYER);
        // Sports clubs list
        db.execSQL(CREATE_TABLE_SPORTS_CLUBS);

    }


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

    // Recreates every table of the current schema after an upgrade.
    public void onCrAfterUpgrade(SQLiteDatabase db) {

        Log.e("Db version", String.valueOf(DATABASE_VERSION));
        // No statement here uses IF NOT EXISTS, so each table must be gone before this runs. The
        // first table that still exists makes execSQL throw SQLiteException, and every later table
        // in this method is then not created.
        db.execSQL("CREATE TABLE Items_Selections(id INTEGER PRIMARY KEY,item_select_title TEXT,item_select_id TEXT,item_select_name TEXT,item_select_flag TEXT)");

        // "id INTEGER PRIMARY KEY" makes id an alias of the rowid. An insert that leaves id out
        // gets the current largest id plus one, so an empty table fills as 1, 2, 3. An insert that
        // repeats an existing id fails unless a conflict strategy such as replace is used.
        db.execSQL("CREATE TABLE User_Sports(id INTEGER PRIMARY KEY,sports_server_id TEXT,sports_name TEXT,sports_variant TEXT,sports_count TEXT)");
        db.execSQL("CREATE TABLE User_Speciality(id INTEGER PRIMARY KEY,spec_name TEXT,spec_flag TEXT)");
        db.execSQL("CREATE TABLE Institute_Sport_Facility(id INTEGER PRIMARY KEY, TEXT,facility_name TEXT,facility_variants TEXT,facility_counts TEXT)");
        db.execSQL("CREATE TABLE Institution_Groups(id INTEGER PRIMARY KEY,inst_super_group_id TEXT,inst_group_id TEXT,inst_group_name TEXT,inst_group_child_count TEXT,inst_group_parent_id TEXT,inst_group_level TEXT)");
        db.execSQL("CREATE TABLE Institution_Assets(id INTEGER PRIMARY KEY,inst_asset_type TEXT,inst_asset_parent TEXT,inst_asset_id TEXT,inst_asset_user_type TEXT,inst_asset_name TEXT,inst_asset_gender TEXT,inst_asset_dob TEXT,inst_asset_image_url TEXT,inst_asset_location TEXT,inst_asset_main_sport TEXT,inst_asset_other_sport TEXT,inst_asset_status TEXT,inst_asset_remarks TEXT)");
        db.execSQL("CREATE TABLE Institution_Trials(id INTEGER PRIMARY KEY,inst_trial_id TEXT,inst_trial_name TEXT,inst_trial_sport TEXT,inst_trial_level TEXT,inst_trial_date_created TEXT,inst_trial_date_start TEXT,inst_trial_date_end TEXT,inst_trial_total_invited TEXT,inst_trial_total_accepted TEXT,inst_trial_total_scheduled TEXT,inst_trial_total_selected TEXT,inst_trial_total_rejected TEXT,inst_trial_total_waitlisted TEXT,inst_trial_total_pending TEXT)");
        db.execSQL("CREATE TABLE User_Connections(id INTEGER PRIMARY KEY,friend_id TEXT,friend_root_type TEXT,friend_parent_type TEXT,friend_child_type TEXT,image_path TEXT,friend_name TEXT,friend_loc TEXT,friend_sport TEXT,connection_status TEXT,rquest_message TEXT,connection_id TEXT,public_connection_type TEXT)");
        db.execSQL("CREATE TABLE Schedule_Manager(id INTEGER PRIMARY KEY,schedule_creator TEXT,event_server_id TEXT,subject TEXT,date_from TEXT,date_to TEXT,time_from TEXT,time_to TEXT,all_day TEXT,location TEXT,description TEXT,repeat TEXT,reminder TEXT,event_right TEXT,invited_by TEXT,invited_by_type TEXT)");
        db.execSQL("CREATE TABLE Schedule_Pending_Events(id INTEGER PRIMARY KEY,schedule_title TEXT,subject_type TEXT,schedule_action_type TEXT,schedule_info_type TEXT,object_id TEXT,notif_id TEXT,data_id TEXT,friend_id TEXT,friend_name TEXT,friend_type TEXT,friend_mobile TEXT,friend_image TEXT,ack_time TEXT)");
        db.execSQL("CREATE TABLE Photo_Gallery(id INTEGER PRIMARY KEY,photo_id TEXT,photo_path TEXT,folder_id TEXT,folder_name TEXT,photo_date TEXT)");
        db.execSQL("CREATE TABLE Photo_Folder(id INTEGER PRIMARY KEY,folder_id TEXT,folder_name TEXT)");
        String CREATE_TABLE_INS_ASSET_SPORT_CER = "CREATE TABLE sport_certification ( id INTEGER PRIMARY KEY, server_id TEXT, issuing_authority TEXT, certificate_name TEXT, certificate_year TEXT )";
        db.execSQL(CREATE_TABLE_INS_ASSET_SPORT_CER);
        String CREATE_TABLE_NOTICE_BOARD = "CREATE TABLE notice_board ( id INTEGER PRIMARY KEY, server_id TEXT, notice_subject TEXT, notice_details TEXT, notice_follower TEXT, notice_sport TEXT, notice_start_date TEXT, notice_expire_date TEXT, notice_category TEXT, notice_visibility TEXT )";
        db.execSQL(CREATE_TABLE_NOTICE_BOARD);
        String CREATE_TABLE_HAll_OF_FAME = "CREATE TABLE Hall_Of_Fame(id INTEGER PRIMARY KEY,server_id TEXT,title TEXT,description TEXT,img_1_path TEXT,img_2_path TEXT,img_3_path TEXT,img_1_id TEXT,img_2_id TEXT,img_3_id TEXT,status TEXT)";
        db.execSQL(CREATE_TABLE_HAll_OF_FAME);

        // The trailing semicolon is accepted because the string still holds a single statement.
        // execSQL runs only one statement, so nothing may follow the semicolon in the same string.
        String CREATE_TABLE_AWARDS_ACCOLADES_TABLE_CONTACTS = "CREATE TABLE awardsandaccolades(id INTEGER PRIMARY KEY,userid TEXT,award_event_name TEXT,decrpt TEXT,award_year TEXT,award_name TEXT,award_represent TEXT);";

        db.execSQL(CREATE_TABLE_AWARDS_ACCOLADES_TABLE_CONTACTS);
        // slot_total and slot_booked are TEXT. Any comparison between them made in SQL needs CAST,
        // or "10" compares below "9".
        db.execSQL("CREATE TABLE Slot_Manager(id INTEGER PRIMARY KEY,group_id TEXT,slot_day TEXT,slot_total TEXT,slot_booked TEXT,slot_month TEXT,slot_year TEXT)");
        db.execSQL("CREATE TABLE Slot_Booked(id INTEGER PRIMARY KEY,booked_by_for_me TEXT,slot_id TEXT,slot_name TEXT,slot_date TEXT,slot_start TEXT,slot_end TEXT,slot_price TEXT,slot_location TEXT,slot_booker_id TEXT,slot_booker_name TEXT,slot_booker_type TEXT,slot_booker_image_path TEXT,slot_booking_order_id TEXT,slot_booking_date TEXT,slot_invoice_p1 TEXT,slot_invoice_p2 TEXT,slot_invoice_p3 TEXT,slot_show_rate_dispute TEXT,slot_rate_action TEXT,slot_rate_points TEXT,slot_rate_comment TEXT,slot_dispute_action TEXT,slot_dispute_date TEXT,slot_dispute_comment TEXT,slot_dispute_status TEXT,slot_dispute_allsp_date TEXT,slot_dispute_allsp_response TEXT)");


        db.execSQL("CREATE TABLE table_notice_sport ( sport_id INTEGER PRIMARY KEY, sport_view_name TEXT)");
        db.execSQL("CREATE TABLE table_notice_follower ( follower_id INTEGER PRIMARY KEY, follower_view_name TEXT)");
        db.execSQL("CREATE TABLE table_notice_own ( own_id INTEGER PRIMARY KEY, own_view_name TEXT)");
        // This table has no key column, only the implicit rowid. The same own_view_name can
        // therefore be stored any number of times, and clearing it needs a DELETE before
        // refilling.
        db.execSQL("CREATE TABLE table_notice_visibility ( own_view_name TEXT)");

        db.execSQL("CREATE TABLE Notification_Main(id INTEGER PRIMARY KEY,not_main_id TEXT,not_main_name TEXT,not_main_sub_name TEXT,not_main_count TEXT,not_main_is_root TEXT,not_main_last_sync TEXT)");
        db.execSQL("CREATE TABLE Notification_Details(id INTEGER PRIMARY KEY,not_detail_id TEXT,not_main_id TEXT,not_main_sub_name TEXT,not_detail_date_time TEXT,not_detail_title TEXT,not_detail_msg TEXT,not_detail_read_flag TEXT,not_detail_other_id TEXT,not_detail_other_child_type TEXT,not_detail_other_name TEXT,not_detail_other_image_url TEXT,not_detail_other_loc TEXT,not_detail_key_value TEXT)");

        String CREATE_TABLE_T_ORG = "CREATE TABLE tournament_tournamentevent_organizer (id INTEGER PRIMARY KEY,userid TEXT, eo_name TEXT, eo_email TEXT, eo_contact TEXT )";


        db.execSQL(CREATE_TABLE_T_ORG);

        String CREATE_TABLE_T_VEN = "CREATE TABLE tournament_tourvenue (id INTEGER PRIMARY KEY,userid TEXT, address TEXT, tv_name TEXT, tv_email TEXT, tv_contact TEXT )";


        db.execSQL(CREATE_TABLE_T_VEN);

        // The tournament tables from here on have no PRIMARY KEY or UNIQUE constraint. Writing the
        // same event_id twice leaves two rows, and a lookup by event_id then returns both. A
        // refresh that should not duplicate has to delete before it inserts.
        String CREATE_TABLE_T_EVENT = "CREATE TABLE tournament_event_table ( event_id TEXT, user_id TEXT, event_name TEXT, event_start_date TEXT, event_end_date TEXT,event_registration_start_date TEXT,event_registration_last_date TEXT,event_withdrawal_date TEXT,event_organizer TEXT,event_venue TEXT,event_status TEXT,created_by TEXT,created_id TEXT,event_ownership TEXT)";
        db.execSQL(CREATE_TABLE_T_EVENT);

        String CREATE_TABLE_T_TOURNAMENT = "CREATE TABLE tournament_tournament_table ( tournament_id TEXT, event_id TEXT, tournament_server_id TEXT, tournament_name TEXT, tournament_sport_id TEXT, tournament_sport_name TEXT,tournament_type TEXT,tournament_format TEXT,tournament_status TEXT,tournament_owner TEXT,tournament_created_by TEXT,tournament_category TEXT,tournament_main_format TEXT,tournament_child_format TEXT,gender TEXT, eo TEXT, eo_id TEXT, venues TEXT, venues_id TEXT,max_teams TEXT,tournament_gametype TEXT)";
        db.execSQL(CREATE_TABLE_T_TOURNAMENT);

        String CREATE_TABLE_T_TEAM = "CREATE TABLE tournament_team_table ( team_tournament_id TEXT,team_id TEXT,team_name TEXT,team_sport_id TEXT,team_sport_name TEXT,team_player_id TEXT,team_player_name TEXT,team_owner_name TEXT,team_type TEXT,team_owner_id TEXT)";

        db.execSQL(CREATE_TABLE_T_TEAM);
        db.execSQL("CREATE TABLE tournament_match_table ( match_id TEXT,tournament_id TEXT,tournament_name TEXT,tm_rel TEXT,tm_opponent_id TEXT,tm_opponent_name TEXT,match_start_at TEXT,match_schedule_id TEXT,match_winner TEXT,match_looser TEXT, FOREIGN KEY(tournament_id)  REFERENCES tournament_team_table (team_tournament_id ))");

        // The same rule applies as for tournament_match_table: the reference is checked only with
        // foreign keys switched on.
        db.execSQL("CREATE TABLE tournament_player_table ( tournament_id TEXT,team_id TEXT,player_name TEXT,player_user_id TEXT,FOREIGN KEY (tournament_id)  REFERENCES tournament_team_table (team_tournament_id ))");

        String CREATE_TABLE_T_DASHBOARD = "CREATE TABLE tournament_dashboard_table ( tm_id TEXT,tm_name TEXT,tm_format TEXT,tm_elimination_id TEXT,tm_max_team TEXT,bracket_size TEXT,possible_round TEXT)";
        db.execSQL(CREATE_TABLE_T_DASHBOARD);
        String CREATE_TABLE_T_BRACKET_ROUND = "CREATE TABLE tournament_bracket_round_table ( round_no TEXT,round_name TEXT,round_is_final TEXT,round_status TEXT,tm_id TEXT,round_id TEXT )";

        db.execSQL(CREATE_TABLE_T_BRACKET_ROUND);

        String CREATE_TABLE_T_BRACKET_TEAM = "CREATE TABLE tournament_bracket_team_table ( team_id1 TEXT,team_name1 TEXT,team_seed1 TEXT,team_id2 TEXT,team_name2 TEXT,team_seed2 TEXT,match_id TEXT,tournament_id TEXT,match_no TEXT,round_no TEXT )";
        db.execSQL(CREATE_TABLE_T_BRACKET_TEAM);
        String CREATE_TABLE_T_BRACKET_MATCH = "CREATE TABLE tournament_bracket_match_table ( match_id TEXT,match_tm_id TEXT,match_show TEXT,match_status TEXT,match_no TEXT,round_no TEXT,match_schedule_id TEXT,round_id TEXT,mst TEXT)";
        db.execSQL(CREATE_TABLE_T_BRACKET_MATCH);
        // Attendance dates are TEXT. Range filters on attn_date_from and attn_date_to compare as
        // strings, so they order correctly only when every value uses one fixed-width, year-first
        // layout.
        String CREATE_TABLE_ATTN_AP = "CREATE TABLE attendance_all_period_table ( period_id TEXT,period_name TEXT,attn_date_from TEXT,attn_date_to TEXT,sport_name TEXT,subgroups TEXT,period_status TEXT)";
        db.execSQL(CREATE_TABLE_ATTN_AP);
        String CREATE_TABLE_ATTN_DAL = "CREATE TABLE attendance_today_attandance_list ( period_id TEXT,period_name TEXT,subgroups TEXT,date_from TEXT,date_to TEXT)";

        db.execSQL(CREATE_TABLE_ATTN_DAL);
        String CREATE_TABLE_ATTN_MAL = "CREATE TABLE attendance_my_attendance_list ( period_id TEXT,attn_period_name TEXT,attn_date_from TEXT,attn_date_to TEXT,sport_name TEXT)";

        db.execSQL(CREATE_TABLE_ATTN_MAL);
        String CREATE_TABLE_ATTN_MSA = "CREATE TABLE attendance_mark_stu_attendance ( student_id TEXT,student_name TEXT,student_grup TEXT,scheduled_status TEXT,mark_status TEXT)";
        db.execSQL(CREATE_TABLE_ATTN_MSA);
        String CREATE_TABLE_ATTN_MS = "CREATE TABLE attendance_manage_student ( student_id TEXT,student_user_id TEXT,student_name TEXT,student_subgroup TEXT,student_subgroup_id TEXT)";
        db.execSQL(CREATE_TABLE_ATTN_MS);
        String CREATE_TABLE_MY_ATTN_STATUS = "CREATE TABLE attendance_my_attn_status ( start_date TEXT,attn_status TEXT)";
        db.execSQL(CREATE_TABLE_MY_ATTN_STATUS);
        String CREATE_TABLE_SCHEDULE_LIST = "CREATE TABLE schedule_list ( schedule_id TEXT,is_active TEXT,match_start_time TEXT,match_venue TEXT,remarks TEXT)";
        db.execSQL(CREATE_TABLE_SCHEDULE_LIST);
        String CREATE_TABLE_UPCOMING_T = "CREATE TABLE tournament_mytournament_event_table ( mytournament_event_id TEXT, mytournament_user_id TEXT, mytournament_event_name TEXT, mytournament_event_start_date TEXT, mytournament_event_end_date TEXT,mytournament_event_registration_start_date TEXT,mytournament_event_registration_last_date TEXT,mytournament_event_withdrawal_date TEXT,mytournament_created_by TEXT,mytournament_owner_id TEXT)";

        db.execSQL(CREATE_TABLE_UPCOMING_T);
        String CREATE_TABLE_COMMUNITY_MASTER_COMMUNITY = "CREATE TABLE community_master_community ( user_id TEXT, comm_id TEXT, comm_is_hold TEXT, comm_name TEXT, comm_desc TEXT,comm_role TEXT,comm_t_pending_post TEXT,comm_t_publish_post TEXT,comm_type TEXT,comm_about TEXT,comm_sports TEXT,comm_url TEXT,comm_image_uri TEXT,member_count TEXT,comm_role_id TEXT,post_right TEXT,star_member TEXT,user_req_type TEXT,user_status TEXT)";

        db.execSQL(CREATE_TABLE_COMMUNITY_MASTER_COMMUNITY);
        String CREATE_TABLE_COMMUNITY_POST_REL_REF = "CREATE TABLE community_post_rel_ref ( image TEXT, image_id TEXT, video TEXT, video_id TEXT, feed TEXT,feed_id TEXT,artical TEXT,artical_id TEXT)";

        db.execSQL(CREATE_TABLE_COMMUNITY_POST_REL_REF);
        String CREATE_TABLE_COMMUNITY_ROLE_REL_REF = "CREATE TABLE community_role_rel_ref ( super_admin TEXT, super_admin_id TEXT, admin TEXT, admin_id TEXT, member TEXT,member_id TEXT,content_creator TEXT,content_creator_id TEXT)";


        db.execSQL(CREATE_TABLE_COMMUNITY_ROLE_REL_REF);
        String CREATE_TABLE_COMMUNITY_POST_DETAIL = "CREATE TABLE community_post_details ( user_id TEXT, comm_id TEXT, post_id TEXT, post_user_id TEXT, post_user_name TEXT,post_user_img TEXT,post_type_id TEXT, post_title TEXT,post_description TEXT, post_enter_date_time TEXT,post_update_date_time TEXT, user_like_status TEXT,video_rel_id TEXT, video_url TEXT,video_type TEXT, no_of_like TEXT,like_rights TEXT, comment_rights TEXT,edit_rights TEXT,post_status TEXT,image_url TEXT,img_file_id TEXT)";


        db.execSQL(CREATE_TABLE_COMMUNITY_POST_DETAIL);
        String CREATE_TABLE_COMMUNITY_POST_FILE_RELATION = "CREATE TABLE community_post_file_relation ( comm_id TEXT, post_id TEXT, post_user_id TEXT, post_file_id TEXT, post_file_path TEXT)";

        db.execSQL(CREATE_TABLE_COMMUNITY_POST_FILE_RELATION);
        String CREATE_TABLE_COMMUNITY_POST_VIDEO_RELATION = "CREATE TABLE community_post_video_relation ( comm_id TEXT, post_id TEXT, post_user_id TEXT, post_video_id TEXT, post_video_path TEXT)";


        db.execSQL(CREATE_TABLE_COMMUNITY_POST_VIDEO_RELATION);
        String CREATE_TABLE_COMMUNITY_POST_RELATION = "CREATE TABLE community_post_relation ( comm_id TEXT, post_id TEXT)";

        db.execSQL(CREATE_TABLE_COMMUNITY_POST_RELATION);
        String CREATE_TABLE_COMMUNITY_MEMBER = "CREATE TABLE community_member ( user_id TEXT, member_name TEXT, location TEXT, community_role TEXT, allsport_role TEXT, profile_image_url TEXT,star_act TEXT,is_star TEXT,upgrade_act TEXT, remove_act TEXT)";


        db.execSQL(CREATE_TABLE_COMMUNITY_MEMBER);
        // comm_notice_id is declared last but still aliases the rowid; the column position does
        // not matter for INTEGER PRIMARY KEY. Notices inserted without an id are numbered
        // automatically. Notices inserted with an id already stored fail unless they are replaced.
        String CREATE_TABLE_COMMUNITY_NOTICE_DETAILS = "CREATE TABLE community_notice_details ( comm_id TEXT, comm_notice_details TEXT, comm_notice_desc TEXT, comm_notice_title TEXT, comm_notice_link TEXT, comm_notice_type TEXT, comm_notice_start_date TEXT, comm_notice_end_date TEXT, comm_notice_id INTEGER PRIMARY KEY )";
        db.execSQL(CREATE_TABLE_COMMUNITY_NOTICE_DETAILS);
        // comment_id follows the same rowid rule. When the stored comment_id values are the ones
        // supplied on insert, a repeated comment_id cannot be kept twice.
        String CREATE_TABLE_COMMUNITY_COMMENT_DETAILS = "CREATE TABLE community_comment_details ( comm_id TEXT, post_id TEXT, comment_id INTEGER PRIMARY KEY, comment_user_id TEXT, comment_user_name TEXT, comment_profile_image_url TEXT, comment_text TEXT, comment_date_time TEXT, comment_delete_rights TEXT )";
        db.execSQL(CREATE_TABLE_COMMUNITY_COMMENT_DETAILS);
        // The pool and match tables hold no keys. pool_id links pool_table, pool_details and
        // match_details only by matching values, and nothing stops a pool_id in match_details that
        // is absent from pool_table.
        db.execSQL("CREATE TABLE pool_table ( pool_id TEXT, pool_name TEXT, pool_status TEXT, pool_score_format TEXT )");

        db.execSQL("CREATE TABLE pool_details ( pool_id TEXT, score_id TEXT, team_name TEXT, played TEXT, wins TEXT, losses TEXT, draw TEXT, nrr TEXT, points TEXT )");
        db.execSQL("CREATE TABLE match_details ( pool_id TEXT, match_id TEXT, team_A_id TEXT, team_A_name TEXT, team_B_id TEXT, team_B_name TEXT, match_status TEXT, match_venue_id TEXT, match_venue TEXT, match_date TEXT, match_winner TEXT, score_card TEXT, match_details TEXT ,create_schedule TEXT, match_result TEXT, match_published TEXT )");
        db.execSQL("CREATE TABLE tm_result_details ( match_score_main_id TEXT, match_status TEXT, total_over TEXT, toss_winning_team TEXT, bat_field TEXT, winning_team TEXT, team_a_name TEXT, team_a_remark TEXT, team_b_name TEXT, team_b_remark TEXT, man_of_the_match TEXT, won_by_run TEXT, won_by_wicket TEXT, remark TEXT, inning TEXT, batting_team_id TEXT, bowling_team_id TEXT, first_inning_score TEXT, second_inning_score TEXT, score_sheet TEXT )");

        db.execSQL("CREATE TABLE player_list ( player_id TEXT, player_name TEXT, player_team_rel_id TEXT )");

        // Runs, balls, overs and wickets are all TEXT. SUM or ORDER BY over them in SQL treats
        // them as strings or converts them on the fly. An over value such as "4.3" sorts as text,
        // not as a count of balls.
        db.execSQL("CREATE TABLE cric_batting_detail ( match_score_main_id TEXT, tournament_id TEXT, match_id TEXT, pool_id TEXT, batting_team_id TEXT, bowling_team_id TEXT, leg_by TEXT, wide_ball TEXT, bye TEXT, no_ball TEXT, penalty TEXT, bonus_run TEXT, total_runs TEXT, total_wicket TEXT,total_over TEXT, batting_player TEXT, bat_player_status TEXT, bat_runs TEXT, balls TEXT, fours TEXT, sixs TEXT, bowl_by TEXT, field_by TEXT, bowler_player TEXT, bowling_over TEXT, bowling_maiden_over TEXT, bowling_runs TEXT, bowling_wicket TEXT, eco_rate TEXT, wicket_runs TEXT, wicket_order TEXT, wicket_over TEXT, inning TEXT )");

        db.execSQL("CREATE TABLE inn_batting_detail ( inning TEXT, player_id TEXT, player_name TEXT, how_out TEXT, run TEXT, balls TEXT, fours TEXT, sixs TEXT, s_r TEXT )");

        db.execSQL("CREATE TABLE inn_bowling_details ( inning TEXT, player_id TEXT, player_name TEXT, over TEXT, maiden TEXT, run TEXT, wicket TEXT, ec TEXT )");

        db.execSQL("CREATE TABLE total_score ( inning TEXT, score TEXT, inn_extra TEXT, leg_by TEXT, bye TEXT, wide TEXT, no_ball TEXT, bonus_run TEXT, penalties TEXT )");


        db.execSQL("CREATE TABLE inn_fall_of_wicket ( inning TEXT, wicket_player TEXT, wicket_over TEXT, over TEXT )");
        db.execSQL("CREATE TABLE match_result_data ( match_result TEXT, total_over TEXT, toss_winner TEXT, batting_fielding TEXT, winning_team TEXT, edit TEXT )");
        // The scoreSheet tables repeat the result fields of tm_result_details and
        // match_result_data under different column names. A writer filling one does not fill the
        // others.
        db.execSQL("CREATE TABLE scoreSheet_main_score ( user_id TEXT, match_id TEXT, match_result_type TEXT, match_total_over TEXT, batting_fielding TEXT, inning TEXT, toss_winning TEXT, match_winning TEXT, team_1_score_remark TEXT, team_2_score_remark TEXT, man_of_match TEXT, won_by_run TEXT, won_by_wicket TEXT, remark TEXT )");
        // These statements run last, so any failure above leaves their tables uncreated. Each
        // constant must also hold exactly one statement for execSQL.
        db.execSQL(CREATE_TABLE_SCORESHEET_BOWLING);
        db.execSQL(CREATE_TABLE_SCORESHEET_BATTING_DETAIL);
        db.execSQL(CREATE_TABLE_SCORESHEET_FOWICKET);
        db.execSQL(CREATE_TABLE_SCORESHEET_INNING_EXTRA);
        db.execSQL(CREATE_TABLE_SCORESHEET_OVERALL_SCORE);
        db.execSQL(CREATE_TABLE_SCORESHEET_COMMIT);
        db.execSQL(CREATE_TABLE_TOURNAMENT_PLAYER);
        db.execSQL(CREATE_TABLE_TOURNAMENT_DOUBLE_PLAYER);
        db.execSQL(CREATE_TABLE_SPORTS_CLUBS);
    }

    /*
     * Runs the schema changes for each version step after oldVersion up to newVersion,
     * then recreates the tables.
     */
    public void onUpgradeOldFunction(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        int i;
        // Steps run in ascending order, one switch pass per version, from oldVersion+1 through
        // newVersion inclusive. For example, oldVersion 3 and newVersion 12 runs steps 4 to 12:
        // nine passes, so the shared drops and onDelete each run nine times. When oldVersion is
        // not below newVersion, the loop body never runs and only onCreate below executes.
        for (i=oldVersion+1;i<=newVersion;i++)
        {
            // A version with no case here, such as 1 or anything above 12, matches nothing, and
            // the loop passes over it with no change. A new schema version needs its own case for
            // its changes to happen in this loop.
            switch(i)
            {
                // Step 2 only creates a table. It drops nothing and does not call onDelete, unlike
                // steps 4 onward, so data from version 1 is kept.
                case 2:
                    // Plain CREATE TABLE has no IF NOT EXISTS, so SQLite raises an error and
                    // execSQL throws if Slot_Booked already exists. Step 2 therefore assumes a
                    // database that has never had this table. Every column but id is TEXT, so
                    // prices, dates and points are stored and ordered as text: a slot_price of 9
                    // sorts after 10.
                    sqLiteDatabase.execSQL("CREATE TABLE Slot_Booked(id INTEGER PRIMARY KEY,booked_by_for_me TEXT,slot_id TEXT,slot_name TEXT,slot_date TEXT,slot_start TEXT,slot_end TEXT,slot_price TEXT,slot_location TEXT,slot_booker_id TEXT,slot_booker_name TEXT,slot_booker_type TEXT,slot_booker_image_path TEXT,slot_booking_order_id TEXT,slot_booking_date TEXT,slot_invoice_p1 TEXT,slot_invoice_p2 TEXT,slot_invoice_p3 TEXT,slot_show_rate_dispute TEXT,slot_rate_action TEXT,slot_rate_points TEXT,slot_rate_comment TEXT,slot_dispute_action TEXT,slot_dispute_date TEXT,slot_dispute_comment TEXT,slot_dispute_status TEXT,slot_dispute_allsp_date TEXT,slot_dispute_allsp_response TEXT)");
                    // Without this break, control falls into case 3 and runs its ALTER statements
                    // during the version 2 pass. The next pass would run them again, and the
                    // second ADD COLUMN of an existing column would throw.
                    break;
                // Step 3 changes User_Profile in place, keeping its rows, and adds two tables.
                // Like step 2, it drops nothing and calls no onDelete.
                case 3:
                    // ADD COLUMN fails if User_Profile is absent or already has the column. Step 3
                    // therefore needs User_Profile to exist before the upgrade without these four
                    // columns. Existing rows keep their data and read NULL in each new column.
                    sqLiteDatabase.execSQL("ALTER TABLE User_Profile ADD COLUMN user_institute_type TEXT");
                    sqLiteDatabase.execSQL("ALTER TABLE User_Profile ADD COLUMN user_institute_courses TEXT");
                    sqLiteDatabase.execSQL("ALTER TABLE User_Profile ADD COLUMN user_institute_number TEXT");
                    sqLiteDatabase.execSQL("ALTER TABLE User_Profile ADD COLUMN user_institute_establishment_year TEXT");
                    // Like Slot_Booked, these two creates lack IF NOT EXISTS and throw if either
                    // table is already present. A failure here stops the loop after the
                    // User_Profile columns have already been added.
                    sqLiteDatabase.execSQL("CREATE TABLE Institution_Groups(id INTEGER PRIMARY KEY,inst_super_group_id TEXT,inst_group_id TEXT,inst_group_name TEXT,inst_group_child_count TEXT,inst_group_parent_id TEXT,inst_group_level TEXT)");
                    sqLiteDatabase.execSQL("CREATE TABLE Institution_Assets(id INTEGER PRIMARY KEY,inst_asset_type TEXT,inst_asset_parent TEXT,inst_asset_id TEXT,inst_asset_user_type TEXT,inst_asset_name TEXT,inst_asset_gender TEXT,inst_asset_dob TEXT,inst_asset_image_url TEXT,inst_asset_location TEXT,inst_asset_main_sport TEXT,inst_asset_other_sport TEXT,inst_asset_status TEXT,inst_asset_remarks TEXT)");
                    // As in step 2, leaving out this break would run step 4's drops and onDelete
                    // during the version 3 pass as well as on the next pass.
                    break;
                case 4:
                    // Steps 4 through 12 are cumulative: each repeats every drop of the step
                    // before it and may add newer tables. IF EXISTS turns a drop of an absent
                    // table into a no-op, which is what lets the repeated drops of a multi-step
                    // upgrade pass without error. Slot_Booked, User_Profile, Institution_Groups
                    // and Institution_Assets from steps 2 and 3 appear in none of these drop
                    // lists.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    // onDelete receives the same database object as the drops and runs after them
                    // within the step. Every step from 4 through 12 ends with this call, so how
                    // often it runs depends on how many of those steps the upgrade spans.
                    onDelete(sqLiteDatabase);
                    break;
                case 5:
                    // Step 5 runs the same statements as step 4. A database already at 4 still
                    // loses the same tables and runs onDelete again on the way to 5.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    onDelete(sqLiteDatabase);
                    break;
                case 6:
                    // Step 6 extends step 5's list with drops for the tournament dashboard and
                    // bracket tables, the attendance tables, schedule_list and
                    // tournament_mytournament_event_table.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    // Steps 4 and 5 leave these tables alone; step 6 is where they are first
                    // dropped, and every later step drops them again.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");
                    onDelete(sqLiteDatabase);
                    break;
                case 7:
                    // Step 7 runs the same statements as step 6. A database at 6 moving to 7 loses
                    // the same tables again and calls onDelete once more.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");
                    onDelete(sqLiteDatabase);
                    break;
                case 8:
                    // Step 8 is step 7's list plus the community tables at the end.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_master_community");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_member");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_notice_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_comment_details");
                    onDelete(sqLiteDatabase);
                    break;
                case 9:
                    // Step 9 is step 8's list plus the pool tables, the match and innings tables,
                    // and the scoresheet tables.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_master_community");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_member");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_notice_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_comment_details");

                    // The pool, match and innings tables are first dropped in step 9. An upgrade
                    // that ends at 8 or below keeps them.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tm_result_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS player_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cric_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_bowling_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS total_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_fall_of_wicket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_result_data");

                    // The scoresheet drops take their names from the static fields, so they remove
                    // whatever tables those fields name when the step runs. cric_batting_detail,
                    // dropped above, and batting_detail, dropped here, are separate tables, and
                    // both are removed.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BATTING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BOWLING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_OVERALL_SCORE);
                    // This name has no field and is written inline. SQLite matches table names
                    // without regard to ASCII case, so it also drops a table created as
                    // scoresheet_main_score.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS scoreSheet_main_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_FALL_OF_WICKET);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_INNING_EXTRA);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_COMMIT);
                    onDelete(sqLiteDatabase);
                    break;
                case 10:
                    // Step 10 runs the same statements as step 9. Since each drop is IF EXISTS,
                    // repeating them on a database that has just passed step 9 throws nothing.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_master_community");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_member");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_notice_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_comment_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tm_result_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS player_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cric_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_bowling_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS total_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_fall_of_wicket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_result_data");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BATTING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BOWLING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_OVERALL_SCORE);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS scoreSheet_main_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_FALL_OF_WICKET);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_INNING_EXTRA);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_COMMIT);
                    onDelete(sqLiteDatabase);
                    break;
                case 11:
                    // Step 11 runs the same statements as steps 9 and 10.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_master_community");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_member");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_notice_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_comment_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tm_result_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS player_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cric_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_bowling_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS total_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_fall_of_wicket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_result_data");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BATTING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BOWLING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_OVERALL_SCORE);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS scoreSheet_main_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_FALL_OF_WICKET);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_INNING_EXTRA);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_COMMIT);
                    onDelete(sqLiteDatabase);
                    break;
                case 12:
                    // Step 12 is step 11's list plus the tournament player, tournament double
                    // player and sports club tables at the end.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Departments");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Institute_Sport_Activity");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Cricket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Football");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Basketball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Hockey");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Volleyball");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Tennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Badminton");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_TableTennis");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Golf");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Sport_Athletics");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Athletic_Events");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS awardsandaccolades");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_certification");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notice_board");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_sport");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_follower");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_own");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_notice_visibility");


                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournamentevent_organizer");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tourvenue");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_event_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_tournament_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_team_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_player_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_dashboard_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_match_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_round_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_bracket_team_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_all_period_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_today_attandance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attendance_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_mark_stu_attendance");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_manage_student");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance_my_attn_status");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS schedule_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tournament_mytournament_event_table");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_master_community");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_role_rel_ref");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_file_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_post_video_relation");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_member");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_notice_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS community_comment_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_table");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pool_details");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tm_result_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS player_list");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cric_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_batting_detail");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_bowling_details");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS total_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inn_fall_of_wicket");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS match_result_data");

                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BATTING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_BOWLING_DETAIL);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_OVERALL_SCORE);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS scoreSheet_main_score");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_FALL_OF_WICKET);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_INNING_EXTRA);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SCORESHEET_COMMIT);
                    // Of the steps in this loop, only step 12 drops these three tables. An upgrade
                    // that ends at 11 or below leaves them and their rows in place.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_TOURNAMENT_PLAYER);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_TOURNAMENT_DOUBLE_PLAYER);
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_SPORTS_CLUBS);
                    onDelete(sqLiteDatabase);
                    break;
            }
        }

        // onCreate runs exactly once, after the last step, even when no step ran. It must follow
        // the loop: steps 4 to 12 would drop any of its tables that share a name with the drop
        // lists. If any statement above throws, the loop stops and onCreate is never reached, so
        // the database is left partway through the steps.
        onCreate(sqLiteDatabase);

    }

	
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

	public void addCommunityComment(Model_DB_Comment_Post comment) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		// Column names here are literals, not constants. getCommunityComment reads the same names,
		// so the two lists must change together. Note the plural in comment_delete_rights against
		// the singular getter.
		values.put("comm_id", comment.getComm_id());
		values.put("comment_date_time", comment.getComment_date_time());
		values.put("comment_delete_rights",comment.getComment_delete_right());
		values.put("comment_id", comment.getComment_id());
		values.put("post_id", comment.getComm_post_id());
		values.put("comment_text", comment.getComment_text());
		values.put("comment_user_id", comment.getComment_user_id());
		values.put("comment_user_name", comment.getComment_user_name());
		values.put("comment_profile_image_url",comment.getComment_user_profile_img_path());

		// Inserting Row
		db.insert("community_comment_details", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns all cached comments of every post and community in one list, in no defined order. An
	 * empty table gives an empty list.
	 */
	public List<Model_DB_Comment_Post> getCommunityComment() {
		List<Model_DB_Comment_Post> commentList = new ArrayList<Model_DB_Comment_Post>();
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
				commentList.add(comment);
			} while (cursor.moveToNext());
		}

		return commentList;
	}

	// ------------------------------------------Community notice
	// Insert --------------------------------------//

	public void addCommunityNoticeBoard(
			Model_DB_Community_Notice_Board notice) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("comm_id", notice.getComm_id());
		values.put("comm_notice_desc", notice.getNotice_desc());
		values.put("comm_notice_link", notice.getNotice_link());
		values.put("comm_notice_end_date", notice.getNotice_end_date());
		values.put("comm_notice_id", notice.getNotice_id());
		values.put("comm_notice_start_date", notice.getNotice_start_date());
		values.put("comm_notice_title", notice.getNotice_title());
		values.put("comm_notice_type", notice.getNotice_type());
		// getNotice_name is stored under comm_notice_details, and getAllNoticeCommunity reads that
		// column back into setNotice_name. Keep this pairing when renaming either side.
		values.put("comm_notice_details", notice.getNotice_name());
		// Inserting Row
		db.insert("community_notice_details", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns all notices of every community in no defined order. Filtering by comm_id is left to
	 * the caller. An empty table gives an empty list.
	 */
	public List<Model_DB_Community_Notice_Board> getAllNoticeCommunity() {
		List<Model_DB_Community_Notice_Board> noticeList = new ArrayList<Model_DB_Community_Notice_Board>();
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
				noticeList.add(notice);
			} while (cursor.moveToNext());
		}

		return noticeList;
	}

	// ------------------------------------------Community Post
	// Relation
	// Insert --------------------------------------//

	public void addCommunityPostRelation(
			Model_DB_Community_post_relation relation) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("comm_id", relation.getComm_id());
		values.put("post_id", relation.getPost_id());

		// Inserting Row
		db.insert("community_post_relation", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every relation row as stored, in no defined order. An empty table gives an empty
	 * list.
	 */
	public List<Model_DB_Community_post_relation> getAllCommunityPostRelation() {
		List<Model_DB_Community_post_relation> relationList = new ArrayList<Model_DB_Community_post_relation>();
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
				relationList.add(post);
			} while (cursor.moveToNext());
		}

		return relationList;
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
			Model_DB_community_post_file_relation fileRelation) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("post_id", fileRelation.getPost_id());
		values.put("comm_id", fileRelation.getComm_id());
		values.put("post_user_id", fileRelation.getCreator_id());
		values.put("post_file_id", fileRelation.getFile_id());
		values.put("post_file_path", fileRelation.getFile_path());

		// Inserting Row
		db.insert("community_post_file_relation", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every file row of every post in no defined order. The column names read here must
	 * match those written by addCommunityPostFileRelation.
	 */
	public List<Model_DB_community_post_file_relation> getAllCommunityPostFileRelation() {
		List<Model_DB_community_post_file_relation> fileRelationList = new ArrayList<Model_DB_community_post_file_relation>();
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
				fileRelationList.add(post);
			} while (cursor.moveToNext());
		}

		return fileRelationList;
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
			Model_DB_post_video_relatio videoRelation) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("post_id", videoRelation.getPost_id());
		values.put("comm_id", videoRelation.getComm_id());
		values.put("post_user_id", videoRelation.getCreator_id());
		values.put("post_video_id", videoRelation.getVideo_id());
		values.put("post_video_path", videoRelation.getVideo_path());

		// Inserting Row
		db.insert("community_post_video_relation", null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every video row of every post in no defined order. The column names read here must
	 * match those written by addCommunityPostVideoRelation.
	 */
	public List<Model_DB_post_video_relatio> getAllCommunityPostVideoRelation() {
		List<Model_DB_post_video_relatio> videoRelationList = new ArrayList<Model_DB_post_video_relatio>();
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
				videoRelationList.add(post);
			} while (cursor.moveToNext());
		}

		return videoRelationList;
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
		List<Model_DB_Post_Detail> postList = new ArrayList<Model_DB_Post_Detail>();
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
				postList.add(post);
			} while (cursor.moveToNext());
		}

		return postList;
	}

	public int UpdateCommunityPostDetails(Model_DB_Post_Detail post,
			String post_id) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues args = new ContentValues();

		args.put("user_id", post.getUser_id());
		args.put("comm_id", post.getComm_id());
		args.put("post_user_id", post.getPost_creator_user_id());
		args.put("post_user_name", post.getPost_creator_user_name());
		args.put("post_user_img", post.getPost_user_img());
		args.put("post_description", post.getPost_description());
		args.put("post_enter_date_time", post.getPost_enter_date());
		args.put("post_id", post.getPost_id());
		args.put("image_url", post.getPost_image_uri());
		args.put("no_of_like", post.getNo_of_like());
		args.put("user_like_status", post.getUser_like_status());
		args.put("video_type", post.getVideo_type());
		args.put("comment_rights", post.getPost_comment_right());
		args.put("like_rights", post.getLike_rights());
		args.put("post_title", post.getPost_title());
		args.put("post_type_id", post.getPost_type_id());
		args.put("post_update_date_time", post.getPost_update_date_time());
		args.put("video_rel_id", post.getVideo_rel_id());
		args.put("video_url", post.getVideo_url());
		args.put("img_file_id", post.getImgFileid());
		// updating record
		return db.update("community_post_details", args, "post_id = ?",
				new String[] { post_id });
	}

    public void addCommunityPostDetails(Model_DB_Post_Detail ldb_post_detail) {
        // insert reports a rejected row only through its -1 return value, and that value is not
        // used, so callers get no signal either way.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("user_id", ldb_post_detail.getUser_id());
        values.put("comm_id", ldb_post_detail.getComm_id());
        // The model's creator id and name go into the post_user_id and post_user_name columns.
        // Readers must query those column names, not the getter names.
        values.put("post_user_id", ldb_post_detail.getPost_creator_user_id());
        values.put("post_user_name", ldb_post_detail.getPost_creator_user_name());
        values.put("post_user_img", ldb_post_detail.getPost_user_img());
        values.put("post_description", ldb_post_detail.getPost_description());
        values.put("post_enter_date_time", ldb_post_detail.getPost_enter_date());
        values.put("post_id", ldb_post_detail.getPost_id());
        values.put("image_url", ldb_post_detail.getPost_image_uri());
        values.put("no_of_like", ldb_post_detail.getNo_of_like());
        values.put("user_like_status", ldb_post_detail.getUser_like_status());
        values.put("video_type", ldb_post_detail.getVideo_type());
        values.put("comment_rights", ldb_post_detail.getPost_comment_right());
        values.put("like_rights", ldb_post_detail.getLike_rights());

        values.put("post_title", ldb_post_detail.getPost_title());
        values.put("post_type_id", ldb_post_detail.getPost_type_id());
        values.put("post_update_date_time", ldb_post_detail.getPost_update_date_time());
        values.put("video_rel_id", ldb_post_detail.getVideo_rel_id());
        values.put("video_url", ldb_post_detail.getVideo_url());
        values.put("edit_rights", ldb_post_detail.getEdit_right());
        values.put("post_status", ldb_post_detail.getPost_status());
        // Every column in this insert must exist in community_post_details. An unknown key makes
        // the whole insert fail and no row is stored.
        values.put("img_file_id", ldb_post_detail.getImgFileid());

        // Inserting Row
        db.insert("community_post_details", null, values);
    }

    /*
     * Get Post Details
     */
    public Cursor CheckCommunityPostDetails(String comm_id, String post_id) {
        String selectQuery = "Select * FROM community_post_details WHERE comm_id = ? AND post_id = ?";

        // Reads also open through getWritableDatabase. SQLiteOpenHelper caches the opened
        // database, so repeated calls reuse one connection, but the first call may create or
        // upgrade the file.
        SQLiteDatabase db = this.getWritableDatabase();
        // The caller owns this cursor and must close it. A null comm_id or post_id passes through
        // String.valueOf as the text "null", so it can only match rows that store that literal
        // text, never SQL NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(comm_id), String.valueOf(post_id)});

        return cursor;
    }

    /**
     * This writes a single reference row. getRefPost returns every stored row, so repeated calls
     * accumulate rows rather than replace the earlier one.
     */
    public void addPostRef(Model_DB_Post_type_data_ref Post) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("artical", Post.getArtical());
        values.put("artical_id", Post.getArtical_id());
        values.put("feed", Post.getFeed());
        values.put("feed_id", Post.getFeed_id());
        values.put("image", Post.getImage());
        values.put("image_id", Post.getImage_id());
        values.put("video", Post.getVideo());
        values.put("video_id", Post.getVideo_id());

        // Inserting Row
        db.insert("community_post_rel_ref", null, values);

    }

    /*
     * Get Ref Post Details
     */
    public List<Model_DB_Post_type_data_ref> getRefPost() {

        List<Model_DB_Post_type_data_ref> RefPostList = new ArrayList<Model_DB_Post_type_data_ref>();

        // With no WHERE clause, the list holds every stored reference row.
        String selectQuery = "Select * FROM community_post_rel_ref";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returning false means the table is empty, and the do-while is skipped so an
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Post_type_data_ref ldb_ref_post = new Model_DB_Post_type_data_ref();

                // getColumnIndex returns -1 for a name the table lacks, and getString(-1) then
                // throws. Each name read here must match the key addPostRef writes exactly.
                ldb_ref_post.setArtical(cursor.getString(cursor.getColumnIndex("artical")));
                ldb_ref_post.setArtical_id(cursor.getString(cursor.getColumnIndex("artical_id")));
                ldb_ref_post.setFeed(cursor.getString(cursor.getColumnIndex("feed")));
                ldb_ref_post.setFeed_id(cursor.getString(cursor.getColumnIndex("feed_id")));
                ldb_ref_post.setImage(cursor.getString(cursor.getColumnIndex("image")));
                ldb_ref_post.setImage_id(cursor.getString(cursor.getColumnIndex("image_id")));
                ldb_ref_post.setVideo(cursor.getString(cursor.getColumnIndex("video")));
                ldb_ref_post.setVideo_id(cursor.getString(cursor.getColumnIndex("video_id")));

                RefPostList.add(ldb_ref_post);
            } while (cursor.moveToNext());
        }
        return RefPostList;
    }


    /**
     * Like addPostRef, each call appends another row to community_role_rel_ref. Nothing here
     * clears older rows first.
     */
    public void addRoleRef(Model_DB_Role_type_data_ref Role) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("admin", Role.getAdmin());
        values.put("admin_id", Role.getAdmin_id());
        values.put("content_creator", Role.getContent_creator());
        values.put("content_creator_id", Role.getContent_creator_id());
        values.put("member", Role.getMember());
        values.put("member_id", Role.getMember_id());
        values.put("super_admin", Role.getSuper_admin());
        values.put("super_admin_id", Role.getSuper_admin_id());


        // Inserting Row
        db.insert("community_role_rel_ref", null, values);

    }

    /*
         * Get Ref Role Details
         */
    public List<Model_DB_Role_type_data_ref> getRefRole() {

        List<Model_DB_Role_type_data_ref> RefRoleList = new ArrayList<Model_DB_Role_type_data_ref>();

        // With no WHERE clause, the list holds every stored role reference row.
        String selectQuery = "Select * FROM community_role_rel_ref";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Model_DB_Role_type_data_ref ldb_ref_role = new Model_DB_Role_type_data_ref();

                // Column names mirror the keys written in addRoleRef, and a mismatch throws at
                // getString.
                ldb_ref_role.setAdmin(cursor.getString(cursor.getColumnIndex("admin")));
                ldb_ref_role.setAdmin_id(cursor.getString(cursor.getColumnIndex("admin_id")));
                ldb_ref_role.setContent_creator(cursor.getString(cursor.getColumnIndex("content_creator")));
                ldb_ref_role.setContent_creator_id(cursor.getString(cursor.getColumnIndex("content_creator_id")));
                ldb_ref_role.setMember(cursor.getString(cursor.getColumnIndex("member")));
                ldb_ref_role.setMember_id(cursor.getString(cursor.getColumnIndex("member_id")));
                ldb_ref_role.setSuper_admin(cursor.getString(cursor.getColumnIndex("super_admin")));
                ldb_ref_role.setSuper_admin_id(cursor.getString(cursor.getColumnIndex("super_admin_id")));

                RefRoleList.add(ldb_ref_role);
            } while (cursor.moveToNext());
        }
        return RefRoleList;
    }


    /**
     * round_no and round_id are stored separately. Round lookups in this class filter on round_no
     * together with tm_id.
     */
    public void addBracketRound(Model_DB_BrRound cmodel_db_brRound) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("round_no", cmodel_db_brRound.getRound_no());
        values.put("round_name", cmodel_db_brRound.getRound_name());
        values.put("round_status", cmodel_db_brRound.getRound_status());
        values.put("round_is_final", cmodel_db_brRound.getRound_is_final());
        values.put("tm_id", cmodel_db_brRound.getTm_id());
        values.put("round_id", cmodel_db_brRound.getRound_id());


// Inserting Row
        db.insert("tournament_bracket_round_table", null, values);

    }

    /*
         * Get Bracket Rounds
         */
    public List<Model_DB_BrRound> getBrRound() {

        List<Model_DB_BrRound> BracketRoundList = new ArrayList<Model_DB_BrRound>();

        // Rounds of all tournaments come back together, and callers must filter on tm_id
        // themselves.
        String selectQuery = "Select * FROM tournament_bracket_round_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Model_DB_BrRound model_db_brRound = new Model_DB_BrRound();

                // All columns are read back as strings whatever type they were stored with, so
                // numeric values such as round_no arrive as text.
                model_db_brRound.setRound_no(cursor.getString(cursor.getColumnIndex("round_no")));
                model_db_brRound.setRound_name(cursor.getString(cursor.getColumnIndex("round_name")));
                model_db_brRound.setRound_status(cursor.getString(cursor.getColumnIndex("round_status")));
                model_db_brRound.setRound_is_final(cursor.getString(cursor.getColumnIndex("round_is_final")));
                model_db_brRound.setTm_id(cursor.getString(cursor.getColumnIndex("tm_id")));
                model_db_brRound.setRound_id(cursor.getString(cursor.getColumnIndex("round_id")));

                BracketRoundList.add(model_db_brRound);
            } while (cursor.moveToNext());
        }
        return BracketRoundList;
    }


    /*-----------------check For the round is active or not----------------*/

    public String getBrRoundStatus(String tm_id, String round_no) {

        String round_status = "";
        String selectQuery = "Select * FROM tournament_bracket_round_table WHERE " + "round_no" + " = ? " + " AND " + "tm_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        // The round_no argument is bound to the round_no column and tm_id to tm_id, so callers
        // must pass a round number here, not a round_id value. If several rows match, the loop
        // leaves the last row's status in round_status; with no match the method returns "".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(round_no), String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {

                round_status = cursor.getString(cursor.getColumnIndex("round_status"));
            } while (cursor.moveToNext());
        }

        return round_status;
    }

    /*-------Get the round id of one match------*/
    public String getMatchRoundId(String match_id, String tm_id) {
        String round_id = "";
        // The match table keys its tournament on match_tm_id, while the team table uses
        // tournament_id and the round table uses tm_id. Queries against each table must use that
        // table's own column name.
        String selectQuery = "Select * FROM tournament_bracket_match_table WHERE " + "match_id" + " = ? " + " AND " + "match_tm_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(match_id), String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {

                // It gives the last matching row's value, or "" when no row has this match_id and
                // match_tm_id.
                round_id = cursor.getString(cursor.getColumnIndex("round_id"));
            } while (cursor.moveToNext());
        }

        return round_id;
    }
    /*-------Get the status of one match in one round------*/
    public String getMatchStatus3(String match_id, String tm_id, String round_no) {
        String match_status = "";
        String selectQuery = "Select * FROM tournament_bracket_match_table WHERE " + "match_id" + " = ? " + " AND " + "match_tm_id" + " = ? AND round_no = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are filtered on match_id, match_tm_id and round_no together. When none match,
        // match_status stays "" and that empty string is both logged and returned.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(match_id), String.valueOf(tm_id), String.valueOf(round_no)});

        Log.e("cursor match status", match_status + " Grab");
        Log.e("cursor match statuss", match_status + " Grab");
        System.out.println("COUNT : " + cursor.getCount());
        if (cursor.moveToFirst()) {
            do {

                // Each pass overwrites match_status, so only the last matching row's value
                // survives the loop.
                match_status = cursor.getString(cursor.getColumnIndex("match_status"));
                Log.e("cursor", match_status + match_id);

            } while (cursor.moveToNext());
        }

        Log.e("cursor match after", match_status);
        return match_status;
    }

    public String getMatchStatus2(String match_id, String tm_id) {
        String match_status = "";
        String selectQuery = "Select * FROM tournament_bracket_match_table WHERE " + "match_id" + " = ? " + " AND " + "match_tm_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(match_id), String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {

                // This is the same lookup as getMatchStatus3 without the round_no filter. If a
                // match_id appears in more than one round for a tournament, the last row the
                // cursor yields wins.
                match_status = cursor.getString(cursor.getColumnIndex("match_status"));

            } while (cursor.moveToNext());
        }

        return match_status;
    }

    /*----------Get currunt Round--------*/

    public List<Model_DB_BrRound> getRoundStatus(String Tournament_id, String round_no) {

        List<Model_DB_BrRound> BracketRoundList = new ArrayList<Model_DB_BrRound>();

        String selectQuery = "Select * FROM tournament_bracket_round_table WHERE " + "round_no" + " = ? " + " AND " + "tm_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        // Arguments bind in query order: round_no first, then the tournament id against tm_id.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(round_no), String.valueOf(Tournament_id)});

        if (cursor.moveToFirst()) {
            do {

                Model_DB_BrRound model_db_brRound = new Model_DB_BrRound();
                // Only round_status is copied from the row. Every other field of the returned
                // models keeps the model's default value.
                model_db_brRound.setRound_status(cursor.getString(cursor.getColumnIndex("round_status")));

                BracketRoundList.add(model_db_brRound);
            } while (cursor.moveToNext());
        }
        return BracketRoundList;
    }


    public void addTmDashboardDetails(Model_DB_TmDashboard cmodel_db_tmDashboard) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // The tournament id is stored under tm_id in this table.
        values.put("tm_id", cmodel_db_tmDashboard.getTmId());
        values.put("tm_name", cmodel_db_tmDashboard.getTmName());
        values.put("tm_format", cmodel_db_tmDashboard.getTmFormat());
        values.put("tm_elimination_id", cmodel_db_tmDashboard.getTmEliminationId());
        values.put("tm_max_team", cmodel_db_tmDashboard.getTmMaxteam());
        // The bracket size from getTmBracketSize is stored under the column name bracket_size,
        // without the tm_ prefix.
        values.put("bracket_size", cmodel_db_tmDashboard.getTmBracketSize());
        values.put("possible_round", cmodel_db_tmDashboard.getTmPossibleRound());

        // Inserting Row
        db.insert("tournament_dashboard_table", null, values);

    }

    public List<Model_DB_TmDashboard> getTmDashboard() {
        List<Model_DB_TmDashboard> TmDashboardList = new ArrayList<Model_DB_TmDashboard>();

        String selectQuery = "Select * FROM tournament_dashboard_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Model_DB_TmDashboard model_db_tmDashboard = new Model_DB_TmDashboard();

                // getTmDashboard returns every stored tournament row. Callers that want one
                // tournament must pick it from the list themselves.
                model_db_tmDashboard.setTmId(cursor.getString(cursor.getColumnIndex("tm_id")));
                model_db_tmDashboard.setTmName(cursor.getString(cursor.getColumnIndex("tm_name")));
                model_db_tmDashboard.setTmFormat(cursor.getString(cursor.getColumnIndex("tm_format")));
                model_db_tmDashboard.setTmEliminationId(cursor.getString(cursor.getColumnIndex("tm_elimination_id")));
                model_db_tmDashboard.setTmMaxteam(cursor.getString(cursor.getColumnIndex("tm_max_team")));
                model_db_tmDashboard.setTmBracketSize(cursor.getString(cursor.getColumnIndex("bracket_size")));
                model_db_tmDashboard.setTmPossibleRound(cursor.getString(cursor.getColumnIndex("possible_round")));

                TmDashboardList.add(model_db_tmDashboard);
            } while (cursor.moveToNext());
        }
        return TmDashboardList;
    }

    public void addBracketTeam(Model_DB_BrTeam cmodel_db_brteam) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Both sides of a pairing live in one row: team 1 in the *1 columns and team 2 in the *2
        // columns.
        values.put("team_id1", cmodel_db_brteam.getT1Id());
        values.put("team_name1", cmodel_db_brteam.gettName1());
        values.put("team_seed1", cmodel_db_brteam.gettSeed1());
        values.put("team_id2", cmodel_db_brteam.getT2Id());
        values.put("team_name2", cmodel_db_brteam.gettName2());
        values.put("team_seed2", cmodel_db_brteam.gettSeed2());
        // The tournament id goes into tournament_id in this table, not tm_id. getBrTeam_ByTmId and
        // getBrTeamNew filter on that column.
        values.put("tournament_id", cmodel_db_brteam.getTm_id());

        values.put("match_id", cmodel_db_brteam.getMatch_id());
        values.put("match_no", cmodel_db_brteam.getMatch_no());
        values.put("round_no", cmodel_db_brteam.getRound_no());

// Inserting Row
        db.insert("tournament_bracket_team_table", null, values);
    }

    public void addBracketScheduledMatch(Model_DB_Schedule_List model_db_schedule_list) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The model's active status is stored in the is_active column, and getBrScheduleMatch
        // reads it back from there.
        values.put("is_active", model_db_schedule_list.getIs_active_status());
        values.put("match_start_time", model_db_schedule_list.getMatch_start_time());
        values.put("match_venue", model_db_schedule_list.getMatch_venue());
        values.put("remarks", model_db_schedule_list.getRemarks());
        // This row has no tournament or match column. Linking a schedule to a match relies on
        // match_schedule_id in the match table holding this schedule_id.
        values.put("schedule_id", model_db_schedule_list.getSchedule_id());


// Inserting Row
        db.insert("schedule_list", null, values);

    }

    public List<Model_DB_Schedule_List> getBrScheduleMatch() {

        List<Model_DB_Schedule_List> ScheduleMatchList = new ArrayList<Model_DB_Schedule_List>();

        String selectQuery = "Select * FROM schedule_list";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Model_DB_Schedule_List model_db_schedule_list = new Model_DB_Schedule_List();

                // Column names here must match the keys addBracketScheduledMatch writes.
                model_db_schedule_list.setSchedule_id(cursor.getString(cursor.getColumnIndex("schedule_id")));
                model_db_schedule_list.setIs_active_status(cursor.getString(cursor.getColumnIndex("is_active")));
                model_db_schedule_list.setMatch_start_time(cursor.getString(cursor.getColumnIndex("match_start_time")));
                model_db_schedule_list.setMatch_venue(cursor.getString(cursor.getColumnIndex("match_venue")));
                model_db_schedule_list.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));

                ScheduleMatchList.add(model_db_schedule_list);
            } while (cursor.moveToNext());
        }
        return ScheduleMatchList;
    }

    /*
             * Get Bracket Teams
             */
    public List<Model_DB_BrTeam> getBrTeam() {

        List<Model_DB_BrTeam> BracketTeamList = new ArrayList<Model_DB_BrTeam>();

        String selectQuery = "Select * FROM tournament_bracket_team_table";
        // This query has no filter, so it returns the teams of every stored tournament and round.
        Log.d("Query bracket team", selectQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Model_DB_BrTeam model_db_brTeam = new Model_DB_BrTeam();

                model_db_brTeam.setT1Id(cursor.getString(cursor.getColumnIndex("team_id1")));
                model_db_brTeam.settName1(cursor.getString(cursor.getColumnIndex("team_name1")));
                model_db_brTeam.settSeed1(cursor.getString(cursor.getColumnIndex("team_seed1")));
                model_db_brTeam.setT2Id(cursor.getString(cursor.getColumnIndex("team_id2")));
                model_db_brTeam.settName2(cursor.getString(cursor.getColumnIndex("team_name2")));
                model_db_brTeam.settSeed2(cursor.getString(cursor.getColumnIndex("team_seed2")));

                model_db_brTeam.setMatch_id((cursor.getString(cursor.getColumnIndex("match_id"))));
                model_db_brTeam.setTm_id((cursor.getString(cursor.getColumnIndex("tournament_id"))));
                model_db_brTeam.setMatch_no(cursor.getString(cursor.getColumnIndex("match_no")));
                model_db_brTeam.setRound_no(cursor.getString(cursor.getColumnIndex("round_no")));

                BracketTeamList.add(model_db_brTeam);
            } while (cursor.moveToNext());
        }
        return BracketTeamList;
    }


    /*
         * Get Bracket Teams
         */
    public List<Model_DB_BrTeam> getBrTeam_ByTmId(String tm_id) {

        List<Model_DB_BrTeam> BracketTeamList = new ArrayList<Model_DB_BrTeam>();

        String selectQuery = "Select * FROM tournament_bracket_team_table WHERE " + "tournament_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        // A null tm_id binds as the text "null" and returns an empty list unless a row stores that
        // text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {
                Model_DB_BrTeam model_db_brTeam2 = new Model_DB_BrTeam();

                model_db_brTeam2.setT1Id(cursor.getString(cursor.getColumnIndex("team_id1")));
                model_db_brTeam2.settName1(cursor.getString(cursor.getColumnIndex("team_name1")));
                model_db_brTeam2.settSeed1(cursor.getString(cursor.getColumnIndex("team_seed1")));
                model_db_brTeam2.setT2Id(cursor.getString(cursor.getColumnIndex("team_id2")));
                model_db_brTeam2.settName2(cursor.getString(cursor.getColumnIndex("team_name2")));
                model_db_brTeam2.settSeed2(cursor.getString(cursor.getColumnIndex("team_seed2")));

                model_db_brTeam2.setMatch_id((cursor.getString(cursor.getColumnIndex("match_id"))));
                model_db_brTeam2.setTm_id((cursor.getString(cursor.getColumnIndex("tournament_id"))));
                model_db_brTeam2.setMatch_no(cursor.getString(cursor.getColumnIndex("match_no")));
                model_db_brTeam2.setRound_no(cursor.getString(cursor.getColumnIndex("round_no")));

                BracketTeamList.add(model_db_brTeam2);
            } while (cursor.moveToNext());
        }
        return BracketTeamList;
    }


    /*
             * Get Bracket Teams
             */
    public List<Model_DB_BrTeam> getBrTeamNew(String tm_id, String round_no) {

        List<Model_DB_BrTeam> BracketTeamList = new ArrayList<Model_DB_BrTeam>();

        // Rows come back ordered by match_no as SQLite compares that column's stored values. tm_id
        // binds to tournament_id and round_no binds to round_no, in that order.
        String selectQuery = "Select * FROM tournament_bracket_team_table WHERE " + "tournament_id" + " = ? AND round_no =  ? ORDER BY match_no";
        Log.d("Query Data of team", selectQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tm_id), String.valueOf(round_no)});

        if (cursor.moveToFirst()) {
            do {
                Model_DB_BrTeam model_db_brTeam3 = new Model_DB_BrTeam();

                model_db_brTeam3.setT1Id(cursor.getString(cursor.getColumnIndex("team_id1")));
                model_db_brTeam3.settName1(cursor.getString(cursor.getColumnIndex("team_name1")));
                model_db_brTeam3.settSeed1(cursor.getString(cursor.getColumnIndex("team_seed1")));
                model_db_brTeam3.setT2Id(cursor.getString(cursor.getColumnIndex("team_id2")));
                model_db_brTeam3.settName2(cursor.getString(cursor.getColumnIndex("team_name2")));
                model_db_brTeam3.settSeed2(cursor.getString(cursor.getColumnIndex("team_seed2")));

                model_db_brTeam3.setMatch_id((cursor.getString(cursor.getColumnIndex("match_id"))));
                model_db_brTeam3.setTm_id((cursor.getString(cursor.getColumnIndex("tournament_id"))));
                model_db_brTeam3.setMatch_no(cursor.getString(cursor.getColumnIndex("match_no")));
                model_db_brTeam3.setRound_no(cursor.getString(cursor.getColumnIndex("round_no")));

                BracketTeamList.add(model_db_brTeam3);
            } while (cursor.moveToNext());
        }
        return BracketTeamList;
    }


    public void addBracketMatch(Model_DB_BrMatch cmodel_db_brmatch) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // getmTournamentId is stored in match_tm_id, and getMatchRoundId, getMatchStatus2 and
        // getMatchStatus3 look it up by that name.
        values.put("match_id", cmodel_db_brmatch.getmId());
        values.put("match_show", cmodel_db_brmatch.getmShow());
        values.put("match_tm_id", cmodel_db_brmatch.getmTournamentId());
        values.put("match_status", cmodel_db_brmatch.getmStatus());
        values.put("match_no", cmodel_db_brmatch.getMatch_no());
        values.put("round_no", cmodel_db_brmatch.getM_round_no());
        values.put("match_schedule_id", cmodel_db_brmatch.getM_schedued_id());
        // round_id is kept next to round_no so that getMatchRoundId can map a match back to its
        // round id.
        values.put("round_id", cmodel_db_brmatch.getMround_id());
        values.put("mst", cmodel_db_brmatch.getMst());


// Inserting Row
        db.insert("tournament_bracket_match_table", null, values);

    }

    /*
     * Get Bracket matches
     */
    public List<Model_DB_BrMatch> getBrMatch() {

        List<Model_DB_BrMatch> BracketMatchList = new ArrayList<Model_DB_BrMatch>();

        // With no WHERE clause, matches of all tournaments and rounds are returned.
        String selectQuery = "Select * FROM tournament_bracket_match_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do {
                Model_DB_BrMatch model_db_brMatch = new Model_DB_BrMatch();

                // Each field is copied from its stored column under the column name that
                // addBracketMatch used.
                model_db_brMatch.setmId(cursor.getString(cursor.getColumnIndex("match_id")));
                model_db_brMatch.setmShow(cursor.getString(cursor.getColumnIndex("match_show")));
                model_db_brMatch.setmTournamentId(cursor.getString(cursor.getColumnIndex("match_tm_id")));
                model_db_brMatch.setmStatus(cursor.getString(cursor.getColumnIndex("match_status")));
                model_db_brMatch.setMatch_no(cursor.getString(cursor.getColumnIndex("match_no")));

                model_db_brMatch.setM_round_no(cursor.getString(cursor.getColumnIndex("round_no")));
                model_db_brMatch.setMround_id(cursor.getString(cursor.getColumnIndex("round_id")));
                model_db_brMatch.setM_schedued_id(cursor.getString(cursor.getColumnIndex("match_schedule_id")));

                BracketMatchList.add(model_db_brMatch);
            } while (cursor.moveToNext());
        }
        return BracketMatchList;
    }

    /*------------------------------- Atten All period ---------------------------------------*/
    public void addAttandanceAllPeriod(Model_DB_AttandanceAllPeriod cmodel_db_attandanceAllPeriod) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("period_id", cmodel_db_attandanceAllPeriod.getPeriod_id());
        values.put("period_name", cmodel_db_attandanceAllPeriod.getPeriod_name());
        // Period dates are stored as the strings the model returns. No parsing or range check
        // happens here.
        values.put("attn_date_from", cmodel_db_attandanceAllPeriod.getAttn_date_from());
        values.put("attn_date_to", cmodel_db_attandanceAllPeriod.getAttn_date_to());
        values.put("sport_name", cmodel_db_attandanceAllPeriod.getSport_name());
        // The model's getSubgroup value is stored in the plural column subgroups, and
        // getAttnAllPeriod reads it back from that name.
        values.put("subgroups", cmodel_db_attandanceAllPeriod.getSubgroup());
        values.put("period_status", cmodel_db_attandanceAllPeriod.getPeriodStatus());


// Inserting Row
        db.insert("attendance_all_period_table", null, values);

    }

    /*
     * Get all attendance periods
     */
    public List<Model_DB_AttandanceAllPeriod> getAttnAllPeriod() {

        List<Model_DB_AttandanceAllPeriod> AttnAllPeriodList = new ArrayList<Model_DB_AttandanceAllPeriod>();

        String selectQuery = "Select * FROM attendance_all_period_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do {
                Model_DB_AttandanceAllPeriod model_db_attandanceAllPeriod = new Model_DB_AttandanceAllPeriod();

                // Column names here mirror the keys in addAttandanceAllPeriod, and a missing
                // column throws at getString.
                model_db_attandanceAllPeriod.setPeriod_id(cursor.getString(cursor.getColumnIndex("period_id")));
                model_db_attandanceAllPeriod.setPeriod_name(cursor.getString(cursor.getColumnIndex("period_name")));
                model_db_attandanceAllPeriod.setAttn_date_from(cursor.getString(cursor.getColumnIndex("attn_date_from")));
                model_db_attandanceAllPeriod.setAttn_date_to(cursor.getString(cursor.getColumnIndex("attn_date_to")));
                model_db_attandanceAllPeriod.setSport_name(cursor.getString(cursor.getColumnIndex("sport_name")));
                model_db_attandanceAllPeriod.setSubgroup(cursor.getString(cursor.getColumnIndex("subgroups")));
                model_db_attandanceAllPeriod.setPeriodStatus(cursor.getString(cursor.getColumnIndex("period_status")));

                AttnAllPeriodList.add(model_db_attandanceAllPeriod);
            } while (cursor.moveToNext());
        }
        return AttnAllPeriodList;
    }


    public void addAttandanceToday(Model_DB_TodayAttn todayAttn) {
        ContentValues values = new ContentValues();
        values.put("period_id", todayAttn.getPeriod_id());
        values.put("period_name", todayAttn.getPeriod_name());
        values.put("subgroups", todayAttn.getSubgroup_name());
        values.put("date_from", todayAttn.getDateFrom());
        values.put("date_to", todayAttn.getDateTo());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_today_attandance_list", null, values);

}



    public List<Model_DB_TodayAttn> getTodayAttn(){
        List<Model_DB_TodayAttn> answer = new ArrayList<Model_DB_TodayAttn>();
        String selectQuery = "Select * FROM attendance_today_attandance_list";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_TodayAttn attn = new Model_DB_TodayAttn();
                attn.setPeriod_id(cursor.getString(cursor.getColumnIndex("period_id")));
                attn.setPeriod_name(cursor.getString(cursor.getColumnIndex("period_name")));
                attn.setSubgroup_name(cursor.getString(cursor.getColumnIndex("subgroups")));
                attn.setDateFrom(cursor.getString(cursor.getColumnIndex("date_from")));
                attn.setDateTo(cursor.getString(cursor.getColumnIndex("date_to")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addMyAttandance(Model_DB_MyAttn myAttn) {
        ContentValues values = new ContentValues();
        values.put("period_id", myAttn.getPeriod_id());
        values.put("attn_period_name", myAttn.getAttn_period_name());
        values.put("attn_date_from", myAttn.getAttn_date_from());
        values.put("attn_date_to", myAttn.getAttn_date_to());
        values.put("sport_name", myAttn.getSport_name());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_my_attendance_list", null, values);

}



    public List<Model_DB_MyAttn> getMyAttn(){
        List<Model_DB_MyAttn> answer = new ArrayList<Model_DB_MyAttn>();
        String selectQuery = "Select * FROM attendance_my_attendance_list";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_MyAttn attn = new Model_DB_MyAttn();
                attn.setPeriod_id(cursor.getString(cursor.getColumnIndex("period_id")));
                attn.setAttn_period_name(cursor.getString(cursor.getColumnIndex("attn_period_name")));
                attn.setAttn_date_from(cursor.getString(cursor.getColumnIndex("attn_date_from")));
                attn.setAttn_date_to(cursor.getString(cursor.getColumnIndex("attn_date_to")));
                attn.setSport_name(cursor.getString(cursor.getColumnIndex("sport_name")));
                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addMarkStuAttn(Model_DB_MarkStuAttn markStu) {
        ContentValues values = new ContentValues();
        values.put("student_id", markStu.getStuId());
        values.put("student_name", markStu.getStuName());
        values.put("student_grup", markStu.getSubGroup());
        values.put("scheduled_status", markStu.getAttnStatus());
        values.put("mark_status", markStu.getMarkStatus());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_mark_stu_attendance", null, values);
    }

    public List<Model_DB_MarkStuAttn> getMarkAttn(){
        List<Model_DB_MarkStuAttn> answer = new ArrayList<Model_DB_MarkStuAttn>();
        String selectQuery = "Select * FROM attendance_mark_stu_attendance";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_MarkStuAttn attn = new Model_DB_MarkStuAttn();
                attn.setStuId(cursor.getString(cursor.getColumnIndex("student_id")));
                attn.setStuName(cursor.getString(cursor.getColumnIndex("student_name")));
                attn.setSubGroup(cursor.getString(cursor.getColumnIndex("student_grup")));
                attn.setAttnStatus(cursor.getString(cursor.getColumnIndex("scheduled_status")));
                attn.setMarkStatus(cursor.getString(cursor.getColumnIndex("mark_status")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addManageStu(Model_DB_MngStudent mngStudent) {
        ContentValues values = new ContentValues();
        values.put("student_id", mngStudent.getStudentid());
        values.put("student_user_id", mngStudent.getStudent_userId());
        values.put("student_name", mngStudent.getStudentName());
        values.put("student_subgroup", mngStudent.getStudentSubgroup());
        values.put("student_subgroup_id", mngStudent.getStudentSubGrupId());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_manage_student", null, values);
    }

    public List<Model_DB_MngStudent> getMngAttn(){
        List<Model_DB_MngStudent> answer = new ArrayList<Model_DB_MngStudent>();
        String selectQuery = "Select * FROM attendance_manage_student";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_MngStudent attn = new Model_DB_MngStudent();
                attn.setStudentid(cursor.getString(cursor.getColumnIndex("student_id")));
                attn.setStudent_userId(cursor.getString(cursor.getColumnIndex("student_user_id")));
                attn.setStudentName(cursor.getString(cursor.getColumnIndex("student_name")));
                attn.setStudentSubgroup(cursor.getString(cursor.getColumnIndex("student_subgroup")));
                attn.setStudentSubGrupId(cursor.getString(cursor.getColumnIndex("student_subgroup_id")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }


    public void addMyAttnStatus(Model_DB_AttnStatus attnStatus) {
        ContentValues values = new ContentValues();
        values.put("start_date", attnStatus.getStartDate());
        values.put("attn_status", attnStatus.getAttnStatus());

        SQLiteDatabase db = this.getWritableDatabase();

        db.insert("attendance_my_attn_status", null, values);

    }

    public List<Model_DB_AttnStatus> getMyAttnStatus(){
        List<Model_DB_AttnStatus> answer = new ArrayList<Model_DB_AttnStatus>();
        String selectQuery = "Select * FROM attendance_my_attn_status";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_AttnStatus attn = new Model_DB_AttnStatus();
                attn.setStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
                attn.setAttnStatus(cursor.getString(cursor.getColumnIndex("attn_status")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addNoticeSport(String sport_id, String sport_name){
        ContentValues values = new ContentValues();
        values.put("sport_id", sport_id);
        values.put("sport_view_name", sport_name);
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_sport", null, values);
    }

    public void addNoticeFollower(String follower_id, String follower_name){
        ContentValues values = new ContentValues();
        values.put("follower_id", follower_id);
        values.put("follower_view_name", follower_name);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_follower", null, values);
    }


    public void addNoticeOwn(String own_id, String own_view_name){
        ContentValues values = new ContentValues();
        values.put("own_id", own_id);
        values.put("own_view_name", own_view_name);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_own", null, values);
    }


    public void addNoticeVisibility(String visibility_view_name){
        ContentValues values = new ContentValues();
        values.put("own_view_name", visibility_view_name);
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_visibility", null, values);
    }



    public Cursor getallnoticeSports(){
        String selectQuery = "SELECT * FROM table_notice_sport";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }

    public Cursor getallnoticeFollowers(){
        String selectQuery = "SELECT * FROM table_notice_follower";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }

    public Cursor getallnoticeOwn(){
        String selectQuery = "SELECT * FROM table_notice_own";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }

    public Cursor getallnoticeVisibility(){
        String selectQuery = "SELECT * FROM table_notice_visibility";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }



    public void addParentCategory(Model_DB_User_ParentCategory parent) {
        ContentValues values = new ContentValues();
        values.put("category_server_id", parent.getServerId());
        values.put("category_name", parent.getParentName());
        values.put("root_category", parent.getParentRoot());
        values.put("has_sub_level", parent.getSubLevel());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Parent_Category", null, values);
    }

    public void addChildCategory(Model_DB_User_ChildCategory child) {
        ContentValues values = new ContentValues();
        values.put("category_server_id", child.getServerId());
        values.put("category_name", child.getChildName());
        values.put("parent_category", child.getChildParent());
        values.put("has_sub_level", child.getSubLevel());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Child_Category", null, values);
    }


    public void addCountry(Model_DB_Country country) {
        ContentValues values = new ContentValues();
        values.put("country_server_id", country.getCountryServerId());
        values.put("country_name", country.getCountryName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Country", null, values);
    }


    public void addState(Model_DB_State state) {
        ContentValues values = new ContentValues();
        values.put("state_server_id", state.getStateServerId());
        values.put("state_name", state.getStateName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("State", null, values);
    }


    public void addCity(Model_DB_City city) {
        ContentValues values = new ContentValues();
        values.put("city_server_id", city.getCityServerId());
        values.put("city_name", city.getCityName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("City", null, values);
    }


    public void addAllCity(Model_DB_City city) {
        ContentValues values = new ContentValues();
        values.put("all_sports_server_id", city.getCityServerId());
        values.put("all_sports_name", city.getCityName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("All_City", null, values);
    }


    public void addAllSports(Model_DB_Sports sport) {
        ContentValues values = new ContentValues();
        values.put("all_sports_server_id", sport.getSportServerId());
        values.put("all_sports_name", sport.getSportName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("All_Sports", null, values);
    }


    public void addAllAthleticEvents(Model_DB_Athletics event) {
        ContentValues values = new ContentValues();
        values.put("all_athletic_event_id", event.getServerId());
        values.put("all_athletic_event_option_name", event.getOptionName());
        values.put("all_athletic_event_view_name", event.getViewName());
        values.put("all_athletic_event_men", event.getMen());
        values.put("all_athletic_event_women", event.getWomen());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("All_Athletic_Events", null, values);
    }


    public void addHeight(Model_DB_Height ht) {
        ContentValues values = new ContentValues();
        values.put("height_server_id", ht.getHeightServerId());
        values.put("height_name", ht.getHeightName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Height", null, values);
    }


    public void addWeight(Model_DB_Weight wt) {
        ContentValues values = new ContentValues();
        values.put("weight_server_id", wt.getWeightServerId());
        values.put("weight_name", wt.getWeightName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Weight", null, values);
    }


    public void addItemsSelections(Model_DB_ItemsSelections item) {
        ContentValues values = new ContentValues();
        values.put("item_select_title", item.getTitle());
        values.put("item_select_id", item.getServerId());
        values.put("item_select_name", item.getName());
        values.put("item_select_flag", item.getSelectionFlag());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Items_Selections", null, values);
    }


    public void addInstituteGroups(Model_DB_InstitutionGroups group) {
        ContentValues values = new ContentValues();
        values.put("inst_super_group_id", group.getSuperGroupId());
        values.put("inst_group_id", group.getGroupId());
        values.put("inst_group_name", group.getGroupName());
        values.put("inst_group_child_count", group.getChildCount());
        values.put("inst_group_parent_id", group.getParentId());
        values.put("inst_group_level", group.getGroupLevel());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institution_Groups", null, values);
    }



    /** Add Certificate
     */
    public void addSportCertificate(Model_DB_SportCertificate sportCertificate) {
        ContentValues values = new ContentValues();


        values.put("id", sportCertificate.getId());
        values.put("server_id", sportCertificate.getServerId());
        values.put("certificate_name", sportCertificate.getCertificateName());
        values.put("issuing_authority", sportCertificate.getIssuingAuthority());
        values.put("certificate_year", sportCertificate.getCertificateYear());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("sport_certification", null, values);
        Log.e("Added","Succesfully");
    }



    public void addNoticeboard(Model_DB_Noticeboard notice) {
        ContentValues values = new ContentValues();

        values.put("id",notice.getId());
        values.put("server_id", notice.getServerId());
        values.put("notice_subject",notice.getNotice_subject());
        values.put("notice_details",notice.getNotice_details());
        values.put("notice_follower", notice.getNotice_followers());
        values.put("notice_sport", notice.getNotice_sport());
        values.put("notice_start_date", notice.getNotice_start_date());
        values.put("notice_expire_date",notice.getNotice_expire_date());
        values.put("notice_category", notice.getNotice_category());
        values.put("notice_visibility", notice.getNotice_visibility());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("notice_board", null, values);
    }



    public void addEventOrganizer(Model_DB_EVENTORGANIZER organizer) {
        ContentValues values = new ContentValues();

        values.put("id",organizer.getId());
        values.put("userid", organizer.getServerid());
        values.put("eo_name",organizer.getEo_name());
        values.put("eo_email", organizer.getEo_email());
        values.put("eo_contact", organizer.getEo_contact());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("tournament_tournamentevent_organizer", null, values);
    }



    public void addTourVenues(Model_DB_TOUR_VENUES venue) {
        ContentValues values = new ContentValues();

        values.put("id",venue.getId());
        values.put("userid", venue.getServer_id());
        values.put("tv_name", venue.getNames());
        values.put("address", venue.getAddress());
        values.put("tv_contact",venue.getContact());
        values.put("tv_email",venue.getEmail());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("tournament_tourvenue", null, values);
    }



    public void addInstituteAssets(Model_DB_InstitutionAssets asset) {
        ContentValues values = new ContentValues();

        values.put("inst_asset_type", asset.getAssetType());
        values.put("inst_asset_parent", asset.getAssetParent());
        values.put("inst_asset_id", asset.getAssetId());
        values.put("inst_asset_user_type", asset.getAssetUserType());
        values.put("inst_asset_name", asset.getAssetName());
        values.put("inst_asset_gender", asset.getAssetGender());
        values.put("inst_asset_dob", asset.getAssetDob());
        values.put("inst_asset_image_url", asset.getAssetImage());
        values.put("inst_asset_location", asset.getAssetLoc());
        values.put("inst_asset_main_sport", asset.getAssetMainSport());
        values.put("inst_asset_other_sport", asset.getAssetOtherSport());
        values.put("inst_asset_status", asset.getAssetStatus());
        values.put("inst_asset_remarks", asset.getAssetRemarks());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institution_Assets", null, values);
    }


    public void addInstituteTrials(Model_DB_InstitutionTrials trial) {
        ContentValues values = new ContentValues();

        values.put("inst_trial_id", trial.getTrialId());
        values.put("inst_trial_name", trial.getTrialName());
        values.put("inst_trial_sport", trial.getTrialSport());
        values.put("inst_trial_level", trial.getTrialLevel());
        values.put("inst_trial_date_created", trial.getTrialDateCreated());
        values.put("inst_trial_date_start", trial.getTrialDateStart());
        values.put("inst_trial_date_end", trial.getTrialDateEnd());
        values.put("inst_trial_total_invited", trial.getTrialTotalInvited());
        values.put("inst_trial_total_accepted", trial.getTrialTotalAccepted());
        values.put("inst_trial_total_scheduled", trial.getTrialTotalScheduled());
        values.put("inst_trial_total_selected", trial.getTrialTotalSelected());
        values.put("inst_trial_total_rejected", trial.getTrialTotalRejected());
        values.put("inst_trial_total_waitlisted", trial.getTrialTotalWaitlisted());
        values.put("inst_trial_total_pending", trial.getTrialTotalPending());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institution_Trials", null, values);
    }



    public void addUser(Model_DB_UserProfile user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("basic_step", user.getBasicStep());
        values.put("user_server_id", user.getServerId());
        values.put("user_all_sport_id", user.getAllSportId());
        values.put("user_all_sport_temp_id", user.getAllSportTempId());
        values.put(" user_root_category_id", user.getRootId());
        values.put("user_parent_category_id", user.getParentId());
        values.put("user_child_category_id", user.getChildId());
        values.put(" user_root_category_name", user.getRootName());
        values.put("user_parent_category_name", user.getParentName());
        values.put("user_child_category_name", user.getChildName());
        values.put("user_level", user.getLevel());

        values.put("admin_user_name", user.getAdminName());
        values.put("user_email", user.getEmail());
        values.put("user_password", user.getPassword());

        values.putNull("profile_percentage");
        values.putNull("user_name");
        values.putNull("profil_pic");
        values.putNull("first_name");
        values.putNull("middle_name");
        values.putNull("last_name");
        values.putNull("nick_name");
        values.putNull("user_dob");
        values.putNull("user_gender");
        values.putNull("user_mobile");
        values.putNull("full_name");
        values.putNull("contact_number_1");
        values.putNull("user_location");
        values.putNull("user_city");
        values.putNull("user_state");
        values.putNull("user_country");
        values.putNull("user_pincode");
        values.putNull("user_player_type");
        values.putNull("user_player_year_pro");
        values.putNull("user_coach_location_pref");
        values.putNull("user_height");
        values.putNull("user_weight");
        values.putNull("user_experience");
        values.putNull("user_about");
        values.putNull("user_sports");
        values.putNull("user_main_sport");
        values.putNull("user_institute_type");
        values.putNull("user_institute_courses");
        values.putNull("user_student_number");
        values.putNull("user_institute_establishment_year");
        values.putNull("user_school");
        values.putNull("user_college");
        values.putNull("user_univ");
        values.putNull("user_cjob_title");
        values.putNull("user_cjob_org");
        values.putNull("user_cjob_appoint");
        values.putNull("user_pjob_title");
        values.putNull("user_pjob_org");
        values.putNull("user_pjob_appoint");
        values.putNull("user_pjob_till");
        values.putNull("user_fvrt_sport");
        values.putNull("user_fvrt_sport_prsn");
        values.putNull("user_num_match");
        values.putNull("user_hobby");
        values.putNull("user_embassy_country");
        values.putNull("user_sport_activity");
        values.putNull("user_clientele");
        values.putNull("user_specialization");
        values.putNull("user_num_event_organised");
        values.putNull("user_transport_facility");
        values.putNull("user_living_acomod");
        values.putNull("user_room_ac");
        values.putNull("user_room_non_ac");
        values.putNull("user_listed_under_id");
        values.putNull("user_listed_under_name");
        values.putNull("user_org_type");
        values.putNull("user_govt_body");
        values.putNull("user_parking_fac");
        values.putNull("user_parking_fac_mbr");



        db.insert("User_Profile", null, values);
    }


    public void addUserSports(Model_DB_IndividualSports sport) {
        ContentValues values = new ContentValues();
        values.put("sports_server_id", sport.getSportId());
        values.put("sports_name", sport.getSportName());
        values.put("sports_variant", sport.getSportVariant());
        values.put("sports_count", sport.getSportVarCount());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("User_Sports", null, values);
    }

    /** Removes every stored attribute row of one sport before its edited rows are added. */
    public void deleteUserSport(String sportName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("User_Sports", "sports_name = ?", new String[]{sportName});
    }


    public void addUserSpec(String spec, String flag) {
        ContentValues values = new ContentValues();
        values.put("spec_name", spec);
        values.put("spec_flag", flag);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("User_Speciality", null, values);
    }


    public void addUserSportFacility(Model_DB_SportFacility fac) {
        ContentValues values = new ContentValues();
        values.put("facility_name", fac.getName());
        values.put("facility_variants", fac.getVariant());
        values.put("facility_counts", fac.getCount());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institute_Sport_Facility", null, values);
    }


    public void addConnection(Model_DB_Connectoins con) {
        ContentValues values = new ContentValues();
        values.put("friend_id", con.getFriendId());
        values.put("friend_root_type", con.getFriendRootType());
        values.put("friend_parent_type", con.getFriendParentType());
        values.put("friend_child_type", con.getFriendChildType());
        values.put("image_path", con.getFriendImage());
        values.put("friend_name", con.getFriendName());
        values.put("friend_loc", con.getFriendLoc());
        values.put("friend_sport", con.getFriendSport());
        values.put("connection_id", con.getConId());
        values.put("rquest_message", con.getReqMessage());
        values.put("connection_status", con.getConStatus());
        values.put("public_connection_type", con.getFriend_is_disp_pp());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("User_Connections", null, values);
    }


    /**
     * team_type is written here, but getAllTeam does not read it back.
     */
    public void addTeams(Model_DB_TEAM t_db) {
        ContentValues values = new ContentValues();
        values.put("team_tournament_id", t_db.getTeamTournamentId());
        values.put("team_id", t_db.getId());
        values.put("team_name", t_db.getTeamName());
        values.put("team_sport_id", t_db.gettSportId());
        values.put("team_sport_name", t_db.gettSportName());
        values.put("team_player_id", t_db.gettPlayerId());
        values.put("team_player_name", t_db.gettPlayerName());
        values.put("team_owner_name", t_db.gettOwnername());
        values.put("team_type", t_db.getTteam_type());
        values.put("team_owner_id", t_db.getTowner_id());


        // Inserting Row
        getWritableDatabase().insert("tournament_team_table", null, values);
        // This line is logged whatever insert returns. insert signals a rejected row by returning
        // -1 rather than by throwing.
        Log.e("Team added", "successfully");
    }

    /**
     * Returns an empty list, never null, when the table has no rows. Columns are looked up by
     * name, so their order in the table does not matter.
     */
    public List<Model_DB_TEAM> getAllTeam() {
        List<Model_DB_TEAM> teamList = new ArrayList<Model_DB_TEAM>();
        String selectQuery = "SELECT * FROM tournament_team_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, which skips the do/while. Without this check
        // the first iteration would read from an invalid position.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_TEAM team_detail = new Model_DB_TEAM();
                team_detail.setTeamTournamentId(cursor.getString(cursor.getColumnIndex("team_tournament_id")));
                team_detail.setId(cursor.getString(cursor.getColumnIndex("team_id")));
                team_detail.setTeamName(cursor.getString(cursor.getColumnIndex("team_name")));
                team_detail.settSportId(cursor.getString(cursor.getColumnIndex("team_sport_id")));
                team_detail.settSportName(cursor.getString(cursor.getColumnIndex("team_sport_name")));
                team_detail.settPlayerId(cursor.getString(cursor.getColumnIndex("team_player_id")));
                team_detail.settPlayerName(cursor.getString(cursor.getColumnIndex("team_player_name")));
                team_detail.settOwnername(cursor.getString(cursor.getColumnIndex("team_owner_name")));
                team_detail.setTowner_id(cursor.getString(cursor.getColumnIndex("team_owner_id")));

                teamList.add(team_detail);
            } while (cursor.moveToNext());
        }
        return teamList;
    }

    // Adding new schedule
    public void addEvent(Model_DB_ScheduleManager schedule) {
        ContentValues values = new ContentValues();
        values.put("schedule_creator", schedule.getPost_creator());
        values.put("event_server_id", schedule.getEventServerId());
        values.put("subject", schedule.getSub());
        values.put("date_from", schedule.getDateF());
        values.put("date_to", schedule.getDateT());
        values.put("time_from", schedule.getTimeF());
        values.put("time_to", schedule.getTimeT());
        values.put("all_day", schedule.getAllDay());
        values.put("description", schedule.getDesc());
        values.put("event_right", schedule.getRight());
        values.put("invited_by", schedule.getInvitedBy());
        values.put("invited_by_type", schedule.getInviterType());

        // Inserting Row
        getWritableDatabase().insert("Schedule_Manager", null, values);
    }

    /**
     * pending events
     **/
    public void addPendingEvents(Model_DB_SchedulePending schedule) {
        ContentValues values = new ContentValues();
        values.put("object_id", schedule.getObjId());
        values.put("notif_id", schedule.getNotId());
        values.put("data_id", schedule.getDataId());
        values.put("schedule_title", schedule.getScheduleTitle());
        values.put("subject_type", schedule.getScheduleType());
        values.put("schedule_action_type", schedule.getActionType());
        values.put("schedule_info_type", schedule.getInfoType());
        values.put("friend_id", schedule.getFriendId());
        values.put("friend_name", schedule.getFriendName());
        values.put("friend_type", schedule.getFriendType());
        values.put("friend_mobile", schedule.getFriendMobile());
        values.put("friend_image", schedule.getFriendImage());
        values.put("ack_time", schedule.getAckTime());

        // Inserting Row
        getWritableDatabase().insert("Schedule_Pending_Events", null, values);
    }


    /**
     * Photo gallery start
     */
    //-- Image URL's
    public void addAllImageUrls(Model_DB_PhotoGallery photo) {
        ContentValues values = new ContentValues();
        values.put("photo_id", photo.getImageId());
        values.put("photo_path", photo.getImagePath());
        values.put("folder_id", photo.getFolderId());
        values.put("folder_name", photo.getFolderName());
        values.put("photo_date", photo.getDateCreated());

        // Inserting Row
        getWritableDatabase().insert("Photo_Gallery", null, values);
    }



    public void addIndividualTournamentPlayer(Model_DB_Tournament_Player t_indiv_player) {
        ContentValues values = new ContentValues();
        values.put(KEY_TOURNAMENT_PLAYER_ID, t_indiv_player.getPlayer_id());
        values.put(KEY_TOURNAMENT_GROUP_ID, t_indiv_player.getPlayer_group_id());
        values.put(KEY_TROUNAMENT_PLAYER_NAME, t_indiv_player.getPlayer_name());
        values.put(KEY_TROUNAMENT_PLAYER_IMAGE, t_indiv_player.getPlayer_image());


        // Inserting Row
        getWritableDatabase().insert(TABLE_TOURNAMENT_PLAYER, null, values);
    }
    public void addSportsClubImageUrls(Model_Db_Sports_Club_img_gallery photo) {
        ContentValues values = new ContentValues();
        values.put(KEY_SPORTS_CLUB_USER_ID, photo.getUserID());
        values.put(KEY_SPORTS_CLUB_IMAGE_ID, photo.getImage_id());
        values.put(KEY_SPORTS_CLUB_IMAGE_PATH, photo.getImg_path());
        values.put(KEY_SPORTS_CLUB_SPORTS_ID, photo.getImg_sports_id());
        values.put(KEY_SPORTS_CLUB_UPLOADED_DATE, photo.getImg_date_add());
        values.put(KEY_SPORTS_CLUB_SPORTS_NAME, photo.getImg_sports_name());




        // Inserting Row
        getWritableDatabase().insert(TABLE_SPORTS_CLUBS, null, values);
    }
    public void addAllFolders(Model_DB_PhotoFolders folder) {
        ContentValues values = new ContentValues();
        values.put("folder_id", folder.getFolderId());
        values.put("folder_name", folder.getFolderName());

        // Inserting Row
        getWritableDatabase().insert("Photo_Folder", null, values);
    }
    /**
     * Photo gallery end
     */


    public void addHallOfFame(Model_DB_HallOfFame hof) {
        ContentValues values = new ContentValues();
        values.put("server_id", hof.getServerId());
        values.put("title", hof.getTitle());
        values.put("description", hof.getDesc());
        values.put("img_1_path", hof.getImagePath1());
        values.put("img_2_path", hof.getImagePath2());
        values.put("img_3_path", hof.getImagePath3());
        values.put("img_1_id", hof.getImageId1());
        values.put("img_2_id", hof.getImageId2());
        values.put("img_3_id", hof.getImageId3());
        values.put("status", hof.getStatus());

        // Inserting Row
        getWritableDatabase().insert("Hall_Of_Fame", null, values);
    }
    /**
     * hall of fame end
     */

    /**
     * Awards and Accolades start
     */
    public void addAwardsAndAccolades(Model_DB_AAA AAA) {
        ContentValues values = new ContentValues();
        values.put("id", AAA.getId());
        values.put("userid", AAA.getServerId());
        values.put("award_event_name", AAA.getAward_title());
        values.put("decrpt", AAA.getAward_desc());
        values.put("award_year", AAA.getAward_year());
        values.put("award_name", AAA.getAward_name());
        values.put("award_represent", AAA.getAward_represent());

        // Inserting Row
        getWritableDatabase().insert("awardsandaccolades", null, values);
    }
    /**
     * Awards and Accolades end
     */


    /**
     * slot manager start
     */
    public void addMonthSlots(Model_DB_SlotManager slot) {
        ContentValues values = new ContentValues();
        values.put("group_id", slot.getGroupId());
        values.put("slot_day", slot.getDay());
        values.put("slot_total", slot.getTotal());
        values.put("slot_booked", slot.getBooked());
        values.put("slot_month", slot.getMonth());
        values.put("slot_year", slot.getYear());

        // Inserting Row
        getWritableDatabase().insert("Slot_Manager", null, values);
    }

    /** The stored days of one slot group (SlotManager_ViewSlot draws its month from them). */
    public List<Model_DB_SlotManager> getMonthSlots(String groupId) {
        List<Model_DB_SlotManager> list = new ArrayList<Model_DB_SlotManager>();
        Cursor cursor = getReadableDatabase().query("Slot_Manager",
                new String[]{"group_id", "slot_day", "slot_total", "slot_booked", "slot_month", "slot_year"},
                "group_id = ?", new String[]{String.valueOf(groupId)}, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new Model_DB_SlotManager(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return list;
    }
    /**
     * slot manager end
     */

    /**
     * player add
     *
     * @param players
     */
    public void addPlayer(Model_DB_Player players) {
        ContentValues values = new ContentValues();
        values.put("tournament_id", players.getPlayer_tm_id());
        values.put("team_id", players.getPlayer_team_id());
        values.put("player_user_id", players.getPlayer_user_id());
        values.put("player_name", players.getPlayer_name());
        getWritableDatabase().insert("tournament_player_table", null, values);

    }

    /**
     * Returns every player stored for one team, or an empty list.
     */
    public List<Model_DB_Player> getPlayer(String tm_id) {
        List<Model_DB_Player> playerList = new ArrayList<Model_DB_Player>();
        String selectQuery = "SELECT * FROM tournament_player_table WHERE team_id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is matched against team_id, not tournament_id. String.valueOf turns a null
        // argument into the text "null", so null only matches rows whose team_id is literally that
        // text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {
                Model_DB_Player player = new Model_DB_Player();
                player.setPlayer_tm_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
                player.setPlayer_team_id(cursor.getString(cursor.getColumnIndex("team_id")));
                player.setPlayer_user_id(cursor.getString(cursor.getColumnIndex("player_user_id")));
                player.setPlayer_name(cursor.getString(cursor.getColumnIndex("player_name")));


                playerList.add(player);
            } while (cursor.moveToNext());
        }
        return playerList;
    }
    /**
     * Booked slots start
     */
    //slot booking table
    public void addBookedSlots(Model_DB_SlotBooked slot) {
        ContentValues values = new ContentValues();
        values.put("booked_by_for_me", slot.getByFor());
        values.put("slot_id", slot.getsId());
        values.put("slot_name", slot.getsName());
        values.put("slot_date", slot.getsDate());
        values.put("slot_start", slot.getsStart());
        values.put("slot_end", slot.getsEnd());
        values.put("slot_price", slot.getsPrice());
        values.put("slot_location", slot.getsLoc());
        values.put("slot_booker_id", slot.getsBookerId());
        values.put("slot_booker_name", slot.getsBookerName());
        values.put("slot_booker_type", slot.getsBookerType());
        values.put("slot_booker_image_path", slot.getsBookerImage());
        values.put("slot_booking_order_id", slot.getsOrderId());
        values.put("slot_booking_date", slot.getsBookingDate());
        values.put("slot_invoice_p1", slot.getInvoiceP1());
        values.put("slot_invoice_p2", slot.getInvoicep2());
        values.put("slot_invoice_p3", slot.getInvoicep3());
        // ContentValues keeps one value per key, so a repeated put of slot_invoice_p3 leaves a
        // single column value.
        values.put("slot_invoice_p3", slot.getInvoicep3());
        values.put("slot_show_rate_dispute", slot.getShowRD());
        values.put("slot_rate_action", slot.getRateAct());
        values.put("slot_rate_points", slot.getRatePoints());
        values.put("slot_rate_comment", slot.getRateComment());
        values.put("slot_dispute_action", slot.getDisputeAct());
        values.put("slot_dispute_date", slot.getDisputeDate());
        values.put("slot_dispute_comment", slot.getDisputeComment());
        values.put("slot_dispute_status", slot.getDisputeStatus());
        values.put("slot_dispute_allsp_date", slot.getDisputeAllSPdate());
        values.put("slot_dispute_allsp_response", slot.getDisputeAllSPres());

        // Inserting Row
        getWritableDatabase().insert("Slot_Booked", null, values);
    }
    /**
     * Booked slots end
     */


    /**
     * notification start
     */
    // -- Notification
    public void addNotificationMain(Model_DB_NotificationMain not) {
        ContentValues values = new ContentValues();

        values.put("not_main_id", not.getId());
        values.put("not_main_name", not.getName());
        values.put("not_main_sub_name", not.getSubName());
        values.put("not_main_count", not.getCount());
        values.put("not_main_is_root", not.getIsRoot());
        values.put("not_main_last_sync", not.getLastSync());

        // Inserting Row
        getWritableDatabase().insert("Notification_Main", null, values);
    }

    // -- Notification Details
    public void addNotificationDetails(Model_DB_NotificationDetails not) {
        ContentValues values = new ContentValues();

        values.put("not_detail_id", not.getId());
        // not_main_id here holds the detail's type id, the same column name Notification_Main uses
        // for its own id.
        values.put("not_main_id", not.getTypeId());
        values.put("not_main_sub_name", not.getSubName());
        values.put("not_detail_date_time", not.getDateTime());
        values.put("not_detail_title", not.getTitle());
        values.put("not_detail_msg", not.getMsg());
        values.put("not_detail_read_flag", not.getReadFlag());
        values.put("not_detail_other_id", not.getOtherId());
        values.put("not_detail_other_child_type", not.getOtherChildType());
        values.put("not_detail_other_name", not.getOtherName());
        values.put("not_detail_other_image_url", not.getOtherImage());
        values.put("not_detail_other_loc", not.getOtherLoc());
        values.put("not_detail_key_value", not.getKeyValues());

        // Inserting Row
        getWritableDatabase().insert("Notification_Details", null, values);
    }

    /**
     * notification end
     */


    public int getParentId(String parent){
        // Requires a Parent_Category row with exactly this name; a missing name throws rather than
        // returning a default.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Parent_Category", new String[] { "category_server_id"},
                "category_name = ?", new String[] { parent }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // Throws if the name has no row, and throws NumberFormatException if category_server_id is
        // NULL or not an integer string.
        int i = Integer.parseInt(cursor.getString(0));
        return i;
    }

    public int getChildId(String parent, String child){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // An empty child looks up by parent_category and returns the first child of that parent. A
        // non-empty child is matched by category_name alone, and parent plays no part. A null
        // child throws NullPointerException here.
        if (child.isEmpty()){
            cursor = db.query("Child_Category", new String[] { "category_server_id"},
                    "parent_category = ?", new String[] { parent }, null, null, null, null);
            if (cursor != null)
                cursor.moveToFirst();
            int i = Integer.parseInt(cursor.getString(0));
            return i;
        }else {
            // Only the first match is used, so child names repeated under different parents
            // resolve to whichever row comes first.
            cursor = db.query("Child_Category", new String[]{"category_server_id"},
                    "category_name = ?", new String[]{child}, null, null, null, null);
            if (cursor != null)
                cursor.moveToFirst();
            int i = Integer.parseInt(cursor.getString(0));
            return i;
        }
    }

    public String getCountryId(String country, int i){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        // Mode 1 returns country_server_id and mode 2 returns the local id column. Any other mode
        // leaves cursor null, so getString(0) throws NullPointerException.
        if (i == 1){
            cursor = db.query("Country", new String[] { "country_server_id"},
                    "country_name = ?", new String[] { country }, null, null, null, null);
        }else if (i == 2){
            cursor = db.query("Country", new String[] { "id"},
                    "country_name = ?", new String[] { country }, null, null, null, null);
        }
        if (cursor!= null)
            cursor.moveToFirst();
        // The name must exist in Country. With no matching row, getString(0) throws
        // CursorIndexOutOfBoundsException. With several, the first row the query yields wins,
        // since there is no ORDER BY.
        String id = cursor.getString(0);
        return id;
    }

    /**
     * Same rules as getCountryId: i must be 1 for state_server_id or 2 for the local id, and the
     * name must exist.
     */
    public String getStateId(String state, int i){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        if (i == 1){
            cursor = db.query("State", new String[] { "state_server_id"},
                    "state_name = ?", new String[] { state }, null, null, null, null);
        }else if (i == 2){
            cursor = db.query("State", new String[] { "id"},
                    "state_name = ?", new String[] { state }, null, null, null, null);
        }
        if (cursor!= null)
            cursor.moveToFirst();
        String id = cursor.getString(0);
        return id;
    }

    /**
     * Same rules as getCountryId: i must be 1 for city_server_id or 2 for the local id, and the
     * name must exist.
     */
    public String getCityId(String city, int i){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        if (i == 1){
            cursor = db.query("City", new String[] { "city_server_id"},
                    "city_name = ?", new String[] { city }, null, null, null, null);
        }else if (i == 2){
            cursor = db.query("City", new String[] { "id"},
                    "city_name = ?", new String[] { city }, null, null, null, null);
        }
        if (cursor!= null)
            cursor.moveToFirst();
        String id = cursor.getString(0);
        return id;
    }

    /**
     * The lookup reads All_City by the all_sports_name column as written.
     */
    public String getAllCityId(String name){
        SQLiteDatabase db = this.getReadableDatabase();

        String allCity = "";
        Cursor cursor = db.query("All_City", new String[] { "all_sports_server_id"},
            "all_sports_name = ?", new String[] { name }, null, null, null, null);
        // Unlike the lookups that throw, this returns "" when no row matches, so callers must
        // treat "" as not found.
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            allCity = cursor.getString(0);
        }
        return allCity;
    }

    public String getAllSportId(String name){
        SQLiteDatabase db = this.getReadableDatabase();

        String allSport = "";
        Cursor cursor = db.query("All_Sports", new String[] { "all_sports_server_id"},
                "all_sports_name = ?", new String[] { name }, null, null, null, null);
        // No match yields "" rather than an exception. With duplicate names the first returned row
        // wins.
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            allSport = cursor.getString(0);
        }
        return allSport;
    }

    /**
     * Maps a view name to its option name; the reverse of getAthleticViewName. Throws if the view
     * name is absent.
     */
    public String getAthleticOptionName(String name){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("All_Athletic_Events", new String[] { "all_athletic_event_option_name"},
                "all_athletic_event_view_name = ?", new String[] { name }, null, null, null, null);
        if (cursor!= null)
            cursor.moveToFirst();
        String potionName = cursor.getString(0);
        return potionName;
    }

    /**
     * Maps an option name to its view name. Throws if the option name is absent.
     */
    public String getAthleticViewName(String name){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("All_Athletic_Events", new String[] { "all_athletic_event_view_name"},
            "all_athletic_event_option_name = ?", new String[] { name }, null, null, null, null);
        if (cursor!= null)
            cursor.moveToFirst();
        String viewName = cursor.getString(0);
        return viewName;
    }

    /**
     * i = 1 gives height_server_id and i = 2 gives the local id; other values throw
     * NullPointerException, and an unknown height throws too.
     */
    public String getHeightId(String height, int i){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        if (i == 1){
            cursor = db.query("Height", new String[] { "height_server_id"},
                    "height_name = ?", new String[] { height }, null, null, null, null);
        }else if (i == 2){
            cursor = db.query("Height", new String[] { "id"},
                    "height_name = ?", new String[] { height }, null, null, null, null);
        }
        if (cursor!= null)
            cursor.moveToFirst();
        String id = cursor.getString(0);
        return id;
    }

    /**
     * i = 1 gives weight_server_id and i = 2 gives the local id; other values throw
     * NullPointerException, and an unknown weight throws too.
     */
    public String getWeightId(String weight, int i){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        if (i == 1){
            cursor = db.query("Weight", new String[] { "weight_server_id"},
                    "weight_name = ?", new String[] { weight }, null, null, null, null);
        }else if (i == 2){
            cursor = db.query("Weight", new String[] { "id"},
                    "weight_name = ?", new String[] { weight }, null, null, null, null);
        }
        if (cursor!= null)
            cursor.moveToFirst();
        String id = cursor.getString(0);
        return id;
    }

    /**
     * A row must match both title and item. The same item name under a different title is a
     * separate row. Mode i follows the 1 = server id, 2 = local id rule, and other values throw.
     */
    public String getItemsSelectionsId(String title, String item, int i){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        if (i == 1){
            cursor = db.query("Items_Selections", new String[] { "item_select_id"},
                    "item_select_title = ? AND item_select_name = ? ", new String[] { title, item }, null, null, null, null);
        }else if (i == 2){
            cursor = db.query("Items_Selections", new String[] { "id"},
                    "item_select_title = ? AND item_select_name = ? ", new String[] { title, item }, null, null, null, null);
        }
        if (cursor!= null)
            cursor.moveToFirst();
        String id = cursor.getString(0);
        return id;
    }

    public String getUserImage(int id){
        SQLiteDatabase db = this.getReadableDatabase();

        String path = null;

        Cursor cursor = db.query("User_Profile", new String[] { "profil_pic"},
                "id = ?", new String[] { String.valueOf(id)}, null, null, null, null);
        if (cursor!= null){
            cursor.moveToFirst();
        }
        // A stored NULL picture is returned as "", so callers never get null from a found row. A
        // missing id still throws at getColumnIndex/isNull, because the cursor has no current row.
        if (!cursor.isNull(cursor.getColumnIndex("profil_pic"))){
            path = cursor.getString(cursor.getColumnIndex("profil_pic"));
        }else {
            path = "";
        }
        return path;
    }

    public Model_DB_UserProfile getUserBasics(String email){

        Model_DB_UserProfile ob_ups = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();

        // Each value below is read back by position, so index 0 is id and index 12 is
        // admin_user_name; reordering this array changes what every setter receives. Two names
        // carry a leading space, which SQL ignores as whitespace.
        Cursor cursor = db.query("User_Profile", new String[] { "id", "basic_step",
                        "user_server_id", "user_all_sport_id", "user_all_sport_temp_id", " user_root_category_id",
                        "user_parent_category_id", "user_child_category_id", " user_root_category_name", "user_parent_category_name",
                        "user_child_category_name", "user_level", "admin_user_name"},
                "user_email = ?", new String[] {email}, null, null, null, null);
        if (cursor!= null)
            cursor.moveToFirst();

        // If no User_Profile row has this email, moveToFirst fails and getString throws. A
        // non-numeric or NULL id makes parseInt throw NumberFormatException.
        ob_ups.setId(Integer.parseInt(cursor.getString(0)));
        ob_ups.setBasicStep(cursor.getString(1));
        ob_ups.setServerId(cursor.getString(2));
        ob_ups.setAllSportId(cursor.getString(3));
        ob_ups.setAllSportTempId(cursor.getString(4));
        ob_ups.setRootId(cursor.getString(5));
        ob_ups.setParentId(cursor.getString(6));
        ob_ups.setChildId(cursor.getString(7));
        ob_ups.setRootName(cursor.getString(8));
        ob_ups.setParentName(cursor.getString(9));
        ob_ups.setChildName(cursor.getString(10));
        ob_ups.setLevel(cursor.getString(11));
        ob_ups.setAdminName(cursor.getString(12));

        return ob_ups;
    }

    /**
     * Fills identity, contact and address fields only. The other profile fields are not set here;
     * the role-specific getters below read them.
     */
    public Model_DB_UserProfile getUserBasicDetails(int id) {

        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("User_Profile", new String[]{"user_name", "profil_pic", "first_name",
                        "middle_name", "last_name", "nick_name", "user_gender",
                        "user_dob", "user_mobile", "full_name", "contact_number_1", "user_location",
                        "user_city", "user_state", "user_country", "user_pincode"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // The id must match a row. The reads below run whether or not moveToFirst found one, and
        // the same holds for every getter built this way in this class.
        if (cursor != null)
            cursor.moveToFirst();

        // Column indexes follow the order of the projection array above, e.g. index 9 is
        // "full_name" and 15 is "user_pincode". Reordering or inserting a name in the array shifts
        // every index after it, so edit both together. SQL NULL becomes "" so callers get no nulls
        // from these setters.
        user.setUserName(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setProfilePic(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setFirstName(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setMiddleName(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setLastName(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setNickName(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setGender(cursor.isNull(6) ? "" : cursor.getString(6));
        user.setDob(cursor.isNull(7) ? "" : cursor.getString(7));
        user.setMobile(cursor.isNull(8) ? "" : cursor.getString(8));
        user.setFullName(cursor.isNull(9) ? "" : cursor.getString(9));
        user.setContactNumber1(cursor.isNull(10) ? "" : cursor.getString(10));
        user.setLocation(cursor.isNull(11) ? "" : cursor.getString(11));
        user.setCity(cursor.isNull(12) ? "" : cursor.getString(12));
        user.setState(cursor.isNull(13) ? "" : cursor.getString(13));
        user.setCountry(cursor.isNull(14) ? "" : cursor.getString(14));
        user.setPincode(cursor.isNull(15) ? "" : cursor.getString(15));

        return user;
    }

    public Model_DB_UserProfile getPlayerAdvanceDetails(int id) {

        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_player_type", "user_player_year_pro", "user_weight",
                        "user_height", "user_about", "user_sports", "user_main_sport"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Indexes track the projection: 0 is "user_player_type", 6 is "user_main_sport".
        user.setPlayerType(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setYearPro(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setWeight(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setHeight(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setAbout(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setSports(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setMainSport(cursor.isNull(6) ? "" : cursor.getString(6));

        return user;
    }

    public Model_DB_UserProfile getInstructorAdvanceDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_coach_location_pref", "user_weight",
                        "user_height", "user_experience", "user_about", "user_sports", "user_main_sport"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Here index 0 is "user_coach_location_pref" and 1 is "user_weight". The weight and height
        // positions differ from the player getter, so the index lists cannot be shared.
        user.setLocPref(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setWeight(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setHeight(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setExperience(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setAbout(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setSports(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setMainSport(cursor.isNull(6) ? "" : cursor.getString(6));

        return user;
    }

    public Model_DB_UserProfile getParentAdvanceDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_school", "user_college", "user_univ",
                        "user_cjob_title", "user_cjob_org", "user_cjob_appoint",
                        "user_pjob_title", "user_pjob_org", "user_pjob_appoint", "user_pjob_till",
                        "user_hobby", "user_about"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Twelve columns; "user_about" is last, at index 11.
        user.setSchool(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setCollege(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setUniv(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setcJobTitle(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setcJobOrg(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setcJobAppoint(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setpJobTitle(cursor.isNull(6) ? "" : cursor.getString(6));
        user.setpJobOrg(cursor.isNull(7) ? "" : cursor.getString(7));
        user.setpJobAppoint(cursor.isNull(8) ? "" : cursor.getString(8));
        user.setpJobTill(cursor.isNull(9) ? "" : cursor.getString(9));
        user.setHobby(cursor.isNull(10) ? "" : cursor.getString(10));
        user.setAbout(cursor.isNull(11) ? "" : cursor.getString(11));

        return user;
    }

    public Model_DB_UserProfile getFanAdvanceDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{
                        "user_school", "user_college", "user_univ",
                        "user_cjob_title", "user_cjob_org", "user_cjob_appoint",
                        "user_pjob_title", "user_pjob_org", "user_pjob_appoint", "user_pjob_till",
                        "user_fvrt_sport", "user_fvrt_sport_prsn", "user_num_match", "user_hobby", "user_about"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Shares its first ten columns with the parent getter, then adds the favourite and
        // match-count fields at 10 to 12. "user_about" moves to index 14.
        user.setSchool(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setCollege(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setUniv(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setcJobTitle(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setcJobOrg(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setcJobAppoint(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setpJobTitle(cursor.isNull(6) ? "" : cursor.getString(6));
        user.setpJobOrg(cursor.isNull(7) ? "" : cursor.getString(7));
        user.setpJobAppoint(cursor.isNull(8) ? "" : cursor.getString(8));
        user.setpJobTill(cursor.isNull(9) ? "" : cursor.getString(9));
        user.setFvrtSport(cursor.isNull(10) ? "" : cursor.getString(10));
        user.setFvrtSportPrsn(cursor.isNull(11) ? "" : cursor.getString(11));
        user.setNumMatch(cursor.isNull(12) ? "" : cursor.getString(12));
        user.setHobby(cursor.isNull(13) ? "" : cursor.getString(13));
        user.setAbout(cursor.isNull(14) ? "" : cursor.getString(14));

        return user;
    }

    public Model_DB_UserProfile getEducationInstAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_institute_type", "user_institute_courses",
                        "user_student_number", "user_institute_establishment_year", "user_about"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setInstituteType(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setInstituteCourses(cursor.isNull(1) ? "" : cursor.getString(1));
        // "user_student_number" is also read by the academy getter. Both write it through
        // setStdNum.
        user.setStdNum(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setEstdYear(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setAbout(cursor.isNull(4) ? "" : cursor.getString(4));

        return user;
    }

    public Model_DB_UserProfile getEmbassyAdvDetails(int id) {

        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_embassy_country",
                "user_sport_activity"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setEmbCountry(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setSportActivity(cursor.isNull(1) ? "" : cursor.getString(1));

        return user;
    }

    public Model_DB_UserProfile getCorporateAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_sport_activity"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setSportActivity(cursor.isNull(0) ? "" : cursor.getString(0));

        return user;
    }

    public Model_DB_UserProfile getEventMgrAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_clientele", "user_specialization",
                        "user_num_event_organised"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setClientele(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setSpecializn(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setNumEvent(cursor.isNull(2) ? "" : cursor.getString(2));

        return user;
    }

    public Model_DB_UserProfile getAcademyAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_student_number", "user_transport_facility",
                        "user_living_acomod", "user_room_ac", "user_room_non_ac", "user_sport_activity", "user_about"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setStdNum(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setTransFac(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setLiveAcomod(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setRoomAc(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setRoomNac(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setSportActivity(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setAbout(cursor.isNull(6) ? "" : cursor.getString(6));

        return user;
    }

    public Model_DB_UserProfile getPSUGovtAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_listed_under_id", "user_listed_under_name",
                        "user_sport_activity", "user_about"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setListedUnderId(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setListedUnderName(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setSportActivity(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setAbout(cursor.isNull(3) ? "" : cursor.getString(3));

        return user;
    }

    public Model_DB_UserProfile getGovtAidAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_org_type", "user_sport_activity", "user_about"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setOrgType(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setSportActivity(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setAbout(cursor.isNull(2) ? "" : cursor.getString(2));

        return user;
    }

    public Model_DB_UserProfile getClubAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_govt_body", "user_parking_fac",
                        "user_parking_fac_mbr", "user_sport_activity"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        user.setGovtBody(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setParkFac(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setParkFacFor(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setSportActivity(cursor.isNull(3) ? "" : cursor.getString(3));

        return user;
    }

    public String getUserMainSport(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("User_Profile", new String[]{"user_main_sport"}, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Same contract as the profile getters: NULL becomes "" and a matching row is expected.
        return cursor.isNull(0) ? "" : cursor.getString(0);
    }

    public String getUserSports(int id) {

        String value = "";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("User_Profile", new String[]{"user_sports"
        }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        // Unlike the other id lookups, this one checks moveToFirst. A missing id returns ""
        // instead of reading from an unpositioned cursor.
        if (cursor != null && cursor.moveToFirst()) {
            value = cursor.isNull(0) ? "" : cursor.getString(0);
        }
        return value;
    }

    public String getSportId(String sport) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("All_Sports", new String[]{"all_sports_server_id"}, "all_sports_name = ?",
                new String[]{sport}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // Returns the stored value as is, so a NULL server id comes back as null. If several rows
        // share the name, the first one returned is used.
        return cursor.getString(0);
    }

    public String getFolderId(String name) {

        String folderId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Photo_Folder", new String[]{"folder_id"}, "folder_name = ?",
                new String[]{name}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Looks the column up by name. Since it is the only column selected, this resolves to
        // index 0.
        folderId = cursor.getString(cursor.getColumnIndex("folder_id"));

        return folderId;
    }

    public String getSlotTotal(String date) {
        // Stays null when no row exists for the date, so callers can tell "no slot record" apart
        // from any stored total.
        String value_slot = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Slot_Manager", new String[]{"slot_total"}, "slot_day = ?",
                new String[]{date}, null, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value_slot = cursor.getString(0);
            }
        }

        return value_slot;
    }


    public String getSlotBooked(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Slot_Manager", new String[]{"slot_booked"}, "slot_day = ?",
                new String[]{date}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Expects a Slot_Manager row for the date. Only getSlotTotal handles a missing day.
        return cursor.getString(0);
    }

    public String getNotificationTotalCount(String type) {
        // "0" is returned when no root notification row matches the type, so callers can parse the
        // result without a null check.
        String count = "0";
        // Only the type is bound as an argument. The root flag is a fixed literal compared as the
        // text '1'. If several root rows match, only the first count is read.
        String selectQuery = "SELECT not_main_count FROM Notification_Main" +
                " WHERE not_main_sub_name = ?" + " AND " +
                "not_main_is_root = '" + "1" + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});

        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getString(0);
        }
        return count;
    }

    public List<String> getParentCategory(int value) {
        List<String> parentList = new ArrayList<>();
        // Index 0 is always this placeholder, so real categories start at index 1 and the list is
        // never empty.
        parentList.add("Select Category");
        SQLiteDatabase db = this.getWritableDatabase();
        // The int is bound as text; SQLite's type affinity decides how it compares with the stored
        // root_category.
        Cursor cursor = db.query("Parent_Category", new String[]{"category_name"}, "root_category=?",
                new String[]{String.valueOf(value)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                parentList.add(cursor.getString(cursor.getColumnIndex("category_name")));
            } while (cursor.moveToNext());
        }
        return parentList;
    }

    public List<String> getChildCategory(String parent) {
        List<String> childList = new ArrayList<>();
        // Index 0 is always this placeholder. Callers must expect one of three shapes: placeholder
        // only, placeholder plus a "key_id-" entry, or placeholder plus child names.
        childList.add("Select Role");
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Parent_Category", new String[]{"category_server_id",
                "has_sub_level"}, "category_name = ?", new String[]{parent},
                null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        // has_sub_level is read as text. "0" means the parent has no selectable children, and "1"
        // means it lists them. Any other value leaves just the placeholder.
        if (cursor.getString(1).equals("0")) {
            Cursor cursor1 = db.query("Child_Category", new String[]{"category_server_id"},
                    "parent_category = ?", new String[]{cursor.getString(0)},
                    null, null, null, null);

            if (cursor1 != null)
                cursor1.moveToFirst();

            // The "key_id-" prefix marks this entry as a server id rather than a display name.
            // Only the first child row is taken, e.g. server id 42 becomes "key_id-42".
            childList.add("key_id-" + cursor1.getString(0));
        } else if (cursor.getString(1).equals("1")) {
            Cursor cursor2 = this.getWritableDatabase().query("Child_Category", new String[]{"category_name"},
                    "parent_category=?", new String[]{cursor.getString(0)},
                    null, null, null, null);
            if (cursor2.moveToFirst()) {
                do {
                    // Child names are added in the order SQLite returns them. No ORDER BY is
                    // given, so that order is not guaranteed.
                    childList.add(cursor2.getString(0));
                } while (cursor2.moveToNext());
            }
        }
        return childList;
    }

    public List<String> getCountryList() {
        List<String> countryList = new ArrayList<>();
        // Index 0 is this placeholder. Country names follow in unspecified order because the query
        // has no ORDER BY.
        countryList.add("Select Country");
        String selectQuery = "SELECT country_name FROM Country";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                countryList.add(cursor.getString(cursor.getColumnIndex("country_name")));
            } while (cursor.moveToNext());
        }
        return countryList;
    }

    public List<String> getStateList() {
        List<String> stateList = new ArrayList<>();
        // Index 0 is this placeholder. All states are returned; the query has no country filter.
        stateList.add("Select State");
        String selectQuery = "SELECT state_name FROM State";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                stateList.add(cursor.getString(cursor.getColumnIndex("state_name")));
            } while (cursor.moveToNext());
        }
        return stateList;
    }

    /**
     * Model getter names differ from column names, e.g. getTm_id goes to "tournament_id" and
     * getMatch_schedule_start_at goes to "match_start_at". getMatches must use the same pairs in
     * reverse.
     */
    public void addMatches(Model_DB_Match matches) {

        ContentValues values = new ContentValues();

        values.put("match_id", matches.getMatch_id());
        values.put("tournament_id", matches.getTm_id());
        values.put("tournament_name", matches.getTm_name());
        values.put("tm_rel", matches.getTm_rel());
        values.put("tm_opponent_id", matches.getTm_rel_opponent_id());
        values.put("tm_opponent_name", matches.getTm_rel_opponent_name());
        values.put("match_start_at", matches.getMatch_schedule_start_at());
        values.put("match_schedule_id", matches.getMatch_schedule_id());
        values.put("match_winner", matches.getMatch_winner());
        values.put("match_looser", matches.getMatch_looser());

        // SQLiteDatabase.insert returns -1 on failure instead of throwing. The return value is not
        // read here.
        getWritableDatabase().insert("tournament_match_table", null, values);
    }

    public List<Model_DB_Match> getMatches() {
        List<Model_DB_Match> list = new ArrayList<>();

        // Columns are read below by name, not position, so the column order of "*" does not
        // matter.
        String selectQuery = "Select * FROM tournament_match_table";

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);

        // An empty table gives an empty list. Unlike the profile getters, NULL columns are not
        // mapped to "", so match fields can be null.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Match match = new Model_DB_Match();
                match.setMatch_id(cursor.getString(cursor.getColumnIndex("match_id")));
                match.setTm_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
                match.setTm_name(cursor.getString(cursor.getColumnIndex("tournament_name")));
                match.setTm_rel(cursor.getString(cursor.getColumnIndex("tm_rel")));
                match.setTm_rel_opponent_id(cursor.getString(cursor.getColumnIndex("tm_opponent_id")));
                match.setTm_rel_opponent_name(cursor.getString(cursor.getColumnIndex("tm_opponent_name")));
                match.setMatch_schedule_start_at(cursor.getString(cursor.getColumnIndex("match_start_at")));
                match.setMatch_schedule_id(cursor.getString(cursor.getColumnIndex("match_schedule_id")));
                match.setMatch_winner(cursor.getString(cursor.getColumnIndex("match_winner")));
                match.setMatch_looser(cursor.getString(cursor.getColumnIndex("match_looser")));
                list.add(match);
            } while (cursor.moveToNext());
        }
        return list;
    }

	public List<String> getCityList(){

		List<String> cityList = new ArrayList<String>();
		// The placeholder sits at index 0, so database rows start at index 1 for any spinner built
		// from this list.
		cityList.add("Select City");
		String selectQuery = "SELECT city_name FROM City";

		// SQLiteOpenHelper creates or upgrades the database on the first call, so this can run
		// schema code before the query.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// moveToFirst returns false on an empty result. That guard keeps the do-while body from
		// reading a row that isn't there.
		if (cursor.moveToFirst()) {
			do {
				String city_name = cursor.getString(cursor.getColumnIndex("city_name"));
				cityList.add(city_name);
			} while (cursor.moveToNext());
		}
		return cityList;
	}
	// Get AllCity List
	public List<String> getAllCityList(){
		// Unlike getCityList, no placeholder is added, so index 0 is the first row.
		List<String> cityList = new ArrayList<String>();
		String selectQuery = "SELECT all_sports_name FROM All_City";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String city_name = cursor.getString(cursor.getColumnIndex("all_sports_name"));
				cityList.add(city_name);
			} while (cursor.moveToNext());
		}
		return cityList;
	}

	// get the list of all sports in the All_Sports table
	public List<String> getAllSportList(){

		List<String> sportList = new ArrayList<String>();
		// Placeholder at index 0; sports from the table start at index 1.
		sportList.add("Select Sport");
		String selectQuery = "SELECT all_sports_name FROM All_Sports";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String sport_name = cursor.getString(cursor.getColumnIndex("all_sports_name"));
				sportList.add(sport_name);
			} while (cursor.moveToNext());
		}
		return sportList;
	}

	// get the list of all athletic events by gender (1 = men, 2 = women)

	public List<String> getAllAthleticEventList(int gender){

		List<String> eventList = new ArrayList<String>();
		String selectQuery = null;
		// Only gender 1 and 2 set a query. Each reads a different flag column, which is compared
		// to the text '1'.
		if(gender==1) {
			 selectQuery = "SELECT all_athletic_event_view_name FROM All_Athletic_Events WHERE all_athletic_event_men = '1'";
		}else if(gender==2)
		{
			 selectQuery = "SELECT all_athletic_event_view_name FROM All_Athletic_Events WHERE all_athletic_event_women = '1'";
		}

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String sport_name = cursor.getString(cursor.getColumnIndex("all_athletic_event_view_name"));
				eventList.add(sport_name);
			} while (cursor.moveToNext());
		}
		return eventList;
	}



	// get the heightList
	public List<String> getHeightList(){

		List<String> heightList = new ArrayList<String>();
		// Placeholder at index 0; heights from the table start at index 1.
		heightList.add("Select Height");
		String selectQuery = "SELECT height_name FROM Height";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String height_name = cursor.getString(cursor.getColumnIndex("height_name"));
				heightList.add(height_name);
			} while (cursor.moveToNext());
		}
		return heightList;
	}

	// get the Weight
	public List<String> getWeightList(){

		List<String> weightList = new ArrayList<String>();
		// Placeholder at index 0; weights from the table start at index 1.
		weightList.add("Select Weight");
		String selectQuery = "SELECT weight_name FROM Weight";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String weight_name = cursor.getString(cursor.getColumnIndex("weight_name"));
				weightList.add(weight_name);
			} while (cursor.moveToNext());
		}
		return weightList;
	}

	// get the items in the selection for the given title
	public List<String> getItemsSelectionsList(String title){

		List<String> list = new ArrayList<String>();
		String selectQuery = "SELECT item_select_name FROM Items_Selections WHERE item_select_title = ? ORDER BY item_select_name ASC" ;

		SQLiteDatabase db = this.getWritableDatabase();
		// String.valueOf turns a null title into the text "null", so a null argument matches rows
		// titled "null" rather than binding SQL NULL.
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(title)});
		if (cursor.moveToFirst()) {
			do {
				String select_name = cursor.getString(cursor.getColumnIndex("item_select_name"));
				list.add(select_name);
			} while (cursor.moveToNext());
		}
		return list;
	}

	// Get the selected sports
	public List<Model_DB_IndividualSports> getAllAddedSports(int id){
		List<Model_DB_IndividualSports> spList=new ArrayList<Model_DB_IndividualSports>();
		// DISTINCT applies to the (server id, name) pair. One sport name stored with two server
		// ids therefore appears twice.
		String selectQuery="SELECT DISTINCT sports_server_id, sports_name FROM User_Sports ORDER BY sports_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_IndividualSports individualSports=new Model_DB_IndividualSports();
				individualSports.setSportId(cursor.getString(0));
				individualSports.setSportName(cursor.getString(1));
				spList.add(individualSports);
			}while (cursor.moveToNext());
		}
		return spList;
	}

	// get the added sports variants and counts
	public List<Model_DB_IndividualSports> getAddedSportDetails(String sport_name){
		List<Model_DB_IndividualSports> sportList=new ArrayList<Model_DB_IndividualSports>();
		// User_Sports holds one row per variant, so a sport yields one entry per variant with its
		// count.
		String selectQuery="SELECT sports_variant, sports_count FROM User_Sports WHERE (sports_name = ?)";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(sport_name)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_IndividualSports individualSports=new Model_DB_IndividualSports();
				individualSports.setSportVariant(cursor.getString(0));
				individualSports.setSportVarCount(cursor.getString(1));
				sportList.add(individualSports);
			}while (cursor.moveToNext());
		}
		return sportList;
	}




	/** Add the tournament to DB
	 * @param t_main
	 */
	public void addTournament(Model_DB_Tournament_Main t_main){
		ContentValues values = new ContentValues();
		// Keys must match the column names of tournament_tournament_table exactly.
		// getAllTournamentMain reads the same names. tournament_server_id, eo_id and venues_id are
		// written here but not read back there.
		values.put("tournament_id", t_main.getT_id());
		values.put("event_id", t_main.getEvent_id());
		values.put("tournament_server_id", t_main.getServerId());
		values.put("tournament_name", t_main.gettName());
		values.put("tournament_sport_id", t_main.gettSportIdRef());
		values.put("tournament_sport_name", t_main.gettSportName());
		values.put("tournament_type", t_main.gettType());
		values.put("tournament_format", t_main.gettFormat());
		values.put("tournament_status", t_main.gettStatus());
		values.put("tournament_owner", t_main.gettOwner());
		values.put("tournament_created_by", t_main.gettCreator());
		values.put("tournament_category", t_main.gettCategory());
		values.put("tournament_main_format", t_main.gettMainFormat());
		values.put("tournament_child_format", t_main.gettChildFormat());
		values.put("gender", t_main.getTgender());
		values.put("eo", t_main.getEvent_eo());
		values.put("eo_id", t_main.getEvent_eoid());
		values.put("venues_id", t_main.getEvent_venueid());
		values.put("venues", t_main.getEvent_venue());
		values.put("max_teams", t_main.getMax_teams());
		values.put("tournament_gametype", t_main.getTGame_type());
		// Inserting Row
		SQLiteDatabase db = this.getWritableDatabase();
		// insert reports failure by returning -1 rather than throwing, so the log line below runs
		// either way.
		db.insert("tournament_tournament_table", null, values);
		Log.e("Tournament Added"," Successfully"+t_main.getServerId()+t_main.getTgender()+t_main.getEvent_eo()+t_main.getEvent_venue()+t_main.getTGame_type());
	}

	/**
	 * @return Get all the tournaments in array list
	 */
	public List<Model_DB_Tournament_Main> getAllTournamentMain(){
		List<Model_DB_Tournament_Main> tourList = new ArrayList<Model_DB_Tournament_Main>();
		// Columns are read by name, so the table's column order does not matter. A missing column
		// makes getColumnIndex return -1, and getString then throws.
		String selectQuery = "SELECT * FROM tournament_tournament_table";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Model_DB_Tournament_Main tournaments = new Model_DB_Tournament_Main();
				tournaments.setT_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
				tournaments.setEvent_id(cursor.getString(cursor.getColumnIndex("event_id")));
				tournaments.settName(cursor.getString(cursor.getColumnIndex("tournament_name")));
				tournaments.settSportIdRef(cursor.getString(cursor.getColumnIndex("tournament_sport_id")));
				tournaments.settSportName(cursor.getString(cursor.getColumnIndex("tournament_sport_name")));
				tournaments.settType(cursor.getString(cursor.getColumnIndex("tournament_type")));
				tournaments.settFormat(cursor.getString(cursor.getColumnIndex("tournament_format")));
				tournaments.settStatus(cursor.getString(cursor.getColumnIndex("tournament_status")));
				tournaments.settOwner(cursor.getString(cursor.getColumnIndex("tournament_owner")));
				tournaments.settCreator(cursor.getString(cursor.getColumnIndex("tournament_created_by")));
				tournaments.settCategory(cursor.getString(cursor.getColumnIndex("tournament_category")));
				tournaments.settMainFormat(cursor.getString(cursor.getColumnIndex("tournament_main_format")));
				tournaments.settChildFormat(cursor.getString(cursor.getColumnIndex("tournament_child_format")));

				tournaments.setEvent_eo(cursor.getString(cursor.getColumnIndex("eo")));
				tournaments.setEvent_venue(cursor.getString(cursor.getColumnIndex("venues")));
				tournaments.setTgender(cursor.getString(cursor.getColumnIndex("gender")));
				// max_teams is read back as text, whatever type it was stored with.
				tournaments.setMax_teams((cursor.getString(cursor.getColumnIndex("max_teams"))));
				tournaments.setTGame_Type(cursor.getString(cursor.getColumnIndex("tournament_gametype")));

				tourList.add(tournaments);
			} while (cursor.moveToNext());
		}

		return tourList;
	}




	/**
	 * @param speci_flag
	 * @return get all the aop list by specialisation flag
	 */
	public List<String> getSpecAopList(String speci_flag){
		List<String> aopList = new ArrayList<String>();
		String selectQuery = "SELECT spec_name FROM User_Speciality WHERE (spec_flag = ?)";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(speci_flag)});
		if (cursor.moveToFirst()) {
			do {
				String aop_name = cursor.getString(0);
				aopList.add(aop_name);
			} while (cursor.moveToNext());
		}
		return aopList;
	}

	/**
	 * @return get the list of sport facilities.
	 */
	public List<String> getAllAddedSportfacility(){
		List<String> spFacility=new ArrayList<String>();
		// DISTINCT collapses the per-variant rows to one entry per facility name.
		String selectQuery="SELECT DISTINCT facility_name FROM Institute_Sport_Facility ORDER BY facility_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				String facility_name=cursor.getString(0);
				spFacility.add(facility_name);
			}while (cursor.moveToNext());
		}
		return spFacility;
	}
	/**
	 * @return get the club sport facilities (names not starting with "Other").
	 */
	public List<String> getAllAddedClubSportfacility(){
		List<String> spFacility=new ArrayList<String>();
		// In LIKE, '_' matches exactly one character, so 'Other_%' matches names that begin with
		// "Other" and have at least one more character. A name of just "Other" does not match, so
		// it lands in this list. SQLite's LIKE ignores ASCII case by default.
		String selectQuery="SELECT DISTINCT facility_name FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%' ORDER BY facility_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				String facility_name=cursor.getString(0);
				spFacility.add(facility_name);
			}while (cursor.moveToNext());
		}
		return spFacility;
	}
	/**
	 * @return get the other sport facilities.
	 */
	public List<String> getAllAddedfacility(){
		List<String> spFacility=new ArrayList<String>();
		// This is the complement of getAllAddedClubSportfacility. A non-null name appears in
		// exactly one of the two lists. A NULL facility_name makes LIKE yield NULL, so it appears
		// in neither, though getAllAddedSportfacility still returns it.
		String selectQuery="SELECT DISTINCT facility_name FROM Institute_Sport_Facility WHERE facility_name LIKE 'Other_%' ORDER BY facility_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				String facility_name=cursor.getString(0);
				spFacility.add(facility_name);
			}while (cursor.moveToNext());
		}
		return spFacility;
	}
	/**
	 * @return get the count and variant of the sport facility
	 */
	public List<Model_DB_SportFacility> getVariantFacility(String fac){
		List<Model_DB_SportFacility> varFacility=new ArrayList<Model_DB_SportFacility>();
		// One entry per variant row of this facility. A facility without variants still yields its
		// single row, with whatever variant value it has.
		String selectQuery="SELECT facility_variants, facility_counts FROM Institute_Sport_Facility WHERE (facility_name = ?)";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(fac)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_SportFacility sportFacility=new Model_DB_SportFacility();
				sportFacility.setVariant(cursor.getString(0));
				sportFacility.setCount(cursor.getString(1));
				varFacility.add(sportFacility);
				Log.e("values of Cursor",cursor.getString(0)+cursor.getString(1));
			}while (cursor.moveToNext());
		}
		// The cursor is closed here, so every value must already be copied into the list before
		// this line.
		cursor.close();
		Log.e("Value of the String",varFacility.toString());
		return varFacility;
	}
	// get the count of the non variant sport facility
	public String getNonVariantFacility(String fac){

		// Returned unchanged when the facility has no row.
		String nonVarFacility="";
		String selectQuery="SELECT facility_counts FROM Institute_Sport_Facility WHERE (facility_name = ?)";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(fac)});
		if(cursor.moveToFirst()){
			do{
				String sportFacility=cursor.getString(0);
				// Every row overwrites the previous one, so the count of the last matching row
				// wins. If no row matches, the result stays "".
				nonVarFacility=sportFacility;

			}while (cursor.moveToNext());
		}
		return nonVarFacility;
	}
	// get the items in the selection where flag is selected
	public List<String> getItemsSelected(String title){

		List<String> selectList = new ArrayList<String>();
		// Only rows whose flag equals the text '1' are returned, sorted by name.
		String selectQuery = "SELECT item_select_name FROM Items_Selections WHERE item_select_title = ? AND item_select_flag = '1' ORDER BY item_select_name ASC" ;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(title)});
		if (cursor.moveToFirst()) {
			do {
				String select_name = cursor.getString(cursor.getColumnIndex("item_select_name"));
				selectList.add(select_name);
			} while (cursor.moveToNext());
		}
		return selectList;
	}
	// return all the institutions groups based on the level
	public List<Model_DB_InstitutionGroups> getAllInstituteGroups(String level){
		List<Model_DB_InstitutionGroups> allGroups = new ArrayList<Model_DB_InstitutionGroups>();
		String selectQuery="SELECT * FROM Institution_Groups WHERE inst_group_level = ?";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(level)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_InstitutionGroups groups=new Model_DB_InstitutionGroups();
				// Columns are read by position from SELECT *, so this depends on the table's
				// column order: id, super group, group id, name, child count, parent, level.
				// parseInt throws NumberFormatException if column 0 is NULL or not numeric.
				groups.setId(Integer.parseInt(cursor.getString(0)));
				groups.setSuperGroupId(cursor.getString(1));
				groups.setGroupId(cursor.getString(2));
				groups.setGroupName(cursor.getString(3));
				groups.setChildCount(cursor.getString(4));
				groups.setParentId(cursor.getString(5));
				groups.setGroupLevel(cursor.getString(6));
				allGroups.add(groups);
			}while (cursor.moveToNext());
		}
		return allGroups;
	}

	// get all institute sub groups based on level and parent id
	public List<Model_DB_InstitutionGroups> getAllInstituteSubGroups(String parentId, String level){
		List<Model_DB_InstitutionGroups> allSubGroups = new ArrayList<Model_DB_InstitutionGroups>();
		// Both the parent id and the level must match. A parent's children at other levels are
		// left out.
		String selectQuery="SELECT * FROM Institution_Groups WHERE inst_group_parent_id = ? AND inst_group_level = ?";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(parentId), String.valueOf(level)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_InstitutionGroups subGroups=new Model_DB_InstitutionGroups();
				subGroups.setId(Integer.parseInt(cursor.getString(0)));
				subGroups.setSuperGroupId(cursor.getString(1));
				subGroups.setGroupId(cursor.getString(2));
				subGroups.setGroupName(cursor.getString(3));
				subGroups.setChildCount(cursor.getString(4));
				subGroups.setParentId(cursor.getString(5));
				subGroups.setGroupLevel(cursor.getString(6));
				allSubGroups.add(subGroups);
			}while (cursor.moveToNext());
		}
		return allSubGroups;
	}

	/**
	 * @param levelId
	 * @return get all the assets based on asset type and parent
	 */
	public List<Model_DB_InstitutionAssets> getAllInstituteAssets(String levelId, String parent){
		List<Model_DB_InstitutionAssets> instituteAssets=new ArrayList<Model_DB_InstitutionAssets>();
		// levelId is matched against inst_asset_type, and parent against inst_asset_parent.
		String selectQuery="SELECT * FROM Institution_Assets WHERE inst_asset_type = ? AND inst_asset_parent = ?";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(levelId), String.valueOf(parent)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_InstitutionAssets instAssets=new Model_DB_InstitutionAssets();
				// Positional read of 14 columns from SELECT *. Adding or reordering a column in
				// Institution_Assets shifts every setter below.
				instAssets.setId(Integer.parseInt(cursor.getString(0)));
				instAssets.setAssetType(cursor.getString(1));
				instAssets.setAssetParent(cursor.getString(2));
				instAssets.setAssetId(cursor.getString(3));
				instAssets.setAssetUserType(cursor.getString(4));
				instAssets.setAssetName(cursor.getString(5));
				instAssets.setAssetGender(cursor.getString(6));
				instAssets.setAssetDob(cursor.getString(7));
				instAssets.setAssetImage(cursor.getString(8));
				instAssets.setAssetLoc(cursor.getString(9));
				instAssets.setAssetMainSport(cursor.getString(10));
				instAssets.setAssetOtherSport(cursor.getString(11));
				instAssets.setAssetStatus(cursor.getString(12));
				instAssets.setAssetRemarks(cursor.getString(13));
				instituteAssets.add(instAssets);
			}while (cursor.moveToNext());
		}
		return instituteAssets;
	}
	/**
	 * @return get all the sport certification details.
	 */
	public List<Model_DB_SportCertificate> getAllSportCertificate(){
		List<Model_DB_SportCertificate> certificateList=new ArrayList<Model_DB_SportCertificate>();
		String selectQuery="SELECT * FROM sport_certification";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
             Model_DB_SportCertificate cert=new Model_DB_SportCertificate();
				// Columns are read by name here, so column order does not matter. The id column
				// must still parse as an int.
				cert.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
				cert.setIssuingAuthority(cursor.getString(cursor.getColumnIndex("issuing_authority")));
				cert.setCertificateName(cursor.getString(cursor.getColumnIndex("certificate_name")));
				cert.setCertificateYear(cursor.getString(cursor.getColumnIndex("certificate_year")));
				certificateList.add(cert);
			}while (cursor.moveToNext());
		}
		return certificateList;
	}
	/**
	 * @return get all the notice board entries.
	 */
	public List<Model_DB_Noticeboard> getAllNoticeBoard(){
		List<Model_DB_Noticeboard> noticeList=new ArrayList<Model_DB_Noticeboard>();
		String selectQuery="SELECT * FROM notice_board";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_Noticeboard notice=new Model_DB_Noticeboard();
				notice.setId(cursor.getString(cursor.getColumnIndex("id")));
				notice.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
				notice.setNotice_subject(cursor.getString(cursor.getColumnIndex("notice_subject")));
				notice.setNotice_details(cursor.getString(cursor.getColumnIndex("notice_details")));
				notice.setNotice_followers(cursor.getString(cursor.getColumnIndex("notice_follower")));
				notice.setNotice_sport(cursor.getString(cursor.getColumnIndex("notice_sport")));
				notice.setNotice_start_date(cursor.getString(cursor.getColumnIndex("notice_start_date")));
				notice.setNotice_expire_date(cursor.getString(cursor.getColumnIndex("notice_expire_date")));
				notice.setNotice_category(cursor.getString(cursor.getColumnIndex("notice_category")));
				notice.setNotice_visibility(cursor.getString(cursor.getColumnIndex("notice_visibility")));
				noticeList.add(notice);
			}while (cursor.moveToNext());
		}
		return noticeList;
	}

	public List<Model_DB_EVENTORGANIZER> getAllEventOrganizer(){
		List<Model_DB_EVENTORGANIZER> organizerList=new ArrayList<Model_DB_EVENTORGANIZER>();
		String selectQuery="SELECT * FROM tournament_tournamentevent_organizer";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_EVENTORGANIZER eventorganizer=new Model_DB_EVENTORGANIZER();
				eventorganizer.setId(cursor.getString(cursor.getColumnIndex("id")));
				// The organizer's server id is taken from the userid column.
				eventorganizer.setServerid(cursor.getString(cursor.getColumnIndex("userid")));
				eventorganizer.setEo_name(cursor.getString(cursor.getColumnIndex("eo_name")));
				eventorganizer.setEo_email(cursor.getString(cursor.getColumnIndex("eo_email")));
				eventorganizer.setEo_contact(cursor.getString(cursor.getColumnIndex("eo_contact")));
				organizerList.add(eventorganizer);
			}while (cursor.moveToNext());
		}
		return organizerList;
	}

	public List<Model_DB_TOUR_VENUES> getAlltourVenues(){
		List<Model_DB_TOUR_VENUES> venueList=new ArrayList<Model_DB_TOUR_VENUES>();
		String selectQuery="SELECT * FROM tournament_tourvenue";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_TOUR_VENUES venue=new Model_DB_TOUR_VENUES();
				venue.setId(cursor.getString(cursor.getColumnIndex("id")));
				// The venue's server id is taken from the userid column.
				venue.setServer_id(cursor.getString(cursor.getColumnIndex("userid")));
				venue.setNames(cursor.getString(cursor.getColumnIndex("tv_name")));
				venue.setAddress(cursor.getString(cursor.getColumnIndex("address")));
				venue.setContact(cursor.getString(cursor.getColumnIndex("tv_contact")));
				venue.setEmail(cursor.getString(cursor.getColumnIndex("tv_email")));
				venueList.add(venue);
			}while (cursor.moveToNext());
		}
		return venueList;
	}


    // Getting all institution trials, optionally filtered by level
    public List<Model_DB_InstitutionTrials> getAllInstituteTrials(String type)
    {
        List<Model_DB_InstitutionTrials> list = new ArrayList<Model_DB_InstitutionTrials>();

        String query;
        String[] args = null;
        // type must not be null, since equals is called on it. "All" returns every row. Any other
        // value must equal inst_trial_level exactly and is passed as a bound argument, not spliced
        // into the SQL.
        if(type.equals("All"))
        {
            query = "SELECT * FROM Institution_Trials";
        }
        else
        {
            query = "SELECT * FROM Institution_Trials WHERE inst_trial_level = ?";
            args = new String[]{type};
        }


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, args);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_InstitutionTrials obj = new Model_DB_InstitutionTrials();
                // Columns are read by position 0 to 14, so this depends on the column order of
                // Institution_Trials. Column 0 must hold integer text, or parseInt throws
                // NumberFormatException.
                obj.setId(Integer.parseInt(cursor.getString(0)));
                obj.setTrialId(cursor.getString(1));
                obj.setTrialName((cursor.getString(2)));
                obj.setTrialSport((cursor.getString(3)));
                obj.setTrialLevel((cursor.getString(4)));
                obj.setTrialDateCreated((cursor.getString(5)));
                obj.setTrialDateStart((cursor.getString(6)));
                obj.setTrialDateEnd((cursor.getString(7)));
                obj.setTrialTotalInvited((cursor.getString(8)));
                obj.setTrialTotalAccepted((cursor.getString(9)));
                obj.setTrialTotalScheduled((cursor.getString(10)));
                obj.setTrialTotalSelected((cursor.getString(11)));
                obj.setTrialTotalRejected((cursor.getString(12)));
                obj.setTrialTotalWaitlisted((cursor.getString(13)));
                obj.setTrialTotalPending((cursor.getString(14)));
                list.add(obj);
            } while (cursor.moveToNext());
        }

        // return trial list
        return list;
    }

    public ArrayList<HashMap<String, String>> getConnectionList(String type)
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        String query = null;
        // type must be one of "All", "Players", "Instructors", "Schools" or "College", matched
        // case-sensitively; these are the only values that set a query. Every branch keeps
        // connection_status = 'e' and sorts by friend_name.
        if(type.equals("All"))
        {
            query = "SELECT * FROM User_Connections WHERE (connection_status = 'e') " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("Players"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_parent_type = 'Player' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("Instructors"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_parent_type = 'Instructor' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("Schools"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_child_type = 'Schools' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("College"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_child_type = 'College' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                // Columns are looked up by name, so column order in User_Connections does not
                // matter here. Only the names must match.
                map.put("id", cursor.getString(cursor.getColumnIndex("friend_id")));
                map.put("root", cursor.getString(cursor.getColumnIndex("friend_root_type")));
                map.put("parent", cursor.getString(cursor.getColumnIndex("friend_parent_type")));
                map.put("type", cursor.getString(cursor.getColumnIndex("friend_child_type")));
                map.put("image", cursor.getString(cursor.getColumnIndex("image_path")));
                map.put("name", cursor.getString(cursor.getColumnIndex("friend_name")));
                map.put("loc", cursor.getString(cursor.getColumnIndex("friend_loc")));
                // A NULL friend_sport or rquest_message becomes "", so those two keys always hold
                // a non-null value. The other keys can hold null when their column is NULL.
                String sport = (cursor.isNull(cursor.getColumnIndex("friend_sport"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("friend_sport"));
                map.put("sport", sport);
                map.put("conStatus", cursor.getString(cursor.getColumnIndex("connection_status")));
                // rquest_message is the column name as it is stored in the table, and the lookup
                // must use this same spelling.
                String reqMsg = (cursor.isNull(cursor.getColumnIndex("rquest_message"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("rquest_message"));
                map.put("reqMsg", reqMsg);
                map.put("conId", cursor.getString(cursor.getColumnIndex("connection_id")));
                map.put("pubType", cursor.getString(cursor.getColumnIndex("public_connection_type")));
                list.add(map);
            } while (cursor.moveToNext());
        }

        // return connection list
        return list;
    }

    /**
     * "All" returns both statuses, "Sent" returns only 'd' and "Received" returns only 'c'. There
     * is no ORDER BY, so rows come back in whatever order SQLite returns them. Each map uses the
     * same keys as in getConnectionList.
     */
    public ArrayList<HashMap<String, String>> getPendingReq(String type)
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        String query = null;
        if(type.equals("All"))
        {
            query = "SELECT * FROM User_Connections WHERE (connection_status = 'c') " +
                    "OR " +
                    "(connection_status = 'd')";
        }
        else if(type.equals("Sent"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "connection_status = 'd'";
        }
        else if(type.equals("Received"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "connection_status = 'c'";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                // The keys match getConnectionList, so the same consumers can read either list.
                map.put("id", cursor.getString(cursor.getColumnIndex("friend_id")));
                map.put("root", cursor.getString(cursor.getColumnIndex("friend_root_type")));
                map.put("parent", cursor.getString(cursor.getColumnIndex("friend_parent_type")));
                map.put("type", cursor.getString(cursor.getColumnIndex("friend_child_type")));
                map.put("image", cursor.getString(cursor.getColumnIndex("image_path")));
                map.put("name", cursor.getString(cursor.getColumnIndex("friend_name")));
                map.put("loc", cursor.getString(cursor.getColumnIndex("friend_loc")));
                String sport = (cursor.isNull(cursor.getColumnIndex("friend_sport"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("friend_sport"));
                map.put("sport", sport);
                map.put("conStatus", cursor.getString(cursor.getColumnIndex("connection_status")));
                String reqMsg = (cursor.isNull(cursor.getColumnIndex("rquest_message"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("rquest_message"));
                map.put("reqMsg", reqMsg);
                map.put("conId", cursor.getString(cursor.getColumnIndex("connection_id")));
                map.put("pubType", cursor.getString(cursor.getColumnIndex("public_connection_type")));
                list.add(map);
            } while (cursor.moveToNext());
        }

        // return pending request list
        return list;
    }

    // Events whose date range contains the given date
    public List<Model_DB_ScheduleManager> getAllEvents(String today)
    {
        // Every row is loaded and the date filter runs in Java. Dates stored as dd-MMM-yyyy text
        // do not compare in calendar order as strings; for example "Apr" sorts before "Jan".
        String query = "SELECT * FROM Schedule_Manager";

        // MMM uses English month abbreviations, as the server writes the stored dates, so the
        // today argument must be written with them too.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        List<Model_DB_ScheduleManager> list = new ArrayList<Model_DB_ScheduleManager>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Date fromDate = null;
                Date toDate = null;
                Date checkDate = null;
                try {
                    fromDate = formatter.parse(cursor.getString(cursor.getColumnIndex("date_from")));
                    toDate = formatter.parse(cursor.getString(cursor.getColumnIndex("date_to")));
                    // today does not change between rows, so it parses to the same Date on every
                    // pass.
                    checkDate = formatter.parse(today);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This is an inclusive range test, date_from <= today <= date_to. With a range
                // from the 10th to the 12th, today being the 10th or the 12th is included and the
                // 13th is not. The pattern has no time part, so every parsed date is midnight and
                // the test works at whole-day level.
                if (((checkDate.compareTo(fromDate) == 0) || (checkDate.compareTo(fromDate) > 0)) && ((checkDate.compareTo(toDate) == 0) || (checkDate.compareTo(toDate) < 0))) {
                    Model_DB_ScheduleManager scheduleManager = new Model_DB_ScheduleManager();
                    // id must hold integer text, or parseInt throws NumberFormatException.
                    scheduleManager.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                    scheduleManager.setEventServerId(cursor.getString(cursor.getColumnIndex("event_server_id")));
                    scheduleManager.setSub(cursor.getString(cursor.getColumnIndex("subject")));
                    scheduleManager.setDateF(cursor.getString(cursor.getColumnIndex("date_from")));
                    scheduleManager.setDateT(cursor.getString(cursor.getColumnIndex("date_to")));
                    scheduleManager.setTimeF(cursor.getString(cursor.getColumnIndex("time_from")));
                    scheduleManager.setTimeT(cursor.getString(cursor.getColumnIndex("time_to")));
                    scheduleManager.setAllDay(cursor.getString(cursor.getColumnIndex("all_day")));
                    scheduleManager.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                    scheduleManager.setLoc(cursor.getString(cursor.getColumnIndex("location")));
                    scheduleManager.setRepeat(cursor.getString(cursor.getColumnIndex("repeat")));
                    scheduleManager.setRemind(cursor.getString(cursor.getColumnIndex("reminder")));
                    scheduleManager.setRight(cursor.getString(cursor.getColumnIndex("event_right")));
                    scheduleManager.setInvitedBy(cursor.getString(cursor.getColumnIndex("invited_by")));
                    scheduleManager.setInviterType(cursor.getString(cursor.getColumnIndex("invited_by_type")));
                    list.add(scheduleManager);
                }
            } while (cursor.moveToNext());
        }

        // return event list
        return list;
    }

    /**
     * count is stored as given in not_main_count. The return value is the number of rows updated,
     * which is 0 when no row has that not_main_id.
     */
    public int updateNotificationTotalCount(String id, String count)
    {
        ContentValues values = new ContentValues();
        values.put("not_main_count", count);
        SQLiteDatabase db = getWritableDatabase();
        return db.update("Notification_Main", values, "not_main_id = ?", new String[]{id});
    }

    public String getNotificationChildCount(String notId)
    {
        // "0" is returned when no row matches. A matching row whose not_main_count is NULL returns
        // null instead, because Cursor.getString gives null for NULL.
        String count = "0";
        String selectQuery = "SELECT not_main_count FROM Notification_Main"
                +" WHERE not_main_id = ? ";

        SQLiteDatabase db = this.getReadableDatabase();
        // notId is already a String, so String.valueOf passes the same text through, except that a
        // null becomes the text "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(notId)});

        if(cursor != null && cursor.moveToFirst()) {
            count = cursor.getString(0);
        }
        return count;
    }

    // "1": events created by the current user, "0": events created by others
    public List<Model_DB_ScheduleManager> getAllEventsBy(String type)
    {
        List<Model_DB_ScheduleManager> list = new ArrayList<Model_DB_ScheduleManager>();

        String query = null;
        // type must be exactly "1" or "0"; no other value selects a query.
        if(type.equals("1"))
        {
            query = "SELECT * FROM Schedule_Manager " +
                    "WHERE (schedule_creator = " + UserHome.serverId + " )";
            Log.e("Query is", query);
        }
        else if(type.equals("0"))
        {
            query = "SELECT * FROM Schedule_Manager " +
                    "WHERE (schedule_creator != " + UserHome.serverId + ")";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScheduleManager scheduleManager = new Model_DB_ScheduleManager();
                // id must hold integer text, or parseInt throws NumberFormatException.
                scheduleManager.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                scheduleManager.setEventServerId(cursor.getString(cursor.getColumnIndex("event_server_id")));
                scheduleManager.setSub(cursor.getString(cursor.getColumnIndex("subject")));
                scheduleManager.setDateF(cursor.getString(cursor.getColumnIndex("date_from")));
                scheduleManager.setDateT(cursor.getString(cursor.getColumnIndex("date_to")));
                scheduleManager.setTimeF(cursor.getString(cursor.getColumnIndex("time_from")));
                scheduleManager.setTimeT(cursor.getString(cursor.getColumnIndex("time_to")));
                scheduleManager.setAllDay(cursor.getString(cursor.getColumnIndex("all_day")));
                scheduleManager.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                scheduleManager.setLoc(cursor.getString(cursor.getColumnIndex("location")));
                scheduleManager.setRepeat(cursor.getString(cursor.getColumnIndex("repeat")));
                scheduleManager.setRemind(cursor.getString(cursor.getColumnIndex("reminder")));
                scheduleManager.setRight(cursor.getString(cursor.getColumnIndex("event_right")));
                scheduleManager.setInvitedBy(cursor.getString(cursor.getColumnIndex("invited_by")));
                scheduleManager.setInviterType(cursor.getString(cursor.getColumnIndex("invited_by_type")));
                list.add(scheduleManager);
            } while (cursor.moveToNext());
        }

        // return event list
        return list;
    }

    /**
     * Each pending event becomes one map. Values are taken from the cursor as they are, so any key
     * can hold null when its column is NULL.
     */
    public ArrayList<HashMap<String, String>> getAllPendingEvents()
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        String query = "SELECT * FROM Schedule_Pending_Events";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("appId", cursor.getString(cursor.getColumnIndex("id")));
                map.put("objId", cursor.getString(cursor.getColumnIndex("object_id")));
                map.put("notId", cursor.getString(cursor.getColumnIndex("notif_id")));
                map.put("dataId", cursor.getString(cursor.getColumnIndex("data_id")));
                map.put("schTitle", cursor.getString(cursor.getColumnIndex("schedule_title")));
                map.put("schType", cursor.getString(cursor.getColumnIndex("subject_type")));
                map.put("actType", cursor.getString(cursor.getColumnIndex("schedule_action_type")));
                map.put("infoType", cursor.getString(cursor.getColumnIndex("schedule_info_type")));
                map.put("frndId", cursor.getString(cursor.getColumnIndex("friend_id")));
                map.put("frndName", cursor.getString(cursor.getColumnIndex("friend_name")));
                map.put("frndType", cursor.getString(cursor.getColumnIndex("friend_type")));
                map.put("frndMobile", cursor.getString(cursor.getColumnIndex("friend_mobile")));
                map.put("frndImage", cursor.getString(cursor.getColumnIndex("friend_image")));
                map.put("ackTime", cursor.getString(cursor.getColumnIndex("ack_time")));
                list.add(map);
            } while (cursor.moveToNext());
        }

        // return pending event list
        return list;
    }

    public List<Model_DB_PhotoGallery> getAllImages()
    {
        String query = "SELECT * FROM Photo_Gallery";
        List<Model_DB_PhotoGallery> list = new ArrayList<Model_DB_PhotoGallery>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_PhotoGallery photo = new Model_DB_PhotoGallery();

                // Every photo field replaces NULL with "", so the model never receives null from
                // this method.
                String image_id = (cursor.isNull(cursor.getColumnIndex("photo_id"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("photo_id"));
                photo.setImageId(image_id);
                String image_path = (cursor.isNull(cursor.getColumnIndex("photo_path"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("photo_path"));
                photo.setImagePath(image_path);
                String folder_id = (cursor.isNull(cursor.getColumnIndex("folder_id"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("folder_id"));
                photo.setFolderId(folder_id);
                String folder_name = (cursor.isNull(cursor.getColumnIndex("folder_name"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("folder_name"));
                photo.setFolderName(folder_name);
                String photo_date = (cursor.isNull(cursor.getColumnIndex("photo_date"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("photo_date"));
                photo.setDateCreated(photo_date);
                list.add(photo);
            } while (cursor.moveToNext());
        }

        // return photo list
        return list;
    }


    public List<Model_Db_Sports_Club_img_gallery> getAllSportsClubImages(String sports_id)
    {
        // sports_id is bound as an argument. String.valueOf turns a null sports_id into "null",
        // which matches only rows whose sports_id is that text.
        String query = "SELECT * FROM " + TABLE_SPORTS_CLUBS +  " WHERE " + KEY_SPORTS_CLUB_SPORTS_ID + " = ?";


        List<Model_Db_Sports_Club_img_gallery> list = new ArrayList<Model_Db_Sports_Club_img_gallery>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(sports_id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_Db_Sports_Club_img_gallery photo = new Model_Db_Sports_Club_img_gallery();

                String image_id = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID));
                photo.setImage_id(image_id);
                String image_path = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH));
                photo.setImg_path(image_path);
                String uploaded_date = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE));
                // uploaded_date is the column stored through setImg_date_add.
                photo.setImg_date_add(uploaded_date);
                String sportsname = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME));
                photo.setImg_sports_name(sportsname);

                list.add(photo);
            } while (cursor.moveToNext());
        }

        // return image list
        return list;
    }



    public List<Model_DB_Tournament_Player> getAllTournamentPlayer()
    {
        // Every row is returned with no filter or ordering.
        String query = "SELECT * FROM " + TABLE_TOURNAMENT_PLAYER;


        List<Model_DB_Tournament_Player> list = new ArrayList<Model_DB_Tournament_Player>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Tournament_Player indivi_player = new Model_DB_Tournament_Player();

                // NULL columns become "", so the player model never receives null from this
                // method.
                String player_id = (cursor.isNull(cursor.getColumnIndex(KEY_TOURNAMENT_PLAYER_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TOURNAMENT_PLAYER_ID));
                indivi_player.setPlayer_id(player_id);

                String group_id = (cursor.isNull(cursor.getColumnIndex(KEY_TOURNAMENT_GROUP_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TOURNAMENT_GROUP_ID));
                indivi_player.setPlayer_group_id(group_id);
                String player_name = (cursor.isNull(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_NAME))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_NAME));
                indivi_player.setPlayer_name(player_name);
                String pla_image = (cursor.isNull(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_IMAGE))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_IMAGE));
                indivi_player.setPlayer_image(pla_image);


                list.add(indivi_player);
                System.out.println("list of player:"+list.toString());
                System.out.println("list of player:"+list.toString());
                System.out.println("list of player:"+list.toString());
                System.out.println("list of player:"+list.toString());

            } while (cursor.moveToNext());
        }

        // return player list
        return list;
    }

    /**
     * GROUP BY sports_id returns one row for each distinct sports_id, with the columns of one of
     * its images. The list therefore has one entry per sport id.
     */
    public List<Model_Db_Sports_Club_img_gallery> getAllDistictSportsClubImages()
    {
        String query = "SELECT * FROM "+TABLE_SPORTS_CLUBS+" GROUP BY "+KEY_SPORTS_CLUB_SPORTS_ID;


        List<Model_Db_Sports_Club_img_gallery> list = new ArrayList<Model_Db_Sports_Club_img_gallery>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_Db_Sports_Club_img_gallery photo = new Model_Db_Sports_Club_img_gallery();

                String image_id = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID));
                photo.setImage_id(image_id);
                String image_path = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH));
                photo.setImg_path(image_path);
                String uploaded_date = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE));
                photo.setImg_date_add(uploaded_date);
                String sportsname = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME));
                photo.setImg_sports_name(sportsname);
                photo.setImg_sports_id(cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_ID)));

                list.add(photo);
            } while (cursor.moveToNext());
        }

        // return image list
        return list;
    }

    /**
     * Returns every Photo_Folder row, in whatever order SQLite yields them, because there is no
     * ORDER BY. Only folder id and name are filled in.
     */
    public List<Model_DB_PhotoGallery> getAllFolder() {
        List<Model_DB_PhotoGallery> contactList = new ArrayList<Model_DB_PhotoGallery>();
        String selectQuery = "SELECT * FROM Photo_Folder";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty result, so each reader returns an empty list, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_PhotoGallery contact = new Model_DB_PhotoGallery();
                // Null columns become "" here, so callers of the gallery lists never see null for
                // these fields. The Hall of Fame, awards, slot and notification readers below pass
                // nulls through unchanged.
                contact.setFolderId((cursor.isNull(cursor.getColumnIndex("folder_id")))? "" : cursor.getString(cursor.getColumnIndex("folder_id")));
                contact.setFolderName((cursor.isNull(cursor.getColumnIndex("folder_name")))? "" : cursor.getString(cursor.getColumnIndex("folder_name")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Returns the Photo_Gallery rows whose folder_name equals fname exactly. The match uses the
     * name, not folder_id, so renaming a folder detaches its photos from this query.
     */
    public List<Model_DB_PhotoGallery> getAllFolderImages(String fname) {
        List<Model_DB_PhotoGallery> contactList = new ArrayList<Model_DB_PhotoGallery>();
        String selectQuery = "SELECT * FROM Photo_Gallery WHERE folder_name = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fname)});

        if (cursor.moveToFirst()) {
            do {
                Model_DB_PhotoGallery contact = new Model_DB_PhotoGallery();
                contact.setImageId((cursor.isNull(cursor.getColumnIndex("photo_id")))? "" : cursor.getString(cursor.getColumnIndex("photo_id")));
                contact.setImagePath((cursor.isNull(cursor.getColumnIndex("photo_path")))? "" : cursor.getString(cursor.getColumnIndex("photo_path")));
                contact.setFolderId((cursor.isNull(cursor.getColumnIndex("folder_id")))? "" : cursor.getString(cursor.getColumnIndex("folder_id")));
                contact.setFolderName((cursor.isNull(cursor.getColumnIndex("folder_name")))? "" : cursor.getString(cursor.getColumnIndex("folder_name")));
                contact.setDateCreated((cursor.isNull(cursor.getColumnIndex("photo_date")))? "" : cursor.getString(cursor.getColumnIndex("photo_date")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_HallOfFame> getAllHof() {
        List<Model_DB_HallOfFame> contactList = new ArrayList<Model_DB_HallOfFame>();
        String selectQuery = "SELECT * FROM Hall_Of_Fame";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_HallOfFame contact = new Model_DB_HallOfFame();
                // Integer.parseInt throws NumberFormatException if the id text is null or not
                // numeric. The text is read with getString and then parsed, rather than read with
                // getInt.
                contact.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                contact.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
                contact.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                contact.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                contact.setImagePath1(cursor.getString(cursor.getColumnIndex("img_1_path")));
                contact.setImagePath2(cursor.getString(cursor.getColumnIndex("img_2_path")));
                contact.setImagePath3(cursor.getString(cursor.getColumnIndex("img_3_path")));
                contact.setImageId1(cursor.getString(cursor.getColumnIndex("img_1_id")));
                contact.setImageId2(cursor.getString(cursor.getColumnIndex("img_2_id")));
                contact.setImageId3(cursor.getString(cursor.getColumnIndex("img_3_id")));
                contact.setStatus(cursor.getString(cursor.getColumnIndex("status")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_AAA> getAllAAA() {
        List<Model_DB_AAA> contactList = new ArrayList<Model_DB_AAA>();
        String selectQuery = "SELECT * FROM awardsandaccolades";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_AAA contact = new Model_DB_AAA();
                // Unlike getAllHof, the id stays a String, and the userid column is stored as the
                // server id.
                contact.setId(cursor.getString(cursor.getColumnIndex("id")));
                contact.setServerId(cursor.getString(cursor.getColumnIndex("userid")));
                contact.setAward_title(cursor.getString(cursor.getColumnIndex("award_event_name")));
                contact.setAward_desc(cursor.getString(cursor.getColumnIndex("decrpt")));
                contact.setAward_year(cursor.getString(cursor.getColumnIndex("award_year")));
                contact.setAward_represent(cursor.getString(cursor.getColumnIndex("award_represent")));
                contact.setAward_name(cursor.getString(cursor.getColumnIndex("award_name")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Every listed column must exist in Slot_Booked. getColumnIndex returns -1 for an unknown
     * name, and getString(-1) then throws.
     */
    public List<Model_DB_SlotBooked> getAllBookedSlots(int flag) {
        List<Model_DB_SlotBooked> contactList = new ArrayList<Model_DB_SlotBooked>();
        // Only slots whose booked_by_for_me column matches the decimal text of flag are returned.
        String selectQuery = "SELECT * FROM Slot_Booked WHERE booked_by_for_me = '" + String.valueOf(flag) + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_SlotBooked contact = new Model_DB_SlotBooked();
                // The id is parsed the same way as in getAllHof: a null or non-numeric id throws.
                contact.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                contact.setsId(cursor.getString(cursor.getColumnIndex("slot_id")));
                contact.setsName(cursor.getString(cursor.getColumnIndex("slot_name")));
                contact.setsDate(cursor.getString(cursor.getColumnIndex("slot_date")));
                contact.setsStart(cursor.getString(cursor.getColumnIndex("slot_start")));
                contact.setsEnd(cursor.getString(cursor.getColumnIndex("slot_end")));
                contact.setsPrice(cursor.getString(cursor.getColumnIndex("slot_price")));
                contact.setsLoc(cursor.getString(cursor.getColumnIndex("slot_location")));
                contact.setsBookerId(cursor.getString(cursor.getColumnIndex("slot_booker_id")));
                contact.setsBookerName(cursor.getString(cursor.getColumnIndex("slot_booker_name")));
                contact.setsBookerType(cursor.getString(cursor.getColumnIndex("slot_booker_type")));
                contact.setsBookerImage(cursor.getString(cursor.getColumnIndex("slot_booker_image_path")));
                contact.setsOrderId(cursor.getString(cursor.getColumnIndex("slot_booking_order_id")));
                contact.setsBookingDate(cursor.getString(cursor.getColumnIndex("slot_booking_date")));
                contact.setInvoiceP1(cursor.getString(cursor.getColumnIndex("slot_invoice_p1")));
                contact.setInvoicep2(cursor.getString(cursor.getColumnIndex("slot_invoice_p2")));
                contact.setInvoicep3(cursor.getString(cursor.getColumnIndex("slot_invoice_p3")));
                contact.setShowRD(cursor.getString(cursor.getColumnIndex("slot_show_rate_dispute")));
                contact.setRateAct(cursor.getString(cursor.getColumnIndex("slot_rate_action")));
                contact.setRatePoints(cursor.getString(cursor.getColumnIndex("slot_rate_points")));
                contact.setRateComment(cursor.getString(cursor.getColumnIndex("slot_rate_comment")));
                contact.setDisputeAct(cursor.getString(cursor.getColumnIndex("slot_dispute_action")));
                contact.setDisputeDate(cursor.getString(cursor.getColumnIndex("slot_dispute_date")));
                contact.setDisputeComment(cursor.getString(cursor.getColumnIndex("slot_dispute_comment")));
                contact.setDisputeStatus(cursor.getString(cursor.getColumnIndex("slot_dispute_status")));
                contact.setDisputeAllSPdate(cursor.getString(cursor.getColumnIndex("slot_dispute_allsp_date")));
                contact.setDisputeAllSPres(cursor.getString(cursor.getColumnIndex("slot_dispute_allsp_response")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_NotificationMain> getAllNotificationCounts(String type) {
        List<Model_DB_NotificationMain> contactList = new ArrayList<Model_DB_NotificationMain>();
        // Only rows with not_main_is_root = '0' are returned, so root rows never appear in these
        // counts. The sub name is compared exactly.
        String selectQuery = "SELECT * FROM Notification_Main WHERE not_main_sub_name = ? AND not_main_is_root = '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_NotificationMain contact = new Model_DB_NotificationMain();
                contact.setId(cursor.getString(cursor.getColumnIndex("not_main_id")));
                contact.setName(cursor.getString(cursor.getColumnIndex("not_main_name")));
                contact.setSubName(cursor.getString(cursor.getColumnIndex("not_main_sub_name")));
                contact.setCount(cursor.getString(cursor.getColumnIndex("not_main_count")));
                contact.setIsRoot(cursor.getString(cursor.getColumnIndex("not_main_is_root")));
                contact.setLastSync(cursor.getString(cursor.getColumnIndex("not_main_last_sync")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_NotificationDetails> getAllNotificationDetails(String id, String type) {
        List<Model_DB_NotificationDetails> contactList = new ArrayList<Model_DB_NotificationDetails>();
        // Both the type id and the sub name must match. A detail row stored under another sub name
        // is not returned even when the ids match.
        String selectQuery = "SELECT * FROM Notification_Details WHERE not_main_id = ? AND not_main_sub_name = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_NotificationDetails contact = new Model_DB_NotificationDetails();
                // Parsing a null or non-numeric id throws here as well.
                contact.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                contact.setNotId(cursor.getString(cursor.getColumnIndex("not_detail_id")));
                contact.setTypeId(cursor.getString(cursor.getColumnIndex("not_main_id")));
                contact.setSubName(cursor.getString(cursor.getColumnIndex("not_main_sub_name")));
                contact.setDateTime(cursor.getString(cursor.getColumnIndex("not_detail_date_time")));
                contact.setTitle(cursor.getString(cursor.getColumnIndex("not_detail_title")));
                contact.setMsg(cursor.getString(cursor.getColumnIndex("not_detail_msg")));
                contact.setReadFlag(cursor.getString(cursor.getColumnIndex("not_detail_read_flag")));
                contact.setOtherId(cursor.getString(cursor.getColumnIndex("not_detail_other_id")));
                contact.setOtherChildType(cursor.getString(cursor.getColumnIndex("not_detail_other_child_type")));
                contact.setOtherName(cursor.getString(cursor.getColumnIndex("not_detail_other_name")));
                contact.setOtherImage(cursor.getString(cursor.getColumnIndex("not_detail_other_image_url")));
                contact.setOtherLoc(cursor.getString(cursor.getColumnIndex("not_detail_other_loc")));
                contact.setKeyValues(cursor.getString(cursor.getColumnIndex("not_detail_key_value")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Each update method below returns the number of User_Profile rows changed, which is 0 when no
     * row has this id.
     */
    public int updateUserBasicStep(int id, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("basic_step", value);
        // Every basic-step update also sets user_main_sport to an empty string. Any main sport
        // chosen earlier is lost, so updateUserMainSport or an advanced-details call with sport
        // true has to run after this one, not before.
        values.put("user_main_sport","");
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateUserImageInProfile(int id, String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("profil_pic", path);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Every field is written on each call. A getter that returns null stores SQL NULL and
     * overwrites the previous value.
     */
    public int updateBasicDetails(Model_DB_UserProfile user, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("first_name", user.getFirstName());
        values.put("middle_name", user.getMiddleName());
        values.put("last_name", user.getLastName());
        values.put("nick_name", user.getNickName());
        values.put("user_gender", user.getGender());
        values.put("user_dob", user.getDob());
        values.put("user_mobile", user.getMobile());
        values.put("full_name", user.getFullName());
        values.put("contact_number_1", user.getContactNumber1());
        values.put("user_location", user.getLocation());
        values.put("user_city", user.getCity());
        values.put("user_state", user.getState());
        values.put("user_country", user.getCountry());
        values.put("user_pincode", user.getPincode());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updatePlayerAdvDetails(Model_DB_UserProfile player, boolean sport, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_player_type", player.getPlayerType());
        values.put("user_player_year_pro", player.getYearPro());
        values.put("user_weight", player.getWeight());
        values.put("user_height", player.getHeight());
        values.put("user_about", player.getAbout());
        // When sport is false, user_main_sport is left out of the update and keeps its stored
        // value. It is not blanked.
        if (sport) {
            values.put("user_main_sport", player.getMainSport());
        }
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateInstrAdvDetails(Model_DB_UserProfile instr, boolean sport, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_coach_location_pref", instr.getLocPref());
        values.put("user_weight", instr.getWeight());
        values.put("user_height", instr.getHeight());
        values.put("user_experience", instr.getExperience());
        values.put("user_about", instr.getAbout());
        // Same rule as for players: the main sport is written only when sport is true.
        if (sport) {
            values.put("user_main_sport", instr.getMainSport());
        }
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Parent and fan share the school, college, university, current-job and previous-job columns.
     * A save of either role overwrites the values stored by the other.
     */
    public int updateParentAdvDetails(Model_DB_UserProfile parent, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_school", parent.getSchool());
        values.put("user_college", parent.getCollege());
        values.put("user_univ", parent.getUniv());
        values.put("user_cjob_title", parent.getcJobTitle());
        values.put("user_cjob_org", parent.getcJobOrg());
        values.put("user_cjob_appoint", parent.getcJobAppoint());
        values.put("user_pjob_title", parent.getpJobTitle());
        values.put("user_pjob_org", parent.getpJobOrg());
        values.put("user_pjob_appoint", parent.getpJobAppoint());
        values.put("user_pjob_till", parent.getpJobTill());
        values.put("user_hobby", parent.getHobby());
        values.put("user_about", parent.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Writes the same education and job columns as updateParentAdvDetails, plus the three fan-only
     * columns.
     */
    public int updateFanAdvDetails(Model_DB_UserProfile fan, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_school", fan.getSchool());
        values.put("user_college", fan.getCollege());
        values.put("user_univ", fan.getUniv());
        values.put("user_cjob_title", fan.getcJobTitle());
        values.put("user_cjob_org", fan.getcJobOrg());
        values.put("user_cjob_appoint", fan.getcJobAppoint());
        values.put("user_pjob_title", fan.getpJobTitle());
        values.put("user_pjob_org", fan.getpJobOrg());
        values.put("user_pjob_appoint", fan.getpJobAppoint());
        values.put("user_pjob_till", fan.getpJobTill());
        values.put("user_fvrt_sport", fan.getFvrtSport());
        values.put("user_fvrt_sport_prsn", fan.getFvrtSportPrsn());
        values.put("user_num_match", fan.getNumMatch());
        values.put("user_hobby", fan.getHobby());
        values.put("user_about", fan.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * user_student_number is shared with updateAcademyAdvDetails, and the last save of either
     * wins.
     */
    public int updateInstituteAdvDetails(Model_DB_UserProfile institute, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_institute_type", institute.getInstituteType());
        values.put("user_institute_courses", institute.getInstituteCourses());
        values.put("user_student_number", institute.getStdNum());
        values.put("user_institute_establishment_year", institute.getEstdYear());
        values.put("user_about", institute.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateEmbassyDetails(String embCountry, String sportAct, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_embassy_country", embCountry);
        values.put("user_sport_activity", sportAct);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * user_sport_activity is also written by the embassy, academy, PSU, government-aid and club
     * updates, all on the same column.
     */
    public int updateCorporateAdvDetails(String sportAct, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_sport_activity", sportAct);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateEventMgrAdvDetails(String clientele, String spec, String numEvent, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_clientele", clientele);
        values.put("user_specialization", spec);
        values.put("user_num_event_organised", numEvent);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateAcademyAdvDetails(Model_DB_UserProfile user, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_student_number", user.getStdNum());
        values.put("user_transport_facility", user.getTransFac());
        values.put("user_living_acomod", user.getLiveAcomod());
        values.put("user_room_ac", user.getRoomAc());
        values.put("user_room_non_ac", user.getRoomNac());
        values.put("user_sport_activity", user.getSportActivity());
        values.put("user_about", user.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updatePSUGovtAdvDetails(String listedUnderId, String listedUnderName, String sportAct, String about, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_listed_under_id", listedUnderId);
        values.put("user_listed_under_name", listedUnderName);
        values.put("user_sport_activity", sportAct);
        values.put("user_about", about);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateGovtAidAdvDetails(String orgType, String sportAct, String about, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_org_type", orgType);
        values.put("user_sport_activity", sportAct);
        values.put("user_about", about);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateClubAdvDetails(String govtBody, String parkFac, String parkFacFor, String sportAct, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_govt_body", govtBody);
        values.put("user_parking_fac", parkFac);
        values.put("user_parking_fac_mbr", parkFacFor);
        values.put("user_sport_activity", sportAct);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateItemsSelections(String title, String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only ever sets the flag to "1". Nothing in this method clears a selection, and it
        // affects only rows matching both title and id.
        values.put("item_select_flag", "1");
        return db.update("Items_Selections", values, "item_select_title = ? AND item_select_id = ?", new String[]{title, id});
    }

    public int updateInstituteAssetStatus(String id, String status, String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("inst_asset_status", status);
        values.put("inst_asset_remarks", remarks);
        // Institution_Assets rows are matched on their own id column. Status and remarks are
        // always written together, so a null remarks value clears the stored remark.
        return db.update("Institution_Assets", values, "id = ?", new String[]{id});
    }

    public int updateUserSportInProfile(String sport) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_sports", sport);
        // Targets the static UserHome.userId as it is when this runs, not an id argument. The user
        // must be set before calling, or the wrong row, or none, is updated.
        return db.update("User_Profile", values, "id=?", new String[]{String.valueOf(UserHome.userId)});
    }

    public int updateUserMainSport(int id, String sport) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_main_sport", sport);
        return db.update("User_Profile", values, "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * Every row with this connection_id gets the new status. The return value is the count of rows
     * changed.
     */
    public int updateConnections(String conId, String status){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("connection_status", status);
        return db.update("User_Connections", values, "connection_id = ?", new String[]{conId});
    }

    /**
     * Inserts the connection when no User_Connections row has this connection_id; otherwise only
     * changes the status of the existing rows. Returns nothing, so callers cannot tell which path
     * ran or whether the insert succeeded.
     */
    public void updateConnectionNotInDb(String conId, String status, Model_DB_Connectoins con){
        // The lookup uses conId, but an inserted row takes its connection_id and status from con;
        // the status argument only reaches the row through updateConnections on the existing-row
        // path. conId and con.getConId() must agree, or the next call will not find the inserted
        // row and will insert again. sqlEscapeString wraps the id in single quotes and doubles any
        // quote inside it.
        String countQuery = "select * from User_Connections where connection_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(conId));
        if(getRowCount(countQuery) == 0){
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("friend_id", con.getFriendId());
            values.put("friend_root_type", con.getFriendRootType());
            values.put("friend_parent_type", con.getFriendParentType());
            values.put("friend_child_type", con.getFriendChildType());
            values.put("image_path", con.getFriendImage());
            values.put("friend_name", con.getFriendName());
            values.put("friend_loc", con.getFriendLoc());
            values.put("friend_sport", con.getFriendSport());
            values.put("connection_id", con.getConId());
            values.put("rquest_message", con.getReqMessage());
            values.put("connection_status", con.getConStatus());
            values.put("public_connection_type", con.getFriend_is_disp_pp());
            db.insert("User_Connections", null, values);
        }else {
            updateConnections(conId, status);
        }
    }

    public int deletePendingEvent(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        // Every Schedule_Pending_Events row with this notif_id is removed. The return value is the
        // number of rows deleted, 0 if none matched.
        int deletedRows = db.delete("Schedule_Pending_Events", "notif_id = ?", new String[]{id});
        return deletedRows;
    }

    // --- Update data from Schedule/Event List ---
    public int updateEvent(Model_DB_ScheduleManager eventData, String eventId) {

        int flag = -1;
        String strTable = "Schedule_Manager";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("subject", eventData.getSub()); // get Subject
        values.put("date_from", eventData.getDateF()); // get Date from
        values.put("date_to", eventData.getDateT()); // get Date to
        values.put("time_from", eventData.getTimeF()); // get Time from
        values.put("time_to", eventData.getTimeT()); // get Time to
        values.put("all_day", eventData.getAllDay());// get All Day
        values.put("description", eventData.getDesc()); // get Description

        // Matches on event_server_id. The eventId argument must be the server id, not a local row
        // id.
        flag = db.update(strTable, values, "event_server_id = ?", new String[]{eventId});

        return flag;
    }

    public int updateFolderName(String strFolderId, String strFolderName) {

        // Updating photo folder table
        int flag = -1;
        String strTable = "Photo_Folder";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("folder_name", strFolderName); // Folder Name


        flag = db.update(strTable, values, "folder_id = ?", new String[]{strFolderId});

        return flag;
    }

    /**
     * Photo_Gallery keeps its own folder_name for each folder_id. Renaming only in Photo_Folder
     * leaves gallery rows showing the old name.
     */
    public int updateFolderNameInPGallery(String strFolderId, String strFolderName) {

        // Updating photo gallery table
        int flag = -1;
        String strTable = "Photo_Gallery";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("folder_name", strFolderName); // Folder Name


        flag = db.update(strTable, values, "folder_id = ?", new String[]{strFolderId});

        return flag;
    }

    public int updateHofStatus(String strServerId) {

        // Updating hall of fame table
        int flag = -1;
        String strTable = "Hall_Of_Fame";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only status changes, to "1". The other hall of fame columns are left as they are.
        values.put("status", "1");


        flag = db.update(strTable, values, "server_id = ?", new String[]{strServerId});

        return flag;
    }

    public int updateHofRow(Model_DB_HallOfFame data, String strServerId) {

        // Updating hall of fame table
        int flag = -1;
        String strTable = "Hall_Of_Fame";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("title", data.getTitle());
        values.put("description", data.getDesc());
        values.put("img_1_path", data.getImagePath1());
        values.put("img_2_path", data.getImagePath2());
        values.put("img_3_path", data.getImagePath3());
        values.put("img_1_id", data.getImageId1());
        values.put("img_2_id", data.getImageId2());
        values.put("img_3_id", data.getImageId3());
        values.put("status", data.getStatus());


        flag = db.update(strTable, values, "server_id = ?", new String[]{strServerId});

        return flag;
    }

    public int updateAwardsAA(Model_DB_AAA awardsData, String strServerId) {

        // Updating awards table
        int flag = -1;
        String strTable = "awardsandaccolades";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The userid column holds the award's server id, and the row to change is chosen by it.
        values.put("userid", awardsData.getServerId()); // Server Id
        values.put("award_event_name", awardsData.getAward_title()); // Award Title
        values.put("decrpt", awardsData.getAward_desc()); // Award Description
        values.put("award_year", awardsData.getAward_year()); // Award Year
        values.put("award_name", awardsData.getAward_name()); // Award Name
        values.put("award_represent", awardsData.getAward_represent()); // Award Represent

        flag = db.update(strTable, values, "userid = ?", new String[]{strServerId});

        return flag;
    }

    public int updateSlotData(String strDate, String strSlotTotal, String strSlotBooked) {

        // Updating slot manager table
        int flag = -1;
        String strTable = "Slot_Manager";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("slot_total", strSlotTotal);
        values.put("slot_booked", strSlotBooked);

        // Keyed by slot_day, so every row for that day gets the same totals.
        flag = db.update(strTable, values, "slot_day = ?", new String[]{strDate});

        return flag;
    }

    public int updateRating(String strBookingId, String strRatePoints, String strRateComment) {

        // Updating booked slot table
        int flag = -1;
        String strTable = "Slot_Booked";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("slot_rate_points", strRatePoints);
        values.put("slot_rate_comment", strRateComment);

        // Rating and comment are written together. Passing null for one clears that column.
        flag = db.update(strTable, values, "slot_id = ?", new String[]{strBookingId});

        return flag;
    }

    public int updateDispute(String strBookingId, String strDisputComment) {

        // Updating booked slot table
        int flag = -1;
        String strTable = "Slot_Booked";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Filing a dispute always resets slot_dispute_action to "0", whatever it held before.
        values.put("slot_dispute_action", "0");
        values.put("slot_dispute_comment", strDisputComment);

        flag = db.update(strTable, values, "slot_id = ?", new String[]{strBookingId});

        return flag;
    }

    // Update Read Flag
    public int updateNotificationInfo(String notAppId, String notDetailFlag) {

        int flag = -1;
        String strTable = "Notification_Details";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("not_detail_read_flag", notDetailFlag);

        // notAppId is matched against the local id column.
        flag = db.update(strTable, values, "id = ?", new String[]{notAppId});

        return flag;
    }

    // Removes the notification row once it has been acted on
    public void updateNotificationAction(String notAppId) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The argument is matched against the id column, so it must be the row id, not a flag
        // value.
        db.delete("Notification_Details", "id = ?", new String[]{notAppId});
    }

    public void deleteConnectionRow(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Removes at most the rows whose connection_id equals the argument. Nothing happens when
        // none match.
        db.delete("User_Connections", "connection_id = ?", new String[]{strTableRowID});
    }

    public void deleteEvent(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Rows are keyed by event_server_id, the same key updateEvent uses.
        db.delete("Schedule_Manager", "event_server_id = ?", new String[]{strTableRowID});
    }

    public void deleteImage(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("Photo_Gallery", "photo_id = ?", new String[]{strTableRowID});
    }

    public void deleteSportsClubImage(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The table and key column come from the static names above, so a change to them changes
        // this delete too.
        db.delete(TABLE_SPORTS_CLUBS,  KEY_SPORTS_CLUB_IMAGE_ID + " = ?", new String[]{strTableRowID});
    }

    /**
     * Only the Photo_Folder row is removed. Photo_Gallery rows with the same folder_id stay.
     */
    public void deleteFolder(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("Photo_Folder", "folder_id = ?", new String[]{strTableRowID});
    }

    // delete Details
    public void deleteTableDetails(String tablename) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The table name goes straight into the SQL text, so it must be an exact table name, never
        // user input. This removes every row in that table.
        db.execSQL("delete from " + tablename);

        // The table is counted again after the delete, and the count is logged as a check. It
        // should log 0.
        String countQuery = "select * from " + tablename;
        int a = getRowCount(countQuery);
        Log.e("Value of is" + tablename, String.valueOf(a));
    }

    // delete Details
    public void deleteTableRows(String query) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Runs whatever statement it is given, as is. Nothing is bound or returned, so the caller
        // builds the whole DELETE, including its WHERE.
        db.execSQL(query);
    }

    // delete Details
    public void deleteFromSpecAop(String specFlag) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is matched against spec_flag, so every speciality row carrying that flag is
        // removed.
        db.delete("User_Speciality", "spec_flag = ?", new String[]{specFlag});

    }

    // delete Details
    public void deleteSlotBooked(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is matched against booked_by_for_me, so all booked slots with that value
        // are removed, not a single booking.
        db.delete("Slot_Booked", "booked_by_for_me = ?", new String[]{flag});

    }

    // Number of rows returned by the given query
    public int getRowCount(String query) {

        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // Returns 0 if the cursor is missing or already closed. The count is the number of rows
        // the query returned, so the query must be a SELECT.
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    // Number of scheduled events whose date range covers the given date
    public int getScheduleCount(String date) {

        int count = 0;

        // MMM month names are parsed in English, as the server writes the stored dates. The
        // argument must be written the same way, or parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        // Every row is read and filtered in Java, not in SQL. Text like dd-MMM-yyyy does not sort
        // by date as a string, so a WHERE on these columns could not compare them.
        String selectQuery = "SELECT date_from, date_to FROM Schedule_Manager";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Date dtCurrentDate = null, dtFromDate = null, dtToDate = null;

                try {
                    dtFromDate = sdf.parse(cursor.getString(cursor.getColumnIndex("date_from")));
                    dtToDate = sdf.parse(cursor.getString(cursor.getColumnIndex("date_to")));
                    // The argument is parsed again for every row. It must use the same dd-MMM-yyyy
                    // pattern as the stored columns.
                    dtCurrentDate = sdf.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The range is inclusive at both ends. An event running from the 3rd to the 5th
                // counts on the 3rd, the 4th and the 5th, but not on the 6th.
                if ((dtCurrentDate.compareTo(dtFromDate) == 0 || dtCurrentDate.compareTo(dtFromDate) > 0) &&
                        (dtCurrentDate.compareTo(dtToDate) == 0 || dtCurrentDate.compareTo(dtToDate) < 0)) {

                    count = count + 1;
                }

            } while (cursor.moveToNext());
        }

        return count;
    }

    public void addMasterCommunity(Model_DB_Master_Community masterCommunity) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("user_id", masterCommunity.getUser_id());//userid
        values.put("comm_id", masterCommunity.getComm_id());//comm_id
        values.put("comm_is_hold", masterCommunity.getComm_is_hold());//comm_is_hold
        values.put("comm_name", masterCommunity.getComm_name());//comm_name
        values.put("comm_desc", masterCommunity.getComm_desc());//comm_desc
        values.put("comm_role", masterCommunity.getComm_role());// comm_role
        values.put("comm_t_publish_post", masterCommunity.getComm_t_publish_post());//comm_t_publish_post
        values.put("comm_t_pending_post", masterCommunity.getComm_t_pending_post());//comm_t_pending_post
        values.put("comm_type", masterCommunity.getComm_type());//comm_type
        values.put("comm_about", masterCommunity.getComm_about());//comm_about
        values.put("comm_sports", masterCommunity.getComm_sports());//comm_sports
        values.put("comm_url", masterCommunity.getComm_url());//comm_url
        values.put("comm_image_uri", masterCommunity.getComm_image_uri());// comm_image_uri
        values.put("member_count", masterCommunity.getComm_member_count());// comm_member_count
        values.put("comm_role_id", masterCommunity.getComm_role_id());// comm_role_id
        values.put("post_right", masterCommunity.getPost_right());// post_right
        values.put("star_member", masterCommunity.getStar_member());// star_member
        values.put("user_req_type", masterCommunity.getUser_req_type());// user_req_type
        values.put("user_status", masterCommunity.getUser_status());// user_status

        // No check is made for an existing comm_id. Whether a second add creates a duplicate
        // depends on the table's own constraints.
        db.insert("community_master_community", null, values);

    }

    /**
     * Leaves comm_is_hold, comm_t_publish_post and comm_t_pending_post unchanged, unlike
     * addMasterCommunity. comm_id is also written from the model, so a model whose id differs from
     * the comm_id argument re-keys the row.
     */
    public int UpdateMasterCommunity(Model_DB_Master_Community masterCommunity, String comm_id) {

        // Updating master community table
        int flag = -1;
        String strTable = "community_master_community";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("user_id", masterCommunity.getUser_id());//userid
        values.put("comm_id", masterCommunity.getComm_id());//comm_id
        values.put("comm_name", masterCommunity.getComm_name());//comm_name
        values.put("comm_desc", masterCommunity.getComm_desc());//comm_desc
        values.put("comm_role", masterCommunity.getComm_role());// comm_role
        values.put("comm_type", masterCommunity.getComm_type());//comm_type
        values.put("comm_about", masterCommunity.getComm_about());//comm_about
        values.put("comm_sports", masterCommunity.getComm_sports());//comm_sports
        values.put("comm_url", masterCommunity.getComm_url());//comm_url
        values.put("comm_image_uri", masterCommunity.getComm_image_uri());// comm_image_uri
        values.put("member_count", masterCommunity.getComm_member_count());// comm_member_count
        values.put("comm_role_id", masterCommunity.getComm_role_id());// comm_role_id
        values.put("post_right", masterCommunity.getPost_right());// post_right
        values.put("star_member", masterCommunity.getStar_member());// star_member
        values.put("user_req_type", masterCommunity.getUser_req_type());// user_req_type
        values.put("user_status", masterCommunity.getUser_status());// user_status

        flag = db.update(strTable, values, "comm_id = ?", new String[]{comm_id});

        return flag;
    }

    public List<Model_DB_Master_Community> getAllMasterCommunity() {
        List<Model_DB_Master_Community> masterList = new ArrayList<Model_DB_Master_Community>();
        // Select All Query
        String selectQuery = "SELECT * FROM community_master_community";

        // An empty table gives an empty list, never null. Every column is read as a string,
        // whatever type it was stored as.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Master_Community masterCommunity = new Model_DB_Master_Community();

                // getColumnIndex returns -1 for a name that is not in the result, and getString
                // then throws. These names must match the table's columns exactly.
                masterCommunity.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                masterCommunity.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
                masterCommunity.setComm_is_hold(cursor.getString(cursor.getColumnIndex("comm_is_hold")));
                masterCommunity.setComm_name(cursor.getString(cursor.getColumnIndex("comm_name")));
                masterCommunity.setComm_desc(cursor.getString(cursor.getColumnIndex("comm_desc")));
                masterCommunity.setComm_role(cursor.getString(cursor.getColumnIndex("comm_role")));
                masterCommunity.setComm_t_publish_post(cursor.getString(cursor.getColumnIndex("comm_t_publish_post")));
                masterCommunity.setComm_t_pending_post(cursor.getString(cursor.getColumnIndex("comm_t_pending_post")));
                masterCommunity.setComm_type(cursor.getString(cursor.getColumnIndex("comm_type")));
                masterCommunity.setComm_about(cursor.getString(cursor.getColumnIndex("comm_about")));
                masterCommunity.setComm_sports(cursor.getString(cursor.getColumnIndex("comm_sports")));
                masterCommunity.setComm_url(cursor.getString(cursor.getColumnIndex("comm_url")));
                masterCommunity.setComm_image_uri(cursor.getString(cursor.getColumnIndex("comm_image_uri")));
                masterCommunity.setComm_member_count(cursor.getString(cursor.getColumnIndex("member_count")));
                masterCommunity.setComm_role_id(cursor.getString(cursor.getColumnIndex("comm_role_id")));
                masterCommunity.setPost_right(cursor.getString(cursor.getColumnIndex("post_right")));
                masterCommunity.setStar_member(cursor.getString(cursor.getColumnIndex("star_member")));
                masterCommunity.setUser_req_type(cursor.getString(cursor.getColumnIndex("user_req_type")));
                masterCommunity.setUser_status(cursor.getString(cursor.getColumnIndex("user_status")));

                // Adding community to list
                masterList.add(masterCommunity);
            } while (cursor.moveToNext());
        }

        return masterList;
    }

    /**
     * no_of_like is replaced with the given value, not incremented, so the caller passes the new
     * total. String.valueOf of a null postId gives the text "null", which then becomes the match
     * key.
     */
    public int UpdateAllLikeandDislike(String postId, String likeDislike, String likeStatus) {
        int flag = -1;
        String strTable = "community_post_details";
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("no_of_like", likeDislike);
        values.put("user_like_status", likeStatus);

        flag = db.update(strTable, values, "post_id = ?", new String[]{String.valueOf(postId)});
        return flag;
    }

    public void addMyTournamentEvent(Model_DB_Mytournament eventModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("mytournament_event_id", eventModel.getEvent_id());
        // mytournament_user_id is written but never read back by getAllMyTournamentEvents.
        values.put("mytournament_user_id", eventModel.getServer_id());
        values.put("mytournament_event_name", eventModel.getEvent_name());
        values.put("mytournament_event_start_date", eventModel.getEvent_start_date());
        values.put("mytournament_event_end_date", eventModel.getEvent_end_date());
        values.put("mytournament_event_registration_start_date", eventModel.getEvent_reg_start_date());
        values.put("mytournament_event_registration_last_date", eventModel.getEvent_reg_end_date());
        values.put("mytournament_event_withdrawal_date", eventModel.getEvent_last_withdrawel_date());
        // Both owner_id and created_by get the creator name. getAllMyTournamentEvents reads
        // owner_id back into setCreater_name, so the name survives the round trip.
        values.put("mytournament_owner_id", eventModel.getCreater_name());
        values.put("mytournament_created_by", eventModel.getCreater_name());

        db.insert("tournament_mytournament_event_table", null, values);

    }

    public List<Model_DB_Mytournament> getAllMyTournamentEvents() {
        List<Model_DB_Mytournament> eventList = new ArrayList<Model_DB_Mytournament>();


        // Select All Query
        String selectQuery = "SELECT * FROM tournament_mytournament_event_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Mytournament myTournamentModel = new Model_DB_Mytournament();

                myTournamentModel.setEvent_id(cursor.getString(cursor.getColumnIndex("mytournament_event_id")));
                myTournamentModel.setEvent_name(cursor.getString(cursor.getColumnIndex("mytournament_event_name")));
                myTournamentModel.setEvent_start_date(cursor.getString(cursor.getColumnIndex("mytournament_event_start_date")));
                myTournamentModel.setEvent_end_date(cursor.getString(cursor.getColumnIndex("mytournament_event_end_date")));
                myTournamentModel.setEvent_reg_start_date(cursor.getString(cursor.getColumnIndex("mytournament_event_registration_start_date")));
                myTournamentModel.setEvent_reg_end_date(cursor.getString(cursor.getColumnIndex("mytournament_event_registration_last_date")));
                myTournamentModel.setEvent_last_withdrawel_date(cursor.getString(cursor.getColumnIndex("mytournament_event_withdrawal_date")));
                // created_by and owner_id are read into crossed-looking setters, matching how
                // addMyTournamentEvent writes them.
                myTournamentModel.setCreated_by_user(cursor.getString(cursor.getColumnIndex("mytournament_created_by")));
                myTournamentModel.setCreater_name(cursor.getString(cursor.getColumnIndex("mytournament_owner_id")));
                // Adding event to list
                eventList.add(myTournamentModel);
            } while (cursor.moveToNext());
        }

        return eventList;
    }

    public void addEvent(Model_DB_EVENT eventModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("event_id", eventModel.getId());
        // user_id is stored but not read back by getAllEvents.
        values.put("user_id", eventModel.getServerid());
        values.put("event_name", eventModel.getEventName());
        values.put("event_start_date", eventModel.getEventStartDate());
        values.put("event_end_date", eventModel.getEventEndDate());
        values.put("event_registration_start_date", eventModel.getEventRegStartDate());
        values.put("event_registration_last_date", eventModel.getEventRegEndDate());
        values.put("event_withdrawal_date", eventModel.getEventLastWithdrawal());
        values.put("event_organizer", eventModel.getEventOrganizer());
        values.put("event_venue", eventModel.getEventVenue());
        values.put("event_status", eventModel.getEventStatus());
        values.put("created_id", eventModel.getEventCreatorId());
        values.put("created_by", eventModel.getEventCreator());
        values.put("event_ownership", eventModel.getEventOwnership());

        db.insert("tournament_event_table", null, values);

    }

    public List<Model_DB_EVENT> getAllEvents() {
        List<Model_DB_EVENT> eventList = new ArrayList<Model_DB_EVENT>();
        // Select All Query
        String selectQuery = "SELECT * FROM tournament_event_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_EVENT eventModel = new Model_DB_EVENT();

                eventModel.setId(cursor.getString(cursor.getColumnIndex("event_id")));
                eventModel.setEventName(cursor.getString(cursor.getColumnIndex("event_name")));
                eventModel.setEventStartDate(cursor.getString(cursor.getColumnIndex("event_start_date")));
                eventModel.setEventEndDate(cursor.getString(cursor.getColumnIndex("event_end_date")));
                eventModel.setEventRegStartDate(cursor.getString(cursor.getColumnIndex("event_registration_start_date")));
                eventModel.setEventRegEndDate(cursor.getString(cursor.getColumnIndex("event_registration_last_date")));
                eventModel.setEventLastWithdrawal(cursor.getString(cursor.getColumnIndex("event_withdrawal_date")));
                eventModel.setEventVenue(cursor.getString(cursor.getColumnIndex("event_venue")));
                eventModel.setEventOrganizer(cursor.getString(cursor.getColumnIndex("event_organizer")));
                eventModel.setEventStatus(cursor.getString(cursor.getColumnIndex("event_status")));
                eventModel.setEventCreator(cursor.getString(cursor.getColumnIndex("created_by")));
                eventModel.setEventCreatorId(cursor.getString(cursor.getColumnIndex("created_id")));
                eventModel.setEventOwnership(cursor.getString(cursor.getColumnIndex("event_ownership")));
                // Adding event to list
                eventList.add(eventModel);
            } while (cursor.moveToNext());
        }

        return eventList;
    }

    public void addCommunityMember(Model_DB_Community_Member member) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", member.getUser_id());//userid
        values.put("member_name", member.getUser_name());//member name
        values.put("location", member.getLocation());//location
        values.put("community_role", member.getCommunity_role());//community role
        values.put("allsport_role", member.getAllsport_role());//allsport role
        values.put("profile_image_url", member.getProfile_img_url());//profile img url
        values.put("star_act", member.getStar_act());//star act
        values.put("is_star", member.getIs_star());//is star
        values.put("upgrade_act", member.getUpgrade_act());//upgrade act
        values.put("remove_act", member.getRemove_act());//remove act

        // No duplicate check is made on user_id. The same member added twice appears twice unless
        // the table prevents it.
        db.insert("community_member", null, values);

    }

    public List<Model_DB_Community_Member> getAllMember() {
        List<Model_DB_Community_Member> memberList = new ArrayList<Model_DB_Community_Member>();
        // Select All Query
        String selectQuery = "SELECT * FROM community_member";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Community_Member myCommunityModel = new Model_DB_Community_Member();

                myCommunityModel.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                myCommunityModel.setUser_name((cursor.getString(cursor.getColumnIndex("member_name"))));
                myCommunityModel.setLocation(cursor.getString(cursor.getColumnIndex("location")));
                myCommunityModel.setCommunity_role(cursor.getString(cursor.getColumnIndex("community_role")));
                myCommunityModel.setAllsport_role(cursor.getString(cursor.getColumnIndex("allsport_role")));
                myCommunityModel.setProfile_img_url(cursor.getString(cursor.getColumnIndex("profile_image_url")));
                myCommunityModel.setStar_act(cursor.getString(cursor.getColumnIndex("star_act")));
                myCommunityModel.setIs_star(cursor.getString(cursor.getColumnIndex("is_star")));
                myCommunityModel.setUpgrade_act(cursor.getString(cursor.getColumnIndex("upgrade_act")));
                myCommunityModel.setRemove_act(cursor.getString(cursor.getColumnIndex("remove_act")));
                // Adding member to list
                memberList.add(myCommunityModel);
            } while (cursor.moveToNext());
        }
        return memberList;
    }

    public void addPool(Model_DB_League_Pool poolModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("pool_id", poolModel.getPool_id());
        values.put("pool_name", poolModel.getPool_name());
        values.put("pool_status", poolModel.getPool_status());
        values.put("pool_score_format", poolModel.getPool_score_format());

        // pool_id is the key that getAllPoolDetailsOnly uses to find this pool's rows in
        // pool_details.
        db.insert("pool_table", null, values);

    }

    public List<Model_DB_League_Pool> getAllPool() {
        List<Model_DB_League_Pool> poolList = new ArrayList<Model_DB_League_Pool>();
        // Select All Query
        String selectQuery = "SELECT * FROM pool_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Pool poolModel = new Model_DB_League_Pool();

                poolModel.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                poolModel.setPool_name(cursor.getString(cursor.getColumnIndex("pool_name")));
                poolModel.setPool_status(cursor.getString(cursor.getColumnIndex("pool_status")));
                poolModel.setPool_score_format(cursor.getString(cursor.getColumnIndex("pool_score_format")));


                // Adding pool to list
                poolList.add(poolModel);
            } while (cursor.moveToNext());
        }

        return poolList;
    }

    public void addPoolDetail(Model_DB_League_Pool_detail poolDetailModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // pool_id links this row to its pool in pool_table. A row whose pool_id is never queried
        // is not listed.
        values.put("pool_id", poolDetailModel.getPool_id());//pool_id
        values.put("score_id", poolDetailModel.getScore_id());//score_id
        values.put("team_name", poolDetailModel.getTeam_name());//team_name
        values.put("played", poolDetailModel.getPlayed());//played
        values.put("wins", poolDetailModel.getWins());//wins
        values.put("losses", poolDetailModel.getLosses());//losses
        // The model calls this value draws, but the column is named draw, and
        // getAllPoolDetailsOnly reads it back under that name.
        values.put("draw", poolDetailModel.getDraws());//draw
        values.put("nrr", poolDetailModel.getNrr());//nrr
        values.put("points", poolDetailModel.getPoints());//points


        db.insert("pool_details", null, values);

    }

    /**
     * String.valueOf turns a null pool_id into the text "null". The query then matches only rows
     * that hold that literal text, and returns an empty list when nothing matches.
     */
    public List<Model_DB_League_Pool_detail> getAllPoolDetailsOnly(String pool_id) {
        List<Model_DB_League_Pool_detail> poolDetailList = new ArrayList<Model_DB_League_Pool_detail>();
        // Select all rows of the given pool
        String selectQuery = "SELECT * FROM pool_details WHERE pool_id = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pool_id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Pool_detail poolDetailModel = new Model_DB_League_Pool_detail();

                poolDetailModel.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                poolDetailModel.setScore_id(cursor.getString(cursor.getColumnIndex("score_id")));
                poolDetailModel.setTeam_name(cursor.getString(cursor.getColumnIndex("team_name")));
                poolDetailModel.setPlayed(cursor.getString(cursor.getColumnIndex("played")));
                poolDetailModel.setWins(cursor.getString(cursor.getColumnIndex("wins")));
                poolDetailModel.setLosses(cursor.getString(cursor.getColumnIndex("losses")));
                poolDetailModel.setDraws(cursor.getString(cursor.getColumnIndex("draw")));
                poolDetailModel.setNrr(cursor.getString(cursor.getColumnIndex("nrr")));
                poolDetailModel.setPoints(cursor.getString(cursor.getColumnIndex("points")));

                // Adding pool detail to list
                poolDetailList.add(poolDetailModel);
            } while (cursor.moveToNext());
        }

        return poolDetailList;
    }

    /**
     * Returns the pool table rows for one pool_id and score_id pair, in the order SQLite yields
     * them, since the query has no ORDER BY.
     */
    public List<Model_DB_League_Pool_detail> getAllPoolDetails(String pool_id, String score_id) {
        List<Model_DB_League_Pool_detail> model_league_pool_detail = new ArrayList<Model_DB_League_Pool_detail>();
        String selectQuery = "SELECT * FROM pool_details WHERE pool_id = ? AND score_id = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf on a null String gives the four-letter text "null", not a SQL NULL. A
        // null pool_id or score_id therefore matches only rows that literally store that text, and
        // the bind does not throw.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pool_id), String.valueOf(score_id)});
        // When no row matches, moveToFirst is false and the method returns an empty list, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Pool_detail pl = new Model_DB_League_Pool_detail();

                // getColumnIndex returns -1 when the cursor has no column of that name, and
                // getString(-1) then throws. Every name read here must exist in pool_details
                // exactly as spelled.
                pl.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                pl.setScore_id(cursor.getString(cursor.getColumnIndex("score_id")));
                pl.setTeam_name(cursor.getString(cursor.getColumnIndex("team_name")));
                // Every value is read back with getString whatever its stored type, so counts such
                // as played or points arrive as text, for example "12", and the caller must parse
                // them. A SQL NULL comes back as a Java null.
                pl.setPlayed(cursor.getString(cursor.getColumnIndex("played")));
                pl.setWins(cursor.getString(cursor.getColumnIndex("wins")));
                pl.setLosses(cursor.getString(cursor.getColumnIndex("losses")));
                // The column is named draw, singular, while the setter is setDraws; keep this name
                // as the table defines it.
                pl.setDraws(cursor.getString(cursor.getColumnIndex("draw")));
                pl.setNrr(cursor.getString(cursor.getColumnIndex("nrr")));
                pl.setPoints(cursor.getString(cursor.getColumnIndex("points")));
                model_league_pool_detail.add(pl);
            } while (cursor.moveToNext());
        }
        return model_league_pool_detail;
    }

    // Adding new match details
    public void addMatchDetail(Model_DB_League_Match_detail model) {

        ContentValues values = new ContentValues();

        // ContentValues keeps a key even when its value is null, which is stored as SQL NULL. The
        // row is therefore never empty, so the null nullColumnHack passed to insert is never
        // needed.
        values.put("pool_id", model.getPool_id());
        values.put("match_id", model.getMatch_id());
        values.put("team_A_id", model.getTeam_A_id());
        values.put("team_A_name", model.getTeam_A_name());
        values.put("team_B_id", model.getTeam_B_id());
        values.put("team_B_name", model.getTeam_B_name());
        values.put("match_status", model.getMatch_status());
        values.put("match_venue_id", model.getVenue_id());
        values.put("match_venue", model.getVenue_name());
        values.put("match_date", model.getDate());
        values.put("match_winner", model.getWinner());
        values.put("score_card", model.getScore_card());
        values.put("match_details", model.getDetails());
        values.put("create_schedule", model.getCr_schedule());
        values.put("match_result", model.getManage_result());
        values.put("match_published", model.getResult_published());


        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        // This appends a new row and does no lookup for an existing match_id. Whether calling it
        // again for the same match adds a second row depends on the table's own constraints.
        db.insert("match_details", null, values);
    }

    /**
     * Returns every match row stored for one pool. A null pool_id is bound as the text "null", as
     * in getAllPoolDetails.
     */
    public List<Model_DB_League_Match_detail> getAllMatchDetail(String pool_id) {
        List<Model_DB_League_Match_detail> model_league_match_detail = new ArrayList<Model_DB_League_Match_detail>();
        String selectQuery = "SELECT * FROM match_details WHERE pool_id = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pool_id)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Match_detail pl = new Model_DB_League_Match_detail();

                pl.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                pl.setMatch_id(cursor.getString(cursor.getColumnIndex("match_id")));
                pl.setTeam_A_id(cursor.getString(cursor.getColumnIndex("team_A_id")));
                pl.setTeam_A_name(cursor.getString(cursor.getColumnIndex("team_A_name")));
                pl.setTeam_B_id(cursor.getString(cursor.getColumnIndex("team_B_id")));
                pl.setTeam_B_name(cursor.getString(cursor.getColumnIndex("team_B_name")));
                pl.setMatch_status(cursor.getString(cursor.getColumnIndex("match_status")));
                // The venue id and name live in the match_venue_id and match_venue columns,
                // matching what addMatchDetail writes.
                pl.setVenue_id(cursor.getString(cursor.getColumnIndex("match_venue_id")));
                pl.setVenue_name(cursor.getString(cursor.getColumnIndex("match_venue")));
                pl.setDate(cursor.getString(cursor.getColumnIndex("match_date")));
                pl.setWinner(cursor.getString(cursor.getColumnIndex("match_winner")));
                pl.setScore_card(cursor.getString(cursor.getColumnIndex("score_card")));
                pl.setDetails(cursor.getString(cursor.getColumnIndex("match_details")));
                pl.setCr_schedule(cursor.getString(cursor.getColumnIndex("create_schedule")));
                pl.setManage_result(cursor.getString(cursor.getColumnIndex("match_result")));
                pl.setResult_published(cursor.getString(cursor.getColumnIndex("match_published")));

                model_league_match_detail.add(pl);
            } while (cursor.moveToNext());
        }
        return model_league_match_detail;
    }

    // Adding tm_result_details
    public void addMatchResultView(Model_DB_League_Match_Result_Detail model) {

        ContentValues values = new ContentValues();

        values.put("match_score_main_id", model.getMatch_score_main_id());
        // The column is called match_status, but it holds the model's match result.
        // getAllResultDetail reads it back into setMatch_result, so this mapping must stay the
        // same in both directions.
        values.put("match_status", model.getMatch_result());
        values.put("total_over", model.getTotal_over());
        values.put("toss_winning_team", model.getToss_winning_team());
        values.put("bat_field", model.getBat_field());
        values.put("winning_team", model.getWinning_team());
        values.put("team_a_name", model.getTeam_a_name());
        values.put("team_a_remark", model.getTeam_a_remark());
        values.put("team_b_name", model.getTeam_b_name());
        values.put("team_b_remark", model.getTeam_b_remark());
        values.put("man_of_the_match", model.getMan_of_the_match());
        values.put("won_by_run", model.getWon_by_run());
        values.put("won_by_wicket", model.getWon_by_wicket());
        values.put("remark", model.getRemark());
        values.put("inning", model.getInning());
        values.put("batting_team_id", model.getBatting_team_id());
        values.put("bowling_team_id", model.getBowling_team_id());
        values.put("first_inning_score", model.getFirst_ing());
        values.put("second_inning_score", model.getSecond_ing());
        values.put("score_sheet", model.getScore_sheet());

        Log.e("value of team2score", model.getTeam2remark());

        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("tm_result_details", null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * This has no filter, so it returns every stored result row, for all matches together.
     */
    public List<Model_DB_League_Match_Result_Detail> getAllResultDetail() {
        List<Model_DB_League_Match_Result_Detail> model_result_view = new ArrayList<Model_DB_League_Match_Result_Detail>();
        String selectQuery = "SELECT * FROM tm_result_details";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Match_Result_Detail potw = new Model_DB_League_Match_Result_Detail();

                potw.setMatch_score_main_id(cursor.getString(cursor.getColumnIndex("match_score_main_id")));
                // This reads the match_status column into the match result field, mirroring
                // addMatchResultView, which stores the result under that column name.
                potw.setMatch_result(cursor.getString(cursor.getColumnIndex("match_status")));
                potw.setTotal_over(cursor.getString(cursor.getColumnIndex("total_over")));
                potw.setToss_winning_team(cursor.getString(cursor.getColumnIndex("toss_winning_team")));
                potw.setBat_field(cursor.getString(cursor.getColumnIndex("bat_field")));
                potw.setWinning_team(cursor.getString(cursor.getColumnIndex("winning_team")));
                potw.setTeam_a_name(cursor.getString(cursor.getColumnIndex("team_a_name")));
                potw.setTeam_a_remark(cursor.getString(cursor.getColumnIndex("team_a_remark")));
                potw.setTeam_b_name(cursor.getString(cursor.getColumnIndex("team_b_name")));
                potw.setTeam_b_remark(cursor.getString(cursor.getColumnIndex("team_b_remark")));
                Log.e("value of team2score", String.valueOf(cursor.getString(cursor.getColumnIndex("team_b_remark"))));
                potw.setMan_of_the_match(cursor.getString(cursor.getColumnIndex("man_of_the_match")));
                potw.setWon_by_run(cursor.getString(cursor.getColumnIndex("won_by_run")));
                potw.setWon_by_wicket(cursor.getString(cursor.getColumnIndex("won_by_wicket")));
                potw.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                potw.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                potw.setBatting_team_id(cursor.getString(cursor.getColumnIndex("batting_team_id")));
                potw.setBowling_team_id(cursor.getString(cursor.getColumnIndex("bowling_team_id")));
                potw.setFirst_ing(cursor.getString(cursor.getColumnIndex("first_inning_score")));
                potw.setSecond_ing(cursor.getString(cursor.getColumnIndex("second_inning_score")));
                potw.setScore_sheet(cursor.getString(cursor.getColumnIndex("score_sheet")));
                model_result_view.add(potw);
            } while (cursor.moveToNext());
        }
        return model_result_view;
    }

    // Adding new player_list row
    public void addPlayerList(Model_DB_Player_List model) {

        ContentValues values = new ContentValues();

        values.put("player_id", model.getPlayer_id());
        values.put("player_name", model.getPlayer_name());
        values.put("player_team_rel_id", model.getPlayer_team_rel_id());


        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("player_list", null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * This reads the whole player_list table. Rows are not grouped or filtered by
     * player_team_rel_id here, so any narrowing is left to the caller.
     */
    public List<Model_DB_Player_List> getPlayerList() {
        List<Model_DB_Player_List> model_party_list = new ArrayList<Model_DB_Player_List>();
        String selectQuery = "SELECT * FROM player_list";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Player_List pl = new Model_DB_Player_List();

                pl.setPlayer_id(cursor.getString(cursor.getColumnIndex("player_id")));
                pl.setPlayer_name(cursor.getString(cursor.getColumnIndex("player_name")));
                pl.setPlayer_team_rel_id(cursor.getString(cursor.getColumnIndex("player_team_rel_id")));

                model_party_list.add(pl);
            } while (cursor.moveToNext());
        }
        return model_party_list;
    }

    /**
     * One row in cric_batting_detail carries the team extras and totals alongside a single
     * batter's and bowler's figures. The same inning totals can therefore repeat across many rows.
     */
    public void addCricketScoreSheet(Model_DB_League_Cricket_ScoreSheet model) {

        ContentValues values = new ContentValues();

        values.put("match_score_main_id", model.getMatch_score_main_id());
        values.put("tournament_id", model.getTm_id());
        values.put("match_id", model.getMatch_id());
        values.put("pool_id", model.getPool_id());
        values.put("batting_team_id", model.getBatting_team_id());
        values.put("bowling_team_id", model.getBowling_team_id());
        values.put("leg_by", model.getLeg_by());
        values.put("wide_ball", model.getWide_ball());
        values.put("bye", model.getBye());
        values.put("no_ball", model.getNo_ball());
        // The model getter is spelled getPenality, while the column is penalty;
        // getAllCricketScoreSheet uses the same pair when reading.
        values.put("penalty", model.getPenality());
        values.put("bonus_run", model.getBonus_run());
        values.put("total_runs", model.getTotal_runs());
        values.put("total_wicket", model.getTotal_wickets());
        values.put("total_over", model.getTotal_overs());
        values.put("batting_player", model.getBatting_player());
        values.put("bat_player_status", model.getBat_player_status());
        values.put("bat_runs", model.getBat_runs());
        values.put("balls", model.getBalls());
        values.put("fours", model.getFours());
        values.put("sixs", model.getSixs());
        values.put("bowl_by", model.getBowl_by());
        values.put("field_by", model.getField_by());
        values.put("bowler_player", model.getBowler_player());
        values.put("bowling_over", model.getBowling_over());
        values.put("bowling_maiden_over", model.getBowling_maiden_over());
        values.put("bowling_runs", model.getBowling_runs());
        // Bowling wickets and economy are stored under bowling_wicket and eco_rate, and they map
        // back through setBowling_w and setBowling_ec.
        values.put("bowling_wicket", model.getBowling_w());
        values.put("eco_rate", model.getBowling_ec());
        values.put("wicket_runs", model.getWicket_runs());
        values.put("wicket_order", model.getWicket_order());
        values.put("wicket_over", model.getWicket_over());
        values.put("inning", model.getInning());

        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("cric_batting_detail", null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * This reads every score sheet row across all tournaments, matches and innings, with no
     * filter.
     */
    public List<Model_DB_League_Cricket_ScoreSheet> getAllCricketScoreSheet() {
        List<Model_DB_League_Cricket_ScoreSheet> model_party_list = new ArrayList<Model_DB_League_Cricket_ScoreSheet>();
        String selectQuery = "SELECT * FROM cric_batting_detail";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Cricket_ScoreSheet pl = new Model_DB_League_Cricket_ScoreSheet();

                pl.setMatch_score_main_id(cursor.getString(cursor.getColumnIndex("match_score_main_id")));
                pl.setTm_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
                pl.setMatch_id(cursor.getString(cursor.getColumnIndex("match_id")));
                pl.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                pl.setBatting_team_id(cursor.getString(cursor.getColumnIndex("batting_team_id")));
                pl.setBowling_team_id(cursor.getString(cursor.getColumnIndex("bowling_team_id")));
                pl.setLeg_by(cursor.getString(cursor.getColumnIndex("leg_by")));
                pl.setWide_ball(cursor.getString(cursor.getColumnIndex("wide_ball")));
                pl.setBye(cursor.getString(cursor.getColumnIndex("bye")));
                pl.setNo_ball(cursor.getString(cursor.getColumnIndex("no_ball")));
                pl.setPenality(cursor.getString(cursor.getColumnIndex("penalty")));
                pl.setBonus_run(cursor.getString(cursor.getColumnIndex("bonus_run")));
                pl.setTotal_runs(cursor.getString(cursor.getColumnIndex("total_runs")));
                pl.setTotal_wickets(cursor.getString(cursor.getColumnIndex("total_wicket")));
                pl.setTotal_overs(cursor.getString(cursor.getColumnIndex("total_over")));
                pl.setBatting_player(cursor.getString(cursor.getColumnIndex("batting_player")));
                pl.setBat_player_status(cursor.getString(cursor.getColumnIndex("bat_player_status")));
                pl.setBat_runs(cursor.getString(cursor.getColumnIndex("bat_runs")));
                pl.setBalls(cursor.getString(cursor.getColumnIndex("balls")));
                pl.setFours(cursor.getString(cursor.getColumnIndex("fours")));
                pl.setSixs(cursor.getString(cursor.getColumnIndex("sixs")));
                pl.setBowl_by(cursor.getString(cursor.getColumnIndex("bowl_by")));
                pl.setField_by(cursor.getString(cursor.getColumnIndex("field_by")));
                pl.setBowler_player(cursor.getString(cursor.getColumnIndex("bowler_player")));
                pl.setBowling_over(cursor.getString(cursor.getColumnIndex("bowling_over")));
                pl.setBowling_maiden_over(cursor.getString(cursor.getColumnIndex("bowling_maiden_over")));
                pl.setBowling_runs(cursor.getString(cursor.getColumnIndex("bowling_runs")));
                pl.setBowling_w(cursor.getString(cursor.getColumnIndex("bowling_wicket")));
                pl.setBowling_ec(cursor.getString(cursor.getColumnIndex("eco_rate")));
                pl.setWicket_runs(cursor.getString(cursor.getColumnIndex("wicket_runs")));
                pl.setWicket_order(cursor.getString(cursor.getColumnIndex("wicket_order")));
                pl.setWicket_over(cursor.getString(cursor.getColumnIndex("wicket_over")));
                pl.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                model_party_list.add(pl);

            } while (cursor.moveToNext());
        }
        return model_party_list;
    }

    /**
     * Stores one batter's line for an inning. The strike rate goes into column s_r and the runs
     * into column run.
     */
    public void addInnResult(Model_DB_League_Inn_Bat_Result model) {

        ContentValues values = new ContentValues();

        values.put("inning", model.getInning());
        values.put("player_id", model.getPlayer_id());
        values.put("player_name", model.getPlayer_name());
        values.put("how_out", model.getHow_out());
        values.put("run", model.getRuns());
        values.put("balls", model.getBalls());
        values.put("fours", model.getFours());
        values.put("sixs", model.getSixs());
        values.put("s_r", model.getStrike_rate());

        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("inn_batting_detail", null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * The inning value is bound as text. If the stored inning values are numbers, how SQLite
     * compares them with this text depends on the column's declared type.
     */
    public List<Model_DB_League_Inn_Bat_Result> getAllInnBatResult(String inning) {
        List<Model_DB_League_Inn_Bat_Result> batResultList = new ArrayList<Model_DB_League_Inn_Bat_Result>();
        String selectQuery = "SELECT * FROM inn_batting_detail WHERE inning = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(inning)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Inn_Bat_Result ml = new Model_DB_League_Inn_Bat_Result();

                ml.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                ml.setPlayer_id(cursor.getString(cursor.getColumnIndex("player_id")));
                ml.setPlayer_name(cursor.getString(cursor.getColumnIndex("player_name")));
                ml.setHow_out(cursor.getString(cursor.getColumnIndex("how_out")));
                ml.setRuns(cursor.getString(cursor.getColumnIndex("run")));
                ml.setBalls(cursor.getString(cursor.getColumnIndex("balls")));
                ml.setFours(cursor.getString(cursor.getColumnIndex("fours")));
                ml.setSixs(cursor.getString(cursor.getColumnIndex("sixs")));
                ml.setStrike_rate(cursor.getString(cursor.getColumnIndex("s_r")));
                batResultList.add(ml);
            } while (cursor.moveToNext());
        }
        return batResultList;
    }

    /**
     * Stores one bowler's line for an inning. The column names over, maiden, run, wicket and ec
     * must match what getAllBowlingDetail reads.
     */
    public void addAllBowlingDetail(Model_DB_League_Inn_Bowl_Detail model) {

        ContentValues values = new ContentValues();

        values.put("inning", model.getInning());
        values.put("player_id", model.getPlayer_id());
        values.put("player_name", model.getPlayer_name());
        values.put("over", model.getOver());
        values.put("maiden", model.getMaiden_over());
        values.put("run", model.getRun());
        values.put("wicket", model.getWicket());
        values.put("ec", model.getEconomy());

        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("inn_bowling_details", null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * Returns the bowling rows for one inning. The result is an empty list when that inning has
     * none.
     */
    public List<Model_DB_League_Inn_Bowl_Detail> getAllBowlingDetail(String inning) {
        List<Model_DB_League_Inn_Bowl_Detail> bowlDetailList = new ArrayList<Model_DB_League_Inn_Bowl_Detail>();
        String selectQuery = "SELECT * FROM inn_bowling_details WHERE inning = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(inning)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Inn_Bowl_Detail bow = new Model_DB_League_Inn_Bowl_Detail();

                bow.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                bow.setPlayer_id(cursor.getString(cursor.getColumnIndex("player_id")));
                bow.setPlayer_name(cursor.getString(cursor.getColumnIndex("player_name")));
                bow.setOver(cursor.getString(cursor.getColumnIndex("over")));
                bow.setMaiden_over(cursor.getString(cursor.getColumnIndex("maiden")));
                bow.setRun(cursor.getString(cursor.getColumnIndex("run")));
                bow.setWicket(cursor.getString(cursor.getColumnIndex("wicket")));
                bow.setEconomy(cursor.getString(cursor.getColumnIndex("ec")));
                bowlDetailList.add(bow);
            } while (cursor.moveToNext());
        }
        return bowlDetailList;
    }

    /**
     * The inning total goes into column score and the extras total into inn_extra. The extras
     * parts are kept in their own columns too, so a reader can compare inn_extra against leg_by,
     * bye, wide, no_ball, bonus_run and penalties. For example, 2 + 1 + 3 + 1 + 0 + 0 gives 7.
     */
    public void addAllTotalScore(Model_DB_League_Total_Score model) {

        ContentValues values = new ContentValues();

        values.put("inning", model.getInning());
        values.put("score", model.getTotal_run());
        values.put("inn_extra", model.getTotal_extra_run());
        values.put("leg_by", model.getLeg_by());
        values.put("bye", model.getBye());
        values.put("wide", model.getWide());
        values.put("no_ball", model.getNoBall());
        // The model getter is spelled getBouns_run; the column is bonus_run.
        values.put("bonus_run", model.getBouns_run());
        values.put("penalties", model.getPenalties());

        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("total_score", null, values);
        //2nd argument is String containing nullColumnHack
    }



    /**
     * Reads the per-inning totals for one inning. The score column fills total_run and inn_extra
     * fills the extra-run total. An inning with no row yields an empty list rather than null.
     */
    public List<Model_DB_League_Total_Score> getTotalScore(String inning){
        List<Model_DB_League_Total_Score> totalScores = new ArrayList<Model_DB_League_Total_Score>();
        String selectQuery = "SELECT * FROM total_score WHERE inning = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        // The inning is bound as an argument, so its text is never parsed as SQL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(inning)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst returns false on an empty cursor, so this body runs only when there is
            // at least one row.
            do {
                Model_DB_League_Total_Score total_score = new Model_DB_League_Total_Score();
                total_score.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                total_score.setTotal_run(cursor.getString(cursor.getColumnIndex("score")));
                total_score.setTotal_extra_run(cursor.getString(cursor.getColumnIndex("inn_extra")));
                total_score.setLeg_by(cursor.getString(cursor.getColumnIndex("leg_by")));
                total_score.setBye(cursor.getString(cursor.getColumnIndex("bye")));
                total_score.setWide(cursor.getString(cursor.getColumnIndex("wide")));
                total_score.setNoBall(cursor.getString(cursor.getColumnIndex("no_ball")));
                total_score.setBouns_run(cursor.getString(cursor.getColumnIndex("bonus_run")));
                total_score.setPenalties(cursor.getString(cursor.getColumnIndex("penalties")));
                totalScores.add(total_score);
            } while (cursor.moveToNext());
        }
        return totalScores;


    }

    /**
     * Each call appends a row, and repeated calls for the same wicket are not merged. The
     * total-over figure is stored in the column named over.
     */
    public void addAllFallOfWicket(Model_DB_League_Fall_Of_Wicket fallOfWicket){

        ContentValues values = new ContentValues();
        values.put("inning", fallOfWicket.getInning());
        values.put("wicket_player", fallOfWicket.getWicket_player());
        values.put("wicket_over", fallOfWicket.getWicket_over());
        values.put("over", fallOfWicket.getTotal_over());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("inn_fall_of_wicket", null, values);

    }

    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite yields them. An inning
     * with no wickets gives an empty list.
     */
    public List<Model_DB_League_Fall_Of_Wicket> getFallOfWicket(String inning){
        List<Model_DB_League_Fall_Of_Wicket> attributes = new ArrayList<Model_DB_League_Fall_Of_Wicket>();
        String selectQuery = "SELECT * FROM inn_fall_of_wicket WHERE inning = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(inning)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Fall_Of_Wicket attribute = new Model_DB_League_Fall_Of_Wicket();
                attribute.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                attribute.setWicket_player(cursor.getString(cursor.getColumnIndex("wicket_player")));
                attribute.setWicket_over(cursor.getString(cursor.getColumnIndex("wicket_over")));
                attribute.setTotal_over(cursor.getString(cursor.getColumnIndex("over")));
                attributes.add(attribute);
            } while (cursor.moveToNext());
        }
        return attributes;
    }

    /**
     * No match or inning key is written, so every call appends a row. getInnMatchDetail then
     * returns the rows from all calls together.
     */
    public void addInnMatchDetail(Model_DB_League_Inn_Match_detail inn_match_detail){
        ContentValues values = new ContentValues();
        values.put("match_result", inn_match_detail.getMatch_result());
        values.put("total_over", inn_match_detail.getTotal_over());
        values.put("toss_winner", inn_match_detail.getToss_winner());
        values.put("batting_fielding", inn_match_detail.getBatting_fielding());
        values.put("winning_team", inn_match_detail.getWinning_team());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("match_result_data", null, values);
    }

    /**
     * Reads every row in the table with no filter. An empty table gives an empty list, never null.
     */
    public List<Model_DB_League_Inn_Match_detail> getInnMatchDetail(){

        List<Model_DB_League_Inn_Match_detail> details = new ArrayList<Model_DB_League_Inn_Match_detail>();
        // Select All Query
        String selectQuery = "SELECT * FROM match_result_data";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Inn_Match_detail inn_match_detail = new Model_DB_League_Inn_Match_detail();
                inn_match_detail.setMatch_result(cursor.getString(cursor.getColumnIndex("match_result")));
                inn_match_detail.setTotal_over(cursor.getString(cursor.getColumnIndex("total_over")));
                inn_match_detail.setToss_winner(cursor.getString(cursor.getColumnIndex("toss_winner")));
                inn_match_detail.setBatting_fielding(cursor.getString(cursor.getColumnIndex("batting_fielding")));
                inn_match_detail.setWinning_team(cursor.getString(cursor.getColumnIndex("winning_team")));

                details.add(inn_match_detail);
            } while (cursor.moveToNext());
        }
        return details;

    }

    /**
     * Returns true whenever the method completes without an exception. Each call adds a new row,
     * so saving the same entry twice stores it twice.
     */
    public boolean addScoreSheetBatDetail(Model_DB_ScoreSheet_Batting_Detail inn_batting_detail){
        boolean status = false;
        if(!status) {
            ContentValues values = new ContentValues();
            values.put(KEY_SCORESHEET_BATTING_USER_ID, inn_batting_detail.getUser_id());
            values.put(KEY_SCORESHEET_BATTING_INNING, inn_batting_detail.getInning());
            values.put(KEY_SCORESHEET_BATTING_DETAIL_ID, inn_batting_detail.getBat_detail_id());
            values.put(KEY_SCORESHEET_BATTING_MATCH_ID, inn_batting_detail.getMatch_id());
            values.put(KEY_SCORESHEET_BATTING_PLAYER_ID, inn_batting_detail.getPlayer_id());
            values.put(KEY_SCORESHEET_BATTING_PLAYER_NAME, inn_batting_detail.getPlayer_name());
            values.put(KEY_SCORESHEET_BATTING_RUN_SCORED, inn_batting_detail.getRun_scored());
            values.put(KEY_SCORESHEET_BATTING_BALL_FACED, inn_batting_detail.getBall_faced());
            values.put(KEY_SCORESHEET_BATTING_FOURS, inn_batting_detail.getTotal_fours());
            values.put(KEY_SCORESHEET_BATTING_SIXS, inn_batting_detail.getTotal_sixs());
            values.put(KEY_SCORESHEET_BATTING_STRIKE_RATE, inn_batting_detail.getStrike_rate());
            values.put(KEY_SCORESHEET_BATTING_STATUS_ID, inn_batting_detail.getBatting_status_id());
            values.put(KEY_SCORESHEET_BATTING_STATUS, inn_batting_detail.getBatting_status());
            values.put(KEY_SCORESHEET_BATTING_BOWL_BY, inn_batting_detail.getBowl_by());
            values.put(KEY_SCORESHEET_BATTING_FIELD_BY, inn_batting_detail.getField_by());

            SQLiteDatabase db = getWritableDatabase();
            db.insert(TABLE_SCORESHEET_BATTING_DETAIL, null, values);
            status = true;
        }
        return status;
    }

    /**
     * Returns true whenever no exception is thrown, including when no row matched the filter.
     */
    public boolean updateScoreSheetBatDetail(Model_DB_ScoreSheet_Batting_Detail inn_batting_detail,String batting_det_id,String inning_detail){
        boolean status = false;
        if(!status) {
            ContentValues values = new ContentValues();
            // Only the name and the figures are written here. user_id, inning, batting_detail_id,
            // match_id and player_id keep their stored values.
            values.put(KEY_SCORESHEET_BATTING_PLAYER_NAME, inn_batting_detail.getPlayer_name());
            values.put(KEY_SCORESHEET_BATTING_RUN_SCORED, inn_batting_detail.getRun_scored());
            values.put(KEY_SCORESHEET_BATTING_BALL_FACED, inn_batting_detail.getBall_faced());
            values.put(KEY_SCORESHEET_BATTING_FOURS, inn_batting_detail.getTotal_fours());
            values.put(KEY_SCORESHEET_BATTING_SIXS, inn_batting_detail.getTotal_sixs());
            values.put(KEY_SCORESHEET_BATTING_STRIKE_RATE, inn_batting_detail.getStrike_rate());
            values.put(KEY_SCORESHEET_BATTING_STATUS, inn_batting_detail.getBatting_status());
            values.put(KEY_SCORESHEET_BATTING_STATUS_ID, inn_batting_detail.getBatting_status_id());
            values.put(KEY_SCORESHEET_BATTING_BOWL_BY, inn_batting_detail.getBowl_by());
            values.put(KEY_SCORESHEET_BATTING_FIELD_BY, inn_batting_detail.getField_by());

            SQLiteDatabase db = getWritableDatabase();
            // Rows are matched on inning and batting_detail_id only, so every row sharing both
            // values is updated whatever its match_id. The where arguments run inning first, the
            // reverse of the parameter order.
            db.update(TABLE_SCORESHEET_BATTING_DETAIL, values, KEY_SCORESHEET_BATTING_INNING + " = ?" + " AND " + KEY_SCORESHEET_BATTING_DETAIL_ID + " = ?", new String[]{inning_detail, batting_det_id});
            status = true;
        }
        return status;
    }

    public List<Model_DB_ScoreSheet_Batting_Detail> getScoreSheetBatDetail(String inning,String useType,String batDetail_id,String match_id){
        List<Model_DB_ScoreSheet_Batting_Detail> details = new ArrayList<Model_DB_ScoreSheet_Batting_Detail>();
        String selectQuery;
        String[] selectionArgs;
        // useType must not be null. "edit", in any letter case, looks up entries by detail id and
        // match and ignores inning. Any other value lists the whole inning of that match and
        // ignores batDetail_id.
        if(useType.equalsIgnoreCase("edit")) {
            selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_BATTING_DETAIL + " WHERE "
                    + KEY_SCORESHEET_BATTING_DETAIL_ID + " = ?" + " AND "
                    + KEY_SCORESHEET_BATTING_MATCH_ID + " = ?";
            // String.valueOf on a null reference yields the text "null", so a null id matches only
            // rows holding that text rather than raising an error.
            selectionArgs = new String[]{String.valueOf(batDetail_id), String.valueOf(match_id)};
        }else {
             selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_BATTING_DETAIL + " WHERE "
                     + KEY_SCORESHEET_BATTING_INNING + " = ?" + " AND "
                     + KEY_SCORESHEET_BATTING_MATCH_ID + " = ?";
             selectionArgs = new String[]{String.valueOf(inning), String.valueOf(match_id)};
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_Batting_Detail bat_detail = new Model_DB_ScoreSheet_Batting_Detail();
                bat_detail.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_USER_ID)));
                bat_detail.setInning(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_INNING)));
                bat_detail.setBat_detail_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_DETAIL_ID)));
                bat_detail.setMatch_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_MATCH_ID)));
                bat_detail.setPlayer_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_PLAYER_ID)));
                bat_detail.setPlayer_name(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_PLAYER_NAME)));
                bat_detail.setRun_scored(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_RUN_SCORED)));
                bat_detail.setBall_faced(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_BALL_FACED)));
                bat_detail.setTotal_fours(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_FOURS)));
                bat_detail.setTotal_sixs(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_SIXS)));
                bat_detail.setStrike_rate(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_STRIKE_RATE)));
                bat_detail.setBatting_status(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_STATUS)));
                bat_detail.setBatting_status_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_STATUS_ID)));
                bat_detail.setBowl_by(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_BOWL_BY)));
                bat_detail.setField_by(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BATTING_FIELD_BY)));

                details.add(bat_detail);
            } while (cursor.moveToNext());
        }
        return details;
    }

    /**
     * Each call appends a row and returns true unless an exception is thrown.
     */
    public boolean addScoreSheetBowlDetail(Model_DB_ScoreSheet_Bowling_Detail bowl_detail){
        boolean status = false;
        if(!status) {
            ContentValues values = new ContentValues();
            values.put(KEY_SCORESHEET_BOWLING_USER_ID, bowl_detail.getUser_id());
            values.put(KEY_SCORESHEET_BOWLING_INNING, bowl_detail.getInning());
            values.put(KEY_SCORESHEET_BOWLING_DETAIL_ID, bowl_detail.getBowl_detail_id());
            values.put(KEY_SCORESHEET_BOWLING_MATCH_ID, bowl_detail.getMatch_id());
            values.put(KEY_SCORESHEET_BOWLING_PLAYER_ID, bowl_detail.getPlayer_id());
            values.put(KEY_SCORESHEET_BOWLING_PLAYER_NAME, bowl_detail.getPlayer_name());
            values.put(KEY_SCORESHEET_BOWLING_OVER, bowl_detail.getOver());
            values.put(KEY_SCORESHEET_BOWLING_MAIDEN, bowl_detail.getMaiden());
            values.put(KEY_SCORESHEET_BOWLING_RUN, bowl_detail.getRun());
            values.put(KEY_SCORESHEET_BOWLING_WICKET, bowl_detail.getWicket());
            values.put(KEY_SCORESHEET_BOWLING_ECONOMY, bowl_detail.getEconomy());

            SQLiteDatabase db = getWritableDatabase();
            db.insert(TABLE_SCORESHEET_BOWLING_DETAIL, null, values);
            status = true;
        }
        return status;
    }

    /**
     * Returns true even when the filter matched no row.
     */
    public boolean updateScoreSheetBowlDetail(Model_DB_ScoreSheet_Bowling_Detail bowl_detail,String bowl_det_id,String inning_detail){
        boolean status = false;
        if(!status) {
            ContentValues values = new ContentValues();
            // Unlike the batting update, the key columns are written as well. A model whose inning
            // or detail id differs from the arguments moves the matched rows to those new values.
            values.put(KEY_SCORESHEET_BOWLING_USER_ID, bowl_detail.getUser_id());
            values.put(KEY_SCORESHEET_BOWLING_INNING, bowl_detail.getInning());
            values.put(KEY_SCORESHEET_BOWLING_DETAIL_ID, bowl_detail.getBowl_detail_id());
            values.put(KEY_SCORESHEET_BOWLING_MATCH_ID, bowl_detail.getMatch_id());
            values.put(KEY_SCORESHEET_BOWLING_PLAYER_ID, bowl_detail.getPlayer_id());
            values.put(KEY_SCORESHEET_BOWLING_PLAYER_NAME, bowl_detail.getPlayer_name());
            values.put(KEY_SCORESHEET_BOWLING_OVER, bowl_detail.getOver());
            values.put(KEY_SCORESHEET_BOWLING_MAIDEN, bowl_detail.getMaiden());
            values.put(KEY_SCORESHEET_BOWLING_RUN, bowl_detail.getRun());
            values.put(KEY_SCORESHEET_BOWLING_WICKET, bowl_detail.getWicket());
            values.put(KEY_SCORESHEET_BOWLING_ECONOMY, bowl_detail.getEconomy());

            SQLiteDatabase db = getWritableDatabase();
            // Rows are matched on inning and bowling_detail_id only, inning first, as in the
            // batting update. match_id takes no part in choosing the rows.
            db.update(TABLE_SCORESHEET_BOWLING_DETAIL, values, KEY_SCORESHEET_BOWLING_INNING + " = ?" + " AND " + KEY_SCORESHEET_BOWLING_DETAIL_ID + " = ?", new String[]{inning_detail, bowl_det_id});
            status = true;
        }
        return status;
    }

    /**
     * Only inning is filtered, so rows from every match and user that share this inning come back
     * together.
     */
    public List<Model_DB_ScoreSheet_Bowling_Detail> getScoreSheetBowlDetail(String inning){
        List<Model_DB_ScoreSheet_Bowling_Detail> details = new ArrayList<Model_DB_ScoreSheet_Bowling_Detail>();
        String selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_BOWLING_DETAIL + " WHERE "
                + KEY_SCORESHEET_BOWLING_INNING + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(inning)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_Bowling_Detail ballDetail = new Model_DB_ScoreSheet_Bowling_Detail();
                ballDetail.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_USER_ID)));
                ballDetail.setInning(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_INNING)));
                ballDetail.setBowl_detail_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_DETAIL_ID)));
                ballDetail.setMatch_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_MATCH_ID)));
                ballDetail.setPlayer_id(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_PLAYER_ID)));
                ballDetail.setPlayer_name(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_PLAYER_NAME)));
                ballDetail.setOver(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_OVER)));
                ballDetail.setMaiden(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_MAIDEN)));
                ballDetail.setRun(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_RUN)));
                ballDetail.setWicket(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_WICKET)));
                ballDetail.setEconomy(cursor.getString(cursor.getColumnIndex(KEY_SCORESHEET_BOWLING_ECONOMY)));

                details.add(ballDetail);
            } while (cursor.moveToNext());
        }
        return details;
    }

    /**
     * Inserts one row per call. The total over goes into match_total_over here, while
     * match_result_data names that column total_over.
     */
    public void addScoreSheetMainScore(Model_DB_ScoreSheet_Main_score main_score){
        ContentValues values = new ContentValues();
        values.put("user_id", main_score.getUser_id());
        values.put("inning", main_score.getInning());
        values.put("match_id", main_score.getMatch_id());
        values.put("match_result_type", main_score.getMatch_result_type());
        values.put("match_total_over", main_score.getTotal_over());
        values.put("batting_fielding", main_score.getBatting_fielding());
        values.put("toss_winning", main_score.getToss_winning());
        values.put("match_winning", main_score.getMatch_winning());
        values.put("team_1_score_remark", main_score.getTeam1_score_remark());
        values.put("team_2_score_remark", main_score.getTeam2_score_remark());
        values.put("man_of_match", main_score.getMan_of_match());
        values.put("won_by_run", main_score.getWon_by_run());
        values.put("won_by_wicket", main_score.getWon_by_wicket());
        values.put("remark", main_score.getRemark());


        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("scoreSheet_main_score", null, values);
    }



    /**
     * Returns every row of scoreSheet_main_score, across all matches and innings. The table and
     * column names are literals here and must match the schema exactly; getColumnIndex returns -1
     * for a name it cannot find.
     */
    public List<Model_DB_ScoreSheet_Main_score> getScoreSheetMainScore() {
        List<Model_DB_ScoreSheet_Main_score> list = new ArrayList<Model_DB_ScoreSheet_Main_score>();


        // Select All Query
        String selectQuery = "SELECT * FROM scoreSheet_main_score";


        // The writable handle is used even for reads, so the first call may also create or upgrade
        // the database.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_Main_score value = new Model_DB_ScoreSheet_Main_score();
                value.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                value.setInning(cursor.getString(cursor.getColumnIndex("inning")));
                value.setMatch_id(cursor.getString(cursor.getColumnIndex("match_id")));
                value.setMatch_result_type(cursor.getString(cursor.getColumnIndex("match_result_type")));
                // The model's total over comes from the match_total_over column, not from a column
                // named total_over.
                value.setTotal_over(cursor.getString(cursor.getColumnIndex("match_total_over")));
                value.setBatting_fielding(cursor.getString(cursor.getColumnIndex("batting_fielding")));
                value.setToss_winning(cursor.getString(cursor.getColumnIndex("toss_winning")));
                value.setMatch_winning(cursor.getString(cursor.getColumnIndex("match_winning")));
                value.setTeam1_score_remark(cursor.getString(cursor.getColumnIndex("team_1_score_remark")));
                value.setTeam2_score_remark(cursor.getString(cursor.getColumnIndex("team_2_score_remark")));
                value.setMan_of_match(cursor.getString(cursor.getColumnIndex("man_of_match")));
                value.setWon_by_run(cursor.getString(cursor.getColumnIndex("won_by_run")));
                value.setWon_by_wicket(cursor.getString(cursor.getColumnIndex("won_by_wicket")));
                value.setRemark(cursor.getString(cursor.getColumnIndex("remark")));

                list.add(value);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Each call inserts a new row and never replaces one, so calling it twice for the same inning
     * leaves two rows with that inning.
     */
    public void addAllInningExtra(Model_DB_ScoreSheet_Inning_Extra value) {
        ContentValues values = new ContentValues();
        values.put(KEY_SCORESHEET_INNING_USER_ID,value.getUser_id());
        values.put(KEY_SCORESHEET_INNING_ING,value.getInning());
        values.put(KEY_SCORESHEET_INNING_EXTRA_ID, value.getInnig_extra_id());
        values.put(KEY_SCORESHEET_INNING_MATCH_ID,value.getMatch_id());
        values.put(KEY_SCORESHEET_INNING_LEG_BY, value.getLeg_by());
        values.put(KEY_SCORESHEET_INNING_WIDE_BALL, value.getWide_ball());
        values.put(KEY_SCORESHEET_INNING_BYE, value.getBye());
        values.put(KEY_SCORESHEET_INNING_NO_BALL, value.getNo_ball());
        values.put(KEY_SCORESHEET_INNING_PENALTY, value.getPenalty());
        values.put(KEY_SCORESHEET_INNING_BONUS_RUN, value.getBonus_run());


        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that result is
        // dropped here.
        db.insert(TABLE_SCORESHEET_INNING_EXTRA, null, values);
    }

    /**
     * Only the six extra-run columns are rewritten; user, inning, extra id and match id keep their
     * stored values.
     */
    public boolean updateInnExtra(String serverid,String type ,Model_DB_ScoreSheet_Inning_Extra value){

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_SCORESHEET_INNING_LEG_BY, value.getLeg_by());
        contentValues.put(KEY_SCORESHEET_INNING_WIDE_BALL, value.getWide_ball());
        contentValues.put(KEY_SCORESHEET_INNING_BYE, value.getBye());
        contentValues.put(KEY_SCORESHEET_INNING_NO_BALL, value.getNo_ball());
        contentValues.put(KEY_SCORESHEET_INNING_PENALTY, value.getPenalty());
        contentValues.put(KEY_SCORESHEET_INNING_BONUS_RUN, value.getBonus_run());
        SQLiteDatabase db = this.getWritableDatabase();
        // The row filter is the inning value alone. Every row with inning equal to type is
        // updated, whatever its match or user.
        String query = KEY_SCORESHEET_INNING_ING +" = ?";
        final String[] params = {type};
        db.update(DatabaseHandler.TABLE_SCORESHEET_INNING_EXTRA, contentValues, query, params);

        // This returns true whether or not any row matched.
        return true;
    }

    /**
     * Returns the extra-run rows for one inning value across all matches. An empty list means no
     * row has that inning.
     */
    public List<Model_DB_ScoreSheet_Inning_Extra> getInnExtra(String inning) {
        List<Model_DB_ScoreSheet_Inning_Extra> list = new ArrayList<Model_DB_ScoreSheet_Inning_Extra>();


        String selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_INNING_EXTRA + " WHERE " + KEY_SCORESHEET_INNING_ING + " = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null inning into the text "null", so a null argument matches only
        // rows whose inning is that text, not SQL NULL rows.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(inning)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_Inning_Extra value = new Model_DB_ScoreSheet_Inning_Extra();
                value.setUser_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_USER_ID)));
                value.setInning(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_ING)));
                value.setInnig_extra_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_EXTRA_ID)));
                value.setMatch_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_MATCH_ID)));
                value.setLeg_by(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_LEG_BY)));
                value.setWide_ball(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_WIDE_BALL)));
                value.setBye(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_BYE)));
                value.setNo_ball(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_NO_BALL)));
                value.setPenalty(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_PENALTY)));
                value.setBonus_run(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_INNING_BONUS_RUN)));                list.add(value);
            } while (cursor.moveToNext());
        }
        return list;
    }



    /**
     * Inserts a new fall-of-wicket row each time. The pair of inning and foWicket_id is what
     * UpdateFOWicket later uses to find it.
     */
    public void addAllFOWicket(Model_DB_ScoreSheet_FOWicket value) {
        ContentValues values = new ContentValues();
        values.put(KEY_SCORESHEET_FOWICKET_USER_ID,value.getUser_id());
        values.put(KEY_SCORESHEET_FOWICKET_INNING,value.getInning());
        values.put(KEY_SCORESHEET_FOWICKET_ID, value.getFowicket_id());
        values.put(KEY_SCORESHEET_FOWICKET_MATCH_ID,value.getMatch_id());
        values.put(KEY_SCORESHEET_FOWICKET_RUN, value.getRun());
        values.put(KEY_SCORESHEET_FOWICKET_OVER, value.getOver());
        values.put(KEY_SCORESHEET_FOWICKET_WICKET_ORDER, value.getWicket_order());


        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_SCORESHEET_FALL_OF_WICKET, null, values);
    }

    /**
     * Rewrites match id, run, over and wicket order of the rows with both this inning and this
     * fall-of-wicket id. User id, inning and the id itself are kept.
     */
    public boolean UpdateFOWicket(Model_DB_ScoreSheet_FOWicket value ,String inning_detail,String fow_id){

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_SCORESHEET_FOWICKET_MATCH_ID, value.getMatch_id());
        contentValues.put(KEY_SCORESHEET_FOWICKET_RUN, value.getRun());
        contentValues.put(KEY_SCORESHEET_FOWICKET_OVER, value.getOver());
        contentValues.put(KEY_SCORESHEET_FOWICKET_WICKET_ORDER, value.getWicket_order());

        SQLiteDatabase db = this.getWritableDatabase();
        String query = KEY_SCORESHEET_FOWICKET_INNING +" = ? AND "+ KEY_SCORESHEET_FOWICKET_ID + " = ?";
        // The arguments bind in placeholder order: inning first, then the fall-of-wicket id.
        final String[] params = {inning_detail,fow_id};
        db.update(DatabaseHandler.TABLE_SCORESHEET_FALL_OF_WICKET, contentValues, query, params);

        // This returns true whether or not any row matched.
        return true;
    }

    /**
     * Returns every fall-of-wicket row for all innings and matches. With no ORDER BY the row order
     * is not fixed, so callers needing wicket order must sort by wicket_order.
     */
    public List<Model_DB_ScoreSheet_FOWicket> getAllFOWicket() {
        List<Model_DB_ScoreSheet_FOWicket> list = new ArrayList<Model_DB_ScoreSheet_FOWicket>();


        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_FALL_OF_WICKET;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_FOWicket value = new Model_DB_ScoreSheet_FOWicket();
                value.setUser_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_USER_ID)));
                value.setInning(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_INNING)));
                value.setFowicket_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_ID)));
                value.setMatch_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_MATCH_ID)));
                value.setRun(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_RUN)));
                value.setOver(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_OVER)));
                value.setWicket_order(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_FOWICKET_WICKET_ORDER)));
                list.add(value);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Inserts a new overall-score row each time, with no check for an existing row with the same
     * inning.
     */
    public void addAllOverAllScore(Model_DB_ScoreSheet_OverAll_Score value) {
        ContentValues values = new ContentValues();
        values.put(KEY_SCORESHEET_OVERALL_USER_ID,value.getUser_id());
        values.put(KEY_SCORESHEET_OVERALL_INNING,value.getInning());
        values.put(KEY_SCORESHEET_OVERALL_ID, value.getOverAll_id());
        values.put(KEY_SCORESHEET_OVERALL_MATCH_ID,value.getMatch_id());
        values.put(KEY_SCORESHEET_OVERALL_TOTAL_RUN, value.getTotal_run());
        values.put(KEY_SCORESHEET_OVERALL_TOTAL_WICKET, value.getTotal_wicket());
        values.put(KEY_SCORESHEET_OVERALL_TOTAL_OVER, value.getTotal_over());


        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_SCORESHEET_OVERALL_SCORE, null, values);
    }

    /**
     * Every row whose inning equals type gets the same overall id, match id and totals. If two
     * rows share an inning they end up identical apart from user id.
     */
    public boolean updateOverAllScoreList(String type,Model_DB_ScoreSheet_OverAll_Score value){

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_SCORESHEET_OVERALL_ID, value.getOverAll_id());
        contentValues.put(KEY_SCORESHEET_OVERALL_MATCH_ID, value.getMatch_id());
        contentValues.put(KEY_SCORESHEET_OVERALL_TOTAL_RUN, value.getTotal_run());
        contentValues.put(KEY_SCORESHEET_OVERALL_TOTAL_WICKET, value.getTotal_wicket());
        contentValues.put(KEY_SCORESHEET_OVERALL_TOTAL_OVER, value.getTotal_over());
        SQLiteDatabase db = this.getWritableDatabase();
        String query = KEY_SCORESHEET_OVERALL_INNING +" = ?";
        final String[] params = {type};
        db.update(DatabaseHandler.TABLE_SCORESHEET_OVERALL_SCORE, contentValues, query, params);

        // This returns true whether or not any row matched.
        return true;
    }

    /**
     * Returns every overall-score row for all innings and matches, in no fixed order.
     */
    public List<Model_DB_ScoreSheet_OverAll_Score> getOverAllScoreList() {
        List<Model_DB_ScoreSheet_OverAll_Score> list = new ArrayList<Model_DB_ScoreSheet_OverAll_Score>();


        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_OVERALL_SCORE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_OverAll_Score value = new Model_DB_ScoreSheet_OverAll_Score();
                value.setUser_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_USER_ID)));
                value.setInning(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_INNING)));
                value.setOverAll_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_ID)));
                value.setMatch_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_MATCH_ID)));
                value.setTotal_run(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_TOTAL_RUN)));
                value.setTotal_wicket(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_TOTAL_WICKET)));
                value.setTotal_over(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_TOTAL_OVER)));
                list.add(value);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Same mapping as getOverAllScoreList, limited to rows with inning equal to type. A null type
     * is bound as the text "null".
     */
    public List<Model_DB_ScoreSheet_OverAll_Score> getOverAllScoreListAccType(String type) {
        List<Model_DB_ScoreSheet_OverAll_Score> list = new ArrayList<Model_DB_ScoreSheet_OverAll_Score>();


        String selectQuery = "SELECT * FROM " + TABLE_SCORESHEET_OVERALL_SCORE + " WHERE " + KEY_SCORESHEET_OVERALL_INNING + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScoreSheet_OverAll_Score value = new Model_DB_ScoreSheet_OverAll_Score();
                value.setUser_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_USER_ID)));
                value.setInning(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_INNING)));
                value.setOverAll_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_ID)));
                value.setMatch_id(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_MATCH_ID)));
                value.setTotal_run(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_TOTAL_RUN)));
                value.setTotal_wicket(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_TOTAL_WICKET)));
                value.setTotal_over(cursor.getString(cursor.getColumnIndex(DatabaseHandler.KEY_SCORESHEET_OVERALL_TOTAL_OVER)));
                list.add(value);
            } while (cursor.moveToNext());
        }
        return list;
    }


    public int UpdateScoreSheetStatus(String match_id, String inning,String batting_detail_status, String extra_run_status, String foWicket, String overAllScore, String bowling_detail) {
        ContentValues values = new ContentValues();
        return  getWritableDatabase().update("community_post_video_relation", values, "post_id = ?", new String[]{match_id,inning});
    }

    /**
     * getReadableDatabase opens the database if it is closed, so this may open it only to close
     * it. A later call to any method here reopens it through the helper.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

}
