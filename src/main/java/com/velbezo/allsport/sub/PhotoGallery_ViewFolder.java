/*
 * Shows the images stored locally for one folder in a grid. onCreate reads the folder name from
 * the intent and binds the views. onResume calls drawFolderImages, so the list is read again from
 * the database each time the screen returns to the front, and images added elsewhere appear.
 * drawFolderImages shows either the grid or a "No Images" message.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_PhotoGallery;
import com.velbezo.allsport.support.Adapter_PhotoGrid;

import java.util.List;

/**
 * The images of one gallery folder, taken from the local Photo_Gallery table by the folder name
 * passed in the extra "name".
 */
public class PhotoGallery_ViewFolder extends Activity {
	TextView header, noImage;
	GridView grid;
	DatabaseHandler db;
	String folderName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_gallery_view_folder);

		db = new DatabaseHandler(this);
		folderName = getIntent().getStringExtra("name");

		header = (TextView) findViewById(R.id.gallery_folder_name);
		grid = (GridView) findViewById(R.id.gallery_folder_grid);
		noImage = (TextView) findViewById(R.id.gallery_folder_empty);

		header.setText(folderName);
		setTitle(folderName);
	}

	@Override
	protected void onResume() {
		super.onResume();
		drawFolderImages();
	}

	public void drawFolderImages() {
		// An empty result hides the grid and shows the message instead. Otherwise the grid gets a
		// new adapter over the fresh list, so each resume rebuilds the grid.
		List<Model_DB_PhotoGallery> list = db.getAllFolderImages(folderName);
		if (list.size() == 0) {
			noImage.setVisibility(View.VISIBLE);
			noImage.setText("No Images");
			grid.setVisibility(View.GONE);
		} else {
			noImage.setVisibility(View.GONE);
			grid.setVisibility(View.VISIBLE);
			grid.setAdapter(new Adapter_PhotoGrid(this, list, "image"));
		}
	}
}
