package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Every add method here writes one row per call, and every get method rebuilds model objects from
 * the same column names. An add and its matching get must therefore stay in step: renaming a
 * column in one but not the other breaks the read side.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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
                Log.e("value of team2score", cursor.getString(cursor.getColumnIndex("team_b_remark")));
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
    public List<Model_DB_League_Inn_Bat_Result> getAllInnBatResult(String id) {
        List<Model_DB_League_Inn_Bat_Result> model_match_list = new ArrayList<Model_DB_League_Inn_Bat_Result>();
        String selectQuery = "SELECT * FROM inn_batting_detail WHERE inning = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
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
                model_match_list.add(ml);
            } while (cursor.moveToNext());
        }
        return model_match_list;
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
    public List<Model_DB_League_Inn_Bowl_Detail> getAllBowlingDetail(String id) {
        List<Model_DB_League_Inn_Bowl_Detail> model_match_list = new ArrayList<Model_DB_League_Inn_Bowl_Detail>();
        String selectQuery = "SELECT * FROM inn_bowling_details WHERE inning = ? ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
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
                model_match_list.add(bow);
            } while (cursor.moveToNext());
        }
        return model_match_list;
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

}
