/*
 * Inflates a list-row layout as the fragment's view and, each time that view is created, loads a
 * string-array resource into TITLES; nothing else in the fragment reads those titles or shows
 * them.
 */
package com.velbezo.allsport.allsport_public.drawer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbezo.allsport.R;

public class CategoriesFragments extends Fragment {
    private String[] TITLES;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vw;
        vw = inflater.inflate(R.layout.adapter_user_list_row,
                container, false);

        TITLES = getResources().getStringArray(R.array.category_user_type);


        return vw;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);
    }
}
