package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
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

/*
 * Dialogs that let a user add or edit sport facilities (squash, pool, kabaddi,
 * kho kho, badminton, skating floors and softball), each saving through AddSportFacility.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {

    DatabaseHandler db;
    /**
     * This must be set before any add method runs, since every dialog inflates its view through
     * it.
     */
    LayoutInflater inflater;
    /**
     * All dialogs share this one field, and each add method overwrites it. The button handlers
     * dismiss whatever it holds when they run, so only one of these dialogs should be open at a
     * time.
     */
    AlertDialog dialog;



    private void addSquashCourt(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Squash Court");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        // The hint is set only for a new entry. In edit mode, the stored count is put in the field
        // instead.
        if(!fillData){
            num.setHint("No. Of Courts");
        }else if(fillData){
            // The name used to read the stored count ("Squash") and the "fac" value sent on save
            // ("squash") are separate strings. They have to be kept in step by hand.
            num.setText(db.getNonVariantFacility("Squash"));
        }

        // With setCancelable(false), back or an outside touch cannot close the dialog. Only Save
        // with a value, or Cancel, does.
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    // This listener is left empty on purpose so the Save button gets created. The
                    // real handler is attached to the button after show().
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // The button is only available after show(), so this listener must be installed after it.
        // It replaces the builder's default handler, which would close the dialog on every press;
        // the dialog now stays open when the field is empty, and is closed here only after a save
        // is started.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input that is only spaces counts as empty and is not
                // sent.
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "squash");
                    data.put("uri", "dr/club_detail/squash_court_form_sport_club");
                    // The dialog closes as soon as the request is started, without waiting for its
                    // result.
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    private void addPoolTable(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Pool Table");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Tables");
        }else if(fillData){
            num.setText(db.getNonVariantFacility("Pool"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "pool");
                    data.put("uri", "dr/club_detail/pool_table_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    private void addKabaddiGround(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Kabaddi Ground");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Grounds");
        }else if(fillData){
            num.setText(db.getNonVariantFacility("Kabaddi"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count=num.getText().toString().trim();
                if(count.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "kabaddi");
                    data.put("uri", "dr/club_detail/kabaddi_ground_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    private void addKhoKhoGround(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Kho Kho Ground");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Grounds");
        }else if(fillData){
            // The lookup uses "Kho Kho", while the save sends fac "kho". Changing one does not
            // change the other.
            num.setText(db.getNonVariantFacility("Kho Kho"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count=num.getText().toString().trim();
                if(count.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "kho");
                    data.put("uri", "dr/club_detail/kho_kho_ground_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    private void addBadmintonCourt(boolean fillData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_bdmntn_court, null);

        final EditText inWood=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
        final EditText inSynth=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
        final EditText inCement=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
        final EditText inPvc=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
        final EditText inAcrylic=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
        Button saveIn=(Button)view.findViewById(R.id.sport_fac_add_bdmtn_save_indoor);

        final EditText outSynth=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
        final EditText outCement=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
        final EditText outPvc=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
        final EditText outAcrylic=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
        final EditText outClay=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
        final EditText outGrass=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
        Button saveOut=(Button)view.findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);

        // Each stored variant fills the field with the matching name. Unknown variants are
        // ignored, and if a variant appears twice, the later row's count wins.
        if(fillData){
            // The indoor variants are wood, synthetic, cement, PVC and acrylic. Outdoor has no
            // wood but adds clay and grass, so the two lists are not symmetric.
            List<Model_DB_SportFacility> courts=new ArrayList<>(db.getVariantFacility("Badminton"));
            for(Model_DB_SportFacility ct:courts){
                if(ct.getVariant().equals("InWood")){
                    inWood.setText(ct.getCount());
                }else if(ct.getVariant().equals("InSynthetic")){
                    inSynth.setText(ct.getCount());
                }else if(ct.getVariant().equals("InCement")){
                    inCement.setText(ct.getCount());
                }else if(ct.getVariant().equals("InPvc")){
                    inPvc.setText(ct.getCount());
                }else if(ct.getVariant().equals("InAcrylic")){
                    inAcrylic.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutSynthetic")){
                    outSynth.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutCement")){
                    outCement.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutPvc")){
                    outPvc.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutAcrylic")){
                    outAcrylic.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutClay")){
                    outClay.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutGrass")){
                    outGrass.setText(ct.getCount());
                }
            }
        }

        // The Save buttons inside the view never close the dialog, so indoor and outdoor counts
        // can each be saved, even more than once, before pressing Ok. Each press sends its own
        // request.
        saveIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inwood=inWood.getText().toString().trim();
                String insynth=inSynth.getText().toString().trim();
                String incement=inCement.getText().toString().trim();
                String inpvc=inPvc.getText().toString().trim();
                String inacrylic=inAcrylic.getText().toString().trim();
                if(inwood.length()==0 && insynth.length()==0 && incement.length()==0
                        && inpvc.length()==0 && inacrylic.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    // Blank fields are sent as "0", and the request is rejected only when all five
                    // are blank. For example, wooden "3" with the rest blank sends inwood=3 and
                    // insynth, incement, inpvc, inacrylic all 0.
                    HashMap<String,String> data=new HashMap<>();
                    data.put("fac", "badmintonIn");
                    data.put("inwood", (inwood.length()==0)?"0":inwood);
                    data.put("insynth", (insynth.length()==0)?"0":insynth);
                    data.put("incement", (incement.length()==0)?"0":incement);
                    data.put("inpvc", (inpvc.length()==0)?"0":inpvc);
                    data.put("inacrylic", (inacrylic.length()==0)?"0":inacrylic);
                    data.put("uri", "dr/club_detail/badminton_indoor_court_sport_club");
                    new AddSportFacility().execute(data);
                }
            }
        });

        saveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String outsynth=outSynth.getText().toString().trim();
                String outcement=outCement.getText().toString().trim();
                String outpvc=outPvc.getText().toString().trim();
                String outacrylic=outAcrylic.getText().toString().trim();
                String outclay=outClay.getText().toString().trim();
                String outgrass=outGrass.getText().toString().trim();
                if(outsynth.length()==0 && outcement.length()==0 && outpvc.length()==0
                        && outacrylic.length()==0 && outclay.length()==0 && outgrass.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    // This works like the indoor save. Any blank outdoor field is sent as "0", so
                    // one filled field is enough to send all six.
                    HashMap<String,String> data=new HashMap<>();
                    data.put("fac", "badmintonOut");
                    data.put("outsynth", (outsynth.length()==0)?"0":outsynth);
                    data.put("outcement", (outcement.length()==0)?"0":outcement);
                    data.put("outpvc", (outpvc.length()==0)?"0":outpvc);
                    data.put("outacrylic", (outacrylic.length()==0)?"0":outacrylic);
                    data.put("outclay", (outclay.length()==0)?"0":outclay);
                    data.put("outgrass", (outgrass.length()==0)?"0":outgrass);
                    data.put("uri", "dr/club_detail/badminton_outdoor_court_sport_club");
                    new AddSportFacility().execute(data);
                }
            }
        });

        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // The only button of this dialog is the neutral "Ok" one
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the list is checked again, and this happens even
                // when neither half was saved.
                dialog.dismiss();
                checkFacilityList();
            }
        });
    }



    private void addSkatingFloor(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_skating_handball, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Skating Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title1)).setText("Wooden Rink Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title2)).setText("Concrete Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title3)).setText("Asphalt Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title4)).setText("Synthetic Floor");

        final EditText num1=(EditText)view.findViewById(R.id.sport_fac_add_number1);
        num1.setHint("No. Of Floors");
        final EditText num2=(EditText)view.findViewById(R.id.sport_fac_add_number2);
        num2.setHint("No. Of Floors");
        final EditText num3=(EditText)view.findViewById(R.id.sport_fac_add_number3);
        num3.setHint("No. Of Floors");
        final EditText num4=(EditText)view.findViewById(R.id.sport_fac_add_number4);
        num4.setHint("No. Of Floors");
        // The hints are set whatever the mode. In edit mode, they show only for floors with no
        // stored variant.
        if(fillData){
            List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Skating"));
            for(Model_DB_SportFacility mdsf:list){
                if(mdsf.getVariant().equals("Wooden"))
                    num1.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Concrete"))
                    num2.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Asphalt"))
                    num3.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Synthetic"))
                    num4.setText(mdsf.getCount());
            }
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values are not trimmed, unlike the single-count dialogs. A field holding
                // only spaces counts as filled and is sent exactly as typed.
                String c1=num1.getText().toString();
                String c2=num2.getText().toString();
                String c3=num3.getText().toString();
                String c4=num4.getText().toString();
                if(c1.length()==0 && c2.length()==0 && c3.length()==0 && c4.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    // If at least one floor has a value, every blank floor is sent as "0". For
                    // example, only concrete "2" sends wood=0, conc=2, asphalt=0, synth=0.
                    HashMap<String,String> data=new HashMap<>();
                    data.put("fac", "skating");
                    data.put("wood", (c1.length()==0)?"0":c1);
                    data.put("conc", (c2.length()==0)?"0":c2);
                    data.put("asphalt", (c3.length()==0)?"0":c3);
                    data.put("synth", (c4.length()==0)?"0":c4);
                    data.put("uri", "dr/club_detail/skating_floor_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    private void addSoftball(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Softball");
        ((TextView)view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Outfield");
        ((TextView)view.findViewById(R.id.sport_fac_add_title2)).setText("Artificial Turf Field");

        final EditText num1=(EditText)view.findViewById(R.id.sport_fac_in_number);
        num1.setHint("No. Of Fields");
        final EditText num2=(EditText)view.findViewById(R.id.sport_fac_out_number);
        num2.setHint("No. Of Fields");
        // Only the "Grass" and "Artificial" variants are read back. Any other variant stored under
        // Softball is skipped.
        if(fillData){
            List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Softball"));
            for(Model_DB_SportFacility mdsf:list){
                if(mdsf.getVariant().equals("Grass"))
                    num1.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Artificial"))
                    num2.setText(mdsf.getCount());
            }
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the skating dialog, the values are untrimmed, so whitespace alone passes
                // the empty check.
                String c1=num1.getText().toString();
                String c2=num2.getText().toString();
                if(c1.length()==0 && c2.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    // Grass is the first field and artificial turf the second. A blank one of the
                    // two is sent as "0".
                    HashMap<String,String> data=new HashMap<>();
                    data.put("fac", "softball");
                    data.put("grass", (c1.length()==0)?"0":c1);
                    data.put("artificial", (c2.length()==0)?"0":c2);
                    data.put("uri", "dr/club_detail/soft_balls_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



}
