package com.velbezo.allsport.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SQLite helper for the app's local store. Nearly every column is declared TEXT, so numbers are
 * stored and compared as strings unless a query casts them: "10" sorts before "9", and a count of
 * "" is not 0.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Recreates every table of the current schema after an upgrade.
    public void onCrAfterUpgrade(SQLiteDatabase db) {

        Log.e("Db version", String.valueOf(19));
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


        db.execSQL("CREATE TABLE table_notice_sport ( sport_idINTEGER PRIMARY KEY, sport_view_name TEXT)");
        db.execSQL("CREATE TABLE table_notice_follower ( follower_idINTEGER PRIMARY KEY, follower_view_name TEXT)");
        db.execSQL("CREATE TABLE table_notice_own ( own_idINTEGER PRIMARY KEY, own_view_name TEXT)");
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
}
