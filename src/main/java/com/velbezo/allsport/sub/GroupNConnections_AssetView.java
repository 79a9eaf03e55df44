/*
 * Shows the students of one group, read from the local database, and refreshes them from the
 * server. onCreate takes the group id and name from the launching Intent and starts LoadAssetList,
 * whose background step posts the request through getAssetListJSONFeed and replaces this group's
 * cached rows before redrawing through drawAssetList. onResume draws whatever is cached, so old
 * rows appear before the download ends and stay on screen if it fails. Tapping a row's image
 * stores that student's id in otherId and starts LoadUserData, which fetches the profile through
 * getUserJSONFeed and shows it in a dialog whose sections are switched on or off by flags in the
 * response.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_InstitutionAssets;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupNConnections_AssetView extends ActionBarActivity
{
	/**
	 * Held per instance, so each open screen keeps its own group. otherId is set by a row's image
	 * click just before LoadUserData runs and is read from its background thread.
	 */
	private String parent, parentName, otherId;
	ListView lv;
	/**
	 * loader is the header shown while the list download runs; empty takes the list's place with a
	 * message when no rows are cached.
	 */
	TextView loader, empty;
	DatabaseHandler db;
	Support_AsyncImageDrawable asyncDrawable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_loading);
		
		db = new DatabaseHandler(getApplicationContext());
		lv      = (ListView) findViewById(R.id.list_view);
		loader=(TextView)findViewById(R.id.header); 
		empty=(TextView)findViewById(R.id.empty);
		
		Intent intent = getIntent();
		// group_id and group_name come from the row tapped in GroupNConnections_GroupView; parent
		// keys both the cached rows and the request.
		parent = intent.getStringExtra("group_id");
		parentName = intent.getStringExtra("group_name");
		
		getSupportActionBar().setTitle("Students in "+parentName);
		// The download runs once per creation of the screen, and its result only reaches the list
		// through the redraw in onPostExecute.
		new LoadAssetList().execute(Welcome.urlHead+"manage_ei_group/childgroup_student_view");
	}
	
	@Override
	public void onResume()
	{
		// onResume runs after onCreate, so the cached rows are drawn while the download started
		// there is still running.
		drawAssetList();
		super.onResume();
	}
	//Function To Link AssetsList With Database
	public void drawAssetList()
	{
		// Only rows of type Group_Students under this group are read, and a new adapter is built
		// on each call so the list matches the table as it is now.
		ArrayList<Model_DB_InstitutionAssets> array = new ArrayList<Model_DB_InstitutionAssets>(db.getAllInstituteAssets("Group_Students",parent));
		// With no cached rows the list is hidden and the empty view says so, which is also what a
		// group with zero students from the server ends up showing.
		if(array.size() > 0)
		{
			Adapter_AssetList adapter=new Adapter_AssetList(this, R.layout.adapter_institution_asset_list_row, array);
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			lv.setAdapter(adapter);
		}
		else
		{
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Students");
		}
	}
	//Function For Calling Asset List API
	public String getAssetListJSONFeed(String URL) throws JSONException 
	{
		// Returns the response body, or an empty string when the status is not 200 or the request
		// throws; an empty string then fails to parse in LoadAssetList and is reported as a
		// connection failure.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(URL);
		
		JSONObject json=new JSONObject();
		try  
		{
			// The throws clause covers these org.json put calls, which are outside the caught
			// exceptions.
			json.put("userId", UserHome.serverId);
			json.put("childgroup_id", parent);
			JSONArray jsonarray = new JSONArray();
			jsonarray.put(json);
			// The request JSON is sent both as a header named json and as the jsonpost parameter
			// wrapped in a one-element array; no body entity is set.
			post.setHeader("json", json.toString());
		        post.getParams().setParameter("jsonpost",jsonarray);
			HttpResponse responsePOST = client.execute(post);  
			StatusLine statusLine = responsePOST.getStatusLine();
			if (statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				HttpEntity entity = responsePOST.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				// readLine strips line breaks, so the body is joined into one line, which does not
				// change how it parses as JSON.
				while ((line = reader.readLine()) != null) 
				{
					builder.append(line);
				}
				content.close();
			}
			else
			{
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} 
		catch (ClientProtocolException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			// Shutting down in finally releases the client on every path, including the non-200
			// and exception paths.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	//Function For Downloading Asset List From Server
	private class LoadAssetList extends AsyncTask<String, String, String> 
	{
	    
	    @Override
	    protected void onPreExecute()
	    {
	        super.onPreExecute();
	        loader.setVisibility(View.VISIBLE);
	    }
	    @Override
	    protected String doInBackground(String... params) 
	    {
	    	String jsonResult="";
	        String url=params[0];
	        try
	        {
                // An empty or malformed body throws here and is caught below, leaving jsonResult
                // empty so onPostExecute shows the connection toast.
                JSONObject jsonRes = new JSONObject(getAssetListJSONFeed(url));
                if(jsonRes.length() != 0)
                {
                	// Only the exact lowercase success status updates the cache; any other status
                	// is returned as it is, which is not empty and so raises no toast.
                	jsonResult=jsonRes.optString("status").toString();
                	if(jsonResult.equals("success"))
                	{
                		// This group's cached rows are removed before the new ones go in, so
                		// students dropped on the server disappear and an empty return_data leaves
                		// the group empty. Single quotes in the id are doubled so the value stays
                		// inside the quoted literal.
                		db.deleteTableRows("delete from Institution_Assets where inst_asset_parent = '"+String.valueOf(parent).replace("'", "''")+"'");
                		JSONArray jsonArray=jsonRes.getJSONArray("return_data");
                		if(jsonArray.length()!=0)
                		{
                			for(int i = 0; i<jsonArray.length(); i++)
                			{
                				JSONObject jobject = jsonArray.getJSONObject(i);
                				String staffId = jobject.getString("student_id");
                				// This endpoint sends no user type, gender, birth date, status or
                				// remarks, so those columns are stored empty; the row adapter
                				// hides the gender, birth date and status views.
                				String staffUserType = "";
                				String staffName = jobject.getString("user_name");
				        		String staffGender = "";
				        		String staffDob = "";
				        		String staffImage = jobject.getString("user_img");
				        		String staffLoc = jobject.getString("locationName");
				        		String mSport = jobject.getString("main_sport");
				        		String oSport = jobject.getString("other_sport");
				        		String staffStatus = "";
				        		String staffRemarks = "";
				        		// Each student becomes one row tagged Group_Students with this
				        		// group as parent, the same pair drawAssetList reads back.
				        		db.addInstituteAssets(new Model_DB_InstitutionAssets("Group_Students",parent, staffId, staffUserType, staffName, 
								        		 staffGender, staffDob,staffImage, staffLoc,mSport,oSport, staffStatus,staffRemarks));
                			}
                		}
                	}
                }
            }
            catch(Exception e) 
            {
                e.printStackTrace();
            }
	        return jsonResult;
	    }
	 
	    @Override
	    protected void onPostExecute(String result)
	    {  
	        super.onPostExecute(result);
	        loader.setVisibility(View.GONE);
	        // Empty means the request or its parse failed; the list is redrawn either way, so
	        // cached rows stay visible after a failure.
	        if(result.isEmpty())
	        {
	        	Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
	        }
	        drawAssetList();
	    }  
	}
	//Function For Calling User Info API
	public String getUserJSONFeed(String URL) throws JSONException 
	{
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(URL);
		
		JSONObject json=new JSONObject();
		try  
		{
			json.put("selfId", UserHome.serverId);
			json.put("userId", otherId);
			JSONArray jsonarray = new JSONArray();
			jsonarray.put(json);	
			post.setHeader("json", json.toString());
		        post.getParams().setParameter("jsonpost",jsonarray);
			HttpResponse responsePOST = client.execute(post);  
			StatusLine statusLine = responsePOST.getStatusLine();
			if (statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				HttpEntity entity = responsePOST.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) 
				{
					builder.append(line);
				}
				content.close();
			}
			else
			{
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} 
		catch (ClientProtocolException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	//AsyncTask TO Downloading User Info From Server
	private class LoadUserData extends AsyncTask<String, String, String> 
	{
		String msg="";
		/**
		 * Carries the profile fields from the background thread to onPostExecute; it is replaced
		 * by a fresh map once a Success result is seen.
		 */
		HashMap<String, String> map = new HashMap<String, String>();
	    /**
	     * Built together with the task, so each image click gets its own dialog, which the user
	     * cannot cancel while the request runs.
	     */
	    ProgressDialog Asycdialog = new ProgressDialog(GroupNConnections_AssetView.this);
	    
	    @Override
	    protected void onPreExecute() 
	    {
	        super.onPreExecute();
	        Asycdialog.setMessage("Wait ...");
	        Asycdialog.setCancelable(false);
	        Asycdialog.show();
	    }
	    @Override
	    protected String doInBackground(String... params) 
	    {
	    	String jsonResult="";
	        String url=params[0];
	        try
	        {
	        	JSONObject jsonRes = new JSONObject(getUserJSONFeed(url));
	        	if(jsonRes.length() != 0)
		        {
	        		// This endpoint reports under the key result with a capitalised Success,
	        		// unlike the status key and lowercase success of the student list.
	        		jsonResult=jsonRes.optString("result").toString();
				msg=jsonRes.optString("message").toString();
				if(jsonResult.equals("Success"))
				{
					map = new HashMap<String, String>();
					// These five flags, read from mc, mdx, showexp, showsport and showfac, later
					// decide which sections of the profile dialog are visible.
					map.put("root", jsonRes.optString("mc").toString());
					map.put("basic", jsonRes.optString("mdx").toString());
					map.put("exp", jsonRes.optString("showexp").toString());
					map.put("sport", jsonRes.optString("showsport").toString());
					map.put("fac", jsonRes.optString("showfac").toString());
					
					JSONArray jsonArray=jsonRes.getJSONArray("detailsList");
					if(jsonArray.length()!=0)
					{
						// Every element writes the same keys, so when there are several entries
						// the last one's values are kept.
						for(int i = 0; i<jsonArray.length(); i++)
						{
							JSONObject jobject = jsonArray.getJSONObject(i);
							map.put("imagePath", jobject.getString("userImagePath"));
							map.put("userId", jobject.getString("userId"));
							map.put("name", jobject.getString("fullName"));
							map.put("type", jobject.getString("type"));
							map.put("dob", jobject.getString("dob"));
							map.put("email", jobject.getString("email"));
							map.put("mobile", jobject.getString("contact_no"));
							map.put("address", jobject.getString("address"));
							map.put("city", jobject.getString("city"));
							map.put("inst_exp", jobject.getString("total_exp"));
							map.put("mainSp", jobject.getString("my_main_sports"));
							map.put("allSp", jobject.getString("added_sports"));
							map.put("sch_fac", jobject.getString("facilities"));
							
							// connectionData is read after sch_fac has been put, so a failure from
							// here on still leaves the details in the map for the dialog.
							JSONObject jobject2 = jobject.getJSONObject("connectionData");
							map.put("status", jobject2.getString("status"));
							
							if(jobject2.getString("status").equals("Success"))
							{
								map.put("conStatus", jobject2.getString("connectionStatus"));
								map.put("reqMsg", jobject2.getString("requestMessage"));
								map.put("conId", jobject2.getString("connectionId"));
								
								// connectionStats is first read as a string and parsed as an
								// object only when that string is not empty.
								if(!jobject2.getString("connectionStats").isEmpty())
								{
									JSONObject jobject3 = jobject2.getJSONObject("connectionStats");
									map.put("con_id", jobject3.getString("connection_id"));
									map.put("user_id", jobject3.getString("user_id"));
									map.put("frnd_id", jobject3.getString("friend_id"));
									map.put("userAckDT", jobject3.getString("user_ack_datetime"));
									map.put("frndAckDT", jobject3.getString("friend_ack_datetime"));
									map.put("reqType", jobject3.getString("req_type"));
									map.put("reqStatus", jobject3.getString("req_status"));
									map.put("updateDT", jobject3.getString("update_datetime"));
								}
							}
						}
					}
				}
		        }
	        }
	        catch(Exception e) 
	        {
	            e.printStackTrace();
	        }
	        return jsonResult;
	    }
	 
	    @Override
	    protected void onPostExecute(String result) 
	    { 
	        super.onPostExecute(result);
	        Asycdialog.dismiss();
	        // Only an exact "Success" with the user's details read opens the profile dialog; an
	        // empty result means the request or parse failed, and anything else means the server
	        // answered without the user's details.
	        if(result.equals("Success") && map.containsKey("sch_fac"))
	        {
	        	// Every key read below was put before sch_fac, either before the loop or earlier
	        	// in the same entry, so the containsKey check above guarantees all of them are
	        	// present.
	        	AlertDialog.Builder builder = new AlertDialog.Builder(GroupNConnections_AssetView.this);
	        	LayoutInflater inflater = GroupNConnections_AssetView.this.getLayoutInflater();
			final View pass = inflater.inflate(R.layout.dialog_searched_user_view, null);
			
			ImageView image=(ImageView)pass.findViewById(R.id.search_list_view_user_image);
			LinearLayout DOB=(LinearLayout)pass.findViewById(R.id.search_list_dob);
			LinearLayout MOBILE=(LinearLayout)pass.findViewById(R.id.search_list_mobile);
			LinearLayout EMAIL=(LinearLayout)pass.findViewById(R.id.search_list_email);
			LinearLayout ADDRESS=(LinearLayout)pass.findViewById(R.id.search_list_address);
			LinearLayout XPRNC=(LinearLayout)pass.findViewById(R.id.search_list_xprnc);
			LinearLayout SPORTS=(LinearLayout)pass.findViewById(R.id.search_list_sports);
			LinearLayout SFAC=(LinearLayout)pass.findViewById(R.id.search_list_sport_fac);
			
			TextView name=(TextView)pass.findViewById(R.id.search_list_view_user_name);
			TextView type=(TextView)pass.findViewById(R.id.search_list_view_user_type);
			TextView dob=(TextView)pass.findViewById(R.id.search_list_view_user_dob);
			TextView mobile=(TextView)pass.findViewById(R.id.search_list_view_user_mobile);
			TextView email=(TextView)pass.findViewById(R.id.search_list_view_user_email);
			TextView address=(TextView)pass.findViewById(R.id.search_list_view_address);
			TextView city=(TextView)pass.findViewById(R.id.search_list_view_city);
			TextView xprnc=(TextView)pass.findViewById(R.id.search_list_view_xprnc);
			TextView mainSp=(TextView)pass.findViewById(R.id.search_list_view_sport_main);
			TextView allSp=(TextView)pass.findViewById(R.id.search_list_view_sport_all);
			TextView sportFac=(TextView)pass.findViewById(R.id.search_list_view_sport_fac);
			ImageLoader imageLoader = new ImageLoader(GroupNConnections_AssetView.this);
			// The image is loaded through the shared image loader rather than set here, so it can
			// appear after the dialog is already shown.
			imageLoader.DisplayImage(map.get("imagePath"), image, GroupNConnections_AssetView.this);
			name.setText(map.get("name").toString());
			type.setText(map.get("type").toString());
			dob.setText(map.get("dob").toString());
			mobile.setText(map.get("mobile").toString());
			email.setText(map.get("email").toString());
			address.setText(map.get("address").toString());
			city.setText(map.get("city").toString());
			xprnc.setText(map.get("inst_exp").toString());
			mainSp.setText("Main Sport  :  "+map.get("mainSp").toString());
			allSp.setText(map.get("allSp").toString());
			sportFac.setText(map.get("sch_fac").toString());
			
			String root = map.get("root").toString();
			String basic = map.get("basic").toString();
			String exp = map.get("exp").toString();
			String sport = map.get("sport").toString();
			String fac = map.get("fac").toString();
			
			// basic switches the four contact sections together; a value other than 1 or 0 leaves
			// them as the layout defines them.
			if(basic.equals("1"))
			{
				DOB.setVisibility(View.VISIBLE);
				MOBILE.setVisibility(View.VISIBLE);
				EMAIL.setVisibility(View.VISIBLE);
				ADDRESS.setVisibility(View.VISIBLE);
			}
			else if(basic.equals("0"))
			{
				DOB.setVisibility(View.GONE);
				MOBILE.setVisibility(View.GONE);
				EMAIL.setVisibility(View.GONE);
				ADDRESS.setVisibility(View.GONE);
			}
			// root then overrides the birth date alone, so basic 0 with root 1 hides mobile, email
			// and address but shows the birth date, and basic 1 with root 2 shows those three but
			// hides it.
			if(root.equals("1"))
			{
				DOB.setVisibility(View.VISIBLE);
			}
			else if(root.equals("2"))
			{
				DOB.setVisibility(View.GONE);
			}
			// exp, sport and fac each switch one section by the same rule: 1 shows it, 0 hides it,
			// any other value keeps the layout's setting.
			if(exp.equals("1"))
			{
				XPRNC.setVisibility(View.VISIBLE);
			}
			else if(exp.equals("0"))
			{
				XPRNC.setVisibility(View.GONE);
			}
			if(sport.equals("1"))
			{
				SPORTS.setVisibility(View.VISIBLE);
			}
			else if(sport.equals("0"))
			{
				SPORTS.setVisibility(View.GONE);
			}
			if(fac.equals("1"))
			{
				SFAC.setVisibility(View.VISIBLE);
			}
			else if(fac.equals("0"))
			{
				SFAC.setVisibility(View.GONE);
			}
			
			builder.setView(pass);
			final AlertDialog alertDialog = builder.create();
			alertDialog.show();
	        }
	        else if(result.isEmpty())
	        {
	        	Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
	        }
	        else
	        {
	        	// Reached for any non-empty result other than Success, and also for Success when
	        	// no details entry got as far as the facilities field.
	        	Toast.makeText(getApplicationContext(), "No User Information Found !!", Toast.LENGTH_SHORT).show();
	        }
	    }  
	}
	//TO Connect Asset List Data With Custom List Row
	public class Adapter_AssetList extends ArrayAdapter<Model_DB_InstitutionAssets> 
	{
		/**
		 * One loader per adapter, reused for every row's image.
		 */
		ImageLoader imgloader;
		LayoutInflater inflater;

		private Context context;
		private ArrayList<Model_DB_InstitutionAssets> list = new ArrayList<Model_DB_InstitutionAssets>();

		public Adapter_AssetList(Context context, int textViewResourceId, ArrayList<Model_DB_InstitutionAssets> objects) 
		{
			super(context, textViewResourceId, objects);
			this.context = context;
			this.list = objects;
			imgloader = new ImageLoader(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			final View view;
			
			// A holder is built only when a row is inflated; recycled rows reuse the one kept in
			// their tag.
			if (convertView == null) 
			{
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.adapter_institution_asset_list_row, null);
				
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.image = (ImageView) view.findViewById(R.id.asset_image);
				viewHolder.name = (TextView) view.findViewById(R.id.asset_name);
	            	viewHolder.gender = (TextView) view.findViewById(R.id.asset_gender);
	            	viewHolder.dob = (TextView) view.findViewById(R.id.asset_dob);
	            	viewHolder.loc = (TextView) view.findViewById(R.id.asset_loc);
	            	viewHolder.mSport = (TextView) view.findViewById(R.id.asset_main_sport);
	            	viewHolder.oSport = (TextView) view.findViewById(R.id.asset_other_sport);
	            	viewHolder.status = (TextView) view.findViewById(R.id.asset_status);
	            	// The asset_id view carries the student id, which the image click reads back
	            	// to choose whose profile to load.
	            	viewHolder.userId = (TextView) view.findViewById(R.id.asset_id);
	            	
	            	view.setTag(viewHolder);
			}
			else 
			{
				view = convertView;
			}
			final ViewHolder holder = (ViewHolder) view.getTag();
			
			holder.userId.setText(list.get(position).getAssetId());
			final String imagePath = list.get(position).getAssetImage();
			imgloader.DisplayImage(imagePath, holder.image, context);
			holder.name.setText(list.get(position).getAssetName());
			// Set on every bind because this screen stores no gender, birth date or status for its
			// rows.
			holder.gender.setVisibility(View.GONE);
			holder.dob.setVisibility(View.GONE);
			holder.loc.setText("Location :  "+list.get(position).getAssetLoc());
			holder.mSport.setText("Main Sport :  "+list.get(position).getAssetMainSport());
			holder.oSport.setText("Other Sport :  "+list.get(position).getAssetOtherSport());
	        	holder.status.setVisibility(View.GONE);
	        	// The listener is set again on each bind so that a recycled row's image refers to
	        	// the student now shown in it.
	        	holder.image.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// otherId has to be set before the task starts, because getUserJSONFeed reads it
				// on the background thread.
				otherId = holder.userId.getText().toString();
				new LoadUserData().execute(Welcome.urlHead+"ajax/get/user_info");
			}
		});
			return view;
		}
		private class ViewHolder 
		{
			ImageView image;
			TextView name,gender, dob, loc, mSport, oSport, status, userId;
		}
	}
}
