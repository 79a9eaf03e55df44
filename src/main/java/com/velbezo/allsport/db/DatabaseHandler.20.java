package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Table and column names for the batting and bowling sheets are held in constants, while the other
 * tables are named inline in their queries. Renaming a column therefore means changing the
 * constant and any literal that repeats the name.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // scoreSheet batting detail table

    private static String TABLE_SCORESHEET_BATTING_DETAIL="batting_detail";
    private static String KEY_SCORESHEET_BATTING_USER_ID="user_id";
    private static String KEY_SCORESHEET_BATTING_INNING="inning";
    private static String KEY_SCORESHEET_BATTING_DETAIL_ID="batting_detail_id";
    private static String KEY_SCORESHEET_BATTING_MATCH_ID="match_id";
    private static String KEY_SCORESHEET_BATTING_PLAYER_ID="player_id";
    private static String KEY_SCORESHEET_BATTING_PLAYER_NAME="player_name";
    private static String KEY_SCORESHEET_BATTING_RUN_SCORED="run_scored";
    private static String KEY_SCORESHEET_BATTING_BALL_FACED="ball_faced";
    private static String KEY_SCORESHEET_BATTING_SIXS="sixs";
    private static String KEY_SCORESHEET_BATTING_FOURS="fours";
    private static String KEY_SCORESHEET_BATTING_STRIKE_RATE="strike_rate";
    private static String KEY_SCORESHEET_BATTING_STATUS_ID="status_id";
    private static String KEY_SCORESHEET_BATTING_STATUS="batting_status";
    private static String KEY_SCORESHEET_BATTING_BOWL_BY="bowl_by";
    private static String KEY_SCORESHEET_BATTING_FIELD_BY="field_by";

    //bowling_detail

    private static String TABLE_SCORESHEET_BOWLING_DETAIL="bowling_detail";
    /**
     * user_id, inning, match_id, player_id and player_name carry the same column names as in the
     * batting table.
     */
    private static String KEY_SCORESHEET_BOWLING_USER_ID="user_id";
    private static String KEY_SCORESHEET_BOWLING_INNING="inning";
    private static String KEY_SCORESHEET_BOWLING_DETAIL_ID="bowling_detail_id";
    private static String KEY_SCORESHEET_BOWLING_MATCH_ID="match_id";
    private static String KEY_SCORESHEET_BOWLING_PLAYER_ID="player_id";
    private static String KEY_SCORESHEET_BOWLING_PLAYER_NAME="player_name";
    private static String KEY_SCORESHEET_BOWLING_OVER="over";
    private static String KEY_SCORESHEET_BOWLING_MAIDEN="maiden";
    private static String KEY_SCORESHEET_BOWLING_RUN="run";
    private static String KEY_SCORESHEET_BOWLING_WICKET="wicket";
    private static String KEY_SCORESHEET_BOWLING_ECONOMY="economy";

    public boolean bat_detail=false;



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

}
