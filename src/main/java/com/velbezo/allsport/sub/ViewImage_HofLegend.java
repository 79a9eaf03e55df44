/*
 * Shows one image full screen, loaded from the "url" intent extra. onCreate starts
 * DrawLegendFullImage, which shows a blocking progress dialog, downloads and decodes the image off
 * the main thread, then either displays the bitmap or shows an error toast, closing the dialog in
 * both cases.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.velbezo.allsport.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ViewImage_HofLegend extends Activity {
	ImageView imageview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		// Both the enter and the exit animation are the same slide-down resource.
		overridePendingTransition(R.anim.activity_slide_down, R.anim.activity_slide_down);
		// Called before setContentView, since a window feature cannot be requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
 
		setContentView(R.layout.dialog_view_image);
		imageview = (ImageView) findViewById(R.id.full_legend_image_view); 
		String url = getIntent().getStringExtra("url"); 
		new DrawLegendFullImage().execute(url);
		
	}
	
	private class DrawLegendFullImage extends AsyncTask<String, String, Bitmap> {
		/**
		 * The dialog is created with the task, so each download has its own; it is dismissed on
		 * both the success path and the failure path in onPostExecute.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(ViewImage_HofLegend.this);
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        
            Asycdialog.setMessage("Loading...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
	    }

	    @Override
	    protected Bitmap doInBackground(String... args) { 
	        Bitmap bmp = null;
	        String path = args[0];
	        try {
	            URL url = new URL(path); 
	            // The cast assumes the URL's content handler returns a stream, which holds for
	            // http and https URLs.
	            InputStream in = (InputStream) url.getContent();
	            try {
	                // decodeStream returns null when the data is not a decodable image; a bad URL
	                // or a network error also leaves bmp null, which sends onPostExecute to the
	                // error toast.
	                bmp = BitmapFactory.decodeStream(in);
	            } finally {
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
	        if (bmp != null) { 
	        	imageview.setImageBitmap(bmp); 
	        	Asycdialog.dismiss();
	        }else{
	    		Toast.makeText(getApplicationContext(), "Error while loading image !!", Toast.LENGTH_SHORT).show();
	    		Asycdialog.dismiss(); 
	        }
	    }
	}
	
}
