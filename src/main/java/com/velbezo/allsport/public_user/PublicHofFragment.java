/*
 * Loads hall-of-fame entries for the user in the connectionID argument and shows them, or a
 * message, in the shared public-page layout. onCreateView binds the views, reads the argument and
 * starts LoadWall. LoadWall posts to Welcome.urlHead plus the subclass's path and collects the
 * return_data objects off the main thread. It then hands them to PublicPageAdapter with fixed
 * hof_* keys and the hof_image_1 picture.
 */
package com.velbezo.allsport.public_user;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One wall of a user's public hall of fame (argument "connectionID"), read from public_page/...
 */
public abstract class PublicHofFragment extends Fragment {
    ListView list;
    TextView empty;
    String connectionID;

    /** Path after Welcome.urlHead. */
    protected abstract String path();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_public_page, container, false);
        list = (ListView) view.findViewById(R.id.public_page_list);
        empty = (TextView) view.findViewById(R.id.public_page_empty);
        // A missing arguments bundle is tolerated and leaves connectionID null.
        connectionID = getArguments() == null ? null : getArguments().getString("connectionID");
        // Started after list, empty and connectionID are set, because the task reads connectionID
        // and onPostExecute uses both views.
        new LoadWall().execute(Welcome.urlHead + path());
        return view;
    }

    private class LoadWall extends AsyncTask<String, Void, String> {
        /**
         * Filled on the background thread and read in onPostExecute, which AsyncTask runs only
         * after doInBackground returns.
         */
        List<JSONObject> rows = new ArrayList<JSONObject>();

        @Override
        protected String doInBackground(String... params) {
            // Stays empty when the request or parsing fails. postJSON returns "" on failure, and
            // new JSONObject("") throws, which lands in the catch.
            String result = "";
            try {
                JSONObject json = new JSONObject();
                json.put("user_id", connectionID);
                JSONObject jsonRes = new JSONObject(PublicPageAdapter.postJSON(params[0], json));
                result = jsonRes.optString("status");
                // Any other status leaves rows empty, so the no-data text is shown.
                if (result.equals("success")) {
                    JSONArray array = jsonRes.getJSONArray("return_data");
                    for (int i = 0; i < array.length(); i++) {
                        rows.add(array.getJSONObject(i));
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
            // The task can outlive the fragment; once the fragment is detached, the views are left
            // alone.
            if (getActivity() == null) return;
            // A "success" with an empty return_data array still has zero rows, so it falls to the
            // else branch and shows "No Data Found !!".
            if (result.equals("success") && rows.size() != 0) {
                empty.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                list.setAdapter(new PublicPageAdapter(getActivity(), rows,
                        new String[]{"hof_title", "hof_sport", "hof_year", "hof_text_of_name", "hof_description", "hof_status_name"},
                        "hof_image_1"));
            } else {
                list.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                // An empty result means no status was read. Any non-empty status other than
                // success counts as no data.
                empty.setText(result.isEmpty() ? "Unable To Connect To Server !!" : "No Data Found !!");
            }
        }
    }
}
