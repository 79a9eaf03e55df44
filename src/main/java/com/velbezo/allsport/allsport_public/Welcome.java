/*
 * Shows the public landing screen: a toolbar, a tab strip over a pager of section fragments, and a
 * navigation drawer whose expandable list jumps to pages, opens a contact page in a web view or
 * shares the app. onCreate finds the views, builds the pager adapter sized by a string array of
 * titles, builds the drawer headers through prepareListData and then attaches the drawer adapter
 * and click handling. The drawer position that last changed the page is kept in a static field. It
 * is written to the saved state, and onRestoreInstanceState moves the pager back to it. The
 * options menu and the sign-in text open the login, search and registration screens.
 */
package com.velbezo.allsport.allsport_public;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Registration.Register_Sign_UP;
import com.velbezo.allsport.Search;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestFragment;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.ExpandedMenuModel;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Users.PublicUsers;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community.Community_Show;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots.Hotsection;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.portfolio.PortFolio;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.tournament_show;
import com.velbezo.allsport.allsport_public.drawer.ExpandableListAdapter;
import com.velbezo.allsport.allsport_public.slidingtabs.SlidingTabLayout;
import com.velbezo.allsport.allsport_public.slidingtabs.Webviewclass;
import com.velbezo.allsport.custome_dialog.MyDialog;
import com.velbezo.allsport.public_user.LockableViewPager;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Welcome extends AppCompatActivity {
    /**
     * Tab titles loaded from a resource array in onCreate; its length is the page count of the
     * pager adapter, so it must be set before the pager first asks for pages.
     */
    private String[] TITLES;
    /**
     * Pager that holds the section fragments; drawer group clicks and restored state move it with
     * setCurrentItem.
     */
    private LockableViewPager viewPager;
    SlidingTabLayout mSlidingTabLayout;
    /**
     * Adapter that maps pager positions to fragments; onCreate creates it, and setupViewPager
     * replaces it.
     */
    private SectionsPagerAdapter mAdapter;


    TextView tv_username;
    TextView tv_signin;
    TextView tv_user_type;
    /**
     * mCurrentSelectedPosition is static, so its value is shared by every instance of this
     * activity and stays in place after the activity is recreated; the saved-state key above keeps
     * it across process restarts.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";private static int mCurrentSelectedPosition = 0;
    /**
     * Set to true only when onCreate receives a saved state.
     */
    private boolean mFromSavedInstanceState;
    DrawerLayout drawer;
    ActionBarDrawerToggle mtoggle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts Crashlytics reporting before the layout is inflated, so failures during the rest
        // of setup are reported too.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.public_activity_welcome);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
         viewPager= (LockableViewPager) findViewById(R.id.pager); tv_username= (TextView) findViewById(R.id.tv_user_name);
        tv_signin= (TextView) findViewById(R.id.tv_SignIn);
        tv_user_type= (TextView) findViewById(R.id.tv_user_type);
        mAdapter=new SectionsPagerAdapter(getSupportFragmentManager());
        // The titles must be loaded before the pager asks the adapter for getCount and
        // getPageTitle.
        TITLES = getResources().getStringArray(R.array.category_user_type);
        viewPager.setAdapter(mAdapter);
        // Keeps up to ten pages on each side of the current one alive, so section fragments are
        // not destroyed and recreated while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(10);
        cordinatorlayout= (CoordinatorLayout) findViewById(R.id.snackbarPosition);
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        // Marks the first tab child as selected before the pager is attached, so the first tab is
        // highlighted from the start.
        mSlidingTabLayout.getChildAt(0).setSelected(true);
        mSlidingTabLayout.setViewPager(viewPager, "194", "Welcome To Sportportal.example");
        drawer= (DrawerLayout) findViewById(R.id.drawer_layout);
         mtoggle = new ActionBarDrawerToggle(
                this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);

        // Registers the toggle so the toolbar icon follows the drawer as it opens and closes.
        drawer.setDrawerListener(mtoggle);
        // Syncs the hamburger icon with the drawer's current open or closed state.
        mtoggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        expandableList = (ExpandableListView) findViewById(R.id.nav_expand_listview);
        // Single choice mode lets SelectItem mark one drawer row as checked.
        expandableList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Removes the default expand arrow; the headers built in prepareListData have no child
        // lists.
        expandableList.setGroupIndicator(null);






        // Restores the static position from the saved bundle. The pager itself is moved later, in
        // onRestoreInstanceState.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }

        if (navigationView != null) {
            setupDrawerContent(navigationView);
        }

        // The header list must exist before the adapter is built from it on the next line.
        prepareListData();
        mMenuAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild,expandableList);

        // Inflated without a parent because the list attaches it itself through addFooterView.
        View footerView = getLayoutInflater().inflate(R.layout.public_drawer_footer, null);
        // Keeps the footer from taking focus away from the list rows.
        footerView.setFocusable(false);
        TextView manage= (TextView) footerView.findViewById(R.id.drawer_manage);
        TextView book= (TextView) footerView.findViewById(R.id.drawer_manage);
        TextView create= (TextView) footerView.findViewById(R.id.drawer_manage);
        TextView upgrade= (TextView) footerView.findViewById(R.id.drawer_manage);
        TextView connect= (TextView) footerView.findViewById(R.id.drawer_manage);
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
            }
        });
        book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
            }
        });
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
            }
        });
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
            }
        });  connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
            }
        });

        // Added before setAdapter so the footer is part of the list when the adapter is attached.
        expandableList.addFooterView(footerView);

        expandableList.setAdapter(mMenuAdapter);
        // Group positions follow the order of the headers in prepareListData: 0 to 3 are the
        // same-index pager pages, 4 is Contact us and 5 is Share.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                Log.i("position", "position" + groupPosition);
                // Contact us opens the shared web view activity with the contact page address as
                // its url extra.
                if (groupPosition==4){
                    Intent intent=new Intent(Welcome.this,Webviewclass.class);
                    intent.putExtra("url","http://sportportal.example/mobi/front/contact");
                    startActivity(intent);
                    drawer.closeDrawers();
                }else if (groupPosition==1){
                    viewPager.setCurrentItem(groupPosition);
                    mCurrentSelectedPosition=groupPosition;
                    drawer.closeDrawers();

                } else  if (groupPosition==3){
                    viewPager.setCurrentItem(groupPosition);
                    mCurrentSelectedPosition=groupPosition;
                    drawer.closeDrawers();
                }else if (groupPosition==2){
                    viewPager.setCurrentItem(groupPosition);
                     mCurrentSelectedPosition=groupPosition;
                    drawer.closeDrawers();
                }else if (groupPosition==0){
                     viewPager.setCurrentItem(groupPosition);
                    mCurrentSelectedPosition=groupPosition;
                    drawer.closeDrawers();
                } else if (groupPosition==5){
                    // Share builds a plain-text send intent and wraps it in a chooser, so the user
                    // can pick any app that accepts text.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } else if (groupPosition==6){
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }

                // Returning false leaves the click unconsumed, so the list still runs its default
                // expand and collapse handling for the group.
                return false;
            }
        });



        // The sign-in text opens the same login screen, with the same extra, as the login menu
        // item.
        tv_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Welcome.this,Login.class);
                // The login extra tells the Login screen which login flow was requested.
                intent.putExtra("login","simpleLogin");
                startActivity(intent);
            }
        });




    }
    /**
     * Shows a dialog only while the isFirstRun preference is absent or true; the preference
     * defaults to true.
     */
    private void checkfirstRun() {

        boolean isFirstRun = getSharedPreferences("PREF", MODE_PRIVATE).getBoolean("isFirstRun", true);
        if (isFirstRun) {

            // The dialog is shown through the framework fragment manager, not the support one used
            // for the pager.
            final MyDialog dialog = new MyDialog();
            android.app.FragmentManager frgmanager = getFragmentManager();
            dialog.show(frgmanager, "my_dialog");

            // The one-shot timer closes the dialog after three seconds and then cancels itself, so
            // its thread ends.
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                public void run() {
                    dialog.dismiss(); // when the task runs, close the dialog
                    t.cancel(); // also stop the timer thread
                }
            }, 3000); // after 3 seconds, the task runs


        }
    }



    /**
     * Builds a fresh adapter and sets it on the given pager; it sets the same adapter once for
     * each title, so the result is the same as setting it once.
     */
    private void setupViewPager(ViewPager viewPager) {
        mAdapter=new SectionsPagerAdapter(getSupportFragmentManager());
        for (String s : TITLES) {

            viewPager.setAdapter(mAdapter);
        }

    }


   /**
    * Drawer list adapter built from the header list and the child map.
    */
   ExpandableListAdapter mMenuAdapter;
    ExpandableListView expandableList;

    /**
     * Drawer headers in display order; a header's index is the group position that the click
     * handler receives.
     */
    List<ExpandedMenuModel> listDataHeader;
    /**
     * Children for each header; prepareListData leaves it empty, so no group has children.
     */
    HashMap<ExpandedMenuModel, List<String>> listDataChild;
    private ActionBarDrawerToggle mDrawerToggle;
    CoordinatorLayout cordinatorlayout;
    /**
     * Puts a section fragment into the content frame and sets the title. Position 4 only starts
     * the contact web view, because no fragment is created for it.
     */
    public void SelectItem(int position) {

        Fragment fragment = null;
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                fragment = new ContestFragment();
                setTitle("Contest");
                break;
            case 1:
                fragment = new Hotsection();
                setTitle("Community");
                break;
            case 2:
                fragment = new Community_Show();
                setTitle("Community");
                break;
            // For this position, setArguments is called with an empty bundle here and again below
            // with args, so the fragment ends up with args.
            case 3:
                Bundle bundle =new Bundle();
                fragment = new Community_Show();
                fragment.setArguments(bundle);
                break;
            case 4:
                Intent intent=new Intent(Welcome.this,Webviewclass.class);
                intent.putExtra("url","http://sportportal.example/mobi/front/contact");
                startActivity(intent);
                drawer.closeDrawers();
                break;

        }
        // positions without a fragment (e.g. the contact page) only start their activity
        if (fragment != null) {
            fragment.setArguments(args);
            android.support.v4.app.FragmentManager frgManager = getSupportFragmentManager();
            // commitAllowingStateLoss lets the replace go through even after the state has been
            // saved, at the risk of the change being lost if the activity is recreated.
            frgManager.beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
        }
        // Checks the row and closes the drawer for every position, including 4.
        expandableList.setItemChecked(position, true);
        drawer.closeDrawer(expandableList);


    }

    /**
     * Routes a row click to SelectItem with the row position.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            SelectItem(position);
        }
    }

    /**
     * All footer entries show this same short "Manage" toast.
     */
    private void Message(){
        Toast.makeText(this, "Manage",Toast.LENGTH_LONG).show();
    }
    /**
     * FragmentPagerAdapter builds each page once and keeps it in the fragment manager; getItem
     * runs only when a page has no existing fragment.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                Bundle bundle =new Bundle();
                fragment= new tournament_show();
                fragment.setArguments(bundle);
            }
            // This chain is separate from the position-0 check above, so position 0 also reaches
            // the final else and receives a new tournament_show, the same type as before.
            if (position == 1) {
                Bundle bundle =new Bundle();
                fragment = new Hotsection();
                fragment.setArguments(bundle);
            } else if (position == 2) {
                Bundle bundle =new Bundle();
                fragment =new Community_Show();
                fragment.setArguments(bundle);
            } else if (position == 3) {
                Bundle bundle =new Bundle();
                fragment =new ContestFragment();
                fragment.setArguments(bundle);
            }else if (position == 4) {
                Bundle bundle =new Bundle();
                fragment =new PublicUsers();
                fragment.setArguments(bundle);

            }else if (position==5){
                Bundle bundle =new Bundle();
                fragment =new PortFolio();
                fragment.setArguments(bundle);
            }
            else if (position==6){
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }

            else if (position==7){
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
            else {
                Bundle bundle =new Bundle();
                fragment= new tournament_show();
                fragment.setArguments(bundle);
            }
            return fragment;
        }
        @Override
        public int getCount() {
            // The page count comes from the title array, so the array size sets how many positions
            // getItem is asked for.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip uses this for tab labels; a position must be below the array length.
            return TITLES[position];

        }
    }
    @Override
    public void onBackPressed() {
        // Logic to handle back key
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // When the drawer is open, Back only closes it and leaves the activity open.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // The default back handling is followed by an explicit finish, so the activity is
            // closed.
            super.onBackPressed();
            finish();


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.welcome, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean result = true;
        // Login, search and register each start their screen and report the item as handled; other
        // items go to the superclass.
        int id = item.getItemId();
        if (id==R.id.login){
            Intent intent= new Intent(getApplicationContext(),Login.class);
            intent.putExtra("login","simpleLogin");
            startActivity(intent);
        }else if (id==R.id.search){
            startActivity(new Intent(this,Search.class));
        }else if (id==R.id.register){
            startActivity(new Intent(this,Register_Sign_UP.class));
        } else
        {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
    /**
     * Builds six drawer headers, each with a label and an icon. Their order fixes the group
     * positions that the click handler tests, so reordering them changes which action each row
     * runs.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<ExpandedMenuModel>();
        // The child map gets no entries.
        listDataChild = new HashMap<ExpandedMenuModel, List<String>>();

        ExpandedMenuModel tournament = new ExpandedMenuModel();
        tournament.setIconName("Tournament");
        tournament.setIconImg(R.drawable.public_tournament);
        // Adding data header
        listDataHeader.add(tournament);

        ExpandedMenuModel hot = new ExpandedMenuModel();
        hot.setIconName("Hot");
        hot.setIconImg(R.drawable.public_place_icon);
        // Adding data header
        listDataHeader.add(hot);


        ExpandedMenuModel community = new ExpandedMenuModel();
        community.setIconName("Community");
        community.setIconImg(R.drawable.public_community); // Adding data header
        listDataHeader.add(community);

        ExpandedMenuModel contest = new ExpandedMenuModel();
        contest.setIconName("Contest");
        contest.setIconImg(R.drawable.ic_contest_win);
        // Adding data header
        listDataHeader.add(contest);

        ExpandedMenuModel contactus = new ExpandedMenuModel();
        contactus.setIconName("Contact us");
        contactus.setIconImg(R.drawable.public_contact_us);
        // Adding data header
        listDataHeader.add(contactus);

        // Share is the sixth header, so it is group 5.
        ExpandedMenuModel share = new ExpandedMenuModel();
        share.setIconName("Share");
        share.setIconImg(R.drawable.public_ic_share_app); // Adding data header
        listDataHeader.add(share);

    }

    /**
     * NavigationView menu selections are marked checked and close the drawer, and nothing else
     * happens.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        menuItem.setChecked(true);
                        drawer.closeDrawers();
                        // Returning true tells the view that the selection was handled, so the
                        // item shows as selected.
                        return true;
                    }
                });
    }

    /**
     * Only calls the superclass; onBackPressed routes through here.
     */
    public void finish() {
        super.finish();
    }

    /**
     * Save the current navigation drawer position when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the position that a drawer group last moved the pager to, so onCreate and
        // onRestoreInstanceState can read it back.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to 0, the first page, when the key is absent.
        mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION, 0);
        // The pager already exists from onCreate, so it can jump straight to the saved page.
        viewPager.setCurrentItem(mCurrentSelectedPosition);
    }
}
