/*
 * Fetches the public member list with a GET in a background task and shows it in a vertical
 * RecyclerView. onCreateView inflates the layout and starts LoadPublicUsers. onPreExecute shows
 * the header, and doInBackground reads the body through readJSONFeed and fills mdataset.
 * onPostExecute, on the UI thread, hides the header and binds a RecycleAdapterPublicUser to the
 * filled list, but only when the status was success.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Users;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public landing page 4: the members who show publicly (type, name, image, sports, city).
 * A tap on a row opens Login.
 */
public class PublicUsers extends Fragment {

    RecyclerView mRecyclerView;
    RecycleAdapterPublicUser mAdapter;
    /**
     * Rows of the list, one map per member keyed user_type, user_name, img_url, sports and city;
     * written on the background thread and handed to the adapter afterwards.
     */
    ArrayList<HashMap> mdataset = new ArrayList<HashMap>();
    /**
     * Visible while loading and hidden only after a successful load, so it stays on screen after a
     * failure.
     */
    TextView header_public_users;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.public_users_list, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.public_users_recycler_view);
        header_public_users = (TextView) view.findViewById(R.id.header_public_users);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Runs again each time the view is recreated; the task clears mdataset before refilling
        // it.
        new LoadPublicUsers().execute(UriConstants.urlHead + "app_base/public_users");
        return view;
    }

    public class LoadPublicUsers extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            header_public_users.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            // Stays empty unless a status is read, and onPostExecute treats anything but success
            // as failure.
            String serverResponse = "";
            try {
                // readJSONFeed returns an empty string on failure, which the JSONObject
                // constructor rejects with a JSONException that is caught below.
                JSONObject jsonRes = new JSONObject(readJSONFeed(args[0]));
                if (jsonRes.length() != 0) {
                    serverResponse = jsonRes.optString("status");
                    if (serverResponse.equalsIgnoreCase("success")) {
                        JSONArray array = jsonRes.getJSONArray("return_data");
                        // Cleared only after a success status, so a failed reload leaves the
                        // earlier rows in place.
                        mdataset.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jobject = array.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<String, String>();
                            // getString throws when a key is absent, and the catch ends the loop;
                            // serverResponse already holds success by then, so the rows added
                            // before that point are still shown.
                            map.put("user_type", jobject.getString("user_type"));
                            map.put("user_name", jobject.getString("user_name"));
                            map.put("img_url", jobject.getString("img_url"));
                            map.put("sports", jobject.getString("sports"));
                            map.put("city", jobject.getString("city"));
                            mdataset.add(map);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // getActivity is null once the fragment is detached, and the adapter needs it as its
            // context.
            if (result.equalsIgnoreCase("success") && getActivity() != null) {
                header_public_users.setVisibility(View.GONE);
                mAdapter = new RecycleAdapterPublicUser(mdataset, getActivity());
                mRecyclerView.setAdapter(mAdapter);
            } else {
                Log.e("PublicUsers", "Something Went Wrong");
            }
        }
    }

    /**
     * Joins the body's lines with no separators. Returns an empty string, after logging, on any
     * status other than 200 or on an I/O failure.
     */
    public String readJSONFeed(String URL) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(URL);
        try {
            HttpResponse response = httpClient.execute(httpGet);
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
                Log.e("PublicUsers", "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Releases the client's connections on every path, since a new client is built for
            // each call.
            httpClient.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }
}
