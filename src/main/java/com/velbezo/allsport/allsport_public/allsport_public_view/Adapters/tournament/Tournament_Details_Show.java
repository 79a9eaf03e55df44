/*
 * Shows the tournaments of one event: the event id and name arrive in the starting Intent, a
 * background task posts the id to the tournament list endpoint, and the parsed rows fill a
 * ListView. Each row's buttons depend on its main format and publish state. They open bracket,
 * pool, fact sheet or league screens, or run EOShow and VenueShow, which fetch organizer or venue
 * data and show it in a popup dialog. The static tevnt_id is set in onCreate and read by the
 * static request helper and by the row intents, so onCreate must set it before any request starts.
 * The static t_gametype and t_formattype are rewritten by every row bind, so they hold the last
 * bound row's values.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.allsport_public.json_parser.all_community;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Tournament_Details;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

/**
 * Activity that owns the list, the row adapter and three AsyncTask inner classes. The tasks reach
 * this activity's fields (tu_item, eo_asste, map, typeface1) directly, and their onPostExecute
 * methods run on the UI thread.
 */
public class Tournament_Details_Show extends AppCompatActivity
{

    private Toolbar toolbar;
    TextView empty;
    DatabaseHandler db;
    /**
     * Filled on the background thread in LoadTournamentDetails.doInBackground and read on the UI
     * thread only after onPostExecute, so the two threads never touch it at the same time. It is
     * created once in onCreate, and the adapter wraps this same list.
     */
    public ArrayList<Model_DB_Tournament_Details> tu_item;
    public String event_name;
    /**
     * Static so that userExtraJSONFeed, which is static and has no activity reference, can read
     * tevnt_id. A second instance of this activity overwrites the value for both.
     */
    static String tevnt_id, tm_sport_id = "", t_gametype = "", t_formattype;
    ListView lsview;
    /**
     * Loaded in onCreate and applied to row views in getView and to popup text views, so it must
     * be set before the adapter draws.
     */
    Typeface typeface1;

    Intent intent;

    /**
     * eo_asste holds the organizer map built by EOShow, and onPostExecute reads it at index 0.
     */
    ArrayList<HashMap> venue_dataset, eo_asste;
    /**
     * Shared by EOShow and VenueShow. Each one assigns a new HashMap here before filling it and
     * then reads it back in its own onPostExecute.
     */
    HashMap<String, String> map;
    TextView event_start_end_date, event_creator, tu_event_name;
    String[] venuName;

    public String _evnt_id, _user_name;

    ListView indiv_lstview;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_tu_management_details);
        // Applies the slide-in animation pair as this activity opens.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        lsview = (ListView) findViewById(R.id.dashboard_tournament_details_listview);

        // Reads the font file from the app's assets folder under fonts/.
        typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        empty = (TextView) findViewById(R.id.dashboard_tournament_details_empty);
        intent = getIntent();

        venue_dataset = new ArrayList<HashMap>();
        eo_asste = new ArrayList<HashMap>();

        // This must be assigned before the task on the last line of onCreate starts, because the
        // request body is built from this static field.
        tevnt_id = intent.getStringExtra("tevnt_id");
        Log.e("EVENENEENIIIDDDD", tevnt_id);
        event_name = intent.getStringExtra("event_name");
        tu_item = new ArrayList<Model_DB_Tournament_Details>();


        toolbar = (Toolbar) findViewById(R.id.public_event_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The event name is wrapped in HTML font markup, and Html.fromHtml turns it into a styled
        // CharSequence for the toolbar title.
        setTitle(Html.fromHtml("<font size='14'  color='#FEFCFF'>" + event_name + "</font>"));
        // The toolbar's up arrow only finishes this activity, which returns to whatever screen is
        // below it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                (Tournament_Details_Show.this).finish();
            }
        });

        // The endpoint is built from Welcome.urlHead, while the row buttons use
        // UriConstants.urlHead. The task runs once for each onCreate call.
        new LoadTournamentDetails().execute(Welcome.urlHead + "app_base/tournament_list");



    }

    /**
     * Called only from onPostExecute after a "success" status. It builds a fresh adapter over
     * tu_item each time. If the server reports success with an empty return_data array, tu_item
     * stays empty and the empty text view is shown instead of the list.
     */
    public void DrawTournamentList()
    {
        if (tu_item.size() > 0)
        {
            ListViewEventAdapter adapter = new ListViewEventAdapter(Tournament_Details_Show.this, tu_item);
            empty.setVisibility(View.GONE);
            lsview.setVisibility(View.VISIBLE);
            lsview.setAdapter(adapter);
        } else
        {
            empty.setVisibility(View.VISIBLE);
            lsview.setVisibility(View.GONE);
        }

    }


    /**
     * Fetches and parses the tournament list. The string returned by doInBackground picks the
     * outcome in onPostExecute: "success" draws the list, "" gives the connection toast, and
     * "warning" or "error" show the server's message.
     */
    private class LoadTournamentDetails extends AsyncTask<String, String, String> {
        /**
         * Created when the task object is constructed, which happens on the UI thread in onCreate,
         * so the dialog is bound to this activity.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Tournament_Details_Show.this);
        String msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // this dialog will show until the AsyncTask running background.
            Asycdialog.setCancelable(false);
            // Because the dialog is not cancelable, it stays on screen until onPostExecute
            // dismisses it.
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // If anything below throws, the method still returns this empty string, and
            // onPostExecute then shows a connection error in a short toast.
            String result = "";
            String warning = "something";
            String uri = params[0];
            try {

                // A non-200 reply or an I/O failure gives an empty body, so the JSONObject
                // constructor throws, the catch below runs, and result becomes "".
                JSONObject jsonRes = new JSONObject(userExtraJSONFeed((uri)));

                // A reply object with no keys skips everything and returns the initial "".
                if (jsonRes.length() != 0) {
                    // optString returns "" for a missing key, so a reply without status also ends
                    // in the connection toast.
                    result = jsonRes.optString("status").toString();
                    // Stored in a task field so onPostExecute can show it on the UI thread for
                    // "warning" and "error" statuses.
                    msg = jsonRes.optString("meassage").toString();

                    if (warning.equalsIgnoreCase("something")) {

                        // Any status other than "success" is returned unchanged without parsing
                        // return_data. For example, "error" reaches onPostExecute and shows msg in
                        // a long toast.
                        if (result.equals("success")) {
                            // getJSONArray throws if return_data is missing or is not an array,
                            // which resets result to "" in the catch.
                            JSONArray array = jsonRes.getJSONArray("return_data");
                            if (array.length() != 0) {


                                // result is already "success" before this loop. If any getString
                                // throws partway through, the rows added so far stay in tu_item
                                // but the catch below resets result, so they are not drawn. For
                                // example, if the third of five objects lacks a field, no rows are
                                // shown.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jobject = array.getJSONObject(i);

                                    // Logs the array length on every pass of the loop.
                                    Log.e("Array of the JSON", String.valueOf(array.length()));

                                    // Each field is read with getString, which throws when a key
                                    // is absent, so every object must carry all the listed keys.
                                    // The argument order must match the model's constructor, whose
                                    // getters drive getView.
                                    Model_DB_Tournament_Details t_item = new Model_DB_Tournament_Details(
                                            jobject.getString("tm_id"),
                                            jobject.getString("tm_name"),
                                            jobject.getString("tm_sport_name"),
                                            jobject.getString("tm_main_format_name"),
                                            jobject.getString("tm_listed_venue_names"),
                                            jobject.getString("tm_publish"),
                                            jobject.getString("enter_datetime"),
                                            jobject.getString("tm_child_format_name"),
                                            jobject.getString("tm_game_type"),
                                            jobject.getString("tm_listed_venue_id"),
                                            jobject.getString("tm_listed_event_organizer_id"),
                                            jobject.getString("tm_game_type")



                                    );
                                        // The list is added to on the background thread. It is
                                        // only read once onPostExecute has run.
                                        tu_item.add(t_item);
                                }
                            }
                        }
                    }
                    else
                        result = "warning";
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Drawing happens before the dialog is dismissed, so the list is in place as the
            // dialog closes.
            if (result.equalsIgnoreCase("success")) {

                DrawTournamentList(); // call the draw the  event into associated layout

            }

            // close the progress dialog
            Asycdialog.dismiss();

            // An empty result means the request failed, the body was not JSON, a field was
            // missing, or the object had no keys.
            if (result.isEmpty())
                Toast.makeText(Tournament_Details_Show.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();

            // "warning" and "error" are the only statuses, besides "success" and "", that produce
            // feedback. Any other status closes the dialog silently.
            if (result.equalsIgnoreCase("warning"))
                Toast.makeText(Tournament_Details_Show.this, msg, Toast.LENGTH_LONG).show();

            if (result.equalsIgnoreCase("error"))
                Toast.makeText(Tournament_Details_Show.this, msg, Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Posts the current tevnt_id and returns the body as one string. It returns "" when the status
     * is not 200 or when the request throws a ClientProtocolException or an IOException. The event
     * id is sent in a "json" header and placed in the request's HttpParams under "jsonpost". No
     * entity is attached to the POST.
     */
    public static String userExtraJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        // Each call creates its own client. The finally block shuts its connection manager down
        // whether the request succeeds or throws.
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject json = new JSONObject();

        try {
            // Reads the static field set in onCreate. This is why the activity must have started
            // before the helper is called.
            json.put("tevnt_id", Tournament_Details_Show.tevnt_id);
            JSONArray postjson = new JSONArray();
            // Wraps the single object in an array, e.g. [{"tevnt_id":"7"}], for the jsonpost
            // parameter.
            postjson.put(json);
            httpPost.setHeader("json", json.toString());
            Log.i("USER ID events", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);

            // Making HTTP Request
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Any other status only logs, leaving builder empty. Callers see this as an empty
            // string, which fails JSON parsing.
            if (statusCode == 200) {
                // Download OK
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                // readLine drops line breaks, so a body spread over several lines is joined
                // without newlines. This still parses as JSON.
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
            // Shutting down releases the connections in both the success and failure paths before
            // the string is returned.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }



    /**
     * Row adapter over the same list object as tu_item. Each bind sets the texts, the button
     * visibility and the click listeners for one tournament.
     */
    public class ListViewEventAdapter extends ArrayAdapter<Model_DB_Tournament_Details>
    {
        List<Model_DB_Tournament_Details> list;
        Activity activity;

        public ListViewEventAdapter(Activity context,
                                    List<Model_DB_Tournament_Details> list)
        {
            // The layout id handed to the superclass is the same one getView inflates itself, so
            // the superclass's own view creation is not relied on.
            super(context, R.layout.cmn_tu_evnt_dshbord_list, list);

            this.activity = context;
            this.list = list;
        }
        @Override
        public View getView(final int position, View convertview, ViewGroup parent)
        {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // A fresh holder is created on every call. For a recycled row, it is replaced by the
            // holder stored in the view's tag.
            Viewholder holder = new Viewholder();

            // Only a new row inflates the layout and looks up its views. Recycled rows skip this,
            // so everything below must reset every visible text, visibility and listener for the
            // current position.
            if (convertview == null)
            {

                convertview = layoutInflater.inflate(R.layout.cmn_tu_evnt_dshbord_list, parent, false);
                holder.tv_sports_tour_name = (TextView) convertview.findViewById(R.id.tu_tournament_sports);
                holder.tv_sports_tour_name.setTypeface(typeface1);
                holder.tv_tour_agecategory = (TextView) convertview.findViewById(R.id.tu_tournament_Age_Categort);
                holder.tv_tour_gender = (TextView) convertview.findViewById(R.id.tu_tournament_Gender);
                holder.tv_tour_venues = (TextView) convertview.findViewById(R.id.tu_tournament_venue);
                holder.tv_tour_venues.setTypeface(typeface1);
                holder.tv_tour_eo = (TextView) convertview.findViewById(R.id.tu_tournament_organizer);
                holder.tv_tour_type = (TextView) convertview.findViewById(R.id.tu_tournament_type);
                holder.tv_tour_format = (TextView) convertview.findViewById(R.id.tu_tournament_format);
                holder.tv_tour_format.setTypeface(typeface1);
                holder.tv_tour_format_type = (TextView) convertview.findViewById(R.id.tu_tournament_formatType);
                holder.tv_tour_format_type.setTypeface(typeface1);
                holder.tv_tour_max_team = (TextView) convertview.findViewById(R.id.tu_tournament_noOfTeam);
                holder.tv_event_title = (TextView) convertview.findViewById(R.id.tu_eventTtle);
                holder.tv_event_title.setTypeface(typeface1);
                holder.tv_tour_game_type = (TextView) convertview.findViewById(R.id.tu_tournament_gameType);
                holder.tv_tour_game_type.setTypeface(typeface1);
                holder.btnbracket=(TextView)convertview.findViewById(R.id.tubtntornament_bracket) ;
                holder.tubtntornament_league=(TextView)convertview.findViewById(R.id.tubtntornament_league) ;
                holder.btneventdetails=(TextView)convertview.findViewById(R.id.tubtnevent_details) ;
                holder.btnteams=(TextView)convertview.findViewById(R.id.tubtntornament_Teams) ;
                holder.btnPool=(TextView)convertview.findViewById(R.id.tubtntournament_pool) ;
                holder.btnFactSheet=(TextView)convertview.findViewById(R.id.tubtntornament_factsheet);
                // Storing the holder in the tag lets later binds of this row view skip the
                // findViewById calls.
                convertview.setTag(holder);

            }
            else
            {
                holder = (Viewholder) convertview.getTag();
            }
          Log.e("value of event eo",list.get(position).getTu_ChildFormat()+list.size());
            // Writes the shared static fields, which other code reads as the most recently bound
            // row.
            t_gametype = list.get(position).getTu_GameType().toString();
            t_formattype = list.get(position).getTu_MainFormat();
            holder.tv_event_title.setText(list.get(position).getTu_Name());
            // WordUtils.capitalize uppercases the first letter of each whitespace-separated word,
            // e.g. "table tennis" becomes "Table Tennis".
            holder.tv_sports_tour_name.setText(WordUtils.capitalize(list.get(position).getTu_SportName()));
            holder.tv_tour_venues.setText(WordUtils.capitalize(list.get(position).getTu_Venue()));


            holder.tv_tour_format.setText(WordUtils.capitalize(list.get(position).getTu_MainFormat()));
     Log.d("FORMATEEEEDTSSTT", list.get(position).getTu_MainFormat());
            // Only two child format codes get labels. Any other value sets "" so a recycled row
            // does not keep the previous row's label.
            if(list.get(position).getTu_ChildFormat().equals("single_elimination"))
            {
                holder.tv_tour_format_type.setText("Single Elimination");
            }
            else if(list.get(position).getTu_ChildFormat().equals("single_league"))
            {
                holder.tv_tour_format_type.setText("Single League");
            }else
            {
                holder.tv_tour_format_type.setText("");
            }

            // Maps the four game type codes to display labels. The comparisons are exact and
            // case-sensitive, e.g. "team" gives "Team Sport".
            if(t_gametype.equals("in_single"))
            {
                holder.tv_tour_game_type.setText("Individual Singles");

            }else if(t_gametype.equals("in_double"))
            {
                holder.tv_tour_game_type.setText("Individual Doubles");

            }
            else if(t_gametype.equals("in_mix_double"))
            {
                holder.tv_tour_game_type.setText("Individual Mix Doubles");

            }
            else if(t_gametype.equals("team"))
            {
                holder.tv_tour_game_type.setText("Team Sport");

            }

            Log.d("GAMEEEEEETYPPEEEEE", t_gametype);


            // Picks which buttons are visible from main format and publish state, ignoring case. A
            // league in team_publish, tournament_finished, tournament_publish or tournament_save
            // shows pool and league. An elimination in those states shows bracket and fact sheet.
            // Every other combination hides all four, and details and teams are always visible.
            // For example, "League" with "TEAM_PUBLISH" matches this first branch.
            if (list.get(position).getTu_MainFormat().toString().equalsIgnoreCase("league") && (list.get(position).getTu_Publish().toString().equalsIgnoreCase("team_publish") || list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_finished")) )
            {
                holder.btnbracket.setVisibility(View.GONE);
                holder.btnPool.setVisibility(View.VISIBLE);
                holder.btnFactSheet.setVisibility(View.GONE);
                holder.tubtntornament_league.setVisibility(View.VISIBLE);
                holder.btneventdetails.setVisibility(View.VISIBLE);
                holder.btnteams.setVisibility(View.VISIBLE);
            }

            else if (list.get(position).getTu_MainFormat().toString().equalsIgnoreCase("league") && (list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_publish") || list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_save")) )
            {
                holder.btnbracket.setVisibility(View.GONE);
                holder.btnPool.setVisibility(View.VISIBLE);
                holder.btnFactSheet.setVisibility(View.GONE);
                holder.tubtntornament_league.setVisibility(View.VISIBLE);
                holder.btneventdetails.setVisibility(View.VISIBLE);
                holder.btnteams.setVisibility(View.VISIBLE);
            }
            else if (list.get(position).getTu_MainFormat().toString().equalsIgnoreCase("elimination") && (list.get(position).getTu_Publish().toString().equalsIgnoreCase("team_publish") || list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_finished")))
            {
                holder.btnbracket.setVisibility(View.VISIBLE);
                holder.btnPool.setVisibility(View.GONE);
                holder.btnFactSheet.setVisibility(View.VISIBLE);
                holder.tubtntornament_league.setVisibility(View.GONE);
                holder.btneventdetails.setVisibility(View.VISIBLE);
                holder.btnteams.setVisibility(View.VISIBLE);
            }
            else if (list.get(position).getTu_MainFormat().toString().equalsIgnoreCase("elimination") && (list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_publish") || list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_save")))
            {
                holder.btnbracket.setVisibility(View.VISIBLE);
                holder.btnPool.setVisibility(View.GONE);
                holder.btnFactSheet.setVisibility(View.VISIBLE);
                holder.tubtntornament_league.setVisibility(View.GONE);
                holder.btneventdetails.setVisibility(View.VISIBLE);
                holder.btnteams.setVisibility(View.VISIBLE);
            }

            else
            {
                holder.btnbracket.setVisibility(View.GONE);
                holder.btnPool.setVisibility(View.GONE);
                holder.btnFactSheet.setVisibility(View.GONE);
                holder.tubtntornament_league.setVisibility(View.GONE);
                holder.btneventdetails.setVisibility(View.VISIBLE);
                holder.btnteams.setVisibility(View.VISIBLE);
            }
            // An elimination tournament still in tournament_publish or tournament_save gets a
            // toast saying the bracket is not yet created. All other rows open Tu_Bracket with
            // tm_id and tm_name. A listener is set on every bind so that recycled rows do not keep
            // an old one.
            if (list.get(position).getTu_MainFormat().toString().equalsIgnoreCase("elimination") && (list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_publish") || list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_save")))
            {

                holder.btnbracket.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "Bracket Yet to be Created !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else {
                holder.btnbracket.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {

                        Intent it = new Intent(Tournament_Details_Show.this, Tu_Bracket.class);
                        it.putExtra("tm_id", list.get(position).getTu_id());
                        it.putExtra("tm_name", list.get(position).getTu_Name());

                        startActivity(it);
                    }
                });
            }
            // Each click starts a new EOShow with this row's organizer id and tournament id. Its
            // result is shown as a popup.
            holder.btneventdetails.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    new EOShow(activity, list.get(position).getTu_tm_listed_event_organizer_id(),list.get(position).getTu_id().toString()).execute(UriConstants.urlHead + "app_base/get_tournament_event_organizer/");

                }
            });

            // This button starts VenueShow with the tournament id, the listed venue ids and the
            // venue text. It shows venue data, not a team list.
            holder.btnteams.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    new VenueShow(activity, list.get(position).getTu_id().toString(),list.get(position).getTu_tm_listed_venue_id().toString(), list.get(position).getTu_Venue()).execute(UriConstants.urlHead + "app_base/get_tournament_venues/");

                }
            });
            // Mirrors the bracket rule: a league still in tournament_publish or tournament_save
            // gets a toast, and every other row opens Tu_Pool.
            if (list.get(position).getTu_MainFormat().toString().equalsIgnoreCase("league") && (list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_publish") || list.get(position).getTu_Publish().toString().equalsIgnoreCase("tournament_save")))
            {

                holder.btnPool.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "Pool Yet to be Created !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else {
                holder.btnPool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(Tournament_Details_Show.this, Tu_Pool.class);
                        it.putExtra("tm_id", list.get(position).getTu_id());
                        it.putExtra("tm_name", list.get(position).getTu_Name());

                        startActivity(it);
                    }
                });
            }

                // Opens Tournament_Details with the row's id, game type, venue and formats, plus
                // the static event id from onCreate.
                holder.btnFactSheet.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        Intent intent = new Intent(activity, Tournament_Details.class);
                        intent.putExtra("tm_id", list.get(position).getTu_id());
                        intent.putExtra("tm_game_type", list.get(position).getTu_GameType());
                        intent.putExtra("tm_venue_name", list.get(position).getTu_Venue());
                        Log.d("TOOOOOOOOMMMM", list.get(position).getTu_id());
                        intent.putExtra("tm_main_format_name", list.get(position).getTu_MainFormat());
                        intent.putExtra("tevnt_id", tevnt_id);
                        Log.d("EVENNNNTTTTTT", tevnt_id);
                        intent.putExtra("tm_child_format_name", list.get(position).getTu_ChildFormat());
                        activity.startActivity(intent);
                    }
                });

            // Opens Tournament_Details_League with the same extras as the fact sheet, except that
            // the tournament name is sent in place of the venue.
            holder.tubtntornament_league.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    Intent intent = new Intent(activity, Tournament_Details_League.class);
                    intent.putExtra("tm_id", list.get(position).getTu_id());
                    intent.putExtra("tm_game_type", list.get(position).getTu_GameType());
                    intent.putExtra("tm_name", list.get(position).getTu_Name());
                    Log.d("TOOOOOOOOMMMM", list.get(position).getTu_id());
                    intent.putExtra("tm_main_format_name", list.get(position).getTu_MainFormat());
                    intent.putExtra("tevnt_id", tevnt_id);
                    Log.d("EVENNNNTTTTTT", tevnt_id);
                    intent.putExtra("tm_child_format_name", list.get(position).getTu_ChildFormat());
                    activity.startActivity(intent);
                }
            });

            return convertview;
        }
    }
    /**
     * Holds one row's view references so that recycled rows can be bound without new lookups. It
     * is only created with new and stored as a view tag.
     */
    private class Viewholder extends Activity
    {

        protected TextView tv_tour_venues, tv_tour_format_type, tv_tour_format, tv_tour_eo, tv_tour_type, tv_tour_agecategory, tv_tour_gender, tv_tour_max_team, tv_sports_tour_name, tv_event_title,tv_tour_game_type;
        protected TextView btnbracket,btnPool,btnFactSheet,btneventdetails,btnteams,tubtntornament_league;
        protected TextView btnPlayer,btntornamentdoubelemination_player,btntornamentpaired_player,btntornamentsingelemination_player;

    }

    /**
     * Fetches one tournament's event organizer and shows the name, contact and email in a dialog.
     * The task's result field is returned from doInBackground and read again in onPostExecute, so
     * the field and the s parameter hold the same value.
     */
    class EOShow extends AsyncTask<String, String, String> {

        Activity activity;
        String result = "", msg = "";
        AlertDialog dialog;
        AlertDialog.Builder builder;
        String tm_eo_id;
        String tm_id;
        public EOShow(Activity activity,String tm_listed_event_organizer_id,String tm_id) {

            this.activity = activity;
            tm_eo_id=tm_listed_event_organizer_id;
            this.tm_id=tm_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String uri = args[0];

            try

            {

                // The JSON text comes from all_community.ReadEoValues. Any failure to parse it is
                // caught below and sets result to "".
                JSONObject jsonRes = new JSONObject((all_community.ReadEoValues(uri,tm_eo_id,tm_id)));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {


                        // Here return_data is a single object, not an array as in the tournament
                        // list.
                        JSONObject jobject = jsonRes.getJSONObject("return_data");

                        // Clearing first and then inserting at index 0 leaves exactly one map in
                        // the list, the organizer from this reply, which onPostExecute reads at
                        // index 0.
                        eo_asste.clear();

                                // Replaces the shared outer map field with a new map before
                                // filling it.
                                map = new HashMap<String, String>();
                                map.put("eo_name", jobject.getString("eo_name"));
                                map.put("eo_contact", jobject.getString("eo_contact"));
                                map.put("eo_email", jobject.getString("eo_email"));

                                eo_asste.add(0, map);
                            }
                        }

            } catch (Exception e)
            {
                e.printStackTrace();
                // An exception sets result to "". In onPostExecute, "" is neither "success" nor
                // "error", so it shows the "No User Information Found" toast.
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // "success" shows the popup, "error" shows the connection toast, and any other value,
            // including "" from a failure or an empty object, shows the no-information toast.
            if (result.equals("success"))

            {

                builder = new AlertDialog.Builder(Tournament_Details_Show.this);
                // Inflated with a null parent because the dialog supplies the window that hosts
                // the view.
                View pass = getLayoutInflater().inflate(R.layout.public_tournament_event_popup_cart, null);

                TextView txt_eventmangr_details = (TextView) pass.findViewById(R.id.txt_eventmangr_details);
                txt_eventmangr_details.setTypeface(typeface1);

                TextView tv_eo_name = (TextView) pass.findViewById(R.id.tv_popup_event_manager_name);
                tv_eo_name.setTypeface(typeface1);
                tv_eo_name.setText(eo_asste.get(0).get("eo_name").toString());

                TextView tv_conatct_num = (TextView) pass.findViewById(R.id.tv_popup_contact_number);
                tv_conatct_num.setTypeface(typeface1);
                tv_conatct_num.setText(eo_asste.get(0).get("eo_contact").toString());

                TextView tv_email_name = (TextView) pass.findViewById(R.id.tv_popup_mail_id);
                tv_email_name.setTypeface(typeface1);
                tv_email_name.setText(eo_asste.get(0).get("eo_email").toString());



                ImageView sayok = (ImageView) pass.findViewById(R.id.img_popup_ok);
                sayok.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The dialog field is assigned just before show, so it is set by the time
                        // the OK image can be tapped.
                        dialog.dismiss();
                    }
                });
                builder.setView(pass);
                dialog = builder.create();

                dialog.show();
            } else if (result.equals("error")) {
                Toast.makeText(Tournament_Details_Show.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Tournament_Details_Show.this, "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }
        }

        }

    /**
     * Fetches venue data for one tournament and shows one venue's name, details, address, email
     * and contact in a dialog. Results map to toasts in the same way as in EOShow.
     */
    class VenueShow extends AsyncTask<String, String, String> {
        Activity activity;
        String result = "", msg = "",tm_venue_list,tm_venue_name,tm_id;
        AlertDialog dialog;
        AlertDialog.Builder builder;

        public VenueShow(Activity activity,String tm_id, String tm_venue_list,String tm_venue_name) {

            this.activity = activity;
            this.tm_venue_list = tm_venue_list;
            this.tm_id = tm_id;
            this.tm_venue_name=tm_venue_name;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String uri = args[0];

            try

            {
                // The JSON text comes from all_community.ReadVenuesValues, called with the
                // tournament id and the listed venue ids.
                JSONObject jsonRes = new JSONObject((all_community.ReadVenuesValues(uri,tm_id,tm_venue_list)));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {
                        JSONArray array = jsonRes.getJSONArray("return_data");
                        // An empty return_data array resets result to "", so the popup is skipped
                        // and the no-information toast appears.
                        if (array.length() > 0) {
                            // One map is created before the loop, and every pass puts the same
                            // five keys into it. After the loop it holds the last element's
                            // values; for a three-venue array, the third venue's fields remain.
                            map = new HashMap<String, String>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jobject = array.getJSONObject(i);
                                // Each element must wrap its fields in a venue_details object.
                                // getJSONObject throws otherwise, which resets result to "".
                                JSONObject jobject1 = jobject.getJSONObject("venue_details");

                                map.put("venue_name", jobject1.getString("venue_name"));
                                Log.d("venuename", jobject1.getString("venue_name"));
                                map.put("venue_details", jobject1.getString("venue_details"));
                                map.put("venue_address", jobject1.getString("venue_address"));
                                map.put("venue_email", jobject1.getString("venue_email"));
                                map.put("venue_contact", jobject1.getString("venue_contact"));


                                Log.d("VENUEEENSMEEEE", jobject1.getString("venue_address"));
                            }


                        } else {
                            result = "";
                        }
                    }

                }
            } catch (Exception e)
            {
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // An empty return_data or a parse failure resets result, so map is read only after a full venue loop.
            if (result.equals("success"))
            {

                builder = new AlertDialog.Builder(Tournament_Details_Show.this);
                // Inflated with a null parent because the dialog supplies the window that hosts
                // the view.
                View pass = getLayoutInflater().inflate(R.layout.public_tournament_popup_venues, null);

                TextView txt_venue_tu = (TextView) pass.findViewById(R.id.txt_venue_tu);
                txt_venue_tu.setTypeface(typeface1);
                TextView tv_venue_name = (TextView) pass.findViewById(R.id.tv_popup_venue_name);
                tv_venue_name.setTypeface(typeface1);
                tv_venue_name.setText(map.get("venue_name").toString());
                Log.d("VEEEEEEEEYYYYYY","YYYYYYYY");

                Log.d("VEEEEEEEEYYYYYY","PPPPPPPP");

                TextView tv_venue_detail = (TextView) pass.findViewById(R.id.tv_popup_venue_details);
                tv_venue_detail.setTypeface(typeface1);

                tv_venue_detail.setText(map.get("venue_details").toString());

                TextView tv_venue_address = (TextView)pass.findViewById(R.id.tv_popup_venue_address);
                tv_venue_address.setTypeface(typeface1);

                tv_venue_address.setText(map.get("venue_address").toString());

                Log.d("Adresss WWWWWWWW:",map.get("venue_address").toString());
                TextView tv_email_name = (TextView) pass.findViewById(R.id.tv_popup_venues_mail_id);
                tv_email_name.setTypeface(typeface1);
                tv_email_name.setText(map.get("venue_email").toString());

                TextView tv_venue_contact = (TextView) pass.findViewById(R.id.tv_popup_venues_contact_number);
                // Unlike the other popup fields, the contact text keeps the layout's default
                // typeface.
                tv_venue_contact.setText(map.get("venue_contact").toString());


                ImageView sayok = (ImageView) pass.findViewById(R.id.img_popup_venues_ok);
                sayok.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                builder.setView(pass);
                dialog = builder.create();
                // Touching outside the dialog does not close it, and the OK image below dismisses
                // it.
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
            } else if (result.equals("error")) {
                Toast.makeText(Tournament_Details_Show.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Tournament_Details_Show.this, "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
