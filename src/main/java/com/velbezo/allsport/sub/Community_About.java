/*
 * Shows a community's about text, read from the community_about Intent extra, in a single
 * TextView, and also keeps that text in the static aboutText.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.velbezo.allsport.R;

public class Community_About extends Activity{
	TextView about;
	public static String aboutText="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_about);
		about=(TextView)findViewById(R.id.tvAboutText);
		aboutText = getIntent().getStringExtra("community_about");
		about.setText(aboutText);

	}
}
