/*
 * Lists the booked slots fetched from the "slots/booked_for_me" endpoint. LoadSlotsBookedForMe
 * replaces the local rows tagged "1" with the server list, and drawSlotList rebuilds the ListView
 * from that table; onResume also calls drawSlotList, so cached rows appear before the fetch ends.
 * Each row keeps every slot field in hidden TextViews, and its click handlers read those back to
 * build a detail dialog, load the booker's profile, or start an invoice download. The invoice flow
 * passes data through static fields: the row's three invoice values go to DownloadInvoice, which
 * records a file name and page URL and only then starts CreatePDF. CreatePDF renders that page to
 * a PDF under APP_INVOICE_PATH while the shared notification builder reports progress.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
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

/**
 * The list is never drawn straight from a network response; it is always read back from
 * DatabaseHandler, so network failures still show whatever rows were stored earlier.
 */
public class FragSlotManager_BookedForMe extends Fragment {

	/**
	 * loader is the header shown while the fetch runs; empty replaces the list when the table has
	 * no rows.
	 */
	TextView loader, empty;
	ListView lv;
	DatabaseHandler db;
	Support_AsyncImageDrawable asyncDrawable;
	/**
	 * Set on every invoice tap before DownloadInvoice runs; both createPDF and the notification's
	 * view intent build the file location from it, so the two agree only if it is not changed in
	 * between.
	 */
	public static String APP_INVOICE_PATH;
	/**
	 * Filled by DownloadInvoice.doInBackground with the server name plus ".pdf", and read later by
	 * CreatePDF and by the notification title and intent.
	 */
	public static String invoiceName;
	/**
	 * Relative page address returned by the invoice request; createPDF prefixes it with
	 * Welcome.urlHead.
	 */
	public static String invoiceUrl;
	/**
	 * The three invoice values are copied from the tapped row's hidden fields and posted by
	 * downloadInvoice; being static, the latest tap overwrites them.
	 */
	private static String invoiceP1;
	private static String invoiceP2;
	private static String invoiceP3;
	/**
	 * Written on the UI thread from the image tag just before LoadUserData starts, then read by
	 * getUserJSONFeed on the background thread.
	 */
	private static String otherUserId;
	/**
	 * Every notify call uses this one id, so each update replaces the same notification instead of
	 * adding a new one.
	 */
	int id = 1;
	/**
	 * Both are created in onViewCreated; DownloadInvoice sets title, icon and tap intent on the
	 * single builder, and CreatePDF's later progress updates reuse those settings.
	 */
	private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

	public FragSlotManager_BookedForMe() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.cmn_list_view_loading, container,
				false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Created here, before onResume runs drawSlotList and before the fetch task writes rows,
		// since both depend on it.
		db = new DatabaseHandler(getActivity());

		loader = (TextView)view.findViewById(R.id.header);
		
		lv =(ListView)view.findViewById(R.id.list_view);
		empty=(TextView)view.findViewById(R.id.empty);
		
		// The notification manager and builder must exist before any invoice tap, because
		// DownloadInvoice and CreatePDF use them without null checks.
		mNotifyManager =(NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getActivity());

		// A fresh fetch starts on every view creation; its onPostExecute redraws the list from the
		// updated table.
		new LoadSlotsBookedForMe().execute(Welcome.urlHead+"slots/booked_for_me");
	}

	@Override
	public void onResume() {
		// Draws the cached rows at once, so the list is visible during the fetch; the fetch's
		// onPostExecute draws again with the new data.
		drawSlotList();
		super.onResume();
	}

	/**
	 * Adapter whose rows double as storage: besides the visible text, each field is written to a
	 * hidden TextView that the row's listeners read back when tapped.
	 */
	public class Adapter_SlotBookedByMe extends ArrayAdapter<Model_DB_SlotBooked> {

        /**
         * The initial empty list is replaced in the constructor by the same list handed to super,
         * so position indexes here match the adapter's count.
         */
        private List<Model_DB_SlotBooked> list = new ArrayList<Model_DB_SlotBooked>();

        private Context context;

        /**
         * Assigned lazily the first time a row has to be inflated.
         */
        LayoutInflater inflater;;

        public Adapter_SlotBookedByMe(Context context, int textViewResourceId,
                List<Model_DB_SlotBooked> list) {
            super(context, textViewResourceId, list);

            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // Only a fresh row is inflated and wired to a ViewHolder; a recycled convertView
            // reuses the holder saved in its tag and is simply rebound below.
            if (view == null) {
                
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated with a null parent, so the row's root layout parameters come from the
                // ListView defaults.
                view = inflater.inflate(R.layout.adapter_slot_booked_by_list_row,
                        null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.uImage = (ImageView) view
                        .findViewById(R.id.slot_booked_by_list_image);
                viewHolder.star1 = (ImageView) view
                        .findViewById(R.id.star1);
                viewHolder.star2 = (ImageView) view
                        .findViewById(R.id.star2);
                viewHolder.star3 = (ImageView) view
                        .findViewById(R.id.star3);
                viewHolder.star4 = (ImageView) view
                        .findViewById(R.id.star4);
                viewHolder.star5 = (ImageView) view
                        .findViewById(R.id.star5);
                viewHolder.sName =(TextView)view.findViewById(R.id.slot_booked_by_list_name);
                viewHolder.sTime =(TextView)view.findViewById(R.id.slot_booked_by_list_time);
                viewHolder.uName = (TextView) view
                        .findViewById(R.id.slot_booked_by_list_user_name);
                viewHolder.uType = (TextView) view
                        .findViewById(R.id.slot_booked_by_list_user_type);
                viewHolder.hDate =(TextView)view.findViewById(R.id.slot_booked_by_list_hDate);
                viewHolder.hStart =(TextView)view.findViewById(R.id.slot_booked_by_list_hStart);
                viewHolder.hEnd =(TextView)view.findViewById(R.id.slot_booked_by_list_hEnd);
                viewHolder.hPrice =(TextView)view.findViewById(R.id.slot_booked_by_list_hPrice);
                viewHolder.hLoc =(TextView)view.findViewById(R.id.slot_booked_by_list_hLoc);
                viewHolder.hOId =(TextView)view.findViewById(R.id.slot_booked_by_list_hOId);
                viewHolder.hBookingD =(TextView)view.findViewById(R.id.slot_booked_by_list_hBookingDate);
                viewHolder.hRPoint =(TextView)view.findViewById(R.id.slot_booked_by_list_hRating);
                viewHolder.hRDesc =(TextView)view.findViewById(R.id.slot_booked_by_list_hRDesc);
                viewHolder.hDisputeAct = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute_action);
                viewHolder.hDisputeDate = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute_date);
                viewHolder.hDisputeComment = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute_comment);
                viewHolder.hDisputeStatus = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute_status);
                viewHolder.hDisputeAllspDt = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute_allsp_date);
                viewHolder.hDisputeAllspRes = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute_allsp_response);
                viewHolder.hInvoiceP1 = (TextView)view.findViewById(R.id.slot_booked_by_list_invoice_p1);
                viewHolder.hInvoiceP2 = (TextView)view.findViewById(R.id.slot_booked_by_list_invoice_p2);
                viewHolder.hInvoiceP3 = (TextView)view.findViewById(R.id.slot_booked_by_list_invoice_p3);
                viewHolder.inVoice = (TextView)view.findViewById(R.id.slot_booked_by_list_invoice);
                viewHolder.dispute = (TextView)view.findViewById(R.id.slot_booked_by_list_dispute);
                viewHolder.rating = (TextView)view.findViewById(R.id.slot_booked_by_list_rating);
                viewHolder.ratings = (LinearLayout)view.findViewById(R.id.slot_booked_by_rating);
                view.setTag(viewHolder);

            }

            // Final so the anonymous click listeners below can capture this row's holder and read
            // its current values at click time.
            final ViewHolder holder = (ViewHolder) view.getTag();

            // The rating arrives as text, and each case below compares the whole string, so "3"
            // matches but "3.0" does not.
            String rate = list.get(position).getRatePoints().toString();
            
            // An empty rating or "0" hides the whole star strip.
            if(rate.isEmpty() || rate.equals("0"))
            {
            	holder.ratings.setVisibility(View.GONE);
            }
            else
            {
            	// Each case fills stars up to the rating and blanks the rest; for example "3"
            	// fills star1 to star3 and blanks star4 and star5.
            	if (rate.equals("1")) {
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
            }
           
            holder.sName.setText(list.get(position).getsName());
            // Builds the visible summary from three fields, for example date "12-05", start
            // "10:00", end "11:00" gives "12-05 @ 10:00 to 11:00".
            holder.sTime.setText(list.get(position).getsDate()+" @ "+list.get(position).getsStart()+" to "+list.get(position).getsEnd());
            holder.hDate.setText(list.get(position).getsDate());
            holder.hStart.setText(list.get(position).getsStart());
            holder.hEnd.setText(list.get(position).getsEnd());
            holder.uName.setText(list.get(position).getsBookerName());
            holder.uType.setText(list.get(position).getsBookerType());
            // The booker id is kept as the image's tag so the image click can read it without
            // going back to the list.
            holder.uImage.setTag(list.get(position).getsBookerId());
            // A new loader is made on every bind and replaces the fragment field, so LoadUserData
            // later reuses the one from the last bound row; the profile_pic bitmap is the
            // placeholder shown until the remote image arrives.
            asyncDrawable = new Support_AsyncImageDrawable(
					context,
					BitmapFactory.decodeResource(context.getResources(),
							R.drawable.profile_pic));
            asyncDrawable.loadBitmap(list.get(position).getsBookerImage(), holder.uImage);
            holder.hPrice.setText(list.get(position).getsPrice());
            holder.hLoc.setText(list.get(position).getsLoc());
            holder.hOId.setText(list.get(position).getsOrderId());
            holder.hBookingD.setText(list.get(position).getsBookingDate());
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
            
            // Listeners are attached again on every bind, so a recycled row always reacts with the
            // values of the item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					LayoutInflater inflater = getActivity().getLayoutInflater();
					View pass = inflater.inflate(R.layout.dialog_slot_details, null);
					
					ImageView star1 = (ImageView) pass
			                .findViewById(R.id.star1);
					ImageView star2 = (ImageView) pass
			                .findViewById(R.id.star2);
					ImageView star3 = (ImageView) pass
			                .findViewById(R.id.star3);
					ImageView star4 = (ImageView) pass
			                .findViewById(R.id.star4);
					ImageView star5 = (ImageView) pass
			                .findViewById(R.id.star5);
					LinearLayout ratings = (LinearLayout) pass
			                .findViewById(R.id.slot_rating);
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
					
					// The dialog reads rating and review from the hidden fields rather than the
					// list, so it shows exactly what was bound to this row.
					String rate = holder.hRPoint.getText().toString();
					String review = holder.hRDesc.getText().toString();
					
					// An empty or "0" rating hides both the stars and the review text here, but
					// the review check further down shows the text again whenever a review exists,
					// so a review with no rating still appears.
					if(rate.isEmpty() || rate.equals("0"))
		            {
		            	ratings.setVisibility(View.GONE);
		            	rDesc.setVisibility(View.GONE);
		            }
		            else
		            {
		            	if (rate.equals("1")) {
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
		            }
					
					if(review.isEmpty())
					{
						rDesc.setVisibility(View.GONE);
					}
					else
					{
						rDesc.setVisibility(View.VISIBLE);
						rDesc.setText(review);
					}
					
					name.setText(holder.sName.getText().toString());
					day.setText(holder.hDate.getText().toString());
					time.setText(holder.hStart.getText().toString()+"  to  "+holder.hEnd.getText().toString());
					// The price is shown with a "Rs. " prefix, for example "500" becomes "Rs.
					// 500".
					price.setText("Rs. "+holder.hPrice.getText().toString());
					loc.setText(holder.hLoc.getText().toString());
					orderId.setText("Order Id  :  "+holder.hOId.getText().toString());
					bookingDt.setText("Booking Time  :  "+holder.hBookingD.getText().toString());
					
					// Only a dispute flag of exactly "0" hides the dispute section; any other
					// value, including an empty string, shows it.
					if(holder.hDisputeAct.getText().toString().equals("0"))
					{
						disputeView.setVisibility(View.GONE);
					}
					else
					{
						String disDate = holder.hDisputeDate.getText().toString();
						// Without a dispute date the title reads just "Disputed"; with one it
						// reads, for example, "Disputed  @  12-05".
						if(disDate.isEmpty())
						{
							disputeTitle.setText("Disputed");
						}
						else
						{
							disputeTitle.setText("Disputed  @  "+disDate);
						}
						
						disputeDesc.setText(holder.hDisputeComment.getText().toString());
						
						String disStatus = holder.hDisputeStatus.getText().toString();
						// The status line is hidden when empty; otherwise it is prefixed with
						// "STATUS  :  ".
						if(disStatus.isEmpty())
						{
							disputeStatus.setVisibility(View.GONE);
						}
						else
						{
							disputeStatus.setText("STATUS  :  "+disStatus);
						}
						
						String disAllspTym =holder.hDisputeAllspDt.getText().toString();
						// The response block depends on the response date alone: an empty date
						// hides it even when a response text exists.
						if(disAllspTym.isEmpty())
						{
							allspResView.setVisibility(View.GONE);
						}
						else
						{
							allspResView.setVisibility(View.VISIBLE);
							allspTime.setText("ALLSPORT response  @  "+disAllspTym);
							allspResponse.setText(holder.hDisputeAllspRes.getText().toString());
						}
					}
					
					
					builder.setView(pass);
                    AlertDialog dialog = builder.create();
                    dialog.show();
					
				}
			});
			holder.uImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The id is stored in the static field before the task starts, because
					// getUserJSONFeed reads it from there rather than from a parameter.
					otherUserId = "";
					otherUserId = holder.uImage.getTag().toString();
					new LoadUserData().execute(Welcome.urlHead+"ajax/get/user_info");
				}
			});
			
			holder.inVoice.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The storage state is checked first; without a read-write mount no request is
					// sent and only a toast is shown.
					if(isExternalStorageWritable())
					{
						// The values are copied into static fields here because downloadInvoice
						// reads them on the background thread.
						invoiceP1 = holder.hInvoiceP1.getText().toString();
						invoiceP2 = holder.hInvoiceP2.getText().toString();
						invoiceP3 = holder.hInvoiceP3.getText().toString();
						// The folder is the external storage root plus "/AllSport/Invoices";
						// createPDF creates it when it is missing.
						APP_INVOICE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/AllSport/Invoices";
						new DownloadInvoice().execute(Welcome.urlHead+"bookinginvoice/req_view");
					}
					else
					{
						Toast.makeText(getActivity(), "No Storage Found !!", Toast.LENGTH_SHORT).show();
					}
					
				}
			});
			
			// The red "Disputed" badge depends on the same flag as the dialog's dispute section:
			// "0" hides it and "1" shows it.
			if(holder.hDisputeAct.getText().toString().equals("0"))
			{
				holder.dispute.setVisibility(View.GONE);
			}
			else if(holder.hDisputeAct.getText().toString().equals("1"))
			{
				holder.dispute.setVisibility(View.VISIBLE);
				holder.dispute.setBackgroundColor(Color.RED);
				holder.dispute.setTextColor(Color.WHITE);
				holder.dispute.setText("Disputed");
			}
			
			holder.dispute.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
				}
			});
			
			// The rating control is hidden on every row regardless of the data.
			holder.rating.setVisibility(View.GONE);
			
            return view;
        }

        /**
         * Holds the lookups done once per inflated row, so rebinding a recycled row skips
         * findViewById.
         */
        private class ViewHolder {
            ImageView uImage, star1, star2, star3, star4, star5;
            TextView sName, sTime, uName, uType, hDate, hStart, hEnd, hPrice, hLoc
            , hOId, hBookingD, hRDesc, hRPoint, hDisputeAct, hDisputeDate, hDisputeComment
            , hDisputeStatus, hDisputeAllspDt, hDisputeAllspRes, hInvoiceP1, hInvoiceP2, hInvoiceP3, inVoice
            ,dispute, rating;
            LinearLayout ratings;
        }
    }
	
	/**
	 * Rebuilds the list from the rows read with getAllBookedSlots(1), the same tag the fetch task
	 * deletes and inserts under; it runs from onResume and after every fetch, and builds a new
	 * adapter each time.
	 */
	public void drawSlotList()
	{
		// The rows are copied into a new ArrayList, and that copy is what the adapter indexes.
		List<Model_DB_SlotBooked> list = new ArrayList<Model_DB_SlotBooked>(db.getAllBookedSlots(1));
		
		// With no rows the list is hidden and the "No Slots Booked For You" message is shown
		// instead.
		if (list.size() > 0) {
            Adapter_SlotBookedByMe adapter = new Adapter_SlotBookedByMe(
            		getActivity(),
                    R.layout.adapter_slot_booked_by_list_row, list);
            
            empty.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            lv.setAdapter(adapter);
        }
		else
		{
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Slots Booked For You");
		}
	}
	
	/* Checks if external storage is mounted read-write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Returns true only for read-write mounts. Any other storage state makes the
        // invoice tap show a toast instead.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
    
    /* Renders the invoice page at url into a PDF file under APP_INVOICE_PATH */
    private void createPDF(String pdfFilename, String url)
	{
		// The steps run in order: check the file name, create the folder and file, bind a
		// PdfWriter, set metadata and page size, open the document, stream the remote page into
		// the XHTML parser, and close. Any file, I/O or document error is rethrown as
		// IllegalStateException, which CreatePDF catches and reports as a failed download.
		Document document = new Document();
        PdfWriter pdfWriter = null;
        FileOutputStream fos = null;
        InputStreamReader fis = null;
        try
        {
        	 File externalFilesDir;
             File myFile = null;

             // Rejects a server-supplied name that resolves outside the invoice folder; for
             // example "../x.pdf" resolves to the parent folder, so an IOException is thrown and
             // ends up as an IllegalStateException.
             if (!isInsideFolder(new File(APP_INVOICE_PATH), new File(APP_INVOICE_PATH, pdfFilename))) {
                 throw new IOException("Invalid invoice file name: " + pdfFilename);
             }

             try {

                 // mkdirs creates every missing parent, so a fresh device gets both the AllSport
                 // and Invoices levels.
                 externalFilesDir =new File(APP_INVOICE_PATH);
                 if (!externalFilesDir.exists()) {
                     externalFilesDir.mkdirs();
                 }
                 myFile = new File(APP_INVOICE_PATH, pdfFilename);
                 myFile.createNewFile();
             } catch (Exception e) {
                 e.printStackTrace();
             }
        	
            fos = new FileOutputStream(myFile);
            // The writer has to be bound to the document before open, because open starts writing
            // the PDF header to the stream.
            pdfWriter = PdfWriter.getInstance(document, fos);
            
            document.addAuthor("Sample Author");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("creator.example");
            document.addTitle("Invoice");
            // The page size is set before open so that the first page uses it.
            document.setPageSize(PageSize.LETTER);
            
            document.open(); 
            // The server returns a relative address, so the request URL is Welcome.urlHead
            // followed by invoiceUrl.
            URL myWebPage = new URL(Welcome.urlHead+url);
			fis = new InputStreamReader(myWebPage.openStream()); 
			XMLWorkerHelper worker = XMLWorkerHelper.getInstance();
			// The XML worker converts the fetched XHTML page into PDF content on the open
			// document.
			worker.parseXHtml(pdfWriter, document, fis); 
            //close the document
            document.close();
            //close the writer
            pdfWriter.close();
        }
        catch (FileNotFoundException e) {

            e.printStackTrace();
            // The checked exception is wrapped so that callers only need to handle an unchecked
            // failure.
            throw new IllegalStateException(e);
        } catch (IOException e) {

            e.printStackTrace();
            throw new IllegalStateException(e);
        } catch (DocumentException e) {

            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        finally {
            // After a normal run the document is already closed, so isOpen is false; it is still
            // open only when an exception stopped the try block after open.
            if (document.isOpen()) {
                try { document.close(); } catch (RuntimeException e) { e.printStackTrace(); }
            }
            // Each stream is closed separately, so a failure closing one does not skip the other.
            if (fis != null) {
                try { fis.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            if (fos != null) {
                try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }
	}

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator is appended
     * so that a sibling folder sharing the prefix does not count: with base ".../Invoices/", the
     * file ".../Invoices2/a.pdf" fails startsWith while ".../Invoices/a.pdf" passes.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }
    
    /**
     * Posts the current user's id and the tapped booker id, with the JSON object sent in a "json"
     * request header, and returns the response body. A non-200 status or an I/O error returns "",
     * which makes the caller's JSONObject constructor throw and leads to the "Unable To Connect"
     * toast.
     */
    public String getUserJSONFeed(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();

		HttpPost httpPost = new HttpPost(url);

		JSONObject json = new JSONObject();

		try {
			json.put("selfId", UserHome.serverId);
			json.put("userId", otherUserId);

			JSONArray postjson = new JSONArray();
			postjson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			HttpResponse response = client.execute(httpPost);

			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			if (statusCode == 200) {

				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));

				String line;

				// readLine drops line breaks, so a multi-line body comes back joined into one
				// string, which is still valid JSON.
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
			// Shutting down in finally releases the client's connections whether the request
			// succeeded or failed.
			client.getConnectionManager().shutdown();
		}

		return builder.toString();

	}
    
    /**
     * Fetches the profile for otherUserId in the background and shows it in a dialog; map carries
     * the parsed fields from doInBackground to onPostExecute.
     */
    private class LoadUserData extends AsyncTask<String, String, String> {
		
		String msg = "";
		HashMap<String, String> map = new HashMap<String, String>(); 
		/**
		 * Built when the task is constructed on the UI thread at click time, so getActivity must
		 * still be attached then.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());			

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... param) {

			String result = "";
			String urlPath = param[0];
			
			try {
				JSONObject jsonRes = null;
				jsonRes = new JSONObject(getUserJSONFeed(urlPath));
				// An empty object leaves result as "", which onPostExecute reports as a connection
				// failure.
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					// This endpoint reports success as "Success" with a capital S under the
					// "result" key, unlike the invoice endpoint.
					if (result.equals("Success")) {
						map = new HashMap<String, String>(); 
						map.put("root",jsonRes.optString("mc").toString());
						map.put("basic",jsonRes.optString("mdx").toString());
						map.put("exp",jsonRes.optString("showexp").toString());
						map.put("sport",jsonRes.optString("showsport").toString());
						map.put("fac",jsonRes.optString("showfac").toString());	
						// getJSONArray throws when "detailsList" is missing; result is already
						// "Success" by then, but map has no "name" key, so onPostExecute shows "No
						// User Information Found !!".
						JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
						if (jsonArray.length() != 0) {
							// Every entry writes the same keys, so with several entries the last
							// one wins.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								map.put("imagePath",jobject.getString("userImagePath"));
								map.put("userId",jobject.getString("userId"));
								map.put("name",jobject.getString("fullName"));
								map.put("type",jobject.getString("type"));
								map.put("dob",jobject.getString("dob"));
								map.put("email",jobject.getString("email"));
								map.put("mobile",jobject.getString("contact_no"));
								map.put("address",jobject.getString("address"));
								map.put("city",jobject.getString("city"));
								map.put("inst_exp",jobject.getString("total_exp"));
								map.put("mainSp",jobject.getString("my_main_sports"));
								map.put("allSp",jobject.getString("added_sports"));
								map.put("sch_fac",jobject.getString("facilities"));
								JSONObject jobject2 = jobject.getJSONObject("connectionData");
								map.put("status",jobject2.getString("status"));
								if(jobject2.getString("status").equals("Success"))
								{
									map.put("conStatus",jobject2.getString("connectionStatus"));
									map.put("reqMsg",jobject2.getString("requestMessage"));
									map.put("conId",jobject2.getString("connectionId"));
									// connectionStats is read as a string first, and only a
									// non-empty value is then parsed as an object.
									if(!jobject2.getString("connectionStats").isEmpty())
									{
										JSONObject jobject3 = jobject2.getJSONObject("connectionStats");
										map.put("con_id",jobject3.getString("connection_id"));
										map.put("user_id",jobject3.getString("user_id"));
										map.put("frnd_id",jobject3.getString("friend_id"));
										map.put("userAckDT",jobject3.getString("user_ack_datetime"));
										map.put("frndAckDT",jobject3.getString("friend_ack_datetime"));
										map.put("reqType",jobject3.getString("req_type"));
										map.put("reqStatus",jobject3.getString("req_status"));
										map.put("updateDT",jobject3.getString("update_datetime"));
									}
								}
							}
						}
					}	
				}
			}catch (Exception e) {
				e.printStackTrace();
			} 
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Both conditions are needed, because a failure partway through parsing can leave
			// result as "Success" with the user fields missing.
			if (result.equals("Success") && map.containsKey("name")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				LayoutInflater inflater = getActivity().getLayoutInflater();
				View pass = inflater.inflate(R.layout.dialog_searched_user_view, null);
				ImageView image = (ImageView) pass
						.findViewById(R.id.search_list_view_user_image);
				LinearLayout DOB = (LinearLayout) pass
            	        .findViewById(R.id.search_list_dob);
				LinearLayout MOBILE = (LinearLayout) pass
            	        .findViewById(R.id.search_list_mobile);
				LinearLayout EMAIL = (LinearLayout) pass
            	        .findViewById(R.id.search_list_email);
				LinearLayout ADDRESS = (LinearLayout) pass
            	        .findViewById(R.id.search_list_address);
				LinearLayout XPRNC = (LinearLayout) pass
            	        .findViewById(R.id.search_list_xprnc);
				LinearLayout SPORTS = (LinearLayout) pass
            	        .findViewById(R.id.search_list_sports);
				LinearLayout SFAC = (LinearLayout) pass
            	        .findViewById(R.id.search_list_sport_fac);
				TextView name = (TextView) pass
						.findViewById(R.id.search_list_view_user_name);
				TextView type = (TextView) pass
						.findViewById(R.id.search_list_view_user_type);
				TextView dob = (TextView) pass
						.findViewById(R.id.search_list_view_user_dob);
				TextView mobile = (TextView) pass
						.findViewById(R.id.search_list_view_user_mobile);
				TextView email = (TextView) pass
						.findViewById(R.id.search_list_view_user_email);
				TextView address = (TextView) pass
						.findViewById(R.id.search_list_view_address);
				TextView city = (TextView) pass
						.findViewById(R.id.search_list_view_city);
				TextView xprnc = (TextView) pass
						.findViewById(R.id.search_list_view_xprnc);
				TextView mainSp = (TextView) pass
						.findViewById(R.id.search_list_view_sport_main);
				TextView allSp = (TextView) pass
						.findViewById(R.id.search_list_view_sport_all);
				TextView sportFac = (TextView) pass
						.findViewById(R.id.search_list_view_sport_fac);

				// Reuses the image loader left in the field by the adapter's last getView, which
				// exists because this task only starts from a bound row.
				asyncDrawable.loadBitmap(map.get("imagePath"), image);
				name.setText(map.get("name").toString());
				type.setText(map.get("type").toString());
				dob.setText(map.get("dob").toString());
				mobile.setText(map.get("mobile").toString());
				email.setText(map.get("email").toString());
				address.setText(map.get("address").toString());
				city.setText(map.get("city").toString());
				xprnc.setText(map.get("inst_exp").toString());
				mainSp.setText("Main Sport  :  "+map.get("mainSp").toString());
				allSp.setText(map.get("allSp").toString());
				sportFac.setText(map.get("sch_fac").toString());
				
				String root = map.get("root").toString();
				String basic = map.get("basic").toString();
				String exp = map.get("exp").toString();
				String sport = map.get("sport").toString();
				String fac = map.get("fac").toString();
				
				// basic sets the four contact rows together, then root overrides the birth date
				// row alone; for example basic "1" with root "2" shows mobile, email and address
				// but hides the birth date. Values other than those tested leave the layout's
				// default visibility.
				if(basic.equals("1"))
				{
					DOB.setVisibility(View.VISIBLE);
					MOBILE.setVisibility(View.VISIBLE);
					EMAIL.setVisibility(View.VISIBLE);
					ADDRESS.setVisibility(View.VISIBLE);
				}
				else if(basic.equals("0"))
				{
					DOB.setVisibility(View.GONE);
					MOBILE.setVisibility(View.GONE);
					EMAIL.setVisibility(View.GONE);
					ADDRESS.setVisibility(View.GONE);
				}
				if(root.equals("1"))
				{
					DOB.setVisibility(View.VISIBLE);
				}
				else if(root.equals("2"))
				{
					DOB.setVisibility(View.GONE);
				}
				if(exp.equals("1"))
				{
					XPRNC.setVisibility(View.VISIBLE);
				}
				else if(exp.equals("0"))
				{
					XPRNC.setVisibility(View.GONE);
				}
				if(sport.equals("1"))
				{
					SPORTS.setVisibility(View.VISIBLE);
				}
				else if(sport.equals("0"))
				{
					SPORTS.setVisibility(View.GONE);
				}
				if(fac.equals("1"))
				{
					SFAC.setVisibility(View.VISIBLE);
				}
				else if(fac.equals("0"))
				{
					SFAC.setVisibility(View.GONE);
				}

				builder.setView(pass);
                AlertDialog dialog = builder.create();
                dialog.show();
			}
			else
			{
				// An empty result means no usable response; any other non-success text means the
				// server answered without user data.
				if (result.isEmpty()) {
					Toast.makeText(getActivity(), "Unable To Connect To Server !!",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), "No User Information Found !!",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
    
    /**
     * Same request pattern as getUserJSONFeed, but it posts the current user id and the three
     * invoice values. It returns "" on a non-200 status or an I/O error.
     */
    public String downloadInvoice(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();

		HttpPost httpPost = new HttpPost(url);

		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("p1", invoiceP1);
			json.put("p2", invoiceP2);
			json.put("p3", invoiceP3);

			JSONArray postjson = new JSONArray();
			postjson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			HttpResponse response = client.execute(httpPost);

			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			if (statusCode == 200) {

				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));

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
     * Asks the server which invoice file to create; only a "success" status sets up the
     * notification and starts CreatePDF.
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
		protected String doInBackground(String... param) {

			String result = "";
			// Both are cleared first, so a failed request leaves them empty rather than holding
			// the previous invoice.
			invoiceName = "";
			invoiceUrl = "";
			String urlPath = param[0];
			
			try {
				JSONObject jsonRes = null;
				jsonRes = new JSONObject(downloadInvoice(urlPath));
				if (jsonRes.length() != 0) {
					// This endpoint uses the "status" key and a lowercase "success".
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						// The extension is appended locally; a server name "INV12" becomes
						// "INV12.pdf".
						invoiceName = jsonRes.optString("invoice_name").toString()+".pdf";
						invoiceUrl = jsonRes.optString("request").toString();
					}	
				}
			}catch (Exception e) {
				e.printStackTrace();
			} 
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// An empty or "error" status shows a toast; any other non-success value ends the task
			// silently.
			if (result.isEmpty() || result.equals("error")) {
				Toast.makeText(getActivity(), "Error While Downloading Invoice !!",
						Toast.LENGTH_LONG).show();
			}
			else if (result.equals("success")) {
				Toast.makeText(getActivity(), "Download started, check progress in notification bar.",
						Toast.LENGTH_LONG).show();
				Intent intent = new Intent();
		          intent.setAction(Intent.ACTION_VIEW);
		          // The intent points at the path createPDF will write, so the notification opens
		          // the finished file once the PDF exists.
		          File file = new File(APP_INVOICE_PATH+"/"+invoiceName);
		          intent.setDataAndType(Uri.fromFile(file),  "application/pdf");
		          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		          // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent whose
		          // data is replaced on each download, so the notification opens the latest
		          // invoice.
		          PendingIntent pIntent = PendingIntent.getActivity(getActivity(), 0,  intent, PendingIntent.FLAG_UPDATE_CURRENT);
		          
		          mBuilder.setContentTitle(invoiceName)
				  .setContentText("Download in progress")
				  .setSmallIcon(R.drawable.download)
				  .setContentIntent(pIntent);
				  // Started only here, after doInBackground has written invoiceName and
				  // invoiceUrl, because CreatePDF reads them from the static fields.
				  new CreatePDF().execute();
			}
		}
	}
    
    /**
     * Shows an indeterminate progress notification, builds the PDF in the background with
     * createPDF, then updates the same notification id with the outcome.
     */
    public class CreatePDF extends AsyncTask<String, String, String> {
		
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());			

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Zero max and zero progress with indeterminate set to true shows a moving bar without
			// a percentage.
			mBuilder.setProgress(0, 0, true);
            mNotifyManager.notify(id, mBuilder.build());
		}

		@Override
		protected String doInBackground(String... param) {

			String result = "";
			
			try {	
					// Any exception, including the IllegalStateException thrown by createPDF,
					// skips the next line and leaves result as "".
					createPDF(invoiceName, invoiceUrl);
					result = "success";
				
			}catch (Exception e) {
				e.printStackTrace();
			} 
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// On failure the text changes and the bar is removed, and notify with the same id
			// replaces the progress notification.
			if (result.isEmpty()) {
				mBuilder.setContentText("Download failed");
	            mBuilder.setProgress(0, 0, false);
	            mNotifyManager.notify(id, mBuilder.build());
			}
			else if (result.equals("success")) {
				mBuilder.setContentText("Download complete, file saved to ../AllSport/Invoices/..");
				// Removes the progress bar
	            mBuilder.setProgress(0, 0, false);
	            mNotifyManager.notify(id, mBuilder.build());
			}
		}
	}
    
    /**
     * Downloads the slot list, rewrites the rows tagged "1" in the local table, and redraws the
     * list when done.
     */
    private class LoadSlotsBookedForMe extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The header stays visible until onPostExecute hides it, whether or not the fetch
			// succeeded.
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... param) {

			String result = "";
			String urlPath = param[0];
			
			try {
				JSONObject jsonRes = null;
				// A response that is not a JSON object makes this constructor throw, leaving
				// result as "" and the stored rows untouched.
				jsonRes = new JSONObject(UserHome.userJSONFeed(urlPath));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					// The old rows are deleted only after a "Success" status, so any other status
					// keeps the cached list. An empty "dr" array leaves the table empty, which
					// shows the no-slots message.
					if (result.equals("Success")) {
						// Replace the locally stored "booked for me" slots with the server list
						db.deleteSlotBooked("1");
						JSONArray arr = jsonRes.getJSONArray("dr");
						if (arr.length() != 0) {
							for (int i = 0; i < arr.length(); i++) {
								JSONObject obj = arr.getJSONObject(i);
								// getString throws when a key is absent; rows inserted before that
								// point stay in the table while result remains "Success", so no
								// error toast appears.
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
								String rateAct = obj.getString("is_rate");
								String ratePoints = obj.getString("rating");
								String rateComment = obj.getString("rate_testimonial");
								String disputeAct = obj.getString("is_dispute");
								String disputeDate = obj.getString("dispute_dt");
								String disputeComment = obj.getString("dispute_testimonial");
								String disputeStatus = obj.getString("dispute_status");
								String disputeAllspDate = obj.getString("allsp_res_dt");
								String disputeAllspRes = obj.getString("allsp_res");
								// The leading "1" is the same tag passed to deleteSlotBooked above
								// and to getAllBookedSlots in drawSlotList; that shared tag is
								// what lets these rows be found and replaced.
								db.addBookedSlots(new Model_DB_SlotBooked("1", sId,
										sName, sDate, sStart, sEnd, sPrice, sLoc, sBookerId, sBookerName, sBookerType,
										sBookerImage, sOrderId, sBookingDate, invoicep1, invoicep2, invoicep3, showRD,
										rateAct, ratePoints, rateComment, disputeAct, disputeDate, disputeComment,
										disputeStatus, disputeAllspDate, disputeAllspRes));
							}
						}
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			// The toast shows only when no status was read, but the list is redrawn either way, so
			// cached rows remain visible after a failed fetch.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(), "Unable To Connect To Server !!",
						Toast.LENGTH_SHORT).show();
			}
			drawSlotList();
		}
	}
}
