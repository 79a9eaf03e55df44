package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the score sheet tables. Every method asks for the helper's database, which the helper
 * opens on first use and then reuses, so methods can be called in any order; closeDB closes that
 * shared instance.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * The inning-extra, fall-of-wicket and overall-score tables all use the same user_id, inning
     * and match_id column names, held in separate constants per table.
     */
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


    private static String TABLE_SCORESHEET_FALL_OF_WICKET = "fall_of_wicket";
    private static String KEY_SCORESHEET_FOWICKET_USER_ID = "user_id";
    private static String KEY_SCORESHEET_FOWICKET_INNING = "inning";
    private static String KEY_SCORESHEET_FOWICKET_ID = "foWicket_id";
    private static String KEY_SCORESHEET_FOWICKET_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_FOWICKET_RUN = "run";
    private static String KEY_SCORESHEET_FOWICKET_OVER = "over";
    private static String KEY_SCORESHEET_FOWICKET_WICKET_ORDER = "wicket_order";


    private static String TABLE_SCORESHEET_OVERALL_SCORE = "overall_score";
    private static String KEY_SCORESHEET_OVERALL_USER_ID = "user_id";
    private static String KEY_SCORESHEET_OVERALL_INNING = "inning";
    private static String KEY_SCORESHEET_OVERALL_ID = "overall_id";
    private static String KEY_SCORESHEET_OVERALL_MATCH_ID = "match_id";
    private static String KEY_SCORESHEET_OVERALL_TOTAL_RUN = "total_run";
    private static String KEY_SCORESHEET_OVERALL_TOTAL_WICKET = "total_wicket";
    private static String KEY_SCORESHEET_OVERALL_TOTAL_OVER = "total_over";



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
