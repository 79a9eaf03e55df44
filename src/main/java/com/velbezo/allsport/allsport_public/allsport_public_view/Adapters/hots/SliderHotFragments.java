/*
 * Fragment that inflates the page-indicator scroll view layout and carries an inner pager adapter
 * and dot helpers sized by TITLES. TITLES is an empty array, so the adapter's getCount returns
 * zero and both dot loops run no times as written. onCreateView only inflates and returns the
 * layout.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbezo.allsport.R;

public class SliderHotFragments extends Fragment {
    /**
     * Every count and loop in this class is driven by this array's length.
     */
    private String TITLES[] = new String[0];
    /**
     * Each getItem call returns a new SliderHotFragments with an empty argument bundle, regardless
     * of position.
     */
    public class SectionsPagerAdapter2 extends FragmentPagerAdapter{
        public SectionsPagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            Fragment fragment = new SliderHotFragments();
            fragment.setArguments(bundle);

            return fragment;




        }




        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes TITLES directly, so position must stay below getCount.
            return TITLES[position];
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        final View vw = inflater.inflate(R.layout.public_custom_scrollview_pageindicator, container, false);


        return vw;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Builds one selected-circle ImageView and a wrap-content LayoutParams for each title.
     */
    public void addDots() {
        for (int i = 0; i < TITLES.length; i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setImageDrawable(getResources().getDrawable(R.drawable.public_selected_circle));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );



        }
    }

    public void selectDot(int idx) {
        Resources res = getResources();
        for (int i = 0; i < TITLES.length; i++) {

            int drawableId = 0;
            if (i == idx) {
                drawableId = R.drawable.public_unselected_circle;

            } else {
                drawableId = R.drawable.public_selected_circle;
            }

            Drawable draw = res.getDrawable(drawableId);



        }
    }
}
