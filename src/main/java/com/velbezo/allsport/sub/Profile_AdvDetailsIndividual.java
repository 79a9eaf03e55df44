/*
 * Lets a signed-in user add or edit the role-specific part of their profile as a Player,
 * Instructor, Parent or Fan. The layout comes from UserHome.parentName and the add or edit
 * behaviour from the intent's mode extra. Depending on role and mode, onCreate starts AsyncTasks
 * that download heights, weights, hobbies or sports into DatabaseHandler tables, and those tables
 * feed the spinners and multi-select dialogs. Save runs the role's save method, which validates
 * the widgets, copies their values into shared String fields and starts an update task. That task
 * posts the fields as JSON in the background and, on success, writes them to the local profile and
 * finishes. finish and onBackPressed also sign out of Facebook and Google.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Height;
import com.velbezo.allsport.db.Model_DB_ItemsSelections;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.db.Model_DB_Weight;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own Google API client listener, so connection events and the People load
 * result all arrive on this instance.
 */
public class Profile_AdvDetailsIndividual extends ActionBarActivity implements
GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {

	/**
	 * Read from the intent extra "mode"; the code branches only on "add" and "edit". "edit"
	 * prefills widgets from the stored profile. "add" downloads the Parent and Fan lists and,
	 * after a successful save, advances the user's basic step.
	 */
	private String mode;

	/**
	 * Parent and Fan both use these fields, and their update method binds them from the layout in
	 * use. That method must run before the matching save method reads them.
	 */
	EditText currentJobTitle, currentJobAppoint, currentJobOrg;
	EditText prevJobTitle, prevJobAppoint, prevJobOrg, prevJobEnd;

	EditText fvrtSportPrsn, exp, numMatch, userAbout;
	EditText schoolName, univName, collegName;

	/**
	 * height and weight get adapters only when LoadAllHeights or LoadAllWeights succeeds. No
	 * adapter is set for yearPro in this class; its entries are read back through getAdapter.
	 */
	Spinner yearPro, height, weight;
	Button userHobby, fvrtSport;
	RadioButton amat, pro;
	RadioButton inCall, outCall;

	/**
	 * These fields hold a snapshot of the form, taken by the save methods on the UI thread. The
	 * JSON feed methods read them on the AsyncTask's background thread, and onPostExecute reuses
	 * them for the local save. They must be assigned before the task starts and left alone while
	 * it runs.
	 */
	private String school, college, univ;
	private String cJobTitle, cJobOrg, cJobApp;
	private String pJobTitle, pJobOrg, pJobApp, pJobEnd;

	/**
	 * ht and wt keep the spinner display strings and become ids only when the JSON is built.
	 * fSport and hobby hold ids joined with "|", or "" when nothing was picked.
	 */
	private String playerT, yearP, ht, wt, about, fSport, fSportPrsn, nMatch, locPref, expr, hobby;

	DatabaseHandler db;
	Support_SessionManager session;
	Model_DB_UserProfile user;

	/**
	 * True only when parentName matches none of the four roles. onCreate sets it and the options
	 * menu reads it to drop the Save item.
	 */
	private boolean inActive;
	/**
	 * Let the edit-mode spinner selection be restored only once per activity instance, the first
	 * time each list loads successfully.
	 */
	private boolean upSpinHt = true, upSpinWt = true;
	/**
	 * Written by the About field's TextWatcher and read by every save method. It starts false in
	 * Player and Instructor add mode, is true in every edit mode, and otherwise keeps its default
	 * of false until a valid edit is made.
	 */
	private boolean valid_about;

	// For Google Connection

	boolean mSignInClicked;
	/**
	 * Built in onCreate. It connects in onStart and disconnects in onStop, and finish and
	 * onBackPressed clear its default account while connected.
	 */
	private GoogleApiClient mGoogleApiClient;

	// Toast Message
	TextView tMsg;
	/**
	 * One Toast whose custom view holds tMsg. Callers set tMsg's text and then call show, so the
	 * same object carries every validation and network message.
	 */
	Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs the Facebook SDK setup and builds the Google client before any role branch, so
		// finish and the lifecycle callbacks find both ready whatever the role.
		super.onCreate(savedInstanceState);

		// For Facebook Connection

		FacebookSdk.sdkInitialize(getApplicationContext());

		// For Google Connection

		mGoogleApiClient = new GoogleApiClient.Builder(this)
		.addConnectionCallbacks(this)
		.addOnConnectionFailedListener(this)
		.addApi(Plus.API)
		.addScope(Plus.SCOPE_PLUS_LOGIN)
		.build();

		db = new DatabaseHandler(getApplicationContext());
		session = new Support_SessionManager(getApplicationContext());

		// Read before the role branches, because each update method and the Parent and Fan
		// download choice depend on it.
		mode = getIntent().getStringExtra("mode");

		// Toaster
		LayoutInflater inflater = getLayoutInflater();
		// Inflated with no parent because it becomes the Toast's own view, not part of the
		// activity layout.
		View layout = inflater.inflate(R.layout.support_toast_message, null);

		tMsg = (TextView) layout.findViewById(R.id.toast_text);
		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);

		// The same parentName test is repeated in onOptionsItemSelected. This keeps the save
		// method paired with the layout and widgets bound here. The value must be non-null for
		// equals to be called on it.
		if (UserHome.parentName.equals("Player")) {
			inActive = false;

			// Loading Heights & Weights For Ui
			new LoadAllHeights().execute(Welcome.urlHead+ "ajax/ref/get_height_list");
			new LoadAllWeights().execute(Welcome.urlHead+ "ajax/ref/get_weight_list");

			// Updating Ui
			setContentView(R.layout.sub_advance_details_player);
			updatePlayer();
		} else if (UserHome.parentName.equals("Instructor")) {
			inActive = false;

			// Loading Heights & Weights For Ui
			new LoadAllHeights().execute(Welcome.urlHead+ "ajax/ref/get_height_list");
			// Same ordering as the Player branch: updateInstructor binds height, weight and user
			// before either task can deliver its result.
			new LoadAllWeights().execute(Welcome.urlHead+ "ajax/ref/get_weight_list");

			// Updating Ui
			setContentView(R.layout.sub_advance_details_instructor);
			updateInstructor();
		} else if (UserHome.parentName.equals("Parent")) {
			inActive = false;

			// Loading Parent Items
			if(mode.equals("add")) {
				// Downloaded only in add mode. In edit mode the hobby dialog is built from
				// whatever hobby rows are already stored.
				new LoadAllHobbies().execute(Welcome.urlHead+ "ajax/ref/get_hobby_list");
			}

			// Updating Ui
			setContentView(R.layout.sub_advance_details_parent);
			updateParent();
		} else if (UserHome.parentName.equals("Fan")) {
			inActive = false;

			// Loading Fan Items
			if(mode.equals("add")) {
				// In add mode both lists are fetched, each with its own progress dialog. In edit
				// mode both dialogs use the rows already stored.
				new LoadAllFvrtSports().execute(Welcome.urlHead+ "ajax/ref/get_sport_list");
				new LoadAllHobbies().execute(Welcome.urlHead+ "ajax/ref/get_hobby_list");
			}

			// Updating Ui
			setContentView(R.layout.sub_advance_details_fan);
			updateFan();
		} else {
			// No update method runs for this layout, so the widget fields stay null. Setting
			// inActive makes the menu drop Save.
			inActive = true;
			setContentView(R.layout.default_layout_inactive_modules);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reuses the event_add menu. Only its event_save and event_cancel ids are handled below.
		getMenuInflater().inflate(R.menu.event_add, menu);

		if (inActive) {
			// Removed rather than disabled, so an unrecognised role offers only Cancel.
			menu.removeItem(R.id.event_save);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// Dispatches on the same parentName values as onCreate. An unrecognised role matches no
		// branch and nothing is saved.
		if (id == R.id.event_save) {
			if (UserHome.parentName.equals("Player")) {
				savePlayer();
			} else if (UserHome.parentName.equals("Instructor")) {
				saveInstructor();
			} else if (UserHome.parentName.equals("Parent")) {
				saveParent();
			} else if (UserHome.parentName.equals("Fan")) {
				saveFan();
			}
		} else if (id == R.id.event_cancel) {
			// Cancel goes through the overridden finish, so it also signs out of both providers.
			finish();
		}

		// Returns the superclass result for every item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		// The session is logged out only when basicStep is "facebook". A successful add sets
		// basicStep to "2" before calling finish, so this step is skipped on that path.
		if(UserHome.basicStep.equals("facebook")) {
			session.logoutUser();
		}
		// Facebook Log Out
		LoginManager.getInstance().logOut();

		// Google Log Out
		if (mGoogleApiClient.isConnected()) {
			// Clears the chosen Google account and then drops the connection. The following
			// connect leaves the client connecting, and onStop disconnects it because it also
			// checks isConnecting.
			Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
			mGoogleApiClient.disconnect();
			mGoogleApiClient.connect();
		}
		// The sign-out steps run before super.finish on every route here: Cancel, a successful
		// save, or any other caller.
		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Runs the default back handling first, then signs out of Facebook and, if connected, of
		// Google in the same way as finish.
		super.onBackPressed();

		// Facebook Log Out
		LoginManager.getInstance().logOut();

		// Google Log Out
		if (mGoogleApiClient.isConnected()) {
			Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
			mGoogleApiClient.disconnect();
			mGoogleApiClient.connect();
		}
	}

	/* For G+ Connection */

	@Override
	public void onConnected(Bundle connectionHint) {
		// Asks for the visible people with a null page token and sends the result to onResult on
		// this instance.
		mSignInClicked = false;
		Plus.PeopleApi.loadVisible(mGoogleApiClient, null).setResultCallback(this);

	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects as soon as the connection is suspended, whatever the cause.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onStop so the client is connected only while the activity is started.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Checking isConnecting as well cancels a connect that is still pending, including the one
		// begun in finish or onBackPressed.
		if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
			mGoogleApiClient.disconnect();
		}
	}

	/**
	 * Connection failures are not acted on; the screen works the same without Google.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}

	/**
	 * The loaded people are not used; this exists so the request in onConnected has a callback.
	 */
	@Override
	public void onResult(People.LoadPeopleResult people) {
	}

	/* For Player ***********************************************************************************************************************************************/

	private void updatePlayer() {
		amat = (RadioButton) findViewById(R.id.player_amateur);
		pro = (RadioButton) findViewById(R.id.player_pro);
		yearPro = (Spinner) findViewById(R.id.player_year_pro);

		height = (Spinner) findViewById(R.id.player_height);
		weight = (Spinner) findViewById(R.id.player_weight);

		userAbout = (EditText) findViewById(R.id.player_about);
		
		// In add mode the About text must be typed and accepted by the watcher before savePlayer
		// will send.
		valid_about = false;
		if (mode.equals("edit")) {
			valid_about = true;
			// The profile loaded here is read again by the height and weight tasks when they
			// restore spinner positions. For that reason it must be set during onCreate, which
			// happens before any onPostExecute runs.
			user = db.getPlayerAdvanceDetails(UserHome.userId);

			// A stored type that is neither "Amateur" nor "Professional" leaves both radios
			// unchecked and yearPro at its layout visibility.
			if (user.getPlayerType().equals("Amateur")) {
				amat.setChecked(true);
				yearPro.setVisibility(View.GONE);
			} else if (user.getPlayerType().equals("Professional")) {
				pro.setChecked(true);
				yearPro.setVisibility(View.VISIBLE);

				// Looks up the stored year among the spinner's entries and selects that position.
				// The cast relies on the spinner's adapter being an ArrayAdapter.
				yearPro.setSelection(((ArrayAdapter) yearPro.getAdapter()).getPosition(user.getYearPro()));
			}

			userAbout.setText(user.getAbout());
		} 
		// Added after the edit-mode setText, so the prefilled text does not fire the watcher and
		// valid_about stays true until the user edits.
		userAbout.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {            
				// The class accepts letters, digits, space and the listed symbols. Inside the
				// class, ''-@ is a range from the apostrophe to @, so ; < = > ? also pass. For
				// example, "Coach, 10 yrs" is accepted and "Hi!" is rejected. The length test is
				// needed because the * pattern also matches the empty string.
				if(userAbout.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
					valid_about = true;
				} else {
					// A failing edit clears valid_about right away. The key listener below also
					// stays on the field from then on.
					// Enter sets the flag true and is consumed. Any other key sets it false and
					// shows the error, but because it returns false the key still reaches the
					// field, and this watcher can then set the flag back to true.
					valid_about = false;
					userAbout.setError("Invalid input format !!");
					// setOnKeyListener replaces any earlier listener, so repeated failing edits
					// leave a single key listener on the field.
					userAbout.setOnKeyListener(new View.OnKeyListener() {
						public boolean onKey(View v, int keyCode, KeyEvent event) {
							if (event.getAction() == KeyEvent.ACTION_DOWN)  {
								if(keyCode == KeyEvent.KEYCODE_ENTER) {
									valid_about = true;
									return true;
								} 
							}
							valid_about = false;
							userAbout.setError("Invalid input format !!");
							return false;
						}
					});
				}            
			}
		});
	}

	/**
	 * Shows yearPro only when Professional is checked and hides it for Amateur. Clicks on any
	 * other id fall through without effect.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
		case R.id.player_amateur:
			if (checked) {
				// Amateur Type.
				yearPro.setVisibility(View.GONE);
			}
			break;
		case R.id.player_pro:
			if (checked) {
				// Professional Type.
				yearPro.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	private void savePlayer() {
		// Clears every snapshot field first, so a value from an earlier Save cannot be sent when
		// this pass leaves it unset.
		playerT = "";
		yearP = "";
		ht = "";
		wt = "";
		about = "";

		if (amat.isChecked()) {
			playerT = "Amateur";
		} else if (pro.isChecked()) {
			playerT = "Professional";
		}

		// The year is taken only when the selected entry is exactly four characters long: "2012"
		// is accepted, and any other length leaves yearP empty. The year is read whatever the
		// player type, and only the Professional check below requires it.
		if(yearPro.getSelectedItem().toString().length()==4) {
			yearP = yearPro.getSelectedItem().toString();
		}

		// The adapters are set only after LoadAllHeights and LoadAllWeights succeed. Until then
		// no item is selected, and the prompt text is used so the checks below report it.
		ht = (height.getSelectedItem() == null) ? "Select Height" : height.getSelectedItem().toString();
		wt = (weight.getSelectedItem() == null) ? "Select Weight" : weight.getSelectedItem().toString();
		about = userAbout.getText().toString().trim();

		// Checks run in order and the first failure shows its message and stops. With Professional
		// checked, no year and no height, only the year message appears. UpdatePlayerDetails is
		// started only when every check passes.
		if(playerT.isEmpty()) {
			tMsg.setText("Select Player Type !!");
			toast.show();
		} else if(pro.isChecked() && yearP.isEmpty()) {
			tMsg.setText("Select Year You Turned Professional !!");
			toast.show();
		} else if(ht.equals("Select Height")) {
			tMsg.setText("Select Height !!");
			toast.show();
		} else if(wt.equals("Select Weight")) {
			tMsg.setText("Select Weight !!");
			toast.show();
		}else if(about.isEmpty() || !valid_about) {
			tMsg.setText("Enter About Yourself !!");
			toast.show();
		} else {
			// Update Data
			new UpdatePlayerDetails().execute(Welcome.urlHead+ "ajax/advp/add_player_adv_dtl");
		}
	}

	/*
	 * For Instructor *********************
	 * ********************************************************************************
	 * *******************************************
	 */

	private void updateInstructor() {
		// Binds the instructor layout. The height, weight and About fields reuse the Player field
		// names, so the shared download tasks and watcher logic work unchanged.
		inCall = (RadioButton) findViewById(R.id.in_call);
		outCall = (RadioButton) findViewById(R.id.out_call);

		height = (Spinner) findViewById(R.id.sports_inst_height);
		weight = (Spinner) findViewById(R.id.sports_inst_weight);

		exp = (EditText) findViewById(R.id.sports_inst_experience);
		userAbout = (EditText) findViewById(R.id.sport_inst_about);
		
		// Same rule as Player: in add mode About must pass the watcher before saving, while edit
		// mode trusts the stored text.
		valid_about = false;
		if (mode.equals("edit")) {
			valid_about = true;
			user = db.getInstructorAdvanceDetails(UserHome.userId);

			// Location preference is stored as a code: "1" checks the in-call radio and "2" checks
			// out-call. Any other value leaves both unchecked.
			if (user.getLocPref().equals("1")) {
				inCall.setChecked(true);
			} else if (user.getLocPref().equals("2")) {
				outCall.setChecked(true);
			}

			exp.setText(user.getExperience());
			userAbout.setText(user.getAbout());
		} 
		// Registered after the edit-mode prefill, as in updatePlayer, so loading stored text does
		// not reset valid_about.
		userAbout.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {            
				if(userAbout.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
					valid_about = true;
				} else {
					// Same handling as updatePlayer, including the key listener that stays on the
					// field after the first failing edit.
					valid_about = false;
					userAbout.setError("Invalid input format !!");
					userAbout.setOnKeyListener(new View.OnKeyListener() {
						public boolean onKey(View v, int keyCode, KeyEvent event) {
							if (event.getAction() == KeyEvent.ACTION_DOWN)  {
								if(keyCode == KeyEvent.KEYCODE_ENTER) {
									valid_about = true;
									return true;
								} 
							}
							valid_about = false;
							userAbout.setError("Invalid input format !!");
							return false;
						}
					});
				}            
			}
		});
	}

	private void saveInstructor() {
		locPref = "";
		expr = "";
		ht = "";
		wt = "";
		about = "";

		// Encodes the radio choice with the same codes that updateInstructor decodes. With neither
		// checked the value is "", and no check below rejects that.
		if (inCall.isChecked()) {
			locPref = "1";
		} else if (outCall.isChecked()) {
			locPref = "2";
		} else {
			locPref = "";
		}

		expr = exp.getText().toString().trim();
		ht = (height.getSelectedItem() == null) ? "Select Height" : height.getSelectedItem().toString();
		wt = (weight.getSelectedItem() == null) ? "Select Weight" : weight.getSelectedItem().toString();
		about = userAbout.getText().toString().trim();

		// Validation order is experience, height, weight, then About. Location preference is not
		// among the checks, so an empty code can be sent.
		if(expr.isEmpty()) {
			tMsg.setText("Enter Your Experience !!");
			toast.show();
		} else if(ht.equals("Select Height")) {
			tMsg.setText("Select Height !!");
			toast.show();
		} else if(wt.equals("Select Weight")) {
			tMsg.setText("Select Weight !!");
			toast.show();
		} else if(about.isEmpty() || !valid_about) {
			tMsg.setText("Enter About Yourself !!");
			toast.show();
		} else {
			// Update Data
			new UpdateInstructorDetails().execute(Welcome.urlHead+ "ajax/advp/add_instructor_adv_dtl");
		}
	}

	/*
	 * For Parent *******************************************************************************************************************************************
	 * ********
	 */

	private void updateParent() {
		// Binds the parent layout into the fields shared with Fan. The hobby button's text carries
		// the current selection as names joined by ", ".
		schoolName = (EditText) findViewById(R.id.parent_school);
		collegName = (EditText) findViewById(R.id.parent_college);
		univName = (EditText) findViewById(R.id.parent_univ);

		currentJobTitle = (EditText) findViewById(R.id.parent_current_job_title);
		currentJobOrg = (EditText) findViewById(R.id.parent_current_job_org);
		currentJobAppoint = (EditText) findViewById(R.id.parent_current_job_appoint);

		prevJobTitle = (EditText) findViewById(R.id.parent_prev_job_title);
		prevJobOrg = (EditText) findViewById(R.id.parent_prev_job_org);
		prevJobAppoint = (EditText) findViewById(R.id.parent_prev_job_appoint);
		prevJobEnd = (EditText) findViewById(R.id.parent_prev_job_end);

		userHobby = (Button) findViewById(R.id.parent_hobby);

		userAbout = (EditText) findViewById(R.id.parent_about);

		userHobby.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsIndividual.this);
				// Built from the hobby rows stored locally, so the dialog offers whatever the last
				// successful download saved.
				List<Model_Cmn_MultipleSelectList> hobbyList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelHobbies());

				// "Select Hobby" is the prompt text meaning nothing is chosen. Any other text is
				// treated as a list of chosen names.
				if (!userHobby.getText().toString().equals("Select Hobby")) {
					List<String> lists = new ArrayList<String>();
					for (Model_Cmn_MultipleSelectList lt : hobbyList) {
						lists.add(lt.getName());
					}

					// Splits on ", ": "Chess, Rowing" becomes "Chess" and "Rowing". Each name
					// marks the list entry at the same index as selected. This relies on every
					// name in the button text being present in the current list and not itself
					// containing ", ".
					String items[] = userHobby.getText().toString().split(", ");
					for (int i = 0; i < items.length; i++) {
						hobbyList.get(lists.indexOf(items[i])).setSelected(true);
					}
				}

				ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(
						Profile_AdvDetailsIndividual.this, hobbyList);
				// Both handlers do nothing. The positive button gets its real listener after the
				// dialog is shown, and Cancel just closes.
				builder.setAdapter(adapter, null).setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}

				});
				final AlertDialog dialog = builder.create();
				// getButton returns the button only after show, so the dialog is shown before the
				// Save listener is attached.
				dialog.show();

				// Replacing the button's listener also replaces the dialog's automatic dismiss,
				// which is why this handler calls dismiss itself.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Copies the adapter's static selectedItem collection so later changes to
						// it do not affect this pass.
						List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);

						// An empty selection restores the prompt text, which saveParent then
						// treats as no hobby.
						if (list.isEmpty()) {
							Toast.makeText(getApplicationContext(), "No Item Selected !!", Toast.LENGTH_SHORT).show();
							userHobby.setText("Select Hobby");
						} else {
							String[] items = list.toArray(new String[list.size()]);
							StringBuilder sb1 = new StringBuilder();
							// Joins names with ", ", the separator that the preselection code and
							// saveParent split on. For example, "Chess" and "Rowing" become
							// "Chess, Rowing".
							for (int i = 0; i < items.length; i++) {
								if (i == 0) {
									sb1.append(items[i]);
								} else {
									sb1.append(", " + items[i]);
								}
							}
							userHobby.setText(sb1.toString());
						}
						dialog.dismiss();
					}
				});
			}
		});

		if (mode.equals("edit")) {
			// Only edit mode sets valid_about here. In add mode it keeps its field default of
			// false until the watcher accepts an edit.
			valid_about = true;
			user = db.getParentAdvanceDetails(UserHome.userId);

			schoolName.setText(user.getSchool());
			collegName.setText(user.getCollege());
			univName.setText(user.getUniv());

			currentJobTitle.setText(user.getcJobTitle());
			currentJobOrg.setText(user.getcJobOrg());
			currentJobAppoint.setText(user.getcJobAppoint());

			prevJobTitle.setText(user.getpJobTitle());
			prevJobOrg.setText(user.getpJobOrg());
			prevJobAppoint.setText(user.getpJobAppoint());
			prevJobEnd.setText(user.getpJobTill());

			// An empty stored hobby shows the prompt, so saving unchanged sends no hobby ids.
			userHobby.setText((user.getHobby().isEmpty()) ? "Select Hobby" : user.getHobby());

			userAbout.setText(user.getAbout());
		} 
		// Added after the prefill so stored text does not fire it. Unlike Player and Instructor,
		// no key listener is attached on failure.
		userAbout.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {            
				if(userAbout.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
					valid_about = true;
				} else {
					// As for Player and Instructor, an invalid or empty edit clears the flag
					// immediately.
					valid_about = false;
					userAbout.setError("Invalid input format !!");
				}            
			}
		});
	}

	private void saveParent() {
		// Resets every snapshot field before reading the widgets, so nothing from an earlier Save
		// survives into this request.
		school = "";
		college = "";
		univ = "";

		cJobTitle = "";
		cJobOrg = "";
		cJobApp = "";

		pJobTitle = "";
		pJobOrg = "";
		pJobApp = "";
		pJobEnd = "";

		hobby = "";
		about = "";

		school = schoolName.getText().toString().trim();
		college = collegName.getText().toString().trim();
		univ = univName.getText().toString().trim();

		cJobTitle = currentJobTitle.getText().toString().trim();
		cJobOrg = currentJobOrg.getText().toString().trim();
		cJobApp = currentJobAppoint.getText().toString().trim();

		pJobTitle = prevJobTitle.getText().toString().trim();
		pJobOrg = prevJobOrg.getText().toString().trim();
		pJobApp = prevJobAppoint.getText().toString().trim();
		pJobEnd = prevJobEnd.getText().toString().trim();

		// Turns each chosen name into its stored id and joins the ids with "|". For "Chess,
		// Rowing" the result is the id for Chess, then "|", then the id for Rowing. The prompt
		// text yields "".
		if (!userHobby.getText().toString().equals("Select Hobby")) {
			String items[] = userHobby.getText().toString().split(", ");
			StringBuilder sb1 = new StringBuilder();
			for (int i = 0; i < items.length; i++) {
				if (i == 0) {
					// getItemsSelectionsId is looked up under the "Hobby" title with argument 1,
					// the same title the hobby download stores rows under.
					sb1.append(db.getItemsSelectionsId("Hobby", items[i], 1));
				} else {
					sb1.append("|" + db.getItemsSelectionsId("Hobby", items[i], 1));
				}
			}
			hobby = sb1.toString();
		}

		about = userAbout.getText().toString().trim();

		// About is the only required Parent field. Every other field may be sent empty.
		if(about.isEmpty() || !valid_about) {
			tMsg.setText("Enter About Yourself !!");
			toast.show();
		} else {
			// Update Data
			new UpdateParentDetails().execute(Welcome.urlHead+ "ajax/advp/add_parent_adv_dtl");
		}
	}

	/*
	 * For Fan *******************************************************************************************************************************************
	 * ********
	 */

	private void updateFan() {
		// Binds the fan layout into the fields shared with Parent, plus the favourite sport, sport
		// person and match-count widgets.
		schoolName = (EditText) findViewById(R.id.fan_school);
		collegName = (EditText) findViewById(R.id.fan_college);
		univName = (EditText) findViewById(R.id.fan_univ);

		currentJobTitle = (EditText) findViewById(R.id.fan_current_job_title);
		currentJobOrg = (EditText) findViewById(R.id.fan_current_job_org);
		currentJobAppoint = (EditText) findViewById(R.id.fan_current_job_appoint);

		prevJobTitle = (EditText) findViewById(R.id.fan_prev_job_title);
		prevJobOrg = (EditText) findViewById(R.id.fan_prev_job_org);
		prevJobAppoint = (EditText) findViewById(R.id.fan_prev_job_appoint);
		prevJobEnd = (EditText) findViewById(R.id.fan_prev_job_end);

		fvrtSport = (Button) findViewById(R.id.fan_fvrt_sport);
		fvrtSportPrsn = (EditText) findViewById(R.id.fan_fvrt_sport_prsn);
		numMatch = (EditText) findViewById(R.id.fan_num_matches);

		userHobby = (Button) findViewById(R.id.fan_hobby);

		userAbout = (EditText) findViewById(R.id.fan_about);

		// The favourite-sport dialog works like the hobby dialog. It uses the stored "Favourite
		// Sport" rows, preselects names from the button text, and writes the chosen names back
		// joined by ", ".
		fvrtSport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsIndividual.this);
				List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelFvrtSports());

				// "Select Sport" is the prompt text meaning nothing is chosen.
				if (!fvrtSport.getText().toString().equals("Select Sport")) {
					List<String> lists = new ArrayList<String>();
					for (Model_Cmn_MultipleSelectList lt : sportList) {
						lists.add(lt.getName());
					}

					String items[] = fvrtSport.getText().toString().split(", ");
					for (int i = 0; i < items.length; i++) {
						// Needs each name in the button text to exist in the current sport list.
						sportList.get(lists.indexOf(items[i])).setSelected(true);
					}
				}

				ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(
						Profile_AdvDetailsIndividual.this, sportList);
				builder.setAdapter(adapter, null).setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}

				});
				final AlertDialog dialog = builder.create();
				dialog.show();

				// Attached after show so that the Save button exists. It replaces the automatic
				// dismiss, so the handler dismisses explicitly.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);

						if (list.isEmpty()) {
							Toast.makeText(getApplicationContext(), "No Item Selected !!", Toast.LENGTH_SHORT).show();
							// An empty choice restores the prompt, and saveFan then rejects the
							// save until a sport is picked.
							fvrtSport.setText("Select Sport");
						} else {
							String[] items = list.toArray(new String[list.size()]);
							StringBuilder sb1 = new StringBuilder();
							for (int i = 0; i < items.length; i++) {
								if (i == 0) {
									sb1.append(items[i]);
								} else {
									sb1.append(", " + items[i]);
								}
							}
							fvrtSport.setText(sb1.toString());
						}
						dialog.dismiss();
					}
				});
			}
		});

		// The same hobby dialog logic as in updateParent, bound to the fan layout's hobby button.
		userHobby.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsIndividual.this);
				List<Model_Cmn_MultipleSelectList> hobbyList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelHobbies());

				if (!userHobby.getText().toString().equals("Select Hobby")) {
					List<String> lists = new ArrayList<String>();
					for (Model_Cmn_MultipleSelectList lt : hobbyList) {
						lists.add(lt.getName());
					}

					String items[] = userHobby.getText().toString().split(", ");
					for (int i = 0; i < items.length; i++) {
						hobbyList.get(lists.indexOf(items[i])).setSelected(true);
					}
				}

				ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(
						Profile_AdvDetailsIndividual.this, hobbyList);
				builder.setAdapter(adapter, null).setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}

				});
				final AlertDialog dialog = builder.create();
				dialog.show();

				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);

						if (list.isEmpty()) {
							Toast.makeText(getApplicationContext(), "No Item Selected !!", Toast.LENGTH_SHORT).show();
							userHobby.setText("Select Hobby");
						} else {
							String[] items = list.toArray(new String[list.size()]);
							StringBuilder sb1 = new StringBuilder();
							for (int i = 0; i < items.length; i++) {
								if (i == 0) {
									sb1.append(items[i]);
								} else {
									sb1.append(", " + items[i]);
								}
							}
							userHobby.setText(sb1.toString());
						}
						dialog.dismiss();
					}
				});
			}
		});

		if (mode.equals("edit")) {
			// Only edit mode sets valid_about. In add mode it stays at its default of false until
			// a valid edit is made.
			valid_about = true;
			user = db.getFanAdvanceDetails(UserHome.userId);

			schoolName.setText(user.getSchool());
			collegName.setText(user.getCollege());
			univName.setText(user.getUniv());

			currentJobTitle.setText(user.getcJobTitle());
			currentJobOrg.setText(user.getcJobOrg());
			currentJobAppoint.setText(user.getcJobAppoint());

			prevJobTitle.setText(user.getpJobTitle());
			prevJobOrg.setText(user.getpJobOrg());
			prevJobAppoint.setText(user.getpJobAppoint());
			prevJobEnd.setText(user.getpJobTill());

			// An empty stored sport shows the prompt, so saving unchanged in edit mode fails the
			// required-sport check.
			fvrtSport.setText((user.getFvrtSport().isEmpty()) ? "Select Sport" : user.getFvrtSport());
			fvrtSportPrsn.setText(user.getFvrtSportPrsn());
			numMatch.setText(user.getNumMatch());

			userHobby.setText((user.getHobby().isEmpty()) ? "Select Hobby" : user.getHobby());

			userAbout.setText(user.getAbout());
		} 
		// No key listener is attached here. A failing edit just clears valid_about and marks the
		// field.
		userAbout.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {            
				if(userAbout.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
					valid_about = true;
				} else {
					valid_about = false;
					userAbout.setError("Invalid input format !!");
				}            
			}
		});
	}

	private void saveFan() {
		// Resets every snapshot field, including the fan-only ones, before reading the widgets.
		school = "";
		college = "";
		univ = "";

		cJobTitle = "";
		cJobOrg = "";
		cJobApp = "";

		pJobTitle = "";
		pJobOrg = "";
		pJobApp = "";
		pJobEnd = "";

		fSport = "";
		fSportPrsn = "";
		nMatch = "";

		hobby = "";
		about = "";

		school = schoolName.getText().toString().trim();
		college = collegName.getText().toString().trim();
		univ = univName.getText().toString().trim();

		cJobTitle = currentJobTitle.getText().toString().trim();
		cJobOrg = currentJobOrg.getText().toString().trim();
		cJobApp = currentJobAppoint.getText().toString().trim();

		pJobTitle = prevJobTitle.getText().toString().trim();
		pJobOrg = prevJobOrg.getText().toString().trim();
		pJobApp = prevJobAppoint.getText().toString().trim();
		pJobEnd = prevJobEnd.getText().toString().trim();

		// Maps chosen sport names to stored ids under the "Favourite Sport" title, joined by "|".
		// The prompt text leaves fSport empty.
		if (!fvrtSport.getText().toString().equals("Select Sport")) {
			String items[] = fvrtSport.getText().toString().split(", ");
			StringBuilder sb1 = new StringBuilder();
			for (int i = 0; i < items.length; i++) {
				if (i == 0) {
					sb1.append(db.getItemsSelectionsId("Favourite Sport", items[i], 1));
				} else {
					sb1.append("|" + db.getItemsSelectionsId("Favourite Sport", items[i], 1));
				}
			}
			fSport = sb1.toString();
		}

		fSportPrsn = fvrtSportPrsn.getText().toString().trim();
		nMatch = numMatch.getText().toString().trim();

		// Same hobby name-to-id conversion as saveParent.
		if (!userHobby.getText().toString().equals("Select Hobby")) {
			String items[] = userHobby.getText().toString().split(", ");
			StringBuilder sb1 = new StringBuilder();
			for (int i = 0; i < items.length; i++) {
				if (i == 0) {
					sb1.append(db.getItemsSelectionsId("Hobby", items[i], 1));
				} else {
					sb1.append("|" + db.getItemsSelectionsId("Hobby", items[i], 1));
				}
			}
			hobby = sb1.toString();
		}

		about = userAbout.getText().toString().trim();

		// A sport is required. About is optional, but text that is present must have passed the
		// watcher. For example, an empty About saves, while "Hi!" left in place blocks the save.
		if(fSport.isEmpty()) {
			tMsg.setText("Select Favourite Sport !!");
			toast.show();
		} else if(!about.isEmpty() && !valid_about) {
			tMsg.setText("Incorrect Text Format for About Yourself !!");
			toast.show();
		} else {
			// Update Data
			new UpdateFanDetails().execute(Welcome.urlHead+ "ajax/advp/add_fan_adv_dtl");
		}
	}

	/****************** Start: JSON Data *************************************************************************************************************************************************************************************************/

	public String updatePlayerJSONFeed(String URL) throws JSONException {
		// Called from UpdatePlayerDetails.doInBackground, so it blocks on the network off the UI
		// thread and reads the snapshot fields set by savePlayer.
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {
			// Identifies the user by UserHome.serverId, while the local profile uses
			// UserHome.userId.
			json.put("userId", UserHome.serverId);
			json.put("playerType", playerT);
			json.put("yearPro", yearP);
			// Height and weight are sent as ids looked up from the display strings with argument
			// 1. The local save keeps the display strings.
			json.put("height", db.getHeightId(ht, 1));
			json.put("weight", db.getWeightId(wt, 1));
			json.put("about", about);

			JSONArray postJson = new JSONArray();
			postJson.put(json);

			// The object goes in a "json" request header and the one-element array goes in as the
			// client parameter "jsonpost". No request entity is set, so the POST carries no body.
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Only a 200 response is read. Lines are appended with no separator, which still gives
			// a single JSON string for the caller to parse.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				// Any other status is logged and the method returns "". The caller's JSONObject
				// parse then throws, and its result stays "".
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			// Network failures are printed and the method returns the text collected so far,
			// usually "". A JSONException from put is declared and is caught by the calling task.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including failures, and releases the connections of this client,
			// which is created for this one call.
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/**
	 * Same transport as updatePlayerJSONFeed. The payload carries location preference, height and
	 * weight ids, experience and About.
	 */
	public String updateInstructorJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("locationPref", locPref);

			json.put("height", db.getHeightId(ht, 1));
			json.put("weight", db.getWeightId(wt, 1));

			json.put("experience", expr);
			json.put("about", about);

			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/**
	 * Same transport, carrying the education, current and previous job fields, the "|"-joined
	 * hobby ids and About.
	 */
	public String updateParentJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);

			json.put("sch_attended", school);
			json.put("college_attended", college);
			json.put("univ_attended", univ);

			json.put("work_job_title", cJobTitle);
			json.put("work_org", cJobOrg);
			json.put("work_appoint_yr", cJobApp);

			json.put("prev_job_title", pJobTitle);
			json.put("prev_org", pJobOrg);
			json.put("prev_appoint_yr", pJobApp);
			json.put("prev_appoint_yrtill", pJobEnd);

			json.put("hobby", hobby);
			// Parent About travels under the key "parent_about".
			json.put("parent_about", about);

			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/**
	 * Same transport as the Parent feed, plus the favourite-sport ids, sport person and match
	 * count.
	 */
	public String updateFanJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);

			json.put("sch_attended", school);
			json.put("college_attended", college);
			json.put("univ_attended", univ);

			json.put("work_job_title", cJobTitle);
			json.put("work_org", cJobOrg);
			json.put("work_appoint_yr", cJobApp);

			json.put("prev_job_title", pJobTitle);
			json.put("prev_org", pJobOrg);
			json.put("prev_appoint_yr", pJobApp);
			json.put("prev_appoint_yrtill", pJobEnd);

			json.put("fav_sport", fSport);
			json.put("fav_sport_per", fSportPrsn);
			json.put("no_of_match", nMatch);

			json.put("hobby", hobby);
			// The Fan About text is also sent under "parent_about", the same key the Parent feed
			// uses.
			json.put("parent_about", about);

			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/**
	 * Shared by LoadAllHeights and LoadAllWeights. It posts only a fixed country field, using the
	 * same header and parameter transport as the update feeds.
	 */
	public String allDimensionsJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {
			json.put("country", "IND");

			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/****************** Start: For Selection Lists ****************************************************************************************************************************************************************/

	public Model_Cmn_MultipleSelectList get(String s) {
		// Wraps one name in a selection-list entry; the dialogs then set its selected state.
		return new Model_Cmn_MultipleSelectList(s);
	}

	/* For Sports List */
	public List<Model_Cmn_MultipleSelectList> getModelFvrtSports() {
		// Keeps the order returned by getItemsSelectionsList. The dialogs depend on this, because
		// they locate entries by index in a parallel list of names.
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();

		List<String> lst = new ArrayList<String>(db.getItemsSelectionsList("Favourite Sport"));
		String[] items = lst.toArray(new String[lst.size()]);

		for (int i = 0; i < items.length; i++) {
			list.add(get(items[i]));
		}

		return list;
	}

	/* For Hobby List */
	public List<Model_Cmn_MultipleSelectList> getModelHobbies() {
		// Same as getModelFvrtSports but reads the rows stored under the "Hobby" title.
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();

		List<String> lst = new ArrayList<String>(db.getItemsSelectionsList("Hobby"));
		String[] items = lst.toArray(new String[lst.size()]);

		for (int i = 0; i < items.length; i++) {
			list.add(get(items[i]));
		}

		return list;
	}

	/**
	 * Builds a list from a fixed set of names in the written order, independent of any downloaded
	 * data.
	 */
	public List<Model_Cmn_MultipleSelectList> getModelHobby() {
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();

		list.add(get("Aerobics"));
		list.add(get("Architecture"));
		list.add(get("Aromatherapy"));
		list.add(get("Acting"));
		list.add(get("Amateur Radio"));
		list.add(get("Antiques"));
		list.add(get("Aquariums"));
		list.add(get("Archery"));
		list.add(get("Astrology"));
		list.add(get("Astronomy"));
		list.add(get("Baking"));
		list.add(get("Base Jumping"));
		list.add(get("Bee Keeping"));
		list.add(get("Bird Keeping"));
		list.add(get("Books"));
		list.add(get("Bridge"));
		list.add(get("Bungee Jumping"));
		list.add(get("Camping"));
		list.add(get("Canoeing"));
		list.add(get("Caravaning"));
		list.add(get("Caving"));
		list.add(get("Ceramics"));
		list.add(get("Chess"));
		list.add(get("Climbing"));
		list.add(get("Comics"));
		list.add(get("Computers"));
		list.add(get("Cooking"));
		list.add(get("Croquet"));
		list.add(get("Crosswords"));
		list.add(get("Cryptography"));
		list.add(get("Drawing"));
		list.add(get("Driving"));
		list.add(get("Digital Art"));
		list.add(get("Electronics"));
		list.add(get("Embroidery"));
		list.add(get("Fashion Ornithology"));
		list.add(get("Fencing"));
		list.add(get("Fishing"));
		list.add(get("Fish Keeping"));
		list.add(get("Fitness"));
		list.add(get("Fossils"));
		list.add(get("Frisbee"));
		list.add(get("Gardening"));
		list.add(get("Genealogy"));
		list.add(get("Greyhound"));
		list.add(get("Handwriting"));
		list.add(get("Homw Brewing"));
		list.add(get("Horse Racing"));
		list.add(get("Horse Riding"));
		list.add(get("Hot Air Ballooning"));
		list.add(get("House Plants"));
		list.add(get("Ice Skating"));
		list.add(get("Interior Design"));
		list.add(get("Jewellery"));
		list.add(get("Jogging"));
		list.add(get("Karaoke"));
		list.add(get("Kayaking"));
		list.add(get("Kites"));
		list.add(get("Knitting"));
		list.add(get("Koi"));
		list.add(get("Languages"));
		list.add(get("Magic"));
		list.add(get("Bowling"));
		list.add(get("Marquetry"));
		list.add(get("Motorbikes"));
		list.add(get("Music-Drums"));
		list.add(get("Music-Keyboard"));
		list.add(get("Music-Guitar"));
		list.add(get("Netball"));
		list.add(get("Origami"));
		list.add(get("Paintball"));
		list.add(get("Painting"));
		list.add(get("Papercraft"));
		list.add(get("Photography"));
		list.add(get("Poker"));
		list.add(get("Poole Pottery"));
		list.add(get("Post Cards"));
		list.add(get("Pottery"));
		list.add(get("Psychology"));
		list.add(get("Quilting"));
		list.add(get("Racing"));
		list.add(get("Reflexology"));
		list.add(get("Riddles"));
		list.add(get("Riding"));
		list.add(get("Robotics"));
		list.add(get("Rock Music"));
		list.add(get("Roller Skating"));
		list.add(get("Rowing"));
		list.add(get("Sailing"));
		list.add(get("Scrabble"));
		list.add(get("Sculpting"));
		list.add(get("Skate Boarding"));
		list.add(get("Skiing"));
		list.add(get("Skydiving"));
		list.add(get("Snooker"));
		list.add(get("Snow Biking"));
		list.add(get("Snow Boarding"));
		list.add(get("Swimming"));
		list.add(get("Surfing"));
		list.add(get("Snowshoeing"));
		list.add(get("Squash"));
		list.add(get("Tarot"));
		list.add(get("Theatre"));
		list.add(get("WallArt"));
		list.add(get("Walking & Hiking"));
		list.add(get("Wind Surfing"));
		list.add(get("Wood Working"));
		list.add(get("YoYo"));

		return list;
	}

	/****************** End: For Selection Lists ****************************************************************************************************************************************************************/

	/****************** Start: Asyncronous Spinning Tasks ****************************************************************************************************************************************************************/

	// Updating All Hobbies

	public class LoadAllHobbies extends AsyncTask<String, String, String> {
		/**
		 * Created along with the task on the UI thread. It is not cancelable, so the user waits on
		 * it until onPostExecute dismisses it.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			// "" is the result when no usable reply arrives, and onPostExecute reports it as a
			// connection failure.
			String result = "", uri = arg0[0];
			try {
				JSONObject jsonRes = new JSONObject(Welcome.readJSONFeed(uri));
				if (jsonRes.length() == 0) {
				} else {
					// This reply's status is read from the "status" key, while the other download
					// tasks read "result".
					result = jsonRes.optString("status").toString();
					if (result.equals("Success")) {
						JSONArray jsonArray;
						// Existing hobby rows are deleted only after a "Success" status, so a
						// failed or empty reply leaves the previous list in place.
						db.deleteTableRows("delete from Items_Selections where item_select_title = 'Hobby'");

						jsonArray = jsonRes.getJSONArray("hobbyList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								// Each row is stored under the "Hobby" title with the server's id,
								// its display name and "0".
								db.addItemsSelections(new Model_DB_ItemsSelections("Hobby", jobject
										.getString("hobbyId"), jobject.getString("hobbyVal"), "0"));
							}
						}
					}
				}
			} catch (Exception e) {
				// Any parse or storage error is printed, and the status already read is returned
				// unchanged. A "Success" that fails while the rows are rebuilt still returns
				// "Success".
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// Only "" and "Error" produce a message. Success needs no UI change, because the
			// dialog reads the stored rows when opened.
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Error")) {
				tMsg.setText("Unable To Download Hobby List !!");
				toast.show();
			}
		}
	}

	// Updating All Sports

	public class LoadAllFvrtSports extends AsyncTask<String, String, String> {
		/**
		 * Fetches through Welcome.allCitySportsJSONFeed and reads the status from "result".
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				JSONObject jsonRes = new JSONObject(Welcome.allCitySportsJSONFeed(uri));
				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("result").toString();
					if (result.equals("Success")) {
						JSONArray jsonArray;
						// As with hobbies, the old "Favourite Sport" rows are replaced only after
						// a successful status.
						db.deleteTableRows("delete from Items_Selections where item_select_title = 'Favourite Sport'");

						jsonArray = jsonRes.getJSONArray("sportList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								db.addItemsSelections(new Model_DB_ItemsSelections("Favourite Sport", jobject
										.getString("sportId"), jobject.getString("sportName"), "0"));
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// "Error" is the failure value here. Any other non-success value shows nothing.
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Error")) {
				tMsg.setText("Unable To Download Sports List !!");
				toast.show();
			}
		}
	}

	// Updating All Weights

	public class LoadAllWeights extends AsyncTask<String, String, String> {
		/**
		 * Downloads the weight list and, on success, rebuilds the stored Weight rows and binds
		 * them to the weight spinner.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				JSONObject jsonRes = new JSONObject(allDimensionsJSONFeed(uri));
				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("result").toString();
					if (result.equals("Success")) {
						JSONArray jsonArray;
						// The Weight table is cleared before the new rows go in, so the spinner
						// shows exactly the latest list.
						db.deleteTableDetails("Weight");

						jsonArray = jsonRes.getJSONArray("weightList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								db.addWeight(new Model_DB_Weight(jobject.getString("weightId"), jobject
										.getString("weightName")));
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Failure here is "Failed". Any value other than "", "Failed" or "Success" leaves the
			// spinner without an adapter, and Save then reports that no weight is selected.
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Failed")) {
				tMsg.setText("Unable To Download Weight List !!");
				toast.show();
			} else if (result.equals("Success")) {
				// The adapter is built from the stored rows, not from the reply, so the spinner
				// matches what getWeightId will later look up.
				List<String> weightList = new ArrayList<String>(db.getWeightList());

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Profile_AdvDetailsIndividual.this,
						android.R.layout.simple_spinner_item, weightList);
				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				weight.setAdapter(dataAdapter);

				if (mode.equals("edit")) {
					if (upSpinWt) {
						// getWeightId with argument 2, for the stored weight, is parsed as an int
						// and used as the spinner position. user is set because edit mode loaded
						// it in onCreate.
						weight.setSelection(Integer.parseInt(db.getWeightId(user.getWeight(), 2)));
						// Cleared so a later successful load in the same activity keeps the user's
						// current choice.
						upSpinWt = false;
					}
				}
			}
		}
	}

	// Updating All Heights

	public class LoadAllHeights extends AsyncTask<String, String, String> {
		/**
		 * Mirror of LoadAllWeights for the Height table, the "heightList" array and the height
		 * spinner.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				JSONObject jsonRes = new JSONObject(allDimensionsJSONFeed(uri));
				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("result").toString();
					if (result.equals("Success")) {
						JSONArray jsonArray;
						db.deleteTableDetails("Height");

						jsonArray = jsonRes.getJSONArray("heightList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								db.addHeight(new Model_DB_Height(jobject.getString("heightId"), jobject
										.getString("heightName")));
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Failed")) {
				tMsg.setText("Unable To Download Height List !!");
				toast.show();
			} else if (result.equals("Success")) {
				List<String> heightList = new ArrayList<String>(db.getHeightList());

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Profile_AdvDetailsIndividual.this,
						android.R.layout.simple_spinner_item, heightList);
				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				height.setAdapter(dataAdapter);

				if (mode.equals("edit")) {
					if (upSpinHt) {
						// Restores the stored height as a spinner position in the same way as
						// weight, once per activity.
						height.setSelection(Integer.parseInt(db.getHeightId(user.getHeight(), 2)));
						upSpinHt = false;
					}
				}
			}
		}
	}

	/****************** End: Asyncronous Spinning Tasks ****************************************************************************************************************************************************************/

	/****************** Start: Asyncronous Profile Update Tasks ****************************************************************************************************************************************************************/

	public class UpdatePlayerDetails extends AsyncTask<String, String, String> {
		/**
		 * Written in doInBackground and shown by onPostExecute. AsyncTask makes the background
		 * write visible to onPostExecute.
		 */
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				String updateAdvanceJsonFeed = updatePlayerJSONFeed(uri);
				JSONObject jsonRes = new JSONObject(updateAdvanceJsonFeed);

				if (jsonRes.length() == 0) {
					// An empty JSON reply gives "No Data". onPostExecute matches none of its
					// branches for that value, so nothing is shown and the screen stays open.
					result = "No Data";
				} else {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// "" means the request or parse failed. "Failed" shows the server's message, and
			// "Success" saves locally and closes.
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Failed")) {
				tMsg.setText(msg);
				toast.show();
			} else if (result.equals("Success")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				// The local profile receives the display strings for height and weight, while the
				// server was sent their ids.
				db.updatePlayerAdvDetails(new Model_DB_UserProfile(playerT, yearP, wt, ht, about, ""), false,
						UserHome.userId);

				if (mode.equals("add")) {
					// In add mode the step is set to "2" both in memory and in storage before
					// UserHome opens. Because of this, finish no longer matches "facebook" and
					// skips the session logout.
					UserHome.basicStep = "2";
					db.updateUserBasicStep(UserHome.userId, "2");
					startActivity(new Intent(Profile_AdvDetailsIndividual.this, UserHome.class));
				}
				// Closes the screen after a successful save in both modes, running the sign-out
				// steps in the overridden finish.
				finish();
			}
		}

	}

	public class UpdateInstructorDetails extends AsyncTask<String, String, String> {
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				String updateAdvanceJsonFeed = updateInstructorJSONFeed(uri);
				JSONObject jsonRes = new JSONObject(updateAdvanceJsonFeed);

				// An empty JSON reply leaves result as "", so it is reported as a connection
				// failure.
				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// The failure value checked is "Failed", the same as for Player.
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Failed")) {
				tMsg.setText(msg);
				toast.show();
			} else if (result.equals("Success")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				// The local row keeps the location code, display height and weight, experience and
				// About that were sent.
				db.updateInstrAdvDetails(
						new Model_DB_UserProfile("EXTRA", locPref, wt, ht, expr, about, ""), false,
						UserHome.userId);

				if (mode.equals("add")) {
					UserHome.basicStep = "2";
					db.updateUserBasicStep(UserHome.userId, "2");
					startActivity(new Intent(Profile_AdvDetailsIndividual.this, UserHome.class));
				}
				finish();
			}
		}

	}

	public class UpdateParentDetails extends AsyncTask<String, String, String> {
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				String updateAdvanceJsonFeed = updateParentJSONFeed(uri);
				JSONObject jsonRes = new JSONObject(updateAdvanceJsonFeed);

				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Error")) {
				tMsg.setText(msg);
				toast.show();
			} else if (result.equals("Success")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				// The hobby is stored locally as the button's comma-joined names, or "" for the
				// prompt, while the server received "|"-joined ids.
				db.updateParentAdvDetails(new Model_DB_UserProfile(school, college, univ, cJobTitle, cJobOrg,
						cJobApp, pJobTitle, pJobOrg, pJobApp, pJobEnd,
						userHobby.getText().toString().equals("Select Hobby") ? "" : userHobby.getText().toString(),
								about), UserHome.userId);

				if (mode.equals("add")) {
					UserHome.basicStep = "2";
					db.updateUserBasicStep(UserHome.userId, "2");
					startActivity(new Intent(Profile_AdvDetailsIndividual.this, UserHome.class));
				}
				finish();
			}
		}

	}

	public class UpdateFanDetails extends AsyncTask<String, String, String> {
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsIndividual.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String result = "", uri = arg0[0];
			try {
				String updateAdvanceJsonFeed = updateFanJSONFeed(uri);
				JSONObject jsonRes = new JSONObject(updateAdvanceJsonFeed);

				if (jsonRes.length() == 0) {
				} else {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("error")) {
				tMsg.setText(msg);
				toast.show();
			} else if (result.equals("Success")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				// Sport and hobby are stored locally as the buttons' display names, with the
				// prompt text turned into "". These are the same texts that updateFan shows again
				// in edit mode.
				db.updateFanAdvDetails(new Model_DB_UserProfile("EXTRA", school, college, univ, cJobTitle, cJobOrg, cJobApp,
						pJobTitle, pJobOrg, pJobApp, pJobEnd,
						fvrtSport.getText().toString().equals("Select Sport") ? "" : fvrtSport.getText().toString(),
								fSportPrsn,
								nMatch,
								userHobby.getText().toString().equals("Select Hobby") ? "" : userHobby.getText().toString(),
										about), UserHome.userId);

				if (mode.equals("add")) {
					UserHome.basicStep = "2";
					db.updateUserBasicStep(UserHome.userId, "2");
					startActivity(new Intent(Profile_AdvDetailsIndividual.this, UserHome.class));
				}
				finish();
			}

		}

	}

	/****************** End: Asyncronous Profile Update Tasks ****************************************************************************************************************************************************************/

}
