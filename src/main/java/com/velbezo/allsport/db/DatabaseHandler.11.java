package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Every add method inserts one row per call with no uniqueness check in this class, so adding the
 * same record twice stores it twice unless the table schema rejects duplicates. Every get method
 * builds a new list, which is empty rather than null when the table has no rows.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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

    public String getBrRoundStatus(String tm_id, String round_id) {

        String round_status = "";
        String selectQuery = "Select * FROM tournament_bracket_round_table WHERE " + "round_no" + " = ? " + " AND " + "tm_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        // The round_id argument is bound to the round_no column and tm_id to tm_id, so callers
        // must pass a round number here, not a round_id value. If several rows match, the loop
        // leaves the last row's status in round_status; with no match the method returns "".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(round_id), String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {

                round_status = cursor.getString(cursor.getColumnIndex("round_status"));
            } while (cursor.moveToNext());
        }

        return round_status;
    }

    /*-------Get the round id of one match------*/
    public String getMatchStatus(String match_id, String tm_id) {
        String round_id = "";
        // The match table keys its tournament on match_tm_id, while the team table uses
        // tournament_id and the round table uses tm_id. Queries against each table must use that
        // table's own column name.
        String selectQuery = "Select * FROM tournament_bracket_match_table WHERE " + "match_id" + " = ? " + " AND " + "match_tm_id" + " = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(match_id), String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {

                // This reads the round_id column, so the method returns a round id rather than a
                // match status. It gives the last matching row's value, or "" when no row has this
                // match_id and match_tm_id.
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
        // getmTournamentId is stored in match_tm_id, and getMatchStatus, getMatchStatus2 and
        // getMatchStatus3 look it up by that name.
        values.put("match_id", cmodel_db_brmatch.getmId());
        values.put("match_show", cmodel_db_brmatch.getmShow());
        values.put("match_tm_id", cmodel_db_brmatch.getmTournamentId());
        values.put("match_status", cmodel_db_brmatch.getmStatus());
        values.put("match_no", cmodel_db_brmatch.getMatch_no());
        values.put("round_no", cmodel_db_brmatch.getM_round_no());
        values.put("match_schedule_id", cmodel_db_brmatch.getM_schedued_id());
        // round_id is kept next to round_no so that getMatchStatus can map a match back to its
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
}
