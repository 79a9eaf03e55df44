package com.velbezo.allsport.allsport_public.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

/**
 * Shows images from an address in ImageViews, with the "no image" picture while one loads. The
 * loading and caching is Support_AsyncImageDrawable's.
 */
public class ImageLoader {

    private final Support_AsyncImageDrawable asyncDrawable;

    public ImageLoader(Context context) {
        asyncDrawable = new Support_AsyncImageDrawable(context,
                BitmapFactory.decodeResource(context.getResources(), R.drawable.no_image));
    }

    public void DisplayImage(String url, ImageView imageView) {
        asyncDrawable.loadBitmap(url, imageView);
    }

    /** The context is the caller's screen; the loader keeps the one it was made with. */
    public void DisplayImage(String url, ImageView imageView, Context context) {
        DisplayImage(url, imageView);
    }
}
