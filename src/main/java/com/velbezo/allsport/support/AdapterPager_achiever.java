/*
 * Supplies a view pager whose page count is whatever the constructor receives, and whose getItem
 * builds a new Fragment_Hof_Achievers_Wall each time one of positions 0, 1 or 2 is requested, so
 * all three tabs show the same kind of page.
 */
package com.velbezo.allsport.support;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velbezo.allsport.fragments.Fragment_Hof_Achievers_Wall;

public class AdapterPager_achiever extends FragmentStatePagerAdapter {

    /**
     * Read back unchanged by getCount; the pager asks getItem only for positions below this value.
     */
    int mNumOfTabs;

    public AdapterPager_achiever(FragmentManager fm, int NumOfTabs) {
        super(fm);
        //Initializing tab count
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        Fragment tab = null;
        // Only positions 0, 1 and 2 have a case; for any other position tab stays null and null is
        // returned, so a tab count above three reaches that path.
        switch (position) {
            case 0:
                Fragment_Hof_Achievers_Wall tab1 = new Fragment_Hof_Achievers_Wall();
                tab = tab1;
                break;
            case 1:
                 tab1 = new Fragment_Hof_Achievers_Wall();
                tab = tab1;
                break;
            case 2:
                 tab1 = new Fragment_Hof_Achievers_Wall();
                tab = tab1;
                break;
        }
        return tab;
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
