package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.HashMap;
import org.json.JSONObject;

public class Frag_VirtualSportsClubFacility extends ActionBarActivity{

	/**
	 * Written to from onPostExecute, which runs on the main thread.
	 */
	DatabaseHandler db;
	
	/**
	 * Posts one facility form to the server and, when the server answers "success", stores
	 * matching rows in the local database. Only the first map passed to execute is used.
	 */
	private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> 
	{
		ProgressDialog Asycdialog = new ProgressDialog(Frag_VirtualSportsClubFacility.this);
		String msg = "";
		HashMap<String, String> map = new HashMap<String, String>();
		
        @Override
        protected void onPreExecute() 
        {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            // Not cancelable, so the user cannot dismiss the dialog while the request runs. It is
            // closed only in onPostExecute.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }
		@Override
		protected String doInBackground(HashMap<String, String>... params) 
		{
			String result = "";
			// Kept in the field so that onPostExecute reads the same keys that were sent.
			map = params[0];
			JSONObject jsonRes;
			try 
			{
		    	// Any network or parse failure lands in the catch below and leaves result empty,
		    	// which onPostExecute reports as a connection failure.
		    	jsonRes = new JSONObject(addFacilityJSONFeed(map));
		    	if(jsonRes.length()!=0)
				{
					// optString gives "" for a missing key, so a reply without "status" is treated
					// the same as no reply at all.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}   	
	    	return result;
		}
	 
        @Override
        protected void onPostExecute(String result) 
        {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // An empty result covers three cases: an exception, an empty JSON object, or a reply
            // with no "status".
            if(result.isEmpty())
            	Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            else
            {
            	// The server's message is shown for any non-empty status, including a rejection,
            	// before the check for "success".
            	Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            	// Only the exact string "success" causes local rows to be written. Other statuses
            	// write nothing.
            	if(result.equals("success"))
                {
            		// Branches on the "fac" value that was sent. The map must contain "fac". An
            		// unmatched value stores nothing. Each branch reads only the keys that its own
            		// form supplies.
            		if(map.get("fac").equals("cric"))
            		{
            			// Facilities with no surface types get one row with a null subtype and the
            			// total from "count".
            			db.addUserSportFacility(new Model_DB_SportFacility("Cricket",null,map.get("count")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("tennis"))
            		{
            			// One row per surface type, each count taken from its own key. A key
            			// absent from the map gives a null count, because HashMap.get returns null
            			// for it.
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Clay",map.get("clay")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Grass",map.get("grass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Hard",map.get("hard")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Carpet",map.get("carpet")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Small",map.get("small")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Synthetic",map.get("synth")));

            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("basket"))
            		{
            			// Swimming uses the same "in" and "out" keys, so both forms must name
            			// these fields the same way.
            			db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Indoor",map.get("in")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Outdoor",map.get("out")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("swim"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Indoor",map.get("in")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Outdoor",map.get("out")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Children",map.get("child")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("volleyIn"))
            		{
            			// Indoor and outdoor volleyball are sent separately but share the sport
            			// name "Volleyball". The "In" or "Out" prefix on the subtype keeps their
            			// rows apart.
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InCement",map.get("incement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InSynthetic",map.get("insynth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InWood",map.get("inwood")));
            		}
            		else if(map.get("fac").equals("volleyOut"))
            		{
            			// The map keys here are shortened forms such as "outconc" and
            			// "outartific". They must match the sending form exactly, or the count
            			// comes through as null.
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutCement",map.get("outcement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutConcrete",map.get("outconc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAcrylic",map.get("outacrylic")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutGrass",map.get("outgrass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutArtificial",map.get("outartific")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutFlex",map.get("outflex")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAsphalt",map.get("outasphalt")));
            		}
            		else if(map.get("fac").equals("gymnasium"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("foot"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Football",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("hockey"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Hockey",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("tt"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("TT",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("mg"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("squash"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Squash",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("pool"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Pool",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("kabaddi"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("kho"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("badmintonIn"))
            		{
            			// Badminton splits indoor and outdoor surfaces the same way volleyball
            			// does, with an "In" or "Out" prefix on each subtype.
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InWood",map.get("inwood")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InSynthetic",map.get("insynth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InCement",map.get("incement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InPvc",map.get("inpvc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InAcrylic",map.get("inacrylic")));
            		}
            		else if(map.get("fac").equals("badmintonOut"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutSynthetic",map.get("outsynth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutCement",map.get("outcement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutPvc",map.get("outpvc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutAcrylic",map.get("outacrylic")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutClay",map.get("outclay")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutGrass",map.get("outgrass")));
            		}
            		else if(map.get("fac").equals("skating"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Wooden",map.get("wood")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Concrete",map.get("conc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Asphalt",map.get("asphalt")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Synthetic",map.get("synth")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("softball"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Softball","Grass",map.get("grass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Softball","Artificial",map.get("artificial")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("lawnball"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Manicured",map.get("manicured")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Synthetic",map.get("synth")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("handball"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Grass",map.get("grass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Wooden",map.get("wood")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Synthetic",map.get("synth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Concrete",map.get("conc")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("archery"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Archery","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Archery","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("pistol"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("others"))
            		{
            			// The "others" form is stored under the sport name "Xtra".
            			db.addUserSportFacility(new Model_DB_SportFacility("Xtra",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("billiard"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Billiard",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("aerobic"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Aerobic",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("throwball"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Throwball","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Throwball","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("obstacle"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Obstacle",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("gym"))
            		{
            			// "gym" and "gymnasium" are separate forms. This one stores indoor and
            			// outdoor rows, while "gymnasium" stores a single count.
            			db.addUserSportFacility(new Model_DB_SportFacility("Gym","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Gym","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("yoga"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Yoga",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("chess"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Chess",null,map.get("count")));
            			checkFacilityList();
            		}
            	}
            }    
        }
	}
	
	private class LoadSportFacility extends AsyncTask<String, String, String> 
	{
        @Override
        protected void onPreExecute() 
        {
            super.onPreExecute();
		}
        
		@Override
		protected String doInBackground(String... params) 
		{
			String result = "";
	    	return result;
		}
	}

	
}
