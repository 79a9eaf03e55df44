package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_VirtualSportsClubFacility extends ActionBarActivity {

	
	/**
	 * Holds the most recently shown dialog. Each view method overwrites it without dismissing the
	 * previous one.
	 */
	AlertDialog dialog;
	/**
	 * Must be assigned before any view method runs, since every one of them queries it.
	 */
	DatabaseHandler db;
	
	/**
	 * All the single-count dialogs share one layout and use only its first key/value row.
	 */
	private void viewBilliardSnooker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// With a null root, the layout's own root layout parameters are not applied; the dialog
		// sizes the view itself.
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Billiard & Snooker Hall");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Tables");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Billiard"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}
	
	private void viewAerobic() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Aerobic Center");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Rooms");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Aerobic"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	private void viewThrowball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView key1, key2, value1, value2;
		LinearLayout view2;

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Throw Ball");
		key1 = (TextView) cric.findViewById(R.id.view_1_key);
		value1 = (TextView) cric.findViewById(R.id.view_1_value);
		key2 = (TextView) cric.findViewById(R.id.view_2_key);
		value2 = (TextView) cric.findViewById(R.id.view_2_value);
		view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// Each variant row fills one slot: "Indoor" goes to the first row and "Outdoor" to the
		// second. Any other variant is ignored, and a repeated variant overwrites the earlier one.
		// If the list is empty, both rows keep whatever the layout gives them.
		List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Throwball"));
	
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Courts");
				value1.setText(fc.getCount());
			}
			else if (fc.getVariant().equals("Outdoor")) {
				// The second row is made visible only when an "Outdoor" entry exists, so without
				// one it stays as the layout defines it.
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Courts");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewObstacle() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Obstacle Course");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Course");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Obstacle"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	private void viewGym() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView key1, key2, value1, value2;
		LinearLayout view2;

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Gym");
		key1 = (TextView) cric.findViewById(R.id.view_1_key);
		value1 = (TextView) cric.findViewById(R.id.view_1_value);
		key2 = (TextView) cric.findViewById(R.id.view_2_key);
		value2 = (TextView) cric.findViewById(R.id.view_2_value);
		view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// Same Indoor/Outdoor mapping as the throwball dialog; only the row labels and the lookup
		// key "Gym" differ.
		List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Gym"));
	
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Fitness Centers");
				value1.setText(fc.getCount());
			}
			else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Fitness Centers");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewYoga() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Yoga");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Labs");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Yoga"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	private void viewChess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Chess");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Boards");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Chess"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	/**
	 * The first entry is a label rather than a facility, and "Others" is kept last, with the rest
	 * in alphabetical order. The display names differ from the database keys used by the view
	 * methods ("Throw Ball" versus "Throwball"). "Gym" and "Gymnasium" are separate entries,
	 * matching the separate "gym" and "gymnasium" values of fac.
	 */
	private List<String> getSportFacilities() {
		List<String> val = new ArrayList<String>();
		val.add("Add Sport Facilities");
		val.add("Aerobic Center");
		val.add("Archery");
		val.add("Badminton Court");
		val.add("Basketball Court");
		val.add("Billiard & Snooker Hall");
		val.add("Chess");
		val.add("Cricket Ground");
		val.add("Football Ground");
		val.add("Gym");
		val.add("Gymnasium");
		val.add("Handball");
		val.add("Hockey Ground");
		val.add("Kabaddi Ground");
		val.add("Kho-Kho Ground");
		val.add("Lawn Bowl");
		val.add("Mini Golf Course");
		val.add("Obstacle Course");
		val.add("Pool Table");
		val.add("Shooting Range");
		val.add("Skating Floor");
		val.add("Softball");
		val.add("Squash Court");
		val.add("Swimming Pool");
		val.add("Table Tennis");
		val.add("Tennis Court");
		val.add("Throw Ball");
		val.add("Volleyball Court");
		val.add("Yoga");
		val.add("Others");		
		return val;
	}
	
	/**
	 * Wraps a single facility name as a list item.
	 */
	public static Model_Cmn_MultipleSelectList get(String val) {
		
		return new Model_Cmn_MultipleSelectList(val);
	}
	 /**
	  * Must be set before selectSportFacJSONFeed is called; it is read only there.
	  */
	 String facSelected;
	 /**
	  * Blocks on the network, so it must run off the main thread. Returns the body only on status
	  * 200. Any other status, or an I/O failure, yields an empty or partial string, which callers
	  * cannot tell apart from an empty body.
	  */
	 public String selectSportFacJSONFeed(String url) throws JSONException{
	     // posts the selected facility and returns the response body
	     StringBuilder builder = new StringBuilder();
	     HttpClient client = new DefaultHttpClient();
	     HttpPost httpGet = new HttpPost(url);
	     JSONObject json = new JSONObject();
	     try{
	         json.put("userId",UserHome.serverId);
	         json.put("spo_facility",facSelected);
	         JSONArray postjson=new JSONArray();
	         postjson.put(json);
	            
	         // The payload goes in a "json" header and in a "jsonpost" parameter holding a
	         // one-element array. If facSelected is null, put() drops it and only userId is sent.
	         httpGet.setHeader("json",json.toString());
	         httpGet.getParams().setParameter("jsonpost",postjson);
	         HttpResponse response = client.execute(httpGet);

	         StatusLine statusLine = response.getStatusLine();
	         int statusCode = statusLine.getStatusCode();
	         if(statusCode == 200){
	             HttpEntity entity = response.getEntity();
	             InputStream content = entity.getContent();
	             BufferedReader reader = new BufferedReader(new InputStreamReader(content));
	             String line;
	             // readLine() strips line terminators, so a multi-line body comes back joined with
	             // no separators.
	             while((line = reader.readLine()) != null){
	                 builder.append(line);
	             }
	             content.close();
	         } else {
	             Log.e(Home.class.toString(), "Failed to download file");
	         }
	     } catch (ClientProtocolException e){
	         e.printStackTrace();
	     } catch (IOException e){
	         e.printStackTrace();
	     }
	     return builder.toString();
	 }
	 
		/**
		 * Blocks on the network like selectSportFacJSONFeed and has the same return rules. The URL
		 * is Welcome.urlHead followed by map "uri".
		 */
		public String addFacilityJSONFeed(HashMap<String,String> map) throws JSONException, ParseException{
		     // posts the facility counts selected by map "fac" and returns the response body
		     StringBuilder builder = new StringBuilder();
		     HttpClient client = new DefaultHttpClient();
		     HttpPost httpGet = new HttpPost(Welcome.urlHead+ map.get("uri"));
		     JSONObject json = new JSONObject();
		     try{
		    		json.put("userId",UserHome.serverId);
		    		// "fac" must be present, or equals() throws a NullPointerException that is not
		    		// caught here. "no", or any value not listed below, sends only userId.
		    		if(!map.get("fac").equals("no")){
		    			// Short keys such as "count", "in" and "out" are reused across facilities,
		    			// so their meaning depends on "fac". For example, fac "swim" with in=2
		    			// sends swimming_indoor_pool=2. A missing key yields null, and org.json's
		    			// put() removes that field instead of sending it.
		    			if(map.get("fac").equals("cric")){
		    				json.put("cricket_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("tennis")){
		    				json.put("tennis_clay_court",map.get("clay")); 
		    				json.put("tennis_grass_court",map.get("grass")); 
		    				json.put("tennis_hard_court",map.get("hard")); 
		    				json.put("tennis_carpet_court",map.get("carpet")); 
		    				json.put("tennis_indoor_court",map.get("indoor")); 
		    				json.put("tennis_samller_court",map.get("small")); 
		    				json.put("tennis_synthetic_court",map.get("synth")); 
		    			}
		    			else if(map.get("fac").equals("basket")){
		    				json.put("basketball_indoor_court",map.get("in")); 
		    				json.put("basketball_outdoor_court",map.get("out")); 
		    			}
		    			else if(map.get("fac").equals("swim")){
		    				json.put("swimming_indoor_pool",map.get("in")); 
		    				json.put("swimming_outdoor_pool",map.get("out")); 
		    				json.put("swimming_children_pool",map.get("child")); 
		    			}
		    			else if(map.get("fac").equals("volleyIn")){
		    				json.put("volleyball_indoor_cemented_court",map.get("incement")); 
		    				json.put("volleyball_indoor_synthetic_court",map.get("insynth")); 
		    				json.put("volleyball_indoor_wooden_court",map.get("inwood")); 
		    			}
		    			else if(map.get("fac").equals("volleyOut")){
		    				json.put("volleyball_outdoor_cemented_court",map.get("outcement")); 
		    				json.put("volleyball_outdoor_concrete_court",map.get("outconc")); 
		    				json.put("volleyball_outdoor_acrylic_court",map.get("outacrylic")); 
		    				json.put("volleyball_outdoor_real_grass_court",map.get("outgrass")); 
		    				json.put("volleyball_outdoor_artifical_turf_court",map.get("outartific")); 
		    				json.put("volleyball_outdoor_flex_court",map.get("outflex")); 
		    				json.put("volleyball_outdoor_asphalt_surface_court",map.get("outasphalt")); 
		    			}
		    			else if(map.get("fac").equals("gymnasium")){
		    				json.put("gymnasium_ground",map.get("count"));
		    			}
		    			else if(map.get("fac").equals("foot")){
		    				 json.put("football_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("hockey")){
			       			  json.put("hockey_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("tt")){
		    				 json.put("table_tennis_hall",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("mg")){
		    				 json.put("mini_golf_course",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("squash")){
		    				 json.put("squash_court",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("pool")){
		    				 json.put("pool_table",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("kabaddi")){
		    				 json.put("kabaddi_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("kho")){
		    				 json.put("kho_kho_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("badmintonIn")){
		    				 json.put("badminton_indoor_wooden_court",map.get("inwood"));
		    				 json.put("badminton_indoor_synthetic_court",map.get("insynth")); 
		    				 json.put("badminton_indoor_cement_court",map.get("incement")); 
		    				 json.put("badminton_indoor_pvc_court",map.get("inpvc"));  
		    				 json.put("badminton_indoor_acrylic_court",map.get("inacrylic")); 
		    			}
		    			else if(map.get("fac").equals("badmintonOut")){
		    				 json.put("badminton_outdoor_synthetic_court",map.get("outsynth")); 
		    				 json.put("badminton_outdoor_cement_court",map.get("outcement")); 
		    				 json.put("badminton_outdoor_pvc_court",map.get("outpvc")); 
		    				 json.put("badminton_outdoor_acrylic_court",map.get("outacrylic")); 
		    				 json.put("badminton_outdoor_clay_court",map.get("outclay")); 
		    				 json.put("badminton_outdoor_grass_court",map.get("outgrass")); 
		    			}
		    			else if(map.get("fac").equals("skating")){
		    				 json.put("skating_floor_wooden",map.get("wood")); 
		    				 json.put("skating_floor_concrete",map.get("conc")); 
		    				 json.put("skating_floor_asphalt",map.get("asphalt")); 
		    				 json.put("skating_floor_synthetic",map.get("synth")); 
		    			}
		    			else if(map.get("fac").equals("softball")){
		    				 json.put("soft_balls_grass",map.get("grass")); 
		    				 json.put("soft_balls_artificial",map.get("artificial")); 
		    			}
		    			else if(map.get("fac").equals("lawnball")){
		    				 json.put("lawn_balls_manicured",map.get("manicured"));  
		    				 json.put("lawn_balls_artificial",map.get("synth")); 
		    			}
		    			else if(map.get("fac").equals("handball")){
		    				 json.put("hand_balls_grass",map.get("grass"));  
		    				 json.put("hand_balls_wooden",map.get("wood"));  
		    				 json.put("hand_balls_synthetic",map.get("synth"));  
		    				 json.put("hand_balls_concrete",map.get("conc")); 
		    			}
		    			else if(map.get("fac").equals("archery")){
		    				 json.put("archery_indoor",map.get("indoor"));  
		    				 json.put("archery_outdoor",map.get("outdoor")); 
		    			}
		    			else if(map.get("fac").equals("pistol")){
		    				 json.put("pistol_shooting_range_indoor",map.get("indoor"));
		    				 json.put("pistol_shooting_range_outdoor",map.get("outdoor"));  	
		    			}
		    			else if(map.get("fac").equals("others")){
		    				 json.put("others_text",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("billiard")){
		    				 json.put("billiard_snooker_table",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("aerobic")){
		    				 json.put("aerobic_center_room",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("throwball")){
		    				 json.put("throwball_indoor",map.get("indoor"));  	
		    				 json.put("throwball_outdoor",map.get("outdoor"));  	
		    			}
		    			else if(map.get("fac").equals("obstacle")){
		    				 json.put("no_of_obstacle_course",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("gym")){
		    				 json.put("gym_indoor",map.get("indoor"));  	
		    				 json.put("gym_outdoor",map.get("outdoor"));  	
		    			}
		    			else if(map.get("fac").equals("yoga")){
		    				 json.put("yoga_lab",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("chess")){
		    				 json.put("chess_board",map.get("count"));  	
		    			}
		    		}
		    		JSONArray postjson=new JSONArray();
			        postjson.put(json);
			        Log.e("Json Sprot Club",""+json.toString()); 
			        // The same object is sent twice: as a "json" header, and wrapped in a
			        // one-element array as the "jsonpost" request parameter.
			        httpGet.setHeader("json",json.toString());
			        httpGet.getParams().setParameter("jsonpost",postjson);
					HttpResponse response = client.execute(httpGet);
			
			            StatusLine statusLine = response.getStatusLine();
			            int statusCode = statusLine.getStatusCode();
			            if(statusCode == 200){
			                HttpEntity entity = response.getEntity();
			                InputStream content = entity.getContent();
			                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
			                String line;
			                while((line = reader.readLine()) != null){
			                    builder.append(line);
			                }
			                content.close();
			            } else {
			                Log.e(Home.class.toString(), "Failed to download file");
			            }
		           
		         } catch (ClientProtocolException e){
		             e.printStackTrace();
		         } catch (IOException e){
		             e.printStackTrace();
		         }
		     return builder.toString();
		 }
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, and the event is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Must be assigned before any view method runs, since each one inflates its layout through it.
	 */
	LayoutInflater inflater;
}
