/*
 * Lists the user's photo folders in a grid and lets the user create a new one. onViewCreated wires
 * the add button to a name dialog and starts LoadFolderList, which replaces the Photo_Folder table
 * with the server's folderList; onResume and the task's onPostExecute redraw the grid from
 * db.getAllFolder. A new folder name goes from the dialog through the static folder field to
 * CreateFolder, which posts it with createFolderJSONFeed. On success it adds the folder to the
 * table and redraws. DrawImage reads the folder table off the UI thread and draws it in the same
 * way.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_PhotoFolders;
import com.velbezo.allsport.db.Model_DB_PhotoGallery;
import com.velbezo.allsport.support.Adapter_PhotoGrid;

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

public class FragPhotoGallery_Folders extends Fragment {
	TextView loader,noImage;
	Adapter_PhotoGrid adapter;
	DatabaseHandler db;
	ImageView add,delete,confirm,cancel;
	GridView grid;
	/**
	 * Static so that the static createFolderJSONFeed can read it. The dialog sets it before
	 * starting CreateFolder, and it holds the last name entered, shared across instances.
	 */
	static String folder;
	/**
	 * Written in CreateFolder's background step and read in its onPostExecute, which AsyncTask
	 * runs after the background step ends.
	 */
	String message;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_photo_gallery, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		db=new DatabaseHandler(getActivity());
		loader=(TextView)view.findViewById(R.id.header);
		grid=(GridView)view.findViewById(R.id.gridview);
		noImage=(TextView)view.findViewById(R.id.empty);
		add=(ImageView)view.findViewById(R.id.photo_add);

		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder 	= new AlertDialog.Builder(getActivity());
				View pass 						= getActivity().getLayoutInflater().inflate(R.layout.cmn_dialog_create_new_file, null);
				final EditText newFolder 		= (EditText) pass.findViewById(R.id.newFolder);
				builder.setView(pass).setTitle("Create folder")
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// replaced after show() so the dialog stays open on empty input
					}
				});
				final AlertDialog dialg = builder.create();
				dialg.show();
				dialg.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						folder 			= newFolder.getText().toString();
						// Only an exactly empty name is refused; a name made of spaces is sent as
						// it is. folder is assigned before the check, so it already holds the new
						// text when CreateFolder starts.
						if(folder.equals("")){
							Toast.makeText(getActivity(), "Enter folder name !!", Toast.LENGTH_SHORT).show();
						}
						else{
							new CreateFolder().execute(Welcome.urlHead+"image_manager/cr_album");
							// Dismissed right after the task starts, since the task shows its own
							// non-cancelable dialog while it runs.
							dialg.dismiss();
						}
					}
				});
			}
		});
		new LoadFolderList().execute(Welcome.urlHead+"image_manager/display_all_folder");

	}

	@Override
	public void onResume() {
		drawFolderGrid();
		super.onResume();
	}

	public void drawFolderGrid(){
		// Folders come back as Model_DB_PhotoGallery items and go to the same adapter as the image
		// screen, with "folder" passed in place of "image".
		List<Model_DB_PhotoGallery> list	= db.getAllFolder();
		if(list.size()==0){
			noImage.setVisibility(View.VISIBLE);
			noImage.setText("No Folders");
			grid.setVisibility(View.GONE);
		}
		else{
			noImage.setVisibility(View.GONE);
			grid.setVisibility(View.VISIBLE);
			adapter = new Adapter_PhotoGrid(getActivity(),list,"folder");
			grid.setAdapter(adapter);
		}
	}


	/**
	 * Posts one JSON object holding userId and albumName. It is sent both as the "json" header
	 * and, wrapped in a one-element array, as the "jsonpost" parameter. On status 200 it returns
	 * the body with its lines joined without breaks. Any other status, or an I/O error, returns
	 * whatever was read so far, usually "", which makes the caller's new JSONObject throw.
	 */
	public static String createFolderJSONFeed(String uri) throws JSONException{
        StringBuilder build 				= new StringBuilder();
        HttpClient client 					= new DefaultHttpClient();
        HttpPost httpPost 					= new HttpPost(uri);
        JSONObject json 					= new JSONObject();
        try {
        	json.put("userId"				, UserHome.serverId);
        	json.put("albumName"			, folder);
        	JSONArray postjson				= new JSONArray();
        	postjson.put(json);
        	httpPost.setHeader("json",json.toString());
        	httpPost.getParams().setParameter("jsonpost",postjson);
            HttpResponse response 			= client.execute(httpPost);
            StatusLine statusLine 			= response.getStatusLine();
            int statusCode 					= statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity 			= response.getEntity();
                InputStream content 		= entity.getContent();
                BufferedReader reader 		= new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    build.append(line);
                }
                content.close();
            } else {
            	Log.e(Home.class.toString(),"Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an error, so each call shuts down the client it
            // created.
            client.getConnectionManager().shutdown();
        }
        return build.toString();
    }

	
	private class CreateFolder extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog 	= new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Reads the "status" key, not the "result" key the list endpoints use. For example, a
			// body whose status is "Success" stores the folder under the returned albumId with the
			// name in folder. An empty body throws at new JSONObject, so result stays "" and
			// message keeps the connection error.
			String result 				= "";
			String uri					= params[0];
			JSONObject json				= null;

			try {
				 message				= "Unable To Connect To Server !!";
				 json 					= new JSONObject(createFolderJSONFeed(uri));
				 if(json.length()!=0){
					 result				= json.optString("status").toString();
					 if(result.equals("Success")){
						 String id		= json.optString("albumId").toString();
						 db.addAllFolders(new Model_DB_PhotoFolders(id,folder));
					 }
					 // Read whatever the status is. If parsing fails first, message keeps the
					 // connection error set above for the toast.
					 message			= json.optString("msg").toString();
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
			// Any result other than "Success", including "", shows message instead of redrawing.
			if(result.equals("Success")){
				// The new row is already in the table, so redrawing from it shows the folder
				// without another fetch.
				drawFolderGrid();
			}
			else{
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	
	private class DrawImage extends AsyncTask<String, String, List<Model_DB_PhotoGallery>> {
		ProgressDialog Asycdialog 	= new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected List<Model_DB_PhotoGallery> doInBackground(String... args) {
			// The same read as drawFolderGrid, moved to a background thread behind a progress
			// dialog.
			List<Model_DB_PhotoGallery> list	= db.getAllFolder();
			return list;
		}

		@Override
		protected void onPostExecute(List<Model_DB_PhotoGallery> list) {
			super.onPostExecute(list);

			if(list.size()==0){
				noImage.setVisibility(View.VISIBLE);
				noImage.setText("No Folders");
				grid.setVisibility(View.GONE);
			}
			else{
				noImage.setVisibility(View.GONE);
				grid.setVisibility(View.VISIBLE);
				adapter = new Adapter_PhotoGrid(getActivity(),list,"folder");
				grid.setAdapter(adapter);
			}
			Asycdialog.dismiss();
		}
	}
	
	private class LoadFolderList extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}
	
		@Override
		protected String doInBackground(String... params) {
			// As in the other tasks, result stays "" only if a failure happens before the "result"
			// field is read, and only "" leads to the toast.
			String result 				= "";
			String uri					= params[0];
			JSONObject json				= null;
			
			try {
				 json 					= new JSONObject(UserHome.userJSONFeed(uri));
				 if(json.length()!=0){
					 result				= json.optString("result").toString();
					 if(result.equals("Success")){
						 JSONArray jsonArray	= json.getJSONArray("folderList");
						 if(jsonArray.length()!=0){
							 // Only a non-empty folderList clears the stored folders; an empty one
							 // leaves the earlier folders shown.
							 db.deleteTableDetails("Photo_Folder");
							 for(int i=0;i<jsonArray.length();i++){
								 JSONObject jobject		= jsonArray.getJSONObject(i);	
								 String id				= jobject.getString("albumId");
								 String name_folder		= jobject.getString("albumName");
								 db.addAllFolders(new Model_DB_PhotoFolders(id,name_folder));
							 }
						 }
					 }					 
				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			if(result.isEmpty()){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			drawFolderGrid();
		}
		
	}
}
