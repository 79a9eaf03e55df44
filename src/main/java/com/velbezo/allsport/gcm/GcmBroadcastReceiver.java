/*
 * Receives incoming push broadcasts and passes them on only while the session reports a logged-in
 * user. It forwards the same intent to GcmIntentService through startWakefulService, which holds a
 * wake lock until that service calls completeWakefulIntent. For a logged-out user the broadcast is
 * dropped, so no service starts and no wake lock is taken.
 */
package com.velbezo.allsport.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.velbezo.allsport.support.Support_SessionManager;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
	
	Support_SessionManager session;
    @Override
    public void onReceive(Context context, Intent intent) {
    	session = new Support_SessionManager(context);	
        ComponentName comp = new ComponentName(context.getPackageName(),
                GcmIntentService.class.getName());
        if(session.isLoggedIn()){
            // Start the service, keeping the device awake while it is launching.
            startWakefulService(context, (intent.setComponent(comp)));
            setResultCode(Activity.RESULT_OK);
        }
        
    }
    
    
}
