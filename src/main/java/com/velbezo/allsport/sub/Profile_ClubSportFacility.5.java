package com.velbezo.allsport.sub;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen that shows a club's sport facilities. It opens add or edit dialogs that send a request
 * map, and read-only dialogs that show counts from the local database. The inflater and db fields
 * must be set before any of these methods runs. Every dialog is stored in the single dialog field,
 * which each method overwrites.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {
	LayoutInflater inflater;
	AlertDialog dialog;
	DatabaseHandler db;


	/**
	 * Dialog for the obstacle course count. When isEdit is true, the field is pre-filled from the
	 * local database. Otherwise only a hint is shown.
	 */
	private void addObstacle(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Obstacle Course");
		final EditText num =(EditText)view.findViewById(R.id.sport_fac_add_number);
		if(!isEdit)
			num.setHint("No. Of Course");
		else if(isEdit){
			// The local lookup key is capitalised, while the request below uses "obstacle" in
			// lower case. Both spellings are kept exactly as they are.
			num.setText(db.getNonVariantFacility("Obstacle"));
		}

		// With setCancelable(false), back press and outside touches do not close the dialog; only
		// Save or Cancel do.
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();
		// getButton returns null until the dialog has been shown, so this override has to come
		// after show(). It replaces the default handler, which would dismiss the dialog on every
		// click.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String n=num.getText().toString().trim();
				if(n.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					// Every request map carries "fac" to name the facility, "uri" for the endpoint
					// path, and the facility's counts. Here the count is the trimmed text.
					HashMap<String,String> data=new HashMap<>();
					data.put("count", n);
					data.put("fac", "obstacle");
					data.put("uri", "dr/club_detail/obstacle_course_sport_club");
					new AddSportFacility().execute(data);
					// This dismiss goes through the shared dialog field, so it closes whichever
					// dialog was created most recently. Nothing is dismissed on empty input, so
					// the user can correct the field.
					dialog.dismiss();
				}
				
			}
		});
	}
	/**
	 * Gym has two variants, indoor and outdoor, each with its own count field.
	 */
	private void addGym(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Gym");
		((TextView)view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Fitness Centers");
		((TextView)view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Fitness Centers");
		final EditText in =(EditText)view.findViewById(R.id.sport_fac_in_number);
		in.setHint("No. Of Centers");
		final EditText out =(EditText)view.findViewById(R.id.sport_fac_out_number);
		out.setHint("No. Of Centers");
		// Only the rows whose variant is exactly "Indoor" or "Outdoor" fill a field. Any other
		// variant is ignored. If a variant appears twice, the later row wins.
		if(isEdit){
			List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Gym"));
			for (Model_DB_SportFacility fc : list) {
				if(fc.getVariant().equals("Indoor"))
					in.setText(fc.getCount());
				else if(fc.getVariant().equals("Outdoor"))
					out.setText(fc.getCount());
			}
		}
		
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the single-count dialogs, these values are not trimmed before the length
				// check.
				String n=in.getText().toString();
				String n1=out.getText().toString();
				// The request is refused only when both fields are empty. If just one is filled
				// in, the other is sent as "0". For example, indoor "3" with outdoor blank sends
				// indoor=3, outdoor=0.
				if(n.length()==0 && n1.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("fac", "gym");
					if(n.length()==0)
						n="0";
					data.put("indoor", n);
					if(n1.length()==0)
						n1="0";
					data.put("outdoor", n1);
					data.put("uri", "dr/club_detail/gym_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
				
			}
		});
		
	}
	/**
	 * Same flow as the obstacle dialog, but for the yoga lab count.
	 */
	private void addYoga(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Yoga");
		final EditText num =(EditText)view.findViewById(R.id.sport_fac_add_number);
		if(!isEdit)
			num.setHint("No. Of Labs");
		else if(isEdit){
			num.setText(db.getNonVariantFacility("Yoga"));
		}
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String n=num.getText().toString().trim();
				if(n.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("count", n);
					data.put("fac", "yoga");
					data.put("uri", "dr/club_detail/yoga_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}

			}
		});

	}
	/**
	 * Same flow as the obstacle dialog, but for the number of chess boards.
	 */
	private void addChess(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Chess");
		final EditText num =(EditText)view.findViewById(R.id.sport_fac_add_number);
		if(!isEdit)
			num.setHint("No. Of Boards");
		else if(isEdit){
			num.setText(db.getNonVariantFacility("Chess"));
		}
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String n=num.getText().toString().trim();
				if(n.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("count", n);
					data.put("fac", "chess");
					data.put("uri", "dr/club_detail/chess_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}

			}
		});

	}
	/**
	 * Read-only dialog with no buttons. It keeps the default cancelable behaviour, so back press
	 * or an outside touch closes it.
	 */
	private void viewCircketGround(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Cricket Ground");
		((TextView)view.findViewById(R.id.view_1_key)).setText("No. 0f Grounds");
		TextView value=((TextView)view.findViewById(R.id.view_1_value));
		value.setText(db.getNonVariantFacility("Cricket"));

		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}private void viewTennisCourt(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title=(TextView)view.findViewById(R.id.view_title);

		title.setText("Tennis Court");
		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		TextView key3=((TextView)view.findViewById(R.id.view_3_key));
		TextView value3=((TextView)view.findViewById(R.id.view_3_value));
		TextView key4=((TextView)view.findViewById(R.id.view_4_key));
		TextView value4=((TextView)view.findViewById(R.id.view_4_value));
		TextView key5=((TextView)view.findViewById(R.id.view_5_key));
		TextView value5=((TextView)view.findViewById(R.id.view_5_value));
		TextView key6=((TextView)view.findViewById(R.id.view_6_key));
		TextView value6=((TextView)view.findViewById(R.id.view_6_value));
		TextView key7=((TextView)view.findViewById(R.id.view_7_key));
		TextView value7=((TextView)view.findViewById(R.id.view_7_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		LinearLayout view3=(LinearLayout)view.findViewById(R.id.view_3);
		LinearLayout view4=(LinearLayout)view.findViewById(R.id.view_4);
		LinearLayout view5=(LinearLayout)view.findViewById(R.id.view_5);
		LinearLayout view6=(LinearLayout)view.findViewById(R.id.view_6);
		LinearLayout view7=(LinearLayout)view.findViewById(R.id.view_7);

		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Tennis"));
		// Variant names must match exactly, including case. An unrecognised variant adds no row. A
		// duplicate variant overwrites the text set earlier.
		for (Model_DB_SportFacility fc : list) {
			// If there is no "Clay" row, row 1 keeps its layout text even when other court types
			// are listed.
			if(fc.getVariant().equals("Clay")){
				key1.setText("Clay Court");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("Grass")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Grass Court");
				value2.setText(fc.getCount());
			}else if(fc.getVariant().equals("Hard")){
				view3.setVisibility(View.VISIBLE);
				key3.setText("Hard Court");
				value3.setText(fc.getCount());
			}else if(fc.getVariant().equals("Carpet")){
				view4.setVisibility(View.VISIBLE);
				key4.setText("Carpet Court");
				value4.setText(fc.getCount());
			}else if(fc.getVariant().equals("Indoor")){
				view5.setVisibility(View.VISIBLE);
				key5.setText("Indoor Court");
				value5.setText(fc.getCount());
			}else if(fc.getVariant().equals("Small")){
				view6.setVisibility(View.VISIBLE);
				key6.setText("Smaller Court");
				value6.setText(fc.getCount());
			}else if(fc.getVariant().equals("Synthetic")){
				view7.setVisibility(View.VISIBLE);
				key7.setText("Synthetic Court");
				value7.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Row 1 holds "Indoor" and row 2 holds "Outdoor". Only row 2 has its visibility changed.
	 */
	private void viewBasketCourt(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Basketball Court");
		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Basketball"));
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")){
				key1.setText("Indoor Court");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("Outdoor")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Court");
				value2.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Pools map to rows as Indoor to 1, Outdoor to 2 and Children to 3. Rows 2 and 3 are shown
	 * only when a matching variant exists.
	 */
	private void viewSwimPool(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Swimming Pool");
		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		TextView key3=((TextView)view.findViewById(R.id.view_3_key));
		TextView value3=((TextView)view.findViewById(R.id.view_3_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		LinearLayout view3=(LinearLayout)view.findViewById(R.id.view_3);

		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Swimming"));
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")){
				key1.setText("Indoor Pool");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("Outdoor")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Pool");
				value2.setText(fc.getCount());
			}else if(fc.getVariant().equals("Children")){
				view3.setVisibility(View.VISIBLE);
				key3.setText("Children Pool");
				value3.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * There are ten fixed rows, one per surface variant. Variant keys such as "InCement" and
	 * "OutAsphalt" must match the stored values exactly, or that surface is skipped.
	 */
	private void viewVolleyCourt(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title=(TextView)view.findViewById(R.id.view_title);
		title.setText("Volleyball Court");

		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		TextView key3=((TextView)view.findViewById(R.id.view_3_key));
		TextView value3=((TextView)view.findViewById(R.id.view_3_value));
		TextView key4=((TextView)view.findViewById(R.id.view_4_key));
		TextView value4=((TextView)view.findViewById(R.id.view_4_value));
		TextView key5=((TextView)view.findViewById(R.id.view_5_key));
		TextView value5=((TextView)view.findViewById(R.id.view_5_value));
		TextView key6=((TextView)view.findViewById(R.id.view_6_key));
		TextView value6=((TextView)view.findViewById(R.id.view_6_value));
		TextView key7=((TextView)view.findViewById(R.id.view_7_key));
		TextView value7=((TextView)view.findViewById(R.id.view_7_value));
		TextView key8=((TextView)view.findViewById(R.id.view_8_key));
		TextView value8=((TextView)view.findViewById(R.id.view_8_value));
		TextView key9=((TextView)view.findViewById(R.id.view_9_key));
		TextView value9=((TextView)view.findViewById(R.id.view_9_value));
		TextView key10=((TextView)view.findViewById(R.id.view_10_key));
		TextView value10=((TextView)view.findViewById(R.id.view_10_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		LinearLayout view3=(LinearLayout)view.findViewById(R.id.view_3);
		LinearLayout view4=(LinearLayout)view.findViewById(R.id.view_4);
		LinearLayout view5=(LinearLayout)view.findViewById(R.id.view_5);
		LinearLayout view6=(LinearLayout)view.findViewById(R.id.view_6);
		LinearLayout view7=(LinearLayout)view.findViewById(R.id.view_7);
		LinearLayout view8=(LinearLayout)view.findViewById(R.id.view_8);
		LinearLayout view9=(LinearLayout)view.findViewById(R.id.view_9);
		LinearLayout view10=(LinearLayout)view.findViewById(R.id.view_10);


		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Volleyball"));
		// The order of the checks only matters for which row a variant lands in. Each variant maps
		// to exactly one row.
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("InCement")){
				key1.setText("Indoor Cemented Court");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("InWood")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Indoor Wooden Court");
				value2.setText(fc.getCount());
			}else if(fc.getVariant().equals("InSynthetic")){
				view3.setVisibility(View.VISIBLE);
				key3.setText("Indoor Synthetic Court");
				value3.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutCement")){
				view4.setVisibility(View.VISIBLE);
				key4.setText("Outdoor Cemented Court");
				value4.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutConcrete")){
				view5.setVisibility(View.VISIBLE);
				key5.setText("Outdoor Concrete Court");
				value5.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutAcrylic")){
				view6.setVisibility(View.VISIBLE);
				key6.setText("Outdoor Acrylic Surface");
				value6.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutGrass")){
				view7.setVisibility(View.VISIBLE);
				key7.setText("Outdoor Real Grass");
				value7.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutArtificial")){
				view8.setVisibility(View.VISIBLE);
				key8.setText("Outdoor Artificial Turf");
				value8.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutFlex")){
				view9.setVisibility(View.VISIBLE);
				key9.setText("Outdoor Flex Court");
				value9.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutAsphalt")){
				view10.setVisibility(View.VISIBLE);
				key10.setText("Outdoor Asphalt Court");
				value10.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Single-value view of the gymnasium floor count, read from the local database.
	 */
	private void viewGymnasium(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Gymnasium");
		((TextView)view.findViewById(R.id.view_1_key)).setText("No. Of Floors");
		TextView value=((TextView)view.findViewById(R.id.view_1_value));
		value.setText(db.getNonVariantFacility("Gymnasium"));

		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
}
