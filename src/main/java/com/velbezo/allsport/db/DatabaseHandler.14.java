package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper over the app's local SQLite tables. Each profile getter reads one row of User_Profile by
 * id and fills only the fields it selects. Lookups by name or date use the first matching row.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Fills identity, contact and address fields only. The other profile fields are not set here;
     * the role-specific getters below read them.
     */
    public Model_DB_UserProfile getUserBasicDetails(int id) {

        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("User_Profile", new String[]{"user_name", "profil_pic", "first_name",
                        "middle_name", "last_name", "nick_name", "user_gender",
                        "user_dob", "user_mobile", "full_name", "contact_number_1", "user_location",
                        "user_city", "user_state", "user_country", "user_pincode"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // The id must match a row. The reads below run whether or not moveToFirst found one, and
        // the same holds for every getter built this way in this class.
        if (cursor != null)
            cursor.moveToFirst();

        // Column indexes follow the order of the projection array above, e.g. index 9 is
        // "full_name" and 15 is "user_pincode". Reordering or inserting a name in the array shifts
        // every index after it, so edit both together. SQL NULL becomes "" so callers get no nulls
        // from these setters.
        user.setUserName(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setProfilePic(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setFirstName(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setMiddleName(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setLastName(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setNickName(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setGender(cursor.isNull(6) ? "" : cursor.getString(6));
        user.setDob(cursor.isNull(7) ? "" : cursor.getString(7));
        user.setMobile(cursor.isNull(8) ? "" : cursor.getString(8));
        user.setFullName(cursor.isNull(9) ? "" : cursor.getString(9));
        user.setContactNumber1(cursor.isNull(10) ? "" : cursor.getString(10));
        user.setLocation(cursor.isNull(11) ? "" : cursor.getString(11));
        user.setCity(cursor.isNull(12) ? "" : cursor.getString(12));
        user.setState(cursor.isNull(13) ? "" : cursor.getString(13));
        user.setCountry(cursor.isNull(14) ? "" : cursor.getString(14));
        user.setPincode(cursor.isNull(15) ? "" : cursor.getString(15));

        return user;
    }

    public Model_DB_UserProfile getPlayerAdvanceDetails(int id) {

        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_player_type", "user_player_year_pro", "user_weight",
                        "user_height", "user_about", "user_sports", "user_main_sport"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Indexes track the projection: 0 is "user_player_type", 6 is "user_main_sport".
        user.setPlayerType(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setYearPro(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setWeight(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setHeight(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setAbout(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setSports(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setMainSport(cursor.isNull(6) ? "" : cursor.getString(6));

        return user;
    }

    public Model_DB_UserProfile getInstructorAdvanceDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_coach_location_pref", "user_weight",
                        "user_height", "user_experience", "user_about", "user_sports", "user_main_sport"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Here index 0 is "user_coach_location_pref" and 1 is "user_weight". The weight and height
        // positions differ from the player getter, so the index lists cannot be shared.
        user.setLocPref(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setWeight(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setHeight(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setExperience(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setAbout(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setSports(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setMainSport(cursor.isNull(6) ? "" : cursor.getString(6));

        return user;
    }

    public Model_DB_UserProfile getParentAdvanceDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_school", "user_college", "user_univ",
                        "user_cjob_title", "user_cjob_org", "user_cjob_appoint",
                        "user_pjob_title", "user_pjob_org", "user_pjob_appoint", "user_pjob_till",
                        "user_hobby", "user_about"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Twelve columns; "user_about" is last, at index 11.
        user.setSchool(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setCollege(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setUniv(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setcJobTitle(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setcJobOrg(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setcJobAppoint(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setpJobTitle(cursor.isNull(6) ? "" : cursor.getString(6));
        user.setpJobOrg(cursor.isNull(7) ? "" : cursor.getString(7));
        user.setpJobAppoint(cursor.isNull(8) ? "" : cursor.getString(8));
        user.setpJobTill(cursor.isNull(9) ? "" : cursor.getString(9));
        user.setHobby(cursor.isNull(10) ? "" : cursor.getString(10));
        user.setAbout(cursor.isNull(11) ? "" : cursor.getString(11));

        return user;
    }

    public Model_DB_UserProfile getFanAdvanceDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{
                        "user_school", "user_college", "user_univ",
                        "user_cjob_title", "user_cjob_org", "user_cjob_appoint",
                        "user_pjob_title", "user_pjob_org", "user_pjob_appoint", "user_pjob_till",
                        "user_fvrt_sport", "user_fvrt_sport_prsn", "user_num_match", "user_hobby", "user_about"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Shares its first ten columns with the parent getter, then adds the favourite and
        // match-count fields at 10 to 12. "user_about" moves to index 14.
        user.setSchool(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setCollege(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setUniv(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setcJobTitle(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setcJobOrg(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setcJobAppoint(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setpJobTitle(cursor.isNull(6) ? "" : cursor.getString(6));
        user.setpJobOrg(cursor.isNull(7) ? "" : cursor.getString(7));
        user.setpJobAppoint(cursor.isNull(8) ? "" : cursor.getString(8));
        user.setpJobTill(cursor.isNull(9) ? "" : cursor.getString(9));
        user.setFvrtSport(cursor.isNull(10) ? "" : cursor.getString(10));
        user.setFvrtSportPrsn(cursor.isNull(11) ? "" : cursor.getString(11));
        user.setNumMatch(cursor.isNull(12) ? "" : cursor.getString(12));
        user.setHobby(cursor.isNull(13) ? "" : cursor.getString(13));
        user.setAbout(cursor.isNull(14) ? "" : cursor.getString(14));

        return user;
    }

    public Model_DB_UserProfile getEducationInstAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_institute_type", "user_institute_courses",
                        "user_student_number", "user_institute_establishment_year", "user_about"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setInstituteType(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setInstituteCourses(cursor.isNull(1) ? "" : cursor.getString(1));
        // "user_student_number" is also read by the academy getter. Both write it through
        // setStdNum.
        user.setStdNum(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setEstdYear(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setAbout(cursor.isNull(4) ? "" : cursor.getString(4));

        return user;
    }

    public Model_DB_UserProfile getEmbassyAdvDetails(int id) {

        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_embassy_country",
                "user_sport_activity"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setEmbCountry(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setSportActivity(cursor.isNull(1) ? "" : cursor.getString(1));

        return user;
    }

    public Model_DB_UserProfile getCorporateAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_sport_activity"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setSportActivity(cursor.isNull(0) ? "" : cursor.getString(0));

        return user;
    }

    public Model_DB_UserProfile getEventMgrAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_clientele", "user_specialization",
                        "user_num_event_organised"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setClientele(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setSpecializn(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setNumEvent(cursor.isNull(2) ? "" : cursor.getString(2));

        return user;
    }

    public Model_DB_UserProfile getAcademyAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_student_number", "user_transport_facility",
                        "user_living_acomod", "user_room_ac", "user_room_non_ac", "user_sport_activity", "user_about"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setStdNum(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setTransFac(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setLiveAcomod(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setRoomAc(cursor.isNull(3) ? "" : cursor.getString(3));
        user.setRoomNac(cursor.isNull(4) ? "" : cursor.getString(4));
        user.setSportActivity(cursor.isNull(5) ? "" : cursor.getString(5));
        user.setAbout(cursor.isNull(6) ? "" : cursor.getString(6));

        return user;
    }

    public Model_DB_UserProfile getPSUGovtAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_listed_under_id", "user_listed_under_name",
                        "user_sport_activity", "user_about"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setListedUnderId(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setListedUnderName(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setSportActivity(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setAbout(cursor.isNull(3) ? "" : cursor.getString(3));

        return user;
    }

    public Model_DB_UserProfile getGovtAidAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_org_type", "user_sport_activity", "user_about"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        user.setOrgType(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setSportActivity(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setAbout(cursor.isNull(2) ? "" : cursor.getString(2));

        return user;
    }

    public Model_DB_UserProfile getClubAdvDetails(int id) {
        Model_DB_UserProfile user = new Model_DB_UserProfile();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("User_Profile", new String[]{"user_govt_body", "user_parking_fac",
                        "user_parking_fac_mbr", "user_sport_activity"
                }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        user.setGovtBody(cursor.isNull(0) ? "" : cursor.getString(0));
        user.setParkFac(cursor.isNull(1) ? "" : cursor.getString(1));
        user.setParkFacFor(cursor.isNull(2) ? "" : cursor.getString(2));
        user.setSportActivity(cursor.isNull(3) ? "" : cursor.getString(3));

        return user;
    }

    public String getUserMainSport(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("User_Profile", new String[]{"user_main_sport"}, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Same contract as the profile getters: NULL becomes "" and a matching row is expected.
        return cursor.isNull(0) ? "" : cursor.getString(0);
    }

    public String getUserSports(int id) {

        String value = "";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("User_Profile", new String[]{"user_sports"
        }, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        // Unlike the other id lookups, this one checks moveToFirst. A missing id returns ""
        // instead of reading from an unpositioned cursor.
        if (cursor != null && cursor.moveToFirst()) {
            value = cursor.isNull(0) ? "" : cursor.getString(0);
        }
        return value;
    }

    public String getSportId(String sport) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("All_Sports", new String[]{"all_sports_server_id"}, "all_sports_name = ?",
                new String[]{sport}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // Returns the stored value as is, so a NULL server id comes back as null. If several rows
        // share the name, the first one returned is used.
        return cursor.getString(0);
    }

    public String getFolderId(String name) {

        String folderId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Photo_Folder", new String[]{"folder_id"}, "folder_name = ?",
                new String[]{name}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Looks the column up by name. Since it is the only column selected, this resolves to
        // index 0.
        folderId = cursor.getString(cursor.getColumnIndex("folder_id"));

        return folderId;
    }

    public String getSlotTotal(String date) {
        // Stays null when no row exists for the date, so callers can tell "no slot record" apart
        // from any stored total.
        String value_slot = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Slot_Manager", new String[]{"slot_total"}, "slot_day = ?",
                new String[]{date}, null, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value_slot = cursor.getString(0);
            }
        }

        return value_slot;
    }


    public String getSlotBooked(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Slot_Manager", new String[]{"slot_booked"}, "slot_day = ?",
                new String[]{date}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Expects a Slot_Manager row for the date. Only getSlotTotal handles a missing day.
        return cursor.getString(0);
    }

    public String getNotificationTotalCount(String type) {
        // "0" is returned when no root notification row matches the type, so callers can parse the
        // result without a null check.
        String count = "0";
        // Only the type is bound as an argument. The root flag is a fixed literal compared as the
        // text '1'. If several root rows match, only the first count is read.
        String selectQuery = "SELECT not_main_count FROM Notification_Main" +
                " WHERE not_main_sub_name = ?" + " AND " +
                "not_main_is_root = '" + "1" + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});

        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getString(0);
        }
        return count;
    }

    public List<String> getParentCategory(int value) {
        List<String> parentList = new ArrayList<>();
        // Index 0 is always this placeholder, so real categories start at index 1 and the list is
        // never empty.
        parentList.add("Select Category");
        SQLiteDatabase db = this.getWritableDatabase();
        // The int is bound as text; SQLite's type affinity decides how it compares with the stored
        // root_category.
        Cursor cursor = db.query("Parent_Category", new String[]{"category_name"}, "root_category=?",
                new String[]{String.valueOf(value)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                parentList.add(cursor.getString(cursor.getColumnIndex("category_name")));
            } while (cursor.moveToNext());
        }
        return parentList;
    }

    public List<String> getChildCategory(String parent) {
        List<String> childList = new ArrayList<>();
        // Index 0 is always this placeholder. Callers must expect one of three shapes: placeholder
        // only, placeholder plus a "key_id-" entry, or placeholder plus child names.
        childList.add("Select Role");
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("Parent_Category", new String[]{"category_server_id",
                "has_sub_level"}, "category_name = ?", new String[]{parent},
                null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        // has_sub_level is read as text. "0" means the parent has no selectable children, and "1"
        // means it lists them. Any other value leaves just the placeholder.
        if (cursor.getString(1).equals("0")) {
            Cursor cursor1 = db.query("Child_Category", new String[]{"category_server_id"},
                    "parent_category = ?", new String[]{cursor.getString(0)},
                    null, null, null, null);

            if (cursor1 != null)
                cursor1.moveToFirst();

            // The "key_id-" prefix marks this entry as a server id rather than a display name.
            // Only the first child row is taken, e.g. server id 42 becomes "key_id-42".
            childList.add("key_id-" + cursor1.getString(0));
        } else if (cursor.getString(1).equals("1")) {
            Cursor cursor2 = this.getWritableDatabase().query("Child_Category", new String[]{"category_name"},
                    "parent_category=?", new String[]{cursor.getString(0)},
                    null, null, null, null);
            if (cursor2.moveToFirst()) {
                do {
                    // Child names are added in the order SQLite returns them. No ORDER BY is
                    // given, so that order is not guaranteed.
                    childList.add(cursor2.getString(0));
                } while (cursor2.moveToNext());
            }
        }
        return childList;
    }

    public List<String> getCountryList() {
        List<String> countryList = new ArrayList<>();
        // Index 0 is this placeholder. Country names follow in unspecified order because the query
        // has no ORDER BY.
        countryList.add("Select Country");
        String selectQuery = "SELECT country_name FROM Country";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                countryList.add(cursor.getString(cursor.getColumnIndex("country_name")));
            } while (cursor.moveToNext());
        }
        return countryList;
    }

    public List<String> getStateList() {
        List<String> stateList = new ArrayList<>();
        // Index 0 is this placeholder. All states are returned; the query has no country filter.
        stateList.add("Select State");
        String selectQuery = "SELECT state_name FROM State";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                stateList.add(cursor.getString(cursor.getColumnIndex("state_name")));
            } while (cursor.moveToNext());
        }
        return stateList;
    }

    /**
     * Model getter names differ from column names, e.g. getTm_id goes to "tournament_id" and
     * getMatch_schedule_start_at goes to "match_start_at". getMatches must use the same pairs in
     * reverse.
     */
    public void addMatches(Model_DB_Match matches) {

        ContentValues values = new ContentValues();

        values.put("match_id", matches.getMatch_id());
        values.put("tournament_id", matches.getTm_id());
        values.put("tournament_name", matches.getTm_name());
        values.put("tm_rel", matches.getTm_rel());
        values.put("tm_opponent_id", matches.getTm_rel_opponent_id());
        values.put("tm_opponent_name", matches.getTm_rel_opponent_name());
        values.put("match_start_at", matches.getMatch_schedule_start_at());
        values.put("match_schedule_id", matches.getMatch_schedule_id());
        values.put("match_winner", matches.getMatch_winner());
        values.put("match_looser", matches.getMatch_looser());

        // SQLiteDatabase.insert returns -1 on failure instead of throwing. The return value is not
        // read here.
        getWritableDatabase().insert("tournament_match_table", null, values);
    }

    public List<Model_DB_Match> getMatches() {
        List<Model_DB_Match> list = new ArrayList<>();

        // Columns are read below by name, not position, so the column order of "*" does not
        // matter.
        String selectQuery = "Select * FROM tournament_match_table";

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);

        // An empty table gives an empty list. Unlike the profile getters, NULL columns are not
        // mapped to "", so match fields can be null.
        if (cursor.moveToFirst()) {
            do {
                Model_DB_Match match = new Model_DB_Match();
                match.setMatch_id(cursor.getString(cursor.getColumnIndex("match_id")));
                match.setTm_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
                match.setTm_name(cursor.getString(cursor.getColumnIndex("tournament_name")));
                match.setTm_rel(cursor.getString(cursor.getColumnIndex("tm_rel")));
                match.setTm_rel_opponent_id(cursor.getString(cursor.getColumnIndex("tm_opponent_id")));
                match.setTm_rel_opponent_name(cursor.getString(cursor.getColumnIndex("tm_opponent_name")));
                match.setMatch_schedule_start_at(cursor.getString(cursor.getColumnIndex("match_start_at")));
                match.setMatch_schedule_id(cursor.getString(cursor.getColumnIndex("match_schedule_id")));
                match.setMatch_winner(cursor.getString(cursor.getColumnIndex("match_winner")));
                match.setMatch_looser(cursor.getString(cursor.getColumnIndex("match_looser")));
                list.add(match);
            } while (cursor.moveToNext());
        }
        return list;
    }

}
