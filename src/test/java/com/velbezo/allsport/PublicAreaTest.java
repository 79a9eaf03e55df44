/*
 * Drives the public part of the app under Robolectric against the server at server.base(). landing
 * opens Welcome on one pager tab and waits for that tab's fragment view, list and row find
 * RecyclerView content, and event goes from the events tab into Tournament_Details_Show for one
 * event. The tests click through tournament rows, hot features, portfolio and users, and check
 * texts, visibility, dialogs, toasts and the next started intents. results posts bracket and pool
 * results through TournamentTest.post before the bracket, pool and league checks run. get fetches
 * the pages a WebView was pointed at, so the HTML the server computes can be checked directly.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Users.PublicUsers;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots.BookTrainer;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots.Hotsection;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.portfolio.PortFolio;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Frag_Tournament_Details;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Frag_Tournament_Details_League;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tournament_Details;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tournament_Details_League;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tournament_Details_Show;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tu_Bracket;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.Tu_Pool;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament.tournament_show;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Public area reached from the public landing, against the backend stand-in. */
public class PublicAreaTest extends AppTestBase {

    /** The public landing with the given tab selected, once that tab's fragment exists. */
    static com.velbezo.allsport.allsport_public.Welcome landing(int page) {
        com.velbezo.allsport.allsport_public.Welcome w = launch(com.velbezo.allsport.allsport_public.Welcome.class, null);
        ((ViewPager) w.findViewById(R.id.pager)).setCurrentItem(page);
        // Both the fragment and its view must exist, because callers look up views inside the tab
        // straight away; the first tab call in the condition guards the second against null.
        waitUntil("tab " + page, () -> tab(w, page) != null && tab(w, page).getView() != null);
        return w;
    }

    private static Fragment tab(com.velbezo.allsport.allsport_public.Welcome w, int page) {
        // FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager
        // id>:<position>, so this finds the fragment of one pager page, or null until that page
        // has been created.
        return w.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    private static RecyclerView list(Fragment f, int id, int count) {
        RecyclerView rv = (RecyclerView) f.getView().findViewById(id);
        // Waiting for an exact count rather than just an adapter keeps callers from reading rows
        // while the list is still loading; a list that settles at another count never satisfies
        // the condition.
        waitUntil("list of " + count, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /** The row at pos as the laid-out list shows it, scrolled into view. */
    private static View row(RecyclerView rv, int pos) {
        return shownRow(rv, pos);
    }

    static String dialogText() {
        // Reads the most recently shown dialog; callers wait for one to exist first, since with no
        // dialog this is null and the next line would throw.
        Dialog d = ShadowDialog.getLatestDialog();
        return texts(d.getWindow().getDecorView());
    }

    static View tournamentRow(Tournament_Details_Show a, int pos) {
        ListView lv = (ListView) a.findViewById(R.id.dashboard_tournament_details_listview);
        return shownRow(lv, pos);
    }

    static Tournament_Details_Show event(com.velbezo.allsport.allsport_public.Welcome w, int eventRow, int tournaments) {
        // The count of 3 includes the banner header at position 0, so the two events are rows 1
        // and 2 and eventRow counts from that header.
        RecyclerView rv = list(tab(w, 0), R.id.my_tournament_recycler_view, 3);
        row(rv, eventRow).findViewById(R.id.txt_next).performClick();
        Tournament_Details_Show a = next(w, Tournament_Details_Show.class);
        ListView lv = (ListView) a.findViewById(R.id.dashboard_tournament_details_listview);
        // tournaments is the expected number of tournament rows for the chosen event: 5 for event
        // row 1 and 2 for event row 2 in these tests.
        waitUntil("tournaments", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == tournaments);
        return a;
    }

    static Fragment byClass(android.support.v4.app.FragmentActivity a, Class<?> cls) {
        // Only a fragment of the class that already has a view counts, because callers look up
        // views inside it immediately.
        waitUntil(cls.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        // Returns the first fragment of the class in the manager's list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        return null;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies the stream in 4096-byte chunks until read reports the end with -1, then
            // decodes the whole body as UTF-8 at once, so a multibyte character split across
            // chunks still decodes correctly.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toString("UTF-8");
        }
    }

    @Test
    public void eventsListTournamentsWithOrganizerAndVenues() {
        com.velbezo.allsport.allsport_public.Welcome w = landing(0);
        assertTrue(tab(w, 0) instanceof tournament_show);
        RecyclerView rv = list(tab(w, 0), R.id.my_tournament_recycler_view, 3);
        // the first screen shows the banner header with the first event under it
        assertTrue(texts(shownRows(rv).get(1)).contains("Summer Sports Festival"));
        // the list header's slider holds the stored tournament banners
        ViewPager slider = (ViewPager) row(rv, 0).findViewById(R.id.recycle_view_slider_tournament_part_header);
        assertEquals(3, slider.getAdapter().getCount());
        // Event row 1 has five tournaments; in its list, row 0 is the football tournament (id 501)
        // and row 1 the cricket one (id 502), and the later tests rely on that order.
        Tournament_Details_Show a = event(w, 1, 5);
        View football = tournamentRow(a, 0);
        assertTrue(texts(football).contains("City Open Football"));
        assertTrue(texts(football).contains("Central Stadium"));
        // elimination + finished: bracket and fact sheet, no pool or league
        assertEquals(View.VISIBLE, football.findViewById(R.id.tubtntornament_bracket).getVisibility());
        assertEquals(View.GONE, football.findViewById(R.id.tubtntournament_pool).getVisibility());
        View cricket = tournamentRow(a, 1);
        assertEquals(View.VISIBLE, cricket.findViewById(R.id.tubtntournament_pool).getVisibility());
        assertEquals(View.GONE, cricket.findViewById(R.id.tubtntornament_factsheet).getVisibility());

        football.findViewById(R.id.tubtnevent_details).performClick();
        // The condition also checks that a dialog exists, because dialogText throws when there is
        // none.
        waitUntil("organizer popup", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("City Sports Council"));
        football.findViewById(R.id.tubtntornament_Teams).performClick();
        // The venue dialog is now the newest one, so dialogText reads it and not the organizer
        // dialog.
        waitUntil("venue popup", () -> dialogText().contains("Floodlit grass ground"));
    }

    @Test
    public void bracketOfUndrawnTournamentOnlyToasts() {
        Tournament_Details_Show a = event(landing(0), 2, 2);
        View badminton = tournamentRow(a, 0);
        assertTrue(texts(badminton).contains("Junior Badminton Singles"));
        badminton.findViewById(R.id.tubtntornament_bracket).performClick();
        assertEquals("Bracket Yet to be Created !!", ShadowToast.getTextOfLatestToast());
        // No activity was queued, so the toast is the only effect and Tu_Bracket never opens for a
        // tournament without a draw.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** The results the event's member enters (bracket, pool), sent the way those screens send them; once. */
    private static void results() throws Exception {
        // Looks for the last bracket result posted below, so a second call against the same store
        // posts nothing; several tests call this, in any order.
        if (Store.first("tour_bracket_result", "match_id", "501_2_1") != null) return;
        // Bracket results for tournament 501, the football tournament whose draw page is loaded
        // later; the winner is given as team 1 or 2 of the match.
        bracket("501_1_1", "1", "2", "1", "North Stars won by 1 goal");
        bracket("501_1_2", "4", "0", "3", "Valley Rangers won by 3 goals");
        bracket("501_2_1", "1", "1", "1", "Drawn, North Stars won on penalties");
        // Pool results for tournament 502, pool 801: team 11 beats 12, then 12 beats 13; the pair
        // 11 and 13 gets no result here.
        pool("pm_801_1", "11", "12", "154/6", "150/8", "Harbour CC won by 4 runs");
        pool("pm_801_3", "12", "13", "171/4", "132/10", "Hilltop CC won by 39 runs");
    }

    private static void bracket(String match, String winner, String score1, String score2, String remark) throws Exception {
        // Sends the fields of the bracket result form, with tm_id fixed to 501.
        TournamentTest.post("ajax/tour_bracket/publish_match_result", new JSONObject().put("tm_id", "501").put("match_id", match)
                .put("sel_win_team", winner).put("team_1_res", score1).put("team_2_res", score2).put("remark_result", remark));
    }

    private static void pool(String match, String team1, String team2, String score1, String score2, String remark) throws Exception {
        // win_team is always team1 and result_type always win_loss, so each call records a plain
        // win for the first team, with both score remarks and an overall remark.
        TournamentTest.post("ajax/scorecard/add_pool_match_result", new JSONObject().put("tm_id", "502").put("pool_id", "801")
                .put("match_id", match).put("team_rel1", team1).put("team_rel2", team2).put("result_type", "win_loss").put("win_team", team1)
                .put("team_rel1_score_remarks", score1).put("team_rel2_score_remarks", score2).put("overall_result", remark));
    }

    @Test
    public void bracketAndPoolPagesComputedFromResults() throws Exception {
        results();
        Tournament_Details_Show a = event(landing(0), 1, 5);
        tournamentRow(a, 0).findViewById(R.id.tubtntornament_bracket).performClick();
        Tu_Bracket b = follow(a, Tu_Bracket.class);
        String url = shadowOf((WebView) b.findViewById(R.id.webView_tu_brack)).getLastLoadedUrl();
        // The draw page URL is the server base, then the tournament id 501, then the tournament
        // name with spaces replaced by hyphens.
        assertEquals(server.base() + "draw/501/City-Open-Football", url);
        // Fetching the page checks the bracket the server builds from the three results: North
        // Stars win the final 501_2_1, so the page names them champion.
        assertTrue(get(url).contains("Champion: North Stars"));

        tournamentRow(a, 1).findViewById(R.id.tubtntournament_pool).performClick();
        Tu_Pool p = follow(a, Tu_Pool.class);
        String purl = shadowOf((WebView) p.findViewById(R.id.webView_tu_pool)).getLastLoadedUrl();
        assertEquals(server.base() + "vtournament/502/Inter-Club-Cricket-League", purl);
        String html = get(purl);
        // Harbour CC beat Hilltop CC, Hilltop CC beat Lakeside CC; Harbour CC v Lakeside CC has no result yet
        assertTrue(html, html.contains("<td>Hilltop CC</td><td>2</td><td>1</td><td>1</td><td>0</td><td>2</td>"));
        assertTrue(html, html.contains("<td>Lakeside CC</td><td>1</td><td>0</td><td>1</td><td>0</td><td>0</td>"));
    }

    @Test
    public void matchesFactSheetAndLeagueResults() throws Exception {
        results();
        Tournament_Details_Show a = event(landing(0), 1, 5);
        tournamentRow(a, 0).findViewById(R.id.tubtntornament_factsheet).performClick();
        Tournament_Details d = next(a, Tournament_Details.class);
        Fragment matches = byClass(d, Frag_Tournament_Details.class);
        // The match list for the football tournament must hold three rows before any row is read.
        RecyclerView rv = list(matches, R.id.public_cmn_recycler, 3);
        assertTrue(texts(row(rv, 2)).contains("Valley Rangers"));
        // Row 2 is the Valley Rangers match; its result dialog shows the remark posted for
        // 501_2_1.
        row(rv, 2).findViewById(R.id.btn_public_tmn_match_resultshow).performClick();
        assertTrue(dialogText().contains("Drawn, North Stars won on penalties"));
        // The fact sheet of the same screen shows the organizer, the same name the organizer popup
        // showed on the event screen.
        waitUntil("fact sheet", () -> texts(d.getWindow().getDecorView()).contains("City Sports Council"));

        tournamentRow(a, 1).findViewById(R.id.tubtntornament_league).performClick();
        Tournament_Details_League l = follow(a, Tournament_Details_League.class);
        Fragment league = byClass(l, Frag_Tournament_Details_League.class);
        RecyclerView lrv = list(league, R.id.public_cmn_recycler, 3);
        // League row 0 shows the remark posted with pm_801_1.
        row(lrv, 0).findViewById(R.id.btn_public_tmn_match_resultshow_lg).performClick();
        assertTrue(dialogText().contains("Harbour CC won by 4 runs"));
        row(lrv, 1).findViewById(R.id.btn_public_tmn_match_resultshow_lg).performClick();
        // League row 1 has no posted result, so it toasts instead of opening a dialog.
        assertEquals("Result Not Declared !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hotFeatureReadMoreThenLogin() {
        com.velbezo.allsport.allsport_public.Welcome w = landing(1);
        assertTrue(tab(w, 1) instanceof Hotsection);
        // The hot list must hold 7 items; the third row laid out on screen is the trainer feature.
        RecyclerView rv = list(tab(w, 1), R.id.my_hots_recycler_view, 7);
        View trainer = shownRows(rv).get(2);
        assertTrue(texts(trainer).contains("Book a Trainer"));
        trainer.findViewById(R.id.lnr_hot_list).performClick();
        BookTrainer b = follow(w, BookTrainer.class);
        View login = b.findViewById(R.id.bt_booktrainer_home);
        // The login button stays hidden until the read-more button has been pressed.
        assertEquals(View.GONE, login.getVisibility());
        b.findViewById(R.id.btn_sports_book_instrct_readmore).performClick();
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // The simpleLogin extra is what Login receives from this button.
        assertEquals("simpleLogin", next.getStringExtra("login"));
    }

    @Test
    public void portfolioAndPublicUsers() {
        com.velbezo.allsport.allsport_public.Welcome w = landing(5);
        assertTrue(tab(w, 5) instanceof PortFolio);
        RecyclerView rv = list(tab(w, 5), R.id.card_recycler_view_portfolio, 2);
        assertTrue(texts(row(rv, 0)).contains("Green Valley School"));

        ((ViewPager) w.findViewById(R.id.pager)).setCurrentItem(4);
        // Switching pages needs the same wait that landing uses, because the users fragment is
        // created only when its page is selected.
        waitUntil("users tab", () -> tab(w, 4) != null && tab(w, 4).getView() != null);
        assertTrue(tab(w, 4) instanceof PublicUsers);
        RecyclerView users = list(tab(w, 4), R.id.public_users_recycler_view, 3);
        assertTrue(texts(row(users, 1)).contains("Ravi Nair"));
        row(users, 1).findViewById(R.id.type_user).performClick();
        // The user-type button of a row leads to Login with the simpleLogin extra, the same as the
        // Book a Trainer login.
        Intent next = shadowOf((Activity) w).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertEquals("simpleLogin", next.getStringExtra("login"));
    }
}
