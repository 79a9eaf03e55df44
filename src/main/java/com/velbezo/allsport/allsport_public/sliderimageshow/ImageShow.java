/*
 * Shows one image in a fragment, picked from its arguments: an empty bundle gets a fixed banner
 * drawable as the view's background, and a filled one has Glide load its "url" string into the
 * ImageView.
 */
package com.velbezo.allsport.allsport_public.sliderimageshow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;

public class ImageShow extends Fragment {
    ImageView imageView;
    ImageLoader imageLoader ;
    static int imageid;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vw = null;
        vw = inflater.inflate(R.layout.public_image_show,container,false);
        return vw;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        imageView = view.findViewById(R.id.imageshows);
        // getArguments must not be null here, since isEmpty is called on it at once; the fragment
        // needs a bundle set before it is shown.
        Bundle bundle = getArguments();
        if (bundle.isEmpty()){
            imageLoader = new ImageLoader(getActivity());
            imageView.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.public_preview_banner_image));
        }else {
            // Glide first shows a copy at half size, fades in the full image and keeps both source
            // and resized versions in its disk cache.
            Glide.with(getActivity()).load(bundle.getString("url")).thumbnail(.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }


        super.onViewCreated(view, savedInstanceState);
    }
}
