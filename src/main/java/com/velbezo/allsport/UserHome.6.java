package com.velbezo.allsport;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import org.json.JSONObject;

/**
 * Home screen activity. It also receives Google API client connection callbacks and the result of
 * loading people.
 */
public class UserHome extends ActionBarActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		ResultCallback<People.LoadPeopleResult> {

	/**
	 * Used from the background task, so it must be set before LoadClubSportFacility runs.
	 */
	DatabaseHandler db;

	/**
	 * Downloads the facility list for the URL passed as the first argument, replaces the
	 * server-supplied rows in Institute_Sport_Facility, then loads the user fragment. The returned
	 * string is the feed's status, or "" if it could not be read.
	 */
	private class LoadClubSportFacility extends AsyncTask<String, String, String> {
		/**
		 * Built with the activity as context when the task object is created.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = "";

			// Outside the try block, so executing the task with no arguments throws instead of
			// returning "".
			uri = args[0];
			try {
				// Any I/O or JSON failure from here on is caught below, and the method returns
				// whatever result held at that moment.
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					// optString yields "" when "status" is missing, which onPostExecute treats as
					// a retrieval failure.
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						String cric, tClay, tGrass, tHard, tCar, tInd, tSmall, tSyn, basketInd, basketOut, swimInd, swimOut, swimChild, vInCement, vInSynth, vInWood, vOutCement, vOutConc, vOutAcrylic, vOutGrass, vOutArtific, vOutFlex, vOutAsphalt, gym, foot, hockey, tt, mg, squash, pool, kabaddi, kho, bInWood, bInSynth, bInCement, bInPvc, bInAcrylic, bOutSynth, bOutCement, bOutPvc, bOutAcrylic, bOutClay, bOutGrass, skatWood, skatConc, skatAsphalt, skatSynth, softGrass, softArtific, lawnManicured, lawnSynth, handGrass, handWood, handSynth, handConc, archIn, archOut, pistolIn, pistolOut, others, billiard, aerobic, throwIn, throwOut, obstacle, gymIn, gymOut, yoga, chess;

						// Clear server-provided facilities, keeping user-defined "Other_" entries
						db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");

						// Missing "sportData" or "facilityAvailable" throws after the delete,
						// leaving the table cleared.
						JSONObject jobject1 = jsonRes
								.getJSONObject("sportData");
						String facAvail = jobject1
								.getString("facilityAvailable");

						// The delete above has already run, so "0" leaves only the kept "Other_"
						// rows. Any value other than "0" or "1" does the same and inserts nothing.
						if (!facAvail.equals("0")) {
							if (facAvail.equals("1")) {
								JSONObject jobject2 = jobject1
										.getJSONObject("facilityDetails");

								// All getString calls run before the first insert. A missing key
								// throws here, so nothing is inserted, but the table is already
								// cleared and result is already "success", so no toast is shown.
								cric = jobject2.getString("cricket_ground");
								tClay = jobject2.getString("tennis_clay_court");
								tGrass = jobject2
										.getString("tennis_grass_court");
								tHard = jobject2.getString("tennis_hard_court");
								tCar = jobject2
										.getString("tennis_carpet_court");
								tInd = jobject2
										.getString("tennis_indoor_court");
								tSmall = jobject2
										.getString("tennis_smaller_court");
								tSyn = jobject2
										.getString("tennis_synthetic_court");
								basketInd = jobject2
										.getString("basketball_court_indoor");
								basketOut = jobject2
										.getString("basketball_court_outdoor");
								swimInd = jobject2
										.getString("swimming_pool_indoor");
								swimOut = jobject2
										.getString("swimming_pool_outdoor");
								swimChild = jobject2
										.getString("swimming_pool_children");
								vInCement = jobject2
										.getString("volleyball_court_indoor_cemented");
								vInSynth = jobject2
										.getString("volleyball_court_indoor_synthetic");
								vInWood = jobject2
										.getString("volleyball_court_indoor_wooden");
								vOutCement = jobject2
										.getString("volleyball_court_outdoor_cemented");
								vOutConc = jobject2
										.getString("volleyball_court_outdoor_concrete");
								vOutAcrylic = jobject2
										.getString("volleyball_court_outdoor_acrylic");
								vOutGrass = jobject2
										.getString("volleyball_court_outdoor_real_grass");
								vOutArtific = jobject2
										.getString("volleyball_court_outdoor_artificial");
								vOutFlex = jobject2
										.getString("volleyball_court_outdoor_flex");
								vOutAsphalt = jobject2
										.getString("volleyball_court_outdoor_asphalt");
								gym = jobject2.getString("gymnasium_floor");
								foot = jobject2.getString("football_ground");
								hockey = jobject2.getString("hockey_ground");
								tt = jobject2.getString("table_tennis_hall");
								mg = jobject2.getString("mini_golf_course");
								squash = jobject2.getString("squash_court");
								pool = jobject2.getString("pool_table");
								kabaddi = jobject2.getString("kabaddi_ground");
								kho = jobject2.getString("kho_kho_ground");
								bInWood = jobject2
										.getString("badminton_court_indoor_wooden");
								bInSynth = jobject2
										.getString("badminton_court_indoor_synthetic");
								bInCement = jobject2
										.getString("badminton_court_indoor_cement");
								bInPvc = jobject2
										.getString("badminton_court_indoor_pvc");
								bInAcrylic = jobject2
										.getString("badminton_court_indoor_acrylic");
								bOutSynth = jobject2
										.getString("badminton_court_outdoor_synthetic");
								bOutCement = jobject2
										.getString("badminton_court_outdoor_cement");
								bOutPvc = jobject2
										.getString("badminton_court_outdoor_pvc");
								bOutAcrylic = jobject2
										.getString("badminton_court_outdoor_acrylic");
								bOutClay = jobject2
										.getString("badminton_court_outdoor_clay");
								bOutGrass = jobject2
										.getString("badminton_court_outdoor_grass");
								skatWood = jobject2
										.getString("skating_floor_wooden_rink");
								skatConc = jobject2
										.getString("skating_floor_concrete");
								skatAsphalt = jobject2
										.getString("skating_floor_asphalt");
								skatSynth = jobject2
										.getString("skating_floor_synthetic");
								softGrass = jobject2
										.getString("softball_grass_outfield");
								softArtific = jobject2
										.getString("softball_artificial_turf_field");
								lawnManicured = jobject2
										.getString("lawnbowl_manicured_grass_surface");
								lawnSynth = jobject2
										.getString("lawnbowl_synthetic_surface");
								handGrass = jobject2
										.getString("handball_grass_court");
								handWood = jobject2
										.getString("handball_wooden_court");
								handSynth = jobject2
										.getString("handball_synthetic_court");
								handConc = jobject2
										.getString("handball_concrete_court");
								archIn = jobject2
										.getString("archery_indoor_shooting_range");
								archOut = jobject2
										.getString("archery_outdoor_shooting_range");
								pistolIn = jobject2
										.getString("shooting_indoor_shooting_range");
								pistolOut = jobject2
										.getString("shooting_outdoor_shooting_range");
								others = jobject2.getString("others");
								billiard = jobject2
										.getString("billiard_snooker_no_tables");
								aerobic = jobject2
										.getString("aerobic_center_no_rooms");
								throwIn = jobject2
										.getString("throwball_indoor_court");
								throwOut = jobject2
										.getString("throwball_outdoor_court");
								obstacle = jobject2
										.getString("obstacle_course");
								gymIn = jobject2
										.getString("gym_indoor_fitness_center");
								gymOut = jobject2
										.getString("gym_outdoor_fitness_center");
								yoga = jobject2.getString("yoga_labs");
								chess = jobject2.getString("chess_chessboards");

								// getString returns the text "null" for a JSON null value, so both
								// the empty string and that literal mean the facility is absent.
								// Every block below applies the same filter.
								if (cric.length() != 0 && !cric.equals("null")) {
									// Rows are (sport, variant, value). Sports with a single kind
									// pass a null variant.
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Cricket", null, cric));
								}
								// Tennis variants are kept apart by the second field, so each
								// surface becomes its own row under "Tennis".
								if (tClay.length() != 0
										&& !tClay.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Clay", tClay));
								}
								if (tGrass.length() != 0
										&& !tGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Grass", tGrass));
								}
								if (tHard.length() != 0
										&& !tHard.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Hard", tHard));
								}
								if (tCar.length() != 0 && !tCar.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Carpet", tCar));
								}
								if (tInd.length() != 0 && !tInd.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Indoor", tInd));
								}
								if (tSmall.length() != 0
										&& !tSmall.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Small", tSmall));
								}
								if (tSyn.length() != 0 && !tSyn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Synthetic", tSyn));
								}
								if (basketInd.length() != 0
										&& !basketInd.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Basketball", "Indoor", basketInd));
								}
								if (basketOut.length() != 0
										&& !basketOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Basketball", "Outdoor", basketOut));
								}
								if (swimInd.length() != 0
										&& !swimInd.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Swimming", "Indoor", swimInd));
								}
								if (swimOut.length() != 0
										&& !swimOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Swimming", "Outdoor", swimOut));
								}
								if (swimChild.length() != 0
										&& !swimChild.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Swimming", "Children", swimChild));
								}
								// Volleyball and badminton variants combine placement and surface
								// in one token, e.g. "InCement" or "OutGrass".
								if (vInCement.length() != 0
										&& !vInCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "InCement", vInCement));
								}
								if (vInSynth.length() != 0
										&& !vInSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "InSynthetic",
											vInSynth));
								}
								if (vInWood.length() != 0
										&& !vInWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "InWood", vInWood));
								}
								if (vOutCement.length() != 0
										&& !vOutCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutCement", vOutCement));
								}
								if (vOutConc.length() != 0
										&& !vOutConc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutConcrete", vOutConc));
								}
								if (vOutAcrylic.length() != 0
										&& !vOutAcrylic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutAcrylic", vOutAcrylic));
								}
								if (vOutGrass.length() != 0
										&& !vOutGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutGrass", vOutGrass));
								}
								if (vOutArtific.length() != 0
										&& !vOutArtific.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutArtificial",
											vOutArtific));
								}
								if (vOutFlex.length() != 0
										&& !vOutFlex.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutFlex", vOutFlex));
								}
								if (vOutAsphalt.length() != 0
										&& !vOutAsphalt.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutAsphalt",
											vOutAsphalt));
								}
								// "Gymnasium" here and "Gym" further down are separate sport
								// names, read from different keys.
								if (gym.length() != 0 && !gym.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Gymnasium", null, gym));
								}
								if (foot.length() != 0 && !foot.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Football", null, foot));
								}
								if (hockey.length() != 0
										&& !hockey.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Hockey", null, hockey));
								}
								if (tt.length() != 0 && !tt.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"TT", null, tt));
								}
								if (mg.length() != 0 && !mg.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Mini Golf", null, mg));
								}
								if (squash.length() != 0
										&& !squash.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Squash", null, squash));
								}
								if (pool.length() != 0 && !pool.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Pool", null, pool));
								}
								if (kabaddi.length() != 0
										&& !kabaddi.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Kabaddi", null, kabaddi));
								}
								if (kho.length() != 0 && !kho.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Kho Kho", null, kho));
								}
								if (bInWood.length() != 0
										&& !bInWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InWood", bInWood));
								}
								if (bInSynth.length() != 0
										&& !bInSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InSynthetic",
											bInSynth));
								}
								if (bInCement.length() != 0
										&& !bInCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InCement", bInCement));
								}
								if (bInPvc.length() != 0
										&& !bInPvc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InPvc", bInPvc));
								}
								if (bInAcrylic.length() != 0
										&& !bInAcrylic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InAcrylic", bInAcrylic));
								}
								if (bOutSynth.length() != 0
										&& !bOutSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutSynthetic",
											bOutSynth));
								}
								if (bOutCement.length() != 0
										&& !bOutCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutCement", bOutCement));
								}
								if (bOutPvc.length() != 0
										&& !bOutPvc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutPvc", bOutPvc));
								}
								if (bOutAcrylic.length() != 0
										&& !bOutAcrylic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutAcrylic", bOutAcrylic));
								}
								if (bOutClay.length() != 0
										&& !bOutClay.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutClay", bOutClay));
								}
								if (bOutGrass.length() != 0
										&& !bOutGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutGrass", bOutGrass));
								}
								if (skatWood.length() != 0
										&& !skatWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Wooden", skatWood));
								}
								if (skatConc.length() != 0
										&& !skatConc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Concrete", skatConc));
								}
								if (skatAsphalt.length() != 0
										&& !skatAsphalt.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Asphalt", skatAsphalt));
								}
								if (skatSynth.length() != 0
										&& !skatSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Synthetic", skatSynth));
								}
								if (softGrass.length() != 0
										&& !softGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Softball", "Grass", softGrass));
								}
								if (softArtific.length() != 0
										&& !softArtific.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Softball", "Artificial", softArtific));
								}
								if (lawnManicured.length() != 0
										&& !lawnManicured.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Lawnball", "Manicured", lawnManicured));
								}
								if (lawnSynth.length() != 0
										&& !lawnSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Lawnball", "Synthetic", lawnSynth));
								}
								if (handGrass.length() != 0
										&& !handGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Grass", handGrass));
								}
								if (handWood.length() != 0
										&& !handWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Wooden", handWood));
								}
								if (handSynth.length() != 0
										&& !handSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Synthetic", handSynth));
								}
								if (handConc.length() != 0
										&& !handConc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Concrete", handConc));
								}
								if (archIn.length() != 0
										&& !archIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Archery", "Indoor", archIn));
								}
								if (archOut.length() != 0
										&& !archOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Archery", "Outdoor", archOut));
								}
								if (pistolIn.length() != 0
										&& !pistolIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Pistol", "Indoor", pistolIn));
								}
								if (pistolOut.length() != 0
										&& !pistolOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Pistol", "Outdoor", pistolOut));
								}
								// The free-text "others" value is stored under "Xtra". This does
								// not match the 'Other_%' filter, so it is replaced on every
								// refresh, unlike the kept entries.
								if (others.length() != 0
										&& !others.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Xtra", null, others));
								}
								if (billiard.length() != 0
										&& !billiard.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Billiard", null, billiard));
								}
								if (aerobic.length() != 0
										&& !aerobic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Aerobic", null, aerobic));
								}
								if (throwIn.length() != 0
										&& !throwIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Throwball", "Indoor", throwIn));
								}
								if (throwOut.length() != 0
										&& !throwOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Throwball", "Outdoor", throwOut));
								}
								if (obstacle.length() != 0
										&& !obstacle.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Obstacle", null, obstacle));
								}
								if (gymIn.length() != 0
										&& !gymIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Gym", "Indoor", gymIn));
								}
								if (gymOut.length() != 0
										&& !gymOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Gym", "Outdoor", gymOut));
								}
								if (yoga.length() != 0 && !yoga.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Yoga", null, yoga));
								}
								if (chess.length() != 0 && !chess.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Chess", null, chess));
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// Failures are only logged. The task still finishes and onPostExecute still runs.
				e.printStackTrace();
			}

			// Empty only when the feed could not be read or parsed, the JSON object had no keys,
			// or "status" was absent. A non-success status or a failure after the status was read
			// returns non-empty text.
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before any other handling, so the dialog closes on success and failure
			// alike.
			Asycdialog.dismiss();
			// Only an empty result triggers the toast. A status other than "success" or a partial
			// failure passes silently.
			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Sport Facility List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			// Runs whatever the outcome, so the fragment shows whatever the table now holds,
			// possibly only the kept "Other_" rows.
			LoadUserFragment();
		}
	}
}
