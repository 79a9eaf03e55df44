package com.velbezo.allsport.sub;
import android.app.AlertDialog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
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
import java.util.Iterator;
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

/**
 * Activity that shows a club's sport facility counts from the local database in dialogs and posts
 * facility data to the server. The fields inflater and db must be assigned before any view method
 * runs.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {

	LayoutInflater inflater;
	AlertDialog dialog;
	String facSelected;
	DatabaseHandler db;
	
	/**
	 * Wraps one string in a new Model_Cmn_MultipleSelectList for each call.
	 */
	public static Model_Cmn_MultipleSelectList get(String string) {
        return new Model_Cmn_MultipleSelectList(string);
    }

	private void viewGym() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Inflating with a null parent means the root's layout parameters from the XML are not
		// applied. The dialog sizes the view instead.
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Gym");

		TextView key1_tv = (TextView) cric.findViewById(R.id.view_1_key), value1_tv = (TextView) cric
				.findViewById(R.id.view_1_value), key2_tv = (TextView) cric
				.findViewById(R.id.view_2_key), value2_tv = (TextView) cric
				.findViewById(R.id.view_2_value);
		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// Every entry returned for "Gym" is checked. An "Indoor" entry fills row 1, an "Outdoor"
		// entry fills row 2 and makes it visible, and any other variant is ignored. If two entries
		// share a variant, the last one wins.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Gym"));
		Model_DB_SportFacility fc;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			fc = (Model_DB_SportFacility) iterator.next();
			// Without an Indoor entry, row 1 keeps whatever text the layout gives it.
			if (fc.getVariant().equals("Indoor")) {
				key1_tv.setText("Indoor Fitness Centers");
				value1_tv.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2_tv.setText("Outdoor Fitness Centers");
				value2_tv.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		// Each dialog replaces the one held in the field. Only the most recently shown dialog
		// stays referenced.
		dialog = builder.create();
		dialog.show();
	}

	private void viewOthers() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Others");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("Other Facilities");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		// The "others" facility is stored under the key "Xtra".
		value1_tv.setText(db.getNonVariantFacility("Xtra"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewAerobic() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title))
				.setText("Aerobic Center");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Rooms");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Aerobic"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewObstacle() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title))
				.setText("Obstacle Course");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("No. Of Course");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Obstacle"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewBilliardSnooker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title))
				.setText("Billiard & Snooker Hall");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("No. Of Tables");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Billiard"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewThrowball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Throw Ball");

		TextView key1_tv = (TextView) cric.findViewById(R.id.view_1_key), value1_tv = (TextView) cric
				.findViewById(R.id.view_1_value), key2_tv = (TextView) cric
				.findViewById(R.id.view_2_key), value2_tv = (TextView) cric
				.findViewById(R.id.view_2_value);
		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// The database key is "Throwball", not the display label "Throw Ball". Lookups must use
		// the stored name.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Throwball"));
		Model_DB_SportFacility fc;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			fc = (Model_DB_SportFacility) iterator.next();
			if (fc.getVariant().equals("Indoor")) {
				key1_tv.setText("Indoor Courts");
				value1_tv.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2_tv.setText("Outdoor Courts");
				value2_tv.setText(fc.getCount());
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

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Yoga"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewChess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Chess");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("No. Of Boards");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Chess"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Builds a new list on each call. Index 0 is the prompt entry "Add Sport Facilities", so real
	 * facilities start at index 1 in the order listed. "Gym" and "Gymnasium" are separate entries.
	 */
	private List<String> getSportFacilities() {
		List<String> list = new ArrayList<String>();

		list.add("Add Sport Facilities");
		list.add("Aerobic Center");
		list.add("Archery");
		list.add("Badminton Court");
		list.add("Basketball Court");
		list.add("Billiard & Snooker Hall");
		list.add("Chess");
		list.add("Cricket Ground");
		list.add("Football Ground");
		list.add("Gym");
		list.add("Gymnasium");
		list.add("Handball");
		list.add("Hockey Ground");
		list.add("Kabaddi Ground");
		list.add("Kho-Kho Ground");
		list.add("Lawn Bowl");
		list.add("Mini Golf Course");
		list.add("Obstacle Course");
		list.add("Pool Table");
		list.add("Shooting Range");
		list.add("Skating Floor");
		list.add("Softball");
		list.add("Squash Court");
		list.add("Swimming Pool");
		list.add("Table Tennis");
		list.add("Tennis Court");
		list.add("Throw Ball");
		list.add("Volleyball Court");
		list.add("Yoga");
		list.add("Others");
		return list;
	}

	/**
	 * Blocks until the server replies, so this must run off the UI thread. It sends userId and
	 * facSelected, so facSelected must be set first.
	 */
	public String selectSportFacJSONFeed(String uri) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("userId", UserHome.serverId);
			jsonObj.put("spo_facility", facSelected);

			JSONArray jsonAry = new JSONArray();
			jsonAry.put(jsonObj);
			// The same object goes out twice: as the "json" header string, and wrapped in a
			// one-element array under the "jsonpost" client parameter.
			httpPost.setHeader("json", jsonObj.toString());
			httpPost.getParams().setParameter("jsonpost", jsonAry);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// readLine strips line breaks, so a multi-line reply comes back joined on one
				// line.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns "" both when the status is not 200 and when the request throws. Only the log
		// shows which case happened.
		return builder.toString();
	}

	/**
	 * Sends one facility entry to Welcome.urlHead + jsonData.get("uri"), with nothing between the
	 * two, and returns the reply body. jsonData must contain "fac" and "uri". A missing "fac"
	 * throws a NullPointerException before any request is made.
	 */
	public String addFacilityJSONFeed(HashMap<String, String> jsonData)
			throws JSONException, ParseException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Welcome.urlHead
				+ jsonData.get("uri"));
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("userId", UserHome.serverId);

			// When "fac" is "no", or is a value that no branch matches, only userId is sent.
			if (!jsonData.get("fac").equals("no")) {
				if (jsonData.get("fac").equals("cric"))
					jsonObj.put("cricket_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("tennis")) {
					jsonObj.put("tennis_clay_court", jsonData.get("clay"));
					jsonObj.put("tennis_grass_court", jsonData.get("grass"));
					jsonObj.put("tennis_hard_court", jsonData.get("hard"));
					jsonObj.put("tennis_carpet_court", jsonData.get("carpet"));
					jsonObj.put("tennis_indoor_court", jsonData.get("indoor"));
					// JSON key strings are sent exactly as written, including their spelling.
					// Renaming one changes the field the server receives.
					jsonObj.put("tennis_samller_court", jsonData.get("small"));
					jsonObj.put("tennis_synthetic_court", jsonData.get("synth"));
				} else if (jsonData.get("fac").equals("basket")) {
					jsonObj.put("basketball_indoor_court", jsonData.get("in"));
					jsonObj.put("basketball_outdoor_court", jsonData.get("out"));
				} else if (jsonData.get("fac").equals("swim")) {
					jsonObj.put("swimming_indoor_pool", jsonData.get("in"));
					jsonObj.put("swimming_outdoor_pool", jsonData.get("out"));
					jsonObj.put("swimming_children_pool", jsonData.get("child"));
				} else if (jsonData.get("fac").equals("volleyIn")) {
					jsonObj.put("volleyball_indoor_cemented_court",
							jsonData.get("incement"));
					jsonObj.put("volleyball_indoor_synthetic_court",
							jsonData.get("insynth"));
					jsonObj.put("volleyball_indoor_wooden_court",
							jsonData.get("inwood"));
				} else if (jsonData.get("fac").equals("volleyOut")) {
					jsonObj.put("volleyball_outdoor_cemented_court",
							jsonData.get("outcement"));
					jsonObj.put("volleyball_outdoor_concrete_court",
							jsonData.get("outconc"));
					jsonObj.put("volleyball_outdoor_acrylic_court",
							jsonData.get("outacrylic"));
					jsonObj.put("volleyball_outdoor_real_grass_court",
							jsonData.get("outgrass"));
					jsonObj.put("volleyball_outdoor_artifical_turf_court",
							jsonData.get("outartific"));
					jsonObj.put("volleyball_outdoor_flex_court",
							jsonData.get("outflex"));
					jsonObj.put("volleyball_outdoor_asphalt_surface_court",
							jsonData.get("outasphalt"));
				} else if (jsonData.get("fac").equals("gymnasium"))
					jsonObj.put("gymnasium_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("foot"))
					jsonObj.put("football_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("hockey"))
					jsonObj.put("hockey_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("tt"))
					jsonObj.put("table_tennis_hall", jsonData.get("count"));
				else if (jsonData.get("fac").equals("mg"))
					jsonObj.put("mini_golf_course", jsonData.get("count"));
				else if (jsonData.get("fac").equals("squash"))
					jsonObj.put("squash_court", jsonData.get("count"));
				else if (jsonData.get("fac").equals("pool"))
					jsonObj.put("pool_table", jsonData.get("count"));
				else if (jsonData.get("fac").equals("kabaddi"))
					jsonObj.put("kabaddi_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("kho"))
					jsonObj.put("kho_kho_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("badmintonIn")) {
					jsonObj.put("badminton_indoor_wooden_court",
							jsonData.get("inwood"));
					jsonObj.put("badminton_indoor_synthetic_court",
							jsonData.get("insynth"));
					jsonObj.put("badminton_indoor_cement_court",
							jsonData.get("incement"));
					jsonObj.put("badminton_indoor_pvc_court",
							jsonData.get("inpvc"));
					jsonObj.put("badminton_indoor_acrylic_court",
							jsonData.get("inacrylic"));
				} else if (jsonData.get("fac").equals("badmintonOut")) {
					jsonObj.put("badminton_outdoor_synthetic_court",
							jsonData.get("outsynth"));
					jsonObj.put("badminton_outdoor_cement_court",
							jsonData.get("outcement"));
					jsonObj.put("badminton_outdoor_pvc_court",
							jsonData.get("outpvc"));
					jsonObj.put("badminton_outdoor_acrylic_court",
							jsonData.get("outacrylic"));
					jsonObj.put("badminton_outdoor_clay_court",
							jsonData.get("outclay"));
					jsonObj.put("badminton_outdoor_grass_court",
							jsonData.get("outgrass"));
				} else if (jsonData.get("fac").equals("skating")) {
					jsonObj.put("skating_floor_wooden", jsonData.get("wood"));
					jsonObj.put("skating_floor_concrete", jsonData.get("conc"));
					jsonObj.put("skating_floor_asphalt", jsonData.get("asphalt"));
					jsonObj.put("skating_floor_synthetic", jsonData.get("synth"));
				} else if (jsonData.get("fac").equals("softball")) {
					jsonObj.put("soft_balls_grass", jsonData.get("grass"));
					jsonObj.put("soft_balls_artificial", jsonData.get("artificial"));
				} else if (jsonData.get("fac").equals("lawnball")) {
					jsonObj.put("lawn_balls_manicured", jsonData.get("manicured"));
					// The input key here is "synth", not "artificial", even though the JSON key
					// says artificial.
					jsonObj.put("lawn_balls_artificial", jsonData.get("synth"));
				} else if (jsonData.get("fac").equals("handball")) {
					jsonObj.put("hand_balls_grass", jsonData.get("grass"));
					jsonObj.put("hand_balls_wooden", jsonData.get("wood"));
					jsonObj.put("hand_balls_synthetic", jsonData.get("synth"));
					jsonObj.put("hand_balls_concrete", jsonData.get("conc"));
				} else if (jsonData.get("fac").equals("archery")) {
					jsonObj.put("archery_indoor", jsonData.get("indoor"));
					jsonObj.put("archery_outdoor", jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("pistol")) {
					jsonObj.put("pistol_shooting_range_indoor",
							jsonData.get("indoor"));
					jsonObj.put("pistol_shooting_range_outdoor",
							jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("others")) {
					jsonObj.put("others_text", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("billiard")) {
					jsonObj.put("billiard_snooker_table", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("aerobic")) {
					jsonObj.put("aerobic_center_room", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("throwball")) {
					jsonObj.put("throwball_indoor", jsonData.get("indoor"));
					jsonObj.put("throwball_outdoor", jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("obstacle")) {
					jsonObj.put("no_of_obstacle_course", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("gym")) {
					jsonObj.put("gym_indoor", jsonData.get("indoor"));
					jsonObj.put("gym_outdoor", jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("yoga")) {
					jsonObj.put("yoga_lab", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("chess")) {
					jsonObj.put("chess_board", jsonData.get("count"));
				}
			}

			JSONArray jsonAry = new JSONArray();
			jsonAry.put(jsonObj);
			// Logs the full payload, including userId, at error level.
			Log.e("Json Sprot Club", jsonObj.toString());
			httpPost.setHeader("json", jsonObj.toString());
			httpPost.getParams().setParameter("jsonpost", jsonAry);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

}
