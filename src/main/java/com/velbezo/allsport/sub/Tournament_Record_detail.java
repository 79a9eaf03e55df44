/*
 * Activity that only shows the tournament record dialog layout, with no data or behavior of its
 * own.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.os.Bundle;

import com.velbezo.allsport.R;

public class Tournament_Record_detail extends Activity{
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
	        setContentView(R.layout.cmn_tournament_record_dlg);
		
	}
	
}
