/*
 * Shows the signed-in user's awards and accolades in a grid and lets them add, edit or delete
 * entries against a remote server. LoadAwardsAndAccolades posts the user id to the "user_award"
 * endpoint, replaces the local "awardsandaccolades" table with the returned rows, and drawAAAList
 * then renders the grid from that table. The add and edit dialog (DialogOpen) and the delete
 * button (DeleteAwardList) both send a map to AddAwards, which posts it and reloads the list on
 * success. The static mode field, set just before each of these requests, decides which JSON
 * fields addAwardsJSONFeed sends. The _year, _awardname and related fields carry the row being
 * edited from the grid into the dialog.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_AAA;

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

public class FragAwarsAndAccolades extends Fragment {
	
    TextView empty;	
	GridView lsview;
    HashMap<String, String> contact;
	ArrayList<HashMap<?, ?>> contactList;
	DatabaseHandler db;
	/**
	 * Request kind shared by every instance: 0 adds, 1 updates and 2 deletes. DialogOpen and
	 * DeleteAwardList set it, and addAwardsJSONFeed, AddAwards.onPostExecute and the dialog's
	 * prefill step read it.
	 */
	static int mode=0;
	EditText edtyear;
	EditText edtawardname;			
	EditText edtrepresented;			
	EditText edtevent;
	EditText edtdescription;
	/**
	 * Values of the row whose edit button was pressed last. DialogOpen copies them into the form
	 * when mode is above 0.
	 */
	String _year;
	String _awardname;
	String _repesented;
	String _event;
	String _desc;
	/**
	 * Id of the row being edited, used to reopen the edit dialog when an update is rejected.
	 */
	String _award_id=null;
	Button btncancel;	
	Button btnsave;	
	ImageView imgaddview;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			
		View v = (View)inflater.inflate(R.layout.frag_awards_accolades, container, false);
		
		// Pops the activity's framework (non-support) fragment back stack before returning the
		// inflated layout.
		getActivity().getFragmentManager().popBackStack();
		return v;
	}

	@Override
	public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		// The adapter's constructor later replaces this handler, and the load task and drawAAAList
		// read whichever instance is current.
		db = new DatabaseHandler(getActivity());
		imgaddview = (ImageView) v.findViewById(R.id.awards_img_add_new_awards);		
		lsview = (GridView) v.findViewById(R.id.award_view_list_view);
		empty = (TextView) v.findViewById(R.id.awards_hof_msg);
		contactList = new ArrayList<HashMap<?, ?>>();
		// The first fetch starts once the views exist, and onResume starts another fetch every
		// time the fragment resumes.
		new LoadAwardsAndAccolades().execute(Welcome.urlHead + "user_award");
		imgaddview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Opens the dialog in add mode. The id argument is only read for updates, so the
				// "first" value here goes unused.
				DialogOpen(0,"first");
			}
		});
		
	}
	
	// Dialog
		public void DialogOpen(int i, final String id) {		
			mode=i;
			
			final int openMode=i;
			
			final Dialog dialog = new Dialog(getActivity(),R.style.CustomDialog);
			dialog.setContentView(R.layout.cmn_add_award);
			dialog.setTitle("Add Awards and Accolades");
				
			btncancel = (Button)dialog.findViewById(R.id.btnawardandacooladescancel);			
			btnsave = (Button)dialog.findViewById(R.id.btnawardandacooladessave);
         
			contactList.clear();
			edtyear = (EditText) dialog.findViewById(R.id.etAwardYear);
			edtawardname = (EditText) dialog.findViewById(R.id.etAwardName);
			edtrepresented = (EditText) dialog.findViewById(R.id.etAwardRepresented);
			edtevent = (EditText) dialog.findViewById(R.id.etAwardEvent);
			edtdescription = (EditText) dialog.findViewById(R.id.etAwardDescription);
			
			if (mode>0) {
				edtyear.setText(_year);
				edtawardname.setText(_awardname);
				edtrepresented.setText(_repesented);
				edtevent.setText(_event);
				edtdescription.setText(_desc);
			
			}
			
			btncancel.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					dialog.cancel();
				}
			});
			
			btnsave.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					HashMap<String, String> contact = new HashMap<String, String>();
					// addAwardsJSONFeed adds the form fields to the request only when "fac" is
					// "School", so this key is what makes the fields go out.
					contact.put("fac", "School");
					// Each field is sent as typed, and an untouched field is sent as an empty
					// string.
					contact.put("decrpt",
							edtdescription.getText().toString().length() == 0 ? "" : (edtdescription
									.getText().toString()));
					
					contact.put("award_event_name",
							edtevent.getText().toString().length() == 0 ? "" : (edtevent
									.getText().toString()));
					
					contact.put("award_year",	
							edtyear.getText().toString().length() == 0 ? "" : (edtyear
									.getText().toString()));
					
					contact.put("award_name",	
							edtawardname.getText().toString().length() == 0 ? "" : (edtawardname.getText().toString()));
					
					contact.put("award_represent",	
							edtrepresented.getText().toString().length() == 0 ? "" : (edtrepresented.getText().toString()));
				// Only modes 0 and 1 set a "uri"; addAwardsJSONFeed appends that value to
				// Welcome.urlHead.
				if(openMode==0){
				contact.put("uri", "ajax/user_award/add_award_detail");
				}
				
				else if(openMode==1){
					contact.put("award_id", id); 
					contact.put("uri", "ajax/user_award/update_award_detail");
				}
					
					new AddAwards().execute(contact);
					// The dialog closes at once, before the server answers. A rejected update is
					// reopened later in AddAwards.onPostExecute.
					dialog.dismiss();
				}
			});

			
			dialog.show();
			
		}

	

	@Override
	public void onResume() {
		super.onResume();
		new LoadAwardsAndAccolades().execute(Welcome.urlHead + "user_award");
	}
	 /**
	  * Renders the grid from the local table, not from the server response. With at least one row
	  * it shows the grid and hides the empty message, and with zero rows it does the reverse.
	  */
	 public void drawAAAList() {
	        List<Model_DB_AAA> AwardsList = db.getAllAAA();
	        if (AwardsList.size() > 0) {
	            ListViewAdapter adapter = new ListViewAdapter(getActivity(),AwardsList);
	            empty.setVisibility(View.GONE);
	            lsview.setVisibility(View.VISIBLE);
	            lsview.setAdapter(adapter);
	        } else {
	            empty.setVisibility(View.VISIBLE);
	            lsview.setVisibility(View.GONE);
	        }
	    }
	 

		/**
		 * Binds each Model_DB_AAA row to a cmn_award_list item and wires that row's edit and
		 * delete buttons.
		 */
		public class ListViewAdapter extends ArrayAdapter<Model_DB_AAA> {
	        Activity activity;
	        List<Model_DB_AAA> list;
	        Viewholder holder;

	        public ListViewAdapter(Activity act, List<Model_DB_AAA> lst) {
	            super(act, R.layout.adapter_hof_list_row, lst);
	            this.activity = act;
	            this.list = lst;
	            Log.e("Value of list",lst.toString());
	            // Replaces the fragment's database handler with one built on this adapter's
	            // activity.
	            FragAwarsAndAccolades.this.db = new DatabaseHandler(activity);
	        }

	        @Override
	        public View getView(final int position, View convertView,
	                ViewGroup parent) {
	            LayoutInflater inflater = activity.getLayoutInflater();
	            // A newly inflated row stores its Viewholder in the view's tag, and a recycled row
	            // reads it back, so the findViewById calls run only once per row view.
	            if (convertView == null) {
	                convertView = inflater.inflate(R.layout.cmn_award_list,
	                        parent, false);
	                holder = new Viewholder();
	             
				
				    holder.imgedit = (ImageButton) convertView.findViewById(R.id.imgbtn_awards_edit);
					holder.imgdelete = (ImageButton) convertView.findViewById(R.id.imgbtn_awards_delete);
	                holder.tvyear = (TextView) convertView
	                        .findViewById(R.id.tv_award_year);
	                holder.tvtitle = (TextView) convertView
	                        .findViewById(R.id.tv_award_awardTitle);
	                holder.tvdecp = (TextView) convertView
	                        .findViewById(R.id.tv_award_description);
	                holder.tv_event = (TextView) convertView
	                        .findViewById(R.id.tv_award_eventIn);
	                holder.tvrepresented = (TextView) convertView
	                        .findViewById(R.id.tv_award_representedTo);
	                convertView.setTag(holder);
	            } else {
	                holder = (Viewholder) convertView.getTag();
				
				}
	            Log.e("value of award_event",list.get(position).getAward_title());
				// Appending a String to the Spanned from Html.fromHtml produces its plain text, so
				// these labels end up as unstyled strings.
				holder.tv_event.setText(Html.fromHtml("In : ") + "\t" + list.get(position).getAward_title());
				holder.tvdecp.setText(Html.fromHtml(" Description : ") + "\t" + list.get(position).getAward_desc());
				holder.tvrepresented.setText(Html.fromHtml("Represented to : ") + "\t" + list.get(position).getAward_represent());
				holder.tvtitle.setText(list.get(position).getAward_name());	
				holder.tvyear.setText(list.get(position).getAward_year());	
			
			
		    // The listener is set again on every bind, so it always uses this call's position even
		    // when the row view is recycled.
		    holder.imgedit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
				  
					// Copies the row into the shared fields before DialogOpen(1, ...), because
					// DialogOpen reads those fields to prefill the form.
					_event = list.get(position).getAward_title();	
					_awardname = list.get(position).getAward_name();
					_desc = list.get(position).getAward_desc();
					_repesented = list.get(position).getAward_represent();
					_year = list.get(position).getAward_year();	
					_award_id = list.get(position).getId();
					DialogOpen(1, list.get(position).getId());	
				}
			});
		    
		    holder.imgdelete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
				
					DeleteAwardList(list.get(position).getId());
					
				}
			});
				
	            return convertView;
	        }

	    }


		private class Viewholder extends Activity {
			TextView  tvyear,tvrepresented,tv_event,tvdecp,tvtitle;
	        ImageButton imgedit,imgdelete;

	    }
		 

			/**
			 * Posts {"userId": serverId} to the given URL, sending it both as a "json" header and
			 * as a "jsonpost" request parameter holding a one-element array. On status 200 it
			 * returns the body with its lines joined without separators. On any other status or an
			 * I/O error it returns an empty string, and the caller's JSON parse then fails and
			 * leaves the status empty.
			 */
			public static String userJSONFeed(String url) throws JSONException {
				StringBuilder builder = new StringBuilder();
				HttpClient client = new DefaultHttpClient();
			    HttpPost httpPost = new HttpPost(url);
			    JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("userId",UserHome.serverId);
					JSONArray jsonArray = new JSONArray();
					jsonArray.put(jsonObject);
					httpPost.setHeader("json", jsonObject.toString());
					Log.i("USER ID", jsonObject.toString());
					httpPost.getParams().setParameter("jsonpost",jsonArray);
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
						Log.e("Failed", "Failed to download file");
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Shuts the client's connection manager on every path, because each call
					// creates its own DefaultHttpClient.
					client.getConnectionManager().shutdown();
				}

				return builder.toString();
			}
	 
	 
	    /**
	     * Builds the request JSON for add, update or delete from the map and the static mode, then
	     * posts it to urlHead plus map.get("uri") in the same header-plus-parameter form as
	     * userJSONFeed. For example, a delete sends only {"userId": ..., "award_id": ...}, while
	     * an update also sends decrpt, award_event_name, award_year, award_name and
	     * award_represent. The response body is returned, or an empty string on failure.
	     */
	    public static String addAwardsJSONFeed(HashMap<String, String> map)
				throws JSONException, ParseException {
			StringBuilder builder = new StringBuilder();
			HttpClient client = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(Welcome.urlHead+ map.get("uri"));
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("userId", UserHome.serverId );
			
			
				// In delete mode only the id is added. The form fields are skipped even if the map
				// holds them.
				if(mode==2) {
					
					jsonObject.put("award_id", map.get("award_id") );
				}	
				else
			if (map.get("fac").equals("School")) {
				
				// mode is the static value at send time, not the openMode captured in the dialog. An
				// update sends award_id only while mode is still 1.
				if(mode==1){
					jsonObject.put("award_id", map.get("award_id"));	
					Log.e("award_id",map.get("award_id"));
				}
				jsonObject.put("decrpt", map.get("decrpt"));
				jsonObject.put("award_event_name", map.get("award_event_name"));
				jsonObject.put("award_year", map.get("award_year"));
				jsonObject.put("award_name", map.get("award_name"));
				jsonObject.put("award_represent", map.get("award_represent"));
					
			}
				
				
				JSONArray jsonArray = new JSONArray();
				jsonArray.put(jsonObject);
				Log.e("Value of JSON", jsonObject.toString());
				httpPost.setHeader("json", jsonObject.toString());
				httpPost.getParams().setParameter("jsonpost", jsonArray);
				Log.e("value of JSON OUTDOOR", jsonObject.toString());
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
			} finally {
				client.getConnectionManager().shutdown();
			}

			return builder.toString();

		
	 }
	    /**
	     * Deletes a row without asking the user first. Mode is set to 2 before the task starts
	     * because addAwardsJSONFeed reads it on the background thread to send only the id.
	     */
	    public void DeleteAwardList(String award_id) {
	    	
	    	HashMap<String,String> map = new HashMap<String,String>();
	    	map.put("award_id", award_id);
	    	map.put("uri", "user_award/delete_awards");
	    	mode=2;
	    	new AddAwards().execute(map);
	    	
	    }
	 /**
	  * Fetches the user's awards, replaces the local table with them, and on success redraws the
	  * grid.
	  */
	 private class LoadAwardsAndAccolades extends AsyncTask<String, String, String> {
			
		 
		 /**
		  * Created together with the task, so the task must be constructed while the fragment is
		  * attached and getActivity() is non-null.
		  */
		 ProgressDialog Asycdialog = new ProgressDialog(getActivity());

	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            Asycdialog.setCancelable(false);
	            Asycdialog.setMessage("wait...");
	            Asycdialog.show();
	        }

	        @Override
	        protected String doInBackground(String... args) {
	            String status = "";
	            String url = args[0];
	            try {
	                JSONObject json = new JSONObject(userJSONFeed(url));
	                Log.e("Value of JSon uds",json.toString());
	                if (json.length() != 0) {
	                    // The status is set before the rows are parsed. If parsing throws partway
	                    // through, the catch still returns "success", and the grid shows whatever
	                    // rows were already inserted.
	                    status = json.optString("status").toString();
	                           
	                    if (status.equals("success")) {
	                    	// Clears the table only after a "success" status, so a failed request
	                    	// keeps the previous local rows.
	                    	db.deleteTableDetails("awardsandaccolades");
	                        JSONArray ary = json.getJSONArray("return_data");
	                        Log.e("Array of the JSON",ary.toString());
	                        contact = new HashMap<String, String>();

	                        if (ary.length() != 0) {
	                            for (int i = 0; i < ary.length(); i++) {
	                                JSONObject obj = ary.getJSONObject(i);
	                                contact.put("award_year",obj.getString("award_year"));
	                                contact.put("award_name",obj.getString("award_name"));
	                                contact.put("award_represented",obj.getString("award_represented"));
	                                contact.put("award_event_name",obj.getString("award_event_name"));
	                                contact.put("award_desc",obj.getString("award_desc"));
	                                contact.put("enter_datetime",obj.getString("enter_datetime"));
	                              
	                                contactList.add(i, contact);
	                                // The local row is built from the response object's own
	                                // fields, independent of the contact map above.
	                                db.addAwardsAndAccolades(new Model_DB_AAA(obj.getString("award_id"),obj.getString("userId"),
											  obj.getString("award_event_name"),
											  obj.getString("award_desc"),
											  obj.getString("award_year"),
											  obj.getString("award_represented"),
											  obj.getString("award_name")));

	                            }
	                        }
	                    }
	                }
	            } catch (Exception ex) {
	                ex.printStackTrace();
	            }
	            Log.e("Value of contactlist", contactList.toString());
	            return status;
	        }

	        @Override
	        protected void onPostExecute(String status) {
	            super.onPostExecute(status);
	            Asycdialog.dismiss();
	            if (getActivity() == null) {
	                return;
	            }
	            // An empty status means the request or the JSON parse failed. A non-empty status
	            // other than "success" leaves the grid as it was.
	            if (status.isEmpty()) {
	                Toast.makeText(getActivity(),
	                                "Profile Details couldn't be retrieved !!",
	                                Toast.LENGTH_SHORT).show();
	                empty.setVisibility(View.VISIBLE);
	                lsview.setVisibility(View.GONE);
	            } else {
	                // Compared without regard to case, while doInBackground compares exactly. A
	                // status of "SUCCESS" would therefore redraw the old table without refreshing
	                // it.
	                if (status.equalsIgnoreCase("success")) { 
	                    drawAAAList();
	                }
	            }
	        }

	    }
		 /**
		  * Posts an add, update or delete map and reports the server's "status" and "message". A
		  * success triggers a full reload, because drawAAAList reads only the local table, which
		  * LoadAwardsAndAccolades rewrites.
		  */
		 private class AddAwards extends
			AsyncTask<HashMap<String, String>, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg = "";
		HashMap<String, String> map = new HashMap<String, String>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(HashMap<String, String>... params) {
			String data = "";
			map = params[0];

			try {
				JSONObject jsonResponce = new JSONObject(addAwardsJSONFeed(map));
				Log.e("Awards and Accolades", jsonResponce.toString());
				if (jsonResponce.length() != 0) {

					data = jsonResponce.optString("status").toString();
					// Kept in a field so onPostExecute can show the server's own text in the
					// toast.
					msg = jsonResponce.optString("message").toString();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return data;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismisses the progress dialog before returning, because it was created from the
			// activity and must not stay on screen once the fragment has detached.
			if (getActivity() == null) {
				Asycdialog.dismiss();
				return;
			}

			if (result.isEmpty()) {
				Toast.makeText(getActivity(), "Unable To Connect To Server !!",
						Toast.LENGTH_SHORT).show();
				Asycdialog.dismiss();
			} else if (result.equals("success")) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				Asycdialog.dismiss();
				new LoadAwardsAndAccolades().execute(Welcome.urlHead
						+ "user_award");

			}

			else {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				Asycdialog.dismiss();

				// Only a rejected update reopens the form. It is prefilled from the saved row
				// values, so the text the user typed is not restored.
				if (mode == 1)
					DialogOpen(mode,_award_id);
				}

		}
		}
		}
