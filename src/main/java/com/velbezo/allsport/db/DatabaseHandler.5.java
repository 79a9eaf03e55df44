package com.velbezo.allsport.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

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

    private static String TABLE_SCORESHEET_BOWLING = "bowling_detail";
    /**
     * Same string as TABLE_SCORESHEET_BOWLING. Only this one feeds the CREATE statement, so if the
     * two differ, the other names a table that is never built.
     */
    private static String TABLE_SCORESHEET_BOWLING_DETAIL = "bowling_detail";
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
    private static String TABLE_SPORTS_CLUBS = "sports_club_img";
    private static String KEY_SPORTS_CLUB_USER_ID = "user_id";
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
    private static String TABLE_TOURNAMENT_PLAYER = "tournament_individual_player";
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
        // database "AllSport", schema version 19
        super(context, "AllSport", null, 19);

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


}
