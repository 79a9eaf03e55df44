package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {


    public void addAttandanceToday(Model_DB_TodayAttn todayAttn) {
        ContentValues values = new ContentValues();
        values.put("period_id", todayAttn.getPeriod_id());
        values.put("period_name", todayAttn.getPeriod_name());
        values.put("subgroups", todayAttn.getSubgroup_name());
        values.put("date_from", todayAttn.getDateFrom());
        values.put("date_to", todayAttn.getDateTo());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_today_attandance_list", null, values);

}



    public List<Model_DB_TodayAttn> getTodayAttn(){
        List<Model_DB_TodayAttn> answer = new ArrayList<Model_DB_TodayAttn>();
        String selectQuery = "Select * FROM attendance_today_attandance_list";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_TodayAttn attn = new Model_DB_TodayAttn();
                attn.setPeriod_id(cursor.getString(cursor.getColumnIndex("period_id")));
                attn.setPeriod_name(cursor.getString(cursor.getColumnIndex("period_name")));
                attn.setSubgroup_name(cursor.getString(cursor.getColumnIndex("subgroups")));
                attn.setDateFrom(cursor.getString(cursor.getColumnIndex("date_from")));
                attn.setDateTo(cursor.getString(cursor.getColumnIndex("date_to")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addMyAttandance(Model_DB_MyAttn myAttn) {
        ContentValues values = new ContentValues();
        values.put("period_id", myAttn.getPeriod_id());
        values.put("attn_period_name", myAttn.getAttn_period_name());
        values.put("attn_date_from", myAttn.getAttn_date_from());
        values.put("attn_date_to", myAttn.getAttn_date_to());
        values.put("sport_name", myAttn.getSport_name());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_my_attendance_list", null, values);

}



    public List<Model_DB_MyAttn> getMyAttn(){
        List<Model_DB_MyAttn> answer = new ArrayList<Model_DB_MyAttn>();
        String selectQuery = "Select * FROM attendance_my_attendance_list";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_MyAttn attn = new Model_DB_MyAttn();
                attn.setPeriod_id(cursor.getString(cursor.getColumnIndex("period_id")));
                attn.setAttn_period_name(cursor.getString(cursor.getColumnIndex("attn_period_name")));
                attn.setAttn_date_from(cursor.getString(cursor.getColumnIndex("attn_date_from")));
                attn.setAttn_date_to(cursor.getString(cursor.getColumnIndex("attn_date_to")));
                attn.setSport_name(cursor.getString(cursor.getColumnIndex("sport_name")));
                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addMarkStuAttn(Model_DB_MarkStuAttn markStu) {
        ContentValues values = new ContentValues();
        values.put("student_id", markStu.getStuId());
        values.put("student_name", markStu.getStuName());
        values.put("student_grup", markStu.getSubGroup());
        values.put("scheduled_status", markStu.getAttnStatus());
        values.put("mark_status", markStu.getMarkStatus());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_mark_stu_attendance", null, values);
    }

    public List<Model_DB_MarkStuAttn> getMarkAttn(){
        List<Model_DB_MarkStuAttn> answer = new ArrayList<Model_DB_MarkStuAttn>();
        String selectQuery = "Select * FROM attendance_mark_stu_attendance";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_MarkStuAttn attn = new Model_DB_MarkStuAttn();
                attn.setStuId(cursor.getString(cursor.getColumnIndex("student_id")));
                attn.setStuName(cursor.getString(cursor.getColumnIndex("student_name")));
                attn.setSubGroup(cursor.getString(cursor.getColumnIndex("student_grup")));
                attn.setAttnStatus(cursor.getString(cursor.getColumnIndex("scheduled_status")));
                attn.setMarkStatus(cursor.getString(cursor.getColumnIndex("mark_status")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addManageStu(Model_DB_MngStudent mngStudent) {
        ContentValues values = new ContentValues();
        values.put("student_id", mngStudent.getStudentid());
        values.put("student_user_id", mngStudent.getStudent_userId());
        values.put("student_name", mngStudent.getStudentName());
        values.put("student_subgroup", mngStudent.getStudentSubgroup());
        values.put("student_subgroup_id", mngStudent.getStudentSubGrupId());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("attendance_manage_student", null, values);
    }

    public List<Model_DB_MngStudent> getMngAttn(){
        List<Model_DB_MngStudent> answer = new ArrayList<Model_DB_MngStudent>();
        String selectQuery = "Select * FROM attendance_manage_student";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_MngStudent attn = new Model_DB_MngStudent();
                attn.setStudentid(cursor.getString(cursor.getColumnIndex("student_id")));
                attn.setStudent_userId(cursor.getString(cursor.getColumnIndex("student_user_id")));
                attn.setStudentName(cursor.getString(cursor.getColumnIndex("student_name")));
                attn.setStudentSubgroup(cursor.getString(cursor.getColumnIndex("student_subgroup")));
                attn.setStudentSubGrupId(cursor.getString(cursor.getColumnIndex("student_subgroup_id")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }


    public void addMyAttnStatus(Model_DB_AttnStatus attnStatus) {
        ContentValues values = new ContentValues();
        values.put("start_date", attnStatus.getStartDate());
        values.put("attn_status", attnStatus.getAttnStatus());

        SQLiteDatabase db = this.getWritableDatabase();

        db.insert("attendance_my_attn_status", null, values);

    }

    public List<Model_DB_AttnStatus> getMyAttnStatus(){
        List<Model_DB_AttnStatus> answer = new ArrayList<Model_DB_AttnStatus>();
        String selectQuery = "Select * FROM attendance_my_attn_status";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                Model_DB_AttnStatus attn = new Model_DB_AttnStatus();
                attn.setStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
                attn.setAttnStatus(cursor.getString(cursor.getColumnIndex("attn_status")));

                answer.add(attn);
            }while (cursor.moveToNext());
        }
        return answer;
    }



    public void addNoticeSport(String sport_id, String sport_name){
        ContentValues values = new ContentValues();
        values.put("sport_id", sport_id);
        values.put("sport_view_name", sport_name);
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_sport", null, values);
    }

    public void addNoticeFollower(String folder_id, String folder_name){
        ContentValues values = new ContentValues();
        values.put("folder_id", folder_id);
        values.put("folder_name", folder_name);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_follower", null, values);
    }


    public void addNoticeOwn(String own_id, String own_view_name){
        ContentValues values = new ContentValues();
        values.put("own_id", own_id);
        values.put("own_view_name", own_view_name);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_own", null, values);
    }


    public void addNoticeVisibility(String visibility_view_name){
        ContentValues values = new ContentValues();
        values.put("own_view_name", visibility_view_name);
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("table_notice_visibility", null, values);
    }



    public Cursor getallnoticeSports(){
        String selectQuery = "SELECT * FROM table_notice_sport";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }

    public Cursor getallnoticeFollowers(){
        String selectQuery = "SELECT * FROM table_notice_follower";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }

    public Cursor getallnoticeOwn(){
        String selectQuery = "SELECT * FROM table_notice_own";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }

    public Cursor getallnoticeVisibility(){
        String selectQuery = "SELECT * FROM table_notice_visibility";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery,null);
    }



    public void addParentCategory(Model_DB_User_ParentCategory parent) {
        ContentValues values = new ContentValues();
        values.put("category_server_id", parent.getServerId());
        values.put("category_name", parent.getParentName());
        values.put("root_category", parent.getParentRoot());
        values.put("has_sub_level", parent.getSubLevel());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Parent_Category", null, values);
    }

    public void addChildCategory(Model_DB_User_ChildCategory child) {
        ContentValues values = new ContentValues();
        values.put("category_server_id", child.getServerId());
        values.put("category_name", child.getChildName());
        values.put("parent_category", child.getChildParent());
        values.put("has_sub_level", child.getSubLevel());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Child_Category", null, values);
    }


    public void addCountry(Model_DB_Country country) {
        ContentValues values = new ContentValues();
        values.put("country_server_id", country.getCountryServerId());
        values.put("country_name", country.getCountryName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Country", null, values);
    }


    public void addState(Model_DB_State state) {
        ContentValues values = new ContentValues();
        values.put("state_server_id", state.getStateServerId());
        values.put("state_name", state.getStateName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("State", null, values);
    }


    public void addCity(Model_DB_City city) {
        ContentValues values = new ContentValues();
        values.put("city_server_id", city.getCityServerId());
        values.put("city_name", city.getCityName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("City", null, values);
    }


    public void addAllCity(Model_DB_City city) {
        ContentValues values = new ContentValues();
        values.put("all_sports_server_id", city.getCityServerId());
        values.put("all_sports_name", city.getCityName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("All_City", null, values);
    }


    public void addAllSports(Model_DB_Sports sport) {
        ContentValues values = new ContentValues();
        values.put("all_sports_server_id", sport.getSportServerId());
        values.put("all_sports_name", sport.getSportName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("All_Sports", null, values);
    }


    public void addAllAthleticEvents(Model_DB_Athletics event) {
        ContentValues values = new ContentValues();
        values.put("all_athletic_event_id", event.getServerId());
        values.put("all_athletic_event_option_name", event.getOptionName());
        values.put("all_athletic_event_view_name", event.getViewName());
        values.put("all_athletic_event_men", event.getMen());
        values.put("all_athletic_event_women", event.getWomen());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("All_Athletic_Events", null, values);
    }


    public void addHeight(Model_DB_Height ht) {
        ContentValues values = new ContentValues();
        values.put("height_server_id", ht.getHeightServerId());
        values.put("height_name", ht.getHeightName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Height", null, values);
    }


    public void addWeight(Model_DB_Weight wt) {
        ContentValues values = new ContentValues();
        values.put("weight_server_id", wt.getWeightServerId());
        values.put("weight_name", wt.getWeightName());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Weight", null, values);
    }


    public void addItemsSelections(Model_DB_ItemsSelections item) {
        ContentValues values = new ContentValues();
        values.put("item_select_title", item.getTitle());
        values.put("item_select_id", item.getServerId());
        values.put("item_select_name", item.getName());
        values.put("item_select_flag", item.getSelectionFlag());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Items_Selections", null, values);
    }


    public void addInstituteGroups(Model_DB_InstitutionGroups group) {
        ContentValues values = new ContentValues();
        values.put("inst_super_group_id", group.getSuperGroupId());
        values.put("inst_group_id", group.getGroupId());
        values.put("inst_group_name", group.getGroupName());
        values.put("inst_group_child_count", group.getChildCount());
        values.put("inst_group_parent_id", group.getParentId());
        values.put("inst_group_level", group.getGroupLevel());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institution_Groups", null, values);
    }



    /** Add Certificate
     */
    public void addSportCertificate(Model_DB_SportCertificate sportCertificate) {
        ContentValues values = new ContentValues();


        values.put("id", sportCertificate.getId());
        values.put("server_id", sportCertificate.getServerId());
        values.put("certificate_name", sportCertificate.getCertificateName());
        values.put("issuing_authority", sportCertificate.getIssuingAuthority());
        values.put("certificate_year", sportCertificate.getCertificateYear());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("sport_certification", null, values);
        Log.e("Added","Succesfully");
    }



    public void addNoticeboard(Model_DB_Noticeboard asset) {
        ContentValues values = new ContentValues();

        values.put("id",asset.getId());
        values.put("server_id", asset.getServerId());
        values.put("notice_subject",asset.getNotice_subject());
        values.put("notice_details",asset.getNotice_details());
        values.put("notice_follower", asset.getNotice_followers());
        values.put("notice_sport", asset.getNotice_sport());
        values.put("notice_start_date", asset.getNotice_start_date());
        values.put("notice_expire_date",asset.getNotice_expire_date());
        values.put("notice_category", asset.getNotice_category());
        values.put("notice_visibility", asset.getNotice_visibility());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("notice_board", null, values);
    }



    public void addEventOrganizer(Model_DB_EVENTORGANIZER asset) {
        ContentValues values = new ContentValues();

        values.put("id",asset.getId());
        values.put("eo_name",asset.getEo_name());
        values.put("eo_email", asset.getEo_email());
        values.put("eo_contact", asset.getEo_contact());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("tournament_tournamentevent_organizer", null, values);
    }



    public void addTourVenues(Model_DB_TOUR_VENUES asset) {
        ContentValues values = new ContentValues();

        values.put("id",asset.getId());
        values.put("userid", asset.getServer_id());
        values.put("tv_name", asset.getNames());
        values.put("address", asset.getAddress());
        values.put("tv_contact",asset.getContact());
        values.put("tv_email",asset.getEmail());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("tournament_tourvenue", null, values);
    }



    public void addInstituteAssets(Model_DB_InstitutionAssets asset) {
        ContentValues values = new ContentValues();

        values.put("inst_asset_type", asset.getAssetType());
        values.put("inst_asset_parent", asset.getAssetParent());
        values.put("inst_asset_id", asset.getAssetId());
        values.put("inst_asset_user_type", asset.getAssetUserType());
        values.put("inst_asset_name", asset.getAssetName());
        values.put("inst_asset_gender", asset.getAssetGender());
        values.put("inst_asset_dob", asset.getAssetDob());
        values.put("inst_asset_image_url", asset.getAssetImage());
        values.put("inst_asset_location", asset.getAssetLoc());
        values.put("inst_asset_main_sport", asset.getAssetMainSport());
        values.put("inst_asset_other_sport", asset.getAssetOtherSport());
        values.put("inst_asset_status", asset.getAssetStatus());
        values.put("inst_asset_remarks", asset.getAssetRemarks());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institution_Assets", null, values);
    }


    public void addInstituteTrials(Model_DB_InstitutionTrials trial) {
        ContentValues values = new ContentValues();

        values.put("inst_trial_id", trial.getTrialId());
        values.put("inst_trial_name", trial.getTrialName());
        values.put("inst_trial_sport", trial.getTrialSport());
        values.put("inst_trial_level", trial.getTrialLevel());
        values.put("inst_trial_date_created", trial.getTrialDateCreated());
        values.put("inst_trial_date_start", trial.getTrialDateStart());
        values.put("inst_trial_date_end", trial.getTrialDateEnd());
        values.put("inst_trial_total_invited", trial.getTrialTotalInvited());
        values.put("inst_trial_total_accepted", trial.getTrialTotalAccepted());
        values.put("inst_trial_total_scheduled", trial.getTrialTotalScheduled());
        values.put("inst_trial_total_selected", trial.getTrialTotalSelected());
        values.put("inst_trial_total_rejected", trial.getTrialTotalRejected());
        values.put("inst_trial_total_waitlisted", trial.getTrialTotalWaitlisted());
        values.put("inst_trial_total_pending", trial.getTrialTotalPending());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institution_Trials", null, values);
    }



    public void addUser(Model_DB_UserProfile user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("basic_step", user.getBasicStep());
        values.put("user_server_id", user.getServerId());
        values.put("user_all_sport_id", user.getAllSportId());
        values.put("user_all_sport_temp_id", user.getAllSportTempId());
        values.put(" user_root_category_id", user.getRootId());
        values.put("user_parent_category_id", user.getParentId());
        values.put("user_child_category_id", user.getChildId());
        values.put(" user_root_category_name", user.getRootName());
        values.put("user_parent_category_name", user.getParentName());
        values.put("user_child_category_name", user.getChildName());
        values.put("user_level", user.getLevel());

        values.put("admin_user_name", user.getAdminName());
        values.put("user_email", user.getEmail());
        values.put("user_password", user.getPassword());

        values.putNull("profile_percentage");
        values.putNull("user_name");
        values.putNull("profil_pic");
        values.putNull("first_name");
        values.putNull("middle_name");
        values.putNull("last_name");
        values.putNull("nick_name");
        values.putNull("user_dob");
        values.putNull("user_gender");
        values.putNull("user_mobile");
        values.putNull("full_name");
        values.putNull("contact_number_1");
        values.putNull("user_location");
        values.putNull("user_city");
        values.putNull("user_state");
        values.putNull("user_country");
        values.putNull("user_pincode");
        values.putNull("user_player_type");
        values.putNull("user_player_year_pro");
        values.putNull("user_coach_location_pref");
        values.putNull("user_height");
        values.putNull("user_weight");
        values.putNull("user_experience");
        values.putNull("user_about");
        values.putNull("user_sports");
        values.putNull("user_main_sport");
        values.putNull("user_institute_type");
        values.putNull("user_institute_courses");
        values.putNull("user_student_number");
        values.putNull("user_institute_establishment_year");
        values.putNull("user_school");
        values.putNull("user_college");
        values.putNull("user_univ");
        values.putNull("user_cjob_title");
        values.putNull("user_cjob_org");
        values.putNull("user_cjob_appoint");
        values.putNull("user_pjob_title");
        values.putNull("user_pjob_org");
        values.putNull("user_pjob_appoint");
        values.putNull("user_pjob_till");
        values.putNull("user_fvrt_sport");
        values.putNull("user_fvrt_sport_prsn");
        values.putNull("user_num_match");
        values.putNull("user_hobby");
        values.putNull("user_embassy_country");
        values.putNull("user_sport_activity");
        values.putNull("user_clientele");
        values.putNull("user_specialization");
        values.putNull("user_num_event_organised");
        values.putNull("user_transport_facility");
        values.putNull("user_living_acomod");
        values.putNull("user_room_ac");
        values.putNull("user_room_non_ac");
        values.putNull("user_listed_under_id");
        values.putNull("user_listed_under_name");
        values.putNull("user_org_type");
        values.putNull("user_govt_body");
        values.putNull("user_parking_fac");
        values.putNull("user_parking_fac_mbr");



        db.insert("User_Profile", null, values);
    }


    public void addUserSports(Model_DB_IndividualSports sport) {
        ContentValues values = new ContentValues();
        values.put("sports_server_id", sport.getSportId());
        values.put("sports_name", sport.getSportName());
        values.put("sports_variant", sport.getSportVariant());
        values.put("sports_count", sport.getSportVarCount());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("User_Sports", null, values);
    }


    public void addUserSpec(String spec, String flag) {
        ContentValues values = new ContentValues();
        values.put("spec_name", spec);
        values.put("spec_flag", flag);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("User_Speciality", null, values);
    }


    public void addUserSportFacility(Model_DB_SportFacility fac) {
        ContentValues values = new ContentValues();
        values.put("facility_name", fac.getName());
        values.put("facility_variants", fac.getVariant());
        values.put("facility_counts", fac.getCount());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("Institute_Sport_Facility", null, values);
    }


    public void addConnection(Model_DB_Connectoins con) {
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
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("User_Connections", null, values);
    }

}
