package com.velbezo.allsport.db;

import android.database.sqlite.SQLiteOpenHelper;

// Names of the local database tables and the SQL statements that create them.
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

    private static final String CREATE_TABLE_NOTICE_SPORT="CREATE TABLE table_notice_sport ( sport_idINTEGER PRIMARY KEY, sport_view_name TEXT)";
    private static final String CREATE_TABLE_NOTICE_OWN="CREATE TABLE table_notice_own ( own_idINTEGER PRIMARY KEY, own_view_name TEXT)";
    private static final String CREATE_TABLE_NOTICE_FOLLOWER="CREATE TABLE table_notice_follower ( follower_idINTEGER PRIMARY KEY, follower_view_name TEXT)";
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

}
