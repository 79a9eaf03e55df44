/*
 * Shows a user's individual sports on a profile screen in two parts: a list of the sports already
 * added, and a spinner of the sports still available to add. checkUserSportList rebuilds both from
 * DatabaseHandler whenever the fragment resumes or the refresh icon is tapped. Choosing a spinner
 * entry, or tapping a row's edit icon, calls manageSport, which opens Profile_SportsEdit in "add"
 * or "edit" mode. Tapping a row itself opens a read-only AlertDialog, built by that sport's
 * dialogView method from its stored variant rows. onViewCreated must run before everything else,
 * because it sets the database, inflater and view fields that every later method reads.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_IndividualSports;
import com.velbezo.allsport.sub.Profile_SportsEdit;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment's fields are assigned in onViewCreated and checkUserSportList rather than at
 * construction, because they need an attached activity and an inflated layout.
 */
public class FragProfile_IndividualSports extends Fragment {

    /**
     * The spinner adapter is recreated on every checkUserSportList call. Entries are then removed
     * from it for each sport the user already has, so it ends up holding only the sports that can
     * still be added.
     */
    ArrayAdapter<String> dataAdapter;
    /**
     * Created in onViewCreated with the host activity as context. Every catalogue, added-sport and
     * detail lookup in this class goes through this single handler.
     */
    DatabaseHandler db;
    /**
     * The spinner listing the sports that can still be added; its adapter and selection listener
     * are replaced on every refresh.
     */
    Spinner sports_type;
    /**
     * The message shown in place of the list when the user has no added sports. checkUserSportList
     * always sets it to the opposite visibility of sportListView.
     */
    TextView empty;
    /**
     * A tappable icon that reruns the full rebuild on demand, in addition to the automatic rebuild
     * in onResume.
     */
    ImageView refresh;

    /**
     * Lists the sports the user has already added. Each row is built by Adapter_UserSportsList,
     * and row taps open that sport's details dialog.
     */
    ListView sportListView;

    /**
     * The activity's inflater, cached in onViewCreated. The dialogView methods use it because
     * onCreateView's inflater parameter is not in scope there.
     */
    LayoutInflater inflater;
    /**
     * Holds the most recently created details dialog. Each dialogView method overwrites it, so it
     * only ever refers to the latest dialog opened from this fragment.
     */
    AlertDialog dialog;

    public static final String ITEM_NAME = "itemName";
    public static final String IMAGE_RESOURCE_ID = "iconResourceID";


    /**
     * Only inflates the layout. Looking up views and wiring listeners is done in onViewCreated,
     * which receives this same view once it has been returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself. Passing container still lets the layout's root resolve its layout parameters
        // against the parent.
        View view = inflater.inflate(R.layout.frag_profile_individual_sports, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calling the superclass first keeps the standard Fragment behaviour before this
        // fragment's own setup runs.
        super.onViewCreated(view, savedInstanceState);


        // A new handler is built every time the view is created. It must exist before onResume
        // calls checkUserSportList, which the lifecycle order guarantees.
        db = new DatabaseHandler(getActivity());

        // Cached now, while the fragment is attached, so the dialog builders can inflate their
        // layouts later without going back to getActivity().
        inflater = getActivity().getLayoutInflater();

        // These four lookups must succeed before any refresh, because checkUserSportList
        // dereferences every one of these fields without a null check.
        sports_type = (Spinner) view.findViewById(R.id.sports);
        refresh = (ImageView) view.findViewById(R.id.sport_refresh);
        empty = (TextView) view.findViewById(R.id.sports_empty);
        sportListView = (ListView) view.findViewById(R.id.user_sport_list);

        // The manual refresh repeats exactly what onResume does: both lists are read again from
        // the database and both adapters are replaced.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on the main thread inside the click, so the database reads in
                // checkUserSportList happen synchronously before the screen updates.
                checkUserSportList();
            }
        });


    }

    /**
     * Fragment resume hook, used here to rebuild both sport lists each time the screen comes back
     * into view.
     */
    @Override
    public void onResume() {
        // Calling the superclass first is required for Fragment lifecycle callbacks before this
        // fragment's own work.
        super.onResume();
        // Runs after onViewCreated, and again on every return to this fragment, including coming
        // back from Profile_SportsEdit. Sports added or edited there therefore appear without a
        // manual refresh.
        checkUserSportList();

    }


    /**
     * Rebuilds the spinner and the added-sports list in one pass. It copies the full catalogue
     * into the spinner adapter, loads the current user's added sports, and, for each known name
     * found among them, removes it from the spinner and appends it to the list. Example: catalogue
     * [Archery, Chess, Golf] with Chess added leaves the spinner with [Archery, Golf] and the list
     * with [Chess].
     */
    public void checkUserSportList() {

        // Wrapping the result in a new ArrayList gives this screen its own copy. Removals below
        // therefore change only that copy, not the collection the handler returned.
        List<String> sportList = new ArrayList<>(db.getAllSportList());

        // UserHome.childName is a static value read here on every refresh. For the "Sports
        // Instructor" role, Yoga is taken out of the spinner before any other filtering. Example:
        // catalogue [Chess, Yoga] gives an instructor a spinner of [Chess].
        if (UserHome.childName.equals("Sports Instructor")) {
            sportList.remove("Yoga");
        }

        // Creating adapter for spinner
        dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                sportList);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Get previous added sport list

        List<Model_DB_IndividualSports> sports = new ArrayList<>(db.getAllAddedSports(UserHome.userId));

        // If there is no any added sport then show empty control else show all added sports

        if (sports.isEmpty()) {
            // With no added sports, the message replaces the list. The spinner still receives the
            // whole catalogue (minus Yoga for instructors). Any adapter set on the list view by an
            // earlier refresh stays attached but hidden.
            empty.setVisibility(View.VISIBLE);
            sportListView.setVisibility(View.GONE);
        }

        else {

            // The two sizes are joined with no separator and an empty tag. Example: 12 catalogue
            // entries and 3 added sports log "123".
            Log.d("", String.valueOf(sportList.size()) + String.valueOf(sports.size())) ;

            // Shown first so the list is visible even if a later step in this branch throws.
            sportListView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);

            // Removing all added sports from spinner

            List<String> userSports = new ArrayList<>();
            // The array is sized to sports.size(), so toArray fills exactly that array and the
            // loop walks the stored order.
            Model_DB_IndividualSports[] sport = sports.toArray(new Model_DB_IndividualSports[sports.size()]);
            // Each stored sport name is tested against every known name with independent ifs.
            // Because the names all differ, a stored row matches at most one of them. A match
            // removes that name from the spinner adapter and appends its canonical spelling to
            // userSports, so the list keeps the database order. A stored name that matches none of
            // these checks is neither listed nor removed from the spinner.
            for (int i = 0; i < sport.length; i++) {
                // Logs the loop index and stored name, tab-separated. Example: "0\tChess" for a
                // first row named Chess.
                Log.e("sports Length", String.valueOf(i) + "\t" + sport[i].getSportName());
                if (sport[i].getSportName().equals("Archery")) {
                    // ArrayAdapter.remove drops the first equal entry from the adapter's contents.
                    // If a sport is stored twice, the second remove finds nothing, and userSports
                    // gets the name twice, giving two identical rows.
                    dataAdapter.remove("Archery");
                    userSports.add("Archery");
                }
                // An exact, case-sensitive match. A stored "athletics" would skip this branch, and
                // the sport would then appear in neither the list nor the remove step.
                if (sport[i].getSportName().equals("Athletics")) {
                    dataAdapter.remove("Athletics");
                    userSports.add("Athletics");
                }
                if (sport[i].getSportName().equals("Badminton")) {
                    dataAdapter.remove("Badminton");
                    userSports.add("Badminton");
                }
                // The spinner entry is removed before the list entry is added. Both touch only
                // local collections, so the order has no visible effect until the adapters are
                // attached below.
                if (sport[i].getSportName().equals("Basketball")) {
                    dataAdapter.remove("Basketball");
                    userSports.add("Basketball");
                }
                if (sport[i].getSportName().equals("Chess")) {
                    dataAdapter.remove("Chess");
                    userSports.add("Chess");
                }
                if (sport[i].getSportName().equals("Cricket")) {
                    dataAdapter.remove("Cricket");
                    userSports.add("Cricket");
                }
                if (sport[i].getSportName().equals("Cycling")) {
                    dataAdapter.remove("Cycling");
                    userSports.add("Cycling");
                }
                if (sport[i].getSportName().equals("Football")) {
                    dataAdapter.remove("Football");
                    userSports.add("Football");
                }
                if (sport[i].getSportName().equals("Golf")) {
                    dataAdapter.remove("Golf");
                    userSports.add("Golf");
                }
                // The canonical name is "Gymnastic", with no trailing s. The click dispatch and
                // the catalogue must use that same spelling for the row to open dialogViewGym.
                if (sport[i].getSportName().equals("Gymnastic")) {
                    dataAdapter.remove("Gymnastic");
                    userSports.add("Gymnastic");
                }
                if (sport[i].getSportName().equals("Handball")) {
                    dataAdapter.remove("Handball");
                    userSports.add("Handball");
                }
                if (sport[i].getSportName().equals("Hockey")) {
                    dataAdapter.remove("Hockey");
                    userSports.add("Hockey");
                }
                if (sport[i].getSportName().equals("Kabaddi")) {
                    dataAdapter.remove("Kabaddi");
                    userSports.add("Kabaddi");
                }
                if (sport[i].getSportName().equals("Karate")) {
                    dataAdapter.remove("Karate");
                    userSports.add("Karate");
                }
                // The spaced name "Lawn Bowl" must match exactly, including case and the single
                // space, here and in the click dispatch.
                if (sport[i].getSportName().equals("Lawn Bowl")) {
                    dataAdapter.remove("Lawn Bowl");
                    userSports.add("Lawn Bowl");
                }
                // The slash is part of the name. "Mountaineering/Trekking" is compared, removed
                // and dispatched as one literal string.
                if (sport[i].getSportName().equals("Mountaineering/Trekking")) {
                    dataAdapter.remove("Mountaineering/Trekking");
                    userSports.add("Mountaineering/Trekking");
                }
                if (sport[i].getSportName().equals("Poker")) {
                    dataAdapter.remove("Poker");
                    userSports.add("Poker");
                }
                if (sport[i].getSportName().equals("Power Lifting")) {
                    dataAdapter.remove("Power Lifting");
                    userSports.add("Power Lifting");
                }
                if (sport[i].getSportName().equals("Shooting")) {
                    dataAdapter.remove("Shooting");
                    userSports.add("Shooting");
                }
                if (sport[i].getSportName().equals("Skating")) {
                    dataAdapter.remove("Skating");
                    userSports.add("Skating");
                }
                if (sport[i].getSportName().equals("Skipping")) {
                    dataAdapter.remove("Skipping");
                    userSports.add("Skipping");
                }
                if (sport[i].getSportName().equals("Softball")) {
                    dataAdapter.remove("Softball");
                    userSports.add("Softball");
                }
                if (sport[i].getSportName().equals("Squash")) {
                    dataAdapter.remove("Squash");
                    userSports.add("Squash");
                }
                if (sport[i].getSportName().equals("Swimming")) {
                    dataAdapter.remove("Swimming");
                    userSports.add("Swimming");
                }
                // Multi-word names such as "Table Tennis" are compared exactly. The click dispatch
                // maps this one to dialogViewTT.
                if (sport[i].getSportName().equals("Table Tennis")) {
                    dataAdapter.remove("Table Tennis");
                    userSports.add("Table Tennis");
                }
                if (sport[i].getSportName().equals("Taekwondo")) {
                    dataAdapter.remove("Taekwondo");
                    userSports.add("Taekwondo");
                }
                if (sport[i].getSportName().equals("Tennis")) {
                    dataAdapter.remove("Tennis");
                    userSports.add("Tennis");
                }
                if (sport[i].getSportName().equals("Throw Ball")) {
                    dataAdapter.remove("Throw Ball");
                    userSports.add("Throw Ball");
                }
                if (sport[i].getSportName().equals("Volleyball")) {
                    dataAdapter.remove("Volleyball");
                    userSports.add("Volleyball");
                }
                if (sport[i].getSportName().equals("Water Polo")) {
                    dataAdapter.remove("Water Polo");
                    userSports.add("Water Polo");
                }
                if (sport[i].getSportName().equals("Weight Lifting")) {
                    dataAdapter.remove("Weight Lifting");
                    userSports.add("Weight Lifting");
                }
                if (sport[i].getSportName().equals("Wrestling")) {
                    dataAdapter.remove("Wrestling");
                    userSports.add("Wrestling");
                }
                // For an instructor, Yoga was already removed at the start of this method, so this
                // remove finds nothing. A stored Yoga still appears in the added list.
                if (sport[i].getSportName().equals("Yoga")) {
                    dataAdapter.remove("Yoga");
                    userSports.add("Yoga");
                }
                // Compared ignoring case, but the list always receives the canonical "Kho Kho".
                // Example: a stored "kho kho" is listed as "Kho Kho", which then matches the exact
                // comparison in the click dispatch and opens dialogViewKhoKho.
                if (sport[i].getSportName().equalsIgnoreCase("Kho Kho")) {
                    dataAdapter.remove("Kho Kho");
                    userSports.add("Kho Kho");
                }
                // Rope Skipping is case-insensitive here while plain "Skipping" is exact. The two
                // never collide, because the whole string is compared.
                if (sport[i].getSportName().equalsIgnoreCase("Rope Skipping")) {
                    dataAdapter.remove("Rope Skipping");
                    userSports.add("Rope Skipping");
                }
                // Unlike the case-insensitive checks around it, "Tug Of War" must match exactly,
                // including its capital O.
                if (sport[i].getSportName().equals("Tug Of War")) {
                    dataAdapter.remove("Tug Of War");
                    userSports.add("Tug Of War");
                }
                // Case-insensitive, so a stored "JUDO" or "judo" is listed as "Judo". The spinner
                // removal only takes out an entry spelled exactly "Judo".
                if (sport[i].getSportName().equalsIgnoreCase("Judo")) {
                    dataAdapter.remove("Judo");
                    userSports.add("Judo");
                }
                // A stored "boxing" is listed as "Boxing", and the spinner loses its "Boxing"
                // entry, since remove compares with equals against that literal.
                if (sport[i].getSportName().equalsIgnoreCase("Boxing")) {
                    dataAdapter.remove("Boxing");
                    userSports.add("Boxing");
                }
                // As with Boxing, the list shows the canonical "Baseball" whatever case was
                // stored. The row then dispatches to dialogViewBaseball.
                if (sport[i].getSportName().equalsIgnoreCase("Baseball")) {
                    dataAdapter.remove("Baseball");
                    userSports.add("Baseball");
                }
            }

            // Creating adapter for list view and populate added sport list


            ArrayAdapter<String> adapter = new Adapter_UserSportsList(getActivity(), userSports);
            // A new row adapter is attached on every refresh, wrapping userSports as built above.
            // The rows appear in the order the sports were found in the database.
            sportListView.setAdapter(adapter);

            // The click listener is replaced on each refresh. It is attached only in the non-empty
            // branch, so an empty list keeps whatever listener an earlier refresh set.
            sportListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    // The sport name is read back from the row's TextView, which
                    // Adapter_UserSportsList.getView filled from userSports. The dispatch below
                    // therefore sees the canonical spelling.
                    TextView item = (TextView) view.findViewById(R.id.user_sport_name);

                    // Matches the row text exactly against each listed name and opens that sport's
                    // dialog. Most methods share the key/value layout; dialogViewBaseball and
                    // dialogViewKhoKho use their own. A row whose text matches no branch does
                    // nothing when tapped. Example: a row reading "Gymnastic" calls dialogViewGym.
                    if (item.getText().equals("Archery"))
                        dialogViewArchery();
                    else if (item.getText().equals("Athletics"))
                        dialogViewAthletics();
                    else if (item.getText().equals("Badminton"))
                        dialogViewBadminton();
                    else if (item.getText().equals("Basketball"))
                        dialogViewBasketball();
                    else if (item.getText().equals("Chess"))
                        dialogViewChess();
                    else if (item.getText().equals("Cricket"))
                        dialogViewCricket();
                    else if (item.getText().equals("Cycling"))
                        dialogViewCycling();
                    else if (item.getText().equals("Football"))
                        dialogViewFootball();
                    else if (item.getText().equals("Golf"))
                        dialogViewGolf();
                    else if (item.getText().equals("Gymnastic"))
                        dialogViewGym();
                    else if (item.getText().equals("Handball"))
                        dialogViewHandball();
                    else if (item.getText().equals("Hockey"))
                        dialogViewHockey();
                    else if (item.getText().equals("Kabaddi"))
                        dialogViewKabaddi();
                    else if (item.getText().equals("Karate"))
                        dialogViewKarate();
                    else if (item.getText().equals("Lawn Bowl"))
                        dialogViewLawnBowl();
                    else if (item.getText().equals("Mountaineering/Trekking"))
                        dialogViewMountaineering();
                    else if (item.getText().equals("Poker"))
                        dialogViewPoker();
                    else if (item.getText().equals("Power Lifting"))
                        dialogViewPowerLifting();
                    else if (item.getText().equals("Shooting"))
                        dialogViewShooting();
                    else if (item.getText().equals("Skating"))
                        dialogViewSkating();
                    else if (item.getText().equals("Skipping"))
                        dialogViewSkipping();
                    else if (item.getText().equals("Softball"))
                        dialogViewSoftball();
                    else if (item.getText().equals("Squash"))
                        dialogViewSquash();
                    else if (item.getText().equals("Swimming"))
                        dialogViewSwimming();
                    else if (item.getText().equals("Table Tennis"))
                        dialogViewTT();
                    else if (item.getText().equals("Taekwondo"))
                        dialogViewTaekwondo();
                    else if (item.getText().equals("Tennis"))
                        dialogViewTennis();
                    else if (item.getText().equals("Throw Ball"))
                        dialogViewThrowBall();
                    else if (item.getText().equals("Volleyball"))
                        dialogViewVolleyball();
                    else if (item.getText().equals("Water Polo"))
                        dialogViewWaterPolo();
                    else if (item.getText().equals("Weight Lifting"))
                        dialogViewWeightLifting();
                    else if (item.getText().equals("Wrestling"))
                        dialogViewWrestling();
                    else if (item.getText().equals("Yoga"))
                        dialogViewYoga();
                    else if (item.getText().equals("Kho Kho"))
                        dialogViewKhoKho();
                    else if (item.getText().equals("Rope Skipping"))
                        dialogViewRopeSkipping();
                    else if (item.getText().equals("Tug Of War"))
                        dialogViewTugOfWar();
                    else if (item.getText().equals("Judo"))
                        dialogViewJudo();
                    else if (item.getText().equals("Boxing"))
                        dialogViewBoxing();
                    else if (item.getText().equals("Baseball"))
                        dialogViewBaseball();

                }
            });
        }

        // attaching data adapter to spinner
        sports_type.setAdapter(dataAdapter);
        // The selection listener is set after the adapter, so it handles selections made from the
        // rebuilt spinner contents. The adapter is attached in both branches, so the spinner is
        // refreshed even when nothing has been added.
        sports_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    /**
     * The shared entry point to the editing screen. Spinner selections pass mode "add", and a
     * row's edit icon passes mode "edit". startActivity returns no result here; changes show up
     * through the onResume refresh instead.
     */
    public void manageSport(String sport, String mode) {
        // The explicit intent names Profile_SportsEdit directly, with the hosting activity as the
        // launching context.
        Intent i = new Intent(getActivity(), Profile_SportsEdit.class);
        // Profile_SportsEdit reads these two string extras, under the keys "sport" and "mode", to
        // know which sport to show and whether to add or edit it.
        i.putExtra("sport", sport);
        i.putExtra("mode", mode);
        startActivity(i);
    }

    // Custom Adapter for List View to populate added sports -------------------------------------------------------------------------------

    public class Adapter_UserSportsList extends ArrayAdapter<String> {
        /**
         * Kept as an Activity rather than a plain Context, because getView needs its
         * getLayoutInflater.
         */
        private final Activity context;
        /**
         * The same list object given to the superclass. list.get(position) and the adapter's own
         * item at that position therefore refer to the same name.
         */
        private final List<String> list;

        /**
         * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
         * lookups.
         */
        public class ViewHolder {
            protected TextView sportName;
            protected ImageView edit, delete;
        }

        /**
         * Passes the row layout and the list to ArrayAdapter, which takes its item count from this
         * list.
         */
        public Adapter_UserSportsList(Activity context, List<String> list) {
            super(context, R.layout.adapter_user_sports_list_row, list);
            this.context = context;
            this.list = list;
        }

        /**
         * Builds or reuses one list row. A recycled convertView keeps its ViewHolder from the
         * first inflation; a new row is inflated and tagged. Either way, the name, delete
         * visibility and edit listener are set again for the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // Only a null convertView needs inflating. Any non-null view passed back by the
            // ListView was created by this method and already carries a ViewHolder tag.
            if (view == null) {
                LayoutInflater inflator = context.getLayoutInflater();
                // Inflating with a null parent means the row root's own layout parameters from XML
                // are not applied; the ListView assigns default ones.
                view = inflator.inflate(R.layout.adapter_user_sports_list_row, null);
                // The holder is built once per inflated row and stored with setTag, so it lasts as
                // long as the row view is recycled.
                final ViewHolder viewHolder = new ViewHolder();

                viewHolder.sportName = (TextView) view.findViewById(R.id.user_sport_name);
                viewHolder.edit = (ImageView) view.findViewById(R.id.user_sport_edit);
                viewHolder.delete = (ImageView) view.findViewById(R.id.user_sport_delete);
                // Without this tag, the getTag cast below would yield null for a new row and the
                // next line would fail.
                view.setTag(viewHolder);

            }

            // The same lookup serves both freshly inflated and recycled rows, because both carry a
            // ViewHolder by this point.
            ViewHolder holder = (ViewHolder) view.getTag();
            // This is the text the list's click listener later reads back to choose a details
            // dialog.
            holder.sportName.setText(list.get(position).toString());
            // The delete icon is hidden on every bind, not only at inflation, so every recycled
            // row stays in that state too.
            holder.delete.setVisibility(View.GONE);

            // A new listener is set on each bind, and it captures the current position. A recycled
            // row's old listener, which pointed at its previous sport, is replaced.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the edit screen for this row's sport. Example: tapping edit on the
                    // "Chess" row calls manageSport("Chess", "edit").
                    manageSport(list.get(position).toString(), "edit");
                }
            });

            return view;

        }
    }

    // Spinner Listener For Sports list--------------------------------------------------------------------------------------------------------

    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Receives the spinner's current selection whenever the selected position is reported.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {

            // The displayed string at the chosen position. After filtering, it can only be a sport
            // the user has not yet added.
            String item = parent.getItemAtPosition(pos).toString();

            // Maps each known catalogue name to manageSport(name, "add"); for every listed name
            // this amounts to passing the string through. A catalogue entry not in this chain
            // opens nothing. Example: choosing "Hockey" calls manageSport("Hockey", "add").
            if (item.equals("Archery"))
                manageSport("Archery", "add");

            else if (item.equals("Athletics"))
                manageSport("Athletics", "add");

            else if (item.equals("Badminton"))
                manageSport("Badminton", "add");

            else if (item.equals("Basketball"))
                manageSport("Basketball", "add");

            else if (item.equals("Chess"))
                manageSport("Chess", "add");

            else if (item.equals("Cricket"))
                manageSport("Cricket", "add");

            else if (item.equals("Cycling"))
                manageSport("Cycling", "add");

            else if (item.equals("Football"))
                manageSport("Football", "add");

            else if (item.equals("Golf"))
                manageSport("Golf", "add");

            else if (item.equals("Gymnastic"))
                manageSport("Gymnastic", "add");

            else if (item.equals("Handball"))
                manageSport("Handball", "add");

            else if (item.equals("Hockey"))
                manageSport("Hockey", "add");

            else if (item.equals("Kabaddi"))
                manageSport("Kabaddi", "add");

            else if (item.equals("Karate"))
                manageSport("Karate", "add");

            else if (item.equals("Lawn Bowl"))
                manageSport("Lawn Bowl", "add");

            else if (item.equals("Mountaineering/Trekking"))
                manageSport("Mountaineering/Trekking", "add");

            else if (item.equals("Poker"))
                manageSport("Poker", "add");

            else if (item.equals("Power Lifting"))
                manageSport("Power Lifting", "add");

            else if (item.equals("Shooting"))
                manageSport("Shooting", "add");

            else if (item.equals("Skating"))
                manageSport("Skating", "add");

            else if (item.equals("Skipping"))
                manageSport("Skipping", "add");

            else if (item.equals("Softball"))
                manageSport("Softball", "add");

            else if (item.equals("Squash"))
                manageSport("Squash", "add");

            else if (item.equals("Swimming"))
                manageSport("Swimming", "add");

            else if (item.equals("Table Tennis"))
                manageSport("Table Tennis", "add");

            else if (item.equals("Taekwondo"))
                manageSport("Taekwondo", "add");

            else if (item.equals("Tennis"))
                manageSport("Tennis", "add");

            else if (item.equals("Throw Ball"))
                manageSport("Throw Ball", "add");

            else if (item.equals("Volleyball"))
                manageSport("Volleyball", "add");

            else if (item.equals("Water Polo"))
                manageSport("Water Polo", "add");

            else if (item.equals("Weight Lifting"))
                manageSport("Weight Lifting", "add");

            else if (item.equals("Wrestling"))
                manageSport("Wrestling", "add");

            else if (item.equals("Yoga"))
                manageSport("Yoga", "add");
            else if (item.equals("Judo"))
                manageSport("Judo", "add");
            else if (item.equals("Kho Kho"))
                manageSport("Kho Kho", "add");
            else if (item.equals("Rope Skipping"))
                manageSport("Rope Skipping", "add");
            else if (item.equals("Tug Of War"))
                manageSport("Tug Of War", "add");
            else if (item.equals("Baseball"))
                manageSport("Baseball", "add");
            else if (item.equals("Boxing"))
                manageSport("Boxing", "add");

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    }

    // Show Added Sports Details on Dialog Item Click Event --------------------------------------------------------------------------------

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In archery details dialog we can have below root values
    // bows used, arrows used, disciplines, shooting style
    //
    // ------------------------------------------------------------------------------------------------------------------


    private void dialogViewArchery() {
        // Each details dialog follows the same steps. It builds the dialog on the activity,
        // inflates the shared key/value layout with no parent (the dialog supplies one through
        // setView), sets the title, finds the row containers and key/value TextViews, then fills
        // rows from the sport's stored variants before showing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // cmn_key_value_details_view holds numbered rows, view_1 onward, each with a key and a
        // value TextView. Each sport uses as many of them as it has variants.
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Archery");

        // Only rows 2 to 4 need their containers, because only they have visibility switched on
        // below. Row 1 is filled but keeps whatever visibility the layout gives it.
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);

        // getAddedSportDetails is queried with the sport name alone. Each returned item carries a
        // variant key from getSportVariant and the display text from getSportVarCount.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Archery"));

        // Keys map to rows: "bUsed" to 1, "aUsed" to 2, "disc" to 3, "sStyle" to 4. Unknown keys
        // are ignored, and a repeated key overwrites the earlier text. Example: items for only
        // bUsed and disc fill rows 1 and 3, while rows 2 and 4 keep their layout visibility.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("bUsed")) {
                key1.setText("Bows Used");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("aUsed")) {
                // A row becomes visible only when its key is present, so a value never stored
                // leaves that row as the layout defines it.
                view2.setVisibility(View.VISIBLE);
                key2.setText("Arrows Used");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("disc")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Disciplines");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("sStyle")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Favourite Shooting Style");
                value4.setText(h.getSportVarCount());
            }
        }
        // The view is attached before create(). The dialog is kept in the shared field and shown
        // immediately; no buttons are added here.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In athletics details dialog we can have below root values
    // events participated
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewAthletics() {
        // The Athletics dialog uses only the first key/value row, so no row containers are looked
        // up.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Athletics");

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);

        // Fetched by the exact catalogue name "Athletics", matching the title set above.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Athletics"));


        // Only the key "events" is recognised. With no such item, row 1 keeps the key and value
        // text from the layout, and the dialog shows with only the title filled.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("events")) {
                key1.setText("Events Participated");
                value1.setText(h.getSportVarCount());
            }

        }
        // Shown straight away. The shared dialog field now points at this instance instead of any
        // earlier one.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In badminton details dialog we can have below root values
    // playing style, playing hand, favorite shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewBadminton() {
        // The Badminton dialog uses three rows; row 1 is filled without touching its visibility.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Badminton");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);

        // Looked up under "Badminton", the same literal used for the title and by the row
        // dispatch.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Badminton"));


        // Keys map to rows: "pStyle" to 1, "pHand" to 2, "fShot" to 3. Example: items for pHand
        // alone make only row 2 visible with "Playing Hand", leaving row 1's texts as inflated.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pStyle")) {
                key1.setText("Playing Style");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("pHand")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Playing Hand");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Favourite Shot");
                value3.setText(h.getSportVarCount());

            }

        }
        // Shown the same way as the other key/value dialogs, replacing the reference in the dialog
        // field.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In basketball details dialog we can have below root values
    // playing Position, jersey number, dribbling move, favorite shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewBasketball() {
        // The Basketball dialog uses rows 1 to 4.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Basketball");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);

        // Details for "Basketball" are read fresh on each tap, so edits made in Profile_SportsEdit
        // appear the next time the dialog opens.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Basketball"));


        // Keys map to rows: "pPos" to 1, "jersey" to 2, "dMove" to 3, "fShot" to 4. The else-if
        // chain stops at the first equal key, and a duplicate key overwrites the earlier value.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pPos")) {
                key1.setText("Playing Position");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("jersey")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Preferred Jersey Number");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("dMove")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Dribbling Move");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Favourite Shot");
                value4.setText(h.getSportVarCount());

            }

        }
        // The inflated view belongs to this dialog alone; a new one is inflated on every tap.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Chess details dialog we can have below root values
    // personality, Preferred Piece Colour
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewChess() {
        // The Chess dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Chess");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


        // Read under "Chess". Any items returned are matched only on the two keys below.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Chess"));


        // "prsnlty" fills row 1 and "color" makes row 2 visible. Example: a single color item
        // shows only row 2's label and value, plus row 1 as inflated.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("prsnlty")) {
                key1.setText("Chess Personality");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("color")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Preferred Piece Color");
                value2.setText(h.getSportVarCount());

            }

        }
        // Each tap creates and shows another dialog. The field keeps only the newest one.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Cricket details dialog we can have below root values
    // Player Role, Batting hand, Batting style, Bowling arm, Bowling Style, Favorite shot, Favorite Position For Fielding
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewCricket() {
        // Cricket uses seven rows, the most of any key/value dialog besides Golf's eight.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Cricket");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) view.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) view.findViewById(R.id.view_6);
        // Containers for rows 2 to 7 are needed, because each becomes visible only when its key
        // appears.
        LinearLayout view7 = (LinearLayout) view.findViewById(R.id.view_7);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
        TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) view.findViewById(R.id.view_5_value);
        TextView key6 = (TextView) view.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) view.findViewById(R.id.view_6_value);
        TextView key7 = (TextView) view.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) view.findViewById(R.id.view_7_value);

        // All Cricket items come back in one lookup and are then distributed across the seven rows
        // by key.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Cricket"));


        // Keys map to rows: "pRole" 1, "bHand" 2, "bStyle" 3, "bowlArm" 4, "bowlStyle" 5, "fShot"
        // 6, "fPos" 7. Example: items for pRole and bowlStyle fill row 1 and reveal row 5 only.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pRole")) {
                key1.setText("Playing Role");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("bHand")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Batting Hand");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("bStyle")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Batting Style");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("bowlArm")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Bowling Arm");
                value4.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("bowlStyle")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Bowling Style");
                value5.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Favourite Shot");
                value6.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fPos")) {
                view7.setVisibility(View.VISIBLE);
                key7.setText("Favourite Position Of Fielding");
                value7.setText(h.getSportVarCount());

            }

        }
        // Shown once all items have been processed, so the dialog opens with every matching row
        // already filled.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Cycling details dialog we can have below root values
    // Cycling Speciality, Type Of Rider
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewCycling() {
        // The Cycling dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Cycling");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);

        // Read under "Cycling", the exact name used by the dispatch and the title.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Cycling"));


        // "cSpec" fills row 1 and "rType" reveals row 2. Any other key is skipped without effect.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("cSpec")) {
                key1.setText("Cycling Speciality");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("rType")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Type Of Rider");
                value2.setText(h.getSportVarCount());

            }

        }
        // Builds and shows the dialog, storing it in the shared field like the others.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In football details dialog we can have below root values
    // Playing Position, Dominant foot, jersey number, speciality, favorite shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewFootball() {
        // The Football dialog uses rows 1 to 5.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Football");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) view.findViewById(R.id.view_5);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
        TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) view.findViewById(R.id.view_5_value);

        // Football items are looked up by name only, like every other sport here.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Football"));


        // Keys map to rows: "pPos" 1, "dFoot" 2, "jersey" 3, "spec" 4, "fShot" 5. "pPos", "jersey"
        // and "fShot" are also used by other sports, but because each dialog reads only its own
        // sport's items, they never mix.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pPos")) {
                key1.setText("Playing Position");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("dFoot")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Dominant Foot");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("jersey")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Preferred Jersey Number");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("spec")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Speciality");
                value4.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Favourite Shot");
                value5.setText(h.getSportVarCount());

            }

        }
        // Shown immediately after the loop.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Golf details dialog we can have below root values
    // Handicap, longest drive, longest putt, favorite club, longest distance, home course, stroke index, slope rating
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewGolf() {
        // Golf uses all eight rows of the shared layout, the most of any dialog here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Golf");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) view.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) view.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) view.findViewById(R.id.view_7);
        // Rows 2 to 8 start as the layout defines them and are revealed one by one below.
        LinearLayout view8 = (LinearLayout) view.findViewById(R.id.view_8);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
        TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) view.findViewById(R.id.view_5_value);
        TextView key6 = (TextView) view.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) view.findViewById(R.id.view_6_value);
        TextView key7 = (TextView) view.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) view.findViewById(R.id.view_7_value);
        TextView key8 = (TextView) view.findViewById(R.id.view_8_key);
        TextView value8 = (TextView) view.findViewById(R.id.view_8_value);

        // A single lookup returns every Golf item, whatever order the database gives.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Golf"));


        // Keys map to rows: "hCap" 1, "lDrive" 2, "lPutt" 3, "fClub" 4, "lDist" 5, "hCourse" 6,
        // "sIndex" 7, "sRating" 8. Values are shown as stored, with no unit or formatting added.
        // Example: an "hCap" item with text "12" shows "Handicap" and "12" in row 1.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("hCap")) {
                key1.setText("Handicap");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("lDrive")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Longest Drive");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("lPutt")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Longest Putt Made");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fClub")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Favourite Club");
                value4.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("lDist")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Longest Distance");
                value5.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("hCourse")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Home Course");
                value6.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("sIndex")) {
                view7.setVisibility(View.VISIBLE);
                key7.setText("Stroke Index");
                value7.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("sRating")) {
                view8.setVisibility(View.VISIBLE);
                key8.setText("Slope Rating");
                value8.setText(h.getSportVarCount());

            }

        }
        // Shown after all eight keys have been checked for each item.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Gym details dialog we can have below root values
    // events participated
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewGym() {
        // The Gymnastic dialog uses a single row. Its title is "Gymnastic", matching the catalogue
        // spelling.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Gymnastic");

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


        // Looked up under "Gymnastic", the same literal the list dispatch compares against before
        // calling this method.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Gymnastic"));


        // Only "events" is recognised. If several events items exist, row 1 shows the last one
        // read.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("events")) {
                key1.setText("Events Participated");
                value1.setText(h.getSportVarCount());

            }

        }
        // Shown like the others; the dialog field is replaced.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Handball details dialog we can have below root values
    // Playing Position, Favorite Shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewHandball() {
        // The Handball dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Handball");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


        // Read under "Handball".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Handball"));


        // "pPos" fills row 1 and "fShot" reveals row 2. An item with any other key leaves both
        // rows unchanged.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pPos")) {
                key1.setText("Playing Position");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Favourite Shot");
                value2.setText(h.getSportVarCount());

            }

        }
        // Built and shown directly; nothing waits on the dialog being dismissed.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Hockey details dialog we can have below root values
    // Playing Position, Penalty Corner Specialist, Jersey, Favorite Shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewHockey() {
        // The Hockey dialog uses rows 1 to 4.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Hockey");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);

        // Read under "Hockey".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Hockey"));


        // Keys map to rows: "pPos" 1, "pSpec" 2, "jersey" 3, "fShot" 4. Example: pSpec and fShot
        // items reveal rows 2 and 4 with the stored text; rows 1 and 3 stay as inflated.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pPos")) {
                key1.setText("Playing Position");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("pSpec")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Penalty Corner Specialist");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("jersey")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Preferred Jersey Number");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Favourite Shot");
                value4.setText(h.getSportVarCount());

            }

        }
        // Shown at once and kept in the dialog field.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Kabaddi details dialog we can have below root values
    // Specialization, jersey number
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewKabaddi() {
        // The Kabaddi dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Kabaddi");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);

        // Read under "Kabaddi".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Kabaddi"));


        // "spec" fills row 1, labelled "Speciality", and "jersey" reveals row 2. The same "spec"
        // key in Football and Yoga is read only within those sports' own dialogs.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("spec")) {
                key1.setText("Speciality");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("jersey")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Preferred Jersey Number");
                value2.setText(h.getSportVarCount());

            }

        }
        // Shown immediately.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Karate details dialog we can have below root values
    // Rank/Belt, fav punch, fav elbow strike, fav blocks, fav stance, fav kicking technique
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewKarate() {
        // The Karate dialog uses rows 1 to 6.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Karate");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) view.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) view.findViewById(R.id.view_6);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
        TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) view.findViewById(R.id.view_5_value);
        TextView key6 = (TextView) view.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) view.findViewById(R.id.view_6_value);

        // Read under "Karate".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Karate"));


        // Keys map to rows: "belt" 1, "fPunch" 2, "fStrike" 3, "fBlock" 4, "fStance" 5, "fKick" 6.
        // Values are shown as stored; unlike Taekwondo, a "Select" value is not replaced here.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("belt")) {
                key1.setText("Rank/Belt");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fPunch")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Favourite Punch");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fStrike")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Favourite Elbow Strike");
                value3.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fBlock")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Favourite Blocks");
                value4.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fStance")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Favourite Stance");
                value5.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fKick")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Favourite Kicking Technique");
                value6.setText(h.getSportVarCount());

            }

        }
        // Shown after the loop.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Lawn bowling details dialog we can have below root values
    // favorite shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewLawnBowl() {
        // The Lawn Bowl dialog uses one row; its title keeps the space in "Lawn Bowl".
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Lawn Bowl");

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


        // Looked up with the spaced name "Lawn Bowl", which must equal the stored sport name
        // exactly for items to come back.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Lawn Bowl"));


        // Only "fShot" is recognised. Without it, row 1 keeps the layout's default texts.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("fShot")) {
                key1.setText("Favourite Shot");
                value1.setText(h.getSportVarCount());

            }

        }
        // Shown like the other single-row dialogs.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Mountaineering details dialog we can have below root values
    // climbing technique, Favorite Style
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewMountaineering() {
        // The Mountaineering/Trekking dialog uses two rows; the title includes the slash.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Mountaineering/Trekking");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);

        // The lookup uses the full "Mountaineering/Trekking" string, slash included.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Mountaineering/Trekking"));


        // "cTech" fills row 1 and "fStyle" reveals row 2. Swimming reuses the "fStyle" key in its
        // own dialog.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("cTech")) {
                key1.setText("Preferable Climbing Technique");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fStyle")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Favourite Style");
                value2.setText(h.getSportVarCount());

            }

        }
        // Shown immediately and stored in the field.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Poker details dialog we can have below root values
    // Total Winnings, WSOP Bracelet, Favorite Game
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewPoker() {
        // The Poker dialog uses three rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Poker");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);


        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);


        // Read under "Poker".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Poker"));


        // "tWin" fills row 1, "brac" reveals row 2, and "fGame" reveals row 3. The winnings value
        // is shown as stored text next to a label that names the currency; no number parsing or
        // formatting happens here.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("tWin")) {
                key1.setText("Total Winnings (in Rs.)");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("brac")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("WSOP Bracelet");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fGame")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Favourite Game");
                value3.setText(h.getSportVarCount());

            }

        }
        // Shown once all items are handled.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Power Lifting details dialog we can have below root values
    // favorite lift
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewPowerLifting() {
        // The Power Lifting dialog uses a single row.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Power Lifting");

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


        // Looked up with the spaced name "Power Lifting".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Power Lifting"));


        // Only "fLift" is recognised. A repeated item overwrites row 1, so the last one read is
        // shown.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("fLift")) {
                key1.setText("Favourite Lift");
                value1.setText(h.getSportVarCount());

            }

        }
        // Shown immediately.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Shooting details dialog we can have below root values
    // Events Participated, Favourite Shooting Style
    //
    // ------------------------------------------------------------------------------------------------------------------


    private void dialogViewShooting() {
        // The Shooting dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Shooting");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


        // Read under "Shooting".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Shooting"));


        // "ePart" fills row 1 and "sStyle" reveals row 2. Archery also stores "sStyle", but in its
        // own dialog it goes to row 4.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("ePart")) {
                key1.setText("Events Participated");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("sStyle")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Favourite Shooting Style");
                value2.setText(h.getSportVarCount());

            }

        }
        // Shown after the loop.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Skating details dialog we can have below root values
    // Favorite Skating Type, Specialization
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewSkating() {
        // The Skating dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Skating");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


        // Read under "Skating".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Skating"));


        // "sType" fills row 1 and "spec" reveals row 2, labelled "Specialization".
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("sType")) {
                key1.setText("Favourtie Skating Type");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("spec")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Specialization");
                value2.setText(h.getSportVarCount());

            }

        }
        // Shown and stored like the rest.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Skipping details dialog we can have below root values
    // Events Participated, Favorite Technique
    //
    // ------------------------------------------------------------------------------------------------------------------


    private void dialogViewSkipping() {
        // The Skipping dialog uses two rows. It is separate from dialogViewRopeSkipping, which
        // handles the "Rope Skipping" name.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Skipping");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


        // Looked up under "Skipping" only. Items stored under "Rope Skipping" are read by their
        // own dialog.
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Skipping"));


        // "ePart" fills row 1 and "fTech" reveals row 2.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("ePart")) {
                key1.setText("Events Participated");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fTech")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Favourtie Technique");
                value2.setText(h.getSportVarCount());

            }

        }
        // Shown immediately.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Softball details dialog we can have below root values
    // Playing Position, Playing Hand, Preferred Jersey Number
    //
    // ------------------------------------------------------------------------------------------------------------------


    private void dialogViewSoftball() {
        // The Softball dialog uses three rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Softball");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);


        // Read under "Softball".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Softball"));


        // Keys map to rows: "pPos" 1, "pHand" 2, "jersey" 3. Example: a jersey item with text "7"
        // reveals row 3 as "Preferred Jersey Number" / "7".
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pPos")) {
                key1.setText("Playing Position");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("pHand")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Playing Hand");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("jersey")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Preferred Jersey Number");
                value3.setText(h.getSportVarCount());

            }

        }
        // Shown after the loop.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Squash details dialog we can have below root values
    // Playing Style, Preferred Hand, favorite Shot
    //
    // ------------------------------------------------------------------------------------------------------------------


    private void dialogViewSquash() {
        // The Squash dialog uses three rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Squash");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);


        // Read under "Squash".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Squash"));


        // Keys match Badminton's ("pStyle", "pHand", "fShot" for rows 1 to 3), but row 2 is
        // labelled "Preferred Hand" here.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pStyle")) {
                key1.setText("Playing Style");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("pHand")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Preferred Hand");
                value2.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("fShot")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Favourite Shot");
                value3.setText(h.getSportVarCount());

            }

        }
        // Shown at once.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Swimming details dialog we can have below root values
    // Favorite Style, Events Participated
    //
    // ------------------------------------------------------------------------------------------------------------------


    private void dialogViewSwimming() {
        // The Swimming dialog uses two rows.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Swimming");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


        // Read under "Swimming".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Swimming"));


        // "fStyle" fills row 1 and "ePart" reveals row 2. The order is reversed from Shooting and
        // Skipping, where "ePart" is row 1.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("fStyle")) {
                key1.setText("Favourite Style");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("ePart")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Events Participated");
                value2.setText(h.getSportVarCount());

            }

        }
        // Shown immediately.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Table Tennis details dialog we can have below root values
    // Playing Style, Preferred Blade, Preferred Rubber, Grip Preference, Favorite shot
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewTT() {
        // The Table Tennis dialog, reached from rows reading "Table Tennis", uses rows 1 to 5.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Table Tennis");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)view.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)view.findViewById(R.id.view_4);
		LinearLayout view5 = (LinearLayout)view.findViewById(R.id.view_5);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
		TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
        TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) view.findViewById(R.id.view_5_value);

        // Looked up with the spaced name "Table Tennis".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Table Tennis"));


        // Keys map to rows: "pStyle" 1, "pBlade" 2, "pRubber" 3, "gPref" 4, "fShot" 5. An item
        // with an unlisted key passes through every branch without changing anything.
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("pStyle")) {
                key1.setText("Playing Style");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("pBlade")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Preferred Blade");
                value2.setText(h.getSportVarCount());

            }else if (h.getSportVariant().equals("pRubber")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Preferred Rubber");
                value3.setText(h.getSportVarCount());

            }
			else if (h.getSportVariant().equals("gPref")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Grip Preference");
                value4.setText(h.getSportVarCount());

            }
			else if (h.getSportVariant().equals("fShot")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Favourite Shot");
                value5.setText(h.getSportVarCount());

            }


            }

        // Shown after every item has been matched.
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    // ------------------------------------------------------------------------------------------------------------------
    //
    // In Taekwondo details dialog we can have below root values
    // Rank/Belt, events participated, fav punch, fav strike, fav block, fav stance, fav kicking technique
    // A value of "Select" is shown as "Not Added"
    //
    // ------------------------------------------------------------------------------------------------------------------

    private void dialogViewTaekwondo() {
        // The Taekwondo dialog uses rows 1 to 7. It is the only key/value dialog that rewrites
        // some stored values before showing them.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        title.setText("Taekwondo");
        LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) view.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) view.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) view.findViewById(R.id.view_7);

        TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
        TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
        TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
        TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) view.findViewById(R.id.view_5_value);
        TextView key6 = (TextView) view.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) view.findViewById(R.id.view_6_value);
        TextView key7 = (TextView) view.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) view.findViewById(R.id.view_7_value);

        // Read under "Taekwondo".
        List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Taekwondo"));


        // Keys map to rows: "belt" 1, "ePart" 2, "fPunch" 3, "fStrike" 4, "fBlock" 5, "fStance" 6,
        // "fKick" 7. Rows 2 to 7 replace a value of "Select", compared ignoring case, with "Not
        // Added". Row 1 shows its value unchanged. Example: fPunch "SELECT" shows "Not Added";
        // fPunch "Jab" shows "Jab".
        for (Model_DB_IndividualSports h : list) {

            if (h.getSportVariant().equals("belt")) {
                key1.setText("Rank/Belt");
                value1.setText(h.getSportVarCount());

            } else if (h.getSportVariant().equals("ePart")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Event Participated");
                // equalsIgnoreCase treats "select", "Select" and "SELECT" alike. It is called on
                // the stored text, so that text must be non-null.
                if (h.getSportVarCount().equalsIgnoreCase("Select")) {
                    value2.setText("Not Added");
                } else {
                    value2.setText(h.getSportVarCount());
                }
            } else if (h.getSportVariant().equals("fPunch")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Favourite Punch");
                if (h.getSportVarCount().equalsIgnoreCase("Select")) {
                    value3.setText("Not Added");
                } else {
                    value3.setText(h.getSportVarCount());
                }
            } else if (h.getSportVariant().equals("fStrike")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Favourite  Strike");
                if (h.getSportVarCount().equalsIgnoreCase("Select")) {
                    value4.setText("Not Added");
                } else {
                    value4.setText(h.getSportVarCount());
                }
            } else if (h.getSportVariant().equals("fBlock")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Favourite Block");
                if (h.getSportVarCount().equalsIgnoreCase("Select")) {
                    value5.setText("Not Added");
                } else {
                    value5.setText(h.getSportVarCount());
                }
            } else if (h.getSportVariant().equals("fStance")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Favourite Stance");
                if (h.getSportVarCount().equalsIgnoreCase("Select")) {
                    value6.setText("Not Added");
                } else {
                    value6.setText(h.getSportVarCount());
                }
            } else if (h.getSportVariant().equals("fKick")) {
                view7.setVisibility(View.VISIBLE);
                key7.setText("Favourite Kicking Technique");
                if (h.getSportVarCount().equalsIgnoreCase("Select")) {
                    value7.setText("Not Added");
                } else {
                    value7.setText(h.getSportVarCount());
                }

            }
        }

            // Shown after the loop.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }
        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Tennis details dialog we can have below root values
        // Playing Style, Playing Hand, Playing Status, Preferred Surface, Favorite Shot
        //
        // ------------------------------------------------------------------------------------------------------------------

        private void dialogViewTennis () {
            // The Tennis dialog uses rows 1 to 5.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Tennis");
            LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
            LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);
            LinearLayout view4 = (LinearLayout) view.findViewById(R.id.view_4);
            LinearLayout view5 = (LinearLayout) view.findViewById(R.id.view_5);

            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
            TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
            TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
            TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
            TextView value3 = (TextView) view.findViewById(R.id.view_3_value);
            TextView key4 = (TextView) view.findViewById(R.id.view_4_key);
            TextView value4 = (TextView) view.findViewById(R.id.view_4_value);
            TextView key5 = (TextView) view.findViewById(R.id.view_5_key);
            TextView value5 = (TextView) view.findViewById(R.id.view_5_value);

            // Read under "Tennis".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Tennis"));


            // Keys map to rows: "pStyle" 1, "pHand" 2, "status" 3, "pSurf" 4, "fShot" 5. Row 3 is
            // labelled just "Status".
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("pStyle")) {
                    key1.setText("Playing Style");
                    value1.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("pHand")) {
                    view2.setVisibility(View.VISIBLE);
                    key2.setText("Playing Hand");
                    value2.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("status")) {
                    view3.setVisibility(View.VISIBLE);
                    key3.setText("Status");
                    value3.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("pSurf")) {
                    view4.setVisibility(View.VISIBLE);
                    key4.setText("Preferred Surface");
                    value4.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("fShot")) {
                    view5.setVisibility(View.VISIBLE);
                    key5.setText("Favourite Shot");
                    value5.setText(h.getSportVarCount());

                }

            }
            // Shown once all items are processed.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Throwball details dialog we can have below root values
        // Favorite Position, Jersey number
        //
        // ------------------------------------------------------------------------------------------------------------------

        private void dialogViewThrowBall () {
            // The Throw Ball dialog uses two rows; the title keeps the space.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Throw Ball");
            LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
            TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
            TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


            // Looked up with the spaced name "Throw Ball".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Throw Ball"));


            // "fPos" fills row 1 and "jersey" reveals row 2. In Cricket, "fPos" goes to row 7
            // instead.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("fPos")) {
                    key1.setText("Favourite Playing Position");
                    value1.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("jersey")) {
                    view2.setVisibility(View.VISIBLE);
                    key2.setText("Preferred Jersey Number");
                    value2.setText(h.getSportVarCount());

                }

            }
            // Shown immediately.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Volleyball details dialog we can have below root values
        // Playing Position, Jersey number, Favorite shot
        //
        // ------------------------------------------------------------------------------------------------------------------

        private void dialogViewVolleyball () {
            // The Volleyball dialog uses three rows.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Volleyball");
            LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
            LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);

            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
            TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
            TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
            TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
            TextView value3 = (TextView) view.findViewById(R.id.view_3_value);


            // Read under "Volleyball".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Volleyball"));


            // Keys map to rows: "pPos" 1, "jersey" 2, "fShot" 3. The last item read for a key
            // decides what that row shows.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("pPos")) {
                    key1.setText("Playing Position");
                    value1.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("jersey")) {
                    view2.setVisibility(View.VISIBLE);
                    key2.setText("Preferred Jersey Number");
                    value2.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("fShot")) {
                    view3.setVisibility(View.VISIBLE);
                    key3.setText("Favourite Shot");
                    value3.setText(h.getSportVarCount());

                }

            }
            // Shown after the loop.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Waterpolo details dialog we can have below root values
        // Favorite Position, fav Cap number, fav shot
        //
        // ------------------------------------------------------------------------------------------------------------------

        private void dialogViewWaterPolo () {
            // The Water Polo dialog uses three rows.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Water Polo");
            LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);
            LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view_3);

            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
            TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
            TextView value2 = (TextView) view.findViewById(R.id.view_2_value);
            TextView key3 = (TextView) view.findViewById(R.id.view_3_key);
            TextView value3 = (TextView) view.findViewById(R.id.view_3_value);


            // Looked up with the spaced name "Water Polo".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Water Polo"));


            // "fPos" fills row 1, "cap" reveals row 2, and "fShot" reveals row 3.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("fPos")) {
                    key1.setText("Favourite Position");
                    value1.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("cap")) {
                    view2.setVisibility(View.VISIBLE);
                    key2.setText("Preferred Cap Number");
                    value2.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("fShot")) {
                    view3.setVisibility(View.VISIBLE);
                    key3.setText("Favourite Shot");
                    value3.setText(h.getSportVarCount());

                }

            }
            // Shown and kept in the dialog field.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Weight Lifting details dialog we can have below root values
        // Events Participated
        //
        // ------------------------------------------------------------------------------------------------------------------


        private void dialogViewWeightLifting () {
            // The Weight Lifting dialog uses a single row.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Weight Lifting");

            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


            // Looked up with the spaced name "Weight Lifting".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Weight Lifting"));


            // Only "events" is recognised, the same key Athletics and Gymnastic use in their own
            // dialogs.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("events")) {
                    key1.setText("Events Participated");
                    value1.setText(h.getSportVarCount());

                }

            }
            // Shown immediately.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Wrestling details dialog we can have below root values
        // Discipline, Signature Move
        //
        // ------------------------------------------------------------------------------------------------------------------


        private void dialogViewWrestling () {
            // The Wrestling dialog uses two rows.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Wrestling");
            LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);

            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
            TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
            TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


            // Read under "Wrestling".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Wrestling"));


            // "disc" fills row 1 and "sMove" reveals row 2. Archery's "disc" item goes to its row
            // 3 instead, within its own dialog.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("disc")) {
                    key1.setText("Discipline");
                    value1.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("sMove")) {
                    view2.setVisibility(View.VISIBLE);
                    key2.setText("Signature Move");
                    value2.setText(h.getSportVarCount());

                }
            }
            // Shown after the loop.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        // ------------------------------------------------------------------------------------------------------------------
        //
        // In Yoga details dialog we can have below root values
        // Favorite Asana, Specialization
        //
        // ------------------------------------------------------------------------------------------------------------------

        private void dialogViewYoga () {
            // The Yoga dialog uses two rows. It opens only from a listed Yoga row, which
            // instructors can still have if Yoga was stored for them.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Yoga");
            LinearLayout view2 = (LinearLayout) view.findViewById(R.id.view_2);


            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);
            TextView key2 = (TextView) view.findViewById(R.id.view_2_key);
            TextView value2 = (TextView) view.findViewById(R.id.view_2_value);


            // Read under "Yoga".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Yoga"));


            // "fAsana" fills row 1 and "spec" reveals row 2, labelled "Speciality".
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("fAsana")) {
                    key1.setText("Favourtie Yoga Asana");
                    value1.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("spec")) {
                    view2.setVisibility(View.VISIBLE);
                    key2.setText("Speciality");
                    value2.setText(h.getSportVarCount());

                }
            }
            // Shown immediately.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        /**
         * Fills only row 1 of the shared layout. The row 2 container is looked up but its
         * visibility is not changed, and the one recognised key is "specialisation".
         */
        private void dialogViewJudo () {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Judo");
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.view_2);
            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


            // Looked up under "Judo", the canonical spelling that the added list shows however the
            // name was stored.
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Judo"));


            // An item keyed "specialisation" sets row 1 to "Specialisation" with its stored text.
            // Any other key is ignored.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("specialisation")) {
                    key1.setText("Specialisation");
                    value1.setText(h.getSportVarCount());

                }
            }
            // Shown like the other single-row dialogs.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        /**
         * Fills row 1 of the shared layout from the single key "swarmer", shown under the label
         * "Specialisation".
         */
        private void dialogViewBoxing () {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Boxing");
            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


            // This lookup passes the lowercase string "boxing", while the list row and the title
            // use "Boxing". Which items come back depends on how getAddedSportDetails compares
            // names.
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("boxing"));


            // Only a "swarmer" item fills row 1. With none, row 1 keeps the layout's default
            // texts.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("swarmer")) {
                    key1.setText("Specialisation");
                    value1.setText(h.getSportVarCount());

                }
            }
            // Shown immediately.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        /**
         * Uses its own cmn_sport_baseball layout instead of the key/value rows. Its labels come
         * from that layout, and only three value TextViews are filled.
         */
        private void dialogViewBaseball () {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // This layout has no numbered rows, so no visibility is toggled. All three values sit
            // in fixed positions.
            View view = inflater.inflate(R.layout.cmn_sport_baseball, null);
            TextView title = (TextView) view.findViewById(R.id.tvTitle);
            title.setText("Baseball");


            TextView value1 = (TextView) view.findViewById(R.id.tvThrows);
            TextView value2 = (TextView) view.findViewById(R.id.tvBats);
            TextView value3 = (TextView) view.findViewById(R.id.tvFavouritePosition);


            // Queried with the lowercase string "baseball", while the title and list row read
            // "Baseball".
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("baseball"));


            // Unlike the other dialogs, these are separate ifs, not an else-if chain. The outcome
            // is the same because an item has one key. "throws" goes to tvThrows, "bats" to
            // tvBats, and "pitcher" to tvFavouritePosition.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("throws")) {
                    value1.setText(h.getSportVarCount());

                }
                if (h.getSportVariant().equals("bats")) {
                    value2.setText(h.getSportVarCount());
                }
                if (h.getSportVariant().equals("pitcher")) {
                    value3.setText(h.getSportVarCount());
                }
            }
            // Shown once the three values have been set.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        /**
         * Uses its own cmn_dialog_khokho_view layout with two value TextViews. An item keyed
         * "specialisation" goes to the specialization view, and one keyed "skills" goes to the
         * second view.
         */
        private void dialogViewKhoKho () {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The title and both values are looked up in this layout's own IDs, not the shared
            // key/value IDs.
            View view = inflater.inflate(R.layout.cmn_dialog_khokho_view, null);
            TextView title = (TextView) view.findViewById(R.id.tv_dialog_khokhotitle);
            title.setText("Kho Kho");

            TextView sprinting = (TextView) view.findViewById(R.id.tv_dialog_khokhospecialization);
            TextView diving = (TextView) view.findViewById(R.id.tv_dialog_khokhotypw);

            // Looked up with "Kho Kho", the canonical spelling the added list shows.
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Kho Kho"));


            // An item with neither key leaves both TextViews as inflated. A repeated key shows the
            // last value read.
            for (Model_DB_IndividualSports h : list) {
                if (h.getSportVariant().equals("specialisation")) {
                    sprinting.setText(h.getSportVarCount());

                } else if (h.getSportVariant().equals("skills")) {
                    diving.setText(h.getSportVarCount());

                }

            }
            // Shown immediately and stored in the shared dialog field.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();

        }

        /**
         * Fills row 1 of the shared layout from the key "specialisation". The row 2 container is
         * looked up but left as inflated.
         */
        private void dialogViewTugOfWar () {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Tug Of War");
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.view_2);
            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


            // Looked up with "Tug Of War", the exact spelling the list requires for this name.
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Tug Of War"));


            // Only "specialisation" is recognised, with the same key and label as Judo and Rope
            // Skipping, each within its own sport's items.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("specialisation")) {
                    key1.setText("Specialisation");
                    value1.setText(h.getSportVarCount());

                }
            }
            // Shown like the other single-row dialogs.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

        /**
         * Fills row 1 of the shared layout from the key "specialisation"; the row 2 container is
         * looked up but not changed.
         */
        private void dialogViewRopeSkipping () {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = inflater.inflate(R.layout.cmn_key_value_details_view, null);
            TextView title = (TextView) view.findViewById(R.id.view_title);
            title.setText("Rope Skipping");
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.view_2);
            TextView key1 = (TextView) view.findViewById(R.id.view_1_key);
            TextView value1 = (TextView) view.findViewById(R.id.view_1_value);


            // Looked up with "Rope Skipping", the canonical spelling the list shows after its
            // case-insensitive match.
            List<Model_DB_IndividualSports> list = new ArrayList<>(db.getAddedSportDetails("Rope Skipping"));


            // An item keyed "specialisation" sets row 1's label and value. Otherwise row 1 keeps
            // the layout defaults.
            for (Model_DB_IndividualSports h : list) {

                if (h.getSportVariant().equals("specialisation")) {
                    key1.setText("Specialisation");
                    value1.setText(h.getSportVarCount());

                }
            }
            // Shown immediately, replacing the dialog field's previous reference.
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }

    }
