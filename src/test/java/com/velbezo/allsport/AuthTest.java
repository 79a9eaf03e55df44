/*
 * Drives the app's sign-in and registration screens under Robolectric against the stub server's
 * AuthArea and Store. Each test checks which screen a path starts, what session and local database
 * state results, and what the server recorded. Before each test a unique email is built and the
 * Welcome launcher runs until it starts its next screen, so that categories and roles are in the
 * local DatabaseHandler; several tests pick spinner positions from those lists. The helpers open
 * Login with a routing extra, type credentials, click and poll for the next explicit intent. Tests
 * launch that intent themselves when a later step needs the screen. System properties set the
 * accounts the Facebook and Google sign-in steps return, and they are cleared after each test.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.velbezo.allsport.Registration.FragmentRegistartionEnd;
import com.velbezo.allsport.Registration.ImprovedRegistration;
import com.velbezo.allsport.Registration.ImprovedRegistration_part2;
import com.velbezo.allsport.Registration.Register_Sign_UP;
import com.velbezo.allsport.Registration.SignUp;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestActivity;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.support.Support_SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in and registration against the backend stand-in. */
public class AuthTest extends AppTestBase {
    /**
     * Static counter shared by every test instance in the run; together with the nanoTime part it
     * keeps each test's email distinct while the server store keeps earlier accounts.
     */
    private static int seq;
    private String email;

    /** The launcher loads the categories and roles into the local database, as at every start. */
    @Before
    public void start() {
        email = "member" + (++seq) + "_" + System.nanoTime() % 100000 + "@example.com";
        Activity launcher = launch(Welcome.class, null);
        // The launcher starting any next screen is the signal that its master-data load has
        // finished.
        waitUntil("master data", () -> shadowOf(launcher).getNextStartedActivity() != null);
        // Checks that root 1's parent categories include "Player"; later tests index spinners by
        // this same list.
        assertTrue(new DatabaseHandler(app()).getParentCategory(1).contains("Player"));
    }

    /**
     * Removes both social-account properties so a test that sets one does not steer the Facebook
     * or Google login of a later test.
     */
    @After
    public void clearSettings() {
        System.clearProperty("allsport.facebook.account");
        System.clearProperty(GoogleSignInAccount.SETTING);
    }

    /**
     * The Robolectric application, used as the context for intents, the session manager and the
     * database.
     */
    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the text directly without key events, so only the field's text listeners see the
     * change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent waitForStart(Activity a) {
        // A one-element array lets the lambda keep the last polled intent; each poll consumes an
        // intent from the shadow's queue, so implicit intents are dropped, not retried.
        Intent[] next = new Intent[1];
        // implicit intents (the sign-in request) are not screens of the app: skip them
        waitUntil("next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * The "login" extra tells Login where to route after a successful sign-in; with null the extra
     * is left out entirely.
     */
    private Login openLogin(String loginType) {
        Intent i = new Intent(app(), Login.class);
        if (loginType != null) i.putExtra("login", loginType);
        return launch(Login.class, i);
    }

    /**
     * Returns the first explicit intent Login starts after the click; the target screen itself is
     * not launched.
     */
    private Intent emailLogin(String loginType, String mail, String password) {
        Login login = openLogin(loginType);
        type(login, R.id.login_id, mail);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login).performClick();
        return waitForStart(login);
    }

    // The public landing opens Login with "simpleLogin"; a right password opens UserHome.
    @Test
    public void emailLoginOpensMemberHome() {
        AuthArea.createUser(email, "secret1", "Pat Player", "1", "1", "", "2");
        Intent next = emailLogin("simpleLogin", email, "secret1");
        assertEquals(UserHome.class.getName(), next.getComponent().getClassName());
        // The extra was "simpleLogin", but Login passes its own lower-case flag value to UserHome.
        assertEquals("simplelogin", next.getStringExtra("flag"));
        assertTrue(new Support_SessionManager(app()).isLoggedIn());
        // A successful login also stores the user's basics in the local database under the email,
        // including the parent category name.
        assertEquals("Player", new DatabaseHandler(app()).getUserBasics(email).getParentName());
    }

    @Test
    public void emailLoginRoutesByLoginExtra() {
        JsonObject u = AuthArea.createUser(email, "secret1", "Pat Player", "1", "1", "", "2");
        Intent contest = emailLogin("contestLogin", email, "secret1");
        assertEquals(ContestActivity.class.getName(), contest.getComponent().getClassName());
        // For contestLogin the server's userId is forwarded as "serverId".
        assertEquals(Store.str(u, "userId"), contest.getStringExtra("serverId"));
        Intent community = emailLogin("community_login_comment", email, "secret1");
        assertEquals(UserHome.class.getName(), community.getComponent().getClassName());
        assertEquals("commn_flag_comnt", community.getStringExtra("flag"));
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        AuthArea.createUser(email, "secret1", "Pat Player", "1", "1", "", "2");
        Login login = openLogin("simpleLogin");
        type(login, R.id.login_id, email);
        type(login, R.id.login_password, "nope");
        login.findViewById(R.id.login).performClick();
        // Login clears the password field when the server refuses; that is the condition waited on
        // before asserting that nothing was started.
        waitUntil("answer", () -> ((EditText) login.findViewById(R.id.login_password)).getText().length() == 0);
        // A null here means Login started no screen at all after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new Support_SessionManager(app()).isLoggedIn());
        // The toast is checked through the text of its view.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("Wrong Password"));
    }

    @Test
    public void forgotPasswordIsSent() {
        AuthArea.createUser(email, "secret1", "Pat Player", "1", "1", "", "2");
        Login login = openLogin("simpleLogin");
        // The forgot-password link opens ForgotPassword, which follow returns as a live activity.
        login.findViewById(R.id.forgot_password).performClick();
        ForgotPassword forgot = follow(login, ForgotPassword.class);
        type(forgot, R.id.forgot_email, email);
        forgot.findViewById(R.id.forgot_send).performClick();
        // ForgotPassword finishing is the sign its request completed; the store then holds exactly
        // one reset row for the address.
        waitUntil("reset sent", forgot::isFinishing);
        assertEquals(1, Store.where("password_resets", "email", email).size());
    }

    // Facebook stand-in, new account -> social sign-up form -> auth/social_register -> UserHome.
    @Test
    public void facebookNewAccountRegistersThenOpensHome() {
        System.setProperty("allsport.facebook.account", email + "|Fay|Fan|77");
        Login login = openLogin("simpleLogin");
        login.findViewById(R.id.textview_fb).performClick();
        Intent next = waitForStart(login);
        assertEquals(SocialRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fblogin", next.getStringExtra("flag"));

        // Robolectric does not launch started intents by itself, so the test launches the form
        // with the intent Login produced.
        SocialRegistrationActivity form = launch(SocialRegistrationActivity.class, next);
        assertEquals(email, ((EditText) form.findViewById(R.id.face_email)).getText().toString());
        RadioButton individual = (RadioButton) form.findViewById(R.id.face_individual);
        individual.performClick();
        Spinner category = (Spinner) form.findViewById(R.id.face_category);
        // The spinner position is taken from the local root-1 category list, which only works
        // while the form's adapter uses the same order; idle() lets the selection listener run.
        category.setSelection(new DatabaseHandler(app()).getParentCategory(1).indexOf("Fan"));
        idle();
        type(form, R.id.face_password, "secret1");
        type(form, R.id.face_password_re, "secret1");
        ((CheckBox) form.findViewById(R.id.face_policy)).setChecked(true);
        // Save is an options-menu item, so it is invoked directly with a RoboMenuItem.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        assertEquals(UserHome.class.getName(), waitForStart(form).getComponent().getClassName());
        // The server side is checked too: the new user exists with parent category "Fan".
        JsonObject u = AuthArea.userByEmail(email);
        assertNotNull(u);
        assertEquals("Fan", Store.str(u, "parentName"));
    }

    @Test
    public void facebookKnownAccountLogsIn() {
        // The account already exists before the Facebook tap, so Login finds it on the server.
        AuthArea.createUser(email, "secret1", "Fay Fan", "1", "5", "", "2");
        System.setProperty("allsport.facebook.account", email + "|Fay|Fan|77");
        Login login = openLogin("simpleLogin");
        // The Facebook image, not the text link used above, goes straight to UserHome for a known
        // account.
        login.findViewById(R.id.imgview_facebook).performClick();
        assertEquals(UserHome.class.getName(), waitForStart(login).getComponent().getClassName());
        assertTrue(new Support_SessionManager(app()).isLoggedIn());
    }

    // Google stand-in: the sign-in intent (request 9001) comes back with the account.
    @Test
    public void googleLoginKnownAndNewAccounts() {
        AuthArea.createUser(email, "secret1", "Gus Guide", "1", "3", "3", "2");
        System.setProperty(GoogleSignInAccount.SETTING, email + "|Gus|Guide|male");
        Login login = openLogin("simpleLogin");
        // Nothing may be started before the Google tap.
        assertNull("no login before a tap", shadowOf(login).getNextStartedActivity());
        login.findViewById(R.id.textview_google).performClick();
        // The Google step is started for a result; the test sends that same intent back as the
        // result data with RESULT_OK, as a completed account chooser would.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        assertEquals(UserHome.class.getName(), waitForStart(login).getComponent().getClassName());

        // Prefixing "new" gives an address the store has no user for.
        String other = "new" + email;
        System.setProperty(GoogleSignInAccount.SETTING, other + "|Nia|New|female");
        Login contest = openLogin("contestLogin");
        contest.findViewById(R.id.imgview_google).performClick();
        Intent signIn2 = shadowOf(contest).getNextStartedActivityForResult().intent;
        shadowOf(contest).receiveResult(signIn2, Activity.RESULT_OK, signIn2);
        Intent next = waitForStart(contest);
        // An unknown Google account under contestLogin goes to ContestSocialLoginActivity, not to
        // UserHome.
        assertEquals(ContestSocialLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("googleLogin", next.getStringExtra("flag"));
    }

    // Guided sign-up Register_Sign_UP -> part 2 (category images) -> details -> end.
    @Test
    public void guidedSignUpRegistersPlayer() {
        email = email.replace("@example.com", "@mail2-box.example.com"); // digit and hyphen in the domain
        Login login = openLogin("simpleLogin");
        login.findViewById(R.id.signUp).performClick();
        Register_Sign_UP first = follow(login, Register_Sign_UP.class);
        first.findViewById(R.id.radiobtn2).performClick();
        // Choosing radiobtn2 makes Register_Sign_UP start part 2 at once with userRoot
        // "Individual".
        Intent part2Intent = shadowOf(first).getNextStartedActivity();
        assertEquals("Individual", part2Intent.getStringExtra("userRoot"));
        ImprovedRegistration_part2 part2 = launch(ImprovedRegistration_part2.class, part2Intent);
        // Tapping the player image shows the details form; idle() lets that happen before typing.
        part2.findViewById(R.id.img_indivi_player).performClick();
        idle();
        registerDetails(part2, "Pat Player");
        JsonObject u = AuthArea.userByEmail(email);
        assertEquals("Player", Store.str(u, "parentName"));
        assertEquals("1", Store.str(u, "childId"));
        // A fresh account is stored with basicStep "0".
        assertEquals("0", Store.str(u, "basicStep"));

        // The end step's login button returns to Login.
        part2.findViewById(R.id.registration_end_login).performClick();
        assertEquals(Login.class.getName(), shadowOf(part2).getNextStartedActivity().getComponent().getClassName());
        // the new account logs in and is sent to the basic details first (basicStep 0)
        assertEquals(UserHome.class.getName(), emailLogin("simpleLogin", email, "secret1").getComponent().getClassName());
    }

    // A role chosen in an earlier sign-up is not carried into the next one.
    @Test
    public void guidedSignUpRoleDoesNotLeakIntoNextSignUp() {
        // The same intent is used for both launches, so anything the second screen inherits must
        // come from state kept outside the activity instance.
        Intent i = new Intent(app(), ImprovedRegistration_part2.class).putExtra("userRoot", "Individual");
        ImprovedRegistration_part2 first = launch(ImprovedRegistration_part2.class, i);
        first.findViewById(R.id.img_indivi_instructor).performClick();
        android.widget.LinearLayout row = (android.widget.LinearLayout) first.findViewById(R.id.physics_layout_role_selection_part2_sub1);
        ((android.view.ViewGroup) row.getChildAt(0)).getChildAt(0).performClick(); // "Sports Instructor"
        // The first screen is finished without registering, after an instructor role was picked.
        first.finish();

        ImprovedRegistration_part2 second = launch(ImprovedRegistration_part2.class, i);
        second.findViewById(R.id.img_indivi_player).performClick();
        idle();
        type(second, R.id.edt_user_name, "Pat Player");
        type(second, R.id.edt_email, email);
        type(second, R.id.edt_password, "secret1");
        type(second, R.id.edt_password_re, "secret1");
        ((CheckBox) second.findViewById(R.id.chk_policy)).setChecked(true);
        second.findViewById(R.id.btn_register).performClick();
        // Registration here is judged by the server record appearing, not by an end step.
        waitUntil("registered", () -> AuthArea.userByEmail(email) != null);
        // The second sign-up must store the player role chosen on it, not the role picked on the
        // finished screen.
        assertEquals("Player", Store.str(AuthArea.userByEmail(email), "childName"));
    }

    // Classic sign-up (opened from the Search login dialog).
    @Test
    public void classicSignUpRegistersInstitution() {
        // Register is launched without an intent, as the Search login dialog opens it.
        Register reg = launch(Register.class, null);
        reg.findViewById(R.id.institution).performClick();
        Spinner category = (Spinner) reg.findViewById(R.id.category);
        // Category position from the local root-2 list; idle() lets the role row appear.
        category.setSelection(new DatabaseHandler(app()).getParentCategory(2).indexOf("Educational Institution"));
        idle();
        Spinner role = (Spinner) reg.findViewById(R.id.role);
        // The role spinner row becomes visible only after a category with roles is chosen.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.select_role).getVisibility());
        // Role position is taken from the local child list of "Educational Institution".
        role.setSelection(new DatabaseHandler(app()).getChildCategory("Educational Institution").indexOf("Schools"));
        type(reg, R.id.user_name, "Green School");
        type(reg, R.id.email, email);
        type(reg, R.id.password, "secret1");
        type(reg, R.id.password_re, "secret1");
        ((CheckBox) reg.findViewById(R.id.policy)).setChecked(true);
        reg.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        // Register finishing is the success signal.
        waitUntil("registered", reg::isFinishing);
        JsonObject u = AuthArea.userByEmail(email);
        // The institution choice is stored as rootId "2" with the chosen role as childName.
        assertEquals("2", Store.str(u, "rootId"));
        assertEquals("Schools", Store.str(u, "childName"));

        // the same email a second time is refused
        Register again = launch(Register.class, null);
        again.findViewById(R.id.individual).performClick();
        ((Spinner) again.findViewById(R.id.category)).setSelection(1);
        idle();
        type(again, R.id.user_name, "Someone");
        type(again, R.id.email, email);
        type(again, R.id.password, "secret1");
        type(again, R.id.password_re, "secret1");
        ((CheckBox) again.findViewById(R.id.policy)).setChecked(true);
        // The duplicate attempt is judged by the toast text and by Register staying open.
        again.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("refused", () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("Already In Use"));
        // Register must not finish on a refused duplicate.
        assertFalse(again.isFinishing());
    }

    /** Fills the details form of a sign-up screen, registers and waits for the end step. */
    private void registerDetails(Activity a, String name) {
        type(a, R.id.edt_user_name, name);
        type(a, R.id.edt_email, email);
        type(a, R.id.edt_password, "secret1");
        type(a, R.id.edt_password_re, "secret1");
        ((CheckBox) a.findViewById(R.id.chk_policy)).setChecked(true);
        a.findViewById(R.id.btn_register).performClick();
        // Waits until the fragment tagged "name" is the end step and has built its view; the type
        // check matters because another step may sit under that tag first.
        waitUntil("end step", () -> {
            // These screens use the platform fragment manager, not the support one.
            Fragment end = a.getFragmentManager().findFragmentByTag("name");
            return end instanceof FragmentRegistartionEnd && end.getView() != null;
        });
    }

    // The physics sign-up: SignUp -> ImprovedRegistration -> category -> role -> details -> end -> login.
    @Test
    public void physicsSignUpRegistersAndLogsIn() {
        SignUp signUp = launch(SignUp.class, null);
        // Advances the main looper's clock by four seconds so work SignUp posted with a delay runs
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        signUp.findViewById(R.id.imagview_institution).performClick();
        ImprovedRegistration reg = follow(signUp, ImprovedRegistration.class);
        android.view.ViewGroup cats = (android.view.ViewGroup) reg.findViewById(R.id.physics_category_list);
        // The category list shows one entry fewer than the root-2 parent categories in the local
        // database.
        assertEquals(new DatabaseHandler(app()).getParentCategory(2).size() - 1, cats.getChildCount());
        android.view.ViewGroup progress = (android.view.ViewGroup) reg.findViewById(R.id.progress_list);
        // The first progress step leads back to SignUp; the test stays on ImprovedRegistration
        // afterwards.
        progress.getChildAt(0).performClick();
        assertEquals(SignUp.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());

        // Category and role views are found by tags equal to their names.
        cats.findViewWithTag("Club").performClick();
        reg.findViewById(R.id.physics_layout_role_selection).findViewWithTag("Virtual Sports Club").performClick();
        idle();
        registerDetails(reg, "Lake Club");
        // Both the chosen category and the role reach the server record.
        JsonObject u = AuthArea.userByEmail(email);
        assertEquals("Club", Store.str(u, "parentName"));
        assertEquals("Virtual Sports Club", Store.str(u, "childName"));
        reg.findViewById(R.id.registration_end_login).performClick();
        assertEquals(Login.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserHome.class.getName(), emailLogin("simpleLogin", email, "secret1").getComponent().getClassName());
    }

    // Log out from the UserHome menu: the stand-in answers, the session ends, the public landing opens.
    @Test
    public void logoutFromMemberHome() {
        AuthArea.createUser(email, "secret1", "Pat Player", "1", "1", "", "2");
        Intent home = emailLogin("simpleLogin", email, "secret1");
        // UserHome is built from the intent Login produced, so it gets the same extras as in the
        // app.
        UserHome userHome = Robolectric.buildActivity(UserHome.class, home).setup().get();
        idle();
        // The log-out menu item is invoked directly.
        userHome.onOptionsItemSelected(new RoboMenuItem(R.id.log_out));
        waitUntil("logged out", () -> !new Support_SessionManager(app()).isLoggedIn());
        // Drains intents started through the application until the public Welcome; the package
        // suffix tells it apart from the launcher Welcome in the app's root package.
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().endsWith("allsport_public.Welcome")) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        // A null means the queue ran out without the public landing being started.
        assertNotNull("public landing opened", next);
    }
}
