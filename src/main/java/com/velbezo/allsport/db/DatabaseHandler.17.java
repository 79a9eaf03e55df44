package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velbezo.allsport.UserHome;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper subclass. Each method opens the database through the helper and builds one
 * model object per row, reading columns by name from SELECT *.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Returns every Photo_Folder row, in whatever order SQLite yields them, because there is no
     * ORDER BY. Only folder id and name are filled in.
     */
    public List<Model_DB_PhotoGallery> getAllFolder() {
        List<Model_DB_PhotoGallery> contactList = new ArrayList<Model_DB_PhotoGallery>();
        String selectQuery = "SELECT * FROM Photo_Folder";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty result, so each reader returns an empty list, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_PhotoGallery contact = new Model_DB_PhotoGallery();
                // Null columns become "" here, so callers of the gallery lists never see null for
                // these fields. The Hall of Fame, awards, slot and notification readers below pass
                // nulls through unchanged.
                contact.setFolderId((cursor.isNull(cursor.getColumnIndex("folder_id")))? "" : cursor.getString(cursor.getColumnIndex("folder_id")));
                contact.setFolderName((cursor.isNull(cursor.getColumnIndex("folder_name")))? "" : cursor.getString(cursor.getColumnIndex("folder_name")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Returns the Photo_Gallery rows whose folder_name equals fname exactly. The match uses the
     * name, not folder_id, so renaming a folder detaches its photos from this query.
     */
    public List<Model_DB_PhotoGallery> getAllFolderImages(String fname) {
        List<Model_DB_PhotoGallery> contactList = new ArrayList<Model_DB_PhotoGallery>();
        String selectQuery = "SELECT * FROM Photo_Gallery WHERE folder_name = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fname)});

        if (cursor.moveToFirst()) {
            do {
                Model_DB_PhotoGallery contact = new Model_DB_PhotoGallery();
                contact.setImageId((cursor.isNull(cursor.getColumnIndex("photo_id")))? "" : cursor.getString(cursor.getColumnIndex("photo_id")));
                contact.setImagePath((cursor.isNull(cursor.getColumnIndex("photo_path")))? "" : cursor.getString(cursor.getColumnIndex("photo_path")));
                contact.setFolderId((cursor.isNull(cursor.getColumnIndex("folder_id")))? "" : cursor.getString(cursor.getColumnIndex("folder_id")));
                contact.setFolderName((cursor.isNull(cursor.getColumnIndex("folder_name")))? "" : cursor.getString(cursor.getColumnIndex("folder_name")));
                contact.setDateCreated((cursor.isNull(cursor.getColumnIndex("photo_date")))? "" : cursor.getString(cursor.getColumnIndex("photo_date")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_HallOfFame> getAllHof() {
        List<Model_DB_HallOfFame> contactList = new ArrayList<Model_DB_HallOfFame>();
        String selectQuery = "SELECT * FROM Hall_Of_Fame";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_HallOfFame contact = new Model_DB_HallOfFame();
                // Integer.parseInt throws NumberFormatException if the id text is null or not
                // numeric. The text is read with getString and then parsed, rather than read with
                // getInt.
                contact.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                contact.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
                contact.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                contact.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                contact.setImagePath1(cursor.getString(cursor.getColumnIndex("img_1_path")));
                contact.setImagePath2(cursor.getString(cursor.getColumnIndex("img_2_path")));
                contact.setImagePath3(cursor.getString(cursor.getColumnIndex("img_3_path")));
                contact.setImageId1(cursor.getString(cursor.getColumnIndex("img_1_id")));
                contact.setImageId2(cursor.getString(cursor.getColumnIndex("img_2_id")));
                contact.setImageId3(cursor.getString(cursor.getColumnIndex("img_3_id")));
                contact.setStatus(cursor.getString(cursor.getColumnIndex("status")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_AAA> getAllAAA() {
        List<Model_DB_AAA> contactList = new ArrayList<Model_DB_AAA>();
        String selectQuery = "SELECT * FROM awardsandaccolades";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_AAA contact = new Model_DB_AAA();
                // Unlike getAllHof, the id stays a String, and the userid column is stored as the
                // server id.
                contact.setId(cursor.getString(cursor.getColumnIndex("id")));
                contact.setServerId(cursor.getString(cursor.getColumnIndex("userid")));
                contact.setAward_title(cursor.getString(cursor.getColumnIndex("award_event_name")));
                contact.setAward_desc(cursor.getString(cursor.getColumnIndex("decrpt")));
                contact.setAward_year(cursor.getString(cursor.getColumnIndex("award_year")));
                contact.setAward_represent(cursor.getString(cursor.getColumnIndex("award_represent")));
                contact.setAward_name(cursor.getString(cursor.getColumnIndex("award_name")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Every listed column must exist in Slot_Booked. getColumnIndex returns -1 for an unknown
     * name, and getString(-1) then throws.
     */
    public List<Model_DB_SlotBooked> getAllBookedSlots(int flag) {
        List<Model_DB_SlotBooked> contactList = new ArrayList<Model_DB_SlotBooked>();
        // Only slots whose booked_by_for_me column matches the decimal text of flag are returned.
        String selectQuery = "SELECT * FROM Slot_Booked WHERE booked_by_for_me = '" + String.valueOf(flag) + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Model_DB_SlotBooked contact = new Model_DB_SlotBooked();
                // The id is parsed the same way as in getAllHof: a null or non-numeric id throws.
                contact.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                contact.setsId(cursor.getString(cursor.getColumnIndex("slot_id")));
                contact.setsName(cursor.getString(cursor.getColumnIndex("slot_name")));
                contact.setsDate(cursor.getString(cursor.getColumnIndex("slot_date")));
                contact.setsStart(cursor.getString(cursor.getColumnIndex("slot_start")));
                contact.setsEnd(cursor.getString(cursor.getColumnIndex("slot_end")));
                contact.setsPrice(cursor.getString(cursor.getColumnIndex("slot_price")));
                contact.setsLoc(cursor.getString(cursor.getColumnIndex("slot_location")));
                contact.setsBookerId(cursor.getString(cursor.getColumnIndex("slot_booker_id")));
                contact.setsBookerName(cursor.getString(cursor.getColumnIndex("slot_booker_name")));
                contact.setsBookerType(cursor.getString(cursor.getColumnIndex("slot_booker_type")));
                contact.setsBookerImage(cursor.getString(cursor.getColumnIndex("slot_booker_image_path")));
                contact.setsOrderId(cursor.getString(cursor.getColumnIndex("slot_booking_order_id")));
                contact.setsBookingDate(cursor.getString(cursor.getColumnIndex("slot_booking_date")));
                contact.setInvoiceP1(cursor.getString(cursor.getColumnIndex("slot_invoice_p1")));
                contact.setInvoicep2(cursor.getString(cursor.getColumnIndex("slot_invoice_p2")));
                contact.setInvoicep3(cursor.getString(cursor.getColumnIndex("slot_invoice_p3")));
                contact.setShowRD(cursor.getString(cursor.getColumnIndex("slot_show_rate_dispute")));
                contact.setRateAct(cursor.getString(cursor.getColumnIndex("slot_rate_action")));
                contact.setRatePoints(cursor.getString(cursor.getColumnIndex("slot_rate_points")));
                contact.setRateComment(cursor.getString(cursor.getColumnIndex("slot_rate_comment")));
                contact.setDisputeAct(cursor.getString(cursor.getColumnIndex("slot_dispute_action")));
                contact.setDisputeDate(cursor.getString(cursor.getColumnIndex("slot_dispute_date")));
                contact.setDisputeComment(cursor.getString(cursor.getColumnIndex("slot_dispute_comment")));
                contact.setDisputeStatus(cursor.getString(cursor.getColumnIndex("slot_dispute_status")));
                contact.setDisputeAllSPdate(cursor.getString(cursor.getColumnIndex("slot_dispute_allsp_date")));
                contact.setDisputeAllSPres(cursor.getString(cursor.getColumnIndex("slot_dispute_allsp_response")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_NotificationMain> getAllNotificationCounts(String type) {
        List<Model_DB_NotificationMain> contactList = new ArrayList<Model_DB_NotificationMain>();
        // Only rows with not_main_is_root = '0' are returned, so root rows never appear in these
        // counts. The sub name is compared exactly.
        String selectQuery = "SELECT * FROM Notification_Main WHERE not_main_sub_name = ? AND not_main_is_root = '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_NotificationMain contact = new Model_DB_NotificationMain();
                contact.setId(cursor.getString(cursor.getColumnIndex("not_main_id")));
                contact.setName(cursor.getString(cursor.getColumnIndex("not_main_name")));
                contact.setSubName(cursor.getString(cursor.getColumnIndex("not_main_sub_name")));
                contact.setCount(cursor.getString(cursor.getColumnIndex("not_main_count")));
                contact.setIsRoot(cursor.getString(cursor.getColumnIndex("not_main_is_root")));
                contact.setLastSync(cursor.getString(cursor.getColumnIndex("not_main_last_sync")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    public List<Model_DB_NotificationDetails> getAllNotificationDetails(String id, String type) {
        List<Model_DB_NotificationDetails> contactList = new ArrayList<Model_DB_NotificationDetails>();
        // Both the type id and the sub name must match. A detail row stored under another sub name
        // is not returned even when the ids match.
        String selectQuery = "SELECT * FROM Notification_Details WHERE not_main_id = ? AND not_main_sub_name = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                Model_DB_NotificationDetails contact = new Model_DB_NotificationDetails();
                // Parsing a null or non-numeric id throws here as well.
                contact.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                contact.setNotId(cursor.getString(cursor.getColumnIndex("not_detail_id")));
                contact.setTypeId(cursor.getString(cursor.getColumnIndex("not_main_id")));
                contact.setSubName(cursor.getString(cursor.getColumnIndex("not_main_sub_name")));
                contact.setDateTime(cursor.getString(cursor.getColumnIndex("not_detail_date_time")));
                contact.setTitle(cursor.getString(cursor.getColumnIndex("not_detail_title")));
                contact.setMsg(cursor.getString(cursor.getColumnIndex("not_detail_msg")));
                contact.setReadFlag(cursor.getString(cursor.getColumnIndex("not_detail_read_flag")));
                contact.setOtherId(cursor.getString(cursor.getColumnIndex("not_detail_other_id")));
                contact.setOtherChildType(cursor.getString(cursor.getColumnIndex("not_detail_other_child_type")));
                contact.setOtherName(cursor.getString(cursor.getColumnIndex("not_detail_other_name")));
                contact.setOtherImage(cursor.getString(cursor.getColumnIndex("not_detail_other_image_url")));
                contact.setOtherLoc(cursor.getString(cursor.getColumnIndex("not_detail_other_loc")));
                contact.setKeyValues(cursor.getString(cursor.getColumnIndex("not_detail_key_value")));

                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Each update method below returns the number of User_Profile rows changed, which is 0 when no
     * row has this id.
     */
    public int updateUserBasicStep(int id, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("basic_step", value);
        // Every basic-step update also sets user_main_sport to an empty string. Any main sport
        // chosen earlier is lost, so updateUserMainSport or an advanced-details call with sport
        // true has to run after this one, not before.
        values.put("user_main_sport","");
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateUserImageInProfile(int id, String bitmap) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("profil_pic", bitmap);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Every field is written on each call. A getter that returns null stores SQL NULL and
     * overwrites the previous value.
     */
    public int updateBasicDetails(Model_DB_UserProfile user, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("first_name", user.getFirstName());
        values.put("middle_name", user.getMiddleName());
        values.put("last_name", user.getLastName());
        values.put("nick_name", user.getNickName());
        values.put("user_gender", user.getGender());
        values.put("user_dob", user.getDob());
        values.put("user_mobile", user.getMobile());
        values.put("full_name", user.getFullName());
        values.put("contact_number_1", user.getContactNumber1());
        values.put("user_location", user.getLocation());
        values.put("user_city", user.getCity());
        values.put("user_state", user.getState());
        values.put("user_country", user.getCountry());
        values.put("user_pincode", user.getPincode());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updatePlayerAdvDetails(Model_DB_UserProfile player, boolean sport, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_player_type", player.getPlayerType());
        values.put("user_player_year_pro", player.getYearPro());
        values.put("user_weight", player.getWeight());
        values.put("user_height", player.getHeight());
        values.put("user_about", player.getAbout());
        // When sport is false, user_main_sport is left out of the update and keeps its stored
        // value. It is not blanked.
        if (sport) {
            values.put("user_main_sport", player.getMainSport());
        }
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateInstrAdvDetails(Model_DB_UserProfile instr, boolean sport, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_coach_location_pref", instr.getLocPref());
        values.put("user_weight", instr.getWeight());
        values.put("user_height", instr.getHeight());
        values.put("user_experience", instr.getExperience());
        values.put("user_about", instr.getAbout());
        // Same rule as for players: the main sport is written only when sport is true.
        if (sport) {
            values.put("user_main_sport", instr.getMainSport());
        }
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Parent and fan share the school, college, university, current-job and previous-job columns.
     * A save of either role overwrites the values stored by the other.
     */
    public int updateParentAdvDetails(Model_DB_UserProfile parent, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_school", parent.getSchool());
        values.put("user_college", parent.getCollege());
        values.put("user_univ", parent.getUniv());
        values.put("user_cjob_title", parent.getcJobTitle());
        values.put("user_cjob_org", parent.getcJobOrg());
        values.put("user_cjob_appoint", parent.getcJobAppoint());
        values.put("user_pjob_title", parent.getpJobTitle());
        values.put("user_pjob_org", parent.getpJobOrg());
        values.put("user_pjob_appoint", parent.getpJobAppoint());
        values.put("user_pjob_till", parent.getpJobTill());
        values.put("user_hobby", parent.getHobby());
        values.put("user_about", parent.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Writes the same education and job columns as updateParentAdvDetails, plus the three fan-only
     * columns.
     */
    public int updateFanAdvDetails(Model_DB_UserProfile fan, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_school", fan.getSchool());
        values.put("user_college", fan.getCollege());
        values.put("user_univ", fan.getUniv());
        values.put("user_cjob_title", fan.getcJobTitle());
        values.put("user_cjob_org", fan.getcJobOrg());
        values.put("user_cjob_appoint", fan.getcJobAppoint());
        values.put("user_pjob_title", fan.getpJobTitle());
        values.put("user_pjob_org", fan.getpJobOrg());
        values.put("user_pjob_appoint", fan.getpJobAppoint());
        values.put("user_pjob_till", fan.getpJobTill());
        values.put("user_fvrt_sport", fan.getFvrtSport());
        values.put("user_fvrt_sport_prsn", fan.getFvrtSportPrsn());
        values.put("user_num_match", fan.getNumMatch());
        values.put("user_hobby", fan.getHobby());
        values.put("user_about", fan.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * user_student_number is shared with updateAcademyAdvDetails, and the last save of either
     * wins.
     */
    public int updateInstituteAdvDetails(Model_DB_UserProfile institute, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_institute_type", institute.getInstituteType());
        values.put("user_institute_courses", institute.getInstituteCourses());
        values.put("user_student_number", institute.getStdNum());
        values.put("user_institute_establishment_year", institute.getEstdYear());
        values.put("user_about", institute.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateEmbassyDetails(String embCountry, String sportAct, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_embassy_country", embCountry);
        values.put("user_sport_activity", sportAct);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * user_sport_activity is also written by the embassy, academy, PSU, government-aid and club
     * updates, all on the same column.
     */
    public int updateCorporateAdvDetails(String sportAct, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_sport_activity", sportAct);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateEventMgrAdvDetails(String clientele, String spec, String numEvent, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_clientele", clientele);
        values.put("user_specialization", spec);
        values.put("user_num_event_organised", numEvent);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateAcademyAdvDetails(Model_DB_UserProfile user, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_student_number", user.getStdNum());
        values.put("user_transport_facility", user.getTransFac());
        values.put("user_living_acomod", user.getLiveAcomod());
        values.put("user_room_ac", user.getRoomAc());
        values.put("user_room_non_ac", user.getRoomNac());
        values.put("user_sport_activity", user.getSportActivity());
        values.put("user_about", user.getAbout());
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updatePSUGovtAdvDetails(String listedUnderId, String listedUnderName, String sportAct, String about, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_listed_under_id", listedUnderId);
        values.put("user_listed_under_name", listedUnderName);
        values.put("user_sport_activity", sportAct);
        values.put("user_about", about);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateGovtAidAdvDetails(String orgType, String sportAct, String about, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_org_type", orgType);
        values.put("user_sport_activity", sportAct);
        values.put("user_about", about);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateClubAdvDetails(String govtBody, String parkFac, String parkFacFor, String sportAct, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_govt_body", govtBody);
        values.put("user_parking_fac", parkFac);
        values.put("user_parking_fac_mbr", parkFacFor);
        values.put("user_sport_activity", sportAct);
        return db.update("User_Profile", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int updateItemsSelections(String title, String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only ever sets the flag to "1". Nothing in this method clears a selection, and it
        // affects only rows matching both title and id.
        values.put("item_select_flag", "1");
        return db.update("Items_Selections", values, "item_select_title = ? AND item_select_id = ?", new String[]{title, id});
    }

    public int updateInstituteAssetStatus(String id, String status, String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("inst_asset_status", status);
        values.put("inst_asset_remarks", remarks);
        // Institution_Assets rows are matched on their own id column. Status and remarks are
        // always written together, so a null remarks value clears the stored remark.
        return db.update("Institution_Assets", values, "id = ?", new String[]{id});
    }

    public int updateUserSportInProfile(String sport) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_sports", sport);
        // Targets the static UserHome.userId as it is when this runs, not an id argument. The user
        // must be set before calling, or the wrong row, or none, is updated.
        return db.update("User_Profile", values, "id=?", new String[]{String.valueOf(UserHome.userId)});
    }

    public int updateUserMainSport(int id, String sport) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_main_sport", sport);
        return db.update("User_Profile", values, "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * Every row with this connection_id gets the new status. The return value is the count of rows
     * changed.
     */
    public int updateConnections(String conId, String status){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("connection_status", status);
        return db.update("User_Connections", values, "connection_id = ?", new String[]{conId});
    }

    /**
     * Inserts the connection when no User_Connections row has this connection_id; otherwise only
     * changes the status of the existing rows. Returns nothing, so callers cannot tell which path
     * ran or whether the insert succeeded.
     */
    public void updateConnectionNotInDb(String conId, String status, Model_DB_Connectoins con){
        // The lookup uses conId, but an inserted row takes its connection_id and status from con;
        // the status argument only reaches the row through updateConnections on the existing-row
        // path. conId and con.getConId() must agree, or the next call will not find the inserted
        // row and will insert again. sqlEscapeString wraps the id in single quotes and doubles any
        // quote inside it.
        String countQuery = "select * from User_Connections where connection_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(conId));
        if(getRowCount(countQuery) == 0){
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("friend_id", con.getFriendId());
            values.put("friend_root_type", con.getFriendRootType());
            values.put("friend_parent_type", con.getFriendParentType());
            values.put("friend_child_type", con.getFriendChildType());
            values.put("image_path", con.getFriendImage());
            values.put("friend_name", con.getFriendName());
            values.put("friend_loc", con.getFriendLoc());
            values.put("friend_sport", con.getFriendSport());
            values.put("connection_id", con.getConId());
            values.put("rquest_message", con.getReqMessage());
            values.put("connection_status", con.getConStatus());
            values.put("public_connection_type", con.getFriend_is_disp_pp());
            db.insert("User_Connections", null, values);
        }else {
            updateConnections(conId, status);
        }
    }

    public int updatePendingEvent(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes rather than updates: every Schedule_Pending_Events row with this notif_id is
        // removed. The return value is the number of rows deleted, 0 if none matched.
        int pid = db.delete("Schedule_Pending_Events", "notif_id = ?", new String[]{id});
        return pid;
    }
}
