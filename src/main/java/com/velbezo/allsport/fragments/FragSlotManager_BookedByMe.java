/*
 * Shows the slots the signed-in user has booked and lets them view details, look up the seller,
 * download an invoice, and file a dispute or a rating for each one. LoadSlotsBookedByMe replaces
 * the locally stored booked rows with the server's list, then drawSlotsList rebuilds the list view
 * from the database. onResume also draws the cached rows while that request is running. Click
 * handlers in the adapter copy the chosen row's values into static fields before starting an
 * AsyncTask, and the matching POST builder reads those fields. So a field must be set before its
 * task runs. Invoices take two steps: DownloadInvoice asks the server for a file name and request
 * path, then CreatePDF fetches XHTML from that path and renders it into a PDF on external storage
 * while a notification shows progress.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SlotBooked;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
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

public class FragSlotManager_BookedByMe extends Fragment {

    /**
     * loader is the header text shown while the server fetch runs; empty replaces the list when
     * the database holds no booked rows.
     */
    TextView loader, empty;
    ListView lv;
    /**
     * Created in onViewCreated. LoadSlotsBookedByMe, SaveDispute and SaveRating write to it from
     * background threads, and drawSlotsList reads it on the UI thread.
     */
    DatabaseHandler db;
    /**
     * Static, so they are shared by every instance of this fragment. The dispute and rating
     * handlers set slotIntervalId and orderId, and the seller image handler sets otherUserId. The
     * POST builders and SaveDispute/SaveRating read them later on a worker thread.
     */
    private static String otherUserId, slotIntervalId, orderId;
    /**
     * ratingPoints holds the chosen star count as "1" to "5", or "" while no star has been picked.
     * The rating Submit button refuses to send while it is empty.
     */
    private static String ratingPoints, ratingComment;
    /**
     * The three invoice parts are copied from the row's views when the invoice link is tapped and
     * are sent by downloadInvoice. disputeComment holds the text typed into the dispute dialog.
     */
    private static String invoiceP1, invoiceP2, invoiceP3, disputeComment;
    /**
     * Holds whichever rating or dispute dialog was opened last, so SaveDispute or SaveRating can
     * dismiss it after the server accepts the submission.
     */
    private AlertDialog dialog;
    /**
     * Replaced with a new instance on each getView call. LoadUserData reuses whatever instance the
     * last bound row left here to load the seller's picture.
     */
    Support_AsyncImageDrawable asyncDrawable;

    /**
     * Both are set up in onViewCreated. DownloadInvoice sets the title, icon and tap intent on the
     * builder, and CreatePDF posts it with progress and result text.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * APP_INVOICE_PATH is set when the invoice link is tapped. DownloadInvoice fills invoiceName
     * and invoiceUrl from the server reply, and CreatePDF and its tap intent read them.
     */
    public static String APP_INVOICE_PATH, invoiceName, invoiceUrl;
    /**
     * Notification id shared by CreatePDF's notify calls. With a fixed value, a new invoice
     * download replaces the notification of the previous one instead of adding a second.
     */
    int id = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared loading-list layout supplies the header, list_view and empty views that
        // onViewCreated looks up.
        View rootView = inflater.inflate(R.layout.cmn_list_view_loading, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler must exist before the fetch below starts, because that task writes rows into
        // it from its background thread.
        db = new DatabaseHandler(getActivity());

        loader = (TextView) view.findViewById(R.id.header);
        lv = (ListView) view.findViewById(R.id.list_view);
        empty = (TextView) view.findViewById(R.id.empty);

        // NOTIFICATION_SERVICE is a static Context constant, reached here through an instance
        // expression.
        mNotifyManager = (NotificationManager) getActivity().getSystemService(getActivity().getApplicationContext().NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getActivity());

        // The request starts on each view creation. When it finishes, onPostExecute redraws the
        // list from the refreshed database rows.
        new LoadSlotsBookedByMe().execute(Welcome.urlHead + "slots/booked_by_me");
    }

    @Override
    public void onResume() {
        // Draws from the local database, so rows stored by an earlier fetch appear without waiting
        // for the server.
        drawSlotsList();
        super.onResume();
    }

    /**
     * Rebuilds the list from stored booked rows of kind 0 with a fresh adapter each time. It runs
     * from onResume, after the server fetch, and after a dispute or rating is saved. With no rows
     * it hides the list and shows a fixed message in the empty view.
     */
    public void drawSlotsList() {
        // The query result is copied into a new ArrayList, so the adapter holds its own list
        // object.
        List<Model_DB_SlotBooked> temp = new ArrayList<Model_DB_SlotBooked>(db.getAllBookedSlots(0));
        if (temp.size() > 0) {
            Adapter_SlotBookedByMe adapter = new Adapter_SlotBookedByMe(getActivity(), R.layout.adapter_slot_booked_by_list_row, temp);
            empty.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            lv.setAdapter(adapter);
        } else {
            lv.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("No Slots Booked By You");
        }
    }

    /**
     * Binds one stored booked slot to a row. Besides the visible fields, the row keeps the slot's
     * raw values in extra text views, and the click handlers read values back from those views
     * through the holder.
     */
    public class Adapter_SlotBookedByMe extends ArrayAdapter<Model_DB_SlotBooked> {
        /**
         * The initializer is replaced in the constructor by the same list handed to super, so list
         * positions match the adapter's positions.
         */
        private List<Model_DB_SlotBooked> list = new ArrayList<Model_DB_SlotBooked>();
        private Context context;
        LayoutInflater inflater;

        public Adapter_SlotBookedByMe(Context context, int textViewResourceId, List<Model_DB_SlotBooked> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            this.list = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;

            // The holder is built and tagged only when a new row is inflated. Recycled rows keep
            // their tag, and the code below reads the holder from the tag in both cases.
            if (convertView == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.adapter_slot_booked_by_list_row, null);

                final ViewHolder holder = new ViewHolder();

                holder.uImage = (ImageView) view.findViewById(R.id.slot_booked_by_list_image);
                holder.star1 = (ImageView) view.findViewById(R.id.star1);
                holder.star2 = (ImageView) view.findViewById(R.id.star2);
                holder.star3 = (ImageView) view.findViewById(R.id.star3);
                holder.star4 = (ImageView) view.findViewById(R.id.star4);
                holder.star5 = (ImageView) view.findViewById(R.id.star5);
                holder.sName = (TextView) view.findViewById(R.id.slot_booked_by_list_name);
                holder.sTime = (TextView) view.findViewById(R.id.slot_booked_by_list_time);
                holder.uName = (TextView) view.findViewById(R.id.slot_booked_by_list_user_name);
                holder.uType = (TextView) view.findViewById(R.id.slot_booked_by_list_user_type);

                // These h-prefixed views carry the slot's raw values (ids, date parts, price,
                // rating, dispute and invoice data). The details, dispute, rating and invoice
                // handlers read them back instead of the model.
                holder.hSlotIntId = (TextView) view.findViewById(R.id.slot_booked_by_list_slot_interval_id);
                holder.hDate = (TextView) view.findViewById(R.id.slot_booked_by_list_hDate);
                holder.hStart = (TextView) view.findViewById(R.id.slot_booked_by_list_hStart);
                holder.hEnd = (TextView) view.findViewById(R.id.slot_booked_by_list_hEnd);
                holder.hPrice = (TextView) view.findViewById(R.id.slot_booked_by_list_hPrice);
                holder.hLoc = (TextView) view.findViewById(R.id.slot_booked_by_list_hLoc);
                holder.hOId = (TextView) view.findViewById(R.id.slot_booked_by_list_hOId);
                holder.hBookingD = (TextView) view.findViewById(R.id.slot_booked_by_list_hBookingDate);
                holder.hRPoint = (TextView) view.findViewById(R.id.slot_booked_by_list_hRating);
                holder.hRDesc = (TextView) view.findViewById(R.id.slot_booked_by_list_hRDesc);
                holder.hDisputeAct = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute_action);

                holder.hDisputeDate = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute_date);
                holder.hDisputeComment = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute_comment);
                holder.hDisputeStatus = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute_status);
                holder.hDisputeAllspDt = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute_allsp_date);
                holder.hDisputeAllspRes = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute_allsp_response);
                holder.hInvoiceP1 = (TextView) view.findViewById(R.id.slot_booked_by_list_invoice_p1);
                holder.hInvoiceP2 = (TextView) view.findViewById(R.id.slot_booked_by_list_invoice_p2);
                holder.hInvoiceP3 = (TextView) view.findViewById(R.id.slot_booked_by_list_invoice_p3);

                holder.inVoice = (TextView) view.findViewById(R.id.slot_booked_by_list_invoice);
                holder.dispute = (TextView) view.findViewById(R.id.slot_booked_by_list_dispute);
                holder.rating = (TextView) view.findViewById(R.id.slot_booked_by_list_rating);

                holder.ratings = (LinearLayout) view.findViewById(R.id.slot_booked_by_rating);

                view.setTag(holder);
            }
            // Read from the tag for both fresh and recycled rows, so every path below uses the
            // holder tied to this view.
            final ViewHolder holder = (ViewHolder) view.getTag();

            // The rating is kept as a string. Empty or "0" hides the star row, and "1" to "5" fill
            // that many stars from the left and blank the rest. For example, "3" fills star1 to
            // star3 and blanks star4 and star5.
            String rate = list.get(position).getRatePoints().toString();
            if (rate.isEmpty() || rate.equals("0")) {
                holder.ratings.setVisibility(View.GONE);
            } else if (rate.equals("1")) {
                holder.ratings.setVisibility(View.VISIBLE);
                holder.star1.setImageResource(R.drawable.star_filled);
                holder.star2.setImageResource(R.drawable.star_blank);
                holder.star3.setImageResource(R.drawable.star_blank);
                holder.star4.setImageResource(R.drawable.star_blank);
                holder.star5.setImageResource(R.drawable.star_blank);
            } else if (rate.equals("2")) {
                holder.ratings.setVisibility(View.VISIBLE);
                holder.star1.setImageResource(R.drawable.star_filled);
                holder.star2.setImageResource(R.drawable.star_filled);
                holder.star3.setImageResource(R.drawable.star_blank);
                holder.star4.setImageResource(R.drawable.star_blank);
                holder.star5.setImageResource(R.drawable.star_blank);
            } else if (rate.equals("3")) {
                holder.ratings.setVisibility(View.VISIBLE);
                holder.star1.setImageResource(R.drawable.star_filled);
                holder.star2.setImageResource(R.drawable.star_filled);
                holder.star3.setImageResource(R.drawable.star_filled);
                holder.star4.setImageResource(R.drawable.star_blank);
                holder.star5.setImageResource(R.drawable.star_blank);
            } else if (rate.equals("4")) {
                holder.ratings.setVisibility(View.VISIBLE);
                holder.star1.setImageResource(R.drawable.star_filled);
                holder.star2.setImageResource(R.drawable.star_filled);
                holder.star3.setImageResource(R.drawable.star_filled);
                holder.star4.setImageResource(R.drawable.star_filled);
                holder.star5.setImageResource(R.drawable.star_blank);
            } else if (rate.equals("5")) {
                holder.ratings.setVisibility(View.VISIBLE);
                holder.star1.setImageResource(R.drawable.star_filled);
                holder.star2.setImageResource(R.drawable.star_filled);
                holder.star3.setImageResource(R.drawable.star_filled);
                holder.star4.setImageResource(R.drawable.star_filled);
                holder.star5.setImageResource(R.drawable.star_filled);
            }

            holder.sName.setText(list.get(position).getsName());
            // Builds the summary line, for example "12-05 @ 10:00 to 11:00" when date, start and
            // end are "12-05", "10:00" and "11:00".
            holder.sTime.setText(list.get(position).getsDate() + " @ " + list.get(position).getsStart() + " to " + list.get(position).getsEnd());

            holder.hDate.setText(list.get(position).getsDate());
            holder.hStart.setText(list.get(position).getsStart());
            holder.hEnd.setText(list.get(position).getsEnd());

            holder.uName.setText(list.get(position).getsBookerName());
            holder.uType.setText(list.get(position).getsBookerType());
            // The seller id rides on the image view's tag. The image click handler reads it into
            // otherUserId before loading the seller profile.
            holder.uImage.setTag(list.get(position).getsBookerId());

            // A new loader is made for every bound row and is given the bundled profile_pic
            // bitmap. It is then asked to load the seller's image path into this row's image view.
            asyncDrawable = new Support_AsyncImageDrawable(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_pic));
            asyncDrawable.loadBitmap(list.get(position).getsBookerImage(), holder.uImage);

            holder.hSlotIntId.setText(list.get(position).getsId());
            holder.hPrice.setText(list.get(position).getsPrice());
            holder.hLoc.setText(list.get(position).getsLoc());
            holder.hOId.setText(list.get(position).getsOrderId());
            holder.hBookingD.setText(list.get(position).getsBookingDate());
            // The same rate string that picked the stars is stored here, so the details and rating
            // dialogs read the value the row shows.
            holder.hRPoint.setText(rate);
            holder.hRDesc.setText(list.get(position).getRateComment());
            holder.hDisputeAct.setText(list.get(position).getDisputeAct());

            holder.hDisputeDate.setText(list.get(position).getDisputeDate());
            holder.hDisputeComment.setText(list.get(position).getDisputeComment());
            holder.hDisputeStatus.setText(list.get(position).getDisputeStatus());
            holder.hDisputeAllspDt.setText(list.get(position).getDisputeAllSPdate());
            holder.hDisputeAllspRes.setText(list.get(position).getDisputeAllSPres());
            holder.hInvoiceP1.setText(list.get(position).getInvoiceP1());
            holder.hInvoiceP2.setText(list.get(position).getInvoicep2());
            holder.hInvoiceP3.setText(list.get(position).getInvoicep3());

            // Listeners are set again on every bind so they capture the current position and
            // holder, not the row the view was first made for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details dialog is filled entirely from the holder's text views, which
                    // this bind has just set from the current row.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View pass = inflater.inflate(R.layout.dialog_slot_details, null);

                    ImageView star1 = (ImageView) pass.findViewById(R.id.star1);
                    ImageView star2 = (ImageView) pass.findViewById(R.id.star2);
                    ImageView star3 = (ImageView) pass.findViewById(R.id.star3);
                    ImageView star4 = (ImageView) pass.findViewById(R.id.star4);
                    ImageView star5 = (ImageView) pass.findViewById(R.id.star5);
                    LinearLayout ratings = (LinearLayout) pass.findViewById(R.id.slot_rating);
                    TextView rDesc = (TextView) pass.findViewById(R.id.slot_rating_desc);
                    TextView name = (TextView) pass.findViewById(R.id.slot_view_title);
                    TextView day = (TextView) pass.findViewById(R.id.slot_view_day);
                    TextView time = (TextView) pass.findViewById(R.id.slot_view_time);
                    TextView price = (TextView) pass.findViewById(R.id.slot_view_price);
                    TextView loc = (TextView) pass.findViewById(R.id.slot_view_loc);
                    TextView orderId = (TextView) pass.findViewById(R.id.slot_view_order_id);
                    TextView bookingDt = (TextView) pass.findViewById(R.id.slot_view_booking_date);

                    LinearLayout disputeView = (LinearLayout) pass.findViewById(R.id.slot_view_dispute);
                    LinearLayout allspResView = (LinearLayout) pass.findViewById(R.id.slot_view_allspport_response);
                    TextView disputeTitle = (TextView) pass.findViewById(R.id.slot_dispute_time);
                    TextView disputeDesc = (TextView) pass.findViewById(R.id.slot_dispute_desc);
                    TextView disputeStatus = (TextView) pass.findViewById(R.id.slot_dispute_status);
                    TextView allspTime = (TextView) pass.findViewById(R.id.slot_dispute_allsp_time);
                    TextView allspResponse = (TextView) pass.findViewById(R.id.slot_dispute_allsp_response);

                    // The stars use the same mapping as the row. With no rating, the star row and
                    // the review text are both hidden.
                    String rate = holder.hRPoint.getText().toString();
                    String review = holder.hRDesc.getText().toString();
                    if (rate.isEmpty() || rate.equals("0")) {
                        ratings.setVisibility(View.GONE);
                        rDesc.setVisibility(View.GONE);
                    } else if (rate.equals("1")) {
                        ratings.setVisibility(View.VISIBLE);
                        star1.setImageResource(R.drawable.star_filled);
                        star2.setImageResource(R.drawable.star_blank);
                        star3.setImageResource(R.drawable.star_blank);
                        star4.setImageResource(R.drawable.star_blank);
                        star5.setImageResource(R.drawable.star_blank);
                    } else if (rate.equals("2")) {
                        ratings.setVisibility(View.VISIBLE);
                        star1.setImageResource(R.drawable.star_filled);
                        star2.setImageResource(R.drawable.star_filled);
                        star3.setImageResource(R.drawable.star_blank);
                        star4.setImageResource(R.drawable.star_blank);
                        star5.setImageResource(R.drawable.star_blank);
                    } else if (rate.equals("3")) {
                        ratings.setVisibility(View.VISIBLE);
                        star1.setImageResource(R.drawable.star_filled);
                        star2.setImageResource(R.drawable.star_filled);
                        star3.setImageResource(R.drawable.star_filled);
                        star4.setImageResource(R.drawable.star_blank);
                        star5.setImageResource(R.drawable.star_blank);
                    } else if (rate.equals("4")) {
                        ratings.setVisibility(View.VISIBLE);
                        star1.setImageResource(R.drawable.star_filled);
                        star2.setImageResource(R.drawable.star_filled);
                        star3.setImageResource(R.drawable.star_filled);
                        star4.setImageResource(R.drawable.star_filled);
                        star5.setImageResource(R.drawable.star_blank);
                    } else if (rate.equals("5")) {
                        ratings.setVisibility(View.VISIBLE);
                        star1.setImageResource(R.drawable.star_filled);
                        star2.setImageResource(R.drawable.star_filled);
                        star3.setImageResource(R.drawable.star_filled);
                        star4.setImageResource(R.drawable.star_filled);
                        star5.setImageResource(R.drawable.star_filled);
                    }
                    // When a rating exists but its review is empty, only the review line is hidden
                    // and the stars stay.
                    if (review.isEmpty()) {
                        rDesc.setVisibility(View.GONE);
                    } else {
                        rDesc.setText(review);
                    }

                    name.setText(holder.sName.getText().toString());
                    day.setText(holder.hDate.getText().toString());
                    time.setText(holder.hStart.getText().toString() + "  to  " + holder.hEnd.getText().toString());
                    // The price text gets a fixed "Rs. " prefix, so a stored "500" shows as "Rs.
                    // 500".
                    price.setText("Rs. " + holder.hPrice.getText().toString());
                    loc.setText(holder.hLoc.getText().toString());
                    orderId.setText("Order Id  :  " + holder.hOId.getText().toString());
                    bookingDt.setText("Booking Time  :  " + holder.hBookingD.getText().toString());

                    // Without a dispute date the title reads just "Disputed". Otherwise the date
                    // is appended after " @ ".
                    String disDate = holder.hDisputeDate.getText().toString();
                    if (disDate.isEmpty()) {
                        disputeTitle.setText("Disputed");
                    } else {
                        disputeTitle.setText("Disputed  @  " + disDate);
                    }

                    disputeDesc.setText(holder.hDisputeComment.getText().toString());

                    // The status line is hidden when the row has no dispute status, and otherwise
                    // is shown as "STATUS  :  " followed by the status.
                    String disStatus = holder.hDisputeStatus.getText().toString();
                    if (disStatus.isEmpty()) {
                        disputeStatus.setVisibility(View.GONE);
                    } else {
                        disputeStatus.setText("STATUS  :  " + disStatus);
                    }

                    // The response block appears only when a response date is stored. The date is
                    // the condition, and the response text is not checked.
                    String disAllspTym = holder.hDisputeAllspDt.getText().toString();
                    if (disAllspTym.isEmpty()) {
                        allspResView.setVisibility(View.GONE);
                    } else {
                        allspResView.setVisibility(View.VISIBLE);
                        allspTime.setText("ALLSPORT response  @  " + disAllspTym);
                        allspResponse.setText(holder.hDisputeAllspRes.getText().toString());
                    }

                    // The dispute block is hidden when the row's dispute flag is "1" (a dispute
                    // can still be filed, so none exists yet) or when its show flag is "2".
                    if (holder.hDisputeAct.getText().equals("1") || list.get(position).getShowRD().equals("2")) {
                        disputeView.setVisibility(View.GONE);
                    }

                    builder.setView(pass);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });

            // Copies the seller id from the image tag into the static field that getUserJSONFeed
            // sends, then starts the profile request.
            holder.uImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherUserId = "";
                    otherUserId = holder.uImage.getTag().toString();

                    new LoadUserData().execute(Welcome.urlHead + "ajax/get/user_info");
                }
            });

            holder.inVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The invoice request runs only when external storage is mounted writable. The
                    // three invoice parts and the target folder are fixed here, before
                    // DownloadInvoice reads them.
                    if (isExternalStorageWritable()) {
                        invoiceP1 = holder.hInvoiceP1.getText().toString();
                        invoiceP2 = holder.hInvoiceP2.getText().toString();
                        invoiceP3 = holder.hInvoiceP3.getText().toString();
                        // The invoices folder sits under the external storage root. createPDF
                        // creates it when it is missing.
                        APP_INVOICE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AllSport/Invoices";
                        new DownloadInvoice().execute(Welcome.urlHead + "bookinginvoice/req_view");
                    } else {
                        Toast.makeText(getActivity(), "No Storage Found !!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            holder.dispute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both ids are copied before the flag check, so tapping the button changes the
                    // static fields even when no dialog opens.
                    slotIntervalId = holder.hSlotIntId.getText().toString();
                    orderId = holder.hOId.getText().toString();

                    // A dialog opens only when the dispute flag is "1". For "0" (already disputed)
                    // the tap only updates the static ids.
                    if (list.get(position).getDisputeAct().equals("1")) {
                        // Cleared so that text from an earlier dispute dialog is not carried into
                        // this one.
                        disputeComment = "";

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View pass = inflater.inflate(R.layout.dialog_slot_rate_reviews, null);

                        ImageView view1 = (ImageView) pass.findViewById(R.id.star1);
                        ImageView view2 = (ImageView) pass.findViewById(R.id.star2);
                        ImageView view3 = (ImageView) pass.findViewById(R.id.star3);
                        ImageView view4 = (ImageView) pass.findViewById(R.id.star4);
                        ImageView view5 = (ImageView) pass.findViewById(R.id.star5);

                        // The shared rate-and-review layout is reused with its star row hidden,
                        // leaving only the text box for the dispute description.
                        LinearLayout tempLayout = (LinearLayout) pass.findViewById(R.id.rating_star);
                        tempLayout.setVisibility(View.GONE);

                        final EditText rDesc = (EditText) pass.findViewById(R.id.slot_rating_desc);

                        // The empty handler only makes the dialog create a Submit button. The real
                        // listener is attached to the button after show(), because a handler set
                        // here would close the dialog on every tap, even when the text is empty.
                        builder.setView(pass).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ...
                            }
                        });

                        // Stored in the field so SaveDispute can close this dialog once the server
                        // accepts the dispute.
                        dialog = builder.create();
                        dialog.show();

                        // getButton returns the button only after the dialog is shown, which is
                        // why this follows show().
                        Button disp = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        disp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                disputeComment = rDesc.getText().toString();

                                // An empty description gets a toast and the dialog stays open.
                                // Otherwise SaveDispute sends the typed text.
                                if (disputeComment.isEmpty()) {
                                    Toast.makeText(getActivity(), "Write your issue !!", Toast.LENGTH_SHORT).show();
                                } else {
                                    new SaveDispute().execute(Welcome.urlHead + "ajax/slots/save_dispute");
                                }
                            }
                        });
                    }
                }
            });

            holder.rating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slotIntervalId = holder.hSlotIntId.getText().toString();
                    orderId = holder.hOId.getText().toString();

                    // A dialog opens only when the rate flag is "1". Otherwise the tap only
                    // updates the static ids.
                    if (list.get(position).getRateAct().equals("1")) {
                        // Both inputs are reset so a star choice or comment from an earlier dialog
                        // does not carry over.
                        ratingPoints = "";
                        ratingComment = "";

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View pass = inflater.inflate(R.layout.dialog_slot_rate_reviews, null);

                        final ImageView star1 = (ImageView) pass.findViewById(R.id.star1);
                        final ImageView star2 = (ImageView) pass.findViewById(R.id.star2);
                        final ImageView star3 = (ImageView) pass.findViewById(R.id.star3);
                        final ImageView star4 = (ImageView) pass.findViewById(R.id.star4);
                        final ImageView star5 = (ImageView) pass.findViewById(R.id.star5);

                        final EditText rDesc = (EditText) pass.findViewById(R.id.slot_rating_desc);

                        // Pre-fills the dialog with the stored rating and sets ratingPoints to
                        // match. For example, a stored "4" fills four stars and sets ratingPoints
                        // to "4", so tapping Submit without touching the stars resends 4. Empty or
                        // "0" leaves the layout's own stars and ratingPoints "".
                        String rates = holder.hRPoint.getText().toString();
                        if (rates.isEmpty() || rates.equals("0")) {

                        } else if (rates.equals("1")) {
                            star1.setImageResource(R.drawable.star_filled);
                            star2.setImageResource(R.drawable.star_blank);
                            star3.setImageResource(R.drawable.star_blank);
                            star4.setImageResource(R.drawable.star_blank);
                            star5.setImageResource(R.drawable.star_blank);
                            ratingPoints = "1";
                        } else if (rates.equals("2")) {
                            star1.setImageResource(R.drawable.star_filled);
                            star2.setImageResource(R.drawable.star_filled);
                            star3.setImageResource(R.drawable.star_blank);
                            star4.setImageResource(R.drawable.star_blank);
                            star5.setImageResource(R.drawable.star_blank);
                            ratingPoints = "2";
                        } else if (rates.equals("3")) {
                            star1.setImageResource(R.drawable.star_filled);
                            star2.setImageResource(R.drawable.star_filled);
                            star3.setImageResource(R.drawable.star_filled);
                            star4.setImageResource(R.drawable.star_blank);
                            star5.setImageResource(R.drawable.star_blank);
                            ratingPoints = "3";
                        } else if (rates.equals("4")) {
                            star1.setImageResource(R.drawable.star_filled);
                            star2.setImageResource(R.drawable.star_filled);
                            star3.setImageResource(R.drawable.star_filled);
                            star4.setImageResource(R.drawable.star_filled);
                            star5.setImageResource(R.drawable.star_blank);
                            ratingPoints = "4";
                        } else if (rates.equals("5")) {
                            star1.setImageResource(R.drawable.star_filled);
                            star2.setImageResource(R.drawable.star_filled);
                            star3.setImageResource(R.drawable.star_filled);
                            star4.setImageResource(R.drawable.star_filled);
                            star5.setImageResource(R.drawable.star_filled);
                            ratingPoints = "5";
                        }

                        // The stored review is placed in the text box for editing. An empty review
                        // leaves the box as the layout defines it.
                        String review = holder.hRDesc.getText().toString();
                        if (review.isEmpty()) {
                        } else {
                            rDesc.setText(review);
                        }

                        builder.setView(pass).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ...
                            }
                        });

                        // Kept in the field so SaveRating can dismiss this dialog after a
                        // successful save.
                        dialog = builder.create();
                        dialog.show();

                        // Each star fills itself and every star to its left, blanks the rest, and
                        // records its count. For example, tapping star3 fills star1 to star3 and
                        // sets ratingPoints to "3".
                        star1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                star1.setImageResource(R.drawable.star_filled);
                                star2.setImageResource(R.drawable.star_blank);
                                star3.setImageResource(R.drawable.star_blank);
                                star4.setImageResource(R.drawable.star_blank);
                                star5.setImageResource(R.drawable.star_blank);
                                ratingPoints = "1";
                            }
                        });
                        star2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                star1.setImageResource(R.drawable.star_filled);
                                star2.setImageResource(R.drawable.star_filled);
                                star3.setImageResource(R.drawable.star_blank);
                                star4.setImageResource(R.drawable.star_blank);
                                star5.setImageResource(R.drawable.star_blank);
                                ratingPoints = "2";
                            }
                        });
                        star3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                star1.setImageResource(R.drawable.star_filled);
                                star2.setImageResource(R.drawable.star_filled);
                                star3.setImageResource(R.drawable.star_filled);
                                star4.setImageResource(R.drawable.star_blank);
                                star5.setImageResource(R.drawable.star_blank);
                                ratingPoints = "3";
                            }
                        });
                        star4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                star1.setImageResource(R.drawable.star_filled);
                                star2.setImageResource(R.drawable.star_filled);
                                star3.setImageResource(R.drawable.star_filled);
                                star4.setImageResource(R.drawable.star_filled);
                                star5.setImageResource(R.drawable.star_blank);
                                ratingPoints = "4";
                            }
                        });
                        star5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                star1.setImageResource(R.drawable.star_filled);
                                star2.setImageResource(R.drawable.star_filled);
                                star3.setImageResource(R.drawable.star_filled);
                                star4.setImageResource(R.drawable.star_filled);
                                star5.setImageResource(R.drawable.star_filled);
                                ratingPoints = "5";
                            }
                        });

                        // The Submit button is overridden after show() for the same reason as in
                        // the dispute dialog, so a rejected tap keeps the dialog open.
                        Button disp = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        disp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The review text is optional, and only a missing star count
                                // blocks the request. The comment is read at tap time, so edits
                                // made up to that moment are sent.
                                ratingComment = rDesc.getText().toString();

                                if (ratingPoints.isEmpty()) {
                                    Toast.makeText(getActivity(), "Atleast give rating !!", Toast.LENGTH_SHORT).show();
                                } else {
                                    new SaveRating().execute(Welcome.urlHead + "ajax/slots/save_testimonial");
                                }
                            }
                        });
                    }
                }
            });

            // The show flag "1" reveals both the dispute and rating buttons, and any other value
            // hides them. The dispute flag below can then override the dispute button.
            if (list.get(position).getShowRD().equals("1")) {
                holder.dispute.setVisibility(View.VISIBLE);
                holder.rating.setVisibility(View.VISIBLE);
            } else {
                holder.dispute.setVisibility(View.GONE);
                holder.rating.setVisibility(View.GONE);
            }

            // The dispute flag decides last. "0" shows a red "Disputed" label, "1" a white
            // "Dispute" button, and "2" hides it. For example, show flag "2" with dispute flag "0"
            // hides the rating button but still shows the red dispute label.
            if (list.get(position).getDisputeAct().equals("0")) {
                holder.dispute.setVisibility(View.VISIBLE);
                holder.dispute.setBackgroundColor(Color.RED);
                holder.dispute.setTextColor(Color.WHITE);
                holder.dispute.setText("Disputed");
            } else if (list.get(position).getDisputeAct().equals("1")) {
                holder.dispute.setVisibility(View.VISIBLE);
                holder.dispute.setBackgroundColor(Color.WHITE);
                holder.dispute.setTextColor(getResources().getColor(R.color.text_dark_blue));
                holder.dispute.setText("Dispute");
            } else if (list.get(position).getDisputeAct().equals("2")) {
                holder.dispute.setVisibility(View.GONE);
            }
            return view;
        }

        /**
         * Caches the row's views so recycled rows skip the findViewById lookups. The h-prefixed
         * fields hold raw slot values for the click handlers.
         */
        private class ViewHolder {
            ImageView uImage, star1, star2, star3, star4, star5;
            TextView sName, sTime, uName, uType;

            TextView hSlotIntId, hDate, hStart, hEnd, hPrice, hLoc, hOId, hBookingD, hRPoint, hRDesc, hDisputeAct,
                    hDisputeDate, hDisputeComment, hDisputeStatus, hDisputeAllspDt, hDisputeAllspRes, hInvoiceP1, hInvoiceP2, hInvoiceP3;
            TextView dispute, rating;
            LinearLayout ratings;
            TextView inVoice;
        }
    }

    /**
     * Fetches the seller's profile for otherUserId, flattens the reply into map, and shows it in a
     * dialog. onPostExecute uses the per-section flags in the reply to decide which sections are
     * visible.
     */
    private class LoadUserData extends AsyncTask<String, String, String> {
        /**
         * The progress dialog is built when the task is constructed, so the task has to be created
         * while the fragment is attached to an activity.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String msg = "";
        HashMap<String, String> map = new HashMap<String, String>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... arg) {

            String result = "";
            String uri = arg[0];

            try {
                // using method POST
                JSONObject jsonRes = new JSONObject(getUserJSONFeed(uri));

                // This endpoint reports under "result" with "Success" capitalised. The other
                // endpoints here use "status", and the invoice, dispute and rating ones use
                // lowercase "success".
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                    if (result.equals("Success")) {
                        map = new HashMap<String, String>();
                        // Adding Setting values
                        map.put("root", jsonRes.optString("mc").toString());
                        map.put("basic", jsonRes.optString("mdx").toString());
                        map.put("exp", jsonRes.optString("showexp").toString());
                        map.put("sport", jsonRes.optString("showsport").toString());
                        map.put("fac", jsonRes.optString("showfac").toString());

                        // Details List
                        JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
                        // A successful reply with an empty detailsList is turned into "error",
                        // which onPostExecute reports as no user information.
                        if (jsonArray.length() == 0) {
                            result = "error";
                        }
                        if (jsonArray.length() != 0) {
                            // Every entry writes the same keys, so when the array has several
                            // entries the values of the last one are the ones shown.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);

                                // Adding general details
                                map.put("imagePath", jobject.getString("userImagePath"));
                                map.put("userId", jobject.getString("userId"));
                                map.put("name", jobject.getString("fullName"));
                                map.put("type", jobject.getString("type"));
                                map.put("dob", jobject.getString("dob"));
                                map.put("email", jobject.getString("email"));
                                map.put("mobile", jobject.getString("contact_no"));
                                map.put("address", jobject.getString("address"));
                                map.put("city", jobject.getString("city"));

                                // Adding individual or institutional details
                                map.put("inst_exp", jobject.getString("total_exp"));
                                map.put("mainSp", jobject.getString("my_main_sports"));
                                map.put("allSp", jobject.getString("added_sports"));
                                map.put("sch_fac", jobject.getString("facilities"));

                                // connection object
                                JSONObject jobject2 = jobject.getJSONObject("connectionData");
                                // The connection fields are read only when connectionData's own
                                // status is "Success". The nested stats object is read only when
                                // its string form is not empty.
                                map.put("status", jobject2.getString("status"));
                                if (jobject2.getString("status").equals("Success")) {
                                    map.put("conStatus", jobject2.getString("connectionStatus"));
                                    map.put("reqMsg", jobject2.getString("requestMessage"));
                                    map.put("conId", jobject2.getString("connectionId"));
                                    // The string check comes first, so an empty connectionStats
                                    // value skips the nested lookup instead of failing
                                    // getJSONObject.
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
            } catch (Exception e) {
                e.printStackTrace();
                if (result.equals("Success")) {
                    result = "error";
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Asycdialog.dismiss();
            // "Success" opens the profile dialog, "" means no usable reply, and any other result
            // (including "error") reports missing user data.
            if (result.equals("Success")) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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

                // Uses the image loader left by the last bound row rather than creating one here.
                asyncDrawable.loadBitmap(map.get("imagePath"), image);

                // Every key read here was filled in the success path above, because a missing
                // field would have thrown and changed the result to "error" before this point.
                name.setText(map.get("name").toString());
                type.setText(map.get("type").toString());
                dob.setText(map.get("dob").toString());
                mobile.setText(map.get("mobile").toString());
                email.setText(map.get("email").toString());
                address.setText(map.get("address").toString());
                city.setText(map.get("city").toString());
                xprnc.setText(map.get("inst_exp").toString());
                mainSp.setText("Main Sport  :  " + map.get("mainSp").toString());
                allSp.setText(map.get("allSp").toString());
                sportFac.setText(map.get("sch_fac").toString());

                String root = map.get("root").toString();
                String basic = map.get("basic").toString();
                String exp = map.get("exp").toString();
                String sport = map.get("sport").toString();
                String fac = map.get("fac").toString();

                // basic details ( dob, mobile, email, address )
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

                // experience
                if (exp.equals("1")) {
                    XPRNC.setVisibility(View.VISIBLE);
                } else if (exp.equals("0")) {
                    XPRNC.setVisibility(View.GONE);
                }

                // sports
                if (sport.equals("1")) {
                    SPORTS.setVisibility(View.VISIBLE);
                } else if (sport.equals("0")) {
                    SPORTS.setVisibility(View.GONE);
                }

                // sport facilities
                if (fac.equals("1")) {
                    SFAC.setVisibility(View.VISIBLE);
                } else if (fac.equals("0")) {
                    SFAC.setVisibility(View.GONE);
                }

                builder.setView(pass);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends selfId and the chosen seller id in a blocking POST and returns the response body
     * joined into one string. A non-200 status or an I/O failure returns "", which makes the
     * JSONObject constructor in doInBackground throw, so the result stays "".
     */
    public String getUserJSONFeed(String postURL) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(postURL);
        JSONObject json = new JSONObject();

        try {
            // Adding inputs
            json.put("selfId", UserHome.serverId);
            json.put("userId", otherUserId);

            JSONArray jArray = new JSONArray();
            jArray.put(json);

            // The JSON travels in a request header named "json". No request entity is set, and the
            // array is placed in the client-side HttpParams of the request.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", jArray);

            // Blocks on the network, so this must run off the UI thread, as it does from
            // doInBackground.
            HttpResponse response = client.execute(httpPost);

            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;

                // Lines are appended without separators. That is harmless for JSON but drops line
                // breaks from string values that span lines.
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
            // A new client is created for every call, and shutting down its connection manager in
            // finally releases the connection on success and on error.
            client.getConnectionManager().shutdown();
        }

        return builder.toString();
    }

    /**
     * Returns true only when storage is mounted with write access.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // A read-only mount reports a different state constant, so it returns false here, just
        // like an absent card.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refreshes the stored booked slots from the server, then redraws the list. It keeps the
     * header text visible while the request runs.
     */
    private class LoadSlotsBookedByMe extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg) {
            String result = "";
            String uri = arg[0];

            try {
                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));

                if (jsonRes.length() != 0) {
                    // The result string comes from "status". Only "Success" triggers the database
                    // replacement, and any other non-empty value just redraws the existing rows.
                    result = jsonRes.optString("status").toString();
                    if (result.equals("Success")) {

                        // replace the locally stored booked slots with the server's list
                        db.deleteSlotBooked("0");

                        // An empty "dr" array leaves no stored rows after the delete above, so the
                        // redraw shows the empty-list message.
                        JSONArray arr = jsonRes.getJSONArray("dr");
                        // count number of available list items
                        int arrLen = arr.length();

                        if (arrLen != 0) {
                            for (int i = 0; i < arrLen; i++) {
                                JSONObject obj = arr.getJSONObject(i);

                                // reading the slot item values
                                String sId = obj.getString("slot_id");
                                String sName = obj.getString("slot_name");
                                String sDate = obj.getString("slot_date");
                                String sStart = obj.getString("slot_start_time");
                                String sEnd = obj.getString("slot_end_time");
                                String sPrice = obj.getString("slot_price");
                                String sLoc = obj.getString("slot_location");
                                String sBookerId = obj.getString("saler_id");
                                String sBookerName = obj.getString("saler_name");
                                String sBookerType = obj.getString("saler_type");
                                String sBookerImage = obj.getString("salerImagePath");
                                String sOrderId = obj.getString("order_id");
                                String sBookingDate = obj.getString("booking_date");
                                String invoicep1 = obj.getString("p1");
                                String invoicep2 = obj.getString("p2");
                                String invoicep3 = obj.getString("p3");
                                String showRD = obj.getString("show_rd_blck");
                                String rateAct = obj.getString("rate");
                                String ratePoints = obj.getString("rating");
                                String rateComment = obj.getString("rate_testimonial");
                                String disputeAct = obj.getString("dispute");
                                String disputeDate = obj.getString("dispute_dt");
                                String disputeComment = obj.getString("dispute_testimonial");
                                String disputeStatus = obj.getString("dispute_status");
                                String disputeAllspDate = obj.getString("allsp_res_dt");
                                String disputeAllspRes = obj.getString("allsp_res");

                                // storing the value into Database
                                db.addBookedSlots(new Model_DB_SlotBooked("0", sId, sName, sDate, sStart, sEnd, sPrice, sLoc, sBookerId, sBookerName, sBookerType, sBookerImage, sOrderId, sBookingDate,
                                        invoicep1, invoicep2, invoicep3, showRD, rateAct, ratePoints, rateComment, disputeAct, disputeDate, disputeComment, disputeStatus, disputeAllspDate, disputeAllspRes));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are only logged. The result keeps whatever was read before the failure,
                // so an unreadable reply yields "" and the connection toast.
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            loader.setVisibility(View.GONE);
            // The loader is hidden first, then a detached fragment skips the toast and redraw,
            // because getActivity would be null there.
            if (getActivity() == null) {
                return;
            }
            // An empty result shows the connection toast, but the list is still redrawn from the
            // database so cached rows remain visible.
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            drawSlotsList();
        }
    }

    /**
     * Builds the invoice PDF in the background and reports progress through
     * the notification bar.
     */
    public class CreatePDF extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A max and progress of 0 with indeterminate true shows a moving bar, because the PDF
            // size is not known in advance.
            mBuilder.setProgress(0, 0, true);
            // Posting under the shared id lets onPostExecute replace this notification rather than
            // add another.
            mNotifyManager.notify(id, mBuilder.build());
        }

        @Override
        protected String doInBackground(String... arg0) {

            String result = "";

            try {
                // createPDF rethrows its I/O and document errors as IllegalStateException.
                // Catching them here leaves the result "", which onPostExecute reports as a failed
                // download.
                createPDF(invoiceName, invoiceUrl);
                result = "success";
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Both branches stop the progress bar by passing false with zeros and repost under the
            // same id, so the notification keeps the title and tap intent set by DownloadInvoice.
            if (result.isEmpty()) {
                // On failure
                mBuilder.setContentText("Download failed");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(id, mBuilder.build());
            } else if (result.equals("success")) {
                // On success
                mBuilder.setContentText("Download complete, file saved to ../AllSport/Invoices/..");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(id, mBuilder.build());
            }
        }
    }

    /**
     * Writes the invoice PDF to filename inside APP_INVOICE_PATH. It opens a letter-size iText
     * document on a file stream, reads XHTML from the server at Welcome.urlHead plus extURL, and
     * lets XMLWorker lay it out. The finally block closes the reader, the document if it is still
     * open, and the file stream.
     */
    private void createPDF(String filename, String extURL) {
        Document document = new Document();
        File file = null;
        FileOutputStream fos = null;
        InputStreamReader is = null;

        try {
            File fileBackup;
            // Folder and file creation errors are only logged here. Writing then proceeds with
            // whatever file object was set.
            try {
                fileBackup = new File(APP_INVOICE_PATH);
                // mkdirs creates the missing parent folders too, so a fresh device gets the whole
                // invoices path.
                if (!fileBackup.exists()) {
                    fileBackup.mkdirs();
                }
                // stored folder and file creation
                file = new File(APP_INVOICE_PATH, filename);
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }

            fos = new FileOutputStream(file);
            PdfWriter writer = PdfWriter.getInstance(document, fos);
            document.addAuthor("InvoiceDesk");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("INVOICES.EXAMPLE");
            document.addTitle("Invoice");
            // The page size is set before open(), because iText applies it when the document opens
            // its first page.
            document.setPageSize(PageSize.LETTER);
            document.open();

            // XMLParser in action
            URL url = new URL(Welcome.urlHead + extURL);
            is = new InputStreamReader(url.openStream());

            // XMLWorker parses the downloaded XHTML and adds the resulting content to the open
            // document through the writer.
            XMLWorkerHelper helper = XMLWorkerHelper.getInstance();
            helper.parseXHtml(writer, document, is);

            // The document is closed before the writer so the PDF is finalised. The isOpen check
            // in finally then skips a second close.
            document.close();
            writer.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Checked exceptions are wrapped as unchecked ones so the caller's catch in CreatePDF
            // sees the failure.
            throw new IllegalStateException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } catch (DocumentException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks the server for the invoice's file name and source path. On success it sets up the
     * notification and starts CreatePDF, which reads invoiceName and invoiceUrl.
     */
    public class DownloadInvoice extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... arg0) {

            String result = "";
            // Both are cleared first so a failed request cannot leave the previous invoice's name
            // or path for CreatePDF.
            invoiceName = "";
            invoiceUrl = "";
            String uri = arg0[0];

            // Sending invoiceP1, invoicep2, invoicep3 as input
            try {
                // using method POST
                JSONObject jsonRes = new JSONObject(downloadInvoice(uri));
                if (jsonRes.length() != 0) {
                    // storing a reference of the result
                    result = jsonRes.optString("status").toString();
                    // On "success" the name gets ".pdf" appended and is accepted only when it
                    // resolves inside the invoices folder. For example, "inv42" becomes
                    // "inv42.pdf" and is accepted, while "../x" becomes "../x.pdf", resolves
                    // outside the folder and changes the result to "error".
                    if (result.equals("success")) {
                        String name = jsonRes.optString("invoice_name").toString() + ".pdf";
                        if (isInsideFolder(APP_INVOICE_PATH, name)) {
                            invoiceName = name;
                            invoiceUrl = jsonRes.optString("request").toString();
                        } else {
                            result = "error";
                        }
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

            Asycdialog.dismiss();
            // A missing reply and a rejected name give the same error toast. Any other status
            // shows nothing.
            if (result.isEmpty() || result.equals("error")) {
                Toast.makeText(getActivity(), "Error While Downloading Invoice !!", Toast.LENGTH_LONG).show();
            } else if (result.equals("success")) {
                Toast.makeText(getActivity(), "Download started, check progress in notification bar.", Toast.LENGTH_LONG).show();
                // The view intent points at the file CreatePDF is about to write. It is wrapped in
                // a PendingIntent and set as the notification's tap action, so tapping opens the
                // PDF once it exists.
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                File file = new File(APP_INVOICE_PATH + "/" + invoiceName);

                intent.setDataAndType(Uri.fromFile(file), "application/pdf");

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.setContentTitle(invoiceName)
                        .setContentText("Download in progress")
                        .setSmallIcon(R.drawable.download)
                        .setContentIntent(pIntent);

                // Allows the notification to Start
                new CreatePDF().execute();
            }
        }
    }

    /**
     * Canonicalising both paths resolves "." and ".." parts and symbolic links before comparing
     * them. Requiring the separator after the base rejects a sibling such as "/a/Invoices2/x" for
     * the folder "/a/Invoices", and it also rejects a name that resolves to the folder itself. An
     * I/O error counts as outside.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sends the user id and the three invoice parts in the "json" header and returns the reply
     * body. A non-200 status or an I/O failure returns "", which DownloadInvoice turns into the
     * error toast.
     */
    public String downloadInvoice(String postURL) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();

        HttpPost httpPost = new HttpPost(postURL);
        JSONObject json = new JSONObject();

        try {
            // Adding inputs
            json.put("userId", UserHome.serverId);
            json.put("p1", invoiceP1);
            json.put("p2", invoiceP2);
            json.put("p3", invoiceP3);

            JSONArray jArray = new JSONArray();
            jArray.put(json);

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", jArray);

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
     * Sends the dispute text for the selected slot. On "success" it records the dispute in the
     * local database, closes the dispute dialog and redraws the list.
     */
    private class SaveDispute extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... arg) {
            String result = "";
            String uri = arg[0];

            try {
                JSONObject jsonRes = new JSONObject(writeDispute(uri));

                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();

                    if (result.equals("success")) {
                        // The local row is updated with the slot interval id and comment, so the
                        // redraw shows the dispute without fetching the list again.
                        db.updateDispute(slotIntervalId, disputeComment);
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
            Asycdialog.dismiss();
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
            } else {
                // Any non-empty result shows the server's message, including a failure message.
                // The dialog stays open for another try unless the status is "success".
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                if (result.equals("success")) {
                    dialog.dismiss();
                    drawSlotsList();
                }
            }
        }
    }

    /**
     * Sends the user id, the slot interval id as "sid", the order id as "uid", and the dispute
     * text. All come from static fields set by the dispute dialog.
     */
    public String writeDispute(String postURL) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();

        HttpPost httpPost = new HttpPost(postURL);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId);
            json.put("sid", slotIntervalId);
            json.put("uid", orderId);
            json.put("dispute", disputeComment);

            JSONArray jArray = new JSONArray();
            jArray.put(json);

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", jArray);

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
     * Sends the chosen star count and review for the selected slot. On "success" it stores them
     * locally, closes the rating dialog and redraws the list.
     */
    private class SaveRating extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... arg) {
            String result = "";
            String uri = arg[0];

            try {
                // using method POST
                JSONObject jsonRes = new JSONObject(rateNreviews(uri));

                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();

                    if (result.equals("success")) {
                        // Storing the points and comment locally lets the redrawn row and a
                        // reopened rating dialog show the new values straight away.
                        db.updateRating(slotIntervalId, ratingPoints, ratingComment);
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
            Asycdialog.dismiss();
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
            } else {
                // The server's message is shown for any non-empty result. A failed save keeps the
                // dialog open with the user's stars and text.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                if (result.equals("success")) {
                    dialog.dismiss();
                    drawSlotsList();
                }
            }
        }
    }

    /**
     * Posts the rating for the selected slot as "rating" and the review as "testimonial", along
     * with the same user, slot and order ids as the dispute request.
     */
    public String rateNreviews(String postURL) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();

        HttpPost httpPost = new HttpPost(postURL);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId);
            json.put("sid", slotIntervalId);
            json.put("uid", orderId);
            json.put("rating", ratingPoints);
            json.put("testimonial", ratingComment);

            JSONArray jArray = new JSONArray();
            jArray.put(json);

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", jArray);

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
}
