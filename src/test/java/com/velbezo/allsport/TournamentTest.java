/*
 * Drives the member-side tournament screens against the test backend. A school account is created
 * and signed in through Login, UserHome's drawer rows are switched, and an event's dashboard is
 * opened. From the dashboard the tests work through brackets, pools, cricket score sheets, teams
 * and player profiles. Polling helpers wait for work that arrives asynchronously: list adapters
 * filling, dialogs showing, toasts appearing. post() calls the backend the way the app does,
 * either to seed results or to read back what a screen published. All tests share the backend's
 * Store, so assertions that could depend on what other tests posted are written as differences
 * from values read first.
 */
package com.velbezo.allsport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Frag_Tournament_Details;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tournament_Details;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tournament_Details_Show;
import com.velbezo.allsport.fragments.FragBracket;
import com.velbezo.allsport.fragments.FragDoubleElimiBracket;
import com.velbezo.allsport.fragments.FragSingleElimiBracket;
import com.velbezo.allsport.fragments.Frag_Manage_Tournament;
import com.velbezo.allsport.fragments.Frag_Tornaments_Venues;
import com.velbezo.allsport.fragments.Frag_Tournament_EventOrganizer;
import com.velbezo.allsport.fragments.Frag_Tournament_MyTournament;
import com.velbezo.allsport.sub.CricketResultView;
import com.velbezo.allsport.sub.CricketScoreSheet;
import com.velbezo.allsport.sub.Manage_pool;
import com.velbezo.allsport.support.CrikScoreSheet;
import com.velbezo.allsport.youtube.Indiv_Double_Player;
import com.velbezo.allsport.youtube.Indivi_PairedPlayer;
import com.velbezo.allsport.youtube.Indivi_tournament_player;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member-side tournaments, against the backend stand-in's tournament area. */
public class TournamentTest extends AppTestBase {
    /** The institution that owns event 9001 in seed/tournament.json. */
    private static final String ORGANISER = "7501";

    /** Screens opened directly by intent read the signed-in id the way the app keeps it. */
    @Before
    public void signIn() {
        // The field is static and outlives each test, so assigning it before every test keeps
        // screens launched straight from an intent, such as Manage_pool or CricketScoreSheet,
        // independent of which test ran before.
        UserHome.serverId = ORGANISER;
    }

    // ------------------------------------------------------------------ helpers

    /** A school account (Educational Institution / Schools) with the organiser's server id, signed in through Login. */
    private static UserHome school(String serverId) {
        // The nanoTime suffix gives every call its own address, so repeated sign-ins within one
        // run never reuse an account created earlier.
        String email = "organiser-" + System.nanoTime() + "@example.com";
        JsonObject u = AuthArea.createUser(email, "secret1", "City Sports Council", "2", "6", "30", "2");
        // The generated userId is overwritten with serverId, so the account that signs in is the
        // one that owns the seeded event data.
        AuthArea.setUserField(Store.str(u, "userId"), "userId", serverId);
        // Login is opened with the "simpleLogin" extra, and the form is filled and submitted like
        // a user would.
        Login login = launch(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        // The sign-in reply comes back asynchronously, so the click alone has not yet started
        // UserHome; this waits until Login has queued the next activity.
        waitUntil("UserHome", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Assigned before follow() creates the screen, so UserHome starts from this value rather
        // than one left in the static by an earlier test.
        UserHome.frag = -1;
        UserHome home = follow(login, UserHome.class);
        // Lets pending main-thread work run before the home screen is handed back to the caller.
        idle();
        return home;
    }

    /** The drawer row at this position of a school's drawer (27 events, 28 organizers, 29 venues, 30 my tournaments). */
    private static <T extends Fragment> T drawer(UserHome home, int position, Class<T> cls) {
        // SelectItem replaces the fragment in content_frame; idle() lets that transaction commit
        // before the frame is queried.
        home.SelectItem(position);
        idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The message includes the fragment actually shown, so a wrong drawer position reports
        // what appeared instead.
        assertTrue("drawer " + position + " shows " + f, cls.isInstance(f));
        return cls.cast(f);
    }

    private static int count(ListView lv) {
        // A list whose adapter has not been set yet counts as empty rather than failing, which
        // lets waitList poll a list that is still loading.
        Adapter a = lv.getAdapter();
        return a == null ? 0 : a.getCount();
    }

    /** Row i of a list as the laid-out screen shows it. */
    private static View row(ListView lv, int i) {
        return shownRow(lv, i);
    }

    private static ListView waitList(String what, ListView lv, int atLeast) {
        // Fails through waitUntil if fewer than atLeast rows ever appear; the same list is
        // returned so calls can be chained.
        waitUntil(what, () -> count(lv) >= atLeast);
        return lv;
    }

    private static Dialog waitDialog(String what, Dialog before) {
        // Only a newer dialog than before counts, and only while it is showing and is not a
        // ProgressDialog. A loading spinner shown ahead of the real form is therefore skipped.
        // Passing the previous dialog lets a caller wait for the next one; for example,
        // enterInnings passes the batting dialog while waiting for the bowling one.
        waitUntil(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        // The text of the most recent toast, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        // Matches by substring, so wording around the expected phrase does not affect the check.
        waitUntil("toast " + text, () -> toast() != null && toast().contains(text));
    }

    /** A row of EventManagement's tournament list by tournament name. */
    private static View tournamentRow(EventManagement em, String name) {
        ListView lv = em.findViewById(R.id.dashboard_tournament_details_listview);
        // Searches by exact title text in the laid-out rows and fails with the missing name if no
        // row matches.
        for (int i = 0; i < count(lv); i++) {
            View r = row(lv, i);
            if (((TextView) r.findViewById(R.id.tv_eventTitle)).getText().toString().equals(name)) return r;
        }
        throw new AssertionError("no tournament " + name);
    }

    /** Signs in, opens Tournament Events, taps the event and returns its dashboard. */
    private EventManagement openEvent() {
        UserHome home = school(ORGANISER);
        drawer(home, 27, Frag_Manage_Tournament.class);
        // The seeded organiser has at least one event, and the first row must be its festival.
        ListView events = waitList("events", (ListView) home.findViewById(R.id.tournament_management_sportseventlist), 1);
        View r = row(events, 0);
        assertEquals("Summer Sports Festival", ((TextView) r.findViewById(R.id.tv_tournament_event_view)).getText().toString());
        // Clears earlier starts, so follow() picks up the EventManagement intent started by this
        // click.
        shadowOf(home).clearNextStartedActivities();
        r.performClick();
        EventManagement em = follow(home, EventManagement.class);
        // The event dashboard is only handed back once at least five tournament rows have loaded.
        waitList("tournaments", em.findViewById(R.id.dashboard_tournament_details_listview), 5);
        return em;
    }

    /** Posts like the app does: empty body, the request JSON in the "json" header. */
    static JSONObject post(String path, JSONObject json) throws Exception {
        // The request JSON travels in a header, mirroring the app. setDoOutput together with
        // closing the output stream sends a POST with an empty body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("json", json.toString());
        c.setDoOutput(true);
        c.getOutputStream().close();
        // The whole reply is read in 4 KB chunks until read() returns -1, decoded as UTF-8 and
        // parsed as a single JSON object. A reply that is not a JSON object makes the JSONObject
        // constructor throw.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static void select(Spinner s, int position) {
        // After setting the selection, the helper calls the listener directly, with the position
        // used as both position and id and a null view. This makes the screen react at once
        // instead of on a later layout pass.
        s.setSelection(position);
        s.getOnItemSelectedListener().onItemSelected(s, null, position, position);
    }

    // ------------------------------------------------------------------ events and dashboard

    @Test
    public void eventDashboardAndRecordDialog() {
        EventManagement em = openEvent();
        // The dashboard header carries the name of the event that was tapped.
        assertEquals("Summer Sports Festival", ((TextView) em.findViewById(R.id.tv_tornament_dashboard_eventname)).getText().toString());

        View league = tournamentRow(em, "Inter Club Cricket League");
        assertEquals("Team Sport", ((TextView) league.findViewById(R.id.tv_tournament_gameType)).getText().toString());
        // A team-sport league row offers the record button but not the bracket button.
        assertEquals(View.VISIBLE, league.findViewById(R.id.btntornament_record).getVisibility());
        assertEquals(View.GONE, league.findViewById(R.id.btntornament_bracket).getVisibility());
        league.findViewById(R.id.btntornament_record).performClick();
        // With null as before, any showing non-progress dialog counts as the record dialog.
        Dialog record = waitDialog("record dialog", null);
        ListView pools = waitList("pools", record.findViewById(R.id.lvPoolsRecord), 1);
        View poolA = row(pools, 0);
        assertEquals("League", ((TextView) poolA.findViewById(R.id.tvPoolName1)).getText().toString());
        String matches = texts(poolA);
        assertTrue(matches, matches.contains("Harbour CC vs Hilltop CC"));
        // The manage button opens pool management for the league's own sport (cricket), not the last one listed.
        shadowOf(em).clearNextStartedActivities();
        ((ViewGroup) poolA.findViewById(R.id.lvPoolRecord1)).getChildAt(0).findViewById(R.id.bt_manage_pool).performClick();
        // The manage screen is started synchronously by the click, so no waiting is needed before
        // reading it.
        Intent manage = shadowOf(em).getNextStartedActivity();
        assertEquals(Manage_pool.class.getName(), manage.getComponent().getClassName());
        // The sport id must be the league's own, "1", which is checked against the intent extra.
        assertEquals("1", manage.getStringExtra("tm_sport_id"));
    }

    @Test
    public void savedTournamentShowsMessageInsteadOfBracket() {
        EventManagement em = openEvent();
        // Clearing first means the assertNull below only sees activities started by the bracket
        // click, proving that the click opened nothing.
        shadowOf(em).clearNextStartedActivities();
        tournamentRow(em, "City Hockey Cup").findViewById(R.id.btntornament_bracket).performClick();
        waitToast("the draw is not made yet");
        assertNull(shadowOf(em).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ brackets

    @Test
    public void bracketResultAdvancesTheWinner() throws Exception {
        EventManagement em = openEvent();
        tournamentRow(em, "City Open Football").findViewById(R.id.btntornament_bracket).performClick();
        // The bracket screen is started once the draw reply arrives, so this polls for the queued
        // activity before following it.
        waitUntil("bracket screen", () -> shadowOf(em).peekNextStartedActivity() != null);
        Frag_tournament_bracket br = follow(em, Frag_tournament_bracket.class);
        idle();
        FragBracket round1 = (FragBracket) tab(br, 0);
        // Round one of this bracket has at least two matches.
        ListView r1 = waitList("round 1", round1.getView().findViewById(R.id.list_view), 2);
        // A round tab made later draws the stored draw, while the backend is held up.
        synchronized (Store.class) {
            ((android.support.v4.view.ViewPager) br.findViewById(R.id.pager)).setCurrentItem(1);
            idle();
            assertEquals(1, count(((FragBracket) tab(br, 2)).getView().findViewById(R.id.list_view)));
        }

        View m1 = row(r1, 0);
        assertEquals("North Stars", ((TextView) m1.findViewById(R.id.tv_bracket_Team)).getText().toString());
        assertEquals("River FC", ((TextView) m1.findViewById(R.id.tv_bracket_Team2)).getText().toString());
        m1.findViewById(R.id.tv_bracket_Result).performClick();
        Dialog dlg = waitDialog("result dialog", null);
        // Saving without a winner is refused before any request.
        dlg.findViewById(R.id.btnresultsave_team).performClick();
        // The refusal is checked at once, without waiting, because it happens before any request
        // is sent.
        assertEquals("Please Select The Winner !!!", toast());
        ((RadioButton) dlg.findViewById(R.id.radio_btn_self_team)).setChecked(true);
        ((EditText) dlg.findViewById(R.id.edt_match_team_one_score_team)).setText("2");
        ((EditText) dlg.findViewById(R.id.edt_match_team_two_score_team)).setText("1");
        ((EditText) dlg.findViewById(R.id.edt_match_remark_score_team)).setText("North Stars won by 1 goal");
        dlg.findViewById(R.id.btnresultsave_team).performClick();
        // The success toast names the chosen winner, and the dialog closes after the save.
        waitToast("North Stars won the match");
        assertTrue(!dlg.isShowing());

        // The final's tab, refreshed, now holds the winner; its opponent is still open.
        FragBracket fin = (FragBracket) tab(br, 1);
        ((android.support.v4.view.ViewPager) br.findViewById(R.id.pager)).setCurrentItem(1);
        ListView r2 = fin.getView().findViewById(R.id.list_view);
        // Only the refresh fetches the updated draw, so the final is polled until its single row
        // shows the advanced winner.
        fin.getView().findViewById(R.id.btnrefreash).performClick();
        waitUntil("final", () -> count(r2) == 1 && "North Stars".equals(((TextView) row(r2, 0).findViewById(R.id.tv_bracket_Team)).getText().toString()));
        // The second slot of the final stays empty until the other side of the draw is decided.
        assertEquals("", ((TextView) row(r2, 0).findViewById(R.id.tv_bracket_Team2)).getText().toString());
        row(r2, 0).findViewById(R.id.tv_bracket_Result).performClick();
        // Tapping an undecided match shows this toast synchronously instead of opening a dialog.
        assertEquals("Yet Result Not Published !!", toast());

        // Reopening the decided match offers the stored result for editing.
        JSONObject det = post("ajax/tour_bracket/match_result_details", new JSONObject().put("tm_id", "501").put("match_id", "501_1_1").put("user_id", ORGANISER));
        assertEquals("oe", det.getString("act"));
        assertEquals("North Stars", det.getJSONArray("return_data").getJSONObject(0).getString("winner"));
        // A winner who is not in the match is refused.
        JSONObject bad = post("ajax/tour_bracket/publish_match_result", new JSONObject().put("tm_id", "501").put("match_id", "501_1_1").put("sel_win_team", "3"));
        assertEquals("error", bad.getString("status"));

        // The entered result shows on the public pages, among the matches of the event's football tournament.
        Tournament_Details_Show show = PublicAreaTest.event(PublicAreaTest.landing(0), 1, 5);
        PublicAreaTest.tournamentRow(show, 0).findViewById(R.id.tubtntornament_factsheet).performClick();
        Tournament_Details pub = next(show, Tournament_Details.class);
        RecyclerView matches = PublicAreaTest.byClass(pub, Frag_Tournament_Details.class).getView().findViewById(R.id.public_cmn_recycler);
        // The public match list of the event's football tournament has exactly two matches; the
        // first shown row is the one just played.
        waitUntil("public matches", () -> matches.getAdapter() != null && matches.getAdapter().getItemCount() == 2);
        View played = shownRows(matches).get(0);
        assertTrue(texts(played), texts(played).contains("River FC"));
        played.findViewById(R.id.btn_public_tmn_match_resultshow).performClick();
        // The remark entered in the result dialog is what the public result dialog shows.
        assertTrue(PublicAreaTest.dialogText(), PublicAreaTest.dialogText().contains("North Stars won by 1 goal"));
    }

    /** The ViewPager's fragment for a zero-based tab. */
    private static Fragment tab(FragmentActivity a, int position) {
        // Pager fragments are recognised by their "position" argument, stored as a string. Null
        // entries in the fragment list are skipped.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && String.valueOf(position).equals(f.getArguments().getString("position"))) return f;
        }
        // Fails with the requested tab index if no page fragment carries that position.
        throw new AssertionError("no tab " + position);
    }

    @Test
    public void individualBracketsWithByes() {
        EventManagement em = openEvent();
        // Opens the single-elimination bracket of the singles tournament through its own button.
        tournamentRow(em, "City Badminton Singles").findViewById(R.id.btntornamentsingelemination_player).performClick();
        waitUntil("single bracket screen", () -> shadowOf(em).peekNextStartedActivity() != null);
        Frag_tournament_single_bracket br = follow(em, Frag_tournament_single_bracket.class);
        idle();
        FragSingleElimiBracket round1 = (FragSingleElimiBracket) tab(br, 0);
        // An 8-slot bracket has four first-round matches, so the list is waited on for four rows.
        ListView r1 = waitList("round 1", round1.getView().findViewById(R.id.list_view), 4);
        // A round tab made later draws the stored draw, while the backend is held up.
        synchronized (Store.class) {
            ((android.support.v4.view.ViewPager) br.findViewById(R.id.pager)).setCurrentItem(1);
            idle();
            assertEquals(1, count(((FragSingleElimiBracket) tab(br, 2)).getView().findViewById(R.id.list_view)));
        }
        // 6 players in an 8 bracket: seeds 1 and 2 have byes; match 2 is seed 4 v seed 5.
        View bye = row(r1, 0);
        assertEquals("Arjun Rao", ((TextView) bye.findViewById(R.id.tv_bracket_Team)).getText().toString());
        // A bye row has no opponent, so tapping its result gives a toast instead of a result
        // dialog.
        bye.findViewById(R.id.tv_bracket_Result).performClick();
        waitToast("Arjun Rao gets a bye");
        View m2 = row(r1, 1);
        // The second first-round row pairs the fourth and fifth seeds, as traced in the comment
        // above.
        assertEquals("Divya Nair", ((TextView) m2.findViewById(R.id.tv_bracket_Team)).getText().toString());
        assertEquals("Esha Gupta", ((TextView) m2.findViewById(R.id.tv_bracket_Team2)).getText().toString());

        // Doubles: the pairs are the entrants.
        shadowOf(em).clearNextStartedActivities();
        // The doubles tournament has its own double-elimination button and bracket screen.
        tournamentRow(em, "City Badminton Doubles").findViewById(R.id.btntornamentdouelemination_player).performClick();
        waitUntil("double bracket screen", () -> shadowOf(em).peekNextStartedActivity() != null);
        Frag_tournament_double_bracket dbr = follow(em, Frag_tournament_double_bracket.class);
        idle();
        FragDoubleElimiBracket d1 = (FragDoubleElimiBracket) tab(dbr, 0);
        // Round one of the doubles bracket lists at least two matches.
        ListView dl = waitList("doubles round 1", d1.getView().findViewById(R.id.list_view), 2);
        synchronized (Store.class) {
            ((android.support.v4.view.ViewPager) dbr.findViewById(R.id.pager)).setCurrentItem(1);
            idle();
            assertEquals(1, count(((FragDoubleElimiBracket) tab(dbr, 2)).getView().findViewById(R.id.list_view)));
        }
        // Each entrant is shown as a pair's two names joined with " & ".
        assertEquals("Gita Menon & Hari Das", ((TextView) row(dl, 0).findViewById(R.id.tv_bracket_Team)).getText().toString());
        assertEquals("Mohan Pillai & Nina Kapoor", ((TextView) row(dl, 0).findViewById(R.id.tv_bracket_Team2)).getText().toString());
    }

    // ------------------------------------------------------------------ pools

    /** The standings row of a team inside a pool row. */
    private static int count(View standing, int id) {
        // Parses a standings cell as an int, so a blank or non-numeric cell fails with
        // NumberFormatException.
        return Integer.parseInt(((TextView) standing.findViewById(id)).getText().toString());
    }

    private static View standing(View poolRow, String team) {
        // Walks the direct children of the pool row's table. Children without a team-name view, or
        // with a different name, are passed over.
        ViewGroup table = poolRow.findViewById(R.id.lvTmPoolsRecord);
        for (int i = 0; i < table.getChildCount(); i++) {
            View r = table.getChildAt(i);
            TextView name = r.findViewById(R.id.tv_tournament_poolTeamName);
            if (name != null && name.getText().toString().equals(team)) return r;
        }
        // Fails with the whole pool row's text, so the message shows which teams were present.
        throw new AssertionError("no standing for " + team + " in\n" + texts(poolRow));
    }

    @Test
    public void poolResultMakesThePointsTable() {
        EventManagement em = openEvent();
        // Opens pool management for the cricket league from its dashboard row.
        tournamentRow(em, "Inter Club Cricket League").findViewById(R.id.btntournament_pool).performClick();
        Manage_pool pool = follow(em, Manage_pool.class);
        ListView pools = waitList("pools", pool.findViewById(R.id.lvTmManagePoolsRecord), 1);
        View league = row(pools, 0);
        // The stand-in keeps the results this class posts earlier (the score sheet tests add one for Harbour CC).
        int played = count(standing(league, "Harbour CC"), R.id.tv_tournament_poolPlayed);
        int won = count(standing(league, "Harbour CC"), R.id.tv_tournament_pool_win);
        int points = count(standing(league, "Harbour CC"), R.id.tv_tournament_pool_points);
        int lost = count(standing(league, "Hilltop CC"), R.id.tv_tournament_pool_losses);

        // After the matches button, the pool row's text includes the fixture between the two
        // clubs.
        league.findViewById(R.id.btMatch).performClick();
        String matches = texts(league);
        assertTrue(matches, matches.contains("Harbour CC vs Hilltop CC"));
        // The static is cleared before the form opens, so it starts with no result type left from
        // an earlier test.
        Manage_pool.result_type = null;
        league.findViewById(R.id.btnMResult).performClick();
        Dialog add = waitDialog("result form", null);

        // Saving with no result chosen is refused by the server and the form comes back.
        add.findViewById(R.id.btSaveResult).performClick();
        waitToast("Please select the match result");
        assertTrue(add.isShowing());

        ((RadioButton) add.findViewById(R.id.rtWin_loss)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.rtTwOver)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.rtTeamA)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.rtBatting)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.rtTeamAWin)).setChecked(true);
        ((EditText) add.findViewById(R.id.etTeamAScore)).setText("160/5");
        ((EditText) add.findViewById(R.id.etTeamBScore)).setText("140/9");
        ((EditText) add.findViewById(R.id.etWonByRun)).setText("20");
        ((EditText) add.findViewById(R.id.etRemark)).setText("Harbour CC won by 20 runs");
        // The player chosen at index 1 of this spinner is the one read back as man of the match
        // below.
        select((Spinner) add.findViewById(R.id.spinner_player_list), 1);
        add.findViewById(R.id.btSaveResult).performClick();
        // A successful save restarts Manage_pool, so the new instance is followed and its pools
        // reloaded.
        waitUntil("pool screen restarted", () -> shadowOf(pool).peekNextStartedActivity() != null);
        Manage_pool again = follow(pool, Manage_pool.class);
        ListView pools2 = waitList("pools again", again.findViewById(R.id.lvTmManagePoolsRecord), 1);
        View league2 = row(pools2, 0);
        View harbour = standing(league2, "Harbour CC");
        // A win adds one played, one win and two points to the winner, and one loss to the loser.
        // For example, a baseline of 1 played, 0 won and 0 points becomes 2, 1 and 2.
        assertEquals(played + 1, count(harbour, R.id.tv_tournament_poolPlayed));
        assertEquals(won + 1, count(harbour, R.id.tv_tournament_pool_win));
        assertEquals(points + 2, count(harbour, R.id.tv_tournament_pool_points));
        assertEquals(lost + 1, count(standing(league2, "Hilltop CC"), R.id.tv_tournament_pool_losses));

        // The published result reads back with the man of the match picked in the form.
        league2.findViewById(R.id.btMatch).performClick();
        league2.findViewById(R.id.btnMResult).performClick();
        // Passing add as before keeps the old form dialog from being taken for the scorecard.
        Dialog view = waitDialog("score card", add);
        assertEquals("Harbour CC", ((TextView) view.findViewById(R.id.tvWinningTeam)).getText().toString());
        assertEquals("Harbour Player 1", ((TextView) view.findViewById(R.id.tvMomPlayer)).getText().toString());
    }

    // ------------------------------------------------------------------ score sheets

    /** Fills one batting and one bowling row of a score sheet and publishes it. */
    private static void enterInnings(CricketScoreSheet sheet, String runs, String balls, String overs, String bowlRuns) {
        ListView bat = sheet.findViewById(R.id.lBatDetails);
        ListView bowl = sheet.findViewById(R.id.lbowlDetails);
        // Both lists need their players loaded before any row can be filled.
        waitUntil("players of both teams", () -> count(bat) > 0 && count(bowl) > 0);
        // The dialog showing before the click is recorded, so the batting dialog is recognised as
        // a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        shownRows(bat).get(0).findViewById(R.id.btAddScoreDetail).performClick();
        Dialog b = waitDialog("batting detail", before);
        // Picks the second how-out option through the helper, so its listener runs at once.
        select((Spinner) b.findViewById(R.id.etHowOut), 1);
        ((EditText) b.findViewById(R.id.etRun)).setText(runs);
        ((EditText) b.findViewById(R.id.etBall)).setText(balls);
        // Saving the batting row closes its dialog; the bowling dialog is then waited for as newer
        // than it.
        b.findViewById(R.id.saveBatDetails).performClick();
        shownRows(bowl).get(0).findViewById(R.id.btAddScoreDetail).performClick();
        Dialog w = waitDialog("bowling detail", b);
        ((EditText) w.findViewById(R.id.etOver)).setText(overs);
        ((EditText) w.findViewById(R.id.etMaidenOver)).setText("0");
        ((EditText) w.findViewById(R.id.etBRun)).setText(bowlRuns);
        ((EditText) w.findViewById(R.id.etWickets)).setText("1");
        w.findViewById(R.id.btBowlerDetail).performClick();
        // Publishing asks for confirmation first, and the innings is saved only after the positive
        // button.
        sheet.findViewById(R.id.btSaveScoreSheet).performClick();
        AlertDialog confirm = (AlertDialog) waitDialog("publish warning", w);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns only once the save has been confirmed by its toast.
        waitToast("innings saved");
    }

    /** Opens the result of the league's third match (Hilltop CC v Lakeside CC). */
    private static Dialog openMatchResult(Manage_pool pool, Dialog before) {
        // The matches button lists the pool's fixtures inside the pool row.
        ListView pools = waitList("pools", pool.findViewById(R.id.lvTmManagePoolsRecord), 1);
        View league = row(pools, 0);
        league.findViewById(R.id.btMatch).performClick();
        ViewGroup matches = league.findViewById(R.id.lvTmPoolsRecord);
        // The third child of the table is expected to be this fixture; the text check fails fast
        // if the listing order changes.
        View third = matches.getChildAt(2);
        assertTrue(texts(third), texts(third).contains("Hilltop CC vs Lakeside CC"));
        third.findViewById(R.id.btnMResult).performClick();
        // The caller passes the previous scorecard, so a reopened dialog is told apart from the
        // one before.
        return waitDialog("score card", before);
    }

    @Test
    public void cricketScoreSheetBothInningsAndScorecard() throws Exception {
        // The match already has its result (entered as in t3): Lakeside CC (team B) won the toss and batted; Hilltop CC won.
        JSONObject res = post("ajax/scorecard/add_pool_match_result", new JSONObject().put("userId", ORGANISER).put("tm_id", "502")
                .put("pool_id", "801").put("match_id", "pm_801_3").put("team_rel1", "12").put("team_rel2", "13")
                .put("result_type", "win_loss").put("win_team", "12").put("toss_winner", "13").put("batting_fielding", "Batting")
                .put("total_overs", "20").put("won_by_wickets", "9").put("score_format", "auto"));
        assertEquals("success", res.getString("status"));
        // The second innings can't come before the first.
        JSONObject early = post("ajax/scorecard/save_match_stats", new JSONObject().put("tm_id", "502").put("match_id", "pm_801_3")
                .put("inning", "second").put("batting_player", new org.json.JSONArray().put("0").put("1301")));
        assertEquals("error", early.getString("status"));

        // Manage_pool is opened straight from an intent; its signed-in id comes from the static
        // set before each test.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Manage_pool.class)
                .putExtra("tm_id", "502").putExtra("tm_sport_id", "1").putExtra("t_gametype", "team");
        Manage_pool pool = launch(Manage_pool.class, start);
        Dialog card = openMatchResult(pool, null);
        // Before any innings is saved, the scorecard offers the first-innings button.
        assertEquals(View.VISIBLE, card.findViewById(R.id.btnFirstInnResult).getVisibility());
        card.findViewById(R.id.btnFirstInnResult).performClick();
        CricketScoreSheet first = follow(pool, CricketScoreSheet.class);
        assertEquals("Lakeside CC", ((TextView) first.findViewById(R.id.tvBattingTeamName)).getText().toString());
        ListView firstBat = first.findViewById(R.id.lBatDetails);
        // The first batting row's spinner starts on the first player of the batting side.
        assertEquals("Lakeside Player 1", ((Spinner) shownRows(firstBat).get(0).findViewById(R.id.tvPlayerName)).getAdapter().getItem(0));
        enterInnings(first, "45", "30", "4", "38");

        Dialog card2 = openMatchResult(pool, card);
        // Once the first innings is saved, its button is hidden and the second innings is offered
        // instead.
        assertEquals(View.GONE, card2.findViewById(R.id.btnFirstInnResult).getVisibility());
        card2.findViewById(R.id.btnSecondInnResult).performClick();
        CricketScoreSheet second = follow(pool, CricketScoreSheet.class);
        assertEquals("Hilltop CC", ((TextView) second.findViewById(R.id.tvBattingTeamName)).getText().toString());
        enterInnings(second, "30", "25", "3", "45");

        // The score card (from the result dialog) reads both innings back.
        Dialog card3 = openMatchResult(pool, card2);
        // With both innings saved, the detailed-result button becomes visible.
        assertEquals(View.VISIBLE, card3.findViewById(R.id.btViewDetailResult).getVisibility());
        card3.findViewById(R.id.btViewDetailResult).performClick();
        CrikScoreSheet sheet = follow(pool, CrikScoreSheet.class);
        // The batting table is waited on until it holds more than one child.
        waitUntil("first innings table", () -> ((ViewGroup) sheet.findViewById(R.id.scorecard_bat_layout)).getChildCount() > 1);
        String firstInn = texts(sheet.getWindow().getDecorView());
        assertTrue(firstInn, firstInn.contains("Lakeside CC ( Batting )"));
        assertTrue(firstInn, firstInn.contains("Lakeside Player 1"));
        assertTrue(firstInn, firstInn.contains("45"));
        // Bowlers come from the fielding side.
        assertTrue(firstInn, firstInn.contains("Hilltop Player 1"));
        // Switching to the second innings redraws the table, which is read back right away.
        sheet.findViewById(R.id.scorecard_inning_2).performClick();
        String secondInn = texts(sheet.getWindow().getDecorView());
        assertTrue(secondInn, secondInn.contains("Hilltop CC ( Batting )"));
        assertTrue(secondInn, secondInn.contains("30"));

        // The event's record dialog opens the scorecard view of the same match.
        Intent view = new Intent(RuntimeEnvironment.getApplication(), CricketResultView.class)
                .putExtra("tm_id", "502").putExtra("match_id", "pm_801_3");
        // The result view is opened directly for the same tournament and match as the score sheet.
        CricketResultView rv = launch(CricketResultView.class, view);
        waitUntil("result view", () -> ((TextView) rv.findViewById(R.id.tvWinningTeam)).getText().length() > 0);
        assertEquals("Hilltop CC", ((TextView) rv.findViewById(R.id.tvWinningTeam)).getText().toString());
        String rvText = texts(rv.getWindow().getDecorView());
        assertTrue(rvText, rvText.contains("Hilltop Player 1"));
        // The batting table opens on the first innings, headed by its batting side.
        ViewGroup batTable = rv.findViewById(R.id.battingDetailLayout);
        // The batting table opens on the first innings, whose batting side won the toss.
        assertEquals("Lakeside CC", ((TextView) batTable.findViewById(R.id.tvTeamName)).getText().toString());
    }

    @Test
    public void reopenedScoreSheetStartsBlank() throws Exception {
        // Gives match pm_801_2 a tie result, so its score sheet can be opened.
        JSONObject res = post("ajax/scorecard/add_pool_match_result", new JSONObject().put("userId", ORGANISER).put("tm_id", "502")
                .put("pool_id", "801").put("match_id", "pm_801_2").put("team_rel1", "11").put("team_rel2", "13")
                .put("result_type", "tie_draw").put("toss_winner", "11").put("batting_fielding", "Batting").put("total_overs", "20"));
        assertEquals("success", res.getString("status"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketScoreSheet.class)
                .putExtra("tm_id", "502").putExtra("match_id", "pm_801_2").putExtra("pool_id", "801").putExtra("inning", "1st_inning")
                .putExtra("team_name_A", "Harbour CC").putExtra("team_name_B", "Lakeside CC").putExtra("team_id_A", "11").putExtra("team_id_B", "13")
                .putExtra("batting_team_id", "11").putExtra("bowling_team_id", "13");
        // A sheet filled in and left without publishing...
        CricketScoreSheet left = launch(CricketScoreSheet.class, open);
        ListView bat = left.findViewById(R.id.lBatDetails);
        waitUntil("players", () -> count(bat) > 0);
        // Enters one batting row, and the sheet is then closed without publishing it.
        row(bat, 0).findViewById(R.id.btAddScoreDetail).performClick();
        Dialog b = waitDialog("batting detail", null);
        ((EditText) b.findViewById(R.id.etRun)).setText("12");
        ((EditText) b.findViewById(R.id.etBall)).setText("10");
        b.findViewById(R.id.saveBatDetails).performClick();
        // finish() leaves without publishing, so nothing from this sheet should reach the backend.
        left.finish();
        // ...then opened again and published: only the second entry goes out.
        CricketScoreSheet again = launch(CricketScoreSheet.class, open);
        enterInnings(again, "20", "16", "2", "14");
        // Reads the stored sheet back. Exactly one batting entry, with 20 runs, shows that the 12
        // entered before leaving was not kept.
        JSONObject sheet = post("scorecard/scoresheet", new JSONObject().put("tm_id", "502").put("match_id", "pm_801_2"));
        org.json.JSONArray batting = sheet.getJSONArray("return_data").getJSONObject(0).getJSONArray("1st_inning_data")
                .getJSONObject(0).getJSONArray("batting data");
        assertEquals(batting.toString(), 1, batting.length());
        assertEquals("20", batting.getJSONObject(0).getString("runs"));
    }

    /** A score sheet for the first innings of a pool match of its own (a pool of an unlisted tournament), result entered. */
    private static Intent ownMatchSheet(String tmId, String poolId, String batTeam, String bowlTeam) throws Exception {
        JsonObject pool = new JsonObject();
        pool.addProperty("pool_id", poolId);
        pool.addProperty("tm_id", tmId);
        pool.addProperty("pool_name", "Extra");
        pool.addProperty("pool_score_format", "auto");
        // The pool and its two teams are written straight into the store, giving the match a pool
        // that the dashboard never lists.
        Store.insert("tour_pool", null, pool);
        for (String team : new String[]{batTeam, bowlTeam}) {
            JsonObject pt = new JsonObject();
            pt.addProperty("pool_id", poolId);
            pt.addProperty("team_id", team);
            Store.insert("tour_pool_team", null, pt);
        }
        // Match ids follow "pm_" + pool + "_1"; for pool 8091 this gives pm_8091_1. firstInnings
        // builds the same id, so the two must change together.
        String matchId = "pm_" + poolId + "_1";
        // The batting team is recorded as both toss winner and match winner, and it bats first.
        JSONObject res = post("ajax/scorecard/add_pool_match_result", new JSONObject().put("userId", ORGANISER).put("tm_id", tmId)
                .put("pool_id", poolId).put("match_id", matchId).put("team_rel1", batTeam).put("team_rel2", bowlTeam)
                .put("result_type", "win_loss").put("win_team", batTeam).put("toss_winner", batTeam).put("batting_fielding", "Batting")
                .put("total_overs", "20").put("score_format", "auto"));
        assertEquals("success", res.getString("status"));
        // The intent matches the one used by the score sheet tests above, minus team names, with
        // batTeam batting.
        return new Intent(RuntimeEnvironment.getApplication(), CricketScoreSheet.class)
                .putExtra("tm_id", tmId).putExtra("match_id", matchId).putExtra("pool_id", poolId).putExtra("inning", "1st_inning")
                .putExtra("team_id_A", batTeam).putExtra("team_id_B", bowlTeam)
                .putExtra("batting_team_id", batTeam).putExtra("bowling_team_id", bowlTeam);
    }

    /** The published first innings of that match as the score card reads it. */
    private static JSONObject firstInnings(String tmId, String poolId) throws Exception {
        // Reads the sheet for the match ownMatchSheet created and returns the first entry of its
        // first-innings data.
        JSONObject sheet = post("scorecard/scoresheet", new JSONObject().put("tm_id", tmId).put("match_id", "pm_" + poolId + "_1"));
        return sheet.getJSONArray("return_data").getJSONObject(0).getJSONArray("1st_inning_data").getJSONObject(0);
    }

    @Test
    public void scoreSheetPublishesThePlayersPickedInTheRows() throws Exception {
        // A squad of twelve: the eleven and a substitute.
        JsonObject team = new JsonObject();
        team.addProperty("team_id", "19");
        team.addProperty("team_name", "Ridge CC");
        Store.insert("tour_team", null, team);
        // Inserts twelve players with ids 1901 to 1912, last names "Player 1" to "Player 12".
        for (int i = 1; i <= 12; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("team_id", "19");
            p.addProperty("player_id", String.valueOf(1900 + i));
            p.addProperty("player_first_name", "Ridge");
            p.addProperty("player_last_name", "Player " + i);
            Store.insert("tour_team_player", null, p);
        }
        // Team 19 bats against team 13 in pool 8091 of tournament 5091.
        Intent open = ownMatchSheet("5091", "8091", "19", "13");
        CricketScoreSheet sheet = launch(CricketScoreSheet.class, open);
        ListView bat = sheet.findViewById(R.id.lBatDetails);
        ListView bowl = sheet.findViewById(R.id.lbowlDetails);
        waitUntil("players of both teams", () -> count(bat) > 0 && count(bowl) > 0);
        // The first rows are given the twelfth batter and the second bowler.
        select((Spinner) shownRows(bat).get(0).findViewById(R.id.tvPlayerName), 11);
        select((Spinner) shownRows(bowl).get(0).findViewById(R.id.tvPlayerName), 1);
        enterInnings(sheet, "33", "20", "4", "28");
        JSONObject inn = firstInnings("5091", "8091");
        // The published names must be the ones picked in the spinners, not each row's starting
        // player.
        assertEquals(inn.toString(), "Ridge Player 12", inn.getJSONArray("batting data").getJSONObject(0).getString("player_name"));
        assertEquals(inn.toString(), "Lakeside Player 2", inn.getJSONArray("bowling data").getJSONObject(0)
                .getJSONArray("bowler_data").getJSONObject(0).getString("bowler_name"));
    }

    // ------------------------------------------------------------------ teams and players

    @Test
    public void teamsPlayersAndPairs() {
        EventManagement em = openEvent();
        tournamentRow(em, "City Open Football").findViewById(R.id.btntornament_Teams).performClick();
        TeamListDashboard teams = follow(em, TeamListDashboard.class);
        // The football tournament lists at least four teams.
        ListView tl = waitList("teams", teams.findViewById(R.id.dashboard_team_details_listview), 4);
        View own = row(tl, 0);
        assertEquals("North Stars", ((TextView) own.findViewById(R.id.team_TeamName)).getText().toString());
        // The expected owner text ends in a space, and assertEquals compares it exactly.
        assertEquals("City Sports Council Self ", ((TextView) own.findViewById(R.id.team_teamOwner)).getText().toString());
        assertEquals("R. Mehta", ((TextView) row(tl, 1).findViewById(R.id.team_teamOwner)).getText().toString());
        // The team detail screen reads the players the dashboard stored.
        TornamentTeamList detail = launch(TornamentTeamList.class, new Intent(teams, TornamentTeamList.class)
                .putExtra("team_name", "North Stars").putExtra("tm_id", "1").putExtra("tournament_name", "City Open Football"));
        ListView members = detail.findViewById(R.id.tornament_team_list_playerList);
        // No waiting here: the detail screen shows its three players as soon as it is launched.
        assertEquals(3, count(members));
        assertEquals("North Player 1", ((TextView) row(members, 0).findViewById(R.id.tv_player_name)).getText().toString());

        tournamentRow(em, "City Badminton Singles").findViewById(R.id.btntornament_player).performClick();
        Indiv_Double_Player singles = follow(em, Indiv_Double_Player.class);
        // The singles tournament lists at least six players.
        ListView sl = waitList("players", (ListView) singles.findViewById(R.id.individual_tournament_doubplayer_listview), 6);
        assertTrue(texts(row(sl, 0)).contains("Arjun Rao"));

        // Clears the singles screen start, so follow() picks the doubles screen started next.
        shadowOf(em).clearNextStartedActivities();
        tournamentRow(em, "City Badminton Doubles").findViewById(R.id.btntornamentpaired_player).performClick();
        Indivi_tournament_player doubles = follow(em, Indivi_tournament_player.class);
        waitList("players", (ListView) doubles.findViewById(R.id.individual_tournament_player_listview), 8);
        // From the doubles player list, this button opens the pairs screen.
        doubles.findViewById(R.id.btn_pairedplayer).performClick();
        Indivi_PairedPlayer pairs = follow(doubles, Indivi_PairedPlayer.class);
        // The pairs screen is waited on until at least four pairs are listed.
        ListView pl = waitList("pairs", (ListView) pairs.findViewById(R.id.individual_tournament_d_player_listview), 4);
        assertEquals("Gita Menon & Hari Das", ((TextView) row(pl, 0).findViewById(R.id.tvEventDoublePlayer)).getText().toString());
    }

    @Test
    public void playerProfileHidesBasicInfoFromNonConnections() {
        // Player 711 of City Badminton Doubles is a member the organiser is not connected with.
        JsonObject u = AuthArea.createUser("player-" + System.nanoTime() + "@example.com", "secret1", "Gita Menon", "1", "1", "", "2");
        // An account is created with userId 711 so the profile lookup finds a member, one who has
        // no connection with the organiser.
        AuthArea.setUserField(Store.str(u, "userId"), "userId", "711");
        EventManagement em = openEvent();
        tournamentRow(em, "City Badminton Doubles").findViewById(R.id.btntornamentpaired_player).performClick();
        Indivi_tournament_player doubles = follow(em, Indivi_tournament_player.class);
        ListView dl = waitList("players", (ListView) doubles.findViewById(R.id.individual_tournament_player_listview), 8);
        View gita = row(dl, 0);
        assertTrue(texts(gita).contains("Gita Menon"));
        // Recorded so the profile dialog is recognised as newer than any dialog already shown.
        Dialog before = ShadowDialog.getLatestDialog();
        gita.findViewById(R.id.singleplayer_list_image).performClick();
        Dialog profile = waitDialog("profile", before);
        // Mobile, email and address stay GONE for a member who is not connected with the viewer.
        assertEquals(View.GONE, profile.findViewById(R.id.search_list_mobile).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.search_list_email).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.search_list_address).getVisibility());
    }

    // ------------------------------------------------------------------ organizers, venues, my tournaments

    @Test
    public void organizersVenuesAndMyTournaments() {
        // The same signed-in school account is used for all three drawer lists.
        UserHome home = school(ORGANISER);
        drawer(home, 28, Frag_Tournament_EventOrganizer.class);
        ListView el = waitList("organizers", (ListView) home.findViewById(R.id.eventOrganizer_list_view), 2);
        // The first organiser row is the signed-in council; at least two organisers are listed.
        assertEquals("City Sports Council", ((TextView) row(el, 0).findViewById(R.id.tvevent_organizerName)).getText().toString());

        drawer(home, 29, Frag_Tornaments_Venues.class);
        ListView vl = waitList("venues", (ListView) home.findViewById(R.id.tournament_venue_list_view), 2);
        View v = row(vl, 1);
        assertEquals("Riverside Arena", ((TextView) v.findViewById(R.id.tv_tournament_venueName)).getText().toString());
        // The second venue row shows the venue's name and street address.
        assertEquals("12 River Lane, North City", ((TextView) v.findViewById(R.id.tv_tournament_venueAddress)).getText().toString());

        drawer(home, 30, Frag_Tournament_MyTournament.class);
        ListView ml = waitList("my tournaments", (ListView) home.findViewById(R.id.my_tournament_events_list_view), 2);
        // The first of the account's tournaments is its junior event.
        assertEquals("Junior Championship", ((TextView) row(ml, 0).findViewById(R.id.tv_tournament_event_view)).getText().toString());
    }

    // Lists left while they load: their replies find no screen and are dropped.
    @Test
    public void listsLeftWhileLoadingDropTheirReplies() {
        // A second home screen is built from the signed-in screen's intent, so the test controls
        // its pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<UserHome> c =
                org.robolectric.Robolectric.buildActivity(UserHome.class, school(ORGANISER).getIntent()).setup();
        settle(c.get());
        // While the monitor is held, no list can get its reply. Each drawer selection is committed
        // at once so its load starts, and the screen is destroyed before the lock is released.
        synchronized (Store.class) { // the backend answers once the screens are gone
            for (int position : new int[]{27, 28, 30}) {
                c.get().SelectItem(position);
                c.get().getSupportFragmentManager().executePendingTransactions();
            }
            c.pause().stop().destroy();
        }
        // After the lock is released the replies arrive with no screen left. The test passes if
        // they are handled without an exception and the activity reports destroyed.
        settle();
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void userWithoutTournamentsSeesEmptyLists() {
        // Server id 7999 owns no seeded events or tournaments.
        UserHome home = school("7999");
        drawer(home, 30, Frag_Tournament_MyTournament.class);
        // An empty result hides the list and shows its empty-state text; the events drawer row
        // behaves the same way.
        waitUntil("empty text", () -> home.findViewById(R.id.my_tournament_events_list_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.mytornament_empty).getVisibility());
        drawer(home, 27, Frag_Manage_Tournament.class);
        waitUntil("no events", () -> home.findViewById(R.id.tournament_management_sportseventlist).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_empty_tournament_management_sportseventlist).getVisibility());
    }
}
