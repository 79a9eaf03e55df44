/*
 * Shows one image full size. onCreate sets the date text from the intent and starts DrawFullImage
 * with the "url" extra. The task shows a non-cancelable progress dialog, fetches and decodes the
 * image off the UI thread, then dismisses the dialog and shows either the bitmap or an error
 * toast.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Full view of one gallery image: extras "url" (the image path) and "date" (date it was added).
 */
public class PhotoGallery_ViewImage extends Activity {
	ImageView imageview;
	TextView date;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_gallery_view_image);

		imageview = (ImageView) findViewById(R.id.gallery_full_image);
		date = (TextView) findViewById(R.id.gallery_image_date);

		date.setText(getIntent().getStringExtra("date"));
		new DrawFullImage().execute(getIntent().getStringExtra("url"));
	}

	private class DrawFullImage extends AsyncTask<String, String, Bitmap> {
		/**
		 * Built when the task object is created in onCreate, on the UI thread, so it exists before
		 * onPreExecute shows it.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(PhotoGallery_ViewImage.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... args) {
			// Stays null when the URL is malformed, the fetch fails or the stream cannot be
			// decoded. onPostExecute treats null as the failure case.
			Bitmap bmp = null;
			try {
				URL url = new URL(args[0]);
				InputStream in = (InputStream) url.getContent();
				try {
					bmp = BitmapFactory.decodeStream(in);
				} finally {
					// Closing in finally releases the stream even when decoding throws.
					in.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bmp;
		}

		@Override
		protected void onPostExecute(Bitmap bmp) {
			super.onPostExecute(bmp);
			Asycdialog.dismiss();
			if (bmp != null) {
				imageview.setImageBitmap(bmp);
			} else {
				Toast.makeText(getApplicationContext(), "Error while loading image !!", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
