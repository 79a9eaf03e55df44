/*
 * Shows one hall-of-fame entry. onCreate copies the title, description and three image paths from
 * the launching Intent and sets the two texts. It also pairs each path with a slot key, "1" to
 * "3", in its own map. Each onResume starts one LoadImageBitmap per map. Each task downloads and
 * decodes its URL off the main thread, then puts the bitmap into the ImageView that its key names.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class HallOfFame_ViewFame extends ActionBarActivity {

	/**
	 * These fields are static, so the values from the latest onCreate are shared by every instance
	 * of this activity.
	 */
	static String id;
	static String titles;
	static String descr;
	static String path1;
	static String path2;
	static String path3;
	static String status;

	HashMap<String, String> map1;
	HashMap<String, String> map2;
	HashMap<String, String> map3;

	TextView title;
	TextView desc;
	ImageView img1;
	ImageView img2;
	ImageView img3;

	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_hall_of_fame_view);

		Intent i = getIntent();

		id = i.getStringExtra("id");
		titles = i.getStringExtra("title");
		descr = i.getStringExtra("desc");
		path1 = i.getStringExtra("img1");
		path2 = i.getStringExtra("img2");
		path3 = i.getStringExtra("img3");
		status = i.getStringExtra("sts");

		map1 = new HashMap<String, String>();
		map2 = new HashMap<String, String>();
		map3 = new HashMap<String, String>();

		// The key travels with the path into the task. onPostExecute needs it to know which
		// ImageView to fill, because the three tasks finish independently of each other.
		map1.put("key", "1");
		map2.put("key", "2");
		map3.put("key", "3");

		map1.put("path", path1);
		map2.put("path", path2);
		map3.put("path", path3);

		title = (TextView) findViewById(R.id.hof_view_title);
		title.setText(titles);

		desc = (TextView) findViewById(R.id.hof_view_desc);
		desc.setText(descr);

		img1 = (ImageView) findViewById(R.id.hof_view_img_1);
		img2 = (ImageView) findViewById(R.id.hof_view_img_2);
		img3 = (ImageView) findViewById(R.id.hof_view_img_3);

	}

	@Override
	protected void onResume() {
		// This runs on every resume, so coming back to the screen downloads all three images again
		// and shows three loading dialogs.
		new LoadImageBitmap().execute(map1);
		new LoadImageBitmap().execute(map2);
		new LoadImageBitmap().execute(map3);
		super.onResume();
	}

	private class LoadImageBitmap extends
			AsyncTask<HashMap<String, String>, String, String> {

		/**
		 * result stays empty unless the try block finishes. After an exception the image slot
		 * keeps whatever it already showed.
		 */
		String result = "";
		Bitmap bmp;

		HashMap<String, String> map = new HashMap<String, String>();

		ProgressDialog Asycdialog = new ProgressDialog(HallOfFame_ViewFame.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(HashMap<String, String>... arg0) {

			map = arg0[0];

			bmp = null;

			try {

				// An empty path skips the download but still reaches "Retrieved". bmp stays null,
				// so onPostExecute sets nothing.
				if (!map.get("path").isEmpty()) {
					URL imageUrl = new URL(map.get("path"));

					InputStream in = (InputStream) imageUrl.getContent();
					try {
						// decodeStream returns null for data it cannot decode, and onPostExecute
						// filters that out through its bmp check.
						bmp = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				}

				result = "Retrieved";

			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;

		}

		@Override
		protected void onPostExecute(String result) {

			Asycdialog.dismiss();

			// Both checks are needed: result shows that no exception happened, and bmp shows that
			// the bytes decoded into an image.
			if (result.equals("Retrieved") && bmp != null) {
				if (map.get("key").equals("1"))
					img1.setImageBitmap(bmp);
				if (map.get("key").equals("2"))
					img2.setImageBitmap(bmp);
				if (map.get("key").equals("3"))
					img3.setImageBitmap(bmp);

			}

		}
	}

}
