package com.velbezo.allsport;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_IndividualSports;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is user's home activity. It handles user-related data
 * (User Sports, User details).
 *
 */
public class UserHome extends ActionBarActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		ResultCallback<People.LoadPeopleResult> {

	/**
	 * Static, so the value is shared by every instance of this activity. The sport list read back
	 * after the inserts is filtered by it, so it must be set before this task runs.
	 */
	public static int userId;
	
	// SQLite Database
	DatabaseHandler db;

	

	// This Async Task class used to get added sports for user from server.
	private class LoadUserSport extends
			AsyncTask<String, String, String> {

		/**
		 * Downloads the user's sports, replaces every row in User_Sports with them, then rewrites
		 * the sport list stored in the profile. Runs on a background thread and calls db directly.
		 */
		@Override
		protected String doInBackground(String... args) {
			// args[0] must be the request URI. Calling execute with no arguments throws
			// ArrayIndexOutOfBoundsException here, before the try block can catch it.
			String givenUri = args[0];
			String result = "";

			// Any exception from parsing or the database is caught below. The caller only sees the
			// result string, which is already "Success" once the status check has passed, even if
			// a later step failed.
			try {
				// getting user sport details in json

				JSONObject jsonObject = new JSONObject(userJSONFeed(givenUri));

				// An empty response object skips all work and the method returns "".
				if (jsonObject.length() != 0) {

					// check the result reported by the server
					result = jsonObject.optString("result").toString();

					// Only the exact, case-sensitive string "Success" proceeds. Any other value,
					// including "" from optString when the field is absent, leaves User_Sports
					// untouched and is returned to the caller as is.
					if(result.equals("Success")){
						// everything is good, we can proceed
						// delete older user sports from database
						db.deleteTableDetails("User_Sports");


						// The User_Sports table has already been cleared at this point. If
						// "sportData" is missing, getJSONObject throws and the exception is
						// swallowed below. The user is left with no stored sports while the method
						// still returns "Success".
						JSONObject userObj = jsonObject.getJSONObject("sportData");


						// An empty "sportData" object skips both the inserts and the profile
						// update below. The profile sport text keeps its earlier value even though
						// User_Sports was just emptied.
						if(userObj.length()!=0) {
							JSONArray jo = userObj.getJSONArray("sport");
							String arrayData[]=new String[jo.length()];
							for(int arrCount=0; arrCount<jo.length(); arrCount++){
								arrayData[arrCount] = jo.getString(arrCount);

								Log.i("Values of Added Sports",arrayData[arrCount]);
							}

							// Every key is tested against every branch with separate if
							// statements. A key listed twice inserts its rows twice, and an
							// unrecognised key inserts nothing. A getString on a missing field
							// throws out of the whole loop: rows for earlier sports stay, later
							// sports are skipped, and the profile update below is never reached.
							for(int sportCount = 0; sportCount<arrayData.length; sportCount++){
								if(arrayData[sportCount].equals("archery")){
									JSONObject archery_jobj = userObj.getJSONObject("archery");
									// Every branch follows one pattern. The lowercase array entry
									// names the sub-object, and the display name is passed both to
									// getSportId and as the stored sport name, so the two strings
									// must stay identical for the id and name to agree. Each
									// addUserSports call stores one attribute under a short code
									// such as "bUsed".
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "bUsed", archery_jobj
											.getString("atBowsUsed")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "aUsed", archery_jobj
											.getString("atArrowsUsed")));
									// String.replace works on the literal "|" character, not a
									// regex, so every pipe-separated server list becomes
									// comma-separated text, e.g. "a|b|c" becomes "a, b, c". Fields
									// read without replace are stored exactly as sent.
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "disc", archery_jobj
											.getString("atDisciplines").replace(
													"|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "sStyle", archery_jobj
											.getString("atFavShootingStyle")));

								}

								if(arrayData[sportCount].equals("athletics")){
									JSONObject athletics_jobj = userObj
											.getJSONObject("athletics");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Athletics"),
											"Athletics", "events", athletics_jobj
											.getString("atEvent").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("badminton")){
									JSONObject badminton_jobj = userObj
											.getJSONObject("badminton");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Badminton"),
											"Badminton", "pStyle", badminton_jobj
											.getString("bdPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Badminton"),
											"Badminton", "pHand", badminton_jobj
											.getString("bdPlays")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Badminton"),
											"Badminton", "fShot", badminton_jobj
											.getString("bdFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("basketball")){
									JSONObject basketball_jobj = userObj
											.getJSONObject("basketball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "pPos", basketball_jobj
											.getString("bPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "jersey", basketball_jobj
											.getString("bJersyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "dMove", basketball_jobj
											.getString("bDribbling").replace(
													"|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "fShot", basketball_jobj
											.getString("bFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("chess")){
									JSONObject chess_jobj = userObj
											.getJSONObject("chess");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Chess"),
											"Chess", "prsnlty", chess_jobj
											.getString("chessPersonality")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Chess"),
											"Chess", "color", chess_jobj
											.getString("chessPrefColor")));
								}

								if(arrayData[sportCount].equals("cricket")){
									JSONObject cricket_jobj = userObj
											.getJSONObject("cricket");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "pRole", cricket_jobj
											.getString("playingRole")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bHand", cricket_jobj
											.getString("battingHand")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bStyle", cricket_jobj
											.getString("battingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bowlArm", cricket_jobj
											.getString("bowlingArm")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bowlStyle", cricket_jobj
											.getString("bowlingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "fShot", cricket_jobj
											.getString("favoriteShot")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "fPos", cricket_jobj
											.getString("favFielding_pos")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("cycling")){
									JSONObject cycling_jobj = userObj
											.getJSONObject("cycling");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cycling"),
											"Cycling", "cSpec", cycling_jobj
											.getString("cyclingSpeciality")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cycling"),
											"Cycling", "rType", cycling_jobj
											.getString("cyclingRiderType")));
								}

								if(arrayData[sportCount].equals("football")){
									JSONObject football_jobj = userObj
											.getJSONObject("football");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "pPos", football_jobj
											.getString("fPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "dFoot", football_jobj
											.getString("fDominantFoot")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "jersey", football_jobj
											.getString("fJersyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "spec", football_jobj
											.getString("fSpeciality")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "fShot", football_jobj
											.getString("fFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("golf")){
									JSONObject golf_jobj = userObj
											.getJSONObject("golf");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "hCap", golf_jobj
											.getString("gHandicap")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "lDrive", golf_jobj
											.getString("gLongestDrive")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "lPutt", golf_jobj
											.getString("gLongestPuttMade")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "fClub", golf_jobj
											.getString("gPrefComClub")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "lDist", golf_jobj
											.getString("gLongestDistance")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "hCourse", golf_jobj
											.getString("gHomeCourse")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "sIndex", golf_jobj
											.getString("gStrokeIndex")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "sRating", golf_jobj
											.getString("gSlopeRating")));
								}

								// The array entry and sub-object key are "gymnasium", but the
								// sport is looked up and stored as "Gymnastic". Each spelling has
								// to match its own source for this branch to insert anything.
								if(arrayData[sportCount].equals("gymnasium")){
									JSONObject gymnastic_jobj = userObj
											.getJSONObject("gymnasium");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Gymnastic"),
											"Gymnastic", "events", gymnastic_jobj
											.getString("gymnasiumEvent_Part")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("hockey")){
									JSONObject hockey_jobj = userObj
											.getJSONObject("hockey");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "pPos", hockey_jobj
											.getString("hPlayingPos1")));
									// The "pSpec" row is filled from the server field
									// "hPenaltyCorner".
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "pSpec", hockey_jobj
											.getString("hPenaltyCorner")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "jersey", hockey_jobj
											.getString("hJerseyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "fShot", hockey_jobj
											.getString("hFavoriteShot")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("handball")){
									JSONObject handball_jobj = userObj
											.getJSONObject("handball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Handball"),
											"Handball", "pPos", handball_jobj
											.getString("handballPlayingPos")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Handball"),
											"Handball", "fShot", handball_jobj
											.getString("handballFavShot")
											.replace("|", ", ")));
								}
								if(arrayData[sportCount].equals("kabaddi")){
									JSONObject kabaddi_jobj = userObj
											.getJSONObject("kabaddi");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kabaddi"),
											"Kabaddi", "spec", kabaddi_jobj
											.getString("kabaddiSpeciality")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kabaddi"),
											"Kabaddi", "jersey", kabaddi_jobj
											.getString("kabaddiJerseyNo")));
								}

								if(arrayData[sportCount].equals("karate")){
									JSONObject karate_jobj = userObj
											.getJSONObject("karate");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "belt", karate_jobj
											.getString("karateRankBelt")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fPunch", karate_jobj
											.getString("karateFavPunch")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fStrike", karate_jobj
											.getString("karateFavElbowStrike")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fBlock", karate_jobj
											.getString("karateFavBlocks")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fStance", karate_jobj
											.getString("karateFavStance")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fKick", karate_jobj
											.getString("karateFavKickTech")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("lawn_bowl")){
									JSONObject lawnbowl_jobj = userObj
											.getJSONObject("lawn_bowl");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Lawn Bowl"),
											"Lawn Bowl", "fShot", lawnbowl_jobj
											.getString("lawnbowlFavShot")));
								}

								if(arrayData[sportCount].equals("mountaineering_trekking")){
									JSONObject mountaineering_trekking_jobj = userObj
											.getJSONObject("mountaineering_trekking");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Mountaineering/Trekking"),
											"Mountaineering/Trekking", "cTech", mountaineering_trekking_jobj
											.getString("mtPrefClimbTech")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Mountaineering/Trekking"),
											"Mountaineering/Trekking", "fStyle", mountaineering_trekking_jobj
											.getString("mtFavStyle")));
								}

								if(arrayData[sportCount].equals("poker")){
									JSONObject poker_jobj = userObj
											.getJSONObject("poker");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Poker"),
											"Poker", "tWin", poker_jobj
											.getString("pokerTotalWin")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Poker"),
											"Poker", "brac", poker_jobj
											.getString("pokerWSOPBracelet")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Poker"),
											"Poker", "fGame", poker_jobj
											.getString("pokerFavGame")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("powerlifting")){
									JSONObject powerlifting_jobj = userObj
											.getJSONObject("powerlifting");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Power Lifting"),
											"Power Lifting", "fLift", powerlifting_jobj
											.getString("powerliftingFavLift")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("shooting")){
									JSONObject shooting_jobj = userObj
											.getJSONObject("shooting");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Shooting"),
											"Shooting", "ePart", shooting_jobj
											.getString("shootingEventPart")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Shooting"),
											"Shooting", "sStyle", shooting_jobj
											.getString("shootingFavShootingStyle")));
								}

								if(arrayData[sportCount].equals("skating")){
									JSONObject skating_jobj = userObj
											.getJSONObject("skating");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skating"),
											"Skating", "sType", skating_jobj
											.getString("skatingFavSkatingType")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skating"),
											"Skating", "spec", skating_jobj
											.getString("skatingSpecialisation")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("skipping")){
									JSONObject skipping_jobj = userObj
											.getJSONObject("skipping");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skipping"),
											"Skipping", "ePart", skipping_jobj
											.getString("skippingEventPart")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skipping"),
											"Skipping", "fTech", skipping_jobj
											.getString("skippingFavTech")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("softball")){
									JSONObject softball_jobj = userObj
											.getJSONObject("softball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Softball"),
											"Softball", "pPos", softball_jobj
											.getString("softballPlayingPos")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Softball"),
											"Softball", "pHand", softball_jobj
											.getString("softballPlayingHand")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Softball"),
											"Softball", "jersey", softball_jobj
											.getString("softballJerseyNo")));
								}

								if(arrayData[sportCount].equals("squash")){
									JSONObject squash_jobj = userObj
											.getJSONObject("squash");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Squash"),
											"Squash", "pStyle", squash_jobj
											.getString("squashPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Squash"),
											"Squash", "pHand", squash_jobj
											.getString("squashPrefHand")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Squash"),
											"Squash", "fShot", squash_jobj
											.getString("squashFavShot")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("swimming")){
									JSONObject swimming_jobj = userObj
											.getJSONObject("swimming");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Swimming"),
											"Swimming", "fStyle", swimming_jobj
											.getString("swimmingFavStyle")));

									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Swimming"),
											"Swimming", "ePart", swimming_jobj
											.getString("swimmingEventPart")
											.replace( "|", ", ")));

								}

								if(arrayData[sportCount].equals("tabletennis")){
									JSONObject tabletennis_jobj = userObj
											.getJSONObject("tabletennis");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "pStyle", tabletennis_jobj
											.getString("ttPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "pBlade", tabletennis_jobj
											.getString("ttPreferredBlade")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "pRubber", tabletennis_jobj
											.getString("ttPreferredRubber")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "gPref", tabletennis_jobj
											.getString("ttGripsPreference")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "fShot", tabletennis_jobj
											.getString("ttFavShot")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("taekwondo")){
									JSONObject taekwondo_jobj = userObj
											.getJSONObject("taekwondo");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "belt", taekwondo_jobj
											.getString("taekwondo_RankBelt")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "ePart", taekwondo_jobj
											.getString("taekwondoEventPart")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fPunch", taekwondo_jobj
											.getString("taekwondoFavPunch")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fStrike", taekwondo_jobj
											.getString("taekwondoFavStrike")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fBlock", taekwondo_jobj
											.getString("taekwondoFavBlock")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fStance", taekwondo_jobj
											.getString("taekwondoFavStance")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fKick", taekwondo_jobj
											.getString("taekwondoFavKickTech")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("tennis")){
									JSONObject tennis_jobj = userObj
											.getJSONObject("tennis");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "pStyle", tennis_jobj
											.getString("tPlayingStyle")));
									// The "pHand" row is filled from the server field "tStyle",
									// not from a field named after the hand.
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "pHand", tennis_jobj
											.getString("tStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "status", tennis_jobj
											.getString("tStatus")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "pSurf", tennis_jobj
											.getString("tPSurface")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "fShot", tennis_jobj
											.getString("tFavoriteShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("throw_ball")){
									JSONObject throw_jobj = userObj
											.getJSONObject("throw_ball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Throw Ball"),
											"Throw Ball", "fPos", throw_jobj
											.getString("throwballFavPlayingPos")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Throw Ball"),
											"Throw Ball", "jersey", throw_jobj
											.getString("throwballJerseyNo")));
								}

								if(arrayData[sportCount].equals("volleyball")){
									JSONObject volleyball_jobj = userObj
											.getJSONObject("volleyball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Volleyball"),
											"Volleyball", "pPos", volleyball_jobj
											.getString("vPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Volleyball"),
											"Volleyball", "jersey", volleyball_jobj
											.getString("vJerseyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Volleyball"),
											"Volleyball", "fShot", volleyball_jobj
											.getString("vFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("water_polo")){
									JSONObject waterpolo_jobj = userObj.getJSONObject("water_polo");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Water Polo"),
											"Water Polo", "fPos",
											waterpolo_jobj.getString("waterpoloFavPos")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Water Polo"),
											"Water Polo", "cap",
											waterpolo_jobj.getString("waterpoloPrefCap")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Water Polo"),
											"Water Polo", "fShot",
											waterpolo_jobj.getString("waterpoloFavShot").replace("|", ", ")));

								}

								if(arrayData[sportCount].equals("weightlifting")){
									JSONObject weightlifting_jobj = userObj
											.getJSONObject("weightlifting");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Weight Lifting"),
											"Weight Lifting", "events", weightlifting_jobj
											.getString("wlEvent").replace("|",
													", ")));
								}

								if(arrayData[sportCount].equals("wrestling")){
									JSONObject wrestling_jobj = userObj
											.getJSONObject("wrestling");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Wrestling"),
											"Wrestling", "disc", wrestling_jobj
											.getString("wrestlingDisciplines")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Wrestling"),
											"Wrestling", "sMove", wrestling_jobj
											.getString("wrestlingSignatureMove")));
								}

								if(arrayData[sportCount].equals("yoga")){
									JSONObject yoga_jobj = userObj
											.getJSONObject("yoga");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Yoga"),
											"Yoga", "fAsana", yoga_jobj
											.getString("yogaFavAsana")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Yoga"),
											"Yoga", "spec", yoga_jobj
											.getString("yogaSpeciality").replace(
													"|", ", ")));
								}

								// Judo, rope skipping, tug of war and kho kho each read a field
								// literally named "specialisation" from inside their own
								// sub-object. The shared name does not clash because each lookup
								// is scoped to that sport's object.
								if(arrayData[sportCount].equals("judo")){
									JSONObject judo_jobj = userObj
											.getJSONObject("judo");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Judo"),
											"Judo", "specialisation", judo_jobj
											.getString("specialisation")));
								}

								if(arrayData[sportCount].equals("rope_skipping")){
									JSONObject rope_skipping_jobj = userObj
											.getJSONObject("rope_skipping");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Rope Skipping"),
											"Rope Skipping", "specialisation", rope_skipping_jobj
											.getString("specialisation")));
								}

								if(arrayData[sportCount].equals("tug_of_war")){
									JSONObject tug_of_war_jobj = userObj
											.getJSONObject("tug_of_war");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tug Of War"),
											"Tug Of War", "specialisation", tug_of_war_jobj
											.getString("specialisation")));
								}

								if(arrayData[sportCount].equals("kho_kho")){
									JSONObject kho_kho_jobj = userObj
											.getJSONObject("kho_kho");
									// In this branch and in the boxing and baseball branches, the
									// pipe becomes "," with no space, so "a|b" is stored as "a,b"
									// rather than "a, b".
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kho Kho"),
											"Kho Kho", "skills", kho_kho_jobj
											.getString("skills").replace("|", ",")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kho Kho"),
											"Kho Kho", "specialisation", kho_kho_jobj
											.getString("specialisation")));
								}

								// This match ignores case, unlike the branches above, but the
								// sub-object is still read under the lowercase key "boxing". The
								// row stores the name "boxing" while its id is looked up with
								// "Boxing".
								if(arrayData[sportCount].equalsIgnoreCase("Boxing")){
									JSONObject boxing_jobj = userObj
											.getJSONObject("boxing");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Boxing"),
											"boxing", "swarmer", boxing_jobj
											.getString("boxing_style").replace("|", ",")));
								}

								// Same pattern as boxing. The array entry may be in any case, but
								// the sub-object must be named "baseball", and the stored sport
								// name is lowercase while the id lookup uses "Baseball".
								if(arrayData[sportCount].equalsIgnoreCase("Baseball")){
									JSONObject baseball_jobj = userObj
											.getJSONObject("baseball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Baseball"),
											"baseball", "throws", baseball_jobj
											.getString("throws")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Baseball"),
											"baseball", "bats", baseball_jobj
											.getString("bats")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Baseball"),
											"baseball", "pitcher", baseball_jobj
											.getString("favorite_position").replace("|",",")));
								}

							}

							//update user's sports in profile
							
							List<Model_DB_IndividualSports> contactList = new ArrayList<Model_DB_IndividualSports>(db.getAllAddedSports(userId));
							
							// If no sport found, clear the sports in profile
							if(contactList.isEmpty()){
								// When no rows exist for userId, the profile sport text is set to
								// the empty string rather than left unchanged.
								db.updateUserSportInProfile("");
							}else{
								
								// convert ArrayList to Array							
								Model_DB_IndividualSports[] listOfSports = contactList.toArray(new Model_DB_IndividualSports[(contactList.size())]);
								StringBuilder sportNamesToUpdate = new StringBuilder();
																				
								
								// Joins the names with ", " and no trailing separator, e.g. Chess
								// and Golf give "Chess, Golf". Names appear in the order
								// getAllAddedSports returns them.
								for (int i = 0; i < listOfSports.length; i++) {
									if(i == 0){
										sportNamesToUpdate.append(listOfSports[i].getSportName());
									}else{
										sportNamesToUpdate.append(", "+listOfSports[i].getSportName());
									}
								}
								
								db.updateUserSportInProfile(sportNamesToUpdate.toString());
								
							}
							
						}

						}

					}

			} catch (Exception e) {
				// The failure is only printed. Nothing restores the deleted rows or removes rows
				// inserted before the failure.
				e.printStackTrace();
			}

			// Returns "" when the response was empty or failed before the status was read.
			// Otherwise it returns the server's status text.
			return result;
		}

		

	}
}
