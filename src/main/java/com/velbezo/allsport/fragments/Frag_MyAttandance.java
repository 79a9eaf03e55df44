/*
 * Shows the logged-in student's attendance periods. When the view is created, a background task
 * posts the user id to the attendance endpoint and replaces the rows of the local attendance table
 * with the returned list. The list is then drawn from that table, not from the response.
 * drawMyAttnList reads the table and shows either the ListView or the empty message. Each row's
 * button opens AttandanceStatus with that row's period id, name and date range. userJSONFeed is a
 * static helper that returns the raw response body, or an empty string when the request fails or
 * the status is not 200.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_MyAttn;
import com.velbezo.allsport.sub.AttandanceStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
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

public class Frag_MyAttandance extends Fragment {

    TextView stuName;
    ListView lsview;
    TextView empty;
    DatabaseHandler db;
    HashMap<String, String> myAttn;
    ArrayList<HashMap<?, ?>> myAttnList;

    /**
     * The adapter's getView writes these fields for each row it binds, so they hold the values of
     * whichever row was bound last. The click handler builds its extras from the list instead.
     */
    String date = "";
    String periodName = "";
    String periodId = "";

    static int mode = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_attandance, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stuName = (TextView) view.findViewById(R.id.studentName);
        lsview = (ListView) view.findViewById(R.id.lvMyAttendance);
        empty = (TextView) view.findViewById(R.id.tvMyAttendanceEmptyMsg);

        //Student name is assigned from the Frag Profile
        stuName.setText(FragProfile_BasicView.pName);

        // The handler must exist before the task starts, because doInBackground writes to it and
        // drawMyAttnList reads from it.
        db = new DatabaseHandler(getActivity());
        myAttnList = new ArrayList<>();
        // The URL is the shared prefix from Welcome plus the attendance path; the task's status
        // result decides whether the list is drawn.
        new LoadMyAttandance().execute(Welcome.urlHead + "attn/myattendance/my_attendance_period");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //Checking the DB to show the details
    public void drawMyAttnList() {
        // Reads the local table rather than the network response, so it shows what the last
        // successful load stored; with zero rows only the empty message is visible.
        List<Model_DB_MyAttn> myAttn = db.getMyAttn();

        if (myAttn.size() > 0) {
            ListViewAdapter adapter = new ListViewAdapter(getActivity(), myAttn);
            empty.setVisibility(View.GONE);
            lsview.setVisibility(View.VISIBLE);
            lsview.setAdapter(adapter);
        } else {
            empty.setVisibility(View.VISIBLE);
            lsview.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each Model_DB_MyAttn row to the row layout and reuses recycled row views through the
     * holder kept in their tag.
     */
    public class ListViewAdapter extends ArrayAdapter<Model_DB_MyAttn> {
        Viewholder holder;
        Activity activity;
        List<Model_DB_MyAttn> list;

        public ListViewAdapter(Activity context, List<Model_DB_MyAttn> myAttn) {
            super(context, R.layout.cmn_my_attandance_list, myAttn);
            activity = context;
            list = myAttn;
            // Replaces the fragment's db field with a new handler on the same activity.
            db = new DatabaseHandler(activity);
            Log.e("Value of list", list.toString());
        }

        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();

            if (convertview == null) {
                convertview = layoutInflater.inflate(R.layout.cmn_my_attandance_list, parent, false);
                holder = new Viewholder();
                holder.sno = (TextView) convertview.findViewById(R.id.sno);
                holder.name = (TextView) convertview.findViewById(R.id.name);
                holder.from = (TextView) convertview.findViewById(R.id.from);
                holder.to = (TextView) convertview.findViewById(R.id.to);
                holder.sport = (TextView) convertview.findViewById(R.id.sport);
                holder.attndance = (Button) convertview.findViewById(R.id.attendance);
                convertview.setTag(holder);
            } else {
                holder = (Viewholder) convertview.getTag();
            }

            // Serial numbers are one-based: position 0 shows 1.
            holder.sno.setText(String.valueOf(position + 1));
            periodId = list.get(position).getPeriod_id();
            holder.name.setText(list.get(position).getAttn_period_name());
            periodName= list.get(position).getAttn_period_name();
            holder.from.setText(list.get(position).getAttn_date_from());
            holder.to.setText(list.get(position).getAttn_date_to());
            // The range text is the from value, " to", then the to value, with no space after
            // "to": from "X" and to "Y" give "X toY".
            date = list.get(position).getAttn_date_from() + " to" + list.get(position).getAttn_date_to();
            holder.to.setText(list.get(position).getAttn_date_to());
            holder.sport.setText(list.get(position).getSport_name());
            // A new listener is set on every bind, so a recycled button opens the row at its
            // current position; it reads from list, not from the shared fields.
            holder.attndance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), AttandanceStatus.class);
                    i.putExtra("periodId", list.get(position).getPeriod_id());
                    i.putExtra("periodName", list.get(position).getAttn_period_name());
                    i.putExtra("date", list.get(position).getAttn_date_from() + " to" + list.get(position).getAttn_date_to());
                    startActivity(i);
                }
            });
            return convertview;
        }
    }

    private class Viewholder extends Activity {
        TextView sno;
        TextView from;
        TextView to;
        TextView name;
        TextView sport;
        Button attndance;
    }

    //Background Thread for checking My Attn
    private class LoadMyAttandance extends AsyncTask<String, String, String> {

        /**
         * Built when the task is constructed, so the fragment must be attached to an activity at
         * that point.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is not cancelable, so only onPostExecute closes it.
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String res = "";
            String url = params[0];
            try {
                // When userJSONFeed fails it returns an empty string, which the JSONObject
                // constructor rejects; the catch then sets res to empty and the failure toast is
                // shown.
                JSONObject jsonObject = new JSONObject(userJSONFeed(url));
                Log.e("Value of JSon uds", jsonObject.toString());

                //Checking if the json retrieved is empty
                if (jsonObject.length() != 0) {
                    // A non-empty object without a status key gives an empty status, which is
                    // reported as a failure.
                    res = jsonObject.optString("status").toString();

                    //Success
                    if (res.equalsIgnoreCase("success")) {
                        //Delete the data from Table every time the Background Thread is reached
                        db.deleteTableDetails("attendance_my_attendance_list");

                        // The table has already been cleared at this point, so a success response
                        // without return_data leaves it empty; getJSONArray throws and the catch
                        // reports a failure.
                        JSONArray jsonArray = jsonObject.getJSONArray("return_data");
                        Log.e("Array of the JSON", jsonArray.toString());
                        myAttn = new HashMap<String, String>();

                        // An empty array leaves the table empty, and drawMyAttnList then shows the
                        // empty message.
                        if (jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                // getString throws if any of the five keys is missing. The rows
                                // already added stay in the table, but res is reset in the catch
                                // below, so the failure is reported instead of a partial list.
                                db.addMyAttandance(new Model_DB_MyAttn(jobject.getString("period_id"), jobject.getString("attn_period_name"), jobject.getString("attn_date_from"), jobject.getString("attn_date_to"), jobject.getString("sport_name")));

                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                res = "";
            }

            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // When the fragment is no longer attached, it returns before touching the dialog or
            // any view.
            if (getActivity() == null) {
                return;
            }
            Asycdialog.dismiss();

            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
                empty.setVisibility(View.VISIBLE);
                lsview.setVisibility(View.GONE);
            }

            // A non-empty status other than success shows neither the toast nor a redraw, so the
            // list keeps its current visibility.
            if (result.equalsIgnoreCase("success")) {
                drawMyAttnList();
            }
        }
    }

    //User JSON calling method to do the Post Hit
    public static String userJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id from UserHome.serverId is sent twice: as a JSON string in the "json"
            // header and as a one-element array in the "jsonpost" parameter. No body entity is
            // set.
            jsonObject.put("userId", UserHome.serverId);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);

            httpPost.setHeader("json", jsonObject.toString());
            Log.i("USER ID", jsonObject.toString());
            httpPost.getParams().setParameter("jsonpost", jsonArray);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();

            int statusCode = statusLine.getStatusCode();
            // Only a 200 response is read; any other status leaves the builder empty.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;

                // readLine drops the line breaks, so the body comes back as one joined line.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e("Failed", "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an IOException, and releases the client created
            // for this single call.
            client.getConnectionManager().shutdown();
        }

        // Empty on a non-200 status or a caught I/O error; a JSONException from building the
        // request propagates to the caller instead.
        return builder.toString();
    }
}
