package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialogs for entering how many courts, floors or fields of each surface an academy has, one
 * dialog per sport. inflater and db are used without checks, so both must be set before any add
 * method runs. The dialog field always holds the most recently created dialog.
 */
public class FragProfile_AcademyFacilities extends Fragment{

	LayoutInflater inflater;
	AlertDialog dialog;
	DatabaseHandler db;
	/**
	 * Indoor and outdoor badminton counts have separate save buttons inside the layout, and each
	 * sends its own request, so one half can be saved without the other.
	 */
	private void addBadmintonCourt(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_bdmntn_court, null);
		final EditText inWood= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
		final EditText inSynth= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
		final EditText inCement= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
		final EditText inPvc= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
		final EditText inAcrylic= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
		Button saveIn= (Button) view.findViewById(R.id.sport_fac_add_bdmtn_save_indoor);
		final EditText outSynth= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
		final EditText outCement= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
		final EditText outPvc= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
		final EditText outAcrylic= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
		final EditText outClay= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
		final EditText outGrass= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
		Button saveOut= (Button) view.findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);
		// In edit mode the fields are prefilled from stored rows. A variant name not listed here
		// is skipped, and a field with no matching row stays empty. The names must match the
		// variants stored for "Badminton".
		if(edit){
			ArrayList<Model_DB_SportFacility> list= new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Badminton"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("InWood"))
					inWood.setText(fc.getCount());
				else if(fc.getVariant().equals("InSynthetic"))
					inSynth.setText(fc.getCount());
				else if(fc.getVariant().equals("InCement"))
					inCement.setText(fc.getCount());
				else if(fc.getVariant().equals("InPvc"))
					inPvc.setText(fc.getCount());
				else if(fc.getVariant().equals("InAcrylic"))
					inAcrylic.setText(fc.getCount());
				else if(fc.getVariant().equals("OutSynthetic"))
					outSynth.setText(fc.getCount());
				else if(fc.getVariant().equals("OutCement"))
					outCement.setText(fc.getCount());
				else if(fc.getVariant().equals("OutPvc"))
					outPvc.setText(fc.getCount());
				else if(fc.getVariant().equals("OutAcrylic"))
					outAcrylic.setText(fc.getCount());
				else if(fc.getVariant().equals("OutClay"))
					outClay.setText(fc.getCount());
				else if(fc.getVariant().equals("OutGrass"))
					outGrass.setText(fc.getCount());
			}
		}
		saveIn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String inwood= inWood.getText().toString().trim();
				String insynth= inSynth.getText().toString().trim();
				String incement= inCement.getText().toString().trim();
				String inpvc= inPvc.getText().toString().trim();
				String inacrylic= inAcrylic.getText().toString().trim();
				// Values are trimmed first, so a field holding only spaces counts as empty. At
				// least one field must be filled, and the blank ones are sent as "0". For example,
				// wood "3" with the rest blank sends inwood=3 and four zeros.
				if((inwood.length()==0)&&
						(insynth.length()==0)&&
						(incement.length()==0)&&
						(inpvc.length()==0)&&
						(inacrylic.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"badmintonIn");
					map.put("inwood", inwood.length()==0?"0":inwood);
					map.put("insynth", insynth.length()==0?"0":insynth);
					map.put("incement", incement.length()==0?"0":incement);
					map.put("inpvc", inpvc.length()==0?"0":inpvc);
					map.put("inacrylic", inacrylic.length()==0?"0":inacrylic);
					// fac and uri travel in the same map as the counts, and each dialog uses its
					// own fac value and path.
					map.put("uri", "dr/academy_detail/add_badminton_indoor_academy_feed");
					// The dialog stays open after this save so the outdoor half can still be
					// filled in.
					new AddSportFacility().execute(map);
				}
			}
		});
		saveOut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String outsynth= outSynth.getText().toString().trim();
				String outcement= outCement.getText().toString().trim();
				String outpvc= outPvc.getText().toString().trim();
				String outacrylic= outAcrylic.getText().toString().trim();
				String outclay= outClay.getText().toString().trim();
				String outgrass= outGrass.getText().toString().trim();
				if((outsynth.length()==0)&&
						(outcement.length()==0)&&
						(outpvc.length()==0)&&
						(outacrylic.length()==0)&&
						(outclay.length()==0)&&
						(outgrass.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"badmintonOut");
					map.put("outsynth", outsynth.length()==0?"0":outsynth);
					map.put("outcement", outcement.length()==0?"0":outcement);
					map.put("outpvc", outpvc.length()==0?"0":outpvc);
					map.put("outacrylic", outacrylic.length()==0?"0":outacrylic);
					map.put("outclay", outclay.length()==0?"0":outclay);
					map.put("outgrass", outgrass.length()==0?"0":outgrass);
					map.put("uri", "dr/academy_detail/add_badminton_outdoor_academy_feed");
					new AddSportFacility().execute(map);
				}
			}
		});
		// The dialog is not cancelable, so back presses and outside touches do nothing. Ok is the
		// only way out, so checkFacilityList always runs when it closes.
		builder.setView(view)
		.setCancelable(false)
		.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		// getButton returns null until the dialog is shown, so this must follow show(). Replacing
		// the button's View listener also removes the automatic dismiss, which is why dismiss is
		// called explicitly.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This refers to the dialog field, which is this dialog only as long as no other
				// add dialog was opened in the meantime.
				dialog.dismiss();
				checkFacilityList();
			}
		});
	}

	/**
	 * Skating reuses the four-field layout shared with handball, and the titles set here give each
	 * numbered field its meaning. field1 to field4 map to the Wooden, Concrete, Asphalt and
	 * Synthetic rows.
	 */
	private void addSkatingFloor(boolean edit){
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_skating_handball, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Skating Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Wooden Rink Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Concrete Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title3)).setText("Asphalt Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title4)).setText("Synthetic Floor");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_add_number1); field1.setHint("No. of Floors");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_add_number2); field2.setHint("No. of Floors");
		final EditText field3= (EditText) view.findViewById(R.id.sport_fac_add_number3); field3.setHint("No. of Floors");
		final EditText field4= (EditText) view.findViewById(R.id.sport_fac_add_number4); field4.setHint("No. of Floors");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Skating"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Wooden"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Concrete"))
					field2.setText(fc.getCount());
				else if(fc.getVariant().equals("Asphalt"))
					field3.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					field4.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		// Overriding Save keeps the dialog open when every field is empty. It closes only after
		// the request has been started.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the badminton fields, these values are not trimmed. A field containing
				// only spaces passes the empty check and is sent as typed.
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				String val3= field3.getText().toString();
				String val4= field4.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)&&(val3.length()==0)&&(val4.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"skating");
					map.put("wood",	val1.length()==0?"0":val1);
					map.put("conc",	val2.length()==0?"0":val2);
					map.put("asphalt",	val3.length()==0?"0":val3);
					map.put("synth",	val4.length()==0?"0":val4);
					// Each empty field is sent as "0". For example, only Concrete set to 2 sends
					// wood=0, conc=2, asphalt=0, synth=0.
					map.put("uri", "dr/academy_detail/add_skating_floor_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Softball, lawn bowl and archery share the two-field indoor/outdoor layout. field1 is always
	 * the in field and field2 the out field, whatever the titles say.
	 */
	private void addSoftball(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Softball");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Outfield");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Artificial Turf Field");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_in_number); field1.setHint("No. of Fields");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_out_number); field2.setHint("No. of Fields");
		if(edit){
			// The stored variants for "Softball" are Grass and Artificial, and other rows are
			// ignored.
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Softball"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Grass"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Artificial"))
					field2.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"softball");
					map.put("grass",	val1.length()==0?"0":val1);
					map.put("artificial",	val2.length()==0?"0":val2);
					map.put("uri", "dr/academy_detail/add_soft_balls_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	private void addLawnball(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Lawn Bowl");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Manicured Grass Surface");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Synthetic Surface");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_in_number); field1.setHint("No. of Surfaces");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_out_number); field2.setHint("No. of Surfaces");
		if(edit){
			// The sport is stored as "Lawnball" while the dialog title reads "Lawn Bowl". The
			// prefill only works with that stored key.
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Lawnball"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Manicured"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					field2.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"lawnball");
					map.put("manicured",	val1.length()==0?"0":val1);
					map.put("synth",	val2.length()==0?"0":val2);
					map.put("uri", "dr/academy_detail/add_lawn_balls_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * This follows the same four-field flow as skating. field1 to field4 hold the Grass, Wooden,
	 * Synthetic and Concrete courts, sent as grass, wood, synth and conc.
	 */
	private void addHandball(boolean edit){
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_skating_handball, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Handball");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Wooden Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title3)).setText("Synthetic Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title4)).setText("Concrete Court");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_add_number1); field1.setHint("No. of Courts");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_add_number2); field2.setHint("No. of Courts");
		final EditText field3= (EditText) view.findViewById(R.id.sport_fac_add_number3); field3.setHint("No. of Courts");
		final EditText field4= (EditText) view.findViewById(R.id.sport_fac_add_number4); field4.setHint("No. of Courts");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Handball"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Grass"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Wooden"))
					field2.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					field3.setText(fc.getCount());
				else if(fc.getVariant().equals("Concrete"))
					field4.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				String val3= field3.getText().toString();
				String val4= field4.getText().toString();
				if((val1.length()==0)&&
						(val2.length()==0)&&
						(val3.length()==0)&&
						(val4.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"handball");
					map.put("grass",	val1.length()==0?"0":val1);
					map.put("wood",	val2.length()==0?"0":val2);
					map.put("synth",	val3.length()==0?"0":val3);
					map.put("conc",	val4.length()==0?"0":val4);
					map.put("uri", "dr/academy_detail/add_handballs_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Archery maps the in field to the Indoor variant and the out field to Outdoor, sent as indoor
	 * and outdoor.
	 */
	private void addArchery(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Archery");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Shooting Range");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Shooting Range");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_in_number); field1.setHint("No. of ranges");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_out_number); field2.setHint("No. of ranges");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Archery"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Indoor"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Outdoor"))
					field2.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"archery");
					map.put("indoor",	val1.length()==0?"0":val1);
					map.put("outdoor",	val2.length()==0?"0":val2);
					map.put("uri", "dr/academy_detail/add_archery_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

}
