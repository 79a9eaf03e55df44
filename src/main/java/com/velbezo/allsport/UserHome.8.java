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
 * Home activity. It receives Google API client connect and failure callbacks and People load
 * results.
 */
public class UserHome extends ActionBarActivity implements
        GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		ResultCallback<People.LoadPeopleResult> {

	/**
	 * Static, so every instance of this activity shares this dialog message.
	 */
	private static String getUserData;

	/**
	 * Written from doInBackground on a worker thread and read after the tasks finish.
	 */
	DatabaseHandler db;
	
// AsyncTask - Load Educational Institute Sport Facility  :	
	
	private class LoadEduInstSportFacility extends AsyncTask<String, String, String> {
		/**
		 * Built when the task object is created, so the task must be made while this activity
		 * exists.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
		
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog can't be dismissed by the user. It stays up until onPostExecute dismisses
			// it.
			Asycdialog.setCancelable(false);
			// The message comes from the static getUserData field, shared by all three tasks.
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}
		
		protected String doInBackground(String... args) {
			// An empty result is the failure signal for onPostExecute. It stays empty if the body
			// is an empty object or parsing throws before the status is read.
			String result = "";
			String uri = args[0];
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if(jsonRes.length() != 0){
					// optString returns "" when "status" is absent, so a missing status counts as
					// failure just like an exception would.
					result= jsonRes.optString("status").toString();
					// The match is case-sensitive and expects lowercase "success".
					// LoadInstrSpeciality expects "Success" instead.
					if(result.equals("success")){
						// The table is cleared as soon as the status matches, before sportData is
						// read. A success response with no usable details therefore leaves the
						// table empty, and result still reads "success".
						db.deleteTableDetails("Institute_Sport_Facility");
						JSONObject jobject1 = jsonRes.getJSONObject("sportData");
						String facAvail= jobject1.getString("facilityAvailable");
						// Only "1" adds rows. "0" or any other value leaves the table cleared and
						// adds nothing.
						if(!facAvail.equals("0")){
							if(facAvail.equals("1")){
								JSONObject jobject2 = jobject1.getJSONObject("facilityDetails");
								// Every key is read before any row is added. getString throws on a
								// missing key, so one absent field skips all inserts, not just
								// that sport.
								String cric= jobject2.getString("cricket_ground");
								String tClay= jobject2.getString("tennis_clay_court");
								String tGrass= jobject2.getString("tennis_grass_court");
								String tHard= jobject2.getString("tennis_hard_court");
								String tCar= jobject2.getString("tennis_carpet_court");
								String tInd= jobject2.getString("tennis_indoor_court");
								String tSmall= jobject2.getString("tennis_smaller_court");
								String tSyn= jobject2.getString("tennis_synthetic_court");
								String basketInd= jobject2.getString("basketball_indoor_court");
								String basketOut= jobject2.getString("basketball_outdoor_court");
								String swimInd= jobject2.getString("indoor_swim");
								String swimOut= jobject2.getString("outdoor_swim");
								String vInCement= jobject2.getString("volleyball_indoor_cemented_court");
								String vInSynth= jobject2.getString("volleyball_indoor_synthetic_court");
								String vInWood= jobject2.getString("volleyball_indoor_wooden_court");
								String vOutCement= jobject2.getString("volleyball_outdoor_cemented_court");
								String vOutConc= jobject2.getString("volleyball_outdoor_concrete_court");
								String vOutAcrylic= jobject2.getString("volleyball_outdoor_acrylic_court");
								String vOutGrass= jobject2.getString("volleyball_outdoor_real_grass_court");
								String vOutArtific= jobject2.getString("volleyball_outdoor_artifical_turf_court");
								String vOutFlex= jobject2.getString("volleyball_outdoor_flex_court");
								String vOutAsphalt= jobject2.getString("volleyball_outdoor_asphalt_surface_court");
								String gym= jobject2.getString("gymnasium_ground");
								String foot= jobject2.getString("football_ground");
								String hockey= jobject2.getString("hockey_ground");
								String tt= jobject2.getString("table_tennis_hall");
								String mg= jobject2.getString("mini_golf_course");
								String squash= jobject2.getString("squash_court");
								String pool= jobject2.getString("pool_table");
								String kabaddi= jobject2.getString("kabaddi_ground");
								String kho= jobject2.getString("kho_kho_ground");
								String bInWood= jobject2.getString("badminton_indoor_wooden_court");
								String bInSynth= jobject2.getString("badminton_indoor_synthetic_court");
								String bInCement= jobject2.getString("badminton_indoor_cement_court");
								String bInPvc= jobject2.getString("badminton_indoor_pvc_court");
								String bInAcrylic= jobject2.getString("badminton_indoor_acrylic_court");
								String bOutSynth= jobject2.getString("badminton_outdoor_synthetic_court");
								String bOutCement= jobject2.getString("badminton_outdoor_cement_court");
								String bOutPvc= jobject2.getString("badminton_outdoor_pvc_court");
								String bOutAcrylic= jobject2.getString("badminton_outdoor_acrylic_court");
								String bOutClay= jobject2.getString("badminton_outdoor_clay_court");
								String bOutGrass= jobject2.getString("badminton_outdoor_grass_court");
								String skatWood= jobject2.getString("skating_floor_wooden");
								String skatConc= jobject2.getString("skating_floor_concrete");
								String skatAsphalt= jobject2.getString("skating_floor_asphalt");
								String skatSynth= jobject2.getString("skating_floor_synthetic");
								String softGrass= jobject2.getString("soft_balls_grass");
								String softArtific= jobject2.getString("soft_balls_artificial");
								String lawnManicured= jobject2.getString("lawn_balls_manicured");
								String lawnSynth= jobject2.getString("lawn_balls_artificial");
								String handGrass= jobject2.getString("hand_balls_grass");
								String handWood= jobject2.getString("hand_balls_wooden");
								String handSynth= jobject2.getString("hand_balls_synthetic");
								String handConc= jobject2.getString("hand_balls_concrete");
								String archIn= jobject2.getString("archery_indoor");
								String archOut= jobject2.getString("archery_outdoor");
								String pistolIn= jobject2.getString("pistol_shooting_range_indoor");
								String pistolOut= jobject2.getString("pistol_shooting_range_outdoor");
								String others= jobject2.getString("others_text");

								// A row is added only when the value is non-empty and not the text
								// "null". getString returns "null" when the JSON value is null, so
								// this check keeps JSON nulls out of the table.
								if(cric.length()!= 0 && !cric.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Cricket",null, cric));
								if(tClay.length()!= 0 && !tClay.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Clay", tClay));
								if(tGrass.length()!= 0 && !tGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Grass", tGrass));
								if(tHard.length()!= 0 && !tHard.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Hard", tHard));
								if(tCar.length()!= 0 && !tCar.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Carpet", tCar));
								if(tInd.length()!= 0 && !tInd.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Indoor", tInd));
								if(tSmall.length()!= 0 && !tSmall.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Small", tSmall));
								if(tSyn.length()!= 0 && !tSyn.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Synthetic", tSyn));
								if(basketInd.length()!= 0 && !basketInd.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Indoor", basketInd));
								if(basketOut.length()!= 0 && !basketOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Outdoor", basketOut));
								if(swimInd.length()!= 0 && !swimInd.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Indoor", swimInd));
								if(swimOut.length()!= 0 && !swimOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Outdoor", swimOut));
								if(vInCement.length()!= 0 && !vInCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InCement", vInCement));
								if(vInSynth.length()!= 0 && !vInSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InSynthetic", vInSynth));
								if(vInWood.length()!= 0 && !vInWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InWood", vInWood));
								if(vOutCement.length()!= 0 && !vOutCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutCement", vOutCement));
								if(vOutConc.length()!= 0 && !vOutConc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutConcrete", vOutConc));
								if(vOutAcrylic.length()!= 0 && !vOutAcrylic.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAcrylic", vOutAcrylic));
								if(vOutGrass.length()!= 0 && !vOutGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutGrass", vOutGrass));
								if(vOutArtific.length()!= 0 && !vOutArtific.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutArtificial", vOutArtific));
								if(vOutFlex.length()!= 0 && !vOutFlex.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutFlex", vOutFlex));
								if(vOutAsphalt.length()!= 0 && !vOutAsphalt.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAsphalt", vOutAsphalt));
								if(gym.length()!= 0 && !gym.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Gym",null, gym));
								if(foot.length()!= 0 && !foot.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Football",null, foot));
								if(hockey.length()!= 0 && !hockey.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Hockey",null, hockey));
								if(tt.length()!= 0 && !tt.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("TT",null, tt));
								if(mg.length()!= 0 && !mg.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf",null, mg));
								if(squash.length()!= 0 && !squash.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Squash",null, squash));
								if(pool.length()!= 0 && !pool.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Pool",null, pool));
								if(kabaddi.length()!= 0 && !kabaddi.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi",null, kabaddi));
								if(kho.length()!= 0 && !kho.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho",null, kho));
								if(bInWood.length()!= 0 && !bInWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InWood", bInWood));
								if(bInSynth.length()!= 0 && !bInSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InSynthetic", bInSynth));
								if(bInCement.length()!= 0 && !bInCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InCement", bInCement));
								if(bInPvc.length()!= 0 && !bInPvc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InPvc", bInPvc));
								if(bInAcrylic.length()!= 0 && !bInAcrylic.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", bInAcrylic));
								
								if(bOutSynth.length()!= 0 && !bOutSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutSynthetic", bOutSynth));
								if(bOutCement.length()!= 0 && !bOutCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutCement", bOutCement));
								if(bOutPvc.length()!= 0 && !bOutPvc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutPvc", bOutPvc));
								if(bOutAcrylic.length()!= 0 && !bOutAcrylic.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutAcrylic", bOutAcrylic));
								if(bOutClay.length()!= 0 && !bOutClay.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutClay", bOutClay));
								if(bOutGrass.length()!= 0 && !bOutGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutGrass", bOutGrass));
								if(skatWood.length()!= 0 && !skatWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Wooden", skatWood));
								if(skatConc.length()!= 0 && !skatConc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Concrete", skatConc));
								if(skatAsphalt.length()!= 0 && !skatAsphalt.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Asphalt", skatAsphalt));
								if(skatSynth.length()!= 0 && !skatSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Synthetic", skatSynth));
								if(softGrass.length()!= 0 && !softGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Softball","Grass", softGrass));
								if(softArtific.length()!= 0 && !softArtific.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Softball","Artificial", softArtific));
								if(lawnManicured.length()!= 0 && !lawnManicured.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Manicured", lawnManicured));
								if(lawnSynth.length()!= 0 && !lawnSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Synthetic", lawnSynth));
								if(handGrass.length()!= 0 && !handGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Grass",handGrass));
								if(handWood.length()!= 0 && !handWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Wooden", handWood));
								if(handSynth.length()!= 0 && !handSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Synthetic", handSynth));
								if(handConc.length()!= 0 && !handConc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Concrete", handConc));
								if(archIn.length()!= 0 && !archIn.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Archery","Indoor", archIn));
								if(archOut.length()!= 0 && !archOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Archery","Outdoor", archOut));
								if(pistolIn.length()!= 0 && !pistolIn.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Indoor", pistolIn));
								if(pistolOut.length()!= 0 && !pistolOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Outdoor", pistolOut));
								if(others.length()!= 0 && !others.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Others",null, others));
							}
						}
						
					}
				}
			} catch (Exception e) {
				// Exceptions are only logged. If the status was already read, result is non-empty
				// and no toast appears, even though rows may be missing.
				e.printStackTrace();
			}
			return result;
		}
		
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Only an empty result shows the toast. A non-empty status other than "success"
			// finishes silently.
			if(result.isEmpty())
				Toast.makeText(UserHome.this,"Sport Facility List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			// The fragment loads whether or not the fetch worked, so the user always moves on past
			// the dialog.
			LoadUserFragment();
		}
	}
	
// AsyncTask - Load Instructor Speciality  :	
	
	private class LoadInstrSpeciality extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
		
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}
		
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				// An empty JSON object leaves result as "", so it is reported as a failure.
				if(jsonRes.length() != 0){
					result= jsonRes.optString("status").toString();
					// The match is case-sensitive and expects capitalised "Success", unlike the
					// lowercase check in LoadEduInstSportFacility.
					if(result.equals("Success")){
						// Clearing comes before parsing here too. A failure while reading "data"
						// leaves User_Speciality empty while result stays "Success".
						db.deleteTableDetails("User_Speciality");
						JSONObject jobject1 = jsonRes.getJSONObject("data");
						JSONObject jobject2 = jobject1.getJSONObject("specialities");
						// This check is needed because "".split(",") gives one empty element,
						// which would otherwise be stored. Example: "3,7" gives ["3","7"], and
						// "3,7," also gives ["3","7"] because trailing empties are dropped.
						if (jobject2.getString("specialities_id").length() != 0){
							// Entries are not trimmed, so "3, 7" stores " 7" with its leading
							// space.
							String[] spec= jobject2.getString("specialities_id").split(",");
							// Each piece becomes its own row, in the order it appears in the
							// string.
							for (int i = 0; i < spec.length; i++){
								// The second argument tags the row as a speciality, while "aop"
								// marks area-of-practise entries in the same table.
								db.addUserSpec(spec[i], "spec");
							}
						}
						if (jobject2.getString("area_of_practise").length() != 0){
							String[] aop= jobject2.getString("area_of_practise").split(",");
							// Area-of-practise values are split the same way as specialities and
							// stored with the "aop" tag.
							for (int i = 0; i < aop.length; i++){
								db.addUserSpec(aop[i], "aop");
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
			// As in the facility task, the toast shows only for an empty result, and any other
			// status goes through silently.
			if(result.isEmpty())
				Toast.makeText(UserHome.this,"Speciality List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			// The fragment loads regardless of outcome, so the data it reads may be empty or
			// partial.
			LoadUserFragment();
		}
	}
	
// AsyncTask - Load User Sport  :	
	
	private class LoadUserSport extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}
	}
}
