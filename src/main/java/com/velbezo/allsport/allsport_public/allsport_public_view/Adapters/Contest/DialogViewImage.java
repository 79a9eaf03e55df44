/*
 * Shows one image full screen in a title-less activity. onCreate reads the "image" string extra
 * and passes it to DrawLegendFullImage, which downloads and decodes it off the UI thread while a
 * progress dialog that cannot be cancelled is showing. The bitmap then goes into the image view;
 * if there is none, a short error toast appears, and the dialog is dismissed in both cases.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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

public class DialogViewImage extends Activity {
    ImageView imageview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_slide_down,R.anim.activity_slide_down);
        // Window features have to be requested before setContentView, so these two lines must stay
        // in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_view_image);
        imageview=(ImageView)findViewById(R.id.full_legend_image_view);
        Intent intent=getIntent();
        String image=intent.getStringExtra("image");
        new DrawLegendFullImage().execute(image);
    }
    private class DrawLegendFullImage extends AsyncTask<String,String,Bitmap> {
        /**
         * The dialog is built together with the task object and is tied to this activity.
         */
        ProgressDialog Asycdialog = new ProgressDialog(DialogViewImage.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Loading...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bmp = null;
            String Url = params[0];
            try {

                URL url = new URL(Url);
                // Whatever decoding does, the finally block closes the stream.
                InputStream in = (InputStream) url.getContent();
                try {
                    // decodeStream returns null when the data is not a decodable image, which
                    // leads to the error toast.
                    bmp = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }


            } catch (MalformedURLException e) {
                // Both exceptions are only logged, and bmp stays null.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null bitmap covers a bad URL, an IO failure and undecodable data alike.
            if (bitmap != null) {
                imageview.setImageBitmap(bitmap);
                Asycdialog.dismiss();
            }else{
                Asycdialog.dismiss();
                Toast.makeText(getApplicationContext(),"Error while loading image !!",Toast.LENGTH_SHORT).show();;
            }
        }
    }
}
