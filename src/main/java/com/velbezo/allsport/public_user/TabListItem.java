/*
 * Fetches a user's list of page sections from the server and shows them as tappable rows, each
 * opening a detail screen chosen by the row's numeric id. onCreate reads the intent extras, sets
 * the title and starts TabData. TabData shows a blocking dialog, calls tabDataJSON on a worker
 * thread, parses the reply into tab_item, then attaches a DataAdapter on the UI thread. The fields
 * head_id and head_type_view_name are shared: the parse loop writes them, a row click overwrites
 * them, and SelectItem reads them when it builds the next screen's intent.
 */
package com.velbezo.allsport.public_user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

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

public class TabListItem extends AppCompatActivity {
    Support_SessionManager session;
    private Toolbar toolbar;
    /**
     * connectionID comes from the "connectionId" extra. It is sent to the server as user_id and
     * forwarded to every target screen under the key "connectionID".
     */
    String connectionID, user_name, name;
    TextView load_tab;
    RecyclerView recyclerView;
    DataAdapter dataAdapter;
    FrameLayout profile_frame;
    public Context context;
    public JSONArray jsonLegendArray;
    /**
     * doInBackground fills this list on the worker thread. The adapter then keeps the same list
     * reference, not a copy.
     */
    public ArrayList<TabListItemDetail> tab_item = new ArrayList<TabListItemDetail>();
    Fragment fragment = null;
    /**
     * head_id and head_type_view_name are read by SelectItem, so whatever was written last decides
     * what the next screen receives.
     */
    String head_id, head_type_view_name, head_type_img, parentName, childName;
    Bundle bundle = new Bundle();
    public static int frag = -1;
    private Activity mActivity;
    Typeface typeface1, typeface2, typeface3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_list_item);

        recyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);

        // setHasFixedSize tells RecyclerView that adapter changes never resize the view itself,
        // which lets it skip layout passes.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // Plays the left-in and left-out animation pair as this screen opens.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        recyclerView.setLayoutManager(layoutManager);
        load_tab = (TextView) findViewById(R.id.load_tab);
        // The font is loaded before TabData runs, so it is ready when ViewHolder applies it to
        // each row title.
        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        connectionID = getIntent().getStringExtra("connectionId");
        mActivity = this;
        user_name = getIntent().getStringExtra("tabListItem");
        name = getIntent().getStringExtra("name");
        context = getApplicationContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new Support_SessionManager(getApplicationContext());
        // A logged-in session titles the screen with the "name" extra; otherwise it uses the
        // "tabListItem" extra.
        if (session.isLoggedIn()) {
            setTitle(name);
        } else {
            setTitle(user_name);
        }
        // Each onCreate starts one fetch. A recreated activity gets a new, empty tab_item and
        // fetches again.
        new TabData().execute();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Binds each TabListItemDetail into a row_layout view. Its context field is separate from the
     * activity's and is replaced by each ViewHolder.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        ImageLoader imgloader;
        private ArrayList<TabListItemDetail> android;
        private Context context;

        public DataAdapter(Context context, ArrayList<TabListItemDetail> android) {
            this.android = android;
            this.context = context;
            imgloader = new ImageLoader(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // Html.fromHtml renders any markup in the head name, so a name such as "A &amp; B"
            // shows as "A & B".
            viewHolder.tv_android.setText(Html.fromHtml(android.get(position).getAndroid_head_name()));
            Log.d("HEADIDDDDDD", android.get(position).getAndroid_head_name());
            // thumbnail(0.5f) shows a half-resolution version while the full image loads.
            // DiskCacheStrategy.ALL caches both the source and the resized image.
            Glide.with(context)
                    .load(android.get(position).getAndroid_image_url())
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.img_android);

            // The click is bound to lnr_public_item, not the row root. The final position captured
            // at bind time picks the row.
            viewHolder.lnr_public_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copying into the activity fields makes SelectItem see the clicked row's
                    // values instead of the last row parsed.
                    head_id = android.get(position).getAndroid_head_id();
                    head_type_view_name = android.get(position).getAndroid_head_name();

                    // Integer.parseInt throws NumberFormatException if head_id is not a plain
                    // decimal integer, for example "" or "4a".
                    SelectItem(Integer.parseInt(head_id), connectionID);
                }
            });
        }

        @Override
        public int getItemCount() {
            return android.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_android;
            private ImageView img_android;
            LinearLayout lnr_public_item;

            /**
             * Overwrites the adapter's context with this view's context, and Glide.with(context)
             * in onBindViewHolder uses it.
             */
            public ViewHolder(View view) {
                super(view);
                context = view.getContext();

                tv_android = (TextView) view.findViewById(R.id.tv_android);
                img_android = (ImageView) view.findViewById(R.id.img_android);

                lnr_public_item = (LinearLayout) view.findViewById(R.id.lnr_public_item);

                tv_android.setTypeface(typeface3);


            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * so only the first and last touch views.
     */
    public class TabData extends AsyncTask<Void, Void, String> {
        /**
         * The dialog is built when the task is constructed and is tied to this activity instance.
         */
        ProgressDialog Asycdialog = new ProgressDialog(TabListItem.this);
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            load_tab.setVisibility(View.VISIBLE);
            Asycdialog.setMessage("Please Wait !!!...");
            // Not cancelable, so the back key cannot close it; only onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }


        @Override
        protected String doInBackground(Void... arg0) {
            // Starting from "" means any exception before status is read returns "", which
            // onPostExecute treats as a load failure.
            String result = "";
            try {
                // tabDataJSON returns an empty string on a non-200 status or an IO failure.
                // Parsing that throws JSONException, so result stays "" and onPostExecute reports
                // a load failure.
                JSONObject jsonRes = new JSONObject(tabDataJSON());
                Log.d("ALEX", "" + jsonRes.toString());
                // A reply of {} has length 0, skips parsing and returns "".
                if (jsonRes.length() != 0) {
                    // getString throws if "status" is absent. The catch then returns "" because
                    // the assignment never happened.
                    result = jsonRes.getString("status");
                    // This local msg hides the task's msg field. If "msg" is missing, result is
                    // already "success" when the exception hits, so an empty list is shown.
                    String msg = jsonRes.getString("msg");
                    if (result.equals("success")) {

                        // optJSONArray gives null when return_data is missing or not an array. The
                        // loop then adds no rows.
                        jsonLegendArray = jsonRes.optJSONArray("return_data");
                        for (int j = 0; jsonLegendArray != null && j < jsonLegendArray.length(); j++) {

                            JSONObject jobjectSport = jsonLegendArray.getJSONObject(j);

                            // These assign the activity's fields, not locals. After the loop they
                            // hold the last row's values until a row is clicked.
                            head_id = jobjectSport.getString("head_id");
                            head_type_view_name = jobjectSport.getString("head_type_view_name");
                            head_type_img = jobjectSport.getString("head_type_img");
                            // getString throws on a row missing any of the three keys. That ends
                            // the loop, but rows added earlier stay and result is still "success".
                            // For example, if row 3 of 5 lacks head_type_img, 2 rows are shown.
                            TabListItemDetail achiverSport = new TabListItemDetail(head_id, head_type_view_name, head_type_img);
                            tab_item.add(achiverSport);
                        }
                    }
                    // An error status is only logged here; the user-facing toast comes from
                    // onPostExecute.
                    if (result.equals("error")) {
                        Log.e("length of array", msg);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // "success" and "error" are handled. Any other status, including the "" left by a
            // failed fetch, shows a message, hides load_tab and shows no adapter.
            if (result.equals("success")) {
                // The adapter receives the activity's application context, and ViewHolder later
                // replaces it with each view's context.
                dataAdapter = new DataAdapter(context, tab_item);
                recyclerView.setAdapter(dataAdapter);
                load_tab.setVisibility(View.GONE);
            } else if (result.equals("error")) {
                Toast.makeText(TabListItem.this, "No Data Found !!", Toast.LENGTH_SHORT).show();
                Log.d("ERRROROR", "PPPPP");
                load_tab.setVisibility(View.GONE);
            } else {
                Toast.makeText(TabListItem.this, "Unable to load data !!", Toast.LENGTH_SHORT).show();
                load_tab.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Runs a blocking HTTP POST, so it has to be called off the main thread, as doInBackground
     * does. It returns the body's lines joined without line breaks, or "" on a non-200 status or
     * an IO failure. json.put can throw JSONException, which is why it is declared.
     */
    public String tabDataJSON() throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "public_page/get_public_page_head_of_user");
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", connectionID);
            Log.e("jsonLength", json.toString());

            JSONArray postjson = new JSONArray();
            postjson.put(json);
            // The request carries user_id in a header named "json", for example {"user_id":"42"};
            // no entity body is set.
            httpPost.setHeader("json", json.toString());
            // setParameter stores the array in the request's HttpParams, which configure the
            // client. The header set above is what carries user_id.
            httpPost.getParams().setParameter("jsonpost", postjson);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            // Any status other than 200 leaves builder empty, so the method returns "".
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
                String line;
                // readLine drops line terminators, which is harmless for JSON but merges text
                // split across lines.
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
            // Runs after success or an exception, releasing this call's DefaultHttpClient
            // connections; each call creates a new client.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();

    }

    /**
     * headId is the row's numeric head_id. Cases 1, 2, 3 and 8 forward no head_id.
     */
    public void SelectItem(int headId, String connectionID) {
        // The ids map to screens by hand: 1 and 7 both open ImageGalleryActivity, but only 7
        // passes head_id. 9 and the default both open ContactUsActivity. For example, a head_id of
        // "10" opens Public_TeamTrials with the id, connectionID and the row name.
        switch (headId) {
            case 1:
                Intent intent = new Intent(TabListItem.this, ImageGalleryActivity.class);
                intent.putExtra("connectionID", connectionID);
                startActivity(intent);
                break;
            case 2:
                Intent intent1 = new Intent(TabListItem.this, AboutUsActivity.class);
                intent1.putExtra("connectionID", connectionID);
                startActivity(intent1);
                break;
            case 3:
                Intent intent2 = new Intent(TabListItem.this, Public_UserFacilities.class);
                intent2.putExtra("connectionID", connectionID);
                startActivity(intent2);
                break;
            case 4:
                Intent intent3 = new Intent(TabListItem.this, Hall_Of_Fame.class);
                intent3.putExtra("head_id", head_id);
                intent3.putExtra("connectionID", connectionID);
                startActivity(intent3);
                break;
            case 5:
                Intent intent4 = new Intent(TabListItem.this, PublicSchedule.class);
                intent4.putExtra("head_id", head_id);
                intent4.putExtra("connectionID", connectionID);
                startActivity(intent4);
                break;
            case 6:
                Intent intent5 = new Intent(TabListItem.this, Public_Instructor.class);
                intent5.putExtra("head_id", head_id);
                intent5.putExtra("connectionID", connectionID);
                startActivity(intent5);
                break;
            case 7:
                Intent intent6 = new Intent(TabListItem.this, ImageGalleryActivity.class);
                intent6.putExtra("head_id", head_id);
                intent6.putExtra("connectionID", connectionID);
                startActivity(intent6);
                break;
            case 8:
                Intent intent7 = new Intent(TabListItem.this, Public_Testimonial.class);
                intent7.putExtra("connectionID", connectionID);
                startActivity(intent7);
                break;
            case 9:
                Intent intent8 = new Intent(TabListItem.this, ContactUsActivity.class);
                intent8.putExtra("head_id", head_id);
                intent8.putExtra("connectionID", connectionID);
                startActivity(intent8);
                break;
            case 10:
                Intent intent9 = new Intent(TabListItem.this, Public_TeamTrials.class);
                intent9.putExtra("head_id", head_id);
                intent9.putExtra("connectionID", connectionID);
                // Case 10 is the only one that also forwards head_type_view_name.
                intent9.putExtra("head_type_view_name", head_type_view_name);
                startActivity(intent9);
                break;
            case 11:
                Intent intent10 = new Intent(TabListItem.this, PublicTournament.class);
                intent10.putExtra("head_id", head_id);
                intent10.putExtra("connectionID", connectionID);
                startActivity(intent10);
                break;
            case 12:
                Intent intent11 = new Intent(TabListItem.this, Public_Notice.class);
                intent11.putExtra("head_id", head_id);
                intent11.putExtra("connectionID", connectionID);
                startActivity(intent11);
                break;
            case 13:
                Intent intent12 = new Intent(TabListItem.this, AwardAccoladeActivity.class);
                intent12.putExtra("head_id", head_id);
                intent12.putExtra("connectionID", connectionID);
                startActivity(intent12);
                break;
            case 14:
                Intent intent13 = new Intent(TabListItem.this, PublicSportsCertification.class);
                intent13.putExtra("head_id", head_id);
                intent13.putExtra("connectionID", connectionID);
                startActivity(intent13);
                break;
            // Any other id, including 0, negatives and values above 14, opens ContactUsActivity
            // with head_id.
            default:
                Intent intent14 = new Intent(TabListItem.this, ContactUsActivity.class);
                intent14.putExtra("head_id", head_id);
                intent14.putExtra("connectionID", connectionID);
                startActivity(intent14);
                break;
        }

    }
}
