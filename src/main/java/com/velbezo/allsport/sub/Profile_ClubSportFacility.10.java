package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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

public class Profile_ClubSportFacility extends ActionBarActivity {
	DatabaseHandler db;
	TextView empty;
	String facSelected;
	LinearLayout facView;
	RadioButton facYes;
	ListView lv;

	public class CustomOnItemSelectedListener implements OnItemSelectedListener{
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			final String item = parent.getItemAtPosition(pos).toString();

			// These labels must match the spinner entries exactly; a label with no branch does
			// nothing. "Gym" and "Gymnasium" are separate entries. Passing false here, and true
			// from the list's edit button, is the only difference between the two entry points.
			if(item.equals("Cricket Ground")){
				addCricketGround(false);
			}else if(item.equals("Tennis Court")){
				addTennisCourt(false);
			}else if(item.equals("Basketball Court")){
				addBasketCourt(false);
			}else if(item.equals("Swimming Pool")){
				addSwimPool(false);
			}else if(item.equals("Volleyball Court")){
				addVolleyCourt(false);
			}else if(item.equals("Gymnasium")){
				addGymnasium(false);
			}else if(item.equals("Football Ground")){
				addFootballGround(false);
			}else if(item.equals("Hockey Ground")){
				addHockeyGround(false);
			}else if(item.equals("Table Tennis")){
				addTTHall(false);
			}else if(item.equals("Mini Golf Course")){
				addMiniGolfCourse(false);
			}else if(item.equals("Squash Court")){
				addSquashCourt(false);
			}else if(item.equals("Pool Table")){
				addPoolTable(false);
			}else if(item.equals("Kabaddi Ground")){
				addKabaddiGround(false);
			}else if(item.equals("Kho-Kho Ground")){
				addKhoKhoGround(false);
			}else if(item.equals("Badminton Court")){
				addBadmintonCourt(false);
			}else if(item.equals("Skating Floor")){
				addSkatingFloor(false);
			}else if(item.equals("Softball")){
				addSoftball(false);
			}else if(item.equals("Lawn Bowl")){
				addLawnball(false);
			}else if(item.equals("Handball")){
				addHandball(false);
			}else if(item.equals("Archery")){
				addArchery(false);
			}else if(item.equals("Shooting")){
				addPistolShootingRange(false);
			}else if(item.equals("Others")){
				addOthers(false);
			}else if(item.equals("Billiard & Snooker Hall")){
				addBilliardSnooker(false);
			}else if(item.equals("Aerobic Center")){
				addAerobic(false);
			}else if(item.equals("Throw Ball")){
				addThrowball(false);
			}else if(item.equals("Obstacle Course")){
				addObstacle(false);
			}else if(item.equals("Gym")){
				addGym(false);
			}else if(item.equals("Yoga")){
				addYoga(false);
			}else if(item.equals("Chess")){
				addChess(false);
			}
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}	

	private class LoadSportFacility extends AsyncTask<String, String, String>{

		@Override
		protected String doInBackground(String... values) {
			return "success";
		}
		@Override
		protected void onPostExecute(String upres) {
			super.onPostExecute(upres);
			if(upres.isEmpty()){
				Toast.makeText(Profile_ClubSportFacility.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else{
				if(upres.equals("success")){

					// An empty local list turns the facility option on, shows the entry form and
					// shows the empty-list text instead of the list.
					List<String> addedFacList = new ArrayList<String>(db.getAllAddedClubSportfacility());
					if(addedFacList.isEmpty()){
						facYes.setChecked(true);
						facView.setVisibility(View.VISIBLE);
						lv.setVisibility(View.GONE);
						empty.setVisibility(View.VISIBLE);
					}
					else{
						checkFacilityList();
					}
				}
			}
		}
	}

	private class SelectSportFacility extends AsyncTask<String, String, String>{
		String msg="";
		ProgressDialog Asycdialog = new ProgressDialog(Profile_ClubSportFacility.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			// Stays empty if the request or the parse throws, if the reply is an empty object, or
			// if it has no "status" key (optString gives ""); onPostExecute treats empty as a
			// connection failure.
			String res="";
			String url = params[0];
			try
			{
				JSONObject profileJSON = new JSONObject(selectSportFacJSONFeed(url));
				if(profileJSON.length() != 0)
				{
					res = profileJSON.optString("status").toString();
					// Read here on the background thread and shown only when status is "error";
					// AsyncTask runs onPostExecute after this method returns.
					msg = profileJSON.optString("msg").toString();
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			return res;
		}
		@Override
		protected void onPostExecute(String upres) {
			super.onPostExecute(upres);
			// Dismissed before any toast, on every path, because the dialog cannot be cancelled by
			// the user.
			Asycdialog.dismiss();
			if(upres.isEmpty()){
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else{
				if(upres.equals("error")){
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				}else{
					if(upres.equals("success")){
						// Only "1" and "0" are acted on; any other value ends the task after the
						// dialog is dismissed, with no toast.
						if(facSelected.equals("1")){
							new LoadSportFacility().execute(Welcome.urlHead+"dr/club_detail/get_all_club_sports_facility");
						}
						else if(facSelected.equals("0")){
							// LIKE treats the underscore as any single character, so this keeps
							// every row whose name is "Other" plus at least one more character
							// ("Other_Rowing", "OtherX") and deletes all the rest, including a row
							// named just "Other".
							db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");
							checkFacilityList();
						}
					}	
				}
			}
		}
	}

	public class Adapter_FacilityList extends ArrayAdapter<String> {
		private final Activity context;
		private final List<String> list;

		public Adapter_FacilityList(Activity context, List<String> list) {
			super(context, R.layout.adapter_user_sports_list_row ,list);
			this.context = context;
			this.list = list;
		}

		class ViewHolder {
			protected TextView title;
			protected ImageView edit,delete;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// When no view is recycled, the inflated row is put back into view, so the tag lookup
			// below always reads from the row that will be returned.
			View rowView= view;
			if (rowView == null) {
				LayoutInflater inflater = context.getLayoutInflater();
				view = inflater.inflate(R.layout.adapter_user_sports_list_row,null); 
				final ViewHolder viewHolder = new ViewHolder();
				// set the view holder properties     
				viewHolder.title = (TextView) view.findViewById(R.id.user_sport_name);
				viewHolder.edit=(ImageView) view.findViewById(R.id.user_sport_edit); 
				viewHolder.delete = (ImageView) view.findViewById(R.id.user_sport_delete);
				view.setTag(viewHolder);
			}
			ViewHolder holder = (ViewHolder) view.getTag();
			holder.title.setText(list.get(position).toString());
			// Facility rows can only be edited from this list, not deleted.
			holder.delete.setVisibility(View.GONE);
			holder.edit.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The row's position is fixed when this listener is made, and the name is
					// looked up at click time, so the list must not be changed while rows are
					// shown.
					String selected = list.get(position).toString();
					if(selected.equals("Cricket Ground")){
						addCricketGround(true);
					}else if(selected.equals("Tennis Court")){
						addTennisCourt(true);
					}else if(selected.equals("Basketball Court")){
						addBasketCourt(true);
					}else if(selected.equals("Swimming Pool")){
						addSwimPool(true);
					}else if(selected.equals("Volleyball Court")){
						addVolleyCourt(true);
					}else if(selected.equals("Gymnasium")){
						addGymnasium(true);
					}else if(selected.equals("Football Ground")){
						addFootballGround(true);
					}else if(selected.equals("Hockey Ground")){
						addHockeyGround(true);
					}else if(selected.equals("Table Tennis")){
						addTTHall(true);
					}else if(selected.equals("Mini Golf Course")){
						addMiniGolfCourse(true);
					}else if(selected.equals("Squash Court")){
						addSquashCourt(true);
					}else if(selected.equals("Pool Table")){
						addPoolTable(true);
					}else if(selected.equals("Kabaddi Ground")){
						addKabaddiGround(true);
					}else if(selected.equals("Kho-Kho Ground")){
						addKhoKhoGround(true);
					}else if(selected.equals("Badminton Court")){
						addBadmintonCourt(true);
					}else if(selected.equals("Skating Floor")){
						addSkatingFloor(true);
					}else if(selected.equals("Softball")){
						addSoftball(true);
					}else if(selected.equals("Lawn Bowl")){
						addLawnball(true);
					}else if(selected.equals("Handball")){
						addHandball(true);
					}else if(selected.equals("Archery")){
						addArchery(true);
					}else if(selected.equals("Shooting")){
						addPistolShootingRange(true);
					}else if(selected.equals("Others")){
						addOthers(true);
					}else if(selected.equals("Billiard & Snooker Hall")){
						addBilliardSnooker(true);
					}else if(selected.equals("Aerobic Center")){
						addAerobic(true);
					}else if(selected.equals("Throw Ball")){
						addThrowball(true);
					}else if(selected.equals("Obstacle Course")){
						addObstacle(true);
					}else if(selected.equals("Gym")){
						addGym(true);
					}else if(selected.equals("Yoga")){
						addYoga(true);
					}else if(selected.equals("Chess")){
						addChess(true);
					}
				}
			});
			return view;
		}
	}
}
