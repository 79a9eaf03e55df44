package com.velbezo.allsport.imageloader;

import android.content.Context;

/**
 * The member-area screens' image loader: the same loader as the public area's.
 */
public class ImageLoader extends com.velbezo.allsport.allsport_public.imageloader.ImageLoader {

    public ImageLoader(Context context) {
        super(context);
    }
}
