package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * The facility names compared in Adapter_FacilityList and CustomOnItemSelectedListener must match
 * each other exactly. A name missing from either chain is silently ignored.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity{

	DatabaseHandler db;
	String facSelected;
	RadioButton facYes;
	LinearLayout facView;
	ListView lv;
	TextView empty;
	
	private class SelectSportFacility extends AsyncTask<String, String, String>{
		ProgressDialog Asycdialog = new ProgressDialog(Frag_VirtualSportsClubFacility.this);
		String msg="";
		
		@Override
	    protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
	        Asycdialog.show();
	    }
		
		/**
		 * msg is written here and read in onPostExecute. AsyncTask makes the background write
		 * visible on the UI thread.
		 */
		@Override
		protected String doInBackground(String... params) {
			String status = "";
			final String uri = params[0];
			try {
				String selectFacRes = selectSportFacJSONFeed(uri);
				JSONObject jsonRes = new JSONObject(selectFacRes);
				if(jsonRes.length() !=0){
					status = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}
		
		@Override
	    protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// An empty status means the request failed, the reply did not parse, or the JSON
			// object was empty. doInBackground folds all of these into "".
			if(result.isEmpty()){
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else if(result.equals("error")){
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}else if(result.equals("success")){
				// facSelected must be set before this task finishes. "1" reloads the facility list
				// from the server, "0" clears the local rows, and any other value does nothing.
				if(facSelected.equals("1")){
					new LoadSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_sports_facility");
				}else if(facSelected.equals("0")){
					// SQL LIKE treats '_' as any one character, so 'Other_%' keeps every name that
					// is "Other" plus at least one more character. For example, "Others" (6 chars)
					// is kept, while a row named exactly "Other" is deleted with the rest.
					db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");
					checkFacilityList();
				}
			}
		}		
	}
	private class LoadSportFacility extends AsyncTask<String, String, String>{
		
		@Override
		protected String doInBackground(String... params) {
			String status = "";
			final String uri = params[0];
			try {
				JSONObject jsonRes = new JSONObject(selectSportFacJSONFeed(uri));
				if(jsonRes.length() !=0){
					status = jsonRes.optString("status").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}
		
		@Override
	    protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Unlike SelectSportFacility, only "" and "success" are handled. An "error" status is
			// ignored silently, and no progress dialog is shown.
			if(result.isEmpty()){
				Toast.makeText(Frag_VirtualSportsClubFacility.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else if(result.equals("success")){
				ArrayList<Object> facil = new ArrayList<Object>();
				facil.addAll(db.getAllAddedClubSportfacility());
				// With no locally added facilities, the "yes" option is forced on and the empty
				// view is shown in place of the list.
				boolean status = facil.isEmpty();
				if(status){
			        facYes.setChecked(true);
			        facView.setVisibility(View.VISIBLE);
			        lv.setVisibility(View.GONE);
			        empty.setVisibility(View.VISIBLE);
				}else{
					checkFacilityList();
				}
			}
		}		
	}
	
	/**
	 * Adapter_FacilityList shows one row per facility name, with only the edit icon active.
	 */
	public class Adapter_FacilityList extends ArrayAdapter<String>{
		private final Activity context;
		private final List<String> list;
		
		public Adapter_FacilityList(Activity context,List<String> list){
			super(context,R.layout.adapter_user_sports_list_row,list);
			this.context = context;
			this.list = list;
		}
		
		class ViewHolder{
			protected TextView title;
			protected ImageView edit;
			protected ImageView delete;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			View view = null;
			
			// Rows are recycled. A new row stores its ViewHolder as the tag, and a reused
			// convertView already carries one.
			if(convertView ==null) {
				LayoutInflater inflator = context.getLayoutInflater();
				view = inflator.inflate(R.layout.adapter_user_sports_list_row, null);
				ViewHolder viewHolder = new ViewHolder();
				viewHolder.title = (TextView)view.findViewById(R.id.user_sport_name);
				viewHolder.edit = (ImageView)view.findViewById(R.id.user_sport_edit);
				viewHolder.delete = (ImageView)view.findViewById(R.id.user_sport_delete);
				view.setTag(viewHolder);
			}else{
				view = convertView;
			}
			ViewHolder holder = (ViewHolder)view.getTag();
			holder.title.setText(list.get(position).toString());
			// The delete icon is hidden on every row, including recycled ones, so it never shows
			// in this list.
			holder.delete.setVisibility(View.GONE);
			// The listener is replaced on each bind so that position matches the row currently
			// shown, not the row the view was first created for.
			holder.edit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String nameFocus = list.get(position).toString();
					// The edit icon calls each add method with true. The selection listener calls
					// the same methods with false.
					if(nameFocus.equals("Cricket Ground")){
						addCricketGround(true);
					}
					else if(nameFocus.equals("Tennis Court")){
						addTennisCourt(true);
					}
					else if(nameFocus.equals("Basketball Court")){
						addBasketCourt(true);
					}
					else if(nameFocus.equals("Swimming Pool")){
						addSwimPool(true);
					}
					else if(nameFocus.equals("Volleyball Court")){
						addVolleyCourt(true);
					}
					else if(nameFocus.equals("Gymnasium")){
						addGymnasium(true);
					}
					else if(nameFocus.equals("Football Ground")){
						addFootballGround(true);
					}
					else if(nameFocus.equals("Hockey Ground")){
						addHockeyGround(true);
					}
					else if(nameFocus.equals("Table Tennis")){
						addTTHall(true);
					}
					else if(nameFocus.equals("Mini Golf Course")){
						addMiniGolfCourse(true);
					}
					else if(nameFocus.equals("Squash Court")){
						addSquashCourt(true);
					}
					else if(nameFocus.equals("Pool Table")){
						addPoolTable(true);
					}
					else if(nameFocus.equals("Kabaddi Ground")){
						addKabaddiGround(true);
					}
					else if(nameFocus.equals("Kho-Kho Ground")){
						addKhoKhoGround(true);
					}
					else if(nameFocus.equals("Badminton Court")){
						addBadmintonCourt(true);
					}
					else if(nameFocus.equals("Skating Floor")){
						addSkatingFloor(true);
					}
					else if(nameFocus.equals("Softball")){
						addSoftball(true);
					}
					else if(nameFocus.equals("Lawn Bowl")){
						addLawnball(true);
					}
					else if(nameFocus.equals("Handball")){
						addHandball(true);
					}
					else if(nameFocus.equals("Archery")){
						addArchery(true);
					}
					else if(nameFocus.equalsIgnoreCase("Shooting Range")){
						addPistolShootingRange(true);
					}
					else if(nameFocus.equals("Others")){
						addOthers(true);
					}
					else if(nameFocus.equals("Billiard & Snooker Hall")){
						addBilliardSnooker(true);
					}
					else if(nameFocus.equals("Aerobic Center")){
						addAerobic(true);
					}
					else if(nameFocus.equals("Throw Ball")){
						addThrowball(true);
					}
					else if(nameFocus.equals("Obstacle Course")){
						addObstacle(true);
					}
					else if(nameFocus.equals("Gym")){
						addGym(true);
					}
					else if(nameFocus.equals("Yoga")){
						addYoga(true);
					}
					else if(nameFocus.equals("Chess")){
						addChess(true);
					}
				}
			});
			
			return view;
		}
	}
	
	/**
	 * CustomOnItemSelectedListener maps the selected item's text to its add method. Unmatched
	 * text, and onNothingSelected, do nothing.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
			String facName = parent.getItemAtPosition(pos).toString();
			if(facName.equals("Cricket Ground")){
				addCricketGround(false);
			}
			else if(facName.equals("Tennis Court")){
				addTennisCourt(false);
			}
			else if(facName.equals("Basketball Court")){
				addBasketCourt(false);
			}
			else if(facName.equals("Swimming Pool")){
				addSwimPool(false);
			}
			else if(facName.equals("Volleyball Court")){
				addVolleyCourt(false);
			}
			else if(facName.equals("Gymnasium")){
				addGymnasium(false);
			}
			else if(facName.equals("Football Ground")){
				addFootballGround(false);
			}
			else if(facName.equals("Hockey Ground")){
				addHockeyGround(false);
			}
			else if(facName.equals("Table Tennis")){
				addTTHall(false);
			}
			else if(facName.equals("Mini Golf Course")){
				addMiniGolfCourse(false);
			}
			else if(facName.equals("Squash Court")){
				addSquashCourt(false);
			}
			else if(facName.equals("Pool Table")){
				addPoolTable(false);
			}
			else if(facName.equals("Kabaddi Ground")){
				addKabaddiGround(false);
			}
			else if(facName.equals("Kho-Kho Ground")){
				addKhoKhoGround(false);
			}
			else if(facName.equals("Badminton Court")){
				addBadmintonCourt(false);
			}
			else if(facName.equals("Skating Floor")){
				addSkatingFloor(false);
			}
			else if(facName.equals("Softball")){
				addSoftball(false);
			}
			else if(facName.equals("Lawn Bowl")){
				addLawnball(false);
			}
			else if(facName.equals("Handball")){
				addHandball(false);
			}
			else if(facName.equals("Archery")){
				addArchery(false);
			}
			else if(facName.equalsIgnoreCase("Shooting Range")){
				addPistolShootingRange(false);
			}
			else if(facName.equals("Others")){
				addOthers(false);
			}
			else if(facName.equals("Billiard & Snooker Hall")){
				addBilliardSnooker(false);
			}
			else if(facName.equals("Aerobic Center")){
				addAerobic(false);
			}
			else if(facName.equals("Throw Ball")){
				addThrowball(false);
			}
			else if(facName.equals("Obstacle Course")){
				addObstacle(false);
			}
			else if(facName.equals("Gym")){
				addGym(false);
			}
			else if(facName.equals("Yoga")){
				addYoga(false);
			}
			else if(facName.equals("Chess")){
				addChess(false);
			}
			
		}
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}


	
}
