/*
 * Turns push messages into status-bar notifications. onHandleIntent runs on the IntentService
 * worker thread, sorts each message by its messaging type and passes a title, body and numeric
 * type string to sendNotification. That method builds the notification and, for a logged-in user,
 * picks the activity a tap opens from the type. Types 3 to 12 open NotificationDetails with a name
 * and category looked up by getNotName and getNotCatType; any other type opens Welcome. The wake
 * lock taken by GcmBroadcastReceiver is released at the end of each call.
 */
package com.velbezo.allsport.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.velbezo.allsport.NotificationDetails;
import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.Welcome;
import com.velbezo.allsport.support.Support_SessionManager;

public class GcmIntentService extends IntentService {
	public static final String TAG = "GCM";
	
    
	NotificationCompat.Builder mBuilder;
	
	/**
	 * These static counters live only as long as the process, so ids restart from 1 after it is
	 * killed. Each notify uses the current id and then increments it, so successive notifications
	 * stack instead of replacing each other.
	 */
	public static int NOTIFICATION_ID = 1;
	public static int notification_count=0;
			
    private NotificationManager mNotificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        // An empty bundle skips all notification work but still reaches the wake-lock release
        // below.
        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            /*
             * Filter messages based on message type; message types that are
             * not handled here are ignored.
             */
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
                    .equals(messageType)) {
                // Error and deleted-message events use type "13", which falls outside 3..12 in
                // sendNotification and so opens Welcome when tapped.
                sendNotification("Server Message","Send error: " + extras.toString(),"13");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
                    .equals(messageType)) {
            	sendNotification("Server Message","Deleted messages on server: "
                        + extras.toString(),"13");
                // If it's a regular GCM message, do some work.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
                    .equals(messageType)) {
            	Log.d("Type", extras.getString("id"));
            	// A regular message uses the payload keys title, price (shown as the body) and id
            	// (the type). For a logged-in user, an id that is absent or not an integer makes
            	// Integer.valueOf in sendNotification throw NumberFormatException.
            	sendNotification(extras.getString("title"),extras.getString("price"),extras.getString("id"));
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
    
    // Put the message into a notification and post it.
    private void sendNotification(String title,String msg,String type) {
        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);
        
        Intent dintent = new Intent(this, Welcome.class);
    	dintent.setAction("Sii");
    	PendingIntent.getService(this, 0, dintent, 0);

    	Intent sintent = new Intent(this, Welcome.class);
    	sintent.setAction("asas");
    	PendingIntent.getService(this, 0, sintent, 0);
        
        // The vibrate pattern waits 1000 ms, vibrates 1000 ms, then pauses 3000 ms. Auto-cancel
        // removes the notification once it is tapped, and BigTextStyle shows the whole body when
        // it is expanded.
        mBuilder =  new NotificationCompat.Builder(this)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[]{1000,1000,3000})
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg).setAutoCancel(true);
        
    	 // Login is checked again here; when logged out the notification is built but never
    	 // posted.
    	 Support_SessionManager session = new Support_SessionManager(getApplicationContext());	
         if(session.isLoggedIn()){
        	 Intent intent;
        	int ityppe = Integer.valueOf(type);
        	// For example, type "7" opens NotificationDetails with not_name "Team & Trial" and
        	// not_cat_type "act", while type "13" opens Welcome.
        	if(ityppe >=3 && ityppe<13 ){
        		intent = new Intent(this, NotificationDetails.class);
        		intent.putExtra("not_id", type);
        		intent.putExtra("not_name",getNotName(type));
        		intent.putExtra("not_type",getNotCatType(type));
        	}else{
        		intent = new Intent(this, com.velbezo.allsport.Welcome.class);
        	}
        	
            // The int cast keeps only the low 32 bits of the time, but the value still changes
            // between calls. Together with the time-based action set below, it gives each
            // PendingIntent its own identity, so flags 0 do not return an earlier matching
            // PendingIntent that carries old extras.
            int requestID = (int) System.currentTimeMillis();

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
         	intent.setAction(Long.toString(System.currentTimeMillis()));

         	System.out.print(notification_count);
            PendingIntent contentIntent=PendingIntent.getActivity(this,requestID,intent,0);
            	
            mBuilder.setContentIntent(contentIntent);
            mNotificationManager.notify(NOTIFICATION_ID++, mBuilder.build());
            notification_count++;}
    }

    /**
     * Maps a type to a category: 3, 5, 7 and 9 give "act"; 4, 6, 8, 10, 11 and 12 give "info"; any
     * other number keeps "xxx". A non-numeric type throws NumberFormatException.
     */
    private String getNotCatType(String type) {
		String not_cat_type="xxx";
		switch (Integer.valueOf(type)) {
		case 3:
			not_cat_type="act";
			break;
		case 4:
			not_cat_type="info";
			break;
		case 5:
			not_cat_type="act";
			break;
		case 6:
			not_cat_type="info";
			break;
		case 7:
			not_cat_type="act";
			break;
		case 8:
			not_cat_type="info";
			break;
		case 9:
			not_cat_type="act";
			break;
		case 10:
			not_cat_type="info";
			break;case 11:
				not_cat_type="info";
				break;
		case 12:
			not_cat_type="info";
			break;

		}
		return not_cat_type;
	}
    /**
     * Pairs of types share a name: 3 and 4 give Connection, 5 and 6 Event, 7 and 8 Team & Trial, 9
     * and 10 Tournament. Type 11 gives Slot booking, 12 gives Message, and any other number
     * returns "xxx".
     */
    private String getNotName(String type) {
		String not_name="xxx";
		switch (Integer.valueOf(type)) {
		case 3:
			not_name="Connection";
			break;
		case 4:
			not_name="Connection";
			break;
		case 5:
			not_name="Event";
			break;
		case 6:
			not_name="Event";
			break;
		case 7:
			not_name="Team & Trial";
			break;
		case 8:
			not_name="Team & Trial";
			break;
		case 9:
			not_name="Tournament";
			break;
		case 10:
			not_name="Tournament";
			break;case 11:
			not_name="Slot booking";
			break;
		case 12:
			not_name="Message";
			break;

		}
		return not_name;
	}
    
}
