package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.List;

// Private dialog builders that display facility details for each sport, filling a shared
// key/value layout from database counts grouped by facility variant.
public class FragProfile_AcademyFacilities extends Fragment {

    /**
     * Must be set before any of the dialog methods runs, since each one inflates its layout
     * through it.
     */
    LayoutInflater inflater;
    /**
     * Supplies every count shown here and must be ready before a dialog is opened.
     */
    DatabaseHandler db;

    /**
     * Each dialog method overwrites this, so only the most recently shown dialog stays referenced
     * here.
     */
    AlertDialog dialog;

    /**
     * Single-row dialog: one label with one count, read from the non-variant facility table under
     * the key "Mini Golf".
     */
    private void viewMGCourse() {

        // getActivity() returns null once the fragment is detached, so these methods should run
        // only while it is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // With a null root the dialog supplies the parent, so the layout_ attributes on the file's
        // root element are not applied.
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Mini Golf Course");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        // The key must match the stored sport name exactly, and it differs from the title ("Mini
        // Golf" against "Mini Golf Course").
        value1.setText(db.getNonVariantFacility("Mini Golf"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Same single-row pattern, keyed by "Kabaddi".
     */
    private void viewKabaddiGrounf() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Kabaddi Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Kabaddi"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Same single-row pattern; the query key is "Kho Kho" with a space while the title uses a
     * hyphen.
     */
    private void viewKhoGround() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Kho-Kho Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Kho Kho"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Up to four rows, each bound to one variant: Wooden to row 1, Concrete to 2, Asphalt to 3,
     * Synthetic to 4.
     */
    private void viewSkatingFloor() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Skating Floor");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

        TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);

        // The loop runs over a copy, so it never touches the list the database handler returned.
        List<Model_DB_SportFacility> swimList = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Skating"));

        // Rows are picked by variant name, not by list position, so the result order does not
        // matter. An unrecognised variant is skipped, and a repeated variant overwrites its row,
        // so the last one wins. getVariant() must not return null, because equals is called on it.
        for (Model_DB_SportFacility swim : swimList) {
            // Row 1 is never shown or hidden here. Its key and value are written only when this
            // variant is present; otherwise it keeps the layout's own text. For example,
            // [Asphalt:3, Wooden:2] fills row 1 with "Wooden rink floor" 2, shows row 3 with
            // "Asphalt floor" 3, and leaves rows 2 and 4 at their layout visibility.
            if(swim.getVariant().equals("Wooden")){
                key1.setText("Wooden rink floor");
                value1.setText(swim.getCount());
            }
            else if(swim.getVariant().equals("Concrete")){
                // Rows 2 and up become visible only when their variant occurs; nothing here hides
                // them again.
                view2.setVisibility(View.VISIBLE);
                key2.setText("Concrete floor");
                value2.setText(swim.getCount());
            }
            else if(swim.getVariant().equals("Asphalt")){
                view3.setVisibility(View.VISIBLE);
                key3.setText("Asphalt floor");
                value3.setText(swim.getCount());
            }
            else if(swim.getVariant().equals("Synthetic")){
                view4.setVisibility(View.VISIBLE);
                key4.setText("Synthetic floor");
                value4.setText(swim.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Two rows: Grass goes to row 1 and Artificial to row 2, which is shown only when that variant
     * is present.
     */
    private void viewSoftball() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Softball");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> swimList = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Softball"));

        for (Model_DB_SportFacility swim : swimList) {
            if(swim.getVariant().equals("Grass")){
                key1.setText("Grass outfields");
                value1.setText(swim.getCount());
            }
            else if(swim.getVariant().equals("Artificial")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Artificial turf field");
                value2.setText(swim.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Up to eleven rows, so the shared layout must define view_11 and its key and value views. A
     * missing id makes findViewById return null, and the later setText or setVisibility call
     * throws.
     */
    private void viewBadmintonCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Badminton Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

        TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

        TextView key5 = (TextView) cric.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) cric.findViewById(R.id.view_5_value);

        TextView key6 = (TextView) cric.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) cric.findViewById(R.id.view_6_value);

        TextView key7 = (TextView) cric.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) cric.findViewById(R.id.view_7_value);

        TextView key8 = (TextView) cric.findViewById(R.id.view_8_key);
        TextView value8 = (TextView) cric.findViewById(R.id.view_8_value);

        TextView key9 = (TextView) cric.findViewById(R.id.view_9_key);
        TextView value9 = (TextView) cric.findViewById(R.id.view_9_value);

        TextView key10 = (TextView) cric.findViewById(R.id.view_10_key);
        TextView value10 = (TextView) cric.findViewById(R.id.view_10_value);

        TextView key11 = (TextView) cric.findViewById(R.id.view_11_key);
        TextView value11 = (TextView) cric.findViewById(R.id.view_11_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) cric.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) cric.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) cric.findViewById(R.id.view_7);
        LinearLayout view8 = (LinearLayout) cric.findViewById(R.id.view_8);
        LinearLayout view9 = (LinearLayout) cric.findViewById(R.id.view_9);
        LinearLayout view10 = (LinearLayout) cric.findViewById(R.id.view_10);
        LinearLayout view11 = (LinearLayout) cric.findViewById(R.id.view_11);

        // The variant names must match the stored strings exactly, including case, such as
        // "InWood" or "OutClay".
        List<Model_DB_SportFacility> cricList = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Badminton"));

        // Indoor variants take rows 1 to 5 and outdoor variants rows 6 to 11. Each variant has a
        // fixed row, so an absent variant leaves a gap that stays at its layout visibility.
        for (Model_DB_SportFacility cric1 : cricList) {
            if(cric1.getVariant().equals("InWood")){
                key1.setText("Indoor wooden court");
                value1.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("InSynthetic")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Indoor synthetic court");
                value2.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("InCement")){
                view3.setVisibility(View.VISIBLE);
                key3.setText("Indoor cement court");
                value3.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("InPvc")){
                view4.setVisibility(View.VISIBLE);
                key4.setText("Indoor PVC/PU court");
                value4.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("InAcrylic")){
                view5.setVisibility(View.VISIBLE);
                key5.setText("Indoor acrylic court");
                value5.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutSynthetic")){
                view6.setVisibility(View.VISIBLE);
                key6.setText("Outdoor synthetic court");
                value6.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutCement")){
                view7.setVisibility(View.VISIBLE);
                key7.setText("Outdoor cement court");
                value7.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutPvc")){
                view8.setVisibility(View.VISIBLE);
                key8.setText("Outdoor PVC/PU court");
                value8.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutAcrylic")){
                view9.setVisibility(View.VISIBLE);
                key9.setText("Outdoor acrylic court");
                value9.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutClay")){
                view10.setVisibility(View.VISIBLE);
                key10.setText("Outdoor Clay court");
                value10.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutGrass")){
                view11.setVisibility(View.VISIBLE);
                key11.setText("Outdoor Grass court");
                value11.setText(cric1.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Single row keyed by "Squash".
     */
    private void viewSquashCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Squash Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Courts");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Squash"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Single row; the stored key is "Pool", not the title text.
     */
    private void viewPoolTable() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Pool Table");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Tables");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Pool"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Single row; the stored key is "TT", which differs from the title.
     */
    private void viewTTHall() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Table Tennis Hall");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Tables");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("TT"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Single row keyed by "Hockey".
     */
    private void viewHockeyGround() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Hockey Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Hockey"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Single row keyed by "Football".
     */
    private void viewFootballGround() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Football Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Football"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Two rows: Indoor goes to row 1 and Outdoor to row 2. These variant names are shared with
     * basketball, and the sport key passed to the query keeps them apart.
     */
    private void viewSwimPool() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Swimming Pool");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        // Scoped to "Swimming", so an "Indoor" row here counts pools, not courts.
        List<Model_DB_SportFacility> cricList = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Swimming"));

        for (Model_DB_SportFacility cric1 : cricList) {
            if(cric1.getVariant().equals("Indoor")){
                key1.setText("Indoor pool");
                value1.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("Outdoor")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor pool");
                value2.setText(cric1.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Same two-row Indoor/Outdoor layout as the pool dialog, queried under "Basketball".
     */
    private void viewBasketCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Basketball Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> cricList = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Basketball"));

        for (Model_DB_SportFacility cric1 : cricList) {
            if(cric1.getVariant().equals("Indoor")){
                key1.setText("Indoor court");
                value1.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("Outdoor")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor court");
                value2.setText(cric1.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Up to ten rows, so the layout must define through view_10. The row order differs from
     * badminton: InCement takes row 1 here, while InWood takes row 2.
     */
    private void viewVolleyCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Volleyball Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

        TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

        TextView key5 = (TextView) cric.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) cric.findViewById(R.id.view_5_value);

        TextView key6 = (TextView) cric.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) cric.findViewById(R.id.view_6_value);

        TextView key7 = (TextView) cric.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) cric.findViewById(R.id.view_7_value);

        TextView key8 = (TextView) cric.findViewById(R.id.view_8_key);
        TextView value8 = (TextView) cric.findViewById(R.id.view_8_value);

        TextView key9 = (TextView) cric.findViewById(R.id.view_9_key);
        TextView value9 = (TextView) cric.findViewById(R.id.view_9_value);

        TextView key10 = (TextView) cric.findViewById(R.id.view_10_key);
        TextView value10 = (TextView) cric.findViewById(R.id.view_10_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) cric.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) cric.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) cric.findViewById(R.id.view_7);
        LinearLayout view8 = (LinearLayout) cric.findViewById(R.id.view_8);
        LinearLayout view9 = (LinearLayout) cric.findViewById(R.id.view_9);
        LinearLayout view10 = (LinearLayout) cric.findViewById(R.id.view_10);


        // The variant set is specific to volleyball; "OutConcrete", "OutFlex", "OutArtificial" and
        // "OutAsphalt" appear only here.
        List<Model_DB_SportFacility> cricList = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Volleyball"));

        // The same matching rules as the other variant dialogs apply: any order is accepted,
        // unknown variants are ignored, the last duplicate wins, and row 1 is written only when
        // "InCement" is present.
        for (Model_DB_SportFacility cric1 : cricList) {
            if(cric1.getVariant().equals("InCement")){
                key1.setText("Indoor Cemented Court");
                value1.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("InWood")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Indoor Wooden Court");
                value2.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("InSynthetic")){
                view3.setVisibility(View.VISIBLE);
                key3.setText("Indoor Synthetic Court");
                value3.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutCement")){
                view4.setVisibility(View.VISIBLE);
                key4.setText("Outdoor Cemented Court");
                value4.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutConcrete")){
                view5.setVisibility(View.VISIBLE);
                key5.setText("Outdoor Concrete Court");
                value5.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutAcrylic")){
                view6.setVisibility(View.VISIBLE);
                key6.setText("Outdoor Acrylic Surface");
                value6.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutGrass")){
                view7.setVisibility(View.VISIBLE);
                key7.setText("Outdoor Real Grass");
                value7.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutArtificial")){
                view8.setVisibility(View.VISIBLE);
                key8.setText("Outdoor Artificial Turf");
                value8.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutFlex")){
                view9.setVisibility(View.VISIBLE);
                key9.setText("Outdoor Flex Court");
                value9.setText(cric1.getCount());
            }
            else if(cric1.getVariant().equals("OutAsphalt")){
                view10.setVisibility(View.VISIBLE);
                key10.setText("Outdoor Asphalt Court");
                value10.setText(cric1.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Single row keyed by "Gymnasium"; the count is labelled as floors rather than grounds or
     * courts.
     */
    private void viewGymnasium() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Gymnasium");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Floors");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Gymnasium"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }


}
