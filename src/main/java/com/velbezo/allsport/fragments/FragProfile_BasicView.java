/*
 * Shows the signed-in user's profile from the local DatabaseHandler and lets the user change the
 * main sport and the profile picture. onViewCreated looks up the views, sets fonts and wires the
 * edit buttons. onResume then runs checkProfileCompletion, which picks the visible sections from
 * UserHome.rootId, parentName and childName and fills them, so edits made on other screens show up
 * when the user comes back. Picking a main sport stores the choice in static fields and starts
 * UpdateMainSport, whose static feed method reads them. The picture flow runs selectImage, the
 * camera or gallery activity, onActivityResult, then UploadImageTask, which saves the returned
 * image URL in the database.
 */
package com.velbezo.allsport.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Utlility.Utility;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.imageloader.TakingPictureHelper;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_IndividualSports;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.sub.Profile_AdvDetailsIndividual;
import com.velbezo.allsport.sub.Profile_AdvDetailsInstitute;
import com.velbezo.allsport.sub.Profile_BasicDetails;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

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
 * Keeps each view as a field so that checkProfileCompletion can refill the screen on every resume
 * without looking the views up again. All of these fields are set in onViewCreated, so nothing may
 * touch them before that callback has run.
 */
@SuppressLint("InlinedApi")
public class FragProfile_BasicView extends Fragment {

	public static final String ITEM_NAME = "itemName";
	public static final String IMAGE_RESOURCE_ID = "iconResourceID";

	/**
	 * Static so that the static updateMainSportJSONFeed can read mSportId without an instance. The
	 * dialog click sets both values before UpdateMainSport starts. mSportName is also written to
	 * the database and the label once the server answers "Success". Being static, they are shared
	 * by every instance of this fragment.
	 */
	private static String mSportId, mSportName;
	/**
	 * Hold the last comma-joined specialisation and area-of-practice text that
	 * checkProfileCompletion built for an instructor profile.
	 */
	private static String dbSpec, dbAop;
	/**
	 * Created in onViewCreated and closed in onDestroy. It is also used from the background
	 * threads of both AsyncTasks and from the main-sport dialog.
	 */
	DatabaseHandler db;
	Typeface typeface1, typeface2;
	/**
	 * Set to the user's full name on each checkProfileCompletion run, so other classes can read
	 * the name that was shown last.
	 */
	public static String pName;

	protected static final String PHOTO_WIDTH = "800";
	protected static final String PHOTO_HEIGHT = "800";
	/* Toast */
	Toast toast;
	TextView tMsg;
	/* Layout Elements */
	ImageView proImage, editImage, editBasic, editAdvance, editMainSport;
	/**
	 * Holds the gallery image after it has been turned upright, as shown in proImage.
	 */
	Bitmap mBitmapUser; // Class vice Bitmap object
	RelativeLayout advanceHeaderView, sportHeaderView, aopHeaderView,
			specHeaderView, sportActHeaderView, sportFacHeaderView;

	TextView name, type, email, number, dob, location, cityState, countryPin,
			mainSport, allSport, spec, aop;

	LinearLayout advIndivView, advInstView, playerInstrAdvContentView,
			parentFanAdvContentView;

	LinearLayout playerTextView1, playerTextView2, instrTextView1;
	LinearLayout fanTextView1, fanTextView2, fanTextView3;
	LinearLayout dobTextView;
	TextView height, weight;
	TextView playerType, playerYearPro;
	TextView coachExp;
	TextView piAboutMe;

	TextView cJobOrg, cJobTitle, cJobApp;
	TextView pJobOrg, pJobTitle, pJobApp, pJobEnd;
	TextView fvrtSport, fvrtSportPrsn, college, school, univ, hobby, numMatch;
	TextView pAboutMe;

	LinearLayout eduInstAdvContentView, embassyAdvContentView,
			corpAdvContentView, eventMgrAdvContentView, academyAdvContentView,
			govtAdvContentView, clubAdvContentView;
	LinearLayout collgTypeTextView, collgDeptTextView, collgCourseTextView,  mSportTextView;

	TextView instiType, dept, courses, stdNum, estYear, aboutUs;
	TextView sportAct, sportFac, embCountry, embSportAct, corpSportAct,
			clientele, specialzn, numEvent, acadNStd, transFac, liveAcomod,
			acadSportAct, acadAboutUs;
	TextView govBody, parkFac, clubSportAct;
	LinearLayout govtTextView1, govtTextView2;
	TextView listedUnder, govtSportAct, govtAboutUs, orgType;

	/**
	 * Records whether the user picked the camera or the gallery. onRequestPermissionsResult uses
	 * it to carry on with that same action once access is granted. It stays null until selectImage
	 * gets its first click.
	 */
	String userChoosenTask;
	/* Async Task */
	Support_AsyncImageDrawable asyncDrawable;

	/* Content View */
	LinearLayout sportContentView, aopContentView, specContentView,
			sportActContentView, sportFacContentView;
	TextView txt_add, txt_num, txt_about, txt_dob, txt_email, txt_uni,
			txt_college, txt_school, txt_exp, txt_adv_details, txt_player_type,
			txt_height, txt_weight, txt_year_turned, txt_current_job;

	/**
	 * Fragments need a public no-argument constructor so that the system can re-create them after
	 * a configuration change or process restart.
	 */
	public FragProfile_BasicView() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself. The view lookups wait until onViewCreated.
		View v = inflater.inflate(R.layout.frag_profile_basic_view, container,
				false);
		return v;
	}

	@Override
	public void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		
		// Opened here rather than in onCreateView. Android runs onViewCreated before onResume, so
		// db already exists when checkProfileCompletion runs.
		db = new DatabaseHandler(getActivity());
		
		// Initialize Toast Component
		View tView = getActivity().getLayoutInflater().inflate(
				R.layout.support_toast_message, null);
		// The toast layout is inflated with no parent because the Toast, not a view tree, takes
		// ownership of it below.
		tMsg = (TextView) tView.findViewById(R.id.toast_text);

		// Centred with a short duration; only the text in tMsg changes between uses.
		toast = new Toast(getActivity());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(tView);
		
		/* custom fonts */
		typeface1 = Typeface.createFromAsset(getContext().getAssets(),
				"Nunito-Regular.ttf");
		// typeface1 is set only on the name view; typeface2 is set on the rest of the text views
		// below.
		typeface2 = Typeface.createFromAsset(getContext().getAssets(),
				"Oxygen-Regular.ttf");

		// Initialize layout Elements
		/* Button */
		proImage = (ImageView) rootView.findViewById(R.id.basic_profileImage);
		// editImage opens the photo source dialog; the other three edit icons open edit screens or
		// the main sport picker.
		editImage = (ImageView) rootView.findViewById(R.id.basic_edit_image);

		editBasic = (ImageView) rootView
				.findViewById(R.id.basic_edit_basic_details);
		editAdvance = (ImageView) rootView
				.findViewById(R.id.basic_edit_advance_details);
		editMainSport = (ImageView) rootView
				.findViewById(R.id.basic_edit_main_sport);

		// Each section has a header and a content layout. checkProfileCompletion always shows or
		// hides the two of a pair together.
		advanceHeaderView = (RelativeLayout) rootView
				.findViewById(R.id.basic_advance_header);
		sportHeaderView = (RelativeLayout) rootView
				.findViewById(R.id.basic_header_sport);
		aopHeaderView = (RelativeLayout) rootView
				.findViewById(R.id.basic_header_area_practice);
		specHeaderView = (RelativeLayout) rootView
				.findViewById(R.id.basic_header_spec);
		sportActHeaderView = (RelativeLayout) rootView
				.findViewById(R.id.basic_header_sport_activity);
		sportFacHeaderView = (RelativeLayout) rootView
				.findViewById(R.id.basic_header_sport_facility);
		/* TextView */
		name = (TextView) rootView.findViewById(R.id.basic_userName);
		name.setTypeface(typeface1);
		type = (TextView) rootView.findViewById(R.id.basic_userType);
		type.setTypeface(typeface2);
		email = (TextView) rootView.findViewById(R.id.basic_userEmail);
		email.setTypeface(typeface2);
		number = (TextView) rootView.findViewById(R.id.basic_userNumber);
		number.setTypeface(typeface2);
		dob = (TextView) rootView.findViewById(R.id.basic_dob);
		dob.setTypeface(typeface2);
		location = (TextView) rootView.findViewById(R.id.basic_location);
		location.setTypeface(typeface2);
		cityState = (TextView) rootView.findViewById(R.id.basic_city_state);
		cityState.setTypeface(typeface2);
		countryPin = (TextView) rootView.findViewById(R.id.basic_country_pin);
		countryPin.setTypeface(typeface2);

		// At most one of these two blocks becomes visible: the individual block for rootId "1" and
		// the institution block for rootId "2".
		advIndivView = (LinearLayout) rootView
				.findViewById(R.id.adv_details_individual);
		advInstView = (LinearLayout) rootView
				.findViewById(R.id.adv_details_institution);
		playerInstrAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_player_instr);
		parentFanAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_parent);

		// These rows belong to the player, instructor and fan layouts. checkProfileCompletion
		// toggles them one by one depending on UserHome.parentName.
		playerTextView1 = (LinearLayout) rootView
				.findViewById(R.id.basic_player_1);
		playerTextView2 = (LinearLayout) rootView
				.findViewById(R.id.basic_player_2);
		instrTextView1 = (LinearLayout) rootView
				.findViewById(R.id.basic_coach_2);
		fanTextView1 = (LinearLayout) rootView.findViewById(R.id.adv_fan_1);
		fanTextView2 = (LinearLayout) rootView.findViewById(R.id.adv_fan_2);
		fanTextView3 = (LinearLayout) rootView.findViewById(R.id.adv_fan_3);
		dobTextView = (LinearLayout) rootView.findViewById(R.id.basic_dob_view);

		height = (TextView) rootView.findViewById(R.id.basic_height);
		height.setTypeface(typeface2);
		weight = (TextView) rootView.findViewById(R.id.basic_weight);
		weight.setTypeface(typeface2);
		playerType = (TextView) rootView.findViewById(R.id.basic_player_type);
		playerType.setTypeface(typeface2);
		playerYearPro = (TextView) rootView
				.findViewById(R.id.basic_player_year_pro);
		playerYearPro.setTypeface(typeface2);
		coachExp = (TextView) rootView.findViewById(R.id.basic_coach_exp);
		coachExp.setTypeface(typeface2);
		piAboutMe = (TextView) rootView.findViewById(R.id.basic_indiv_about);
		piAboutMe.setTypeface(typeface2);

		mainSport = (TextView) rootView.findViewById(R.id.basic_main_sports);
		mainSport.setTypeface(typeface2);
		allSport = (TextView) rootView.findViewById(R.id.basic_all_sports);
		allSport.setTypeface(typeface2);
		aop = (TextView) rootView.findViewById(R.id.basic_area_practice);
		aop.setTypeface(typeface2);
		spec = (TextView) rootView.findViewById(R.id.basic_spec);
		spec.setTypeface(typeface2);

		school = (TextView) rootView.findViewById(R.id.adv_school);
		school.setTypeface(typeface2);
		college = (TextView) rootView.findViewById(R.id.adv_college);
		college.setTypeface(typeface2);
		univ = (TextView) rootView.findViewById(R.id.adv_univ);
		univ.setTypeface(typeface2);
		cJobTitle = (TextView) rootView.findViewById(R.id.adv_cjob_title);
		cJobTitle.setTypeface(typeface2);
		cJobOrg = (TextView) rootView.findViewById(R.id.adv_cjob_org);
		cJobOrg.setTypeface(typeface2);
		cJobApp = (TextView) rootView.findViewById(R.id.adv_cjob_appoint);
		cJobApp.setTypeface(typeface2);
		pJobTitle = (TextView) rootView.findViewById(R.id.adv_pjob_title);
		pJobTitle.setTypeface(typeface2);
		pJobOrg = (TextView) rootView.findViewById(R.id.adv_pjob_org);
		pJobOrg.setTypeface(typeface2);
		pJobApp = (TextView) rootView.findViewById(R.id.adv_pjob_appoint);
		pJobApp.setTypeface(typeface2);
		pJobEnd = (TextView) rootView.findViewById(R.id.adv_pjob_till);
		pJobEnd.setTypeface(typeface2);
		fvrtSport = (TextView) rootView.findViewById(R.id.adv_fvrt_sport);
		fvrtSport.setTypeface(typeface2);
		fvrtSportPrsn = (TextView) rootView
				.findViewById(R.id.adv_fvrt_sport_prsn);
		fvrtSportPrsn.setTypeface(typeface2);
		numMatch = (TextView) rootView.findViewById(R.id.adv_num_match);
		numMatch.setTypeface(typeface2);
		hobby = (TextView) rootView.findViewById(R.id.adv_hobby);
		hobby.setTypeface(typeface2);
		pAboutMe = (TextView) rootView.findViewById(R.id.adv_parent_about);
		pAboutMe.setTypeface(typeface2);

		eduInstAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_edu_inst);
		embassyAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_embassy);
		corpAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_corporate);
		eventMgrAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_event_mgr);
		academyAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_academy);
		govtAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_psu);
		clubAdvContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_advance_content_club);

		collgTypeTextView = (LinearLayout) rootView
				.findViewById(R.id.basic_collg_insti_type);
		collgDeptTextView = (LinearLayout) rootView
				.findViewById(R.id.basic_collg_insti_dept);
		collgCourseTextView = (LinearLayout) rootView
				.findViewById(R.id.basic_collg_insti_courses);

		govtTextView1 = (LinearLayout) rootView.findViewById(R.id.govt_1);
		govtTextView2 = (LinearLayout) rootView.findViewById(R.id.govt_2);

		// The institution fields below are filled only when rootId is "2". For individual users
		// they stay at their layout defaults inside the hidden block.
		instiType = (TextView) rootView.findViewById(R.id.basic_insti_type);
		instiType.setTypeface(typeface2);
		dept = (TextView) rootView.findViewById(R.id.basic_insti_dept);
		dept.setTypeface(typeface2);
		courses = (TextView) rootView.findViewById(R.id.basic_insti_courses);
		courses.setTypeface(typeface2);
		stdNum = (TextView) rootView.findViewById(R.id.basic_insti_std_num);
		stdNum.setTypeface(typeface2);
		estYear = (TextView) rootView.findViewById(R.id.basic_insti_est_year);
		estYear.setTypeface(typeface2);
		aboutUs = (TextView) rootView.findViewById(R.id.basic_insti_about);
		aboutUs.setTypeface(typeface2);
		sportAct = (TextView) rootView
				.findViewById(R.id.basic_sport_activity);
		sportAct.setTypeface(typeface2);
		sportFac = (TextView) rootView.findViewById(R.id.basic_sport_facility);
		sportFac.setTypeface(typeface2);

		embCountry = (TextView) rootView
				.findViewById(R.id.adv_embassy_country);
		embCountry.setTypeface(typeface2);
		embSportAct = (TextView) rootView
				.findViewById(R.id.adv_embassy_sport_act);
		embSportAct.setTypeface(typeface2);
		corpSportAct = (TextView) rootView
				.findViewById(R.id.adv_corp_sport_act);
		corpSportAct.setTypeface(typeface2);
		clientele = (TextView) rootView
				.findViewById(R.id.adv_event_mgr_clientele);
		clientele.setTypeface(typeface2);
		specialzn = (TextView) rootView.findViewById(R.id.adv_event_mgr_spec);
		specialzn.setTypeface(typeface2);
		numEvent = (TextView) rootView
				.findViewById(R.id.adv_event_mgr_num_org);
		numEvent.setTypeface(typeface2);
		acadNStd = (TextView) rootView.findViewById(R.id.adv_acad_std_num);
		acadNStd.setTypeface(typeface2);
		transFac = (TextView) rootView.findViewById(R.id.adv_acad_trans_fac);
		transFac.setTypeface(typeface2);
		liveAcomod = (TextView) rootView
				.findViewById(R.id.adv_acad_live_acom);
		liveAcomod.setTypeface(typeface2);
		acadSportAct = (TextView) rootView
				.findViewById(R.id.adv_acad_sport_act);
		acadSportAct.setTypeface(typeface2);
		acadAboutUs = (TextView) rootView.findViewById(R.id.adv_acad_about);
		acadAboutUs.setTypeface(typeface2);

		listedUnder = (TextView) rootView
				.findViewById(R.id.adv_govt_listed_under);
		listedUnder.setTypeface(typeface2);
		govtSportAct = (TextView) rootView
				.findViewById(R.id.adv_govt_sport_act);
		govtSportAct.setTypeface(typeface2);
		govtAboutUs = (TextView) rootView.findViewById(R.id.adv_govt_about);
		govtAboutUs.setTypeface(typeface2);
		orgType = (TextView) rootView.findViewById(R.id.adv_govt_org_type);
		orgType.setTypeface(typeface2);

		govBody = (TextView) rootView.findViewById(R.id.adv_club_gov_body);
		govBody.setTypeface(typeface2);
		parkFac = (TextView) rootView
				.findViewById(R.id.adv_club_parking_fac);
		parkFac.setTypeface(typeface2);
		clubSportAct = (TextView) rootView
				.findViewById(R.id.adv_club_sport_act);
		clubSportAct.setTypeface(typeface2);

		// mSportTextView wraps the main sport row, so the row can be hidden without hiding the
		// list of all sports.
		sportContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_content_sport);
		mSportTextView = (LinearLayout) rootView
				.findViewById(R.id.basic_main_sport_view);
		aopContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_content_area_practice);
		specContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_content_spec);
		sportActContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_content_sport_activity);
		sportFacContentView = (LinearLayout) rootView
				.findViewById(R.id.basic_content_sport_facility);

		/* To checking Permission For Camera */
		if (ContextCompat.checkSelfPermission(getActivity(),
				android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// Runs only while camera access is not yet granted. It asks for camera and external
			// write access together under request code 0. The request is raised through the
			// activity rather than through this fragment.
			editImage.setEnabled(true);
			ActivityCompat.requestPermissions(getActivity(), new String[] {
					Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
		}

		// The click only opens the source dialog; the permission checks and the activity launch
		// happen in selectImage.
		editImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectImage();
			}
		});

		// Opens the basic details editor in "edit" mode. When that screen closes, onResume runs
		// checkProfileCompletion again and the new values appear.
		editBasic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(),
						Profile_BasicDetails.class)
						.putExtra("mode", "edit"));
			}
		});

		editAdvance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// rootId "1" opens the individual editor and "2" the institute editor. Any other
				// value makes the click do nothing.
				if (UserHome.rootId.equals("1")) {
					startActivity(new Intent(getActivity(),
							Profile_AdvDetailsIndividual.class).putExtra("mode",
							"edit"));
				} else if (UserHome.rootId.equals("2")) {
					startActivity(new Intent(getActivity(),
							Profile_AdvDetailsInstitute.class).putExtra("mode",
							"edit"));
				}
			}
		});

		// Builds the picker from the sports the database holds for UserHome.userId. With no sports
		// saved, the dialog shows only its title and has nothing to choose.
		editMainSport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Creating new list ArrayList
				List<Model_DB_IndividualSports> sports = new ArrayList<Model_DB_IndividualSports>(
						db.getAllAddedSports(UserHome.userId));
				/* Converting to array */
				Model_DB_IndividualSports[] sport = sports
						.toArray(new Model_DB_IndividualSports[sports.size()]);
				/* Taking an String array */
				final String[] sportName = new String[sports.size()];
				// Names are copied in database order, so the clicked index item points back to the
				// same sport.
				for (int i = 0; i < sports.size(); i++) {
					sportName[i] = sport[i].getSportName();
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(
						getActivity());
				builder.setTitle("Select your main sport");
				builder.setItems(sportName, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						// Click Listener for Dialog Box
						mSportName = sportName[item];
						// Both statics must be set before execute(). The background request sends
						// mSportId, and the success path saves and shows mSportName.
						mSportId = db.getSportId(mSportName);
						// Perform Update Main Sport Operation
						new UpdateMainSport().execute(Welcome.urlHead
								+ "profile/main_sport");
					}
				});
				// The dialog is built fresh on each click, so sports added since the last click
				// are included.
				builder.show();
			}
		});
	}

	@Override
	public void onResume() {
		// Refills the screen on every resume, including the first one after onViewCreated and each
		// return from an edit screen.
		super.onResume();
		/* To Display Operation before loading the application */
		checkProfileCompletion();
	}

	@Override
	public void onDestroy() {
		// Closes the handler that onViewCreated opened, before the fragment itself is torn down.
		db.close();
		super.onDestroy();
	}

	/**
	 * Sends the chosen main sport to the server and, only on a "Success" reply, also stores it in
	 * the local database. Its progress dialog cannot be cancelled, which blocks input until
	 * onPostExecute dismisses it.
	 */
	private class UpdateMainSport extends AsyncTask<String, String, String> {
		/**
		 * Created when the task object is built, from the activity at that moment, so the task
		 * must be built while the fragment is attached.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			// Starts as "" so onPostExecute can always call equals on it. Any failure leaves it as
			// something other than "Success". For example, an empty reply makes new JSONObject("")
			// throw, the catch prints the trace, and "" comes back, which leads to the error
			// toast.
			String result = "";
			String uri = args[0];
			try {
				/* Forming a json list */
				JSONObject jsonRes = new JSONObject(
						updateMainSportJSONFeed(uri));
				// An empty object "{}" skips the lookup and counts as failure. optString returns
				// "" when the "result" key is missing.
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result");
					if (result.equals("Success")) {
						// The local row changes only on an exact, case-sensitive "Success", so the
						// database and the server agree on what gets stored.
						db.updateUserMainSport(UserHome.userId, mSportName);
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
			// A screen that was left has no activity, and its dialog went with the window.
			if (getActivity() == null) {
				return;
			}
			// Reached only while still attached, so the dialog's window still exists when it is
			// dismissed.
			Asycdialog.dismiss();
			// On success the label is updated and the edit icon hidden. This matches
			// checkProfileCompletion, which hides the icon once a main sport is set.
			if (result.equals("Success")) {
				mainSport.setText(mSportName);
				editMainSport.setVisibility(View.INVISIBLE);
			} else {
				Toast.makeText(getActivity(),
						"Error while updating Main Sport !!",
						android.widget.Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Blocking network call, so it must run off the main thread, as UpdateMainSport does. It sends
	 * userId from UserHome.serverId and mainSport from mSportId, both in a "json" header and as a
	 * JSONArray stored in the request's HttpParams under "jsonpost". It returns the response body
	 * for status 200, and "" for any other status or for an I/O error.
	 */
	public static String updateMainSportJSONFeed(String baseUrl)
			throws JSONException {

		// Collects the reply one line at a time. readLine drops the line breaks, which still
		// leaves valid JSON text for the caller.
		StringBuilder builder = new StringBuilder();
		// A new client is made for each call and shut down in the finally block, so no connection
		// is kept between calls.
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(baseUrl);
		/* Making a JSON object to send to the basic details */
		JSONObject json = new JSONObject();
		try {
			// Add your data
			json.put("userId", UserHome.serverId);
			json.put("mainSport", mSportId);

			// Wraps the single JSON object in a one-element array for the "jsonpost" parameter.
			JSONArray postJson = new JSONArray();
			postJson.put(json);

			/* Setting this json list to Header */
			httpPost.setHeader("json", json.toString());

			/* Sending as a Parameter setting */
			httpPost.getParams().setParameter("jsonpost", postJson);

			/* Sending to server for execution */
			HttpResponse response = client.execute(httpPost);

			/* Getting Response in String */
			StatusLine statusLine = response.getStatusLine();
			// Only 200 reads the body. A reply such as 500 just logs and leaves builder empty.
			int statusCode = statusLine.getStatusCode();

			if (statusCode == 200) {

				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Reads until end of stream. Content is closed afterwards, but the reader wrapping
				// it is not closed separately.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on the caught I/O failures, releasing the client's connections
			// either way.
			client.getConnectionManager().shutdown();
		}

		// On any failure this is "", which the caller's JSONObject constructor rejects. That turns
		// network errors into the failure result.
		return builder.toString();
	}

	// Fills the profile views from the database
	// The advance details shown depend on the user's type

	public void checkProfileCompletion() {
		// Retreiving Value from database according to the information
		/* Profile image, or the default picture when none is set */
		String img = db.getUserImage(UserHome.userId);
		// An empty image string counts as "no picture", and the drawable profile_pic is shown
		// instead. Otherwise the stored string goes straight to Picasso as the image location.
		if (img.isEmpty()) {
			Bitmap decodePic = BitmapFactory.decodeResource(
					getResources(), R.drawable.profile_pic);
			proImage.setImageBitmap(decodePic);
		} else {
            // Uses the image string as the view's transition name, so the name changes whenever
            // the stored image does.
            ViewCompat.setTransitionName(proImage, img);
			Picasso.with(getContext()).load(img).into(proImage);
		}

		// The common fields below come from this single basic-details record. The type-specific
		// records are read further down.
		Model_DB_UserProfile userBasics = db
				.getUserBasicDetails(UserHome.userId);

		// Setting the common valued retreived from the db
		name.setText(userBasics.getFullName());
		// pName is refreshed on each run, so other readers see the name as last loaded.
		pName = userBasics.getFullName();

		// The type label shows UserHome.childName, the sub-type, rather than parentName.
		type.setText(UserHome.childName);
		dob.setText(userBasics.getDob());
		email.setText(UserHome.userEmail);

		// Only individuals show the date-of-birth row. Their gender string is parsed into
		// UserHome.gender only when it is non-empty; a non-numeric value would throw
		// NumberFormatException from parseInt.
		if (UserHome.rootId.equals("1")) {
			dobTextView.setVisibility(View.VISIBLE);
			if (!(userBasics.getGender().length() == 0)) {
				int gender = Integer.parseInt(userBasics.getGender());
				UserHome.gender = gender;
			}
			number.setText(userBasics.getMobile());
		} else if (UserHome.rootId.equals("2")) {
			dobTextView.setVisibility(View.GONE);
			number.setText(userBasics.getContactNumber1());
		}
		// Copied from the view instead of from the record, so it matches whatever number is shown.
		// For a rootId other than "1" or "2", that is the view's previous text.
		UserHome.userMobile = number.getText().toString();

		location.setText(userBasics.getLocation());
		// Joined with literal separators, so a city "CityA" and state "StateB" give "CityA,
		// StateB". Empty values still give ", ".
		cityState.setText(userBasics.getCity() + ", " + userBasics.getState());
		// Builds "country - pincode", for example "CountryC - 12345". Both parts may be empty,
		// leaving " - ".
		countryPin.setText(userBasics.getCountry() + " - "
				+ userBasics.getPincode());

		// Hides every optional individual and institution section first, then reveals only the
		// ones for this parentName. This reset matters because the method runs again on every
		// resume and must not leave an earlier branch's sections showing.
		if (UserHome.rootId.equals("1")) {
			advIndivView.setVisibility(View.VISIBLE);

			playerInstrAdvContentView.setVisibility(View.GONE);
			parentFanAdvContentView.setVisibility(View.GONE);

			sportHeaderView.setVisibility(View.GONE);
			sportContentView.setVisibility(View.GONE);

			aopHeaderView.setVisibility(View.GONE);
			aopContentView.setVisibility(View.GONE);
			specHeaderView.setVisibility(View.GONE);
			specContentView.setVisibility(View.GONE);

			advInstView.setVisibility(View.GONE);
			sportActHeaderView.setVisibility(View.GONE);
			sportActContentView.setVisibility(View.GONE);
			sportFacHeaderView.setVisibility(View.GONE);
			sportFacContentView.setVisibility(View.GONE);

			// Start for PLayer and Player Instructor selection
			if (UserHome.parentName.equals("Player")) {
				// Player rows are shown and the instructor experience row is hidden. Height,
				// weight and type come from the player advance record.
				playerInstrAdvContentView.setVisibility(View.VISIBLE);
				playerTextView1.setVisibility(View.VISIBLE);
				instrTextView1.setVisibility(View.GONE);
				Model_DB_UserProfile user = db
						.getPlayerAdvanceDetails(UserHome.userId);
				height.setText(user.getHeight());
				weight.setText(user.getWeight());
				playerType.setText(user.getPlayerType());

				// An empty year-turned-pro hides its whole row instead of showing a blank value.
				if (user.getYearPro().isEmpty()) {
					playerTextView2.setVisibility(View.GONE);
				} else {
					playerTextView2.setVisibility(View.VISIBLE);
					playerYearPro.setText(user.getYearPro());
				}
				piAboutMe.setText(user.getAbout());
				// Only the "Player" sub-type gets the sports section. Other player sub-types see
				// only the advance details.
				if (UserHome.childName.equals("Player")) {
					sportHeaderView.setVisibility(View.VISIBLE);
					sportContentView.setVisibility(View.VISIBLE);

					// With no sports saved, the main sport row and its edit icon are both hidden,
					// since there is nothing to choose from.
					if (!(user.getSports().isEmpty())) {
						mSportTextView.setVisibility(View.VISIBLE);
						// Setting main sports
						String mSport = db.getUserMainSport(UserHome.userId);
						// A main sport counts as unset when it is empty or a single space. For
						// example, " " leaves the edit icon visible, while "Cricket" fills the
						// label and makes the icon INVISIBLE, keeping its layout space.
						if (mSport.length() == 0
								|| (mSport.length() == 1 && mSport.contains(" "))) {
							editMainSport.setVisibility(View.VISIBLE);
						} else {
							mainSport.setText(mSport);
							editMainSport.setVisibility(View.INVISIBLE);
						}
						allSport.setText(user.getSports());
					} else {
						editMainSport.setVisibility(View.INVISIBLE);
						mSportTextView.setVisibility(View.GONE);
					}

				}
			}
			else if (UserHome.parentName.equals("Instructor")) {
				// Shares the player/instructor block but swaps the rows: the experience row is
				// shown and both player rows are hidden.
				playerInstrAdvContentView.setVisibility(View.VISIBLE);
				playerTextView1.setVisibility(View.GONE);
				playerTextView2.setVisibility(View.GONE);
				instrTextView1.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db
						.getInstructorAdvanceDetails(UserHome.userId);
				height.setText(user.getHeight());
				weight.setText(user.getWeight());
				coachExp.setText(user.getExperience());
				piAboutMe.setText(user.getAbout());

				// The "Sports Instructor" sub-type gets the same main-sport logic as players.
				// Every other instructor sub-type gets the specialisation section instead.
				if (UserHome.childName.equals("Sports Instructor")) {
					// Added Main Sport and all sports
					sportHeaderView.setVisibility(View.VISIBLE);
					sportContentView.setVisibility(View.VISIBLE);

					if (!(user.getSports().isEmpty())) {
						mSportTextView.setVisibility(View.VISIBLE);
						// Setting main sports
						String mSport = db.getUserMainSport(UserHome.userId);
						if (mSport.length() == 0
								|| (mSport.length() == 1 && mSport.contains(" "))) {
							editMainSport.setVisibility(View.VISIBLE);
						} else {
							mainSport.setText(mSport);
							editMainSport.setVisibility(View.INVISIBLE);
						}
						allSport.setText(user.getSports());
					} else {
						editMainSport.setVisibility(View.INVISIBLE);
						mSportTextView.setVisibility(View.GONE);
					}
				} else {
					specHeaderView.setVisibility(View.VISIBLE);
					specContentView.setVisibility(View.VISIBLE);
					// Joins the "spec" list with ", ". For example, ["A","B","C"] becomes "A, B,
					// C". When the list is empty, spec and dbSpec keep their earlier text.
					List<String> specList = new ArrayList<String>(
							db.getSpecAopList("spec"));
					if (!(specList.isEmpty())) {
						String[] events = specList.toArray(new String[specList
								.size()]);

						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < events.length; i++) {
							if (i == 0) {
								builder.append(events[i]);
							} else {
								builder.append(", " + events[i]);
							}
						}
						// The joined text is kept in the static dbSpec as well as shown.
						dbSpec = builder.toString();
						spec.setText(dbSpec);
					}

					// Only the "Dietician" sub-type adds the area-of-practice section, built the
					// same way from the "aop" list. All other sub-types hide that section again.
					if (UserHome.childName.equals("Dietician")) {
						// Short of aop details is required
						aopHeaderView.setVisibility(View.VISIBLE);
						aopContentView.setVisibility(View.VISIBLE);
						List<String> aopList = new ArrayList<String>(
								db.getSpecAopList("aop"));
						if (!(aopList.isEmpty())) {
							String[] events = aopList.toArray(new String[aopList
									.size()]);

							StringBuilder builder = new StringBuilder();
							for (int i = 0; i < events.length; i++) {
								if (i == 0) {
									builder.append(events[i]);
								} else {
									builder.append(", " + events[i]);
								}
							}
							dbAop = builder.toString();
							aop.setText(dbAop);
						}
					} else {
						// If any other are there
						aopHeaderView.setVisibility(View.GONE);
						aopContentView.setVisibility(View.GONE);
					}
				}
			} else if (UserHome.parentName.equals("Parent")) {
				// Parents reuse the fan layout with the three fan-only rows hidden. Each empty
				// field shows "Not Added" instead of a blank.
				parentFanAdvContentView.setVisibility(View.VISIBLE);
				fanTextView1.setVisibility(View.GONE);
				fanTextView2.setVisibility(View.GONE);
				fanTextView3.setVisibility(View.GONE);
				Model_DB_UserProfile user = db
						.getParentAdvanceDetails(UserHome.userId);
				// Setting value to all text field
				school.setText(user.getSchool().isEmpty() ? "Not Added" : user
						.getSchool());
				college.setText(user.getCollege().isEmpty() ? "Not Added" : user
						.getCollege());
				univ.setText(user.getUniv().isEmpty() ? "Not Added" : user
						.getUniv());
				cJobTitle.setText(user.getcJobTitle().isEmpty() ? "Not Added"
						: user.getcJobTitle());
				cJobOrg.setText(user.getcJobOrg().isEmpty() ? "Not Added" : user
						.getcJobOrg());
				cJobApp.setText(user.getcJobAppoint().isEmpty() ? "Not Added"
						: user.getcJobAppoint());
				pJobTitle.setText(user.getpJobTitle().isEmpty() ? "Not Added"
						: user.getpJobTitle());
				pJobOrg.setText(user.getpJobOrg().isEmpty() ? "Not Added" : user
						.getpJobOrg());
				pJobApp.setText(user.getpJobAppoint().isEmpty() ? "Not Added"
						: user.getpJobAppoint());
				pJobEnd.setText(user.getpJobTill().isEmpty() ? "Not Added"
						: user.getpJobTill());
				hobby.setText(user.getHobby().isEmpty() ? "Not Added" : user
						.getHobby());
				pAboutMe.setText(user.getAbout().isEmpty() ? "Not Added" : user
						.getAbout());
			} else if (UserHome.parentName.equals("Fan")) {
				// Fans show all three extra rows: favourite sport, favourite sports person and
				// number of matches. They share every other field with the parent layout.
				parentFanAdvContentView.setVisibility(View.VISIBLE);
				fanTextView1.setVisibility(View.VISIBLE);
				fanTextView2.setVisibility(View.VISIBLE);
				fanTextView3.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db
						.getFanAdvanceDetails(UserHome.userId);
				// Setting value to all text field
				school.setText(user.getSchool().isEmpty() ? "Not Added" : user
						.getSchool());
				college.setText(user.getCollege().isEmpty() ? "Not Added" : user
						.getCollege());
				univ.setText(user.getUniv().isEmpty() ? "Not Added" : user
						.getUniv());
				cJobTitle.setText(user.getcJobTitle().isEmpty() ? "Not Added"
						: user.getcJobTitle());
				cJobOrg.setText(user.getcJobOrg().isEmpty() ? "Not Added" : user
						.getcJobOrg());
				cJobApp.setText(user.getcJobAppoint().isEmpty() ? "Not Added"
						: user.getcJobAppoint());
				pJobTitle.setText(user.getpJobTitle().isEmpty() ? "Not Added"
						: user.getpJobTitle());
				pJobOrg.setText(user.getpJobOrg().isEmpty() ? "Not Added" : user
						.getpJobOrg());
				pJobApp.setText(user.getpJobAppoint().isEmpty() ? "Not Added"
						: user.getpJobAppoint());
				pJobEnd.setText(user.getpJobTill().isEmpty() ? "Not Added"
						: user.getpJobTill());
				fvrtSport.setText(user.getFvrtSport().isEmpty() ? "Not Added"
						: user.getFvrtSport());
				fvrtSportPrsn.setText(user.getFvrtSportPrsn().isEmpty() ? "Not Added"
						: user.getFvrtSportPrsn());
				numMatch.setText(user.getNumMatch().isEmpty() ? "Not Added"
						: user.getNumMatch());
				hobby.setText(user.getHobby().isEmpty() ? "Not Added" : user
						.getHobby());
				pAboutMe.setText(user.getAbout().isEmpty() ? "Not Added" : user
						.getAbout());
			}
		} else if (UserHome.rootId.equals("2")) {// for institute
			// The institution branch starts by hiding every institution sub-block and every
			// individual section. Only the sections for this parentName are then made visible
			// again.
			advInstView.setVisibility(View.VISIBLE);
			
			eduInstAdvContentView.setVisibility(View.GONE);
			embassyAdvContentView.setVisibility(View.GONE);
			corpAdvContentView.setVisibility(View.GONE);
			eventMgrAdvContentView.setVisibility(View.GONE);
			academyAdvContentView.setVisibility(View.GONE);
			clubAdvContentView.setVisibility(View.GONE);
			govtAdvContentView.setVisibility(View.GONE);
			sportActHeaderView.setVisibility(View.GONE);
			sportActContentView.setVisibility(View.GONE);
			sportFacHeaderView.setVisibility(View.GONE);
			sportFacContentView.setVisibility(View.GONE);
			// Individual details
			advIndivView.setVisibility(View.GONE);
			sportHeaderView.setVisibility(View.GONE);
			sportContentView.setVisibility(View.GONE);
			// Area of practice
			aopHeaderView.setVisibility(View.GONE);
			aopContentView.setVisibility(View.GONE);
			// Specialization
			specHeaderView.setVisibility(View.GONE);
			specContentView.setVisibility(View.GONE);

			// Educational institutions get both the sport activity and the sport facility
			// sections, in addition to their own block.
			if (UserHome.parentName.equals("Educational Institution")) {

				eduInstAdvContentView.setVisibility(View.VISIBLE);
				sportActHeaderView.setVisibility(View.VISIBLE);
				sportActContentView.setVisibility(View.VISIBLE);
				sportFacHeaderView.setVisibility(View.VISIBLE);
				sportFacContentView.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db.getEducationInstAdvDetails(UserHome.userId);

				// Only the "College" sub-type shows the type, department and course rows. Other
				// sub-types hide them, and their values are not loaded.
				if (UserHome.childName.equals("College")) {
					collgTypeTextView.setVisibility(View.VISIBLE);
					collgDeptTextView.setVisibility(View.VISIBLE);
					collgCourseTextView.setVisibility(View.VISIBLE);
					
					String sptrType = user.getInstituteType();
					// The stored type is checked with contains, so a value holding both
					// "under_graduate" and "post_graduate" shows both. A value holding neither
					// leaves instiType unchanged.
					if (sptrType.contains("under_graduate") && sptrType.contains("post_graduate")) {
						instiType.setText("Under Graduate, Post Graduate");
					} else if (sptrType.contains("under_graduate")) {
						instiType.setText("Under Graduate");
					} else if (sptrType.contains("post_graduate")) {
						instiType.setText("Post Graduate");
					}

					// Setting departments
					List<String> deptList = new ArrayList<String>(db.getItemsSelected("Department"));

					// Departments come from db.getItemsSelected("Department"). An empty list shows
					// a fixed message, and otherwise the names are joined with ", ".
					if (deptList.isEmpty()) {
						dept.setText("No Departments Added");
					} else {
						String[] depts = deptList.toArray(new String[deptList.size()]);
						StringBuilder deptBuilder = new StringBuilder();
						for (int i = 0; i < depts.length; i++) {
							if (i == 0) {
								deptBuilder.append(depts[i]);
							} else {
								deptBuilder.append(", " + depts[i]);
							}
						}
						dept.setText(deptBuilder.toString());
					}
					courses.setText(user.getInstituteCourses());
				} else {
					// Hiding the rows is enough for other sub-types; their text views are not
					// cleared.
					collgTypeTextView.setVisibility(View.GONE);
					collgDeptTextView.setVisibility(View.GONE);
					collgCourseTextView.setVisibility(View.GONE);
				}
				stdNum.setText(user.getStdNum());
				estYear.setText(user.getEstdYear());
				aboutUs.setText(user.getAbout());
				// Setting sports activity details individually
				List<String> actList = new ArrayList<String>(db.getItemsSelected("Sport Activity"));
				// Joins the "Sport Activity" items with ", ". With none saved, a prompt to update
				// them is shown instead.
				if (actList.size() > 0) {
					String[] events = actList.toArray(new String[actList
							.size()]);

					StringBuilder spAcBuilder = new StringBuilder();
					for (int i = 0; i < events.length; i++) {
						String spFacName = events[i];
						if (i == 0) {
							spAcBuilder.append(spFacName);
						} else {
							spAcBuilder.append(", " + spFacName);
						}
					}
					sportAct.setText(spAcBuilder.toString());
				} else {
					sportAct.setText("Update your sports activities");
				}

				// Sport Facility for School And College
				List<String> facList = new ArrayList<String>(
						db.getAllAddedSportfacility());
				// The "No Facility" text is shown only when that entry is the sole item. For
				// example, ["No Facility","Cricket"] goes to the join and gives "No Facility,
				// Cricket ground".
				if (facList.size() > 0) {
					// Only "No Facility" selected
					if (facList.size() == 1 && facList.contains("No Facility")) {
						sportFac.setText("We are not providing any sports facilities");
					} else {
						String[] events = facList.toArray(new String[facList
								.size()]);

						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < events.length; i++) {
							String spFacName = events[i];
							// Turns stored facility codes into display names; a name that matches
							// no branch is kept as it is. For example, ["TT","Pistol"] gives
							// "Table Tennis hall, Shooting Range".
							if (spFacName.equals("Cricket"))
								spFacName = "Cricket ground";
							else if (spFacName.equals("Tennis"))
								spFacName = "Tennis court";
							else if (spFacName.equals("Basketball"))
								spFacName = "Basketball court";
							else if (spFacName.equals("Swimming"))
								spFacName = "Swimming pool";
							else if (spFacName.equals("Volleyball"))
								spFacName = "Volleyball court";
							else if (spFacName.equals("Gymnasium"))
								spFacName = "Gymnasium";
							else if (spFacName.equals("Football"))
								spFacName = "Football ground";
							else if (spFacName.equals("Hockey"))
								spFacName = "Hockey ground";
							else if (spFacName.equals("TT"))
								spFacName = "Table Tennis hall";
							else if (spFacName.equals("Mini Golf"))
								spFacName = "Mini golf course";
							else if (spFacName.equals("Squash"))
								spFacName = "Squash court";
							else if (spFacName.equals("Pool"))
								spFacName = "Pool table";
							else if (spFacName.equals("Kabaddi"))
								spFacName = "Kabaddi ground";
							else if (spFacName.equals("Kho Kho"))
								spFacName = "Kho-Kho ground";
							else if (spFacName.equals("Badminton"))
								spFacName = "Badminton Court";
							else if (spFacName.equals("Skating"))
								spFacName = "Skating Floor";
							else if (spFacName.equals("Softball"))
								spFacName = "Softball";
							else if (spFacName.equals("Lawnball"))
								spFacName = "Lawn Bowl";
							else if (spFacName.equals("Handball"))
								spFacName = "Handball";
							else if (spFacName.equals("Archery"))
								spFacName = "Archery";
							else if (spFacName.equals("Pistol"))
								spFacName = "Shooting Range";
							else if (spFacName.equals("Others"))
								spFacName = "Others";

							// The first item is written without a separator so the joined text
							// never starts with ", ".
							if (i == 0) {
								builder.append(spFacName);
							} else {
								builder.append(", " + spFacName);
							}
						}
						sportFac.setText(builder.toString());
					}
				} else {
					// No facilities saved at all gives a prompt instead of an empty label.
					sportFac.setText("Update your sports facilities");
				}
			} else if (UserHome.parentName.equals("Embassy")) {
				// Embassy, corporate and event manager profiles each show a single block. Every
				// empty value in it becomes "Not Added".
				embassyAdvContentView.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db
						.getEmbassyAdvDetails(UserHome.userId);
				embCountry.setText(user.getEmbCountry().isEmpty() ? "Not Added"
						: user.getEmbCountry());
				embSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
						: user.getSportActivity());
			} else if (UserHome.parentName.equals("Corporate")) {
				corpAdvContentView.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db
						.getCorporateAdvDetails(UserHome.userId);
				corpSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
						: user.getSportActivity());
			} else if (UserHome.parentName.equals("Event Manager")) {
				eventMgrAdvContentView.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db
						.getEventMgrAdvDetails(UserHome.userId);
				clientele.setText(user.getClientele().isEmpty() ? "Not Added"
						: user.getClientele());
				specialzn.setText(user.getSpecializn().isEmpty() ? "Not Added"
						: user.getSpecializn());
				numEvent.setText(user.getNumEvent().isEmpty() ? "Not Added"
						: user.getNumEvent());
			} else if (UserHome.parentName.equals("Academy")) {
				academyAdvContentView.setVisibility(View.VISIBLE);
				// Academies show the sport facility section but not the sport activity section;
				// activities appear inside the academy block instead.
				sportFacHeaderView.setVisibility(View.VISIBLE);
				sportFacContentView.setVisibility(View.VISIBLE);
				Model_DB_UserProfile user = db
						.getAcademyAdvDetails(UserHome.userId);
				acadNStd.setText(user.getStdNum().isEmpty() ? "Not Added"
						: user.getStdNum());
				// Stored flags map as "1" to "Yes" and any other non-empty value to "No". For
				// example, "0" shows "No".
				transFac.setText(user.getTransFac().isEmpty() ? "Not Added"
						: (user.getTransFac().equals("1")) ? "Yes" : "No");
				// Everything after the colon forms one concatenation, because + binds tighter than
				// ?:. For example, flag "1" with AC rooms "4" and non-AC rooms "2" shows "Yes ( AC
				// Room : 4  |  Non-AC Room : 2)".
				liveAcomod
						.setText(user.getLiveAcomod().isEmpty() ? "Not Added"
								: ((user.getLiveAcomod().equals("1")) ? "Yes"
										: "No") + " ( AC Room : "
										+ user.getRoomAc() + "  |  Non-AC Room : "
										+ user.getRoomNac() + ")");
				acadSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
						: user.getSportActivity());
				acadAboutUs.setText(user.getAbout().isEmpty() ? "Not Added"
						: user.getAbout());

				// Academy Sports Facility
				List<String> facList = new ArrayList<String>(
						db.getAllAddedSportfacility());
				// Unlike the school branch, there is no "No Facility" special case here, and
				// "Pistol" becomes "Shooting". Several codes such as "Billiard", "Yoga" and
				// "Chess" are added to the mapping.
				if (facList.size() > 0) {
					String[] events = facList.toArray(new String[facList
							.size()]);

					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < events.length; i++) {
						String spFacName = events[i];
						// Same lookup style as the school branch. The first matching equals wins
						// and unknown names pass through unchanged.
						if (spFacName.equals("Cricket"))
							spFacName = "Cricket ground";
						else if (spFacName.equals("Tennis"))
							spFacName = "Tennis court";
						else if (spFacName.equals("Basketball"))
							spFacName = "Basketball court";
						else if (spFacName.equals("Swimming"))
							spFacName = "Swimming pool";
						else if (spFacName.equals("Volleyball"))
							spFacName = "Volleyball court";
						else if (spFacName.equals("Gymnasium"))
							spFacName = "Gymnasium";
						else if (spFacName.equals("Football"))
							spFacName = "Football ground";
						else if (spFacName.equals("Hockey"))
							spFacName = "Hockey ground";
						else if (spFacName.equals("TT"))
							spFacName = "Table Tennis hall";
						else if (spFacName.equals("Mini Golf"))
							spFacName = "Mini golf course";
						else if (spFacName.equals("Squash"))
							spFacName = "Squash court";
						else if (spFacName.equals("Pool"))
							spFacName = "Pool table";
						else if (spFacName.equals("Kabaddi"))
							spFacName = "Kabaddi ground";
						else if (spFacName.equals("Kho Kho"))
							spFacName = "Kho-Kho ground";
						else if (spFacName.equals("Badminton"))
							spFacName = "Badminton Court";
						else if (spFacName.equals("Skating"))
							spFacName = "Skating Floor";
						else if (spFacName.equals("Softball"))
							spFacName = "Softball";
						else if (spFacName.equals("Lawnball"))
							spFacName = "Lawn Bowl";
						else if (spFacName.equals("Handball"))
							spFacName = "Handball";
						else if (spFacName.equals("Archery"))
							spFacName = "Archery";
						else if (spFacName.equals("Pistol"))
							spFacName = "Shooting";
						else if (spFacName.equals("Others"))
							spFacName = "Others";
						else if (spFacName.equals("Billiard"))
							spFacName = "Billiard & Snooker Hall";
						else if (spFacName.equals("Aerobic"))
							spFacName = "Aerobic Center";
						else if (spFacName.equals("Throwball"))
							spFacName = "Throw Ball";
						else if (spFacName.equals("Obstacle"))
							spFacName = "Obstacle Course";
						else if (spFacName.equals("Gym"))
							spFacName = "Gym";
						else if (spFacName.equals("Yoga"))
							spFacName = "Yoga";
						else if (spFacName.equals("Chess"))
							spFacName = "Chess";
						if (i == 0) {
							builder.append(spFacName);
						} else {
							builder.append(", " + spFacName);
						}
					}
					sportFac.setText(builder.toString());
				} else {
					// An academy with no saved facilities sees the same update prompt as schools.
					sportFac.setText("Update your sports facilities");
				}
			} else if (UserHome.parentName.equals("Public Sector Unit")) {
				/* This is PSU Type */ 
				govtAdvContentView.setVisibility(View.VISIBLE);
				govtTextView1.setVisibility(View.VISIBLE);
				govtTextView2.setVisibility(View.GONE);
				Model_DB_UserProfile user = db
						.getPSUGovtAdvDetails(UserHome.userId);
				listedUnder
						.setText(user.getListedUnderName().isEmpty() ? "Not Added"
								: user.getListedUnderName());
				govtSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
						: user.getSportActivity());
				govtAboutUs.setText(user.getAbout().isEmpty() ? "Not Added"
						: user.getAbout());
			} else if (UserHome.parentName.equals("Government Organization")) {
				govtAdvContentView.setVisibility(View.VISIBLE);
				govtTextView1.setVisibility(View.VISIBLE);
				govtTextView2.setVisibility(View.GONE);
				Model_DB_UserProfile user = db
						.getPSUGovtAdvDetails(UserHome.userId);
				listedUnder
						.setText(user.getListedUnderName().isEmpty() ? "Not Added"
								: user.getListedUnderName());
				govtSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
						: user.getSportActivity());
				govtAboutUs.setText(user.getAbout().isEmpty() ? "Not Added"
						: user.getAbout());
			} else if (UserHome.parentName.equals("Government Aided Organization")) {
				govtAdvContentView.setVisibility(View.VISIBLE);
				// Government-aided organizations reverse the rows: organization type is shown and
				// "listed under" is hidden. Their data comes from getGovtAidAdvDetails.
				govtTextView2.setVisibility(View.VISIBLE);
				govtTextView1.setVisibility(View.GONE);
				Model_DB_UserProfile user = db
						.getGovtAidAdvDetails(UserHome.userId);
				orgType.setText(user.getOrgType().isEmpty() ? "Not Added"
						: user.getOrgType());
				govtSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
						: user.getSportActivity());
				govtAboutUs.setText(user.getAbout().isEmpty() ? "Not Added"
						: user.getAbout());
			} else if (UserHome.parentName.equals("Club")) {
				// Check the club type:
				// 1. Sports Club
				// 2. Virtual Sports Club
				// 3. Any other club
				if (UserHome.childName.equals("Sports Club")) {
					// All three club paths fill the same club block and facility section from
					// getClubAdvDetails and getAllAddedClubSportfacility. They differ only in how
					// the sub-type is matched.
					clubAdvContentView.setVisibility(View.VISIBLE);

					sportFacHeaderView.setVisibility(View.VISIBLE);
					sportFacContentView.setVisibility(View.VISIBLE);

					// The governing body is stored with "|" separators, which are shown as ", ".
					// For example, "A|B" becomes "A, B".
					Model_DB_UserProfile user = db
							.getClubAdvDetails(UserHome.userId);
					// For Club Details Stored
					govBody.setText(user.getGovtBody().isEmpty() ? "Not Added"
							: user.getGovtBody().replace("|", ", "));
					// Parking maps "" to "Not Added" and "0" to "Not Available". For "1", the
					// audience codes decide the text: "1" is members and "2" is non-members, so
					// "1,2" shows both. With neither code, or any other flag, parkFac keeps its
					// previous text.
					String pFac = user.getParkFac();
					String pFor = user.getParkFacFor();
					if (pFac.isEmpty()) {
						parkFac.setText("Not Added");
					} else if (pFac.equals("0")) {
						parkFac.setText("Not Available");
					} else if (pFac.equals("1")) {
						if (pFor.contains("1") && pFor.contains("2")) {
							parkFac.setText("Available (For Members & Non-Members Both)");
						} else if (pFor.contains("1")) {
							parkFac.setText("Available (For Members Only)");
						} else if (pFor.contains("2")) {
							parkFac.setText("Available (For Non-Members Only)");
						}
					}
					clubSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
							: user.getSportActivity());
					// Club Sports Facility
					List<String> facList = new ArrayList<String>(
							db.getAllAddedClubSportfacility());
					// Club facilities use "Xtra" for "Others" instead of the literal "Others" used
					// by the other lists.
					if (facList.size() > 0) {
						String[] events = facList.toArray(new String[facList
								.size()]);
						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < events.length; i++) {
							String spFacName = events[i];
							if (spFacName.equals("Cricket"))
								spFacName = "Cricket ground";
							else if (spFacName.equals("Tennis"))
								spFacName = "Tennis court";
							else if (spFacName.equals("Basketball"))
								spFacName = "Basketball court";
							else if (spFacName.equals("Swimming"))
								spFacName = "Swimming pool";
							else if (spFacName.equals("Volleyball"))
								spFacName = "Volleyball court";
							else if (spFacName.equals("Gymnasium"))
								spFacName = "Gymnasium";
							else if (spFacName.equals("Football"))
								spFacName = "Football ground";
							else if (spFacName.equals("Hockey"))
								spFacName = "Hockey ground";
							else if (spFacName.equals("TT"))
								spFacName = "Table Tennis hall";
							else if (spFacName.equals("Mini Golf"))
								spFacName = "Mini golf course";
							else if (spFacName.equals("Squash"))
								spFacName = "Squash court";
							else if (spFacName.equals("Pool"))
								spFacName = "Pool table";
							else if (spFacName.equals("Kabaddi"))
								spFacName = "Kabaddi ground";
							else if (spFacName.equals("Kho Kho"))
								spFacName = "Kho-Kho ground";
							else if (spFacName.equals("Badminton"))
								spFacName = "Badminton Court";
							else if (spFacName.equals("Skating"))
								spFacName = "Skating Floor";
							else if (spFacName.equals("Softball"))
								spFacName = "Softball";
							else if (spFacName.equals("Lawnball"))
								spFacName = "Lawn Bowl";
							else if (spFacName.equals("Handball"))
								spFacName = "Handball";
							else if (spFacName.equals("Archery"))
								spFacName = "Archery";
							else if (spFacName.equals("Pistol"))
								spFacName = "Shooting Range";
							else if (spFacName.equals("Xtra"))
								spFacName = "Others";
							else if (spFacName.equals("Billiard"))
								spFacName = "Billiard & Snooker Hall";
							else if (spFacName.equals("Aerobic"))
								spFacName = "Aerobic Center";
							else if (spFacName.equals("Throwball"))
								spFacName = "Throwball";
							else if (spFacName.equals("Obstacle"))
								spFacName = "Obstacle Course";
							else if (spFacName.equals("Gym"))
								spFacName = "Gym";
							else if (spFacName.equals("Yoga"))
								spFacName = "Yoga";
							else if (spFacName.equals("Chess"))
								spFacName = "Chess";
								
							if (i == 0) {
								builder.append(spFacName);
							} else {
								builder.append(", " + spFacName);
							}
						}
						sportFac.setText(builder.toString());
					} else {
						sportFac.setText("Update your sports facilities");
					}
				}
				// Code for Virtual Sports Club
				else if (UserHome.childName.equalsIgnoreCase("Virtual Sports Club")) {
					clubAdvContentView.setVisibility(View.VISIBLE);

					sportFacHeaderView.setVisibility(View.VISIBLE);
					sportFacContentView.setVisibility(View.VISIBLE);

					Model_DB_UserProfile user = db.getClubAdvDetails(UserHome.userId);
					// For Club Details Stored
					govBody.setText(user.getGovtBody().isEmpty() ? "Not Added"
							: user.getGovtBody().replace("|", ", "));
					String pFac = user.getParkFac();
					String pFor = user.getParkFacFor();
					if (pFac.isEmpty()) {
						parkFac.setText("Not Added");
					} else if (pFac.equals("0")) {
						parkFac.setText("Not Available");
					} else if (pFac.equals("1")) {
						if (pFor.contains("1") && pFor.contains("2")) {
							parkFac.setText("Available (For Members & Non-Members Both)");
						} else if (pFor.contains("1")) {
							parkFac.setText("Available (For Members Only)");
						} else if (pFor.contains("2")) {
							parkFac.setText("Available (For Non-Members Only)");
						}
					}
					clubSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
							: user.getSportActivity());
					// Club Sports Facility
					List<String> facList = new ArrayList<String>(
							db.getAllAddedClubSportfacility());
					if (facList.size() > 0) {
						String[] events = facList.toArray(new String[facList.size()]);
						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < events.length; i++) {
							String spFacName = events[i];
							if (spFacName.equals("Cricket"))
								spFacName = "Cricket ground";
							else if (spFacName.equals("Tennis"))
								spFacName = "Tennis court";
							else if (spFacName.equals("Basketball"))
								spFacName = "Basketball court";
							else if (spFacName.equals("Swimming"))
								spFacName = "Swimming pool";
							else if (spFacName.equals("Volleyball"))
								spFacName = "Volleyball court";
							else if (spFacName.equals("Gymnasium"))
								spFacName = "Gymnasium";
							else if (spFacName.equals("Football"))
								spFacName = "Football ground";
							else if (spFacName.equals("Hockey"))
								spFacName = "Hockey ground";
							else if (spFacName.equals("TT"))
								spFacName = "Table Tennis hall";
							else if (spFacName.equals("Mini Golf"))
								spFacName = "Mini golf course";
							else if (spFacName.equals("Squash"))
								spFacName = "Squash court";
							else if (spFacName.equals("Pool"))
								spFacName = "Pool table";
							else if (spFacName.equals("Kabaddi"))
								spFacName = "Kabaddi ground";
							else if (spFacName.equals("Kho Kho"))
								spFacName = "Kho-Kho ground";
							else if (spFacName.equals("Badminton"))
								spFacName = "Badminton Court";
							else if (spFacName.equals("Skating"))
								spFacName = "Skating Floor";
							else if (spFacName.equals("Softball"))
								spFacName = "Softball";
							else if (spFacName.equals("Lawnball"))
								spFacName = "Lawn Bowl";
							else if (spFacName.equals("Handball"))
								spFacName = "Handball";
							else if (spFacName.equals("Archery"))
								spFacName = "Archery";
							else if (spFacName.equals("Pistol"))
								spFacName = "Shooting Range";
							else if (spFacName.equals("Xtra"))
								spFacName = "Others";
							else if (spFacName.equals("Billiard"))
								spFacName = "Billiard & Snooker Hall";
							else if (spFacName.equals("Aerobic"))
								spFacName = "Aerobic Center";
							else if (spFacName.equals("Throwball"))
								spFacName = "Throwball";
							else if (spFacName.equals("Obstacle"))
								spFacName = "Obstacle Course";
							else if (spFacName.equals("Gym"))
								spFacName = "Gym";
							else if (spFacName.equals("Yoga"))
								spFacName = "Yoga";
							else if (spFacName.equals("Chess"))
								spFacName = "Chess";
								
							if (i == 0) {
								builder.append(spFacName);
							} else {
								builder.append(", " + spFacName);
							}
						}
						sportFac.setText(builder.toString());
					} else {
						sportFac.setText("Update your sports facilities");
					}
				}
				else {
					// Any other club sub-type gets the same club block and facility list as a
					// sports club.
					clubAdvContentView.setVisibility(View.VISIBLE);

					sportFacHeaderView.setVisibility(View.VISIBLE);
					sportFacContentView.setVisibility(View.VISIBLE);

					Model_DB_UserProfile user = db.getClubAdvDetails(UserHome.userId);
					// For Club Details Stored
					govBody.setText(user.getGovtBody().isEmpty() ? "Not Added"
							: user.getGovtBody().replace("|", ", "));
					String pFac = user.getParkFac();
					String pFor = user.getParkFacFor();
					if (pFac.isEmpty()) {
						parkFac.setText("Not Added");
					} else if (pFac.equals("0")) {
						parkFac.setText("Not Available");
					} else if (pFac.equals("1")) {
						if (pFor.contains("1") && pFor.contains("2")) {
							parkFac.setText("Available (For Members & Non-Members Both)");
						} else if (pFor.contains("1")) {
							parkFac.setText("Available (For Members Only)");
						} else if (pFor.contains("2")) {
							parkFac.setText("Available (For Non-Members Only)");
						}
					}
					clubSportAct.setText(user.getSportActivity().isEmpty() ? "Not Added"
							: user.getSportActivity());
					// Club Sports Facility
					List<String> facList = new ArrayList<String>(
							db.getAllAddedClubSportfacility());
					if (facList.size() > 0) {
						String[] events = facList.toArray(new String[facList
								.size()]);
						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < events.length; i++) {
							String spFacName = events[i];
							if (spFacName.equals("Cricket"))
								spFacName = "Cricket ground";
							else if (spFacName.equals("Tennis"))
								spFacName = "Tennis court";
							else if (spFacName.equals("Basketball"))
								spFacName = "Basketball court";
							else if (spFacName.equals("Swimming"))
								spFacName = "Swimming pool";
							else if (spFacName.equals("Volleyball"))
								spFacName = "Volleyball court";
							else if (spFacName.equals("Gymnasium"))
								spFacName = "Gymnasium";
							else if (spFacName.equals("Football"))
								spFacName = "Football ground";
							else if (spFacName.equals("Hockey"))
								spFacName = "Hockey ground";
							else if (spFacName.equals("TT"))
								spFacName = "Table Tennis hall";
							else if (spFacName.equals("Mini Golf"))
								spFacName = "Mini golf course";
							else if (spFacName.equals("Squash"))
								spFacName = "Squash court";
							else if (spFacName.equals("Pool"))
								spFacName = "Pool table";
							else if (spFacName.equals("Kabaddi"))
								spFacName = "Kabaddi ground";
							else if (spFacName.equals("Kho Kho"))
								spFacName = "Kho-Kho ground";
							else if (spFacName.equals("Badminton"))
								spFacName = "Badminton Court";
							else if (spFacName.equals("Skating"))
								spFacName = "Skating Floor";
							else if (spFacName.equals("Softball"))
								spFacName = "Softball";
							else if (spFacName.equals("Lawnball"))
								spFacName = "Lawn Bowl";
							else if (spFacName.equals("Handball"))
								spFacName = "Handball";
							else if (spFacName.equals("Archery"))
								spFacName = "Archery";
							else if (spFacName.equals("Pistol"))
								spFacName = "Shooting Range";
							else if (spFacName.equals("Xtra"))
								spFacName = "Others";
							else if (spFacName.equals("Billiard"))
								spFacName = "Billiard & Snooker Hall";
							else if (spFacName.equals("Aerobic"))
								spFacName = "Aerobic Center";
							else if (spFacName.equals("Throwball"))
								spFacName = "Throwball";
							else if (spFacName.equals("Obstacle"))
								spFacName = "Obstacle Course";
							else if (spFacName.equals("Gym"))
								spFacName = "Gym";
							else if (spFacName.equals("Yoga"))
								spFacName = "Yoga";
							else if (spFacName.equals("Chess"))
								spFacName = "Chess";
								
							if (i == 0) {
								builder.append(spFacName);
							} else {
								builder.append(", " + spFacName);
							}
						}
						sportFac.setText(builder.toString());
					} else {
						sportFac.setText("Update your sports facilities");
					}
				}
			}
		}
	}

	/* Shows the image upload error toast */
	private void ToastMessage() {
		// Uses a plain system toast, not the custom one held in toast and tMsg.
		Toast.makeText(getActivity(), "Error While Uplaoding Image !!",
				android.widget.Toast.LENGTH_SHORT).show();
	}
	// Adding Image from Camera or From Gallery
	@SuppressLint("NewApi")
	private void selectImage() {
		// The click handler compares the chosen label text, so these strings must stay equal to
		// the ones tested in onClick and in onRequestPermissionsResult.
		final CharSequence[] items = { "From Camera", "From Gallery" };
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Add Photo!");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override

			// Click Listener for Dialog Box
			public void onClick(DialogInterface dialog, int item) {
				// The check runs on each pick, and the choice is saved to userChoosenTask either
				// way. If access is missing, nothing is launched here, and the saved choice lets
				// onRequestPermissionsResult continue after the user grants it.
				boolean result = Utility.checkPermission(getActivity());
				if (items[item].equals("From Camera")) {
					userChoosenTask = "From Camera";
					if (result) {
						try {
							Intent takePictureIntent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							startActivityForResult(takePictureIntent, 0);
						} catch (ActivityNotFoundException e) {
							// Devices with no app that answers the capture intent get the custom
							// toast instead of a crash.
							tMsg.setText("Your device doesn't supports Camera !!");
							toast.show();
						}
					}

				}

				else if (items[item].equals("From Gallery")) {
					userChoosenTask = "From Gallery";
					if (result) {
						Intent intent = new Intent(Intent.ACTION_PICK,
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						startActivityForResult(intent, 1);
					}
				}
			}
		});
		builder.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {

		// Only Utility.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE is acted on; every other
		// request code falls through to break.
		switch (requestCode) {
		case Utility.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
			// If Permission is granted
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (userChoosenTask.equals("From Camera")) {
					try {
						Intent takePictureIntent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						startActivityForResult(takePictureIntent, 0);
					} catch (ActivityNotFoundException e) {
						tMsg.setText("Your device doesn't supports Camera !!");
						toast.show();
					}
				}

				else if (userChoosenTask.equals("From Gallery")) {
					Intent intent = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					startActivityForResult(intent, 1);
				}
			}
		}
		break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick is ignored. Only a result of RESULT_OK reaches the gallery or
		// camera handler.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1)
				onSelectFromGalleryResult(data);
			else if (requestCode == 0)
				onCaptureImageResult(data);
		}
	}

	/**
	 * Turns the picked content URI into a file path through the MediaStore DATA column. It decodes
	 * the file at reduced size, uploads it, and shows a copy turned upright. Any exception along
	 * the way, such as a missing path, is printed and the picture stays unchanged.
	 */
	@SuppressWarnings("deprecation")
	private void onSelectFromGalleryResult(Intent data) {
		try {
			Uri selectedImageUri = data.getData();
			// Get the path
			String[] projection = { MediaStore.Images.Media.DATA };
			@SuppressWarnings("deprecation")
			CursorLoader cursorLoader = new CursorLoader(getActivity(),
					selectedImageUri, projection, null, null, null);
			// Runs the query directly on the calling thread, not through a LoaderManager, so the
			// cursor is ready on the next line.
			Cursor cursor = cursorLoader.loadInBackground();
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			// The path is read from the first row only.
			cursor.moveToFirst();
			String selectedImagePath = cursor.getString(column_index);
			// Get the dimensions of the bitmap
			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			// With this flag set, the first decode reads only the image size and returns no
			// pixels. This gives outWidth and outHeight cheaply.
			bmpFactoryOptions.inJustDecodeBounds = true;
			// Scaling using image options
			int targetWidth = 200;
			int targetHeight = 200;
			Bitmap bmp = BitmapFactory.decodeFile(selectedImagePath,
					bmpFactoryOptions);

			int photoWidth = bmpFactoryOptions.outWidth;
			int photoHeight = bmpFactoryOptions.outHeight;

			// Determine how much to scale down the image
			float scaleFactor = 1;
			// Doubles the factor while both halved dimensions stay at or above 200. For example,
			// at 1600x1200 the factor goes 1, 2, 4 and stops there because 1200/4/2 = 150 < 200.
			// An image under 400 pixels on either side keeps factor 1.
			while (photoWidth / scaleFactor / 2 >= targetWidth
					&& photoHeight / scaleFactor / 2 >= targetHeight) {
				scaleFactor *= 2;
			}
			// The factor is always a power of two, so the decoder applies it exactly; a factor of
			// 4 turns 1600x1200 into 400x300.
			bmpFactoryOptions.inSampleSize = (int) scaleFactor;
			// Clears the bounds-only flag so that the second decode returns real pixels at the
			// sampled size.
			bmpFactoryOptions.inJustDecodeBounds = false;
			// Decode the bitmap with inSampleSize set
			bmp = BitmapFactory.decodeFile(selectedImagePath, bmpFactoryOptions);
			/* Updating Image directly */
			new UploadImageTask().execute(bmp);

			// Only the displayed copy is rotated, by the degrees TakingPictureHelper reads for the
			// file. The upload started above receives the decoded bitmap as it is.
			mBitmapUser = TakingPictureHelper.rotateImage(bmp, TakingPictureHelper.getRotationDegrees(selectedImagePath));
			proImage.setImageBitmap(mBitmapUser);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onCaptureImageResult(Intent data) {
		// The capture intent carries no output URI, so the image is read from the "data" extra. It
		// is uploaded directly, and proImage changes only after the upload succeeds.
		Bitmap thumbnail = (Bitmap) data.getParcelableExtra("data");

		// Updating Image directly
		new UploadImageTask().execute(thumbnail);
	}

	// Async Task for Image Upload
	private class UploadImageTask extends AsyncTask<Bitmap, String, String> {
		/**
		 * Built with the task, which requires an attached fragment. It cannot be cancelled, so
		 * input stays blocked until onPostExecute.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		/**
		 * Kept on the task so that onPostExecute can show the same bitmap that was sent.
		 */
		Bitmap bmp; // Bitmap being uploaded

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Uploading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(Bitmap... args) {
			String res = "";
			// A null bitmap skips the upload and returns "", which onPostExecute shows as the
			// error toast.
			if (args[0] != null) {
				bmp = args[0];
				try {
					// Forming a json list
					JSONObject jsonRes = new JSONObject(
							Profile_BasicDetails.uploadProfileImageJSONFeed(bmp));
					// An empty reply object counts as failure. The status check is for lowercase
					// "success", unlike the "Success" that UpdateMainSport expects.
					if (jsonRes.length() != 0) {
						res = jsonRes.optString("status");
						if (res.equals("success")) {
							// Stores the server's "furl" value as the user's image. On the next
							// checkProfileCompletion run, that value goes to Picasso.
							db.updateUserImageInProfile(UserHome.userId,
									jsonRes.optString("furl"));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return res;
		}

		@Override
		protected void onPostExecute(String res) {
			super.onPostExecute(res);
			// A screen that was left has no activity, and its dialog went with the window.
			if (getActivity() == null) {
				return;
			}
			Asycdialog.dismiss();
			// On success the uploaded bitmap is shown right away, without waiting for the stored
			// URL to load.
			if (res.equals("success")) {
				proImage.setImageBitmap(bmp);
			} else {
				// Failed to send image
				ToastMessage();
			}
		}
	}
}
