/*
 * Builds the contest tab screen inside a fragment from the same fragment_contest layout that
 * ContestActivity uses. It hides the dashboard bar, gives the pager a two-page TabAdapter on the
 * child fragment manager, and binds the tab strip once the view's queue runs the posted runnable.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.slidingtab.SlidingTabLayout;
import com.velbezo.allsport.public_user.LockableViewPager;

public class ContestFragment extends Fragment {

    private SlidingTabLayout tablayout;
    private LockableViewPager viewpager;
    private View view;
    private RelativeLayout goto_dash_lay ;
    private TextView txt_dash ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_contest, null);

        tablayout = (SlidingTabLayout) view.findViewById(R.id.tablayout_profile);
        viewpager = (LockableViewPager) view.findViewById(R.id.viewpager_profile);

        goto_dash_lay  = (RelativeLayout) view.findViewById(R.id.goto_dash_lay) ;
        // Hidden here, while ContestActivity shows the same bar.
        goto_dash_lay.setVisibility(View.GONE);

        // The child manager ties the page fragments to this fragment's lifecycle, as nested
        // fragments require.
        viewpager.setAdapter(new TabAdapter(getChildFragmentManager(), 2));
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after onCreateView returns, when the pager already holds its adapter.
                tablayout.setViewPager(viewpager,"194","Welcome To Contest");
            }
        });

        return  view ;
    }
}
