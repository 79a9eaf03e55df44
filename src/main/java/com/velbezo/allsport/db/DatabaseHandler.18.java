package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite store for schedule, gallery, hall of fame, slot, notification, community,
 * tournament and league pool data. Every update method returns the number of rows changed, which
 * is 0 when no row matches the key. Every add method drops the row id that insert returns, so a
 * failed insert goes unnoticed here.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static String TABLE_SPORTS_CLUBS = "sports_club_img";

    private static String KEY_SPORTS_CLUB_IMAGE_ID = "image_id";

    // --- Update data from Schedule/Event List ---
    public int updateEvent(Model_DB_ScheduleManager eventData, String eventId) {

        int flag = -1;
        String strTable = "Schedule_Manager";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("subject", eventData.getSub()); // get Subject
        values.put("date_from", eventData.getDateF()); // get Date from
        values.put("date_to", eventData.getDateT()); // get Date to
        values.put("time_from", eventData.getTimeF()); // get Time from
        values.put("time_to", eventData.getTimeT()); // get Time to
        values.put("all_day", eventData.getAllDay());// get All Day
        values.put("description", eventData.getDesc()); // get Description

        // Matches on event_server_id. The eventId argument must be the server id, not a local row
        // id.
        flag = db.update(strTable, values, "event_server_id = ?", new String[]{eventId});

        return flag;
    }

    public int updateFolderName(String strFolderId, String strFolderName) {

        // Updating photo folder table
        int flag = -1;
        String strTable = "Photo_Folder";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("folder_name", strFolderName); // Folder Name


        flag = db.update(strTable, values, "folder_id = ?", new String[]{strFolderId});

        return flag;
    }

    /**
     * Photo_Gallery keeps its own folder_name for each folder_id. Renaming only in Photo_Folder
     * leaves gallery rows showing the old name.
     */
    public int updateFolderNameInPGallery(String strFolderId, String strFolderName) {

        // Updating photo gallery table
        int flag = -1;
        String strTable = "Photo_Gallery";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("folder_name", strFolderName); // Folder Name


        flag = db.update(strTable, values, "folder_id = ?", new String[]{strFolderId});

        return flag;
    }

    public int updateHofStatus(String strServerId) {

        // Updating hall of fame table
        int flag = -1;
        String strTable = "Hall_Of_Fame";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only status changes, to "1". The other hall of fame columns are left as they are.
        values.put("status", "1");


        flag = db.update(strTable, values, "server_id = ?", new String[]{strServerId});

        return flag;
    }

    public int updateHofRow(Model_DB_HallOfFame data, String strServerId) {

        // Updating hall of fame table
        int flag = -1;
        String strTable = "Hall_Of_Fame";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("title", data.getTitle());
        values.put("description", data.getDesc());
        values.put("img_1_path", data.getImagePath1());
        values.put("img_2_path", data.getImagePath2());
        values.put("img_3_path", data.getImagePath3());
        values.put("img_1_id", data.getImageId1());
        values.put("img_2_id", data.getImageId2());
        values.put("img_3_id", data.getImageId3());
        values.put("status", data.getStatus());


        flag = db.update(strTable, values, "server_id = ?", new String[]{strServerId});

        return flag;
    }

    public int updateAwardsAA(Model_DB_AAA awardsData, String strServerId) {

        // Updating awards table
        int flag = -1;
        String strTable = "awardsandaccolades";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The userid column is filled from the model's server id, while the row to change is
        // chosen by the server_id column.
        values.put("userid", awardsData.getServerId()); // Server Id
        values.put("award_event_name", awardsData.getAward_title()); // Award Title
        values.put("decrpt", awardsData.getAward_desc()); // Award Description
        values.put("award_year", awardsData.getAward_year()); // Award Year
        values.put("award_name", awardsData.getAward_name()); // Award Name
        values.put("award_represent", awardsData.getAward_represent()); // Award Represent

        flag = db.update(strTable, values, "server_id = ?", new String[]{strServerId});

        return flag;
    }

    public int updateSlotData(String strDate, String strSlotTotal, String strSlotBooked) {

        // Updating slot manager table
        int flag = -1;
        String strTable = "Slot_Manager";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("slot_total", strSlotTotal);
        values.put("slot_booked", strSlotBooked);

        // Keyed by slot_day, so every row for that day gets the same totals.
        flag = db.update(strTable, values, "slot_day = ?", new String[]{strDate});

        return flag;
    }

    public int updateRating(String strBookingId, String strRatePoints, String strRateComment) {

        // Updating booked slot table
        int flag = -1;
        String strTable = "Slot_Booked";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("slot_rate_points", strRatePoints);
        values.put("slot_rate_comment", strRateComment);

        // Rating and comment are written together. Passing null for one clears that column.
        flag = db.update(strTable, values, "slot_id = ?", new String[]{strBookingId});

        return flag;
    }

    public int updateDispute(String strBookingId, String strDisputComment) {

        // Updating booked slot table
        int flag = -1;
        String strTable = "Slot_Booked";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Filing a dispute always resets slot_dispute_action to "0", whatever it held before.
        values.put("slot_dispute_action", "0");
        values.put("slot_dispute_comment", strDisputComment);

        flag = db.update(strTable, values, "slot_id = ?", new String[]{strBookingId});

        return flag;
    }

    // Update Read Flag
    public int updateNotificationInfo(String notAppId, String notDetailFlag) {

        int flag = -1;
        String strTable = "Notification_Details";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("not_detail_read_flag", notDetailFlag);

        // notAppId is matched against the local id column.
        flag = db.update(strTable, values, "id = ?", new String[]{notAppId});

        return flag;
    }

    // Removes the notification row once it has been acted on
    public void updateNotificationAction(String notDetailFlag) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The argument is matched against the id column, so it must be the row id, not a flag
        // value.
        db.delete("Notification_Details", "id = ?", new String[]{notDetailFlag});
    }

    public void deleteConnectionRow(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Removes at most the rows whose connection_id equals the argument. Nothing happens when
        // none match.
        db.delete("User_Connections", "connection_id = ?", new String[]{strTableRowID});
    }

    public void deleteEvent(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Rows are keyed by event_server_id, the same key updateEvent uses.
        db.delete("Schedule_Manager", "event_server_id = ?", new String[]{strTableRowID});
    }

    public void deleteImage(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("Photo_Gallery", "photo_id = ?", new String[]{strTableRowID});
    }

    public void deleteSportsClubImage(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The table and key column come from the static names above, so a change to them changes
        // this delete too.
        db.delete(TABLE_SPORTS_CLUBS,  KEY_SPORTS_CLUB_IMAGE_ID + " = ?", new String[]{strTableRowID});
    }

    /**
     * Only the Photo_Folder row is removed. Photo_Gallery rows with the same folder_id stay.
     */
    public void deleteFolder(String strTableRowID) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("Photo_Folder", "folder_id = ?", new String[]{strTableRowID});
    }

    // delete Details
    public void deleteTableDetails(String tablename) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The table name goes straight into the SQL text, so it must be an exact table name, never
        // user input. This removes every row in that table.
        db.execSQL("delete from " + tablename);

        // The table is counted again after the delete, and the count is logged as a check. It
        // should log 0.
        String countQuery = "select * from " + tablename;
        int a = getRowCount(countQuery);
        Log.e("Value of is" + tablename, String.valueOf(a));
    }

    // delete Details
    public void deleteTableRows(String query) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Runs whatever statement it is given, as is. Nothing is bound or returned, so the caller
        // builds the whole DELETE, including its WHERE.
        db.execSQL(query);
    }

    // delete Details
    public void deleteFromSpecAop(String tablename) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is matched against spec_flag, so every speciality row carrying that flag is
        // removed.
        db.delete("User_Speciality", "spec_flag = ?", new String[]{tablename});

    }

    // delete Details
    public void deleteSlotBooked(String tablename) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is matched against booked_by_for_me, so all booked slots with that value
        // are removed, not a single booking.
        db.delete("Slot_Booked", "booked_by_for_me = ?", new String[]{tablename});

    }

    // Number of rows returned by the given query
    public int getRowCount(String query) {

        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // Returns 0 if the cursor is missing or already closed. The count is the number of rows
        // the query returned, so the query must be a SELECT.
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    // Number of scheduled events whose date range covers the given date
    public int getScheduleCount(String date) {

        int count = 0;

        // MMM month names are parsed using the default locale. The stored dates and the argument
        // must be written under the same locale, or parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

        // Every row is read and filtered in Java, not in SQL. Text like dd-MMM-yyyy does not sort
        // by date as a string, so a WHERE on these columns could not compare them.
        String selectQuery = "SELECT date_from, date_to FROM Schedule_Manager";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Date dtCurrentDate = null, dtFromDate = null, dtToDate = null;

                try {
                    dtFromDate = sdf.parse(cursor.getString(cursor.getColumnIndex("date_from")));
                    dtToDate = sdf.parse(cursor.getString(cursor.getColumnIndex("date_to")));
                    // The argument is parsed again for every row. It must use the same dd-MMM-yyyy
                    // pattern as the stored columns.
                    dtCurrentDate = sdf.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The range is inclusive at both ends. An event running from the 3rd to the 5th
                // counts on the 3rd, the 4th and the 5th, but not on the 6th.
                if ((dtCurrentDate.compareTo(dtFromDate) == 0 || dtCurrentDate.compareTo(dtFromDate) > 0) &&
                        (dtCurrentDate.compareTo(dtToDate) == 0 || dtCurrentDate.compareTo(dtToDate) < 0)) {

                    count = count + 1;
                }

            } while (cursor.moveToNext());
        }

        return count;
    }

    public void addMasterCommunity(Model_DB_Master_Community masterCommunity) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("user_id", masterCommunity.getUser_id());//userid
        values.put("comm_id", masterCommunity.getComm_id());//comm_id
        values.put("comm_is_hold", masterCommunity.getComm_is_hold());//comm_is_hold
        values.put("comm_name", masterCommunity.getComm_name());//comm_name
        values.put("comm_desc", masterCommunity.getComm_desc());//comm_desc
        values.put("comm_role", masterCommunity.getComm_role());// comm_role
        values.put("comm_t_publish_post", masterCommunity.getComm_t_publish_post());//comm_t_publish_post
        values.put("comm_t_pending_post", masterCommunity.getComm_t_pending_post());//comm_t_pending_post
        values.put("comm_type", masterCommunity.getComm_type());//comm_type
        values.put("comm_about", masterCommunity.getComm_about());//comm_about
        values.put("comm_sports", masterCommunity.getComm_sports());//comm_sports
        values.put("comm_url", masterCommunity.getComm_url());//comm_url
        values.put("comm_image_uri", masterCommunity.getComm_image_uri());// comm_image_uri
        values.put("member_count", masterCommunity.getComm_member_count());// comm_member_count
        values.put("comm_role_id", masterCommunity.getComm_role_id());// comm_role_id
        values.put("post_right", masterCommunity.getPost_right());// post_right
        values.put("star_member", masterCommunity.getStar_member());// star_member
        values.put("user_req_type", masterCommunity.getUser_req_type());// user_req_type
        values.put("user_status", masterCommunity.getUser_status());// user_status

        // No check is made for an existing comm_id. Whether a second add creates a duplicate
        // depends on the table's own constraints.
        db.insert("community_master_community", null, values);

    }

    /**
     * Leaves comm_is_hold, comm_t_publish_post and comm_t_pending_post unchanged, unlike
     * addMasterCommunity. comm_id is also written from the model, so a model whose id differs from
     * the comm_id argument re-keys the row.
     */
    public int UpdateMasterCommunity(Model_DB_Master_Community masterCommunity, String comm_id) {

        // Updating master community table
        int flag = -1;
        String strTable = "community_master_community";
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("user_id", masterCommunity.getUser_id());//userid
        values.put("comm_id", masterCommunity.getComm_id());//comm_id
        values.put("comm_name", masterCommunity.getComm_name());//comm_name
        values.put("comm_desc", masterCommunity.getComm_desc());//comm_desc
        values.put("comm_role", masterCommunity.getComm_role());// comm_role
        values.put("comm_type", masterCommunity.getComm_type());//comm_type
        values.put("comm_about", masterCommunity.getComm_about());//comm_about
        values.put("comm_sports", masterCommunity.getComm_sports());//comm_sports
        values.put("comm_url", masterCommunity.getComm_url());//comm_url
        values.put("comm_image_uri", masterCommunity.getComm_image_uri());// comm_image_uri
        values.put("member_count", masterCommunity.getComm_member_count());// comm_member_count
        values.put("comm_role_id", masterCommunity.getComm_role_id());// comm_role_id
        values.put("post_right", masterCommunity.getPost_right());// post_right
        values.put("star_member", masterCommunity.getStar_member());// star_member
        values.put("user_req_type", masterCommunity.getUser_req_type());// user_req_type
        values.put("user_status", masterCommunity.getUser_status());// user_status

        flag = db.update(strTable, values, "comm_id = ?", new String[]{comm_id});

        return flag;
    }

    public List<Model_DB_Master_Community> getAllMasterCommunity() {
        List<Model_DB_Master_Community> masterList = new ArrayList<Model_DB_Master_Community>();
        // Select All Query
        String selectQuery = "SELECT * FROM community_master_community";

        // An empty table gives an empty list, never null. Every column is read as a string,
        // whatever type it was stored as.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Master_Community masterCommunity = new Model_DB_Master_Community();

                // getColumnIndex returns -1 for a name that is not in the result, and getString
                // then throws. These names must match the table's columns exactly.
                masterCommunity.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                masterCommunity.setComm_id(cursor.getString(cursor.getColumnIndex("comm_id")));
                masterCommunity.setComm_is_hold(cursor.getString(cursor.getColumnIndex("comm_is_hold")));
                masterCommunity.setComm_name(cursor.getString(cursor.getColumnIndex("comm_name")));
                masterCommunity.setComm_desc(cursor.getString(cursor.getColumnIndex("comm_desc")));
                masterCommunity.setComm_role(cursor.getString(cursor.getColumnIndex("comm_role")));
                masterCommunity.setComm_t_publish_post(cursor.getString(cursor.getColumnIndex("comm_t_publish_post")));
                masterCommunity.setComm_t_pending_post(cursor.getString(cursor.getColumnIndex("comm_t_pending_post")));
                masterCommunity.setComm_type(cursor.getString(cursor.getColumnIndex("comm_type")));
                masterCommunity.setComm_about(cursor.getString(cursor.getColumnIndex("comm_about")));
                masterCommunity.setComm_sports(cursor.getString(cursor.getColumnIndex("comm_sports")));
                masterCommunity.setComm_url(cursor.getString(cursor.getColumnIndex("comm_url")));
                masterCommunity.setComm_image_uri(cursor.getString(cursor.getColumnIndex("comm_image_uri")));
                masterCommunity.setComm_member_count(cursor.getString(cursor.getColumnIndex("member_count")));
                masterCommunity.setComm_role_id(cursor.getString(cursor.getColumnIndex("comm_role_id")));
                masterCommunity.setPost_right(cursor.getString(cursor.getColumnIndex("post_right")));
                masterCommunity.setStar_member(cursor.getString(cursor.getColumnIndex("star_member")));
                masterCommunity.setUser_req_type(cursor.getString(cursor.getColumnIndex("user_req_type")));
                masterCommunity.setUser_status(cursor.getString(cursor.getColumnIndex("user_status")));

                // Adding community to list
                masterList.add(masterCommunity);
            } while (cursor.moveToNext());
        }

        return masterList;
    }

    /**
     * no_of_like is replaced with the given value, not incremented, so the caller passes the new
     * total. String.valueOf of a null postId gives the text "null", which then becomes the match
     * key.
     */
    public int UpdateAllLikeandDislike(String postId, String likeDislike, String likeStatus) {
        int flag = -1;
        String strTable = "community_post_details";
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("no_of_like", likeDislike);
        values.put("user_like_status", likeStatus);

        flag = db.update(strTable, values, "post_id = ?", new String[]{String.valueOf(postId)});
        return flag;
    }

    public void addMyTournamentEvent(Model_DB_Mytournament eventModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("mytournament_event_id", eventModel.getEvent_id());
        // mytournament_user_id is written but never read back by getAllMyTournamentEvents.
        values.put("mytournament_user_id", eventModel.getServer_id());
        values.put("mytournament_event_name", eventModel.getEvent_name());
        values.put("mytournament_event_start_date", eventModel.getEvent_start_date());
        values.put("mytournament_event_end_date", eventModel.getEvent_end_date());
        values.put("mytournament_event_registration_start_date", eventModel.getEvent_reg_start_date());
        values.put("mytournament_event_registration_last_date", eventModel.getEvent_reg_end_date());
        values.put("mytournament_event_withdrawal_date", eventModel.getEvent_last_withdrawel_date());
        // Both owner_id and created_by get the creator name. getAllMyTournamentEvents reads
        // owner_id back into setCreater_name, so the name survives the round trip.
        values.put("mytournament_owner_id", eventModel.getCreater_name());
        values.put("mytournament_created_by", eventModel.getCreater_name());

        db.insert("tournament_mytournament_event_table", null, values);

    }

    public List<Model_DB_Mytournament> getAllMyTournamentEvents() {
        List<Model_DB_Mytournament> eventList = new ArrayList<Model_DB_Mytournament>();


        // Select All Query
        String selectQuery = "SELECT * FROM tournament_mytournament_event_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Mytournament myTournamentModel = new Model_DB_Mytournament();

                myTournamentModel.setEvent_id(cursor.getString(cursor.getColumnIndex("mytournament_event_id")));
                myTournamentModel.setEvent_name(cursor.getString(cursor.getColumnIndex("mytournament_event_name")));
                myTournamentModel.setEvent_start_date(cursor.getString(cursor.getColumnIndex("mytournament_event_start_date")));
                myTournamentModel.setEvent_end_date(cursor.getString(cursor.getColumnIndex("mytournament_event_end_date")));
                myTournamentModel.setEvent_reg_start_date(cursor.getString(cursor.getColumnIndex("mytournament_event_registration_start_date")));
                myTournamentModel.setEvent_reg_end_date(cursor.getString(cursor.getColumnIndex("mytournament_event_registration_last_date")));
                myTournamentModel.setEvent_last_withdrawel_date(cursor.getString(cursor.getColumnIndex("mytournament_event_withdrawal_date")));
                // created_by and owner_id are read into crossed-looking setters, matching how
                // addMyTournamentEvent writes them.
                myTournamentModel.setCreated_by_user(cursor.getString(cursor.getColumnIndex("mytournament_created_by")));
                myTournamentModel.setCreater_name(cursor.getString(cursor.getColumnIndex("mytournament_owner_id")));
                // Adding event to list
                eventList.add(myTournamentModel);
            } while (cursor.moveToNext());
        }

        return eventList;
    }

    public void addEvent(Model_DB_EVENT eventModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("event_id", eventModel.getId());
        // user_id is stored but not read back by getAllEvents.
        values.put("user_id", eventModel.getServerid());
        values.put("event_name", eventModel.getEventName());
        values.put("event_start_date", eventModel.getEventStartDate());
        values.put("event_end_date", eventModel.getEventEndDate());
        values.put("event_registration_start_date", eventModel.getEventRegStartDate());
        values.put("event_registration_last_date", eventModel.getEventRegEndDate());
        values.put("event_withdrawal_date", eventModel.getEventLastWithdrawal());
        values.put("event_organizer", eventModel.getEventOrganizer());
        values.put("event_venue", eventModel.getEventVenue());
        values.put("event_status", eventModel.getEventStatus());
        values.put("created_id", eventModel.getEventCreatorId());
        values.put("created_by", eventModel.getEventCreator());
        values.put("event_ownership", eventModel.getEventOwnership());

        db.insert("tournament_event_table", null, values);

    }

    public List<Model_DB_EVENT> getAllEvents() {
        List<Model_DB_EVENT> eventList = new ArrayList<Model_DB_EVENT>();
        // Select All Query
        String selectQuery = "SELECT * FROM tournament_event_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_EVENT eventModel = new Model_DB_EVENT();

                eventModel.setId(cursor.getString(cursor.getColumnIndex("event_id")));
                eventModel.setEventName(cursor.getString(cursor.getColumnIndex("event_name")));
                eventModel.setEventStartDate(cursor.getString(cursor.getColumnIndex("event_start_date")));
                eventModel.setEventEndDate(cursor.getString(cursor.getColumnIndex("event_end_date")));
                eventModel.setEventRegStartDate(cursor.getString(cursor.getColumnIndex("event_registration_start_date")));
                eventModel.setEventRegEndDate(cursor.getString(cursor.getColumnIndex("event_registration_last_date")));
                eventModel.setEventLastWithdrawal(cursor.getString(cursor.getColumnIndex("event_withdrawal_date")));
                eventModel.setEventVenue(cursor.getString(cursor.getColumnIndex("event_venue")));
                eventModel.setEventOrganizer(cursor.getString(cursor.getColumnIndex("event_organizer")));
                eventModel.setEventStatus(cursor.getString(cursor.getColumnIndex("event_status")));
                eventModel.setEventCreator(cursor.getString(cursor.getColumnIndex("created_by")));
                eventModel.setEventCreatorId(cursor.getString(cursor.getColumnIndex("created_id")));
                eventModel.setEventOwnership(cursor.getString(cursor.getColumnIndex("event_ownership")));
                // Adding event to list
                eventList.add(eventModel);
            } while (cursor.moveToNext());
        }

        return eventList;
    }

    public void addCommunityMember(Model_DB_Community_Member member) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", member.getUser_id());//userid
        values.put("member_name", member.getUser_name());//member name
        values.put("location", member.getLocation());//location
        values.put("community_role", member.getCommunity_role());//community role
        values.put("allsport_role", member.getAllsport_role());//allsport role
        values.put("profile_image_url", member.getProfile_img_url());//profile img url
        values.put("star_act", member.getStar_act());//star act
        values.put("is_star", member.getIs_star());//is star
        values.put("upgrade_act", member.getUpgrade_act());//upgrade act
        values.put("remove_act", member.getRemove_act());//remove act

        // No duplicate check is made on user_id. The same member added twice appears twice unless
        // the table prevents it.
        db.insert("community_member", null, values);

    }

    public List<Model_DB_Community_Member> getAllMember() {
        List<Model_DB_Community_Member> memberList = new ArrayList<Model_DB_Community_Member>();
        // Select All Query
        String selectQuery = "SELECT * FROM community_member";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Community_Member myCommunityModel = new Model_DB_Community_Member();

                myCommunityModel.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                myCommunityModel.setUser_name((cursor.getString(cursor.getColumnIndex("member_name"))));
                myCommunityModel.setLocation(cursor.getString(cursor.getColumnIndex("location")));
                myCommunityModel.setCommunity_role(cursor.getString(cursor.getColumnIndex("community_role")));
                myCommunityModel.setAllsport_role(cursor.getString(cursor.getColumnIndex("allsport_role")));
                myCommunityModel.setProfile_img_url(cursor.getString(cursor.getColumnIndex("profile_image_url")));
                myCommunityModel.setStar_act(cursor.getString(cursor.getColumnIndex("star_act")));
                myCommunityModel.setIs_star(cursor.getString(cursor.getColumnIndex("is_star")));
                myCommunityModel.setUpgrade_act(cursor.getString(cursor.getColumnIndex("upgrade_act")));
                myCommunityModel.setRemove_act(cursor.getString(cursor.getColumnIndex("remove_act")));
                // Adding member to list
                memberList.add(myCommunityModel);
            } while (cursor.moveToNext());
        }
        return memberList;
    }

    public void addPool(Model_DB_League_Pool poolModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("pool_id", poolModel.getPool_id());
        values.put("pool_name", poolModel.getPool_name());
        values.put("pool_status", poolModel.getPool_status());
        values.put("pool_score_format", poolModel.getPool_score_format());

        // pool_id is the key that getAllPoolDetailsOnly uses to find this pool's rows in
        // pool_details.
        db.insert("pool_table", null, values);

    }

    public List<Model_DB_League_Pool> getAllPool() {
        List<Model_DB_League_Pool> eventList = new ArrayList<Model_DB_League_Pool>();
        // Select All Query
        String selectQuery = "SELECT * FROM pool_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Pool poolModel = new Model_DB_League_Pool();

                poolModel.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                poolModel.setPool_name(cursor.getString(cursor.getColumnIndex("pool_name")));
                poolModel.setPool_status(cursor.getString(cursor.getColumnIndex("pool_status")));
                poolModel.setPool_score_format(cursor.getString(cursor.getColumnIndex("pool_score_format")));


                // Adding pool to list
                eventList.add(poolModel);
            } while (cursor.moveToNext());
        }

        return eventList;
    }

    public void addPoolDetail(Model_DB_League_Pool_detail poolDetailModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // pool_id links this row to its pool in pool_table. A row whose pool_id is never queried
        // is not listed.
        values.put("pool_id", poolDetailModel.getPool_id());//pool_id
        values.put("score_id", poolDetailModel.getScore_id());//score_id
        values.put("team_name", poolDetailModel.getTeam_name());//team_name
        values.put("played", poolDetailModel.getPlayed());//played
        values.put("wins", poolDetailModel.getWins());//wins
        values.put("losses", poolDetailModel.getLosses());//losses
        // The model calls this value draws, but the column is named draw, and
        // getAllPoolDetailsOnly reads it back under that name.
        values.put("draw", poolDetailModel.getDraws());//draw
        values.put("nrr", poolDetailModel.getNrr());//nrr
        values.put("points", poolDetailModel.getPoints());//points


        db.insert("pool_details", null, values);

    }

    /**
     * String.valueOf turns a null pool_id into the text "null". The query then matches only rows
     * that hold that literal text, and returns an empty list when nothing matches.
     */
    public List<Model_DB_League_Pool_detail> getAllPoolDetailsOnly(String pool_id) {
        List<Model_DB_League_Pool_detail> eventDetailList = new ArrayList<Model_DB_League_Pool_detail>();
        // Select all rows of the given pool
        String selectQuery = "SELECT * FROM pool_details WHERE pool_id = ? ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pool_id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_League_Pool_detail poolDetailModel = new Model_DB_League_Pool_detail();

                poolDetailModel.setPool_id(cursor.getString(cursor.getColumnIndex("pool_id")));
                poolDetailModel.setScore_id(cursor.getString(cursor.getColumnIndex("score_id")));
                poolDetailModel.setTeam_name(cursor.getString(cursor.getColumnIndex("team_name")));
                poolDetailModel.setPlayed(cursor.getString(cursor.getColumnIndex("played")));
                poolDetailModel.setWins(cursor.getString(cursor.getColumnIndex("wins")));
                poolDetailModel.setLosses(cursor.getString(cursor.getColumnIndex("losses")));
                poolDetailModel.setDraws(cursor.getString(cursor.getColumnIndex("draw")));
                poolDetailModel.setNrr(cursor.getString(cursor.getColumnIndex("nrr")));
                poolDetailModel.setPoints(cursor.getString(cursor.getColumnIndex("points")));

                // Adding pool detail to list
                eventDetailList.add(poolDetailModel);
            } while (cursor.moveToNext());
        }

        return eventDetailList;
    }

}
