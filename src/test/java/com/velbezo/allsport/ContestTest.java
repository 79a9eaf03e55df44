/*
 * Exercises the contest and poll screens: the visitor's landing tab, the signed-in hub, voting,
 * previous results and the winner dialog, under Robolectric with the stub Store. Helpers find
 * fragments by class and wait for their views, wait for lists to reach an exact item count, and
 * pick rows by their text. open taps a current contest, follows to its detail screen and runs the
 * looper until its first row is bound, because voting reads the chosen answer from that row;
 * choose and the vote click must come after it. hub builds the Intent Login sends after a contest
 * sign-in, so tests can start signed in without the login screen.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestActivity;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestFragment;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestWinnerProfile;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.CurrentContestListActivity;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.DialogConfirmVote;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.FragListCurrentContest;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.PreviousContestActivity;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.PreviousContestFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contests and polls: lists, voting, previous results and winner, the signed-in hub. */
public class ContestTest extends AppTestBase {

    /**
     * Waits until the fragment both exists and has a view, because callers read views from it at
     * once.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        waitUntil(cls.getSimpleName(), () -> find(fm, cls) != null && find(fm, cls).getView() != null);
        return find(fm, cls);
    }

    /**
     * Returns the first fragment of the class, or null when none is attached yet, which keeps
     * fragment waiting.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /**
     * Waits for an exact item count, so a list with more or fewer items times out instead of
     * passing.
     */
    private static RecyclerView list(View root, int id, int count) {
        RecyclerView rv = (RecyclerView) root.findViewById(id);
        waitUntil("list of " + count, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /** The row at pos as the laid-out list shows it, scrolled into view. */
    private static View row(RecyclerView rv, int pos) {
        return shownRow(rv, pos);
    }

    /** The Previous tab chosen, as a tap on it does, so that its list is the one on the screen. */
    private static PreviousContestFragment previous(PreviousContestFragment prev) {
        ((ViewPager) prev.getView().getParent()).setCurrentItem(1);
        return prev;
    }

    /** The hub the way Login starts it after a "contestLogin". */
    private static ContestActivity hub(String serverId) {
        // Each test passes its own serverId for the signed-in member; the two other extras are
        // fixed strings.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContestActivity.class);
        i.putExtra("flag", "contest_login");
        i.putExtra("contestStatus", "contestStatus");
        i.putExtra("serverId", serverId);
        return launch(ContestActivity.class, i);
    }

    /** Row of the current list whose question text contains the given text. */
    private static View current(RecyclerView rv, String text) {
        // Scans every adapter position, not just the rows on screen, bringing each row into view
        // through row; the matching row is fetched a second time to return it.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (texts(row(rv, i)).contains(text)) return row(rv, i);
        throw new AssertionError("no contest " + text);
    }

    private static CurrentContestListActivity open(Activity from, RecyclerView rv, String text) {
        current(rv, text).findViewById(R.id.rel_curt_list).performClick();
        // follow takes the activity started from the given screen, here the contest detail.
        CurrentContestListActivity c = follow(from, CurrentContestListActivity.class);
        RecyclerView rows = list(c.getWindow().getDecorView(), R.id.recyclerview_current_contest, 1);
        // let the list lay out its row inside the screen (the vote click looks the answer up there)
        for (int i = 0; i < 20 && rows.findViewHolderForAdapterPosition(0) == null; i++) {
            // At most 20 steps of 50 ms, one second of looper time; if row 0 is still unbound the
            // method returns anyway and the vote fails later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return c;
    }

    private static void choose(CurrentContestListActivity c, String answer) {
        // The radio group is the first child of the answers layout; every button whose text equals
        // the answer exactly is checked.
        RadioGroup g = (RadioGroup) ((ViewGroup) c.findViewById(R.id.lnr_radion_btn)).getChildAt(0);
        for (int i = 0; i < g.getChildCount(); i++) {
            RadioButton b = (RadioButton) g.getChildAt(i);
            if (b.getText().toString().equals(answer)) b.setChecked(true);
        }
    }

    /**
     * Joins each vote bar row as shown, giving text such as "50%(1)\nFootball" for the percentage,
     * the count and the answer.
     */
    private static String bars(CurrentContestListActivity c) {
        ListView lv = (ListView) c.findViewById(R.id.listview_vote);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(texts(shownRow(lv, i)));
        return sb.toString();
    }

    @Test
    public void visitorSeesCurrentAndPreviousContestsOnTheLanding() {
        com.velbezo.allsport.allsport_public.Welcome w = launch(com.velbezo.allsport.allsport_public.Welcome.class, null);
        ((ViewPager) w.findViewById(R.id.pager)).setCurrentItem(3);
        ContestFragment cf = fragment(w.getSupportFragmentManager(), ContestFragment.class);
        FragListCurrentContest cur = fragment(cf.getChildFragmentManager(), FragListCurrentContest.class);
        // The landing lists two current contests; the previous tab below lists one.
        RecyclerView rv = list(cur.getView(), R.id.recyclerview_current_contest, 2);
        assertTrue(texts(current(rv, "football world cups")).contains("Football Quiz"));
        PreviousContestFragment prev = previous(fragment(cf.getChildFragmentManager(), PreviousContestFragment.class));
        RecyclerView prv = list(prev.getView(), R.id.recyclecycle_prev_vote, 1);
        assertTrue(texts(row(prv, 0)).contains("Cricket Quiz"));
    }

    // A visitor's vote asks to sign in; the member signs in, votes, the contest ends and its winner is the member.
    @Test
    public void visitorVoteGoesToContestLoginAndTheMemberWins() {
        // The email is made unique with nanoTime so repeated runs never collide with a user
        // already stored.
        String email = "kiran" + System.nanoTime() + "@example.com";
        AuthArea.createUser(email, "secret1", "Kiran Kumar", "1", "1", "", "2");
        com.velbezo.allsport.allsport_public.Welcome w = launch(com.velbezo.allsport.allsport_public.Welcome.class, null);
        ((ViewPager) w.findViewById(R.id.pager)).setCurrentItem(3);
        ContestFragment cf = fragment(w.getSupportFragmentManager(), ContestFragment.class);
        FragListCurrentContest cur = fragment(cf.getChildFragmentManager(), FragListCurrentContest.class);
        RecyclerView rv = list(cur.getView(), R.id.recyclerview_current_contest, 2);
        CurrentContestListActivity c = open(w, rv, "football world cups");
        // the contest shows no ids or states the row only holds
        String shown = text(c.findViewById(R.id.recyclerview_current_contest));
        // "61" and "initial" are values the row holds, the question id and its stored status, so
        // neither may appear in the shown text.
        assertFalse(shown, shown.contains("61") || shown.contains("initial"));
        c.findViewById(R.id.vote_txt_lay).performClick();
        // Voting with no answer chosen only shows this toast and starts nothing.
        assertEquals("Please Select The Answer !!!", ShadowToast.getTextOfLatestToast());
        choose(c, "Brazil");
        c.findViewById(R.id.vote_txt_lay).performClick();
        // A visitor's vote starts Login with "contestLogin" and the question id, so the vote can
        // go on after signing in.
        Intent login = shadowOf(c).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("contestLogin", login.getStringExtra("login"));
        assertEquals("61", login.getStringExtra("question_id"));

        Login l = launch(Login.class, login);
        ((EditText) l.findViewById(R.id.login_id)).setText(email);
        ((EditText) l.findViewById(R.id.login_password)).setText("secret1");
        l.findViewById(R.id.login).performClick();
        // Signing in from that Intent leads to the hub, where the member votes again.
        ContestActivity hub = next(l, ContestActivity.class);
        FragListCurrentContest cur2 = fragment(hub.getSupportFragmentManager(), FragListCurrentContest.class);
        CurrentContestListActivity c2 = open(hub, list(cur2.getView(), R.id.recyclerview_current_contest, 2), "football world cups");
        choose(c2, "Brazil");
        c2.findViewById(R.id.vote_txt_lay).performClick();
        DialogConfirmVote d = follow(c2, DialogConfirmVote.class);
        d.findViewById(R.id.btn_vote_ok).performClick();
        // The dialog relaunches the hub after the vote; this waits until that start is queued
        // before it is followed.
        waitUntil("hub relaunched", () -> shadowOf(d).peekNextStartedActivity() != null);
        JsonObject quiz = Store.first("contests", "question_id", "61");
        // The change is made on the stored contest after the vote and before the relaunched hub
        // loads, so that hub lists the contest among the previous ones; finally sets it back so
        // other tests still see it as current.
        quiz.addProperty("question_publish_status", "publish"); // the contest ends: its result is declared
        try {
            ContestActivity again = follow(d, ContestActivity.class);
            PreviousContestFragment prev = previous(fragment(again.getSupportFragmentManager(), PreviousContestFragment.class));
            // Two previous contests now: the one listed before plus the newly published quiz.
            RecyclerView prv = list(prev.getView(), R.id.recyclecycle_prev_vote, 2);
            View football = null;
            // Keeps the last matching row; if no row matches, football stays null and the click
            // below fails.
            for (View r : shownRows(prv)) if (texts(r).contains("Football Quiz")) football = r;
            football.findViewById(R.id.text_contest_winner).performClick();
            waitUntil("winner", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_winner_name) != null);
            android.app.Dialog win = ShadowDialog.getLatestDialog();
            // The winner shown must be the member who signed in and voted, with the role Player.
            assertEquals("Kiran Kumar", ((android.widget.TextView) win.findViewById(R.id.tv_winner_name)).getText().toString());
            assertEquals("Player", ((android.widget.TextView) win.findViewById(R.id.tv_winner_role)).getText().toString());
        } finally {
            quiz.addProperty("question_publish_status", "initial");
        }
    }

    @Test
    public void signedInVoteIsCountedOnceAndScoredFromStoredVotes() {
        ContestActivity hub = hub("7701");
        FragListCurrentContest cur = fragment(hub.getSupportFragmentManager(), FragListCurrentContest.class);
        RecyclerView rv = list(cur.getView(), R.id.recyclerview_current_contest, 2);
        CurrentContestListActivity c = open(hub, rv, "weekends");
        // The vote button must be shown for a contest this member has not voted on yet.
        assertEquals(View.VISIBLE, c.findViewById(R.id.vote_txt_lay).getVisibility());
        choose(c, "Football");
        c.findViewById(R.id.vote_txt_lay).performClick();
        DialogConfirmVote d = follow(c, DialogConfirmVote.class);
        d.findViewById(R.id.btn_vote_ok).performClick();
        waitUntil("hub relaunched", () -> shadowOf(d).peekNextStartedActivity() != null);
        ContestActivity again = follow(d, ContestActivity.class);

        FragListCurrentContest cur2 = fragment(again.getSupportFragmentManager(), FragListCurrentContest.class);
        CurrentContestListActivity voted = open(again, list(cur2.getView(), R.id.recyclerview_current_contest, 2), "weekends");
        // seeded: one vote for Badminton; now one for Football: 50% each
        assertEquals(View.VISIBLE, voted.findViewById(R.id.rel_spinner_curnt_progesbar).getVisibility());
        String bars = bars(voted);
        assertTrue(bars, bars.contains("50%(1)\nFootball"));
        assertTrue(bars, bars.contains("50%(1)\nBadminton"));
        assertTrue(bars, bars.contains("0%(0)\nCricket"));

        // a second vote by the same member is refused
        Intent again2 = new Intent(RuntimeEnvironment.getApplication(), DialogConfirmVote.class);
        // The confirm dialog is launched directly for the same member and question 62 with another
        // answer, as a second vote would reach it.
        again2.putExtra("serverId", "7701");
        again2.putExtra("voteType", "Poll");
        again2.putExtra("question_id", "62");
        again2.putExtra("answer_text", "Cricket");
        DialogConfirmVote d2 = launch(DialogConfirmVote.class, again2);
        d2.findViewById(R.id.btn_vote_ok).performClick();
        waitUntil("refusal", () -> "VOTE DONE !!!".equals(ShadowToast.getTextOfLatestToast()));
        // A refused vote starts no activity, unlike the accepted one above, which relaunched the
        // hub.
        assertNull(shadowOf(d2).getNextStartedActivity());
    }

    @Test
    public void previousContestShowsResultAndComputedWinner() {
        ContestActivity hub = hub("9001");
        PreviousContestFragment prev = previous(fragment(hub.getSupportFragmentManager(), PreviousContestFragment.class));
        RecyclerView rv = list(prev.getView(), R.id.recyclecycle_prev_vote, 1);
        // The winner link on the only previous contest opens the winner dialog.
        row(rv, 0).findViewById(R.id.text_contest_winner).performClick();
        // two members answered 11; the earlier one wins
        waitUntil("winner", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Asha Verma"));

        // The result icon on the same row opens the full result screen.
        row(rv, 0).findViewById(R.id.img_prve_show).performClick();
        PreviousContestActivity p = follow(hub, PreviousContestActivity.class);
        waitUntil("result", () -> texts(p.getWindow().getDecorView()).contains("How many players"));
        String shown = texts(p.getWindow().getDecorView());
        // The stored answer is shown under "Actual answer".
        assertTrue(shown, shown.contains("Actual answer\n11"));
        ListView lv = (ListView) p.findViewById(R.id.listview_prev_result);
        // Row 1 shows two votes as 67%, which fits two of three votes, 66.7% rounded.
        assertTrue(texts(shownRow(lv, 1)).contains("67%(2)"));
    }

    @Test
    public void winnerProfileScreenRunsWhenStarted() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContestWinnerProfile.class);
        i.putExtra("question_id", "51");
        // Started directly with only a question id, the screen still loads and shows the winner
        // dialog.
        launch(ContestWinnerProfile.class, i);
        waitUntil("winner", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Asha Verma"));
    }

    @Test
    public void backFromHubLogsOut() {
        ContestActivity hub = hub("7702");
        // Back on the hub asks first; pressing the positive button must finish the hub.
        hub.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(hub.isFinishing());
    }
}
