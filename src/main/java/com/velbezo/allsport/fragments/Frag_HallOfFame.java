/*
 * Shows a hall-of-fame list that is fetched from the server, cached in the local database and
 * drawn from that cache. When the view is created, LoadHofList downloads the entries, replaces the
 * cached rows and calls drawHofList, and onResume redraws from whatever the cache already holds.
 * The add icon runs CheckForHold, which asks the server whether an entry already exists and opens
 * HallOfFame_AddFame either empty in "add" mode or filled with that entry's fields in "edit" mode.
 * Both tasks report an unreachable or unparseable reply as an empty result string, which becomes a
 * toast.
 */
package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_HallOfFame;
import com.velbezo.allsport.sub.HallOfFame_AddFame;
import com.velbezo.allsport.support.Adapter_HofList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Frag_HallOfFame extends Fragment {

	/**
	 * Created in onViewCreated and shared by drawHofList and the LoadHofList background thread, so
	 * it must exist before either runs.
	 */
	DatabaseHandler db ;
	ListView lv;
	TextView empty;
	/**
	 * The header TextView is used as the loading indicator: shown in LoadHofList.onPreExecute and
	 * hidden again in onPostExecute.
	 */
	TextView loader;
	ImageView addFame;
	public Animation slideUp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_hall_of_fame, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		db = new DatabaseHandler(getActivity());
		
		loader = (TextView) view.findViewById(R.id.header);
		addFame = (ImageView) view.findViewById(R.id.hof_add);
		empty = (TextView) view.findViewById(R.id.hof_msg);
		lv=(ListView) view.findViewById(R.id.hof_list_view);
		
		slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
		
		addFame.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap starts a new task with its own blocking dialog, so the user cannot tap
				// again until the reply is handled.
				new CheckForHold().execute(Welcome.urlHead+"hall_of_fame/hld");
			}
		});
		
		// The download runs after the view is set up, while onResume meanwhile draws the rows left
		// in the cache by an earlier load.
		new LoadHofList().execute(Welcome.urlHead+"hall_of_fame/show_hof");
	}

	@Override
	public void onResume() {
		// Redraws from the local table on every return to the screen, so entries saved elsewhere
		// into the same table show without a network call.
		drawHofList();
		super.onResume();
	}

	public void drawHofList() {
		List<Model_DB_HallOfFame> list = db.getAllHof();		
		
		// With no cached rows the message view replaces the list, rather than showing an empty
		// list.
		if (list.size() > 0) {
			Adapter_HofList ad = new Adapter_HofList(getActivity(), list);			
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			lv.setAdapter(ad);			
		} else {
			empty.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Decides between the add and the edit screen; the entry's fields are copied into instance
	 * fields on the background thread and read back in onPostExecute.
	 */
	private class CheckForHold extends AsyncTask<String, String, String> {
		/**
		 * Built when the task object is constructed, so the task must be created while the
		 * fragment is attached to an activity.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg,ids,titles,descr,sts;
		/**
		 * The image paths and ids start empty, so an entry without images reaches the edit screen
		 * with "" for each of them.
		 */
		String img1="",img2="",img3="";
		String id1="",id2="",id3="";
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "";
			String uri = arg0[0];

			try {
				JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));

				// An empty object leaves result as "", which onPostExecute reports as a connection
				// failure.
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();

					// The comparison is case-sensitive and expects "Success" with a capital S,
					// unlike the "success" expected by LoadHofList.
					if (result.equals("Success")) {
						String index = jsonRes.optString("found").toString();
						// A "found" value of "1" means an entry exists; any other value, including
						// a missing key read as "", leads to "add".
						if (index.equals("1")) {
							
							JSONObject jobject1 = jsonRes.getJSONObject("hofData");
							ids = jobject1.optString("hofId").toString();
							titles = jobject1.optString("hofTitle").toString();
							descr = jobject1.optString("hofDesc").toString();
							sts = jobject1.optString("hofStatus").toString();
							
							String image = jsonRes.optString("is_image").toString();
							if (image.equals("1")) {
								JSONObject jobject2 = jsonRes.getJSONObject("hofImage");
								img1 = jobject2.optString("image1").toString();
								img2 = jobject2.optString("image2").toString();
								img3 = jobject2.optString("image3").toString();
								id1 = jobject2.optString("imageid1").toString();
								id2 = jobject2.optString("imageid2").toString();
								id3 = jobject2.optString("imageid3").toString();
							}							

							// Edit HofPage
							result = "edit";
						} 
						else 
						{
							result = "add";
						}
					}
				}
			} catch (Exception e) {
				// If parsing fails after result was set to "Success", that value is returned, so
				// onPostExecute shows the message and opens neither screen.
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			Asycdialog.dismiss();

			// A non-empty result that is neither "add" nor "edit", for example a server failure
			// status, only shows the server's message.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				if (result.equals("add")) {
					Intent i = new Intent(getActivity(),HallOfFame_AddFame.class);
					i.putExtra("mode", "add");
					startActivity(i);
				}
				else if (result.equals("edit")) {
					Intent i = new Intent(getActivity(),HallOfFame_AddFame.class);
					i.putExtra("mode", "edit");
					i.putExtra("id", ids);
					i.putExtra("title", titles);
					i.putExtra("desc", descr);
					i.putExtra("img1", img1);
					i.putExtra("img2", img2);
					i.putExtra("img3", img3);
					i.putExtra("id1", id1);
					i.putExtra("id2", id2);
					i.putExtra("id3", id3);
					i.putExtra("sts", sts);
					startActivity(i);
				}
			}
		}
	}

	private class LoadHofList extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... param) {
			String result = "";
			String uri = param[0];

			try {
				JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					// Only an exact lowercase "success" refreshes the cache; any other status
					// keeps the earlier rows and, being non-empty, shows no error toast.
					if (result.equals("success")) {
						JSONArray jsonArray = jsonRes.getJSONArray("imageList");
						// The old rows are deleted only when the new array has entries, so an
						// empty reply leaves the previous cache on screen.
						if (jsonArray.length() != 0) {
							String id,title,desc,path1,path2,path3,sts,id1,id2,id3;
							db.deleteTableDetails("Hall_Of_Fame");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								
								JSONObject jobject1 = jobject.getJSONObject("hofData");
								id = jobject1.optString("hofId").toString();
								title = jobject1.optString("hofTitle").toString();
								desc = jobject1.optString("hofDesc").toString();
								sts = jobject1.optString("hofStatus").toString();
								
								// Reset per entry, so an entry without images does not inherit the
								// paths and ids of the entry before it.
								path1 = ""; path2 = ""; path3 = "";
								id1 = ""; id2 = ""; id3 = "";
								
								String imag = jobject.optString("is_image").toString();
								if(imag.equals("1")){
									JSONObject jobject2 = jobject.getJSONObject("hofImage");
									path1 = jobject2.optString("image1").toString();
									path2 = jobject2.optString("image2").toString();
									path3 = jobject2.optString("image3").toString();
									
									id1 = jobject2.optString("imageid1").toString();
									id2 = jobject2.optString("imageid2").toString();
									id3 = jobject2.optString("imageid3").toString();
								}								
								
								db.addHallOfFame(new Model_DB_HallOfFame(id, title, desc, path1, path2,
										path3, id1, id2, id3, sts));
							}
						}
					}
				}
			} catch (Exception e) {
				// An exception partway through the loop leaves the table holding only the entries
				// inserted before it, and that partial list is drawn.
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			loader.setVisibility(View.GONE);

			if (result.isEmpty()) {
				Toast.makeText(getActivity(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			// Drawn even after a failed load, so the cached rows stay visible alongside the error
			// toast.
			drawHofList();
		}
	}

}
