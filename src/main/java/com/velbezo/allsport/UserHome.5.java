package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class UserHome extends ActionBarActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<People.LoadPeopleResult>{
    DatabaseHandler db;
    private static String getUserData;

    private class LoadClubFacility extends AsyncTask<String, String, String> {

        /**
         * The dialog is built when the task object is created, so UserHome.this must be a live
         * activity at that moment.
         */
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this); // context for Dialog creating

        //Method executes before doInBackground
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String result = "";

            // fetching data from url
            String UrlToFetch = args[0];
            try {

                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(UrlToFetch));
                // An empty object leaves result as "", and onPostExecute then shows the failure
                // toast.
                if(jsonRes.length() != 0) {
                    // optString gives "" when "status" is missing, which also counts as failure.
                    result = jsonRes.optString("status").toString();
                    // Any non-empty status other than "success" skips all database work but still
                    // suppresses the failure toast.
                    if (result.equals("success")) {

                        /*Clearing all local DB data fetched from user_facility_other option before storing the current
                        * INSTITUTE facility
                        * */
                        db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name LIKE 'Other_%'");
                        // This runs after the delete. If "sportData" or a key below is missing,
                        // the exception is caught with result already "success", so no toast
                        // appears even though the old rows are gone.
                        JSONObject jobject1 = jsonRes.getJSONObject("sportData");

                        // sportsFacility list
                        String facAvail = jobject1.getString("facilityAvailable");
                        Log.i("FAC AVAIL", facAvail);
                        // Rows are inserted only when the value is "1". A value of "0" or anything
                        // else leaves the table cleared of "Other_" rows.
                        if(!facAvail.equals("0"))                    // just a fall back check
                            if(facAvail.equals("1"))    // Facility available
                            {
                                // getString throws when a key is absent, which stops every insert
                                // after it. Rows added before that point stay stored.
                                JSONObject jobject2 = jobject1.getJSONObject("facilityDetails");
                                // Every row stored here uses a category starting with "Other_", so
                                // the delete above removes it on the next successful load. Keep
                                // that prefix on any new category, or its rows will pile up on
                                // each refresh.
                                if(jobject2.getString("f_accommodation_double_room").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_double_room").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "dRoom",jobject2.getString("f_accommodation_double_room")));

                                if(jobject2.getString("f_accommodation_single_occupancy").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_single_occupancy").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "sOcc",jobject2.getString("f_accommodation_single_occupancy")));

                                if(jobject2.getString("f_accommodation_suits").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_suits").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "suit", jobject2.getString("f_accommodation_suits")));

                                if(jobject2.getString("f_accommodation_extra_bed").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_extra_bed").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "eBed",jobject2.getString("f_accommodation_extra_bed")));

                                // Single-entry categories pass a null subtype. Grouped ones like
                                // accommodation and cards use a short subtype key.
                                if(jobject2.getString("banquet_hall").toString().equalsIgnoreCase("") || jobject2.getString("banquet_hall").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Banquet", null, jobject2.getString("banquet_hall")));

                                if(jobject2.getString("f_cards_cardroom").toString().equalsIgnoreCase("") || jobject2.getString("f_cards_cardroom").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "cRoom", jobject2.getString("f_cards_cardroom")));

                                if(jobject2.getString("f_cards_bridgeroom").toString().equalsIgnoreCase("") || jobject2.getString("f_cards_bridgeroom").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "bRoom", jobject2.getString("f_cards_bridgeroom")));

                                if(jobject2.getString("f_cards_rummyroom").toString().equalsIgnoreCase("") || jobject2.getString("f_cards_rummyroom").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "rRoom", jobject2.getString("f_cards_rummyroom")));

                                if(jobject2.getString("conference_room").toString().equalsIgnoreCase("") || jobject2.getString("conference_room").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Confer", null, jobject2.getString("conference_room")));

                                if(jobject2.getString("health_club").toString().equalsIgnoreCase("") || jobject2.getString("health_club").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Health", null, jobject2.getString("health_club")));

                                if(jobject2.getString("library").toString().equalsIgnoreCase("") || jobject2.getString("library").toString().equalsIgnoreCase(null))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Library", null, jobject2.getString("library")));

                                if (jobject2.getString("restaurants_n_bar").toString().equalsIgnoreCase("") || jobject2.getString("restaurants_n_bar").toString().equalsIgnoreCase(null))
                                {
                                }
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Restau", null, jobject2.getString("restaurants_n_bar")));

                            }
                   }
                }
            } catch (Exception e) {
                // After any exception, result keeps whatever was set before it. It stays "" if
                // parsing failed, or "success" if the failure came later.
                e.printStackTrace();
            }
            return result;
        }

        // After executing the code in the thread
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // The toast depends only on the status read, not on how many rows were stored.
            if (result.isEmpty())
                Toast.makeText(UserHome.this, "Facility List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
            // The fragment loads after both success and failure, so it must cope with an empty
            // facility table.
            LoadUserFragment();
        }

    }

    private class LoadClubSportFacility extends AsyncTask<String,String,String>
    {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this); // context for Dialog creating

        //Method executes before doInBackground
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setCancelable(false);
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

    }

}
