/*
 * Shows the signed-in user's connections in a RecyclerView by fetching them from the server into a
 * local database table and then drawing the list from that table. On view creation
 * LoadConnectionList posts to the connection index endpoint, replaces the User_Connections rows
 * when the reply carries a list, and calls drawConnectionList, which reads
 * db.getConnectionList("All") into a RecycleAdapterPublicUser. Row buttons start further
 * AsyncTasks: the photo runs LoadUserData for a profile dialog, Book runs BookInstructor for a
 * month picker that opens SlotManager_ViewSlot, and a confirmed Decline runs RemoveConnection,
 * which updates the stored status and redraws. These tasks share the static searchedUserId,
 * deleteConId, month and id fields, so each click handler sets them before its task reads them.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.SimpleDivider;
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Connectoins;
import com.velbezo.allsport.public_user.TabListItem;
import com.velbezo.allsport.sub.SlotManager_ViewSlot;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.text.WordUtils;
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

public class FragConnections_All extends Fragment {

    static final public String ITEM_NAME = "itemName";

    static final public String IMAGE_RESOURCE_ID = "iconResourceID";
    private RecyclerView.LayoutManager mLayoutManager;
    Bundle bundle = new Bundle();
    Support_AsyncImageDrawable asyncDrawable;
    RecyclerView listView;
    RecycleAdapterPublicUser adapter;
    SwipeRefreshLayout refreshLayout;
    DatabaseHandler db;
    /**
     * The R.id.header view, made visible while LoadConnectionList runs and hidden again when a
     * list is drawn.
     */
    TextView loader;
    TextView empty;
    /**
     * typeface3 is applied in every ViewHolder constructor and in the profile dialog, so
     * onCreateView must assign it before the adapter creates any holder.
     */
    Typeface typeface1, typeface2, typeface3;

    private static TextView actionMsg;
    private static LinearLayout actions;
    /**
     * Id of the row last tapped (photo, Decline or Book), copied from that row's userId TextView.
     * Because it is static, every instance of this fragment shares it, and the next click
     * overwrites it. getUserJSONFeed and actionJSONFeed read it on a background thread, and the
     * month picker reads it when it starts SlotManager_ViewSlot.
     */
    private static String searchedUserId;
    /**
     * connectionId is set by the public-link click handler just before it starts TabListItem.
     */
    private static String connectionId, childTyp;
    /**
     * Filled by the month picker from the id array at the tapped index, then sent as the "id"
     * extra.
     */
    private static String slotGroupId;
    private static String slotMonth, slotYear;
    /**
     * Parallel arrays filled by BookInstructor: month[j] is the label shown in the picker for slot
     * group id[j], so both always have the same length.
     */
    private static String[] month, id;
    /**
     * Connection id of the row confirmed for removal. RemoveConnection.onPostExecute reads it to
     * update that row in the local table.
     */
    private static String deleteConId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list, loader and empty views are assigned before LoadConnectionList starts at the
        // end, so drawConnectionList finds them in place when the task finishes.
        View LAYOUT = inflater.inflate(R.layout.cmn_list_view_connection, container, false);
        listView = (RecyclerView) LAYOUT.findViewById(R.id.list_view);
        // Tells the RecyclerView that item changes do not change its own size, so adapter updates
        // do not force a layout pass of the parent.
        listView.setHasFixedSize(true);

        listView.addItemDecoration(new SimpleDivider(getResources()));
        mLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(mLayoutManager);
        refreshLayout = (SwipeRefreshLayout) LAYOUT.findViewById(R.id.user_swipe);
        // Holds the User_Connections table that LoadConnectionList rewrites, RemoveConnection
        // updates and drawConnectionList reads.
        db = new DatabaseHandler(getActivity());
        loader = (TextView) LAYOUT.findViewById(R.id.header);
        empty = (TextView) LAYOUT.findViewById(R.id.empty);

        // Typeface.createFromAsset throws a runtime exception when the named asset is absent, so
        // all three font files must be packaged in assets at these paths.
        typeface1 = Typeface.createFromAsset(getContext().getAssets(), "Nunito-Regular.ttf");
        typeface2 = Typeface.createFromAsset(getContext().getAssets(), "Oxygen-Regular.ttf");
        typeface3 = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");


        // The refresh spinner cycles through these three colours.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.WHITE,
                Color.YELLOW);

        // The list is fetched once per view creation. The URL is Welcome.urlHead followed by the
        // endpoint path.
        new LoadConnectionList().execute(Welcome.urlHead + "connection/index");

        // A swipe does not start another LoadConnectionList. The listener only stops the spinner,
        // so the list changes only when the view is recreated or a removal redraws it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout.isRefreshing()) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.clearAnimation();
                        refreshLayout.setRefreshing(false);
                    }
                }
            }
        });

        return LAYOUT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * Draws from the local table, not from the network reply, so rows stored by an earlier fetch
     * still appear when the latest fetch failed. Each call builds a new adapter around a fresh
     * list, replacing whatever the RecyclerView showed before.
     */
    public void drawConnectionList() {
        // Each HashMap is one row, keyed by the names the adapter reads: name, type, loc, id,
        // sport, image, parent, root, pubType, conStatus, reqMsg and conId.
        ArrayList<HashMap> items = new ArrayList<HashMap>(db.getConnectionList("All"));
        if (items.size() > 0) {
            // getActivity() is null once the fragment is detached, for example when the task
            // finishes after the user left. In that case no adapter is set and only the loader is
            // made visible.
            if (getActivity() != null) {
                RecycleAdapterPublicUser adapter = new RecycleAdapterPublicUser(items, getActivity());
                loader.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
            } else {
                loader.setVisibility(View.VISIBLE);
            }
        } else {
            // With zero stored rows the list is hidden and the empty label shows "No Connections".
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("No Connections");
        }
    }


    /**
     * Posts the signed-in user's id as selfId and searchedUserId as userId, and returns the
     * response body as one string. The JSON goes in a "json" request header and in a "jsonpost"
     * entry of the request's parameters; no entity body is set. On a non-200 status or an I/O
     * error the method returns an empty string, and the caller's new JSONObject("") then throws
     * JSONException.
     */
    public String getUserJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject json = new JSONObject();
        JSONArray Parameters_Arr;
        try {
            // UserHome.serverId identifies the signed-in user. searchedUserId must already hold
            // the tapped row's id, which the photo click handler sets before starting
            // LoadUserData.
            json.put("selfId", UserHome.serverId);
            json.put("userId", searchedUserId);

            Parameters_Arr = new JSONArray();
            Parameters_Arr.put(json);

            Log.e("connection", json.toString());
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", Parameters_Arr);
            // execute blocks until the server answers. This method is called only from
            // LoadUserData.doInBackground, which keeps it off the main thread.
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                // readLine drops line terminators, so the lines are joined without separators.
                // JSON still parses because line breaks between tokens carry no meaning.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block shuts down the connection manager whether the request succeeded or
            // threw. A JSONException from json.put still propagates to the caller after this runs.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();


    }

    /**
     * Same request-and-read flow as getUserJSONFeed, used by BookInstructor and RemoveConnection.
     * It also returns an empty string on a non-200 status or an I/O error.
     */
    public String actionJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject json = new JSONObject();
        JSONArray Parameters_Arr;
        try {
            // Here the signed-in user goes under userId and the tapped row under receiverId. In
            // getUserJSONFeed the same two ids go under selfId and userId.
            json.put("userId", UserHome.serverId);
            json.put("receiverId", searchedUserId);


            Parameters_Arr = new JSONArray();
            Parameters_Arr.put(json);

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", Parameters_Arr);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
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
     * Fetches the full connection list, stores it, then draws from the table. It returns "" on any
     * failure, "Retrieved" after the table was rewritten, "Success" when the server reported
     * success with an empty list, or whatever other result text the server sent.
     */
    private class LoadConnectionList extends AsyncTask<String, String, String> {

        /**
         * The dialog is built from getActivity() when the task object is created, so the task must
         * be created while the fragment is attached.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String url = params[0];
            try {
                // UserHome.userJSONFeed builds and sends this request. An empty or non-JSON reply
                // makes the JSONObject constructor throw, which ends in the catch below.
                JSONObject jsonObj = new JSONObject(UserHome.userJSONFeed(url));
                if (jsonObj.length() != 0) {
                    // optString yields "" when "result" is absent, so a reply without that key
                    // returns "" and shows the connection toast.
                    result = jsonObj.optString("result").toString();
                    if (result.equals("Success")) {
                        JSONArray jsonArray = jsonObj.getJSONArray("connectionList");
                        if (jsonArray.length() != 0) {
                            ArrayList<Model_DB_Connectoins> rows = new ArrayList<Model_DB_Connectoins>();
                            // getString throws when any element lacks one of these keys. That
                            // abandons the whole batch before the table is touched.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                String image = jobject.getString("userImagePath");
                                String id = jobject.getString("userId");
                                String rootType = jobject.getString("rootId");
                                String parentType = jobject.getString("parentName");
                                String childType = jobject.getString("userType");
                                String name = jobject.getString("fullName");
                                String loc = jobject.getString("locationName");
                                String sport = jobject.getString("sportName");
                                String is_disp_pp = jobject.getString("is_disp_pp");

                                JSONObject jobject2 = jobject.getJSONObject("connectionData");
                                String status = jobject2.getString("status");

                                String conStatus = "";
                                String reqMsg = "";
                                String conId = "";

                                // When connectionData's status is not "Success", the three
                                // connection fields stay empty. The adapter then hides the actions
                                // for that row because conStatus is not "e".
                                if (status.equals("Success")) {
                                    conStatus = jobject2.getString("connectionStatus");
                                    reqMsg = jobject2.getString("requestMessage");
                                    conId = jobject2.getString("connectionId");

                                }

                                rows.add(new Model_DB_Connectoins(id, rootType, parentType, childType, image, name, loc, sport, conStatus, reqMsg, conId, is_disp_pp));

                            }
                            // Old rows are deleted only after every element has parsed, so a
                            // malformed reply leaves the previously stored list intact. Duplicate
                            // elements in the reply are inserted as they are.
                            db.deleteTableDetails("User_Connections");
                            for (Model_DB_Connectoins row : rows) {
                                db.addConnection(row);
                            }
                            result = "Retrieved";
                        }
                    }
                }

            } catch (final Exception e) {
                e.printStackTrace();
                // Any exception clears result, even after "Success" was read, so onPostExecute
                // shows the connection toast and then draws the old table.
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            loader.setVisibility(View.GONE);
            // An empty result means no response or an exception while reading it.
            // "Success" without rows and "Retrieved" both fall through to drawing from the local
            // table.
            if (result.isEmpty() && getActivity() != null) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            drawConnectionList();

        }
    }


    /**
     * Binds one stored connection row per item and wires its buttons to this fragment's tasks. The
     * list passed in is kept by reference, so add and remove change the same list
     * drawConnectionList built.
     */
    public class RecycleAdapterPublicUser extends RecyclerView.Adapter<RecycleAdapterPublicUser.ViewHolder> {
        private ArrayList<HashMap> list;
        private ImageLoader imgloader;
        Context context;

        /**
         * Inserts at position and notifies only that slot. The position must lie between 0 and the
         * list size.
         */
        public void add(int position, HashMap<String, String> item) {
            list.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * indexOf compares HashMaps by content, so the first row with equal entries is removed. If
         * no row matches, indexOf gives -1 and list.remove(-1) throws IndexOutOfBoundsException.
         */
        public void remove(HashMap<String, String> item) {
            int position = list.indexOf(item);
            list.remove(position);
            notifyItemRemoved(position);

        }

        public RecycleAdapterPublicUser(ArrayList<HashMap> List, Context context) {

            list = List;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_user_connection_item, parent, false);
            // The 800 ms ZoomIn plays only when a holder is created. A recycled holder rebound to
            // another row does not replay it.
            YoYo.with(Techniques.ZoomIn)
                    .duration(800)
                    .playOn(v);
            ViewHolder vh = new ViewHolder(v);

            imgloader = new ImageLoader(context);
            return vh;

        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Every key read below must be present, because calling toString on a missing value
            // throws NullPointerException.
            final HashMap<String, String> map = list.get(position);

            holder.name.setText(WordUtils.capitalize(map.get("name").toString()));
            // Joins the type and location, so type "Player" with loc "Pune" shows "Player @ Pune".
            holder.type.setText(map.get("type").toString() + " @ " + (list.get(position).get("loc")).toString());
            holder.userId.setText(map.get("id").toString());
            holder.sport.setText(map.get("sport").toString());

            // Picasso shows profile_pic while the image loads and again if loading fails.
            Picasso.with(context)
                    .load(map.get("image"))
                    .error(R.drawable.profile_pic)
                    .placeholder(R.drawable.profile_pic)
                    .into(holder.image);

            final String parentName = map.get("parent").toString();
            final String rootType = map.get("root");
            final String is_disp_pp = map.get("pubType");
            final String name = map.get("name");


            Log.e("ROOOTTYPE", rootType);
            Log.e("DISPPPPTYPE", is_disp_pp);

            // The public link is shown only for root "2" with pubType "y", and the other three
            // combinations hide it. Any other pair matches no branch and keeps whatever visibility
            // the recycled holder had from its previous row.
            if (rootType.equals("2") && is_disp_pp.equals("y")) {
                holder.search_list_public.setVisibility(View.VISIBLE);

            } else if (rootType.equals("1") && is_disp_pp.equals("n")) {
                holder.search_list_public.setVisibility(View.GONE);

            } else if (rootType.equals("2") && is_disp_pp.equals("n")) {

                holder.search_list_public.setVisibility(View.GONE);
            } else if (rootType.equals("1") && is_disp_pp.equals("y")) {

                holder.search_list_public.setVisibility(View.GONE);
            }


            // Book appears only on rows whose parent is exactly "Instructor".
            if (parentName.equals("Instructor")) {

                holder.book.setVisibility(View.VISIBLE);
            } else {
                holder.book.setVisibility(View.GONE);
            }

            // Opens TabListItem with this row's user id under the extra name connectionId, along
            // with the row's name.
            holder.search_list_public.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    connectionId = map.get("id").toString();

                    Log.e("IDDDDDDDDDDDDD", connectionId);

                    Intent it = new Intent(getActivity(), TabListItem.class);
                    it.putExtra("connectionId", connectionId);
                    it.putExtra("name", name);
                    Log.e("PPPPPARENNNTNEME", parentName);

                    startActivity(it);

                }
            });


            String conStatus = map.get("conStatus").toString();
            String reqMsg = map.get("reqMsg").toString();
            String conId = map.get("conId").toString();

            holder.conSts.setText(conStatus);
            holder.reqMesg.setText(reqMsg);
            holder.conIds.setText(conId);


            // The Decline and action views appear only when the stored connection status is "e".
            // The check at the next block gives the same result again.
            if (conStatus.equals("e")) {
                holder.action.setVisibility(View.VISIBLE);
                holder.decline.setVisibility(View.VISIBLE);
            } else {
                holder.action.setVisibility(View.GONE);
                holder.decline.setVisibility(View.GONE);
            }


            if (conStatus.equals("e")) {
                holder.action.setVisibility(View.VISIBLE);
                holder.decline.setVisibility(View.VISIBLE);
            }


            // The id is read back from the row's userId TextView into the static field before
            // LoadUserData starts, because getUserJSONFeed reads searchedUserId on the background
            // thread.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchedUserId = "";
                    searchedUserId = holder.userId.getText().toString();
                    new LoadUserData().execute(Welcome.urlHead + "ajax/get/user_info");
                }
            });


            holder.decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchedUserId = "";
                    searchedUserId = holder.userId.getText().toString();

                    // Acts only when the row's status text is "e". For any other status the tap
                    // does nothing, which matches Decline being hidden in that case.
                    if (holder.conSts.getText().toString().equals("e")) {

                        new AlertDialog.Builder(getActivity())
                                .setIcon(R.drawable.icon)
                                .setTitle(holder.name.getText().toString())
                                .setMessage("Are Your Sure You Want To Remove This Connection ?")
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The task starts before deleteConId is assigned. This is
                                        // still in order because deleteConId is read only in
                                        // onPostExecute on the main thread, which cannot run until
                                        // this click handler returns.
                                        new RemoveConnection().execute(Welcome.urlHead + "ajax/act/remove_conn_req");
                                        deleteConId = "";
                                        deleteConId = holder.conIds.getText().toString();
                                    }

                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();

                    }
                }
            });


            // BookInstructor sends searchedUserId as receiverId, and the month picker later passes
            // it to SlotManager_ViewSlot as instId.
            holder.book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchedUserId = "";
                    searchedUserId = holder.userId.getText().toString();


                    new BookInstructor().execute(Welcome.urlHead + "slot_manager/publicslotfrmonth");
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * userId, conSts and conIds hold per-row values in TextViews that the click handlers read
         * back, instead of holding a reference to the row's map.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout connection_list_de, action;
            ImageView image, accept, connect;
            TextView book, name, type, userId, reqMesg, conSts, sport, conIds, decline, search_list_public;


            public ViewHolder(View v) {
                super(v);
                image = (ImageView) v.findViewById(R.id.img_connection_profile);
                name = (TextView) v.findViewById(R.id.connection_list_name);
                name.setTypeface(typeface3);
                type = (TextView) v.findViewById(R.id.connection_list_user_type);
                type.setTypeface(typeface3);
                sport = (TextView) v.findViewById(R.id.connection_list_sport);
                sport.setTypeface(typeface3);
                search_list_public = (TextView) v.findViewById(R.id.connection_list_public);
                userId = (TextView) v.findViewById(R.id.connection_list_user_id);
                userId.setTypeface(typeface3);
                conSts = (TextView) v.findViewById(R.id.connection_list_con_status);
                conSts.setTypeface(typeface3);
                reqMesg = (TextView) v.findViewById(R.id.connection_list_req_msg);
                reqMesg.setTypeface(typeface3);
                conIds = (TextView) v.findViewById(R.id.connection_list_con_id);
                conIds.setTypeface(typeface3);
                action = (RelativeLayout) v.findViewById(R.id.connection_list_actions);
                book = (TextView) v.findViewById(R.id.connection_list_book);
                decline = (TextView) v.findViewById(R.id.connection_list_decline);
            }
        }
    }


    /**
     * Fetches one user's profile through getUserJSONFeed, collects it into map, and shows it in a
     * dialog. Visibility flags from the reply decide which sections of the dialog appear.
     */
    private class LoadUserData extends AsyncTask<String, String, String> {

        String msg = "";
        /**
         * Replaced on success. Fields from detailsList are written with the same keys for each
         * element, so with two elements the second one's values are the ones left.
         */
        HashMap<String, String> map = new HashMap<String, String>();
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        /**
         * Assigned in onPostExecute before the dialog is shown, so the close icon's listener finds
         * it set when tapped.
         */
        AlertDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            String result = "";
            String url = params[0];
            try {
                JSONObject jobj = new JSONObject(getUserJSONFeed(url));
                if (jobj.length() != 0) {
                    // result keeps the server's text. Only "Success" with complete details opens
                    // the profile dialog, "" shows the connection error, and anything else shows
                    // the no-information toast.
                    result = jobj.optString("result").toString();
                    msg = jobj.optString("message").toString();
                    if (result.equals("Success")) {


                        map = new HashMap<String, String>();

                        // These five flags are stored as root, basic, exp, sport and fac.
                        // onPostExecute compares them with "1" and "0" (root with "1" and "2") to
                        // show or hide dialog sections.
                        map.put("root", jobj.optString("mc").toString());
                        map.put("basic", jobj.optString("mdx").toString());
                        map.put("exp", jobj.optString("showexp").toString());
                        map.put("sport", jobj.optString("showsport").toString());
                        map.put("fac", jobj.optString("showfac").toString());


                        JSONArray jary = jobj.getJSONArray("detailsList");
                        if (jary.length() != 0) {

                            for (int j = 0; j < jary.length(); j++) {
                                JSONObject jobject = jary.getJSONObject(j);

                                map.put("imagePath", jobject.getString("userImagePath"));
                                map.put("userId", jobject.getString("userId"));
                                map.put("name", jobject.getString("fullName"));
                                map.put("type", jobject.getString("type"));
                                map.put("dob", jobject.getString("dob"));
                                map.put("email", jobject.getString("email"));
                                map.put("mobile", jobject.getString("contact_no"));
                                map.put("address", jobject.getString("address"));
                                map.put("city", jobject.getString("city"));
                                map.put("inst_exp", jobject.getString("total_exp"));
                                map.put("mainSp", jobject.getString("my_main_sports"));
                                map.put("allSp", jobject.getString("added_sports"));
                                map.put("sch_fac", jobject.getString("facilities"));

                                JSONObject jobject2 = jobject.getJSONObject("connectionData");
                                map.put("status", jobject2.getString("status"));

                                // The connection fields are stored only when the nested status is
                                // "Success". An exception after this point is caught with result
                                // already "Success" and the earlier detail keys already in map.
                                if (jobject2.getString("status").equals("Success")) {
                                    map.put("conStatus", jobject2.getString("connectionStatus"));
                                    map.put("reqMsg", jobject2.getString("requestMessage"));
                                    map.put("conId", jobject2.getString("connectionId"));

                                    // connectionStats is read first as a string to test for
                                    // emptiness, and parsed as an object only when it is
                                    // non-empty.
                                    if (!jobject2.getString("connectionStats").isEmpty()) {
                                        JSONObject jobject3 = jobject2.getJSONObject("connectionStats");
                                        map.put("con_id", jobject3.getString("connection_id"));
                                        map.put("user_id", jobject3.getString("user_id"));
                                        map.put("frnd_id", jobject3.getString("friend_id"));
                                        map.put("userAckDT", jobject3.getString("user_ack_datetime"));
                                        map.put("frndAckDT", jobject3.getString("friend_ack_datetime"));
                                        map.put("reqType", jobject3.getString("req_type"));
                                        map.put("reqStatus", jobject3.getString("req_status"));
                                        map.put("updateDT", jobject3.getString("update_datetime"));

                                    }


                                }


                            }

                        }
                    }
                }

            } catch (final Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // sch_fac is the last detail key written for an element, so its presence means every
            // earlier detail key of that element is also in map. That keeps the toString calls
            // below from meeting a null.
            if (result.equals("Success") && map.containsKey("sch_fac")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View pass = inflater.inflate(R.layout.dialog_searched_user_view, null);
                ImageView image = (ImageView) pass.findViewById(R.id.search_list_view_user_image);

                LinearLayout DOB = (LinearLayout) pass.findViewById(R.id.search_list_dob);
                LinearLayout MOBILE = (LinearLayout) pass.findViewById(R.id.search_list_mobile);
                LinearLayout EMAIL = (LinearLayout) pass.findViewById(R.id.search_list_email);
                LinearLayout ADDRESS = (LinearLayout) pass.findViewById(R.id.search_list_address);
                LinearLayout XPRNC = (LinearLayout) pass.findViewById(R.id.search_list_xprnc);
                LinearLayout SPORTS = (LinearLayout) pass.findViewById(R.id.search_list_sports);
                LinearLayout SFAC = (LinearLayout) pass.findViewById(R.id.search_list_sport_fac);


                TextView name = (TextView) pass.findViewById(R.id.search_list_view_user_name);
                TextView type = (TextView) pass.findViewById(R.id.search_list_view_user_type);
                TextView dob = (TextView) pass.findViewById(R.id.search_list_view_user_dob);
                TextView mobile = (TextView) pass.findViewById(R.id.search_list_view_user_mobile);
                TextView email = (TextView) pass.findViewById(R.id.search_list_view_user_email);
                TextView address = (TextView) pass.findViewById(R.id.search_list_view_address);
                TextView city = (TextView) pass.findViewById(R.id.search_list_view_city);
                TextView xprnc = (TextView) pass.findViewById(R.id.search_list_view_xprnc);
                TextView mainSp = (TextView) pass.findViewById(R.id.search_list_view_sport_main);
                TextView allSp = (TextView) pass.findViewById(R.id.search_list_view_sport_all);
                TextView sportFac = (TextView) pass.findViewById(R.id.search_list_view_sport_fac);


                ImageLoader imageLoader = new ImageLoader(getActivity());

                imageLoader.DisplayImage(map.get("imagePath"), image, getActivity());
                name.setText(WordUtils.capitalize(map.get("name").toString()));
                name.setTypeface(typeface3);
                type.setText(map.get("type").toString());
                type.setTypeface(typeface3);
                dob.setText(map.get("dob").toString());
                mobile.setText(map.get("mobile").toString());
                email.setText(map.get("email").toString());
                address.setText(map.get("address").toString());
                city.setText(map.get("city").toString());
                xprnc.setText(map.get("inst_exp").toString());
                mainSp.setText(new StringBuilder().append("Main Sport  :  ").append(map.get("mainSp").toString()).toString());
                allSp.setText(new StringBuilder().append("Sport Activities :").append(map.get("allSp").toString()).toString());
                sportFac.setText(new StringBuilder().append("Sport Facilities   :    ").append(map.get("sch_fac").toString()).toString());


                String root = map.get("root").toString();
                String basic = map.get("basic").toString();
                String exp = map.get("exp").toString();
                String sport = map.get("sport").toString();
                String fac = map.get("fac").toString();


                // basic controls DOB, mobile, email and address together. Values other than "1" or
                // "0" leave the layout's default visibility. The root check that follows then
                // overrides DOB alone, so basic "1" with root "2" hides DOB but keeps mobile,
                // email and address.
                if (basic.equals("1")) {
                    DOB.setVisibility(View.VISIBLE);
                    MOBILE.setVisibility(View.VISIBLE);
                    EMAIL.setVisibility(View.VISIBLE);
                    ADDRESS.setVisibility(View.VISIBLE);

                } else if (basic.equals("0")) {
                    DOB.setVisibility(View.GONE);
                    MOBILE.setVisibility(View.GONE);
                    EMAIL.setVisibility(View.GONE);
                    ADDRESS.setVisibility(View.GONE);
                }


                if (root.equals("1")) {
                    DOB.setVisibility(View.VISIBLE);

                } else if (root.equals("2")) {
                    DOB.setVisibility(View.GONE);

                }

                if (exp.equals("1")) {
                    XPRNC.setVisibility(View.VISIBLE);

                } else if (exp.equals("0")) {
                    XPRNC.setVisibility(View.GONE);

                }


                if (sport.equals("1")) {
                    SPORTS.setVisibility(View.VISIBLE);

                } else if (sport.equals("0")) {
                    SPORTS.setVisibility(View.GONE);

                }


                if (fac.equals("1")) {
                    SFAC.setVisibility(View.VISIBLE);

                } else if (fac.equals("0")) {
                    SFAC.setVisibility(View.GONE);

                }


                // The close icon dismisses the dialog created below.
                ImageView sayok = (ImageView) pass.findViewById(R.id.img_cancel_teamtrial);

                sayok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

                builder.setView(pass);

                dialog = builder.create();
                dialog.show();


            } else if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Asks the server for the months in which the tapped instructor has slot groups, and offers
     * them in a picker. Choosing a month opens SlotManager_ViewSlot for that group.
     */
    private class BookInstructor extends AsyncTask<String, String, String> {

        String msg = "";
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String sld = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            String result = "";
            String url = params[0];

            try {
                JSONObject jobj = new JSONObject(actionJSONFeed(url));
                if (jobj.length() != 0) {
                    // This endpoint's outcome is read from "status", not "result". It stays the
                    // return value unless the sld branch below overrides it.
                    result = jobj.optString("status").toString();
                    msg = jobj.optString("message").toString();
                    sld = jobj.optString("sld").toString();

                    // sld "1" with a non-empty montharr yields "Retrieved". sld "1" with an empty
                    // array keeps the status text, and onPostExecute then shows nothing for any
                    // status other than "", "No Slot" or "Retrieved".
                    if (sld.equals("1")) {
                        JSONArray jArray = jobj.getJSONArray("montharr");
                        if (jArray.length() != 0) {
                            month = new String[jArray.length()];
                            id = new String[jArray.length()];

                            for (int j = 0; j < jArray.length(); j++) {
                                JSONObject jObj = jArray.getJSONObject(j);
                                month[j] = jObj.optString("month_name").toString();
                                id[j] = jObj.optString("slot_group_id").toString();
                            }

                            result = "Retrieved";
                        }
                    } else {
                        // Any sld other than "1", including a missing key read as "", counts as no
                        // slot.
                        result = "No Slot";
                    }


                }

            } catch (final Exception e) {
                // On an exception, result keeps whatever was assigned before it, for example the
                // status text.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect Server !!", Toast.LENGTH_SHORT).show();
            } else if (result.equals("No Slot")) {
                Toast.makeText(getActivity(), "Instructor Has No Slot Scheduled !!", Toast.LENGTH_SHORT).show();
            } else if (result.equals("Retrieved")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Select month");
                // The picker lists the month labels in array order, so the tapped index lines up
                // with id.
                builder.setItems(month, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // The tapped index selects the id at the same position. For example, with
                        // month {"March", "April"} and id
                        // {"11", "12"}, tapping item 1 sets slotGroupId to "12". month and id are
                        // static, so they hold whatever the most recent BookInstructor run filled
                        // in.
                        for (int i = 0; i < month.length; i++) {

                            if (i == item) {
                                slotGroupId = id[i];
                            }
                        }

                        Intent i = new Intent(getActivity(), SlotManager_ViewSlot.class);
                        // Extras for SlotManager_ViewSlot: user "other", the chosen slot group id,
                        // and the instructor's id.
                        i.putExtra("user", "other");
                        i.putExtra("id", slotGroupId);
                        i.putExtra("instId", searchedUserId);
                        startActivity(i);

                    }

                });
                builder.show();

            }
        }
    }


    /**
     * Posts the removal through actionJSONFeed and returns the reply's status, message, connection
     * status and connection id. An empty map means the reply could not be read.
     */
    private class RemoveConnection extends AsyncTask<String, String, HashMap<String, String>> {

        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected HashMap<String, String> doInBackground(String... params) {

            HashMap<String, String> map = new HashMap<String, String>();
            String url = params[0];

            try {
                JSONObject jobj = new JSONObject(actionJSONFeed(url));
                if (jobj.length() != 0) {

                    // All four keys are added together, so a non-empty map always contains
                    // "status" and the equals call below cannot meet a null.
                    map.put("status", jobj.optString("status").toString());
                    map.put("msg", jobj.optString("message").toString());
                    map.put("conStatus", jobj.optString("connectionStatus").toString());
                    map.put("conId", jobj.optString("connectionId").toString());
                }

            } catch (final Exception e) {
                e.printStackTrace();
            }
            return map;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            if (result.size() != 0) {
                // The server's message is shown whether or not the removal succeeded.
                Toast.makeText(getActivity(), result.get("msg"), Toast.LENGTH_LONG).show();
                if (result.get("status").equals("Success")) {
                    String conStatus = result.get("conStatus");
                    String s = result.get("conId");
                    // Stores the server's new status for the row held in deleteConId, then redraws
                    // from the table so that row's buttons reflect the change.
                    db.updateConnections(deleteConId, conStatus);
                    drawConnectionList();
                }
            } else {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
