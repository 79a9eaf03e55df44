package com.velbezo.allsport;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.widget.Toast;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_AAA;
import com.velbezo.allsport.db.Model_DB_Noticeboard;
import com.velbezo.allsport.db.Model_DB_NotificationMain;
import com.velbezo.allsport.db.Model_DB_SportCertificate;
import com.velbezo.allsport.fragments.FragSlotManager_SlotsCreated;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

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
 * Holds the signed-in user's identity in static fields that the network helpers read directly. It
 * also serves as the Google API client callback and the people-load result callback.
 */
public class UserHome extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<People.LoadPeopleResult> {
    /**
     * These are static and shared across instances. userJSONFeed reads serverId, and
     * sendRegIdJSONFeed also reads userEmail.
     */
    public static String serverId, parentName, childName, rootId, name, userEmail;
    /**
     * -1 matches no branch in ReloadUserFragment.
     */
    public static int frag = -1;
    /**
     * Used as the progress message in LoadAwardsAndAccolades; it holds the last string passed to
     * LoadUserProfile or ReloadUserFragment.
     */
    private static String getUserData;
    DatabaseHandler db;
    Support_SessionManager session;
    private GoogleApiClient mGoogleApiClient;

    /**
     * Queues loaders chosen by rootId, parentName and childName. rootId and parentName must not be
     * null, and childName must not be null for the branches that compare it. LoadUserFragment runs
     * right after the tasks are queued, without waiting for them.
     */
    public void LoadUserProfile(String strToShow) {
        getUserData = strToShow;
        new LoadProfileImage().execute(Welcome.urlHead + "image_manager/get_profile_image");
        new LoadBasicDetails().execute(Welcome.urlHead + "profile/get_basic_details");
        // A rootId other than "1" or "2", or a parentName that matches no branch, queues nothing,
        // but the fragment is still loaded.
        if (rootId.equals("1")) {
            if (parentName.equals("Player")) {
                new LoadPlayerAdvDetails().execute(Welcome.urlHead + "upf/user/get_player_advance_details");
                new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
            } else if (parentName.equals("Instructor")) {
                new LoadInstrAdvDetails().execute(Welcome.urlHead + "upf/user/get_instructor_advance_details");
                if (childName.equals("Sports Instructor")) {
                    new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
                } else {
                    new LoadInstrSpeciality().execute(Welcome.urlHead + "dr/instadv_dtl/get_inst_sports_by_id");
                }
            } else if (parentName.equals("Parent")) {
                new LoadParentAdvDetails().execute(Welcome.urlHead + "upf/user/get_parent_advance_details");
            } else if (parentName.equals("Fan")) {
                new LoadFanAdvDetails().execute(Welcome.urlHead + "upf/user/get_fan_advance_details");
            }
        } else if (rootId.equals("2")) {
            if (parentName.equals("Educational Institution")) {
                if (childName.equals("Schools")) {
                    new LoadEduInstAdvDetails().execute(Welcome.urlHead + "schools/get_school_adv_details");
                    new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/school_advance_profile");
                } else if (childName.equals("College")) {
                    new LoadEduInstAdvDetails().execute(Welcome.urlHead + "college/get_college_adv_details");
                    new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/college_advance_profile");
                }
            } else if (parentName.equals("Embassy")) {
                new LoadEmbassyAdvDetails().execute(Welcome.urlHead + "upf/user/get_embassy_advance_details");
            } else if (parentName.equals("Corporate")) {
                new LoadCorporateAdvDetails().execute(Welcome.urlHead + "upf/user/get_corporate_advance_details");
            } else if (parentName.equals("Event Manager")) {
                new LoadEventMgrAdvDetails().execute(Welcome.urlHead + "upf/user/get_event_manager_advance_details");
            } else if (parentName.equals("Academy")) {
                new LoadAcademyAdvDetails().execute(Welcome.urlHead + "upf/user/get_academy_advance_details");
                new LoadAcademySportFacility().execute(Welcome.urlHead + "dr/academy_detail/get_all_academy_facility");
            } else if (parentName.equals("Public Sector Unit")) {
                new LoadPSUAdvDetails().execute(Welcome.urlHead + "upf/user/get_psu_advance_details");
            } else if (parentName.equals("Government Organization")) {
                new LoadGovtOrgAdvDetails().execute(Welcome.urlHead + "upf/user/get_gov_org_advance_details");
            } else if (parentName.equals("Government Aided Organization")) {
                new LoadGovtAidAdvDetails().execute(Welcome.urlHead + "upf/user/get_gov_aided_advance_details");
            } else if (parentName.equals("Club")) {
                if (childName.equals("Sports Club")) {
                    new LoadClubAdvDetails().execute(Welcome.urlHead + "upf/user/get_sports_club_advance_details");
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_facility");
                } else {
                    new LoadClubAdvDetails().execute(Welcome.urlHead + "upf/user/get_virtual_sports_club_advance_details");
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_facility");
                }
            }
        }
        LoadUserFragment();
    }

    /**
     * Reloads only the data behind the fragment index held in frag. Indexes 0 to 2 repeat the
     * whole profile load. Any index not listed, including the initial -1, reloads nothing.
     */
    public void ReloadUserFragment(String strToShow) {
        getUserData = strToShow;
        // frag is the index of the fragment currently shown; reload the data it displays
        if (frag == 0 || frag == 1 || frag == 2)
            LoadUserProfile(strToShow);
        else if (frag == 3) {
            if (rootId.equals("1")) {
                if (parentName.equals("Player")) {
                    new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
                }
                if (parentName.equals("Instructor")) {
                    if (childName.equals("Sports Instructor")) {
                        new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
                    } else {
                        new LoadInstrSpeciality().execute(Welcome.urlHead + "dr/instadv_dtl/get_inst_sports_by_id");
                    }
                }
            } else if (rootId.equals("2")) {
                if (parentName.equals("Educational Institution")) {
                    if (childName.equals("Schools")) {
                        new LoadEduInstAdvDetails().execute(Welcome.urlHead + "schools/get_school_adv_details");
                        new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/school_advance_profile");
                    } else if (childName.equals("College")) {
                        new LoadEduInstAdvDetails().execute(Welcome.urlHead + "college/get_college_adv_details");
                        new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/college_advance_profile");
                    }
                } else if (parentName.equals("Academy")) {
                    new LoadAcademySportFacility().execute(Welcome.urlHead + "dr/academy_detail/get_all_academy_facility");
                } else if (parentName.equals("Club") && childName.equals("Sports Club")) {
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_facility");
                }
            }
        } else if (frag == 4 || frag == 5 || frag == 6) {
            new LoadAllImages().execute(Welcome.urlHead + "image_manager/display_all_images");
            new LoadAllFolders().execute(Welcome.urlHead + "image_manager/display_all_folder");
        } else if (frag == 7)
            new LoadHofList().execute(Welcome.urlHead + "hall_of_fame/show_hof");
        else if (frag == 8 || frag == 9 || frag == 10)
            new LoadConnectionList().execute(Welcome.urlHead + "connection/index");
        else if (frag == 11 || frag == 12 || frag == 13 || frag == 14) {
            // For rootId "2", index 14 shows certificates; indexes 11 to 13, and 14 for any other
            // rootId, show the schedule.
            if (rootId.equals("2") && frag == 14)
                new LoadSportsCertificate().execute(Welcome.urlHead + "user_certificate");
            else
                new LoadScheduleList().execute(Welcome.urlHead + "schedule");
        } else if (frag == 15 || frag == 16) {
            // The same indexes load awards for rootId "2" and slots booked by the user otherwise.
            if (rootId.equals("2"))
                new LoadAwardsAndAccolades().execute(Welcome.urlHead + "user_award");
            else
                new LoadSlotsBookedByMe().execute(Welcome.urlHead + "slots/booked_by_me");
        } else if (frag == 17) {
            new LoadSlotsBookedForMe().execute(Welcome.urlHead + "slots/booked_for_me");
        } else if (frag == 18 || frag == 19) {
            // Emptied on the UI thread before the task is queued, so the list is already empty
            // when its background work starts.
            FragSlotManager_SlotsCreated.monthList.clear();
            new LoadSlotStatus().execute(Welcome.urlHead + "slot_manager/ch_slot_mod_act");
        } else if (frag == 20) {
            // Only school accounts get a notice board reload; for any other account, index 20 does
            // nothing.
            if (rootId.equals("2") && parentName.equals("Educational Institution")
                    && childName.equalsIgnoreCase("Schools")) {
                new LoadAllNoticeBoard().execute(Welcome.urlHead + "ei_notices/notice_board");
            }
        }
    }

    /**
     * The dialog cannot be cancelled and stays up until onPostExecute. The table is rewritten only
     * when the status is "success".
     */
    public class LoadAllNoticeBoard extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                // An empty object {} leaves resp as "", which is treated as a failure.
                if (json.length() != 0) {
                    // optString gives "" when "status" is absent, so the rows are kept unchanged.
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        JSONArray jarr = json.getJSONArray("return_data");
                        // The old rows are deleted only after "return_data" has been read, so a
                        // success reply without that array keeps the previous notices. If a later
                        // item lacks a field, getString throws and the loop stops, leaving only
                        // the rows stored before that item.
                        db.deleteTableDetails("notice_board");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject ooo = jarr.getJSONObject(i);
                                db.addNoticeboard(new Model_DB_Noticeboard(ooo.getString("notice_id"),
                                        serverId,
                                        ooo.getString("sport_view_name"),
                                        ooo.getString("notice_subject"),
                                        ooo.getString("notice_text"),
                                        ooo.getString("follower_name"),
                                        ooo.getString("start_at"),
                                        ooo.getString("expire_at"),
                                        ooo.getString("notice_category_name"),
                                        ooo.getString("notice_visibility")));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // resp is set before any rows are stored, so "success" means the server said so, not
            // that every row was saved.
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.equalsIgnoreCase("success")) {
            }
            Asycdialog.dismiss();
        }
    }

    private class LoadSportsCertificate extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if (json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        // Unlike the notice board, the table is emptied before "return_data" is
                        // read, so a success reply without that array leaves no certificates at
                        // all.
                        db.deleteTableDetails("sport_certification");
                        JSONArray jarr = json.getJSONArray("return_data");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject ooo = jarr.getJSONObject(i);
                                // A certificate_id that is not a plain integer makes parseInt
                                // throw. The outer catch then stops the loop, and the rows already
                                // added stay.
                                db.addSportCertificate(new Model_DB_SportCertificate(Integer.parseInt(ooo.getString("certificate_id")),
                                        ooo.getString("user_id"),
                                        ooo.getString("issuing_authority_name"),
                                        ooo.getString("certificate_name"),
                                        ooo.getString("certificate_year")));
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // The fragment is reloaded whatever the result, so a failed request shows the rows
            // already in the table.
            LoadUserFragment();
        }
    }

    private class LoadAwardsAndAccolades extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if(json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        db.deleteTableDetails("awardsandaccolades");
                        JSONArray jarr = json.getJSONArray("return_data");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject ooo = jarr.getJSONObject(i);
                                db.addAwardsAndAccolades(new Model_DB_AAA(ooo.getString("award_id"),
                                        ooo.getString("userId"),
                                        ooo.getString("award_event_name"),
                                        ooo.getString("award_desc"),
                                        ooo.getString("award_year"),
                                        ooo.getString("award_represented"),
                                        ooo.getString("award_name")
                                ));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // An empty result means no status was read: the request failed, the body was empty or
            // not JSON, or "status" was missing. Any other non-success status shows no toast.
            if (result.isEmpty()) {
                Toast.makeText(UserHome.this, "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
            }
            if (result.equalsIgnoreCase("success")) {
                Toast.makeText(UserHome.this, "Profile Details retrieved", Toast.LENGTH_SHORT).show();
            }
            LoadUserFragment();
        }
    }

    /**
     * This works like userJSONFeed but also sends email and the registration id from
     * Welcome.regid. Both logout and registration go through it.
     */
    private String sendRegIdJSONFeed(String feedURI) throws JSONException {
        StringBuilder sb = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(feedURI);
        JSONObject data = new JSONObject();
        try {
            data.put("email", userEmail);
            data.put("userId", serverId);
            data.put("regId", Welcome.regid);
            JSONArray jarr = new JSONArray();
            jarr.put(data);
            Log.e("json logout", data.toString());
            httpPost.setHeader("json", data.toString());
            httpPost.getParams().setParameter("jsonpost", jarr);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            StatusLine status = httpResponse.getStatusLine();
            if (status.getStatusCode() == 200) {
                HttpEntity entity = httpResponse.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                inputStream.close();
            }
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Every loader depends on this. It reads the static serverId, so serverId must be set before
     * any task runs. It returns "" on a non-200 status or an I/O error, which makes the callers'
     * new JSONObject("") throw, and they then report "". Response lines are joined without
     * separators.
     */
    public static String userJSONFeed(String feedURI) throws JSONException {
        StringBuilder sb = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(feedURI);
        JSONObject data = new JSONObject();
        try {
            data.put("userId", serverId);
            JSONArray jarr = new JSONArray();
            jarr.put(data);
            // The request is sent as a header named "json" holding {"userId": ...}, plus a client
            // parameter; the POST has no entity body.
            httpPost.setHeader("json", data.toString());
            Log.i("USER IDDDD", data.toString());
            httpPost.getParams().setParameter("jsonpost", jarr);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            StatusLine status = httpResponse.getStatusLine();
            if (status.getStatusCode() == 200) {
                HttpEntity entity = httpResponse.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                inputStream.close();
            }
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * On a success reply, this clears the local session, the Facebook login and the Google default
     * account, then closes the activity.
     */
    private class LogoutUser extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];

            try {
                JSONObject json = new JSONObject(sendRegIdJSONFeed(feedURI));
                Log.e("json logout",json.toString());
                if (json.length() != 0) {
                    resp = json.optString("status").toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.equals("success")) {
                session.logoutUser();
                LoginManager.getInstance().logOut();
                // The Google account is cleared only while the client is connected. Otherwise the
                // local session and the Facebook login are still cleared, and the activity still
                // finishes.
                if (mGoogleApiClient.isConnected()) {
                    Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                    mGoogleApiClient.disconnect();
                    mGoogleApiClient.connect();
                }
                // The activity closes only on a success reply; any other result keeps it open and
                // shows a toast.
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Unable To Log You Out !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This task shows no dialog, and it reads its array from "res", not "return_data".
     * setNotifCount runs after every attempt, so on failure it sees the rows already stored.
     */
    private class LoadNotificationMain extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if(json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        // The table is cleared only after a success status, so a failed request
                        // leaves the previous notifications in place.
                        db.deleteTableDetails("Notification_Main");
                        JSONArray jarr = json.getJSONArray("res");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject ooo = jarr.getJSONObject(i);
                                String id = ooo.getString("id");
                                String name = ooo.getString("name");
                                String subName = ooo.getString("subname");
                                String count = ooo.getString("count");
                                String isRoot = ooo.getString("is_root");
                                String lastSync = ooo.getString("last_sync");
                                db.addNotificationMain(new Model_DB_NotificationMain(
                                        id, name, subName, count, isRoot, lastSync));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setNotifCount();
        }
    }

    /**
     * The server's status is read but not acted on; a failed registration is not reported.
     */
    private class SendGCMRegId extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(sendRegIdJSONFeed(feedURI));
                if (json.length() != 0) {
                    resp = json.optString("status").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

}
