package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's local SQLite tables. Each add method inserts one row per call without
 * looking for an existing one, so adding the same object twice stores two rows unless a table
 * constraint rejects it. A null getter result is stored as SQL NULL.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Names for sports_club_img and its columns. These fields are static but not final, so any
     * reassignment changes the table or column every later call uses.
     */
    private static String TABLE_SPORTS_CLUBS = "sports_club_img";
    private static String KEY_SPORTS_CLUB_USER_ID = "user_id";
    private static String KEY_SPORTS_CLUB_IMAGE_ID = "image_id";
    private static String KEY_SPORTS_CLUB_IMAGE_PATH = "image_path";
    private static String KEY_SPORTS_CLUB_SPORTS_ID = "sports_id";
    private static String KEY_SPORTS_CLUB_SPORTS_NAME = "sports_name";
    private static String KEY_SPORTS_CLUB_UPLOADED_DATE = "uploaded_date";


    private static String TABLE_TOURNAMENT_PLAYER = "tournament_individual_player";
    private static String KEY_TOURNAMENT_GROUP_ID = "tournament_individual_group_id";
    private static String KEY_TOURNAMENT_PLAYER_ID = "tournament_individual_player_id";
    private static String KEY_TROUNAMENT_PLAYER_NAME = "tournament_player_name";
    private static String KEY_TROUNAMENT_PLAYER_IMAGE = "tournament_player_image";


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
        List<Model_DB_TEAM> dashboard_list = new ArrayList<Model_DB_TEAM>();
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

                dashboard_list.add(team_detail);
            } while (cursor.moveToNext());
        }
        return dashboard_list;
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
        List<Model_DB_Player> dashboard_list = new ArrayList<Model_DB_Player>();
        String selectQuery = "SELECT * FROM tournament_player_table WHERE team_id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is matched against team_id, not tournament_id. String.valueOf turns a null
        // argument into the text "null", so null only matches rows whose team_id is literally that
        // text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tm_id)});

        if (cursor.moveToFirst()) {
            do {
                Model_DB_Player team_detail = new Model_DB_Player();
                team_detail.setPlayer_tm_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
                team_detail.setPlayer_team_id(cursor.getString(cursor.getColumnIndex("team_id")));
                team_detail.setPlayer_user_id(cursor.getString(cursor.getColumnIndex("player_user_id")));
                team_detail.setPlayer_name(cursor.getString(cursor.getColumnIndex("player_name")));


                dashboard_list.add(team_detail);
            } while (cursor.moveToNext());
        }
        return dashboard_list;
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
        String potionName = cursor.getString(0);
        return potionName;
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







}
