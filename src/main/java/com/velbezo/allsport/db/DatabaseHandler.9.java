package com.velbezo.allsport.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass for the local database. The static name fields below feed the DROP
 * statements in the versioned upgrade steps.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Scoresheet tables
    private static String TABLE_SCORESHEET_BATTING_DETAIL = "batting_detail";
    /**
     * These names, and TABLE_SCORESHEET_BATTING_DETAIL above, feed the scoresheet drops in steps 9
     * to 12. Changing a value here changes which table those steps remove, and a table still under
     * the former name is then not dropped by them.
     */
    private static String TABLE_SCORESHEET_INNING_EXTRA = "inning_extra";
    private static String TABLE_SCORESHEET_FALL_OF_WICKET = "fall_of_wicket";
    private static String TABLE_SCORESHEET_BOWLING_DETAIL = "bowling_detail";
    private static String TABLE_SCORESHEET_OVERALL_SCORE = "overall_score";
    private static String TABLE_SCORESHEET_COMMIT = "score_commit";
    //Sports Clubs
    private static String TABLE_SPORTS_CLUBS = "sports_club_img";

    /**
     * These two names are dropped in step 12 and in no earlier step, together with
     * TABLE_SPORTS_CLUBS.
     */
    private static String TABLE_TOURNAMENT_PLAYER = "tournament_individual_player";
    private static String TABLE_TOURNAMENT_DOUBLE_PLAYER = "tournament_individual_double_player";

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
}
