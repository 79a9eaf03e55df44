/*
 * Supplies the contest pager's pages: position 0 is a FragListCurrentContest titled Current, and
 * position 1 is a PreviousContestFragment titled Previous. getCount returns the tab count passed
 * to the constructor, and any position other than 0 or 1 gets a null fragment and a null title.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabAdapter extends FragmentStatePagerAdapter{
    private int totalTabs;
    public TabAdapter(FragmentManager fm,int totalTabs) {
        super(fm);
        this.totalTabs=totalTabs;
    }

    @Override
    public Fragment getItem(int postion) {
        // A new fragment is built each time the pager asks for a page; any position outside the
        // switch returns this null.
        Fragment fragment=null;
        switch(postion){
            case 0:
                fragment=new FragListCurrentContest();
                break;
            case 1:
                fragment = new PreviousContestFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return totalTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title=null;
        switch (position){
            case 0:
                title= "Current";
                break;
            case 1:
                title = "Previous";
                break;
        }
        return title;
    }
}
