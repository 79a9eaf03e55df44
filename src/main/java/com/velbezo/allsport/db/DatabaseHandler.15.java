package com.velbezo.allsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Each getter runs one query and copies every row into a new list. An empty table gives an empty
 * list, or a list holding only the placeholder entry where one is added first.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	public List<String> getCityList(){

		List<String> cityList = new ArrayList<String>();
		// The placeholder sits at index 0, so database rows start at index 1 for any spinner built
		// from this list.
		cityList.add("Select City");
		String selectQuery = "SELECT city_name FROM City";

		// SQLiteOpenHelper creates or upgrades the database on the first call, so this can run
		// schema code before the query.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// moveToFirst returns false on an empty result. That guard keeps the do-while body from
		// reading a row that isn't there.
		if (cursor.moveToFirst()) {
			do {
				String city_name = cursor.getString(cursor.getColumnIndex("city_name"));
				cityList.add(city_name);
			} while (cursor.moveToNext());
		}
		return cityList;
	}
	// Get AllCity List
	public List<String> getAllCityList(){
		// Unlike getCityList, no placeholder is added, so index 0 is the first row.
		List<String> cityList = new ArrayList<String>();
		String selectQuery = "SELECT all_sports_name FROM All_City";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String city_name = cursor.getString(cursor.getColumnIndex("all_sports_name"));
				cityList.add(city_name);
			} while (cursor.moveToNext());
		}
		return cityList;
	}

	// get the list of all sports in the All_Sports table
	public List<String> getAllSportList(){

		List<String> sportList = new ArrayList<String>();
		// Placeholder at index 0; sports from the table start at index 1.
		sportList.add("Select Sport");
		String selectQuery = "SELECT all_sports_name FROM All_Sports";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String sport_name = cursor.getString(cursor.getColumnIndex("all_sports_name"));
				sportList.add(sport_name);
			} while (cursor.moveToNext());
		}
		return sportList;
	}

	// get the list of all athletic events by gender (1 = men, 2 = women)

	public List<String> getAllAthleticEventList(int gender){

		List<String> eventList = new ArrayList<String>();
		String selectQuery = null;
		// Only gender 1 and 2 set a query. Each reads a different flag column, which is compared
		// to the text '1'.
		if(gender==1) {
			 selectQuery = "SELECT all_athletic_event_view_name FROM All_Athletic_Events WHERE all_athletic_event_men = '1'";
		}else if(gender==2)
		{
			 selectQuery = "SELECT all_athletic_event_view_name FROM All_Athletic_Events WHERE all_athletic_event_women = '1'";
		}

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String sport_name = cursor.getString(cursor.getColumnIndex("all_athletic_event_view_name"));
				eventList.add(sport_name);
			} while (cursor.moveToNext());
		}
		return eventList;
	}



	// get the heightList
	public List<String> getHeightList(){

		List<String> heightList = new ArrayList<String>();
		// Placeholder at index 0; heights from the table start at index 1.
		heightList.add("Select Height");
		String selectQuery = "SELECT height_name FROM Height";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String height_name = cursor.getString(cursor.getColumnIndex("height_name"));
				heightList.add(height_name);
			} while (cursor.moveToNext());
		}
		return heightList;
	}

	// get the Weight
	public List<String> getWeightList(){

		List<String> weightList = new ArrayList<String>();
		// Placeholder at index 0; weights from the table start at index 1.
		weightList.add("Select Weight");
		String selectQuery = "SELECT weight_name FROM Weight";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				String weight_name = cursor.getString(cursor.getColumnIndex("weight_name"));
				weightList.add(weight_name);
			} while (cursor.moveToNext());
		}
		return weightList;
	}

	// get the items in the selection for the given title
	public List<String> getItemsSelectionsList(String title){

		List<String> list = new ArrayList<String>();
		String selectQuery = "SELECT item_select_name FROM Items_Selections WHERE item_select_title = ? ORDER BY item_select_name ASC" ;

		SQLiteDatabase db = this.getWritableDatabase();
		// String.valueOf turns a null title into the text "null", so a null argument matches rows
		// titled "null" rather than binding SQL NULL.
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(title)});
		if (cursor.moveToFirst()) {
			do {
				String select_name = cursor.getString(cursor.getColumnIndex("item_select_name"));
				list.add(select_name);
			} while (cursor.moveToNext());
		}
		return list;
	}

	// Get the selected sports
	public List<Model_DB_IndividualSports> getAllAddedSports(int id){
		List<Model_DB_IndividualSports> spList=new ArrayList<Model_DB_IndividualSports>();
		// DISTINCT applies to the (server id, name) pair. One sport name stored with two server
		// ids therefore appears twice.
		String selectQuery="SELECT DISTINCT sports_server_id, sports_name FROM User_Sports ORDER BY sports_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_IndividualSports individualSports=new Model_DB_IndividualSports();
				individualSports.setSportId(cursor.getString(0));
				individualSports.setSportName(cursor.getString(1));
				spList.add(individualSports);
			}while (cursor.moveToNext());
		}
		return spList;
	}

	// get the added sports variants and counts
	public List<Model_DB_IndividualSports> getAddedSportDetails(String sport_name){
		List<Model_DB_IndividualSports> sportList=new ArrayList<Model_DB_IndividualSports>();
		// User_Sports holds one row per variant, so a sport yields one entry per variant with its
		// count.
		String selectQuery="SELECT sports_variant, sports_count FROM User_Sports WHERE (sports_name = ?)";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(sport_name)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_IndividualSports individualSports=new Model_DB_IndividualSports();
				individualSports.setSportVariant(cursor.getString(0));
				individualSports.setSportVarCount(cursor.getString(1));
				sportList.add(individualSports);
			}while (cursor.moveToNext());
		}
		return sportList;
	}




	/** Add the tournament to DB
	 * @param t_main
	 */
	public void addTournament(Model_DB_Tournament_Main t_main){
		ContentValues values = new ContentValues();
		// Keys must match the column names of tournament_tournament_table exactly.
		// getAllTournamentMain reads the same names. tournament_server_id, eo_id and venues_id are
		// written here but not read back there.
		values.put("tournament_id", t_main.getT_id());
		values.put("event_id", t_main.getEvent_id());
		values.put("tournament_server_id", t_main.getServerId());
		values.put("tournament_name", t_main.gettName());
		values.put("tournament_sport_id", t_main.gettSportIdRef());
		values.put("tournament_sport_name", t_main.gettSportName());
		values.put("tournament_type", t_main.gettType());
		values.put("tournament_format", t_main.gettFormat());
		values.put("tournament_status", t_main.gettStatus());
		values.put("tournament_owner", t_main.gettOwner());
		values.put("tournament_created_by", t_main.gettCreator());
		values.put("tournament_category", t_main.gettCategory());
		values.put("tournament_main_format", t_main.gettMainFormat());
		values.put("tournament_child_format", t_main.gettChildFormat());
		values.put("gender", t_main.getTgender());
		values.put("eo", t_main.getEvent_eo());
		values.put("eo_id", t_main.getEvent_eoid());
		values.put("venues_id", t_main.getEvent_venueid());
		values.put("venues", t_main.getEvent_venue());
		values.put("max_teams", t_main.getMax_teams());
		values.put("tournament_gametype", t_main.getTGame_type());
		// Inserting Row
		SQLiteDatabase db = this.getWritableDatabase();
		// insert reports failure by returning -1 rather than throwing, so the log line below runs
		// either way.
		db.insert("tournament_tournament_table", null, values);
		Log.e("Tournament Added"," Successfully"+t_main.getServerId()+t_main.getTgender()+t_main.getEvent_eo()+t_main.getEvent_venue()+t_main.getTGame_type());
	}

	/**
	 * @return Get all the tournaments in array list
	 */
	public List<Model_DB_Tournament_Main> getAllTournamentMain(){
		List<Model_DB_Tournament_Main> tourList = new ArrayList<Model_DB_Tournament_Main>();
		// Columns are read by name, so the table's column order does not matter. A missing column
		// makes getColumnIndex return -1, and getString then throws.
		String selectQuery = "SELECT * FROM tournament_tournament_table";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Model_DB_Tournament_Main tournaments = new Model_DB_Tournament_Main();
				tournaments.setT_id(cursor.getString(cursor.getColumnIndex("tournament_id")));
				tournaments.setEvent_id(cursor.getString(cursor.getColumnIndex("event_id")));
				tournaments.settName(cursor.getString(cursor.getColumnIndex("tournament_name")));
				tournaments.settSportIdRef(cursor.getString(cursor.getColumnIndex("tournament_sport_id")));
				tournaments.settSportName(cursor.getString(cursor.getColumnIndex("tournament_sport_name")));
				tournaments.settType(cursor.getString(cursor.getColumnIndex("tournament_type")));
				tournaments.settFormat(cursor.getString(cursor.getColumnIndex("tournament_format")));
				tournaments.settStatus(cursor.getString(cursor.getColumnIndex("tournament_status")));
				tournaments.settOwner(cursor.getString(cursor.getColumnIndex("tournament_owner")));
				tournaments.settCreator(cursor.getString(cursor.getColumnIndex("tournament_created_by")));
				tournaments.settCategory(cursor.getString(cursor.getColumnIndex("tournament_category")));
				tournaments.settMainFormat(cursor.getString(cursor.getColumnIndex("tournament_main_format")));
				tournaments.settChildFormat(cursor.getString(cursor.getColumnIndex("tournament_child_format")));

				tournaments.setEvent_eo(cursor.getString(cursor.getColumnIndex("eo")));
				tournaments.setEvent_venue(cursor.getString(cursor.getColumnIndex("venues")));
				tournaments.setTgender(cursor.getString(cursor.getColumnIndex("gender")));
				// max_teams is read back as text, whatever type it was stored with.
				tournaments.setMax_teams((cursor.getString(cursor.getColumnIndex("max_teams"))));
				tournaments.setTGame_Type(cursor.getString(cursor.getColumnIndex("tournament_gametype")));

				tourList.add(tournaments);
			} while (cursor.moveToNext());
		}

		return tourList;
	}




	/**
	 * @param speci_flag
	 * @return get all the aop list by specialisation flag
	 */
	public List<String> getSpecAopList(String speci_flag){
		List<String> aopList = new ArrayList<String>();
		String selectQuery = "SELECT spec_name FROM User_Speciality WHERE (spec_flag = ?)";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(speci_flag)});
		if (cursor.moveToFirst()) {
			do {
				String aop_name = cursor.getString(0);
				aopList.add(aop_name);
			} while (cursor.moveToNext());
		}
		return aopList;
	}

	/**
	 * @return get the list of sport facilities.
	 */
	public List<String> getAllAddedSportfacility(){
		List<String> spFacility=new ArrayList<String>();
		// DISTINCT collapses the per-variant rows to one entry per facility name.
		String selectQuery="SELECT DISTINCT facility_name FROM Institute_Sport_Facility ORDER BY facility_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				String facility_name=cursor.getString(0);
				spFacility.add(facility_name);
			}while (cursor.moveToNext());
		}
		return spFacility;
	}
	/**
	 * @return get the club sport facilities (names not starting with "Other").
	 */
	public List<String> getAllAddedClubSportfacility(){
		List<String> spFacility=new ArrayList<String>();
		// In LIKE, '_' matches exactly one character, so 'Other_%' matches names that begin with
		// "Other" and have at least one more character. A name of just "Other" does not match, so
		// it lands in this list. SQLite's LIKE ignores ASCII case by default.
		String selectQuery="SELECT DISTINCT facility_name FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%' ORDER BY facility_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				String facility_name=cursor.getString(0);
				spFacility.add(facility_name);
			}while (cursor.moveToNext());
		}
		return spFacility;
	}
	/**
	 * @return get the other sport facilities.
	 */
	public List<String> getAllAddedfacility(){
		List<String> spFacility=new ArrayList<String>();
		// This is the complement of getAllAddedClubSportfacility. A non-null name appears in
		// exactly one of the two lists. A NULL facility_name makes LIKE yield NULL, so it appears
		// in neither, though getAllAddedSportfacility still returns it.
		String selectQuery="SELECT DISTINCT facility_name FROM Institute_Sport_Facility WHERE facility_name LIKE 'Other_%' ORDER BY facility_name ASC";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				String facility_name=cursor.getString(0);
				spFacility.add(facility_name);
			}while (cursor.moveToNext());
		}
		return spFacility;
	}
	/**
	 * @return get the count and variant of the sport facility
	 */
	public List<Model_DB_SportFacility> getVariantFacility(String fac){
		List<Model_DB_SportFacility> varFacility=new ArrayList<Model_DB_SportFacility>();
		// One entry per variant row of this facility. A facility without variants still yields its
		// single row, with whatever variant value it has.
		String selectQuery="SELECT facility_variants, facility_counts FROM Institute_Sport_Facility WHERE (facility_name = ?)";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(fac)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_SportFacility sportFacility=new Model_DB_SportFacility();
				sportFacility.setVariant(cursor.getString(0));
				sportFacility.setCount(cursor.getString(1));
				varFacility.add(sportFacility);
				Log.e("values of Cursor",cursor.getString(0)+cursor.getString(1));
			}while (cursor.moveToNext());
		}
		// The cursor is closed here, so every value must already be copied into the list before
		// this line.
		cursor.close();
		Log.e("Value of the String",varFacility.toString());
		return varFacility;
	}
	// get the count of the non variant sport facility
	public String getNonVariantFacility(String fac){

		// Returned unchanged when the facility has no row.
		String nonVarFacility="";
		String selectQuery="SELECT facility_counts FROM Institute_Sport_Facility WHERE (facility_name = ?)";

		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(fac)});
		if(cursor.moveToFirst()){
			do{
				String sportFacility=cursor.getString(0);
				// Every row overwrites the previous one, so the count of the last matching row
				// wins. If no row matches, the result stays "".
				nonVarFacility=sportFacility;

			}while (cursor.moveToNext());
		}
		return nonVarFacility;
	}
	// get the items in the selection where flag is selected
	public List<String> getItemsSelected(String title){

		List<String> selectList = new ArrayList<String>();
		// Only rows whose flag equals the text '1' are returned, sorted by name.
		String selectQuery = "SELECT item_select_name FROM Items_Selections WHERE item_select_title = ? AND item_select_flag = '1' ORDER BY item_select_name ASC" ;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(title)});
		if (cursor.moveToFirst()) {
			do {
				String select_name = cursor.getString(cursor.getColumnIndex("item_select_name"));
				selectList.add(select_name);
			} while (cursor.moveToNext());
		}
		return selectList;
	}
	// return all the institutions groups based on the level
	public List<Model_DB_InstitutionGroups> getAllInstituteGroups(String level){
		List<Model_DB_InstitutionGroups> allGroups = new ArrayList<Model_DB_InstitutionGroups>();
		String selectQuery="SELECT * FROM Institution_Groups WHERE inst_group_level = ?";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(level)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_InstitutionGroups groups=new Model_DB_InstitutionGroups();
				// Columns are read by position from SELECT *, so this depends on the table's
				// column order: id, super group, group id, name, child count, parent, level.
				// parseInt throws NumberFormatException if column 0 is NULL or not numeric.
				groups.setId(Integer.parseInt(cursor.getString(0)));
				groups.setSuperGroupId(cursor.getString(1));
				groups.setGroupId(cursor.getString(2));
				groups.setGroupName(cursor.getString(3));
				groups.setChildCount(cursor.getString(4));
				groups.setParentId(cursor.getString(5));
				groups.setGroupLevel(cursor.getString(6));
				allGroups.add(groups);
			}while (cursor.moveToNext());
		}
		return allGroups;
	}

	// get all institute sub groups based on level and parent id
	public List<Model_DB_InstitutionGroups> getAllInstituteSubGroups(String parentId, String level){
		List<Model_DB_InstitutionGroups> allSubGroups = new ArrayList<Model_DB_InstitutionGroups>();
		// Both the parent id and the level must match. A parent's children at other levels are
		// left out.
		String selectQuery="SELECT * FROM Institution_Groups WHERE inst_group_parent_id = ? AND inst_group_level = ?";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(parentId), String.valueOf(level)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_InstitutionGroups subGroups=new Model_DB_InstitutionGroups();
				subGroups.setId(Integer.parseInt(cursor.getString(0)));
				subGroups.setSuperGroupId(cursor.getString(1));
				subGroups.setGroupId(cursor.getString(2));
				subGroups.setGroupName(cursor.getString(3));
				subGroups.setChildCount(cursor.getString(4));
				subGroups.setParentId(cursor.getString(5));
				subGroups.setGroupLevel(cursor.getString(6));
				allSubGroups.add(subGroups);
			}while (cursor.moveToNext());
		}
		return allSubGroups;
	}

	/**
	 * @param levelId
	 * @return get all the assets based on asset type and parent
	 */
	public List<Model_DB_InstitutionAssets> getAllInstituteAssets(String levelId, String parent){
		List<Model_DB_InstitutionAssets> instituteAssets=new ArrayList<Model_DB_InstitutionAssets>();
		// levelId is matched against inst_asset_type, and parent against inst_asset_parent.
		String selectQuery="SELECT * FROM Institution_Assets WHERE inst_asset_type = ? AND inst_asset_parent = ?";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,new String[]{String.valueOf(levelId), String.valueOf(parent)});
		if(cursor.moveToFirst()){
			do{
				Model_DB_InstitutionAssets instAssets=new Model_DB_InstitutionAssets();
				// Positional read of 14 columns from SELECT *. Adding or reordering a column in
				// Institution_Assets shifts every setter below.
				instAssets.setId(Integer.parseInt(cursor.getString(0)));
				instAssets.setAssetType(cursor.getString(1));
				instAssets.setAssetParent(cursor.getString(2));
				instAssets.setAssetId(cursor.getString(3));
				instAssets.setAssetUserType(cursor.getString(4));
				instAssets.setAssetName(cursor.getString(5));
				instAssets.setAssetGender(cursor.getString(6));
				instAssets.setAssetDob(cursor.getString(7));
				instAssets.setAssetImage(cursor.getString(8));
				instAssets.setAssetLoc(cursor.getString(9));
				instAssets.setAssetMainSport(cursor.getString(10));
				instAssets.setAssetOtherSport(cursor.getString(11));
				instAssets.setAssetStatus(cursor.getString(12));
				instAssets.setAssetRemarks(cursor.getString(13));
				instituteAssets.add(instAssets);
			}while (cursor.moveToNext());
		}
		return instituteAssets;
	}
	/**
	 * @return get all the sport certification details.
	 */
	public List<Model_DB_SportCertificate> getAllSportCertificate(){
		List<Model_DB_SportCertificate> certificateList=new ArrayList<Model_DB_SportCertificate>();
		String selectQuery="SELECT * FROM sport_certification";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
             Model_DB_SportCertificate cert=new Model_DB_SportCertificate();
				// Columns are read by name here, so column order does not matter. The id column
				// must still parse as an int.
				cert.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
				cert.setIssuingAuthority(cursor.getString(cursor.getColumnIndex("issuing_authority")));
				cert.setCertificateName(cursor.getString(cursor.getColumnIndex("certificate_name")));
				cert.setCertificateYear(cursor.getString(cursor.getColumnIndex("certificate_year")));
				certificateList.add(cert);
			}while (cursor.moveToNext());
		}
		return certificateList;
	}
	/**
	 * @return get all the notice board entries.
	 */
	public List<Model_DB_Noticeboard> getAllNoticeBoard(){
		List<Model_DB_Noticeboard> noticeList=new ArrayList<Model_DB_Noticeboard>();
		String selectQuery="SELECT * FROM notice_board";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_Noticeboard cert=new Model_DB_Noticeboard();
				cert.setId(cursor.getString(cursor.getColumnIndex("id")));
				cert.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
				cert.setNotice_subject(cursor.getString(cursor.getColumnIndex("notice_subject")));
				cert.setNotice_details(cursor.getString(cursor.getColumnIndex("notice_details")));
				cert.setNotice_followers(cursor.getString(cursor.getColumnIndex("notice_follower")));
				cert.setNotice_sport(cursor.getString(cursor.getColumnIndex("notice_sport")));
				cert.setNotice_start_date(cursor.getString(cursor.getColumnIndex("notice_start_date")));
				cert.setNotice_expire_date(cursor.getString(cursor.getColumnIndex("notice_expire_date")));
				cert.setNotice_category(cursor.getString(cursor.getColumnIndex("notice_category")));
				cert.setNotice_visibility(cursor.getString(cursor.getColumnIndex("notice_visibility")));
				noticeList.add(cert);
			}while (cursor.moveToNext());
		}
		return noticeList;
	}

	public List<Model_DB_EVENTORGANIZER> getAllEventOrganizer(){
		List<Model_DB_EVENTORGANIZER> eventList=new ArrayList<Model_DB_EVENTORGANIZER>();
		String selectQuery="SELECT * FROM tournament_tournamentevent_organizer";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_EVENTORGANIZER eventorganizer=new Model_DB_EVENTORGANIZER();
				eventorganizer.setId(cursor.getString(cursor.getColumnIndex("id")));
				// The organizer's server id is taken from the userid column.
				eventorganizer.setServerid(cursor.getString(cursor.getColumnIndex("userid")));
				eventorganizer.setEo_name(cursor.getString(cursor.getColumnIndex("eo_name")));
				eventorganizer.setEo_email(cursor.getString(cursor.getColumnIndex("eo_email")));
				eventorganizer.setEo_contact(cursor.getString(cursor.getColumnIndex("eo_contact")));
				eventList.add(eventorganizer);
			}while (cursor.moveToNext());
		}
		return eventList;
	}

	public List<Model_DB_TOUR_VENUES> getAlltourVenues(){
		List<Model_DB_TOUR_VENUES> evenList=new ArrayList<Model_DB_TOUR_VENUES>();
		String selectQuery="SELECT * FROM tournament_tourvenue";
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(selectQuery,null);
		if(cursor.moveToFirst()){
			do{
				Model_DB_TOUR_VENUES envorganizer=new Model_DB_TOUR_VENUES();
				envorganizer.setId(cursor.getString(cursor.getColumnIndex("id")));
				// The venue's server id is taken from the userid column.
				envorganizer.setServer_id(cursor.getString(cursor.getColumnIndex("userid")));
				envorganizer.setNames(cursor.getString(cursor.getColumnIndex("tv_name")));
				envorganizer.setAddress(cursor.getString(cursor.getColumnIndex("address")));
				envorganizer.setContact(cursor.getString(cursor.getColumnIndex("tv_contact")));
				envorganizer.setEmail(cursor.getString(cursor.getColumnIndex("tv_email")));
				evenList.add(envorganizer);
			}while (cursor.moveToNext());
		}
		return evenList;
	}

}
