package com.velbezo.allsport.db;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Defines the on-device SQLite schema. Every table is created in onCreate; all value columns are
 * TEXT, and most tables have an id INTEGER PRIMARY KEY that doubles as the rowid.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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
        String CREATE_TABLE_Notice_Sport_Concat = "CREATE TABLE table_notice_sport ( sport_idINTEGER PRIMARY KEY, " + "sport_view_name TEXT)";
        String CREATE_TABLE_Notice_Follower_Concat = "CREATE TABLE table_notice_follower ( follower_idINTEGER PRIMARY KEY, follower_view_name TEXT)";
        String CREATE_TABLE_Notice_Own_Concat = "CREATE TABLE table_notice_own ( own_idINTEGER PRIMARY KEY, own_view_name TEXT)";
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


}
