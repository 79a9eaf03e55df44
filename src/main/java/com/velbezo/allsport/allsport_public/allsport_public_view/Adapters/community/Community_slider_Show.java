/*
 * Inflates the slider page layout and, once the view exists, logs the "imageid" string from its
 * arguments, so it must be created with an arguments Bundle holding that key.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbezo.allsport.R;

public class Community_slider_Show extends  Fragment
{
    static int imageid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vw=inflater.inflate(R.layout.public_community_slider_show,container,false);
        return vw;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // getArguments() returns whatever Bundle the creator set; the value is only logged.
        Log.i("position",getArguments().getString("imageid"));

        super.onViewCreated(view, savedInstanceState);
    }
}
