package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbezo.allsport.UserHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * SQLiteOpenHelper that reads rows from several app tables into model objects or string maps. Each
 * method opens its own database handle through getReadableDatabase or getWritableDatabase.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{
    // Sports club image table
    private static String TABLE_SPORTS_CLUBS = "sports_club_img";
    /**
     * These column names are used both to build the queries and to look up cursor columns, so a
     * renamed column needs to change only here.
     */
    private static String KEY_SPORTS_CLUB_IMAGE_ID = "image_id";
    private static String KEY_SPORTS_CLUB_IMAGE_PATH = "image_path";
    private static String KEY_SPORTS_CLUB_SPORTS_ID = "sports_id";
    private static String KEY_SPORTS_CLUB_SPORTS_NAME = "sports_name";
    private static String KEY_SPORTS_CLUB_UPLOADED_DATE = "uploaded_date";

    // Tournament individual player table
    private static String TABLE_TOURNAMENT_PLAYER = "tournament_individual_player";
    /**
     * Group, player id, name and image columns of tournament_individual_player, shared by the
     * query and the cursor lookups below.
     */
    private static String KEY_TOURNAMENT_GROUP_ID = "tournament_individual_group_id";
    private static String KEY_TOURNAMENT_PLAYER_ID = "tournament_individual_player_id";
    private static String KEY_TROUNAMENT_PLAYER_NAME = "tournament_player_name";
    private static String KEY_TROUNAMENT_PLAYER_IMAGE = "tournament_player_image";


    // Getting all institution trials, optionally filtered by level
    public List<Model_DB_InstitutionTrials> getAllInstituteTrials(String type)
    {
        List<Model_DB_InstitutionTrials> list = new ArrayList<Model_DB_InstitutionTrials>();

        String query;
        String[] args = null;
        // type must not be null, since equals is called on it. "All" returns every row. Any other
        // value must equal inst_trial_level exactly and is passed as a bound argument, not spliced
        // into the SQL.
        if(type.equals("All"))
        {
            query = "SELECT * FROM Institution_Trials";
        }
        else
        {
            query = "SELECT * FROM Institution_Trials WHERE inst_trial_level = ?";
            args = new String[]{type};
        }


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, args);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_InstitutionTrials obj = new Model_DB_InstitutionTrials();
                // Columns are read by position 0 to 14, so this depends on the column order of
                // Institution_Trials. Column 0 must hold integer text, or parseInt throws
                // NumberFormatException.
                obj.setId(Integer.parseInt(cursor.getString(0)));
                obj.setTrialId(cursor.getString(1));
                obj.setTrialName((cursor.getString(2)));
                obj.setTrialSport((cursor.getString(3)));
                obj.setTrialLevel((cursor.getString(4)));
                obj.setTrialDateCreated((cursor.getString(5)));
                obj.setTrialDateStart((cursor.getString(6)));
                obj.setTrialDateEnd((cursor.getString(7)));
                obj.setTrialTotalInvited((cursor.getString(8)));
                obj.setTrialTotalAccepted((cursor.getString(9)));
                obj.setTrialTotalScheduled((cursor.getString(10)));
                obj.setTrialTotalSelected((cursor.getString(11)));
                obj.setTrialTotalRejected((cursor.getString(12)));
                obj.setTrialTotalWaitlisted((cursor.getString(13)));
                obj.setTrialTotalPending((cursor.getString(14)));
                list.add(obj);
            } while (cursor.moveToNext());
        }

        // return trial list
        return list;
    }

    public ArrayList<HashMap<String, String>> getConnectionList(String type)
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        String query = null;
        // type must be one of "All", "Players", "Instructors", "Schools" or "College", matched
        // case-sensitively; these are the only values that set a query. Every branch keeps
        // connection_status = 'e' and sorts by friend_name.
        if(type.equals("All"))
        {
            query = "SELECT * FROM User_Connections WHERE (connection_status = 'e') " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("Players"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_parent_type = 'Player' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("Instructors"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_parent_type = 'Instructor' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("Schools"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_child_type = 'Schools' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }
        else if(type.equals("College"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "friend_child_type = 'College' AND " +
                    "connection_status = 'e' " +
                    "ORDER BY friend_name ASC";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                // Columns are looked up by name, so column order in User_Connections does not
                // matter here. Only the names must match.
                map.put("id", cursor.getString(cursor.getColumnIndex("friend_id")));
                map.put("root", cursor.getString(cursor.getColumnIndex("friend_root_type")));
                map.put("parent", cursor.getString(cursor.getColumnIndex("friend_parent_type")));
                map.put("type", cursor.getString(cursor.getColumnIndex("friend_child_type")));
                map.put("image", cursor.getString(cursor.getColumnIndex("image_path")));
                map.put("name", cursor.getString(cursor.getColumnIndex("friend_name")));
                map.put("loc", cursor.getString(cursor.getColumnIndex("friend_loc")));
                // A NULL friend_sport or rquest_message becomes "", so those two keys always hold
                // a non-null value. The other keys can hold null when their column is NULL.
                String sport = (cursor.isNull(cursor.getColumnIndex("friend_sport"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("friend_sport"));
                map.put("sport", sport);
                map.put("conStatus", cursor.getString(cursor.getColumnIndex("connection_status")));
                // rquest_message is the column name as it is stored in the table, and the lookup
                // must use this same spelling.
                String reqMsg = (cursor.isNull(cursor.getColumnIndex("rquest_message"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("rquest_message"));
                map.put("reqMsg", reqMsg);
                map.put("conId", cursor.getString(cursor.getColumnIndex("connection_id")));
                map.put("pubType", cursor.getString(cursor.getColumnIndex("public_connection_type")));
                list.add(map);
            } while (cursor.moveToNext());
        }

        // return connection list
        return list;
    }

    /**
     * "All" returns both statuses, "Sent" returns only 'd' and "Received" returns only 'c'. There
     * is no ORDER BY, so rows come back in whatever order SQLite returns them. Each map uses the
     * same keys as in getConnectionList.
     */
    public ArrayList<HashMap<String, String>> getPendingReq(String type)
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        String query = null;
        if(type.equals("All"))
        {
            query = "SELECT * FROM User_Connections WHERE (connection_status = 'c') " +
                    "OR " +
                    "(connection_status = 'd')";
        }
        else if(type.equals("Sent"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "connection_status = 'd'";
        }
        else if(type.equals("Received"))
        {
            query = "SELECT * FROM User_Connections WHERE " +
                    "connection_status = 'c'";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                // The keys match getConnectionList, so the same consumers can read either list.
                map.put("id", cursor.getString(cursor.getColumnIndex("friend_id")));
                map.put("root", cursor.getString(cursor.getColumnIndex("friend_root_type")));
                map.put("parent", cursor.getString(cursor.getColumnIndex("friend_parent_type")));
                map.put("type", cursor.getString(cursor.getColumnIndex("friend_child_type")));
                map.put("image", cursor.getString(cursor.getColumnIndex("image_path")));
                map.put("name", cursor.getString(cursor.getColumnIndex("friend_name")));
                map.put("loc", cursor.getString(cursor.getColumnIndex("friend_loc")));
                String sport = (cursor.isNull(cursor.getColumnIndex("friend_sport"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("friend_sport"));
                map.put("sport", sport);
                map.put("conStatus", cursor.getString(cursor.getColumnIndex("connection_status")));
                String reqMsg = (cursor.isNull(cursor.getColumnIndex("rquest_message"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("rquest_message"));
                map.put("reqMsg", reqMsg);
                map.put("conId", cursor.getString(cursor.getColumnIndex("connection_id")));
                map.put("pubType", cursor.getString(cursor.getColumnIndex("public_connection_type")));
                list.add(map);
            } while (cursor.moveToNext());
        }

        // return pending request list
        return list;
    }

    // Events whose date range contains the given date
    public List<Model_DB_ScheduleManager> getAllEvents(String today)
    {
        // Every row is loaded and the date filter runs in Java. Dates stored as dd-MMM-yyyy text
        // do not compare in calendar order as strings; for example "Apr" sorts before "Jan".
        String query = "SELECT * FROM Schedule_Manager";

        // MMM uses month abbreviations for the default locale, so the stored dates and the today
        // argument must be written with the same abbreviations to parse.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
        List<Model_DB_ScheduleManager> list = new ArrayList<Model_DB_ScheduleManager>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Date fromDate = null;
                Date toDate = null;
                Date checkDate = null;
                try {
                    fromDate = formatter.parse(cursor.getString(cursor.getColumnIndex("date_from")));
                    toDate = formatter.parse(cursor.getString(cursor.getColumnIndex("date_to")));
                    // today does not change between rows, so it parses to the same Date on every
                    // pass.
                    checkDate = formatter.parse(today);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This is an inclusive range test, date_from <= today <= date_to. With a range
                // from the 10th to the 12th, today being the 10th or the 12th is included and the
                // 13th is not. The pattern has no time part, so every parsed date is midnight and
                // the test works at whole-day level.
                if (((checkDate.compareTo(fromDate) == 0) || (checkDate.compareTo(fromDate) > 0)) && ((checkDate.compareTo(toDate) == 0) || (checkDate.compareTo(toDate) < 0))) {
                    Model_DB_ScheduleManager scheduleManager = new Model_DB_ScheduleManager();
                    // id must hold integer text, or parseInt throws NumberFormatException.
                    scheduleManager.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                    scheduleManager.setEventServerId(cursor.getString(cursor.getColumnIndex("event_server_id")));
                    scheduleManager.setSub(cursor.getString(cursor.getColumnIndex("subject")));
                    scheduleManager.setDateF(cursor.getString(cursor.getColumnIndex("date_from")));
                    scheduleManager.setDateT(cursor.getString(cursor.getColumnIndex("date_to")));
                    scheduleManager.setTimeF(cursor.getString(cursor.getColumnIndex("time_from")));
                    scheduleManager.setTimeT(cursor.getString(cursor.getColumnIndex("time_to")));
                    scheduleManager.setAllDay(cursor.getString(cursor.getColumnIndex("all_day")));
                    scheduleManager.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                    scheduleManager.setLoc(cursor.getString(cursor.getColumnIndex("location")));
                    scheduleManager.setRepeat(cursor.getString(cursor.getColumnIndex("repeat")));
                    scheduleManager.setRemind(cursor.getString(cursor.getColumnIndex("reminder")));
                    scheduleManager.setRight(cursor.getString(cursor.getColumnIndex("event_right")));
                    scheduleManager.setInvitedBy(cursor.getString(cursor.getColumnIndex("invited_by")));
                    scheduleManager.setInviterType(cursor.getString(cursor.getColumnIndex("invited_by_type")));
                    list.add(scheduleManager);
                }
            } while (cursor.moveToNext());
        }

        // return event list
        return list;
    }

    /**
     * count is stored as given in not_main_count. The return value is the number of rows updated,
     * which is 0 when no row has that not_main_id.
     */
    public int updateNotificationTotalCount(String id, String count)
    {
        ContentValues values = new ContentValues();
        values.put("not_main_count", count);
        SQLiteDatabase db = getWritableDatabase();
        return db.update("Notification_Main", values, "not_main_id = ?", new String[]{id});
    }

    public String getNotificationChildCount(String notId)
    {
        // "0" is returned when no row matches. A matching row whose not_main_count is NULL returns
        // null instead, because Cursor.getString gives null for NULL.
        String count = "0";
        String selectQuery = "SELECT not_main_count FROM Notification_Main"
                +" WHERE not_main_id = ? ";

        SQLiteDatabase db = this.getReadableDatabase();
        // notId is already a String, so String.valueOf passes the same text through, except that a
        // null becomes the text "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(notId)});

        if(cursor != null && cursor.moveToFirst()) {
            count = cursor.getString(0);
        }
        return count;
    }

    // "1": events created by the current user, "0": events created by others
    public List<Model_DB_ScheduleManager> getAllEventsBy(String type)
    {
        List<Model_DB_ScheduleManager> list = new ArrayList<Model_DB_ScheduleManager>();

        String query = null;
        // type must be exactly "1" or "0"; no other value selects a query.
        if(type.equals("1"))
        {
            query = "SELECT * FROM Schedule_Manager " +
                    "WHERE (schedule_creator = " + UserHome.serverId + " )";
            Log.e("Query is", query);
        }
        else if(type.equals("0"))
        {
            query = "SELECT * FROM Schedule_Manager " +
                    "WHERE (schedule_creator != " + UserHome.serverId + ")";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_ScheduleManager scheduleManager = new Model_DB_ScheduleManager();
                // id must hold integer text, or parseInt throws NumberFormatException.
                scheduleManager.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
                scheduleManager.setEventServerId(cursor.getString(cursor.getColumnIndex("event_server_id")));
                scheduleManager.setSub(cursor.getString(cursor.getColumnIndex("subject")));
                scheduleManager.setDateF(cursor.getString(cursor.getColumnIndex("date_from")));
                scheduleManager.setDateT(cursor.getString(cursor.getColumnIndex("date_to")));
                scheduleManager.setTimeF(cursor.getString(cursor.getColumnIndex("time_from")));
                scheduleManager.setTimeT(cursor.getString(cursor.getColumnIndex("time_to")));
                scheduleManager.setAllDay(cursor.getString(cursor.getColumnIndex("all_day")));
                scheduleManager.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                scheduleManager.setLoc(cursor.getString(cursor.getColumnIndex("location")));
                scheduleManager.setRepeat(cursor.getString(cursor.getColumnIndex("repeat")));
                scheduleManager.setRemind(cursor.getString(cursor.getColumnIndex("reminder")));
                scheduleManager.setRight(cursor.getString(cursor.getColumnIndex("event_right")));
                scheduleManager.setInvitedBy(cursor.getString(cursor.getColumnIndex("invited_by")));
                scheduleManager.setInviterType(cursor.getString(cursor.getColumnIndex("invited_by_type")));
                list.add(scheduleManager);
            } while (cursor.moveToNext());
        }

        // return event list
        return list;
    }

    /**
     * Each pending event becomes one map. Values are taken from the cursor as they are, so any key
     * can hold null when its column is NULL.
     */
    public ArrayList<HashMap<String, String>> getAllPendingEvents()
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        String query = "SELECT * FROM Schedule_Pending_Events";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("appId", cursor.getString(cursor.getColumnIndex("id")));
                map.put("objId", cursor.getString(cursor.getColumnIndex("object_id")));
                map.put("notId", cursor.getString(cursor.getColumnIndex("notif_id")));
                map.put("dataId", cursor.getString(cursor.getColumnIndex("data_id")));
                map.put("schTitle", cursor.getString(cursor.getColumnIndex("schedule_title")));
                map.put("schType", cursor.getString(cursor.getColumnIndex("subject_type")));
                map.put("actType", cursor.getString(cursor.getColumnIndex("schedule_action_type")));
                map.put("infoType", cursor.getString(cursor.getColumnIndex("schedule_info_type")));
                map.put("frndId", cursor.getString(cursor.getColumnIndex("friend_id")));
                map.put("frndName", cursor.getString(cursor.getColumnIndex("friend_name")));
                map.put("frndType", cursor.getString(cursor.getColumnIndex("friend_type")));
                map.put("frndMobile", cursor.getString(cursor.getColumnIndex("friend_mobile")));
                map.put("frndImage", cursor.getString(cursor.getColumnIndex("friend_image")));
                map.put("ackTime", cursor.getString(cursor.getColumnIndex("ack_time")));
                list.add(map);
            } while (cursor.moveToNext());
        }

        // return pending event list
        return list;
    }

    public List<Model_DB_PhotoGallery> getAllImages()
    {
        String query = "SELECT * FROM Photo_Gallery";
        List<Model_DB_PhotoGallery> list = new ArrayList<Model_DB_PhotoGallery>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_PhotoGallery photo = new Model_DB_PhotoGallery();

                // Every photo field replaces NULL with "", so the model never receives null from
                // this method.
                String image_id = (cursor.isNull(cursor.getColumnIndex("photo_id"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("photo_id"));
                photo.setImageId(image_id);
                String image_path = (cursor.isNull(cursor.getColumnIndex("photo_path"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("photo_path"));
                photo.setImagePath(image_path);
                String folder_id = (cursor.isNull(cursor.getColumnIndex("folder_id"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("folder_id"));
                photo.setFolderId(folder_id);
                String folder_name = (cursor.isNull(cursor.getColumnIndex("folder_name"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("folder_name"));
                photo.setFolderName(folder_name);
                String photo_date = (cursor.isNull(cursor.getColumnIndex("photo_date"))) ?
                        "" : cursor.getString(cursor.getColumnIndex("photo_date"));
                photo.setDateCreated(photo_date);
                list.add(photo);
            } while (cursor.moveToNext());
        }

        // return photo list
        return list;
    }


    public List<Model_Db_Sports_Club_img_gallery> getAllSportsClubImages(String sports_id)
    {
        // sports_id is bound as an argument. String.valueOf turns a null sports_id into "null",
        // which matches only rows whose sports_id is that text.
        String query = "SELECT * FROM " + TABLE_SPORTS_CLUBS +  " WHERE " + KEY_SPORTS_CLUB_SPORTS_ID + " = ?";


        List<Model_Db_Sports_Club_img_gallery> list = new ArrayList<Model_Db_Sports_Club_img_gallery>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(sports_id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_Db_Sports_Club_img_gallery photo = new Model_Db_Sports_Club_img_gallery();

                String image_id = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID));
                photo.setImage_id(image_id);
                String image_path = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH));
                photo.setImg_path(image_path);
                String folderadd = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE));
                // uploaded_date is the column stored through setImg_date_add.
                photo.setImg_date_add(folderadd);
                String sportsname = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME));
                photo.setImg_sports_name(sportsname);

                list.add(photo);
            } while (cursor.moveToNext());
        }

        // return image list
        return list;
    }



    public List<Model_DB_Tournament_Player> getAllTournamentPlayer()
    {
        // Every row is returned with no filter or ordering.
        String query = "SELECT * FROM " + TABLE_TOURNAMENT_PLAYER;


        List<Model_DB_Tournament_Player> list = new ArrayList<Model_DB_Tournament_Player>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Tournament_Player indivi_player = new Model_DB_Tournament_Player();

                // NULL columns become "", so the player model never receives null from this
                // method.
                String player_id = (cursor.isNull(cursor.getColumnIndex(KEY_TOURNAMENT_PLAYER_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TOURNAMENT_PLAYER_ID));
                indivi_player.setPlayer_id(player_id);

                String group_id = (cursor.isNull(cursor.getColumnIndex(KEY_TOURNAMENT_GROUP_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TOURNAMENT_GROUP_ID));
                indivi_player.setPlayer_group_id(group_id);
                String player_name = (cursor.isNull(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_NAME))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_NAME));
                indivi_player.setPlayer_name(player_name);
                String pla_image = (cursor.isNull(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_IMAGE))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_TROUNAMENT_PLAYER_IMAGE));
                indivi_player.setPlayer_image(pla_image);


                list.add(indivi_player);
                System.out.println("list of player:"+list.toString());
                System.out.println("list of player:"+list.toString());
                System.out.println("list of player:"+list.toString());
                System.out.println("list of player:"+list.toString());

            } while (cursor.moveToNext());
        }

        // return player list
        return list;
    }

    /**
     * SELECT DISTINCT on sports_id returns one row for each distinct sports_id, and that column is
     * the only one in the result. The list therefore has one entry per sport id.
     */
    public List<Model_Db_Sports_Club_img_gallery> getAllDistictSportsClubImages()
    {
        String query = "SELECT DISTINCT "+KEY_SPORTS_CLUB_SPORTS_ID+" FROM "+TABLE_SPORTS_CLUBS;


        List<Model_Db_Sports_Club_img_gallery> list = new ArrayList<Model_Db_Sports_Club_img_gallery>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Model_Db_Sports_Club_img_gallery photo = new Model_Db_Sports_Club_img_gallery();

                String image_id = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_ID));
                photo.setImage_id(image_id);
                String image_path = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_IMAGE_PATH));
                photo.setImg_path(image_path);
                String folderadd = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_UPLOADED_DATE));
                photo.setImg_date_add(folderadd);
                String sportsname = (cursor.isNull(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME))) ?
                        "" : cursor.getString(cursor.getColumnIndex(KEY_SPORTS_CLUB_SPORTS_NAME));
                photo.setImg_sports_name(sportsname);

                list.add(photo);
            } while (cursor.moveToNext());
        }

        // return image list
        return list;
    }
}
