/*
 * Fills a photo gallery grid from a list of gallery records, showing either images or folders
 * depending on the type string given at construction. Taps open a full-image or folder screen.
 * Long presses open a dialog whose Delete or Rename choice stores the target id, and any new name,
 * in static fields and then starts an AsyncTask. Each task posts JSON to the server through a
 * static feed method that reads those same fields. On success it updates the grid's list or the
 * local SQLite tables through DatabaseHandler.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_PhotoGallery;
import com.velbezo.allsport.sub.PhotoGallery_ViewFolder;
import com.velbezo.allsport.sub.PhotoGallery_ViewImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class Adapter_PhotoGrid extends BaseAdapter{
	
	private final Activity context;
	private final List<Model_DB_PhotoGallery> list;
	/**
	 * Static, so the most recently constructed adapter's type decides how every instance binds
	 * rows and which id key deleteItemJSONFeed sends. Only "image" and "folder" are handled; any
	 * other value leaves a row's views as inflated or as last recycled.
	 */
	private static String type;
	
	/**
	 * Local SQLite handle, used only after a successful server reply to mirror a delete or rename.
	 */
	DatabaseHandler db;
	
	/**
	 * Set by the folder long-press handlers just before a task starts, then read on the background
	 * thread by the feed methods and again in onPostExecute for the SQLite update.
	 */
	private static String folderId;
	private static String folderName;
	/**
	 * Set by the image Delete handler for the same reason; deleteItemJSONFeed sends it as fileId
	 * and onPostExecute deletes that row locally.
	 */
	private static String imageId;
	
	public Adapter_PhotoGrid(Activity context,List<Model_DB_PhotoGallery> list,String type) {
		
		this.context = context;		
		this.list=list;
		Adapter_PhotoGrid.type=type;
		db = new DatabaseHandler(context);
		
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the index itself rather than the record; getView reads records straight from
		// list instead.
		return position;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Cached child views of one grid cell, kept as the cell's tag so a recycled cell skips the
	 * findViewById lookups.
	 */
	class ViewHolder{
		TextView name;
		TextView id;
		TextView date;
		ImageView image;
	}
	
	Support_AsyncImageDrawable asyncDrawable;
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
				
		final ViewHolder holder;
		
		// A null convertView means no recycled cell is available, so one is inflated with
		// attachToRoot false because the grid attaches it itself.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = context.getLayoutInflater();
			convertView = inflater.inflate(R.layout.adapter_photo_gallery_grid, parent, false);

			holder.name = (TextView) convertView.findViewById(R.id.image_grid_name);
			holder.id = (TextView) convertView.findViewById(R.id.image_grid_id);
			holder.date = (TextView) convertView.findViewById(R.id.image_grid_date);
			holder.image = (ImageView) convertView.findViewById(R.id.image_grid_view);
						
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		if(type.equals("image")){
			
			holder.id.setText(list.get(position).getImageId().toString());
			holder.date.setText(list.get(position).getDateCreated().toString());
			
			// The image path is kept as the ImageView's tag; the loader and the tap intent both
			// read it back from there.
			holder.image.setTag(list.get(position).getImagePath().toString());
			
			// A new loader is made on every bind, with the bundled default image decoded as its
			// placeholder, and loadBitmap fetches the tagged path into holder.image.
			asyncDrawable = new Support_AsyncImageDrawable(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.default_image));
			asyncDrawable.loadBitmap(holder.image.getTag().toString(), holder.image);
			
			//Intent to view full Image
			holder.image.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					// Passes the tagged path and the displayed date to the full-image screen.
					Intent i = new Intent(context, PhotoGallery_ViewImage.class);
	            	i.putExtra("url",holder.image.getTag().toString());
	            	i.putExtra("date", holder.date.getText().toString());
	            	context.startActivity(i);
				}
			});
			
			//Context Menu for Image
			holder.image.setOnLongClickListener(new OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					
					final CharSequence[]options={"Delete"};
					
					AlertDialog.Builder builder= new AlertDialog.Builder(context);
					builder.setItems(options, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int item) {
							
							// options has a single entry, so item 0 is Delete; the branch checks
							// the label, not the index.
							if(options[item].equals("Delete")){
								
								// Must be set before execute, since deleteItemJSONFeed and
								// onPostExecute read the static field, not anything held by the
								// task.
								imageId=holder.id.getText().toString();
								
								DeleteItem task = new DeleteItem();
								// The task keeps the record so onPostExecute can remove it with
								// list.remove(Object), which matches by equals.
								task.item = list.get(position);
								// The task's only parameter is the full URL: Welcome.urlHead
								// followed by the endpoint path.
								task.execute(Welcome.urlHead+"image_manager/dl_cr_image");
							}
							
						}
					});
					
					builder.show();
					
					// Returning true consumes the long press, so the tap listener does not also
					// fire.
					return true;
				}
			});
		}else if(type.equals("folder")){
			
			holder.id.setText(list.get(position).getFolderId().toString());
			holder.name.setText(list.get(position).getFolderName().toString());
			
			// Folder cells show the fixed folder icon with bottom padding instead of a loaded
			// image.
			holder.image.setPadding(0, 0, 0, 10);
			holder.image.setImageResource(R.drawable.folder);
						
			//Intent to open Folder
			holder.image.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					Intent i = new Intent(context, PhotoGallery_ViewFolder.class);
	            	// Only the folder name is passed; the folder screen gets no id.
	            	i.putExtra("name", holder.name.getText().toString());
	            	context.startActivity(i);
				}
			});
			
			//Context Menu for Folder
			holder.image.setOnLongClickListener(new OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					
					final CharSequence[]options={"Delete","Rename"};
					
					AlertDialog.Builder builder= new AlertDialog.Builder(context);
					builder.setItems(options, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int item) {
							
							if(options[item].equals("Delete")){
								
								folderId=holder.id.getText().toString();
								
								DeleteItem task = new DeleteItem();
								task.item = list.get(position);
								task.execute(Welcome.urlHead+"image_manager/dl_cr_sector");
								
							}
							
							// item matches at most one label, so at most one of the two branches
							// runs.
							if(options[item].equals("Rename")){
								
								//Edit Folder Name
								final AlertDialog.Builder builder = new AlertDialog.Builder(context);
								LayoutInflater inflater = context.getLayoutInflater();
								View pass = inflater.inflate(R.layout.cmn_dialog_create_new_file, null);
								final EditText newFolder = (EditText) pass
										.findViewById(R.id.newFolder);

								newFolder.setText(holder.name.getText().toString());
								
								// This Ok listener is empty because it is replaced after show()
								// through getButton, so an empty name can keep the dialog open
								// instead of the default dismiss on click.
								builder.setView(pass)
										.setNeutralButton("Ok",
												new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog, int id) {

													}
												});

								final AlertDialog dialg = builder.create();
								dialg.show();

								// getButton returns the button only once the dialog is shown, so
								// this must follow dialg.show().
								dialg.getButton(DialogInterface.BUTTON_NEUTRAL)
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												String folder = newFolder.getText()
														.toString();

												// Example: empty text shows a toast and leaves the
												// dialog open; entering "Trips" stores the cell's id
												// and "Trips" in the static fields, starts the
												// rename task and closes the dialog.
												if (folder.equals(""))
													Toast.makeText(
															context,
															"Enter folder name !!",
															Toast.LENGTH_SHORT).show();
												else {
													
													folderId=holder.id.getText().toString();
													folderName=folder;											
													
													new EditFolderName().execute(Welcome.urlHead+"ajax/imgm/up_cr_sector");
													
													dialg.dismiss();
												}
											}
										});
							}
						}

					});
					
					builder.show();
					
					return true;
				}
			});			
		}
		
		return convertView;
	}
	
	/**
	 * Builds {"userId": serverId} plus "fileId" from imageId for type image or "albumId" from
	 * folderId for type folder. It sends the object's text as the "json" header and a one-element
	 * array holding it as the "jsonpost" HttpParams entry. It returns the response lines joined
	 * without line breaks, or an empty string on a non-200 status or an I/O error.
	 */
	public static String deleteItemJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		JSONObject json = new JSONObject();

		try {

			json.put("userId", UserHome.serverId);
			
			if(type.equals("image")){			
				json.put("fileId",imageId);			
			}else if(type.equals("folder")){
				json.put("albumId",folderId);
			}
			
			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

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
			// In finally, so connections are shut down whether the request succeeded, failed or
			// threw.
			client.getConnectionManager().shutdown();
		}
		// When empty, the caller's new JSONObject("") throws, so its result stays "".
		return builder.toString();
	}
	
	/**
	 * Runs one delete: a non-cancelable progress dialog shows while the feed runs off the UI
	 * thread. On "success" it removes item from the grid's list and the matching row from SQLite;
	 * otherwise it shows a toast.
	 */
	private class DeleteItem extends AsyncTask<String, String, String> {
		
		Model_DB_PhotoGallery item;
		
		ProgressDialog Asycdialog = new ProgressDialog(context);
		String result = "";
		String msg;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();

		}

		@Override
		protected String doInBackground(String... params) {

			String uri = params[0];
			
			try {
				JSONObject jsonRes = new JSONObject(deleteItemJSONFeed(uri));
														
				// A reply of {} maps to "", the same as a failed request.
				if (jsonRes.length() == 0 ) {
					result ="";					
				} else {
					
					// optString gives "" for a missing key, so a reply without status is reported
					// like a connection failure.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();						
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			
		      if(result.equals("success")){	
		    	//Remove Item From List
		    	list.remove(item);
		    	// Needed after the removal so the grid re-reads getCount and rebinds its cells.
		    	notifyDataSetChanged();
		    	//Delete from SQLite	 
		    	if(type.equals("image"))
		    	db.deleteImage(imageId);
		    	else if(type.equals("folder"))
		    	db.deleteFolder(folderId);	    	
		    		
		      }else{
		    	  
		    	 // msg is set only when the reply had keys, so an empty result shows the fixed
		    	 // connection text instead.
		    	 Toast.makeText(context, result.isEmpty() ? "Unable To Connect To Server !!" : msg, Toast.LENGTH_SHORT).show();		    	  
		      }						
		}
	}
	
	/**
	 * Same flow as DeleteItem for a rename. On "success" it writes folderName into both SQLite
	 * folder tables and asks the user to refresh, because the grid's list entries are left
	 * unchanged.
	 */
	private class EditFolderName extends AsyncTask<String, String, String> {
		
		ProgressDialog Asycdialog = new ProgressDialog(context);
		String result = "";
		String msg;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();

		}

		@Override
		protected String doInBackground(String... params) {

			String uri = params[0];
			
			try {
				JSONObject jsonRes = new JSONObject(editFolderNameJSONFeed(uri));
														
				if (jsonRes.length() == 0 ) {
					result ="";					
				} else {
					
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();						
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			
		      if(result.isEmpty()) {Toast.makeText(context, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();}
				
		      if(result.equals("success")){
		    	  
		    	//Change Folder Name in SQLite	 
				db.updateFolderName(folderId, folderName); 
				// Both tables take the same id and name, so the folder record and the gallery rows
				// that refer to it stay in step.
				db.updateFolderNameInPGallery(folderId, folderName); 
		    	  			    	  
		    	  Toast.makeText(context, "Folder Renamed. Refresh View ...",Toast.LENGTH_LONG).show();			
				
		      }else{
		    	  
		    	 Toast.makeText(context, "Error While Renaming Folder !!", Toast.LENGTH_SHORT).show();		    	  
		      }						
		}
	}
	
/**
 * Same request and reading steps as deleteItemJSONFeed, with body {"userId", "sector_id":
 * folderId, "sector_value": folderName}. For example, renaming folder 7 to Trips sends sector_id
 * "7" and sector_value "Trips".
 */
public static String editFolderNameJSONFeed(String uri) throws JSONException {
		
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		JSONObject json = new JSONObject();

		try {

			json.put("userId", UserHome.serverId);
			json.put("sector_id", folderId);
			json.put("sector_value",folderName);
		
			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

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
}
