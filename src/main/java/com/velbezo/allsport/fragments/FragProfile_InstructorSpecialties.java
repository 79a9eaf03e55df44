/*
 * Shows an instructor's profile specialities, plus areas of practice for a Dietician, as a
 * multi-select list, pre-ticks the entries already stored in the local database, and saves the
 * user's choice to the server and then to that database. onViewCreated wires the two tab headers
 * and the save icon, and onResume draws the speciality list. drawSpecList picks a catalogue from
 * UserHome.childName, ticks the stored labels and sets urlTail. Save copies
 * Adapter_MultipleSelectList.selectedItem into the static items and specArray or areaArray, then
 * runs UpdateSpec or UpdateAOP. Those tasks call the static feed methods off the main thread and,
 * on a "success" status, rewrite the local rows from items, so a draw must precede a save.
 */
package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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

public class FragProfile_InstructorSpecialties extends Fragment {

	/**
	 * specHeader and aopHeader act as tabs, and the text of spcName doubles as the mode flag that
	 * the save handler tests.
	 */
	TextView specHeader,aopHeader,spcName;
	LinearLayout header;
	/**
	 * Static selection built by the save click; the background task reads it again after the
	 * server replies, to write the same labels into the database.
	 */
	private static String[] items;
	ListView lv;
	/**
	 * Endpoint path chosen per role by drawSpecList; the speciality save appends it to
	 * Welcome.urlHead.
	 */
	private static String urlTail;
	DatabaseHandler db;
	/**
	 * Static so the static feed methods can put them in the request without taking parameters.
	 */
	private static JSONArray specArray,areaArray;
	ImageView actionSave;
	TextView spec,aop;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.frag_profile_instructor_specialities,
				container, false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// The handler is created before onResume runs, so drawSpecList and both tasks can query
		// and update it.
		db = new DatabaseHandler(getActivity());
		
		header = (LinearLayout)view.findViewById(R.id.inst_spec_header);
		specHeader = (TextView)view.findViewById(R.id.inst_spec_view);
		aopHeader = (TextView)view.findViewById(R.id.inst_aop_view);
		spcName = (TextView)view.findViewById(R.id.inst_spec_name);
		actionSave = (ImageView)view.findViewById(R.id.inst_spec_action);
		lv = (ListView)view.findViewById(R.id.inst_spec_list_view);
		// Only a Dietician has an area-of-practice catalogue, so only that role gets the tab
		// header; every other role sees the speciality list alone.
		if(UserHome.childName.equals("Dietician"))
			header.setVisibility(View.VISIBLE);
		else
			header.setVisibility(View.GONE);
		
		specHeader.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawSpecList();
			}
		});
		
		aopHeader.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawAopList();
			}
		});
		
		// The branch taken depends on the exact label text that drawSpecList or drawAopList last
		// set, so renaming either label means changing these equals checks too.
		actionSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(spcName.getText().toString().equals("Speciality")){
					// Copies the adapter's static selection so later ticks do not change this
					// save; for example, three ticked labels give items of length 3 and a JSON
					// array of those three strings.
					List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
					if(itemList.isEmpty()){
						Toast.makeText(getActivity(), "No Speciality Selected !!", Toast.LENGTH_SHORT).show();
					}else{
						items = itemList.toArray(new String[itemList.size()]);
						specArray = new JSONArray();
						for (int i = 0; i < items.length; i++) {
							specArray.put(items[i]);
						}
						
						// The URL is urlHead plus the urlTail set by the last drawSpecList, so it
						// targets the endpoint for the current role.
						new UpdateSpec().execute(new String[]{Welcome.urlHead+urlTail});
					}
				}else if(spcName.getText().toString().equals("Area Of Practice")){
					List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
					if(itemList.isEmpty()){
						Toast.makeText(getActivity(), "No Area Of Practice Selected !!", Toast.LENGTH_SHORT).show();
					}else{
						items = itemList.toArray(new String[itemList.size()]);
						areaArray = new JSONArray();
						
						for (int i = 0; i < items.length; i++) {
							areaArray.put(items[i]);
						}
						
						// Area-of-practice saves always go to this fixed path, whatever the role.
						new UpdateAOP().execute(new String[]{Welcome.urlHead+"dr/instadv_dtl/diet_feed_area"}); 
					}
				}
			}
		});
	}
	
	@Override
	public void onResume() {
		// Redrawing on every resume resets the view to the Speciality tab and reloads the ticks
		// from the database, so ticks that were not saved are dropped.
		drawSpecList();
		super.onResume();
	}
	
	/**
	 * Highlights the speciality tab, sets the mode label, builds the role's catalogue, ticks each
	 * stored label and sets urlTail for the save handler.
	 */
	public void drawSpecList(){
		specHeader.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
		specHeader.setTextColor(Color.WHITE);
		aopHeader.setBackgroundColor(Color.WHITE);
		aopHeader.setTextColor(Color.BLACK);
		spcName.setText("Speciality");
		ArrayAdapter<Model_Cmn_MultipleSelectList> adapter=null;
		if(UserHome.childName.equals("Fitness Instructor")){
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelFitnessSpec());
			
			// Reads rows stored under the "spec" tag, which UpdateSpec writes after a successful
			// save.
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				// Each stored label is compared case-sensitively with the catalogue labels, and
				// the index used must equal that label's position in getModelFitnessSpec; for
				// example "Plyometrics" ticks list.get(8). Unmatched labels are ignored, and a
				// duplicate only sets the same flag again.
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Functional training"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Strength training"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Endurance sports"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Team sports"))
						list.get(3).setSelected(true);
					else if(events[i].equals("Cardiovascular conditioning"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Metabolic disorders"))
						list.get(5).setSelected(true);
					else if(events[i].equals("Weight management"))
						list.get(6).setSelected(true);
					else if(events[i].equals("Posture analysis"))
						list.get(7).setSelected(true);
					else if(events[i].equals("Plyometrics"))
						list.get(8).setSelected(true);
					else if(events[i].equals("Core training"))
						list.get(9).setSelected(true);
					else if(events[i].equals("Weight loss"))
						list.get(10).setSelected(true);
					else if(events[i].equals("Corrective exercise"))
						list.get(11).setSelected(true);
					else if(events[i].equals("Core & stabilizing training"))
						list.get(12).setSelected(true);
				}
			}
			
			// A new adapter is built on each draw, so ticks held by the previous one are replaced.
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/fitness_feed";
		}else if(UserHome.childName.equals("Gym Instructor")){
			// Same matching as above, with indices that follow the order of getModelGymSpec; for
			// example "Pilates" ticks position 8.
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelGymSpec());
			
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Core & stabilizing training"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Weight loss"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Core training"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Cardiovascular conditioning"))
						list.get(3).setSelected(true);
					else if(events[i].equals("Functional training"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Strength training"))
						list.get(5).setSelected(true);
					else if(events[i].equals("Adaptive gym training for children"))
						list.get(6).setSelected(true);
					else if(events[i].equals("Body building"))
						list.get(7).setSelected(true);
					else if(events[i].equals("Pilates"))
						list.get(8).setSelected(true);
				}
			}
			
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/gym_feed";
		}else if(UserHome.childName.equals("Nutritionist")){
			// Indices follow getModelNeutSpec; for example "Nutrition & aging" ticks position 7.
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelNeutSpec());
			
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Sports nutritionist"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Stuck weight management"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Public health nutritionist"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Corporate employee wellness"))
						list.get(3).setSelected(true);
					else if(events[i].equals("Management nutritionist"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Nutrition scientist"))
						list.get(5).setSelected(true);
					else if(events[i].equals("Clinical nutritionist"))
						list.get(6).setSelected(true);
					else if(events[i].equals("Nutrition & aging"))
						list.get(7).setSelected(true);
				}
			}
			
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/nutritionist_feed";
		}else if(UserHome.childName.equals("Sports Physiotherapist")){
			// Indices follow getModelPhysioSpec, which has 15 entries numbered 0 to 14.
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelPhysioSpec());
			
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Back pain"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Neck pain"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Sciatica"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Headaches"))
						list.get(3).setSelected(true);
					else if(events[i].equals("RSI"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Shoulder dislocation"))
						list.get(5).setSelected(true);
					else if(events[i].equals("Tennis elbow"))
						list.get(6).setSelected(true);
					else if(events[i].equals("Skier\ufffds thumb"))
						list.get(7).setSelected(true);
					else if(events[i].equals("ITB Friction syndrome"))
						list.get(8).setSelected(true);
					else if(events[i].equals("Torn cruciate/cartilage"))
						list.get(9).setSelected(true);
					else if(events[i].equals("Shin splints"))
						list.get(10).setSelected(true);
					else if(events[i].equals("Post-op Rehab"))
						list.get(11).setSelected(true);
					else if(events[i].equals("Sprained Ankle"))
						list.get(12).setSelected(true);
					else if(events[i].equals("Sports Injury"))
						list.get(13).setSelected(true);
					else if(events[i].equals("Foot,ankle & hip"))
						list.get(14).setSelected(true);
				}
			}
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/phy_feed";
		}else if(UserHome.childName.equals("Personal Trainer")){
			// Labels here are capitalised differently from the fitness catalogue, for example
			// "Functional Training", and exact matching means a stored label ticks a box only if
			// it is spelled as in getModelPersonalSpec.
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelPersonalSpec());
			
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Functional Training"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Strength Training"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Endurance Sports"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Team Sports"))
						list.get(3).setSelected(true);
					else if(events[i].equals("Cardiovascular Conditioning"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Special Populations"))
						list.get(5).setSelected(true);
					else if(events[i].equals("Metabolic disorders"))
						list.get(6).setSelected(true);
					else if(events[i].equals("General Fitness"))
						list.get(7).setSelected(true);
					else if(events[i].equals("Powerlifting"))
						list.get(8).setSelected(true);
					else if(events[i].equals("Sport-Specific Training"))
						list.get(9).setSelected(true);
					else if(events[i].equals("Weight management"))
						list.get(10).setSelected(true);
					else if(events[i].equals("Posture"))
						list.get(11).setSelected(true);
					else if(events[i].equals("Plyometrics"))
						list.get(12).setSelected(true);
					else if(events[i].equals("Core training"))
						list.get(13).setSelected(true);
					else if(events[i].equals("Power & Speed enhancement"))
						list.get(14).setSelected(true);
					else if(events[i].equals("Corrective Exercise"))
						list.get(15).setSelected(true);
					else if(events[i].equals("Olympic Weightlifting"))
						list.get(16).setSelected(true);
					else if(events[i].equals("Core & Stabilizing Training"))
						list.get(17).setSelected(true);
					else if(events[i].equals("Freestyle movement"))
						list.get(18).setSelected(true);
					else if(events[i].equals("Health training"))
						list.get(19).setSelected(true);
				}
			}
			
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/trainer_feed";
		}else if(UserHome.childName.equals("Yoga Instructor")){
			// Indices follow getModelYogaSpec, which has 25 entries; for example "Restorative
			// Yoga" ticks position 24.
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelYogaSpec());
			
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Ananda yoga"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Anusara yoga"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Ashtanga (or astanga) yoga"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Bikram yoga"))
						list.get(3).setSelected(true);
					else if(events[i].equals("Hatha Yoga"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Integral yoga"))
						list.get(5).setSelected(true);
					else if(events[i].equals("ISHTA"))
						list.get(6).setSelected(true);
					else if(events[i].equals("Iyengar Yoga"))
						list.get(7).setSelected(true);
					else if(events[i].equals("Jivamukti Yoga"))
						list.get(8).setSelected(true);
					else if(events[i].equals("Kali Ray Tri Yoga"))
						list.get(9).setSelected(true);
					else if(events[i].equals("Kripalu"))
						list.get(10).setSelected(true);
					else if(events[i].equals("Kundalini"))
						list.get(11).setSelected(true);
					else if(events[i].equals("Power Yoga"))
						list.get(12).setSelected(true);
					else if(events[i].equals("Sivananda Yoga"))
						list.get(13).setSelected(true);
					else if(events[i].equals("Svaroopa yoga"))
						list.get(14).setSelected(true);
					else if(events[i].equals("Viniyoga"))
						list.get(15).setSelected(true);
					else if(events[i].equals("White Lotus yoga"))
						list.get(16).setSelected(true);
					else if(events[i].equals("Gentle yoga"))
						list.get(17).setSelected(true);
					else if(events[i].equals("Chair yoga"))
						list.get(18).setSelected(true);
					else if(events[i].equals("Somatic yoga"))
						list.get(19).setSelected(true);
					else if(events[i].equals("Therapeutic yoga"))
						list.get(20).setSelected(true);
					else if(events[i].equals("Adaptive yoga"))
						list.get(21).setSelected(true);
					else if(events[i].equals("Vinyasa Yoga"))
						list.get(22).setSelected(true);
					else if(events[i].equals("Yin yoga"))
						list.get(23).setSelected(true);
					else if(events[i].equals("Restorative Yoga"))
						list.get(24).setSelected(true);
				}
				
			}
			
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/yoga_feed";

		}else if(UserHome.childName.equals("Dietician")){
			// Indices follow getModelDietSpec, and a successful save posts to the diet speciality
			// path set below.
			List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelDietSpec());
			
			List<String> specList = new ArrayList<String>(db.getSpecAopList("spec"));
			if(!specList.isEmpty()){
				String[] events = specList.toArray(new String[specList.size()]);
				for (int i = 0; i < events.length; i++) {
					if(events[i].equals("Sports nutrition"))
						list.get(0).setSelected(true);
					else if(events[i].equals("Healthy eating"))
						list.get(1).setSelected(true);
					else if(events[i].equals("Weight management"))
						list.get(2).setSelected(true);
					else if(events[i].equals("Gastrointestinal disorders"))
						list.get(3).setSelected(true);
					else if(events[i].equals("Cardiovascular risk reduction"))
						list.get(4).setSelected(true);
					else if(events[i].equals("Pediatric nutrition"))
						list.get(5).setSelected(true);
					else if(events[i].equals("Food intolerances"))
						list.get(6).setSelected(true);
					else if(events[i].equals("Diabetes"))
						list.get(7).setSelected(true);
					else if(events[i].equals("Blood type diet"))
						list.get(8).setSelected(true);
					else if(events[i].equals("Detox diet"))
						list.get(9).setSelected(true);
					else if(events[i].equals("Ketogenic diet"))
						list.get(10).setSelected(true);
					else if(events[i].equals("Gerontological nutrition diet"))
						list.get(11).setSelected(true);
					else if(events[i].equals("Renal"))
						list.get(12).setSelected(true);
					else if(events[i].equals("Wellness program"))
						list.get(13).setSelected(true);
					else if(events[i].equals("Menu development,planning & development"))
						list.get(14).setSelected(true);
					else if(events[i].equals("Large scale meal planning"))
						list.get(15).setSelected(true);
				}
			}
			
			adapter = new Adapter_MultipleSelectList(getActivity(), list);
			urlTail = "dr/instadv_dtl/diet_feed_spec";
		}
		// If no role matched, adapter is still null and the list shows no rows.
		lv.setAdapter(adapter);
	}

	/**
	 * Always uses the dietitian area-of-practice catalogue; it is reached only through aopHeader,
	 * which is visible only for a Dietician.
	 */
	public void drawAopList(){
		specHeader.setBackgroundColor(Color.WHITE);
		specHeader.setTextColor(Color.BLACK);
		aopHeader.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
		aopHeader.setTextColor(Color.WHITE);
		spcName.setText("Area Of Practice");
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelDietAOP());

		// Reads rows tagged "aop", which UpdateAOP writes after a successful save, and ticks them
		// by the index of each label in getModelDietAOP, for example "Community dietitian" at 9.
		List<String> aopList = new ArrayList<String>(db.getSpecAopList("aop"));
		if(!aopList.isEmpty()){
			String[] events = aopList.toArray(new String[aopList.size()]);
			for (int i = 0; i < events.length; i++) {
				if(events[i].equals("Clinical dietitian"))
					list.get(0).setSelected(true);
				else if(events[i].equals("Consultant dietitian"))
					list.get(1).setSelected(true);
				else if(events[i].equals("Business dietitian"))
					list.get(2).setSelected(true);
				else if(events[i].equals("Administrative dietitian"))
					list.get(3).setSelected(true);
				else if(events[i].equals("Research dietitian"))
					list.get(4).setSelected(true);
				else if(events[i].equals("Pediatric dietitian"))
					list.get(5).setSelected(true);
				else if(events[i].equals("Neonatal dietitian"))
					list.get(6).setSelected(true);
				else if(events[i].equals("Gerontological dietitian"))
					list.get(7).setSelected(true);
				else if(events[i].equals("Foodservice dietitian"))
					list.get(8).setSelected(true);
				else if(events[i].equals("Community dietitian"))
					list.get(9).setSelected(true);
			}
		}
		
		ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(getActivity(), list);
		lv.setAdapter(adapter);
	}
	
	/**
	 * Sends {"userId": serverId, "specialities": specArray} as the "json" header and the wrapping
	 * array as the "jsonpost" parameter, with no request body. It blocks on the network, so it
	 * must run off the main thread, as it does from UpdateSpec.
	 */
	public static String updateSpecJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		
		try {
			json.put("userId", UserHome.serverId);
			json.put("specialities", specArray);
			
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// On 200 the whole body is returned; any other status is logged and the empty builder
			// is returned, which the caller's JSON parsing turns into the error path.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					// readLine drops line breaks, so a multi-line JSON reply is joined into one
					// string, which still parses.
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				} finally {
					// Closing the stream in finally releases it even if reading fails partway.
					content.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutting down the connection manager in finally frees the client's connections on
			// every path, including after exceptions.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	
	/**
	 * Same request and reply handling as updateSpecJSONFeed, but it sends areaArray under the same
	 * "specialities" key and is called from UpdateAOP.
	 */
	public static String updateAOPJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		
		try {
			json.put("userId", UserHome.serverId);
			json.put("specialities", areaArray);
			
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				} finally {
					content.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	
	/**
	 * Wraps one label in a list model; the catalogue builders below call it once per entry.
	 */
	public static Model_Cmn_MultipleSelectList get(String s) {
        return new Model_Cmn_MultipleSelectList(s);
    }

	/**
	 * The order of these adds is the index contract used by drawSpecList, so inserting or
	 * reordering an entry means shifting every matching list.get index there.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelFitnessSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Functional training"));
	    list.add(get("Strength training"));
	    list.add(get("Endurance sports"));
	    list.add(get("Team sports"));
	    list.add(get("Cardiovascular conditioning"));
	    list.add(get("Metabolic disorders"));
	    list.add(get("Weight management"));
	    list.add(get("Posture analysis"));
	    list.add(get("Plyometrics"));
	    list.add(get("Core training"));
	    list.add(get("Weight loss"));
	    list.add(get("Corrective exercise"));
	    list.add(get("Core & stabilizing training"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by the gym branch of drawSpecList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelGymSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Core & stabilizing training"));
	    list.add(get("Weight loss"));
	    list.add(get("Core training"));
	    list.add(get("Cardiovascular conditioning"));
	    list.add(get("Functional training"));
	    list.add(get("Strength training"));
	    list.add(get("Adaptive gym training for children"));
	    list.add(get("Body building"));
	    list.add(get("Pilates"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by the nutritionist branch of drawSpecList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelNeutSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Sports nutritionist"));
	    list.add(get("Stuck weight management"));
	    list.add(get("Public health nutritionist"));
	    list.add(get("Corporate employee wellness"));
	    list.add(get("Management nutritionist"));
	    list.add(get("Nutrition scientist"));
	    list.add(get("Clinical nutritionist"));
	    list.add(get("Nutrition & aging"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by the physiotherapist branch of drawSpecList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelPhysioSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Back pain"));
	    list.add(get("Neck pain"));
	    list.add(get("Sciatica"));
	    list.add(get("Headaches"));
	    list.add(get("RSI"));
	    list.add(get("Shoulder dislocation"));
	    list.add(get("Tennis elbow"));
	    list.add(get("Skier\ufffds thumb"));
	    list.add(get("ITB Friction syndrome"));
	    list.add(get("Torn cruciate/cartilage"));
	    list.add(get("Shin splints"));
	    list.add(get("Post-op Rehab"));
	    list.add(get("Sprained Ankle"));
	    list.add(get("Sports Injury"));
	    list.add(get("Foot,ankle & hip"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by the personal trainer branch of drawSpecList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelPersonalSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Functional Training"));
	    list.add(get("Strength Training"));
	    list.add(get("Endurance Sports"));
	    list.add(get("Team Sports"));
	    list.add(get("Cardiovascular Conditioning"));
	    list.add(get("Special Populations"));
	    list.add(get("Metabolic disorders"));
	    list.add(get("General Fitness"));
	    list.add(get("Powerlifting"));
	    list.add(get("Sport-Specific Training"));
	    list.add(get("Weight management"));
	    list.add(get("Posture"));
	    list.add(get("Plyometrics"));
	    list.add(get("Core training"));
	    list.add(get("Power & Speed enhancement"));
	    list.add(get("Corrective Exercise"));
	    list.add(get("Olympic Weightlifting"));
	    list.add(get("Core & Stabilizing Training"));
	    list.add(get("Freestyle movement"));
	    list.add(get("Health training"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by the yoga branch of drawSpecList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelYogaSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Ananda yoga"));
	    list.add(get("Anusara yoga"));
	    list.add(get("Ashtanga (or astanga) yoga"));
	    list.add(get("Bikram yoga"));
	    list.add(get("Hatha Yoga"));
	    list.add(get("Integral yoga"));
	    list.add(get("ISHTA"));
	    list.add(get("Iyengar Yoga"));
	    list.add(get("Jivamukti Yoga"));
	    list.add(get("Kali Ray Tri Yoga"));
	    list.add(get("Kripalu"));
	    list.add(get("Kundalini"));
	    list.add(get("Power Yoga"));
	    list.add(get("Sivananda Yoga"));
	    list.add(get("Svaroopa yoga"));
	    list.add(get("Viniyoga"));
	    list.add(get("White Lotus yoga"));
	    list.add(get("Gentle yoga"));
	    list.add(get("Chair yoga"));
	    list.add(get("Somatic yoga"));
	    list.add(get("Therapeutic yoga"));
	    list.add(get("Adaptive yoga"));
	    list.add(get("Vinyasa Yoga"));
	    list.add(get("Yin yoga"));
	    list.add(get("Restorative Yoga"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by the dietician branch of drawSpecList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelDietSpec() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Sports nutrition"));
	    list.add(get("Healthy eating"));
	    list.add(get("Weight management"));
	    list.add(get("Gastrointestinal disorders"));
	    list.add(get("Cardiovascular risk reduction"));
	    list.add(get("Pediatric nutrition"));
	    list.add(get("Food intolerances"));
	    list.add(get("Diabetes"));
	    list.add(get("Blood type diet"));
	    list.add(get("Detox diet"));
	    list.add(get("Ketogenic diet"));
	    list.add(get("Gerontological nutrition diet"));
	    list.add(get("Renal"));
	    list.add(get("Wellness program"));
	    list.add(get("Menu development,planning & development"));
	    list.add(get("Large scale meal planning"));
	    return list;
	}
	
	/**
	 * Order fixes the indices used by drawAopList.
	 */
	public static List<Model_Cmn_MultipleSelectList> getModelDietAOP() {
	    List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
	    list.add(get("Clinical dietitian"));
	    list.add(get("Consultant dietitian"));
	    list.add(get("Business dietitian"));
	    list.add(get("Administrative dietitian"));
	    list.add(get("Research dietitian"));
	    list.add(get("Pediatric dietitian"));
	    list.add(get("Neonatal dietitian"));
	    list.add(get("Gerontological dietitian"));
	    list.add(get("Foodservice dietitian"));
	    list.add(get("Community dietitian"));
	    return list;
	}
	
	/**
	 * Inner, non-static task so that it can reach the fragment's db and the shared items; the
	 * dialog is built when the save click creates the task, on the main thread.
	 */
	private class UpdateSpec extends AsyncTask<String, String, String> {

		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			// Not cancelable, so the user cannot tap save again until the reply arrives and
			// onPostExecute dismisses it.
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			final String urlString = arg0[0]; // URL to call
			String ltReturnVal = "";
			JSONObject jsonObj;
			try {

				// An empty or malformed reply makes the JSONObject constructor throw; the catch
				// below leaves ltReturnVal empty, which shows the error toast.
				jsonObj = new JSONObject(updateSpecJSONFeed(urlString));

				// An empty object such as {} also counts as a failure.
				if (jsonObj.length() == 0) {
					ltReturnVal = "";

				} else {
					// optString yields an empty string when "status" is missing, so a reply
					// without a status takes the error path as well.
					ltReturnVal = jsonObj.optString("status");
					msg = jsonObj.optString("msg");
					// Only on success is the local data replaced: every "spec" row is deleted,
					// then each saved label is added, so the database mirrors the last accepted
					// selection; for example, saving two labels leaves exactly two spec rows.
					if(ltReturnVal.equals("success")){
						db.deleteFromSpecAop("spec");
						for (int i = 0; i < items.length; i++) {
							db.addUserSpec(items[i],"spec");
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return ltReturnVal;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// The dialog is dismissed first so it never stays up; the toasts are skipped if the
			// fragment has left its activity while the request ran.
			if (getActivity() == null)
				return;

			// A non-empty status other than "success" shows no toast.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(),
						"Error while updating details !!", Toast.LENGTH_SHORT)
						.show();
			} else if (result.equals("success")) {
				Toast.makeText(getActivity(), 
						"Speciality updated successfully..", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}
	
	/**
	 * Same flow as UpdateSpec, but it posts through updateAOPJSONFeed and rewrites the rows tagged
	 * "aop".
	 */
	private class UpdateAOP extends AsyncTask<String, String, String> {

		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			final String urlString = arg0[0]; // URL to call
			String ltReturnVal = "";
			JSONObject jsonObj;
			try {

				// A missing or non-JSON reply throws here and is caught below, leaving the empty
				// result that triggers the error toast.
				jsonObj = new JSONObject(updateAOPJSONFeed(urlString));

				if (jsonObj.length() == 0) {
					ltReturnVal = "";

				} else {
					ltReturnVal = jsonObj.optString("status");
					msg = jsonObj.optString("msg");
					// On success all "aop" rows are deleted, then the labels in items are written
					// back with that tag, which drawAopList reads on the next draw.
					if(ltReturnVal.equals("success")){
						db.deleteFromSpecAop("aop");
						for (int i = 0; i < items.length; i++) {
							db.addUserSpec(items[i],"aop");
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return ltReturnVal;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Skips the toasts once the fragment is detached, after the dialog has already been
			// dismissed.
			if (getActivity() == null)
				return;

			if (result.isEmpty()) {
				Toast.makeText(getActivity(),
						"Error while updating details !!", Toast.LENGTH_SHORT)
						.show();
			} else if (result.equals("success")) {
				Toast.makeText(getActivity(), 
						"Area of Practice updated successfully..", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}
	
}
