/*
 * Shows one day's slot intervals passed in through the intent, and lets the owner add intervals
 * and book or delete them offline, or lets another user start an online booking. onCreate reads
 * the "data" map and the "list" rows, copies the rows into parallel arrays, and drawSlotIntervals
 * inflates one row view per entry into showView. Each action first writes its target values into
 * static fields, then starts an AsyncTask. The task's doInBackground calls a static feed method
 * that posts those fields and returns the response body. Its onPostExecute then updates the local
 * database through db.updateSlotData and edits, adds or removes row views. The statics must be set
 * before execute, because the feed methods read them on the worker thread.
 */
package com.velbezo.allsport.sub;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.pg.CheckoutActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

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

public class SlotManager_DayView extends ActionBarActivity {
TextView day;
Button sStart,sEnd,sAdd;
/**
 * Static so the static feed methods can post it. Set from the "data" extra in onCreate, and
 * overwritten by PayOnline with the server's sg_id.
 */
private static String slotGroupId;
/**
 * Id of the interval the next book, delete or pay request targets. Written on the main thread just
 * before the task starts.
 */
private static String slotInervalId;
/**
 * Row index saved with slotInervalId. SlotIntervalBook uses it only as a starting guess before
 * searching rows by id.
 */
private static int slotIntervalPos;
HashMap<String,String> slotDayData;
 DatabaseHandler db;
/**
 * slotDateYMD comes straight from the extra. slotDateDMY is derived from it in onCreate and is the
 * key passed to db.updateSlotData.
 */
private static String slotDateYMD,slotDateDMY;
/**
 * 12-hour display form, e.g. "02:30 PM". Button texts and row times use this form and are parsed
 * back with it.
 */
static final SimpleDateFormat hma = new SimpleDateFormat("hh:mm a");
/**
 * 24-hour form sent to the server, e.g. "14:30:00" for the same time.
 */
static final SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss");
static final SimpleDateFormat dmy = new SimpleDateFormat("dd-MMM-yyyy");
static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
/**
 * Parallel arrays: index k in each refers to entry k of slotDayList. Filled in onCreate and read
 * by drawSlotIntervals.
 */
String[] ids,names,locs,starts,ends,prices,msgs;
EditText sName,sLoc,sPrice;
/**
 * addView holds the add-interval form. showView holds one child per interval row, in display
 * order.
 */
LinearLayout addView,showView;
ArrayList<HashMap<String, String>> slotDayList;
@Override
protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.sub_slot_day_view);
	
	db = new DatabaseHandler(getApplicationContext());
	Intent i = getIntent();
	// Unchecked cast. The map must carry "id", "date", "action" and "day", which are all read
	// below.
	slotDayData = (HashMap<String,String>)i.getSerializableExtra("data");
	slotGroupId = slotDayData.get("id");
	slotDateYMD = slotDayData.get("date");
	// Converts the yyyy-MM-dd date into the dd-MMM-yyyy form. On a parse failure the stack trace
	// is printed and slotDateDMY keeps its previous static value.
	try {
		java.util.Date d = ymd.parse(slotDateYMD);
	    slotDateDMY = dmy.format(d);
	} catch (ParseException e1) {
		e1.printStackTrace();
	}
	// "0" hides the add form. "1" binds its fields and listeners. Any other value leaves the form
	// as laid out, with no listeners.
	String addAl=slotDayData.get("action");
	slotDayList =(ArrayList<HashMap<String, String>>)i.getSerializableExtra("list");
	// Every array is sized to the list, and the loop fills them by index j in list order.
	ids = new String[slotDayList.size()];
	names = new String[slotDayList.size()];
	locs = new String[slotDayList.size()];
	starts = new String[slotDayList.size()];
	ends = new String[slotDayList.size()];
	prices = new String[slotDayList.size()];
	msgs = new String[slotDayList.size()];
	int j=0;
	for(HashMap<String,String> map:slotDayList){
		ids[j]=map.get("id");
		names[j]=map.get("name");
		locs[j]=map.get("loc");
		starts[j]=map.get("start");
		ends[j]=map.get("end");
		prices[j]=map.get("price");
		msgs[j]=map.get("msg");
		j++;
	}
	
	day = (TextView) findViewById(R.id.slot_day_view_name);
	day.setText(slotDayData.get("day"));
	addView = (LinearLayout) findViewById(R.id.slot_day_view_add_view);
	showView = (LinearLayout) findViewById(R.id.slot_day_view);
	if(addAl.equals("0")){
		addView.setVisibility(View.GONE);
	}
else if(addAl.equals("1"))
{
	sName = (EditText) findViewById(R.id.slot_day_view_add_name);
	sLoc = (EditText) findViewById(R.id.slot_day_view_add_loc);
	sStart = (Button) findViewById(R.id.slot_day_view_add_start);
	// Both buttons start at the current time in hh:mm a form, so the picker and the add handler
	// can parse their text with hma.
	sStart.setText(getCurrentTime());
	sEnd = (Button) findViewById(R.id.slot_day_view_add_end);
	sEnd.setText(getCurrentTime());
	sPrice = (EditText) findViewById(R.id.slot_day_view_add_price);
	sAdd = (Button) findViewById(R.id.slot_day_view_add);
	sStart.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// selectedTym must be set before showTimePicker, since the fragment seeds its picker
			// from it.
			selectedTym=sStart.getText().toString();
			showTimePicker(v);
		}
		
	});
	sEnd.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			selectedTym=sEnd.getText().toString();
			showTimePicker(v);
		}
		
	});
	sAdd.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// Cleared first so a value from an earlier add cannot leak into this request.
			addSName="";
			addSLoc="";
			addSStart="";
			addSEnd="";
			addSPrice="";
			addSName=sName.getText().toString();
			addSLoc = sLoc.getText().toString();
			Date d1= null;
			Date d2 = null;
			try {
				d1 = hma.parse(sStart.getText().toString());
				d2=hma.parse(sEnd.getText().toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Converts button text to the server's 24-hour form, e.g. "02:30 PM" becomes
			// "14:30:00".
			addSStart=hms.format(d1);
			addSEnd=hms.format(d2);;
			addSPrice = sPrice.getText().toString();
			// Only name and price are required. Location may be empty. The add fields are static
			// because addSlotJSONFeed reads them.
			if(addSName.isEmpty())
				Toast.makeText(getApplicationContext(), "Enter Slot Name !!", Toast.LENGTH_SHORT).show();
			else if (addSPrice.isEmpty())
				Toast.makeText(getApplicationContext(), "Enter Slot Price !!", Toast.LENGTH_SHORT).show();
			else
				new AddSlotInterval().execute(Welcome.urlHead+"ajax/slot_dsgn/single_slot_day");
			}
	});
}
// Runs for every action value, so existing rows show whether or not the form is usable.
drawSlotIntervals();
}

/**
 * Builds one row per list entry and appends it to showView in list order, so a row's child index
 * equals k. The hidden start, end, price and id views carry the row's data for the click handlers.
 * msgs[k] and SlotManager_ViewSlot.userType decide which controls the row shows.
 */
public void drawSlotIntervals(){
	for(int k=0;k<slotDayList.size();k++){
		LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.sub_slot_day_view_each, null);
		TextView numb=(TextView) view.findViewById(R.id.slot_num);
		TextView nm=(TextView) view.findViewById(R.id.slot_name);
		TextView loc=(TextView) view.findViewById(R.id.slot_loc);
		TextView tym=(TextView) view.findViewById(R.id.slot_time);
		TextView prc=(TextView) view.findViewById(R.id.slot_price);
		TextView hStart=(TextView) view.findViewById(R.id.slot_hid_start);
		TextView hEnd=(TextView) view.findViewById(R.id.slot_hid_end);
		TextView hPrice=(TextView) view.findViewById(R.id.slot_hid_price);
		final TextView hId=(TextView) view.findViewById(R.id.slot_hid_id);
		ImageView view1=(ImageView) view.findViewById(R.id.slot_edit);
		TextView bookOther=(TextView) view.findViewById(R.id.slot_book_other);
		LinearLayout action=(LinearLayout) view.findViewById(R.id.slot_action);
		TextView book=(TextView) view.findViewById(R.id.slot_book_offline);
		book.setTextColor(Color.BLUE);
		TextView delete=(TextView) view.findViewById(R.id.slot_delete);
		delete.setTextColor(Color.RED);
		TextView booked=(TextView) view.findViewById(R.id.slot_booked);
		
		// Captured so each listener remembers its own row index.
		final int pos=k;
		// Displayed numbers are 1-based: row k = 0 shows "1".
		numb.setText(String.valueOf(k+1));
		nm.setText(names[k]);
		loc.setText("@ "+locs[k]);
		tym.setText(starts[k]+" to "+ends[k]);
		prc.setText("Rs. "+prices[k]);
		hStart.setText(starts[k]);
		hEnd.setText(ends[k]);
		hPrice.setText(prices[k]);
		hId.setText(ids[k]);
		// "allow" marks a bookable row. "self" gets offline book and delete. "other" gets online
		// booking. Any other userType only hides the booked label. Any msg other than "allow" is
		// shown as the booked text, with all actions hidden.
		if(msgs[k].equals("allow")){
			booked.setVisibility(View.GONE);
			if(SlotManager_ViewSlot.userType.equals("self")){
				bookOther.setVisibility(View.GONE);
				action.setVisibility(View.VISIBLE);
				book.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(SlotManager_DayView.this)
				        .setIcon(R.drawable.icon).setTitle("Book").setMessage("Are Your Sure Want To Book Your Slot Offline ?").setCancelable(false)
				        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				        @Override
				        public void onClick(DialogInterface dialog, int which) {
				           // Read from the hidden view at click time, then stored in the statics
				           // before execute, because actionJSONFeed reads them on the worker
				           // thread.
				           slotInervalId = hId.getText().toString();
				           slotIntervalPos=pos;
					  	   new SlotIntervalBook().execute(Welcome.urlHead+"slots/offlinebook");
				           }
				        })
				        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) { }
				    }).show();
						
					}
		        });
				delete.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(SlotManager_DayView.this)
				        .setIcon(R.drawable.icon).setTitle("Delete").setMessage("Are Your Sure Want To Delete Your Slot ?").setCancelable(false)
				        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				        @Override
				        public void onClick(DialogInterface dialog, int which) {
				           slotInervalId = hId.getText().toString();
				           slotIntervalPos=pos;
					  	   new SlotIntervalDelete().execute(Welcome.urlHead+"slots/delete_slot_interval");
				           }
				        })
				        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) { }
				    }).show();
						
					}
		        });
			}else if(SlotManager_ViewSlot.userType.equals("other")){
				action.setVisibility(View.GONE);
				bookOther.setVisibility(View.VISIBLE);
				bookOther.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Only the interval id is set here; slotGroupId still holds the value from the
					// "data" extra.
					slotInervalId=hId.getText().toString();
					new PayOnline().execute(Welcome.urlHead+"slots/book");
					
				}
	        });
			}
		}else{
			action.setVisibility(View.GONE);
			bookOther.setVisibility(View.GONE);
			booked.setVisibility(View.VISIBLE);
			booked.setText(msgs[k]);
		}
		// Appending keeps the child index equal to k, which the pos values rely on.
		showView.addView(view);
	  }
	
	
}
/**
 * Formats the current time the same way as hma, e.g. 14:05 becomes "02:05 PM".
 */
public String getCurrentTime(){
	Calendar c = Calendar.getInstance();
	SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
	String formattedDate = df.format(c.getTime());
	return formattedDate;
}

 /**
  * Passes the clicked button to the picker, which writes the chosen time back into that button's
  * text.
  */
 public void showTimePicker(View v) {
	    DialogFragment newFragment = new TimePickerFragment(v);
	    newFragment.show(getSupportFragmentManager(), "timePicker");
	}
 /**
  * Static so the static nested picker fragment can read the time that seeds it.
  */
 private static String selectedTym;
 /**
  * The suppression covers the constructor that takes the button to update, whose id also goes
  * into the arguments.
  */
 @SuppressLint("ValidFragment")
public static class TimePickerFragment extends DialogFragment
 implements TimePickerDialog.OnTimeSetListener {
 	
 	/**
 	 * Button whose text is replaced when a time is set. It is null after the no-arg constructor
 	 * and found again in onCreateDialog.
 	 */
 	Button v;
 	/**
 	 * Used by the framework when it recreates the fragment. The button then comes from the
 	 * "button" argument.
 	 */
 	public TimePickerFragment(){
 	}
 	/**
 	 * Keeps the button directly and also saves its view id in the arguments for recreation.
 	 */
 	public TimePickerFragment(View v){
 		this.v=(Button) v;
 		Bundle args = new Bundle();
 		args.putInt("button", v.getId());
 		setArguments(args);
 	}
     @Override
     public Dialog onCreateDialog(Bundle savedInstanceState) {
         // A picker rebuilt after the screen turned or the app restarted finds its button again.
         if (v == null) {
             v = (Button) getActivity().findViewById(getArguments().getInt("button"));
             selectedTym = v.getText().toString();
         }
         // Start the picker at the time currently shown on the button
         final Calendar c = Calendar.getInstance();
         Date d =null;
		try {
			// hma parsing turns "02:30 PM" into a Date. HOUR_OF_DAY below then yields 14 and
			// MINUTE yields 30.
			d = hma.parse(selectedTym);
		} catch (ParseException e) {
			e.printStackTrace();
		}
 	    c.setTime(d);
         int hour = c.get(Calendar.HOUR_OF_DAY);
         int minute = c.get(Calendar.MINUTE);

         // Create a new instance of TimePickerDialog and return it
         return new TimePickerDialog(getActivity(), this, hour, minute,
                 DateFormat.is24HourFormat(getActivity()));
     }

     @Override
     public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    	 Date time =null;
    	 // Rebuilds the picked time as text: 14 and 5 give "14:5". The "mm" pattern accepts the
    	 // single digit and parses it as 14:05.
    	 SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
 		try {
 			time = sdf.parse(String.valueOf(hourOfDay)+":"+String.valueOf(minute));
 		} catch (ParseException e) {
 			e.printStackTrace();
 		}

 		// Formats back to hh:mm a, so 14:05 becomes "02:05 PM". That text is what the add handler
 		// later parses with hma.
 		SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
 		String formattedDate = df.format(time);
 		v.setText(formattedDate);
     }
}
 
 /**
  * Builds one JSON object from the static group, date and add fields. It is sent as the "json"
  * header text and as a one-element array under the "jsonpost" parameter.
  */
 public static String addSlotJSONFeed(String URL) throws JSONException
 {
 	StringBuilder stringBuilder = new StringBuilder();
     HttpClient client = new DefaultHttpClient();
     HttpPost httpPost = new HttpPost(URL);
     JSONObject holder = new JSONObject();
 	 try
 	 {
 			holder.put("userId", UserHome.serverId);
 			holder.put("sg_day",slotDateYMD);
 			holder.put("sg_id",slotGroupId);
 			holder.put("day_interval_name",addSName);
 			holder.put("day_location",addSLoc);
 			holder.put("day_starttime",addSStart);
 			holder.put("day_endtime",addSEnd);
 			holder.put("day_price",addSPrice);
 			JSONArray jsonParam=new JSONArray();
 			jsonParam.put(holder);
 			httpPost.setHeader("json",holder.toString());
 			httpPost.getParams().setParameter("jsonpost",jsonParam);
 		 	// On status 200 the body lines are joined without separators. Any other status only
 		 	// logs, so the returned string is empty.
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
 	                stringBuilder.append(line);
 	            }
 	            content.close();
 	        } else {
 	            Log.e(Home.class.toString(), "Failed to download file");
 	        }
 	    } catch (ClientProtocolException e) {
 	        e.printStackTrace();
 	    } catch (IOException e) {
 	        e.printStackTrace();
 	    } finally {
 	        // Runs on success and failure alike, releasing the client's connections after each
 	        // call.
 	        client.getConnectionManager().shutdown();
 	    }
 	    // An empty return makes new JSONObject("") throw in the caller. The caller catches it, so
 	    // its result stays "" and the user sees "Unable To Connect To Server !!".
 	    return stringBuilder.toString();
 }
 /**
  * Written by the add click handler before the task starts, and read by both addSlotJSONFeed and
  * AddSlotInterval.onPostExecute.
  */
 private static String addSName,addSLoc,addSStart,addSEnd,addSPrice;
 private class AddSlotInterval extends AsyncTask<String, String, String>
 {
		/**
		 * Filled in doInBackground and read in onPostExecute. AsyncTask makes the worker's writes
		 * visible to the main thread.
		 */
		String msg="",idss="",total="",booked="";
 		/**
 		 * Created when the task object is constructed on the main thread, and shown until
 		 * onPostExecute dismisses it.
 		 */
 		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_DayView.this);
 		@Override
 		protected void onPreExecute() 
 		{
 			super.onPreExecute();
 			Asycdialog.setMessage("Wait...");
 			Asycdialog.setCancelable(false);
 			Asycdialog.show();
 		}
 		
 		@Override
 		protected String doInBackground(String... params) {
 			JSONObject jsonRes = null;
 			String result="";
 			String uri = params[0];
 		    try
 		 	{
 		    	jsonRes = new JSONObject(addSlotJSONFeed(uri));
 		    	// An empty JSON object is reported like a connection failure, because result stays
 		    	// "".
 		    	if(jsonRes.length() == 0)
 		    	{
 		    		result="";
 		    	}
 		    	else
 		    	{
 		    		// A status other than "error" or "success" leaves result non-empty but matches
 		    		// no branch in onPostExecute, so nothing is shown.
 		    		result=jsonRes.optString("status").toString();
 		    		msg=jsonRes.optString("message").toString();
 		    		idss=jsonRes.optString("int_id").toString();
					total=jsonRes.optString("total").toString();
					booked=jsonRes.optString("booked").toString();
 		    	}
 		    }
 		 	catch (Exception e)
 		 	{
 		 		e.printStackTrace();
 		 	}
 			return result;
 		}
 		@Override
 		protected void onPostExecute(String result) 
 		{
 			super.onPostExecute(result);
 			Asycdialog.dismiss();
 			if(result.isEmpty())
 			{
 				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
 			}
 			else if (result.equals("error"))
 			{
 				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
 			}
 			else if(result.equals("success"))
			{
 				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				// Stores the server's new total and booked counts under this day's dd-MMM-yyyy
				// key.
				db.updateSlotData(slotDateDMY, total, booked);
				// Child count before adding, so the new row gets number k+1 and its pos equals its
				// index once appended.
				int k=showView.getChildCount();
				Date d1= null;
				Date d2 = null;
				try {
					// Re-parses the 24-hour strings that were sent, so the row can show them in
					// the 12-hour form.
					d1 = hms.parse(addSStart);
					d2=hms.parse(addSEnd);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
				View view = layoutInflater.inflate(R.layout.sub_slot_day_view_each, null);
				
					TextView numb=(TextView) view.findViewById(R.id.slot_num);
					TextView nm=(TextView) view.findViewById(R.id.slot_name);
					TextView loc=(TextView) view.findViewById(R.id.slot_loc);
					TextView tym=(TextView) view.findViewById(R.id.slot_time);
					TextView prc=(TextView) view.findViewById(R.id.slot_price);
					TextView hStart=(TextView) view.findViewById(R.id.slot_hid_start);
					TextView hEnd=(TextView) view.findViewById(R.id.slot_hid_end);
					TextView hPrice=(TextView) view.findViewById(R.id.slot_hid_price);
					final TextView hId=(TextView) view.findViewById(R.id.slot_hid_id);
					ImageView view1=(ImageView) view.findViewById(R.id.slot_edit);
					TextView bookOther=(TextView) view.findViewById(R.id.slot_book_other);
					LinearLayout action=(LinearLayout) view.findViewById(R.id.slot_action);
					TextView book=(TextView) view.findViewById(R.id.slot_book_offline);
					book.setTextColor(Color.BLUE);
					TextView delete=(TextView) view.findViewById(R.id.slot_delete);
					delete.setTextColor(Color.RED);
					TextView booked=(TextView) view.findViewById(R.id.slot_booked);
					
					// pos equals the index this row takes when appended below.
					final int pos=k;
					numb.setText(String.valueOf(k+1));
					nm.setText(addSName);
					loc.setText("@ "+addSLoc);
					tym.setText(hma.format(d1)+" to "+hma.format(d2));
					prc.setText("Rs. "+addSPrice);
					hStart.setText(hma.format(d1));
					hEnd.setText(hma.format(d2));
					hPrice.setText(addSPrice);
					hId.setText(idss);
					// The new row always gets the owner's controls, whatever userType is.
					booked.setVisibility(View.GONE);
					bookOther.setVisibility(View.GONE);
					action.setVisibility(View.VISIBLE);
					// Unlike the rows from drawSlotIntervals, these listeners start the task
					// directly, with no confirmation dialog.
					book.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
					           slotInervalId = hId.getText().toString();
					           slotIntervalPos=pos;
								new SlotIntervalBook().execute(Welcome.urlHead+"slots/offlinebook");
						}
			        });
					delete.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
					           slotInervalId = hId.getText().toString();
					           slotIntervalPos=pos;
								new SlotIntervalDelete().execute(Welcome.urlHead+"slots/delete_slot_interval");
						}
			        });
			// Appended last, matching the index saved in pos.
			showView.addView(view);
			
 		}
 	}
 }
 
 /**
  * Asks the server whether the interval can still be booked. On success it opens CheckoutActivity
  * with the amounts and ids the server returned.
  */
 private class PayOnline extends AsyncTask<String, String, String>
	{
	 String msg = "";
	 String slName = "";
	 String amount="";
	 String tax="";
	 String total="";
	 String salerId="";
		
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_DayView.this);
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			Asycdialog.setMessage("Redirecting To Payment Gateway...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			JSONObject jsonRes = null;
			String result="";
			String uri = params[0];
		    try
		 	{
		    	// Posts user, group and interval ids through payOnlineJSONFeed. Parse failures
		    	// leave result "" as a connection error.
		    	jsonRes = new JSONObject(payOnlineJSONFeed(uri));
		    	if(jsonRes.length() == 0)
		    	{
		    		result="";
		    	}
		    	else
		    	{
		    		result=jsonRes.optString("slot_view_status").toString();
		    		msg=jsonRes.optString("slot_view_message").toString();
		    		String alBook=jsonRes.optString("allow_booking").toString();
		    		// Only "success" with allow_booking "1" collects the payment fields and
		    		// replaces both static ids with the server's sg_id and si_id.
		    		if(result.equals("success")){
		    			if(alBook.equals("1")){
		    				slName=jsonRes.optString("slot_name").toString();
		    				amount=jsonRes.optString("amount").toString();
		    				tax=jsonRes.optString("tax").toString();
		    				total=jsonRes.optString("total").toString();
		    				salerId=jsonRes.optString("saler_id").toString();
		    				slotGroupId=jsonRes.optString("sg_id").toString();
		    				slotInervalId=jsonRes.optString("si_id").toString();
		    		}else{
		    			// reported by onPostExecute (no Toast from this worker thread)
		    			result = "error";
		    			msg = "You Are Late. Slot is Booked !!";
		    		}}
		    	}
		    }
		 	catch (Exception e)
		 	{
		 		e.printStackTrace();
		 	}
			return result;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty())
			{
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			else if (result.equals("error"))
			{
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("success"))
			{
				// All values go to checkout as string extras under "book_slot". finish() closes
				// this day view after the checkout screen starts.
				Intent i = new Intent(SlotManager_DayView.this, CheckoutActivity.class);
				 i.putExtra("action","book_slot");
				 i.putExtra("slot_name",slName);
				 i.putExtra("amount",amount);
				 i.putExtra("tax",tax);
				 i.putExtra("total",total);
				 i.putExtra("saler_id",salerId);
				 i.putExtra("slot_id",slotGroupId);
				 i.putExtra("slot_interval_id",slotInervalId);
	             startActivity(i);
	             finish();
			}
		}
	}
 /**
  * Posts the same three ids as actionJSONFeed, in the same header and parameter form, and returns
  * the joined body or "" on failure.
  */
 public static String payOnlineJSONFeed(String URL) throws JSONException
	{
		StringBuilder stringBuilder = new StringBuilder();
	    HttpClient client = new DefaultHttpClient();
	    HttpPost httpPost = new HttpPost(URL);
	    JSONObject holder = new JSONObject();
		 try
		 {
				holder.put("userId",UserHome.serverId);
				holder.put("slot_group_id",slotGroupId);
				holder.put("slot_interval_id",slotInervalId);
				JSONArray jsonParam=new JSONArray();
				jsonParam.put(holder);
				httpPost.setHeader("json",holder.toString());
				httpPost.getParams().setParameter("jsonpost",jsonParam);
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
		                stringBuilder.append(line);
		            }
		            content.close();
		        } else {
		            Log.e(Home.class.toString(), "Failed to download file");
		        }
		    } catch (ClientProtocolException e) {
		        e.printStackTrace();
		    } catch (IOException e) {
		        e.printStackTrace();
		    } finally {
		        // Shuts the connection manager down after every request, whether it succeeded or
		        // not.
		        client.getConnectionManager().shutdown();
		    }
		    return stringBuilder.toString();
	}
 
 /**
  * Sends an offline booking for the interval in slotInervalId. On success it replaces that row's
  * actions with the server's message.
  */
 private class SlotIntervalBook extends AsyncTask<String, String, String>
	{
		String msg="",total="",booked="";
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_DayView.this);
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			JSONObject jsonRes = null;
			String result="";
			String uri = params[0];
		    try
		 	{
		    	// Uses the ids the clicked row stored just before execute.
		    	jsonRes = new JSONObject(actionJSONFeed(uri));
		    	if(jsonRes.length() == 0)
		    	{
		    		result="";
		    	}
		    	else
		    	{
		    		result=jsonRes.optString("slot_view_status").toString();
		    		msg=jsonRes.optString("slot_view_message").toString();
		    		total=jsonRes.optString("total").toString();
		    		booked=jsonRes.optString("booked").toString();
		    		
		    	}
		    }
		 	catch (Exception e)
		 	{
		 		e.printStackTrace();
		 	}
			return result;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty())
			{
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			else if (result.equals("error"))
			{
				// A fixed message is shown here; the server's slot_view_message is used only on
				// success.
				Toast.makeText(getApplicationContext(), "Slot was not booked !!", Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("success"))
			{
				// Refreshes the stored total and booked counts for this day before changing the
				// row.
				db.updateSlotData(slotDateDMY, total, booked);
				// Swap the row's actions for the booking message. The row is found by its hidden id,
				// since a delete shifts the positions of the rows after it.
				View view = showView.getChildAt(slotIntervalPos);
				// If more than one row matched, the last match would win. With no match, the view
				// at slotIntervalPos is used.
				for (int k = 0; k < showView.getChildCount(); k++) {
					TextView hId = (TextView) showView.getChildAt(k).findViewById(R.id.slot_hid_id);
					if (hId.getText().toString().equals(slotInervalId)) view = showView.getChildAt(k);
				}
				LinearLayout menu = (LinearLayout) view.findViewById(R.id.slot_action);
				menu.setVisibility(View.GONE);
				TextView mesg = (TextView) view.findViewById(R.id.slot_booked);
				mesg.setVisibility(View.VISIBLE);
				mesg.setText(msg);
			}
		}
	}
 
 /**
  * Deletes the interval in slotInervalId on the server. On success it removes the row whose hidden
  * id matches.
  */
 private class SlotIntervalDelete extends AsyncTask<String, String, String>
	{
		String msg="",total="",booked="";
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_DayView.this);
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			JSONObject jsonRes = null;
			String result="";
			String uri = params[0];
		    try
		 	{
		    	// Same request body as a booking; only the URL chosen by the caller differs.
		    	jsonRes = new JSONObject(actionJSONFeed(uri));
		    	if(jsonRes.length() == 0)
		    	{
		    		result="";
		    	}
		    	else
		    	{
		    		result=jsonRes.optString("slot_view_status").toString();
		    		msg=jsonRes.optString("slot_view_message").toString();
		    		total=jsonRes.optString("total").toString();
		    		booked=jsonRes.optString("booked").toString();
		    		
		    	}
		    }
		 	catch (Exception e)
		 	{
		 		e.printStackTrace();
		 	}
			return result;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty())
			{
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			else if (result.equals("error"))
			{
				Toast.makeText(getApplicationContext(), "Error while deleting slot !!", Toast.LENGTH_SHORT).show();
			}
			else if(result.equals("success"))
			{
				// Counts are updated before the row is removed, whatever the number of matching
				// rows.
				db.updateSlotData(slotDateDMY, total, booked);
				
				for(int k=0;k<showView.getChildCount();k++){
					View view = showView.getChildAt(k);
					if(view != null){
						TextView hId=(TextView) view.findViewById(R.id.slot_hid_id);
						if(hId.getText().toString().equals(slotInervalId)){
							// Removing shifts the later children down one index. Their displayed
							// numbers and saved pos values are not renumbered.
							showView.removeViewAt(k);
						}
					}
				}
			}
		}
	}
 
// Posts the user, slot group and slot interval ids; shared by the book and delete actions
public static String actionJSONFeed(String URL) throws JSONException
{
	StringBuilder stringBuilder = new StringBuilder();
    HttpClient client = new DefaultHttpClient();
    HttpPost httpPost = new HttpPost(URL);
    JSONObject holder = new JSONObject();
	 try
	 {
			holder.put("userId",UserHome.serverId);
			holder.put("slot_group_id",slotGroupId);
			holder.put("slot_interval_id",slotInervalId);
			JSONArray jsonParam=new JSONArray();
			jsonParam.put(holder);
			// The header carries the object's JSON text. The parameter carries a one-element array
			// that wraps the same object.
			httpPost.setHeader("json",holder.toString());
			httpPost.getParams().setParameter("jsonpost",jsonParam);
		 	HttpResponse response = client.execute(httpPost);
	        StatusLine statusLine = response.getStatusLine();
	        int statusCode = statusLine.getStatusCode();
	        // Only status 200 reads the body. Other statuses and I/O errors return "", which
	        // callers treat as a connection failure.
	        if (statusCode == 200) { 
	            HttpEntity entity = response.getEntity();
	            InputStream content = entity.getContent();
	            BufferedReader reader = new BufferedReader(
	                    new InputStreamReader(content));
	            String line;
	            while ((line = reader.readLine()) != null) {
	                stringBuilder.append(line);
	            }
	            content.close();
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
	    return stringBuilder.toString();
	}
}
