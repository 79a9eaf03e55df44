/*
 * Shows the fact sheet of one tournament event. onCreateView inflates the layout, reads the event
 * and tournament identifiers from the fragment arguments and starts a LoadTournamentEvents task.
 * The task shows a blocking progress dialog and posts the identifiers through userExtraJSONFeed.
 * On a success status it copies fields of return_data.tournament_data into static strings.
 * onPostExecute then calls SetFactSheet, which moves those strings into the text views on the UI
 * thread. onDestroyView cancels the task and closes its dialog, since a cancelled task never
 * reaches onPostExecute.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.db.DatabaseHandler;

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

public class Frag_FactSheet extends Fragment {
    TextView FEventName, FEventStart, FEventEnd, FEventWithdrawal, FEventSanction,
            FEventTrName, FEventSport, FGender, FEventAgeCategory, FEventTrType,
            FEventTrFormat, FEventTrElimination, FEventTvVenue, FEventOrgName,
            FEventTournamentDirectorName, FEventTournamentDirectorContact, FEventMaxPlayer, FEventNodalOfficerName,
            FEventNodalOfficerContact, FEevent_pool_no;
    /**
     * These values are static, so they outlive the fragment and are shared by every instance. A
     * load that fails partway leaves the later fields holding the previous event's text.
     */
    static String event_name = "";
    static String event_start = "";
    static String event_end = "";
    static String event_withdraw = "";
    static String event_organized = "";
    static String event_pool_no = "";
    static String event_tmn_name = "";

    static String event_sport_name = "";
    static String event_category = "";
    static String event_age_category = "";
    static String event_tmn_main_format = "";
    static String event_tmn_type = "";
    static String event_tmn_elimination = "";
    TextView FEventpool_static_data, FEventCol_20;
    View FEventView_20;
    /**
     * Unlike the strings above, these start as null. SetFactSheet runs only after a success that
     * assigns all of them.
     */
    static String event_org_name;

    static String director_name;
    static String director_contact;
    static String nodalOfficer_name;
    static String nodalOfficer_contact;
    static String event_maxplayer, event_venue, sanction_by;

    String event_id = "";
    DatabaseHandler db;

    View tdnView, tdcView, nocView, nonView, sbyView;
    LinearLayout tdnLayout, tdcLayout, nocLayout, nonLayout, sbyLayout;
    /**
     * Filled from the arguments in onCreateView and sent with the request by the background task.
     */
    String tm_game_type, tm_id = "", tm_main_format_name = "",
            tm_child_format_name = "";
    /**
     * Kept so that onDestroyView can cancel the running load.
     */
    LoadTournamentEvents loadTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View dlg = inflater.inflate(R.layout.public_tounament_event_factsheet, container, false);
        db = new DatabaseHandler(getActivity());

        FEventName = (TextView) dlg.findViewById(R.id.tv_public_EventName);
        FEventStart = (TextView) dlg.findViewById(R.id.tv_public_EventOpen);
        FEventEnd = (TextView) dlg.findViewById(R.id.tv_public_EntryDeadline);
        FEventWithdrawal = (TextView) dlg.findViewById(R.id.tv_public_WithdrawalEnd);
        FEventSanction = (TextView) dlg.findViewById(R.id.tv_sanctioned_by);

        FEventTrName = (TextView) dlg.findViewById(R.id.tv_public_TournamentName);
        FEventSport = (TextView) dlg.findViewById(R.id.tv_public_Sports);
        FGender = (TextView) dlg.findViewById(R.id.tv_public_Gender);
        FEventAgeCategory = (TextView) dlg.findViewById(R.id.tv_public_AgeCategory);
        FEventTrType = (TextView) dlg.findViewById(R.id.tv_public_TournamentType);
        FEventTrFormat = (TextView) dlg.findViewById(R.id.tv_public_TournamentFormat);
        FEventTrElimination = (TextView) dlg.findViewById(R.id.tv_public_EliminationType);

        FEventTvVenue = (TextView) dlg.findViewById(R.id.tv_public_VenueName);
        FEventOrgName = (TextView) dlg.findViewById(R.id.tv_public_OrganizerName);
        FEventTournamentDirectorName = (TextView) dlg.findViewById(R.id.tv_director_name);
        FEventTournamentDirectorContact = (TextView) dlg.findViewById(R.id.tv_director_contact);
        FEventNodalOfficerName = (TextView) dlg.findViewById(R.id.tv_nodal_officer_name);
        FEventNodalOfficerContact = (TextView) dlg.findViewById(R.id.tv_nodal_officer_contact);
        FEventMaxPlayer = (TextView) dlg.findViewById(R.id.tv_public_MaxPlayer);

        FEevent_pool_no = (TextView) dlg.findViewById(R.id.tv_public_pool_no);

        FEventpool_static_data = (TextView) dlg.findViewById(R.id.tv_pool_ids);

        FEventCol_20 = (TextView) dlg.findViewById(R.id.col_20);

        FEventView_20 = dlg.findViewById(R.id.v20);


        // The fragment must be created with arguments, or getArguments returns null and this line
        // fails. A missing key gives null, and JSONObject.put with a null value leaves that key
        // out of the request.
        Bundle bundle = getArguments();
        tm_main_format_name = bundle.getString("tm_main_format_name");
        tm_child_format_name = bundle.getString("tm_child_format_name");
        tm_id = bundle.getString("tm_id");
        event_id = bundle.getString("event_id");
        tm_game_type = bundle.getString("tm_game_type");
        loadTask = new LoadTournamentEvents();
        // Each view creation starts a new task against the view_tournament endpoint, built on the
        // shared URL prefix.
        loadTask.execute(UriConstants.urlHead+"app_base/view_tournament/");

        return dlg;
    }

    @Override
    public void onDestroyView() {
        // cancel(true) interrupts the background request. AsyncTask then runs onCancelled instead
        // of onPostExecute, so the non-cancelable dialog has to be dismissed here.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.Asycdialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Returns the raw response body. It returns an empty string when the status is not 200 or an
     * I/O error occurs, and the caller's JSONObject parse then throws on that empty text. A new
     * client is made for each call, and its connection manager is shut down in finally.
     */
    public static String userExtraJSONFeed(String uri, String event_id,
                                           String tm_id, String tm_main_format_name, String tm_child_format_name,
                                           String tm_game_type) throws JSONException {

        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();


        try {
            // The server key for the event id is tevnt_id, and match_detail_tab selects the
            // factsheet section of the response.
            json.put("tevnt_id", event_id);
            json.put("tm_id", tm_id);
            json.put("tm_main_format_name", tm_main_format_name);
            json.put("tm_child_format_name", tm_child_format_name);
            json.put("match_detail_tab", "factsheet");
            json.put("tm_game_type", tm_game_type);
            JSONArray postjson = new JSONArray();
            postjson.put(json);
            // The object is carried in the json request header. The array wrapping it goes into
            // the request's parameters under jsonpost.
            httpPost.setHeader("json", json.toString());
            Log.i("USER IDFACTSHEET", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            //Execute the request
            HttpResponse response = client.execute(httpPost);

            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                //Get hold of the response entity
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    // Lines are joined without separators. The JSON text still parses because line
                    // breaks between tokens are only whitespace.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e("Failed", "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Called only from onPostExecute, on the UI thread, after a success parse has refreshed the
     * static strings.
     */
    private void SetFactSheet() {
        FEventName.setText(event_name);
        FEventStart.setText(event_start);
        FEventEnd.setText(event_end);
        FEventWithdrawal.setText(event_withdraw);
        FEventSanction.setText(sanction_by);
        FEventTrName.setText(event_tmn_name);
        FEventSport.setText(event_sport_name);
        FGender.setText(event_category);
        FEventAgeCategory.setText(event_age_category);
        // The type view shows event_tmn_type ("t_type"). The format view shows event_tmn_main_format
        // ("t_main_format_name").
        FEventTrType.setText(event_tmn_type);
        FEventTrFormat.setText(event_tmn_main_format);
        FEventTrElimination.setText(event_tmn_elimination);
        FEventOrgName.setText(event_org_name);
        FEventTournamentDirectorName.setText(director_name);
        FEventTournamentDirectorContact.setText(director_contact);
        FEventNodalOfficerName.setText(nodalOfficer_name);
        FEventNodalOfficerContact.setText(nodalOfficer_contact);
        FEventMaxPlayer.setText(event_maxplayer);
        FEventTvVenue.setText(event_venue);
        // An empty pool count hides the value, its label, the column and the divider. A JSON null
        // is stored as an empty pool count, so it is hidden too.
        if (event_pool_no.length() > 0) {
            FEevent_pool_no.setText(event_pool_no);
        } else {
            FEevent_pool_no.setVisibility(View.GONE);
            FEventpool_static_data.setVisibility(View.GONE);
            FEventCol_20.setVisibility(View.GONE);
            FEventView_20.setVisibility(View.GONE);
        }
    }

    private class LoadTournamentEvents extends AsyncTask<String, String, String> {

        /**
         * Created when the task is constructed in onCreateView, while getActivity is non-null.
         * setCancelable(false) below means that only onPostExecute or onDestroyView can close it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject json;
            String result = "", results = "something";
            // params[0] is the endpoint URL passed to execute in onCreateView.
            String uri = params[0];
            try {
                json = new JSONObject(
                        userExtraJSONFeed(uri, event_id, tm_id, tm_main_format_name, tm_child_format_name, tm_game_type));
                // An empty object such as {} leaves result empty, so nothing is shown.
                if (json.length() != 0) {
                    // optString yields an empty string for a missing status. Any status other than
                    // success is returned unchanged, so a status of error reaches the error branch
                    // of onPostExecute.
                    result = json.optString("status").toString();
                    msg = json.optString("meassage").toString();

                    if (results.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {

                            // Each getString throws when its key is missing. The fields assigned
                            // before the failure then hold new values and the rest hold old ones,
                            // but the catch below clears result, so the mix is not shown.
                            JSONObject jobject = json.getJSONObject("return_data").getJSONObject("tournament_data");
                            event_name = jobject.getString("tournament_name");
                            event_tmn_type = jobject.getString("t_type");
                            event_sport_name =jobject.getString("sport_name");
                            event_tmn_main_format = jobject.getString("t_type");

                            // Overwrites the earlier value, so event_name ends as "event_name".
                            // Likewise, event_tmn_main_format ends as "t_main_format_name".
                            event_name = jobject.getString("event_name");
                            event_start = jobject.getString("evnt_reg_start_at");
                            event_end = jobject.getString("evnt_reg_end_at");
                            event_withdraw = jobject.getString("evnt_withdrawl_at");
                            event_age_category = jobject.getString("t_age_group_name");
                            event_tmn_main_format = jobject.getString("t_main_format_name");
                            event_tmn_elimination = jobject.getString("t_child_format_name");
                            event_category = jobject.getString("t_gender_name");
                            event_org_name = jobject.getString("t_event_organizer_name");
                            sanction_by = jobject.getString("sanctioned_by");
                            event_tmn_name = jobject.getString("tournament_name");
                            event_venue = jobject.getString("t_event_venues_name");
                            // jobject.get throws when no_of_pool is absent, so the key must exist
                            // even though a null value is accepted.
                            event_pool_no = JSONObject.NULL.equals(jobject.get("no_of_pool")) ? "" : jobject.getString("no_of_pool");
                            event_maxplayer = jobject.getString("max_no_of_teams");
                            event_organized = jobject.getString("event_owner_name");

                            director_name = jobject.getString("tm_director_name");
                            director_contact = jobject.getString("tm_director_contact");
                            nodalOfficer_name = jobject.getString("nodal_officer_name");
                            nodalOfficer_contact = jobject.getString("nodal_officer_contact");

                            }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception e) {
                // Any network or parse failure ends as an empty result, which skips SetFactSheet.
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // This comparison ignores case, while doInBackground parses only an exact success. A
            // status such as Success would therefore show the static values left from before.
            if (result.equalsIgnoreCase("success")) {
                SetFactSheet();
            }
            // The dialog is closed whatever the result.
            Asycdialog.dismiss();
            if (result.isEmpty()) {

            }
            if (result.equalsIgnoreCase("warning")) {


            }
            if (result.equalsIgnoreCase("error")) {
            }
        }
    }

}
