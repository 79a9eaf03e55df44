package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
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
 * Dialog builders for the individual sport facility types, which pre-fill saved counts
 * and submit new entries through a background task.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity
{

	/**
	 * Every edit path uses this without a null check, so it must be set before any dialog opens
	 * with edit true.
	 */
	DatabaseHandler db;
	/**
	 * This holds the dialog most recently shown by any method here; the Save handlers close it
	 * through this field.
	 */
	AlertDialog dialog;
	/**
	 * Each method inflates through this without a check, so it must be set before any of them
	 * runs.
	 */
	LayoutInflater inflater;

	/* add Lawnball */
	private void addLawnball(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		// The view is inflated with no parent because the dialog hosts it. The layout root's own
		// layout parameters are therefore not applied.
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Lawn Bowl");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Manicured Grass Surface");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Synthetic Surface");


		final EditText num_manicured = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_manicured.setHint("No. Of Surfaces");


		final EditText num_synth = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_synth.setHint("No. Of Surfaces");


		/* edit */
		if( edit )
		{
			// The stored name "Lawnball" used for lookup is a separate string from the lowercase
			// "fac" value posted on save, so changing one does not change the other.
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Lawnball") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				// Variants match exactly and case-sensitively. Rows with any other variant are
				// ignored, a row with a null variant throws, and if two rows share a variant the
				// later one wins.
				if( sport_fac.getVariant().equals("Manicured") )
				{
					num_manicured.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Synthetic") )
				{
					num_synth.setText( sport_fac.getCount() );
				}
			}
		}


        // With cancel disabled, the back key and taps outside do nothing, so only Cancel or a
        // valid Save closes the dialog.
        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                // Left empty on purpose. The builder needs a listener to create the Save button,
                // and the handler that does the work replaces it after show().
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                // Cancel needs no code, because the dialog closes itself after a builder button
                // listener returns.
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        // The real Save handler is attached to the button after show(), because getButton returns
        // null until the dialog is shown. A listener set this way does not close the dialog by
        // itself, so the dialog stays open while the "No data entered" toast shows. It closes only
        // through the explicit dismiss on a valid save.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String manicured = num_manicured.getText().toString();
                String synth = num_synth.getText().toString();

                // Only the case where every field is empty is rejected. Text is not trimmed here,
                // so a field holding only spaces counts as entered, unlike the single-field
                // dialogs, which trim.
                if ((manicured.length() == 0) && (synth.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("fac", "lawnball");

                    // Blank fields are posted as "0", so both variant keys are always present once
                    // any count is given. For example, manicured "3" and synth "" posts
                    // manicured=3, synth=0.
                    if (manicured.length() == 0)
                    {
                        manicured = "0";
                    }
                    param.put("manicured", manicured);

                    if (synth.length() == 0)
                    {
                        synth = "0";
                    }
                    param.put("synth", synth);

                    String url;
                    url = "dr/club_detail/lawn_balls_form_virtual_sport_club";

                    // The endpoint path travels in the same map as the form values under "uri", so
                    // no form field may use that key.
                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    // This dismisses the field, not a local, so it closes whichever dialog this
                    // class assigned last. Every dialog here writes the same field before showing.
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Handball */
	private void addHandball(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		// This layout has four fields. Fields number1 to number4 are grass, wood, synthetic and
		// concrete, and that pairing must stay the same for prefill and for the posted keys.
		View alert_view = inflater.inflate( R.layout.sport_fac_skating_handball, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Handball");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Court");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Wooden Court");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title3)).setText("Synthetic Court");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title4)).setText("Concrete Court");


		final EditText num_grass = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number1));
		num_grass.setHint("No. Of Courts");

		final EditText num_wood = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number2));
		num_wood.setHint("No. Of Courts");

		final EditText num_synth = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number3));
		num_synth.setHint("No. Of Courts");

		final EditText num_conc = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number4));
		num_conc.setHint("No. Of Courts");


		/* edit */
		if( edit )
		{
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Handball") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				// Stored variant names ("Grass", "Wooden", "Synthetic", "Concrete") differ from
				// the posted keys ("grass", "wood", "synth", "conc"), so the two lists change
				// separately.
				if( sport_fac.getVariant().equals("Grass") )
				{
					num_grass.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Wooden") )
				{
					num_wood.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Synthetic") )
				{
					num_synth.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Concrete") )
				{
					num_conc.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String grass = num_grass.getText().toString();
                String wood = num_wood.getText().toString();
                String synth = num_synth.getText().toString();
                String conc = num_conc.getText().toString();

                // As with lawn bowl, only all four empty is rejected. Blanks become "0" below, so
                // a save always posts all four keys.
                if ((grass.length() == 0) && (wood.length() == 0) && (synth.length() == 0) && (conc.length() == 0))
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("fac", "handball");

                    if (grass.length() == 0)
                    {
                        grass = "0";
                    }
                    param.put("grass", grass);

                    if (wood.length() == 0)
                    {
                        wood = "0";
                    }
                    param.put("wood", wood);

                    if (synth.length() == 0)
                    {
                        synth = "0";
                    }
                    param.put("synth", synth);

                    if (conc.length() == 0)
                    {
                        conc = "0";
                    }
                    param.put("conc", conc);

                    String url;
                    url = "dr/club_detail/hand_balls_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Archery */
	private void addArchery(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		// Archery and shooting share this two-field layout and the "indoor" and "outdoor" keys.
		// Only the title, stored name, "fac" value and path differ.
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Archery");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Shooting Range");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Shooting Range");


		final EditText num_indoor = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_indoor.setHint("No. Of Ranges");


		final EditText num_outdoor = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_outdoor.setHint("No. Of Ranges");


		/* edit */
		if( edit )
		{
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Archery") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Indoor") )
				{
					num_indoor.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Outdoor") )
				{
					num_outdoor.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String indoor = num_indoor.getText().toString();
                String outdoor = num_outdoor.getText().toString();

                if ((indoor.length() == 0) && (outdoor.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("fac", "archery");

                    if (indoor.length() == 0)
                    {
                        indoor = "0";
                    }
                    param.put("indoor", indoor);

                    if (outdoor.length() == 0)
                    {
                        outdoor = "0";
                    }
                    param.put("outdoor", outdoor);

                    String url;
                    url = "dr/club_detail/archery_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Shooting */
	private void addPistolShootingRange(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Shooting");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Shooting Range");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Shooting Range");


		final EditText num_indoor = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_indoor.setHint("No. Of Ranges");


		final EditText num_outdoor = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_outdoor.setHint("No. Of Ranges");


		/* edit */
		if( edit )
		{
			// The stored name for this dialog is "Pistol" and the posted "fac" is "pistol", not
			// the "Shooting" shown as its title.
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Pistol") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Indoor") )
				{
					num_indoor.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Outdoor") )
				{
					num_outdoor.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String indoor = num_indoor.getText().toString();
                String outdoor = num_outdoor.getText().toString();

                if ((indoor.length() == 0) && (outdoor.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("fac", "pistol");

                    if (indoor.length() == 0)
                    {
                        indoor = "0";
                    }
                    param.put("indoor", indoor);

                    if (outdoor.length() == 0)
                    {
                        outdoor = "0";
                    }
                    param.put("outdoor", outdoor);

                    String url;
                    url = "dr/club_detail/pistol_shooting_range_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Others */
	private void addOthers(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_view_others, null );


		final EditText others = ((EditText)alert_view.findViewById(R.id.sport_fac_add_other_sport_add_details));
		others.setVisibility(View.VISIBLE);


        TextView others_view = (TextView)alert_view.findViewById(R.id.sport_fac_add_other_sport_view_details);
        others_view.setVisibility(View.GONE);


		/* add */
        if( !edit )
        {
        	// The hint is set only when adding. In edit mode the field is filled from the stored
        	// value, so an empty stored value leaves the field with no hint.
        	others.setHint("Details Of Other Sports");
        }
		/* edit */
		else if( edit )
		{
			// The else-if condition is always true when reached, so this runs for every edit. The
			// stored name "Xtra" and the posted "fac" value "others" are separate strings.
			others.setText( db.getNonVariantFacility("Xtra") );
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Trimming means whitespace-only text is rejected, and the trimmed text is what
                // gets posted. It goes under the "count" key even though this field holds free
                // text.
                String count = others.getText().toString().trim();

                if (count.length() == 0 )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("count", count);
                    param.put("fac", "others");

                    String url;
                    url = "dr/club_detail/others_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Billiard & Snooker */
	private void addBilliardSnooker(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_num_court_ground, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Billiard & Snooker Hall");


		final EditText num = ((EditText)alert_view.findViewById( R.id.sport_fac_add_number ));


		/* add */
        if( !edit )
        {
        	num.setHint("No. Of Tables");
        }
		/* edit */
		else if( edit )
		{
			// In edit mode the field shows the saved value and no hint. The stored name "Billiard"
			// and the posted "billiard" are separate strings.
			num.setText( db.getNonVariantFacility("Billiard") );
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The value is trimmed and checked only for emptiness, not parsed, so any
                // non-blank text is posted as the table count.
                String count = num.getText().toString().trim();

                if (count.length() == 0 )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("count", count);
                    param.put("fac", "billiard");

                    String url;
                    url = "dr/club_detail/billiard_snooker_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Aerobic Center */
	private void addAerobic(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_num_court_ground, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Aerobic Center");


		final EditText num = ((EditText)alert_view.findViewById( R.id.sport_fac_add_number ));


		/* add */
        if( !edit )
        {
        	num.setHint("No. Of Rooms");
        }
		/* edit */
		else if( edit )
		{
			// As with billiards, edit mode shows the saved value with no hint, and the stored
			// "Aerobic" is separate from the posted "aerobic".
			num.setText( db.getNonVariantFacility("Aerobic") );
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String count = num.getText().toString().trim();

                if (count.length() == 0 )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("count", count);
                    param.put("fac", "aerobic");

                    String url;
                    url = "dr/club_detail/aerobic_center_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Throw Ball */
	private void addThrowball(boolean edit)
	{
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Throw Ball");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Courts");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Courts");


		final EditText num_indoor = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_indoor.setHint("No. Of Courts");


		final EditText num_outdoor = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_outdoor.setHint("No. Of Courts");


		/* edit */
		if( edit )
		{
			// Throw ball follows the archery pattern. The stored name is "Throwball", the posted
			// "fac" is "throwball", and the "indoor" and "outdoor" keys are the same.
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Throwball") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Indoor") )
				{
					num_indoor.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Outdoor") )
				{
					num_outdoor.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String indoor = num_indoor.getText().toString();
                String outdoor = num_outdoor.getText().toString();

                if ((indoor.length() == 0) && (outdoor.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("fac", "throwball");

                    if (indoor.length() == 0)
                    {
                        indoor = "0";
                    }
                    param.put("indoor", indoor);

                    if (outdoor.length() == 0)
                    {
                        outdoor = "0";
                    }
                    param.put("outdoor", outdoor);

                    String url;
                    url = "dr/club_detail/throwball_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }
}
