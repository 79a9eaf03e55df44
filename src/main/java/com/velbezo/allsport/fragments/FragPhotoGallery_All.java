/*
 * Shows every stored photo in a grid after refreshing the Photo_Gallery table from the server.
 * onViewCreated starts LoadImageList, which replaces the table with the returned imageList on a
 * background thread. onResume and the task's onPostExecute both call drawImageGrid, which rebuilds
 * the grid from the table, so stored images show first and the grid is redrawn after the fetch.
 * DrawImage reads the same table off the UI thread behind a progress dialog and draws it in the
 * same way.
 */
package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_PhotoGallery;
import com.velbezo.allsport.support.Adapter_PhotoGrid;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragPhotoGallery_All extends Fragment {
	TextView loader,noImage;
	Adapter_PhotoGrid adapter;
	DatabaseHandler db;
	ImageView add;
	GridView grid;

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
		// INVISIBLE rather than GONE, so the button keeps its place in the shared layout while
		// this screen offers no way to add a photo.
		add.setVisibility(View.INVISIBLE);

		new LoadImageList().execute(Welcome.urlHead+"image_manager/display_all_images");

	}

	@Override
	public void onResume() {
		drawImageGrid();
		super.onResume();
	}

	public void drawImageGrid(){
		// An empty table replaces the grid with the "No Images" text; otherwise a new adapter is
		// built over the full list on every call.
		List<Model_DB_PhotoGallery> list	= db.getAllImages();
		if(list.size()==0){
			noImage.setVisibility(View.VISIBLE);
			noImage.setText("No Images");
			grid.setVisibility(View.GONE);
		}
		else{
			noImage.setVisibility(View.GONE);
			grid.setVisibility(View.VISIBLE);
			adapter = new Adapter_PhotoGrid(getActivity(),list,"image");
			grid.setAdapter(adapter);
		}
	}


	
	private class DrawImage extends AsyncTask<String, String, List<Model_DB_PhotoGallery>> {
		/**
		 * Built when the task is created, from the activity at that moment, so the task has to be
		 * created while the fragment is attached.
		 */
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
			// Runs on a background thread so the table read stays off the UI thread; the dialog is
			// dismissed only after the grid is drawn in onPostExecute.
			List<Model_DB_PhotoGallery> list	= db.getAllImages();
			return list;
		}

		@Override
		protected void onPostExecute(List<Model_DB_PhotoGallery> list) {
			super.onPostExecute(list);

			if(list.size()==0){
				noImage.setVisibility(View.VISIBLE);
				noImage.setText("No Images");
				grid.setVisibility(View.GONE);
			}
			else{
				noImage.setVisibility(View.GONE);
				grid.setVisibility(View.VISIBLE);
				adapter = new Adapter_PhotoGrid(getActivity(),list,"image");
				grid.setAdapter(adapter);
			}
			Asycdialog.dismiss();
		}
	}
	
	private class LoadImageList extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}
	
		@Override
		protected String doInBackground(String... params) {
			// result stays "" if anything fails before the server's "result" field is read. A
			// failure after that point keeps the value already read, so onPostExecute then shows
			// no toast.
			String result 				= "";
			String uri					= params[0];
			JSONObject json				= null;
			
			try {
				 json 					= new JSONObject(UserHome.userJSONFeed(uri));
				 if(json.length()!=0){
					 result				= json.optString("result").toString();
					 if(result.equals("Success")){
						 JSONArray jsonArray	= json.getJSONArray("imageList");
						 if(jsonArray.length()!=0){
							 // Only a "Success" with a non-empty imageList touches the table; it
							 // is emptied first, and each row is added as soon as it is parsed.
							 db.deleteTableDetails("Photo_Gallery");
							 for(int i=0;i<jsonArray.length();i++){
								 HashMap<String,String> map			= new HashMap<String,String>();
								 JSONObject jobject					= jsonArray.getJSONObject(i);	
								 String id							= jobject.getString("imageId");
								 String path						= jobject.getString("userImagePath");
								 String folder_id					= jobject.getString("albumId");
								 String folder_name					= jobject.getString("folderName");
								 String date_created				= jobject.getString("addedOn");
								 
								 db.addAllImageUrls(new Model_DB_PhotoGallery(id,path,folder_id,folder_name,date_created));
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
			// The loader is hidden first, then the method stops if the fragment is detached,
			// because the toast and drawImageGrid both need the activity.
			if (getActivity() == null) {
				return;
			}
			if(result.isEmpty()){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			drawImageGrid();
		}
		
	}
}
