/*
 * Shows the signed-in user's slot groups and lets them add, open, edit or delete a group, or
 * activate the slot module by coupon or by online payment. Each resume calls refreshData, which
 * empties the shared static monthList and starts LoadSlotStatus. That task's reply sets
 * slotNotActive and slotFlag and supplies the group rows, and drawMonthList then chooses which
 * views show. Server calls run in AsyncTask subclasses whose doInBackground returns the reply's
 * status string, or an empty string when nothing usable came back; their onPostExecute maps that
 * string to a toast, a new activity or a refresh. Static fields carry values from click handlers
 * into the static feed helpers and the tasks, so they must be set before the matching task is
 * started.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SlotManager;
import com.velbezo.allsport.pg.CheckoutActivity;
import com.velbezo.allsport.sub.SlotManager_AddSlot;
import com.velbezo.allsport.sub.SlotManager_ViewSlot;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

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

public class FragSlotManager_SlotsCreated extends Fragment {
	ImageView addSlot;
	TextView empty,slotActMsg,slotMSportMsg;
	RelativeLayout header;
	ListView lv;
	Button activate;
	DatabaseHandler db;
	/**
	 * Coupon/payment prompt built in the activate handler. It is static so ValidateCoupon and
	 * PayOnline can dismiss it after a success reply, which means those tasks rely on the prompt
	 * having been shown first.
	 */
	private static AlertDialog dialog;
	/**
	 * Request values shared with the static helpers and tasks: validateCouponJSONFeed reads
	 * cpCode, and actMonthJSONFeed reads slotGroupId. slotName and slotGroupId rebuild the row
	 * that DeleteMonth removes, and slotMonth and slotYear come from a GetMonthSlots reply.
	 */
	private static String cpCode,slotGroupId,slotName,slotMonth,slotYear;
	private static Adapter_MonthList adapter;
	/**
	 * Set by drawMonthList from monthList's size. ValidateCoupon reads it to choose between the
	 * empty text and the list after a successful activation.
	 */
	public static boolean slotEmpty;
	/**
	 * Holds the "why" value of an error reply from LoadSlotStatus; the value "main_sport" makes
	 * drawMonthList show the alternate message without the activate button.
	 */
	public static String slotFlag = "";
	/**
	 * Static backing list of the list adapter, shared across instances. refreshData clears it and
	 * LoadSlotStatus.onPostExecute refills it. Each map has the keys "month" (the label shown) and
	 * "id" (the group id).
	 */
	public static ArrayList<HashMap<String, String>> monthList = new ArrayList<HashMap<String, String>>();
	/**
	 * Starts true, so the activation panel is what drawMonthList shows until a reply reports the
	 * module active. Written by LoadSlotStatus and ValidateCoupon.
	 */
	public static boolean slotNotActive=true;
	LinearLayout slotActivate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.frag_slot_manager_all, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Local database handle; GetMonthSlots uses it to replace the Slot_Manager rows.
		db=new DatabaseHandler(getActivity());
		addSlot=(ImageView)view.findViewById(R.id.slot_add);
		empty=(TextView)view.findViewById(R.id.slot_empty);
		slotActMsg=(TextView)view.findViewById(R.id.slot_activate_msg);
		slotMSportMsg=(TextView)view.findViewById(R.id.slot_main_sport_msg);
		header=(RelativeLayout)view.findViewById(R.id.header);
		slotActivate=(LinearLayout)view.findViewById(R.id.slot_activate);
		activate=(Button)view.findViewById(R.id.slot_activate_now);
		lv=(ListView)view.findViewById(R.id.slot_list_view);

		addSlot.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Adding a group first fetches the months that can be chosen; CheckAddSlot opens
				// the add screen only on a "success" reply.
				new CheckAddSlot().execute(Welcome.urlHead+"slot_manager/slotfrmonth");
			}
		});
		
		activate.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The prompt is rebuilt on every click. setCancelable(false) means only the close
				// icon or a success reply from a task dismisses it.
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				View prompt = getActivity().getLayoutInflater().inflate(R.layout.dialog_slot_activate, null);
				ImageView close=(ImageView)prompt.findViewById(R.id.slot_activate_close_dialog);
				final EditText coupon=(EditText)prompt.findViewById(R.id.slot_activate_coupon_code);
				Button couponAct=(Button)prompt.findViewById(R.id.slot_activate_coupon);
				Button payOnline=(Button)prompt.findViewById(R.id.slot_activate_online);
				builder.setView(prompt).setCancelable(false);
				dialog = builder.create();
				dialog.show();
				close.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				couponAct.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						// Trimmed, so input made only of spaces counts as empty and is rejected
						// here without a request.
						cpCode=coupon.getText().toString().trim();
						if(cpCode.length()==0){
							Toast.makeText(getActivity(), "Enter Valid Coupan Code !!", Toast.LENGTH_SHORT).show();
						}
						else{
							// cpCode is stored before execute because validateCouponJSONFeed reads
							// the static field on the background thread.
							new ValidateCoupon().execute(Welcome.urlHead+"secure/upgrade/profile/instructor");
						}
					}
				});
				payOnline.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						// The prompt stays open while PayOnline runs; only a success reply closes
						// it and opens checkout.
						new PayOnline().execute(Welcome.urlHead+"upgrade_profile/ino");
					}
				});
			}
		});
		
	}
	
	@Override
	public void onResume() {
		// Runs on every resume, so returning from the add, view or checkout screens reloads the
		// activation state and the group list.
		refreshData();
		super.onResume();
	}
	
	/*********************************** Method To Refresh Slot Data ******************************************/
	
	public void refreshData(){
		// Clearing and notifying at once keeps the list from showing old rows while LoadSlotStatus
		// runs. adapter is null until drawMonthList has created one.
		monthList.clear();
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
		new LoadSlotStatus().execute(Welcome.urlHead+"slot_manager/ch_slot_mod_act");
	}
	
	/********************************** Method To Draw Slots List ********************************************/
	
	public void drawMonthList() {
		// Computed after LoadSlotStatus has appended its rows, so it reflects the latest reply.
		if(monthList.size()>0){
			slotEmpty=false;
		}
		else{
			slotEmpty=true;
		}
		// Three layouts. Inactive shows only the activation panel, in one of two variants. Active
		// and empty shows the header and empty text. Active with rows shows the header and list.
		// Example: slotNotActive false with two rows in monthList gives lv and header visible, the
		// empty text and panel gone.
		if(slotNotActive){
			slotActivate.setVisibility(View.VISIBLE);
			// Constant-first equals keeps the comparison null-safe whatever slotFlag holds.
			if("main_sport".equals(slotFlag)){
				slotActMsg.setVisibility(View.GONE);
				activate.setVisibility(View.GONE);
				slotMSportMsg.setVisibility(View.VISIBLE);
			}
			else{
				slotActMsg.setVisibility(View.VISIBLE);
				activate.setVisibility(View.VISIBLE);
				slotMSportMsg.setVisibility(View.GONE);
			}
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.GONE);
			header.setVisibility(View.GONE);
		}
		else{
			if (slotEmpty) {
			empty.setVisibility(View.VISIBLE);
			header.setVisibility(View.VISIBLE);
			slotActivate.setVisibility(View.GONE);
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			header.setVisibility(View.VISIBLE);
			slotActivate.setVisibility(View.GONE);
			empty.setVisibility(View.GONE);
			// A new adapter wraps the same shared monthList on each draw. The static field is what
			// refreshData and DeleteMonth later notify.
			adapter = new Adapter_MonthList(getActivity(),R.layout.adapter_slot_month_name_list_row, monthList);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
					// The group id is read back from the tapped row's id TextView, which getView
					// filled from that row's "id" entry.
					TextView ids = (TextView) view.findViewById(R.id.slot_adapter_month_id);
					slotGroupId = ids.getText().toString();
					Intent i = new Intent(getActivity(),SlotManager_ViewSlot.class);
					i.putExtra("user", "self");
					i.putExtra("id", slotGroupId);
					startActivity(i);
				}
			});
		}
		}
		
	}
	
	/******************************* Method To Get Validate Coupon JSON Data ***********************************/
	
	public static String validateCouponJSONFeed(String URL) throws JSONException{
		// Sends userId and cp_code as one JSON object and returns the response body, with its
		// lines joined and no separators. It returns an empty string on a non-200 status or an IO
		// failure. Callers pass the result to new JSONObject, which throws on an empty string, so
		// their result stays "".
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		org.json.JSONObject json=new org.json.JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("cp_code", cpCode);
			JSONArray jsonArray=new JSONArray();
			jsonArray.put(json);
			// The same payload goes both in a "json" header and as a JSONArray under the
			// "jsonpost" request parameter.
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", jsonArray);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(),"Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// A new client is made per call, and shutting down its connection manager in finally
			// releases its connections on every path.
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}
	
	/*********************************** Method To Get Month Slots JSON Data ******************************************/
		
		public static String actMonthJSONFeed(String URL) throws JSONException{
			// Same request shape as validateCouponJSONFeed but sends slot_group_id. GetMonthSlots
			// and DeleteMonth both use it and differ only by URL, so slotGroupId must be set
			// before either runs.
			StringBuilder stringBuilder = new StringBuilder();
			HttpClient client = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(URL);
			org.json.JSONObject json=new org.json.JSONObject();
			try {
				json.put("userId", UserHome.serverId);
				json.put("slot_group_id", slotGroupId);
				JSONArray jsonArray=new JSONArray();
				jsonArray.put(json);
				httpPost.setHeader("json", json.toString());
				httpPost.getParams().setParameter("jsonpost", jsonArray);
				HttpResponse response = client.execute(httpPost);
				StatusLine statusLine = response.getStatusLine();
				int statusCode = statusLine.getStatusCode();
				if (statusCode == 200) {
					HttpEntity entity = response.getEntity();
					InputStream inputStream = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
					inputStream.close();
				} else {
					Log.e(Home.class.toString(),"Failed to download file");
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				client.getConnectionManager().shutdown();
			}
			return stringBuilder.toString();
		}
	
	/*************************************** Asyc Class To Get Month Slot Details ************************************/
	
	private class GetMonthSlots extends AsyncTask<String, String, String>{
		String msg = "";
		/**
		 * The progress dialog is created at construction with getActivity(), so the task must be
		 * created while the fragment is attached.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		
		protected  void onPreExecute(){
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
	        Asycdialog.show();
		}  
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];
			try {
				JSONObject jsonRes = new JSONObject(actMonthJSONFeed(uri));
				// An empty reply throws in the JSONObject constructor and a reply of "{}" lands
				// here; both leave result "" for the connection toast.
				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("success")) {
						String slotStatus = jsonRes.optString("slot_view_status").toString();
						String slotMsg = jsonRes.optString("slot_view_message").toString();
						// Day data is stored only when both status and slot_view_status are
						// "success". Otherwise result stays the status string, which onPostExecute
						// ignores because it handles only "" and "Retrieved".
						if(slotStatus.equals("success")){
							// The Slot_Manager table is emptied first, so it holds only this
							// group's days after the inserts.
							db.deleteTableDetails("Slot_Manager");
							slotGroupId=jsonRes.optString("sg_id").toString();
							slotMonth=jsonRes.optString("sg_month").toString();
							slotYear=jsonRes.optString("sg_year").toString();
							ArrayList<String> arr = new ArrayList<String>();
				    		// The keys of "dr" are not used. Each value is read as text and parsed
				    		// into its own day object.
				    		JSONObject monthData = jsonRes.getJSONObject("dr");
				    		Iterator<String> iter = monthData.keys();
				    		while (iter.hasNext()) {
				    		        String key = iter.next();
				    		        arr.add(monthData.getString(key));
				    		}
				    		for (String array : arr) 
				            {
				    			JSONObject obj=new JSONObject(array);
				    			String date=obj.optString("date").toString();
				    			String total=obj.optString("total").toString();
				    			String booked=obj.optString("booked").toString();
				    			String day=obj.optString("jdt").toString();
	    						db.addMonthSlots(new Model_DB_SlotManager(slotGroupId,day,total,booked,slotMonth,slotYear));
				            }
				    		// "Retrieved" replaces "success" so onPostExecute can tell a full load
				    		// apart from a success reply that carried no slot data.
				    		result="Retrieved";
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Empty covers no reply, a body that failed to parse, and an empty JSON object.
			if(result.isEmpty()){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("Retrieved")){
				Intent i=new Intent(getActivity(),SlotManager_ViewSlot.class);
				i.putExtra("user", "self");
				i.putExtra("id", slotGroupId);
				i.putExtra("month", slotMonth);
				i.putExtra("year", slotYear);
				startActivity(i);
			}
		}
	}
	
	/*********************************** Asyc Class To Delete Month Details *****************************************/
	
	private class DeleteMonth extends AsyncTask<String, String, String>{
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		
		protected  void onPreExecute(){
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
	        Asycdialog.show();
		}  
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];
			try {
				// The group to delete comes from slotGroupId, which the delete confirmation sets
				// just before starting this task.
				JSONObject jsonRes = new JSONObject(actMonthJSONFeed(uri));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty()){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("error")){
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("success")){
				// The rebuilt map has the same two entries LoadSlotStatus made for the row.
				// ArrayAdapter.remove matches by equals, and HashMap equality compares entries, so
				// the matching row is dropped.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("month", slotName);
				map.put("id", slotGroupId);
				adapter.remove(map);
				adapter.notifyDataSetChanged();				
			}
			// Runs after every outcome, so the list is reloaded from the server even after an
			// error.
			refreshData();
		}
	}
	
	/************************************ Asycn Class To Get Add Slot Details ************************************/
	
	private class CheckAddSlot extends AsyncTask<String, String, String>{
		String msg = "";
		/**
		 * Passed as the "mData" extra; ArrayList and HashMap are Serializable, so the Serializable
		 * overload of putExtra carries it.
		 */
		ArrayList<HashMap<String, String>> list=new ArrayList<HashMap<String, String>>();
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		
		protected  void onPreExecute(){
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
	        Asycdialog.show();
		}  
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];
			try {
				JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("success")) {
						String mVal,mName,mYear,sDay,eDay;
						ArrayList<String> arr = new ArrayList<String>();
						// Each value of "montharr" is parsed as a JSON array of month entries;
						// empty arrays are skipped. A missing field makes getString throw, the
						// catch absorbs it, result stays "success" and list keeps only the entries
						// read before it.
						JSONObject months = jsonRes.getJSONObject("montharr");
			    		Iterator<String> iter = months.keys();
			    		while (iter.hasNext()) {
			    		        String key = iter.next();
			    		        arr.add(months.getString(key));
			    		}
			    		for (String array : arr) 
			            {
			    			JSONArray jArray=new JSONArray(array);
			    			if(jArray.length()!=0){
			    				for(int j=0;j<jArray.length();j++){
			    					 HashMap<String, String> map = new HashMap<String, String>();
			    					 JSONObject jObj=jArray.getJSONObject(j);
			    					 mVal=jObj.getString("month_val");
				    				 mName=jObj.getString("month_name");
				    				 mYear=jObj.getString("month_year");
				    				 sDay=jObj.getString("start_day");
				    				 eDay=jObj.getString("end_day");
				    				 // The five server fields are copied under short keys, which
				    				 // the add screen receives in each map.
				    				 map.put("mVal", mVal);
				    				 map.put("mName", mName);
				    				 map.put("mYear", mYear);
				    				 map.put("sDay", sDay);
				    				 map.put("eDay", eDay);
				    				 list.add(map);
			    				}
			    			}
			            }
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty()){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("error")){
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("success")){
			     Intent i=new Intent(getActivity(),SlotManager_AddSlot.class);
			     i.putExtra("mode", "add");
			     i.putExtra("mData", list);
			     startActivity(i);
			}
		}
	}
	
	/**************************************** Asycn Class To Get Pay Online Details ****************************/
	
	private class PayOnline extends AsyncTask<String, String, String>{
		/**
		 * The amount fields are filled only on a "success" reply and are forwarded to checkout as
		 * strings.
		 */
		String msg = "",amount="",tax="",total="",mod="";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
			
			protected  void onPreExecute(){
				super.onPreExecute();
				Asycdialog.setMessage("Redirecting To Payment Gateway...");
				Asycdialog.setCancelable(false);
		        Asycdialog.show();
			}  
			protected String doInBackground(String... params) {
				String result = "";
				String uri = params[0];
				try {
					JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
					if (jsonRes.length() == 0) {
						result = "";
					} else {
						result = jsonRes.optString("status").toString();
						msg = jsonRes.optString("message").toString();
						if(result.equals("success")){
							amount=jsonRes.optString("amount").toString();
							tax=jsonRes.optString("tax").toString();
							total=jsonRes.optString("total_amount").toString();
							mod=jsonRes.optString("mod_id").toString();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}
		
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Asycdialog.dismiss();
				if(result.isEmpty()){
					Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
				}
				else if(result.equals("error")){
					Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				}
				else if(result.equals("success")){
					// The prompt is closed only on success; after an error it stays open so the
					// user can retry.
					dialog.dismiss();
					Intent i=new Intent(getActivity(),CheckoutActivity.class);
					i.putExtra("action", "activate_slot");
					i.putExtra("amount", amount);
					i.putExtra("tax", tax);
					i.putExtra("total", total);
					i.putExtra("mod", mod);
					startActivity(i);
				}
			}
	}
	
	/**************************************** Asyc Class To Get Validate Coupon Details ***********************/
	
		private class ValidateCoupon extends AsyncTask<String, String, String>{
			String msg = "",cpMsg="";
			ProgressDialog Asycdialog = new ProgressDialog(getActivity());
				
				protected  void onPreExecute(){
					super.onPreExecute();
					Asycdialog.setMessage("Validating...");
					Asycdialog.setCancelable(false);
			        Asycdialog.show();
				}  
				protected String doInBackground(String... params) {
					String result = "";
					String uri = params[0];
					try {
						JSONObject jsonRes = new JSONObject(validateCouponJSONFeed(uri));
						if (jsonRes.length() == 0) {
							result = "";
						} else {
							result = jsonRes.optString("status").toString();
							msg = jsonRes.optString("message").toString();
							cpMsg = jsonRes.optString("coupon_msg").toString();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return result;
				}
			
				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					Asycdialog.dismiss();
					// Checked in this order: "error", then "success", then empty. Any other status
					// only triggers the refresh below.
					if(result.equals("error")){
						Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
					}
					else if(result.equals("success")){
						dialog.dismiss();
						// Panel and list visibility change at once, before refreshData reloads the
						// real state from the server.
						slotNotActive=false;
						slotActivate.setVisibility(View.GONE);
						if(slotEmpty){
							empty.setVisibility(View.VISIBLE);
						}
						else{
							lv.setVisibility(View.VISIBLE);
						}
						Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
					}
					else if(result.isEmpty()){
						Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
					}
					// Runs for every outcome, so the activation state is always re-read after a
					// coupon attempt.
					refreshData();

				}
		}
	
	/*********************************** Asyc Class To Load/Connect Slot Details ********************************/
		
		private class LoadSlotStatus extends AsyncTask<String, String, String>{
			String msg = "";
			ArrayList<HashMap<String, String>> rows=new ArrayList<HashMap<String, String>>();
			ProgressDialog Asycdialog = new ProgressDialog(getActivity());
			
			protected void onPreExecute(){
				super.onPreExecute();
				Asycdialog.setCancelable(false);
		        Asycdialog.setMessage("Loading...");
		        Asycdialog.show();
			}  
			protected String doInBackground(String... params) {
				String result = "";
				String uri = params[0];
				try {
					JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
					// An empty object leaves result "", which onPostExecute reports as a failed
					// status check.
					if (jsonRes.length() == 0) {
					} else {
						result = jsonRes.optString("status").toString();
						msg = jsonRes.optString("message").toString();
						// "error" means the module is inactive, and "why" is kept for
						// drawMonthList. A status other than "error" or "success" leaves
						// slotNotActive as it was.
						if(result.equals("error")){
							slotNotActive=true;
							slotFlag=jsonRes.optString("why").toString(); 
						}
						else if(result.equals("success")){
							slotNotActive=false;
						}
						String slotStatus = jsonRes.optString("slot_status").toString();
						// Groups are listed only when slot_status is "yes". They are collected here and
						// appended in onPostExecute to monthList, which refreshData has already cleared.
						if (slotStatus.equals("yes")) {
							 JSONArray arr=jsonRes.getJSONArray("sld");
							 if(arr.length()!=0){
							 for(int i=0;i<arr.length();i++){
								 JSONObject obj=arr.getJSONObject(i);
								 HashMap<String, String> map = new HashMap<String, String>();
								 String date=obj.getString("month_date");
								 String id=obj.getString("gid");
								 map.put("month", date);
								 map.put("id", id);
								 rows.add(map);
							 }
							 }
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}
		
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Asycdialog.dismiss();
				// The toast does not stop the redraw. drawMonthList still runs with whatever
				// slotNotActive held before.
				if(result.isEmpty()){
					Toast.makeText(getActivity(), "Slot Module Status couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
				}
				// Rows are appended here on the main thread, so the list behind the adapter is
				// never changed from the background thread.
				monthList.addAll(rows);
				drawMonthList();
			}
		}
	
	/*********************************** Adapter Class For ListView ************************************/
	
	public class Adapter_MonthList extends ArrayAdapter<HashMap<String, String>> {		
		private Context context;
		/**
		 * The constructor replaces this with the caller's list, monthList from drawMonthList, so
		 * get(position) reads the same maps ArrayAdapter holds.
		 */
		private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		LayoutInflater inflater;
		
        public Adapter_MonthList(Context context, int textViewResourceId,ArrayList<HashMap<String, String>> list) {
                super(context, textViewResourceId,list);
                this.context = context;
                this.list = list;
        }
        
        public View getView(int position, View convertView, ViewGroup parent) {
        	View row = convertView;
			final ViewHolder holder;
			// A recycled row reuses the views stored in its tag instead of inflating the layout
			// and looking them up again.
			if (convertView == null) {
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.adapter_slot_month_name_list_row, null);
				holder = new ViewHolder();
				holder.name = (TextView) row.findViewById(R.id.slot_adapter_month_name);
				holder.id=(TextView)row.findViewById(R.id.slot_adapter_month_id);
				holder.action=(LinearLayout)row.findViewById(R.id.slot_adapter_month_action);
				holder.edit=(ImageView)row.findViewById(R.id.slot_adapter_month_edit);
				holder.delete=(ImageView)row.findViewById(R.id.slot_adapter_month_delete);
				row.setTag(holder);
			} 
			else 
			{
				holder = (ViewHolder) row.getTag();
			}
			// Every row map must have "month" and "id" entries; a missing one makes toString throw
			// here.
			holder.name.setText(list.get(position).get("month").toString());
			holder.id.setText(list.get(position).get("id").toString());
            // Listeners are set again on each bind, so a recycled row acts on the id its holder
            // now shows.
            holder.edit.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		Intent i=new Intent(getActivity(),SlotManager_AddSlot.class);
            		i.putExtra("mode", "edit");
            		i.putExtra("sgId", holder.id.getText().toString());
            		startActivity(i);
            	}
			});
            holder.delete.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View v) {
    				new AlertDialog.Builder(getActivity()).setIcon(R.drawable.icon).setTitle(holder.name.getText().toString()).
    				setMessage("Are Your Sure Want To Delete This Slot Group ?").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
    					public void onClick(DialogInterface dialog, int id) {
    						// Both statics are set before DeleteMonth starts, because
    						// actMonthJSONFeed and DeleteMonth.onPostExecute read them.
    						slotGroupId=holder.id.getText().toString();
    						slotName=holder.name.getText().toString();
    						new DeleteMonth().execute(Welcome.urlHead+"slot_manager/delete_group");
    					}
    				}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
    					// Cancel does nothing more; the builder's dialog closes itself when a
    					// button is pressed.
    					public void onClick(DialogInterface dialog, int id) {
    					}
    				}).show();
    			}
    		});
			return row;
        }
        
        private class ViewHolder
        {
        	TextView name,id;
        	LinearLayout action;
        	ImageView edit,delete;
        }
    }
}
