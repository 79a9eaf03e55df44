package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.List;

// Private helpers that build and show a details dialog for each sport facility type,
// filling its key and value rows from the database.
public class Frag_VirtualSportsClubFacility extends ActionBarActivity {
	/**
	 * Must be set before any view method runs, since every one reads from it.
	 */
	DatabaseHandler db;
	/**
	 * Holds the dialog from the last view method called, replaced on every call.
	 */
	AlertDialog dialog;
	/**
	 * Must be set before any view method runs, since each one inflates with it first.
	 */
	LayoutInflater inflater;

	private void viewFootballGround() {
		// Every view method builds a fresh builder on this activity and inflates a new copy of the
		// shared key/value layout, so nothing carries over between dialogs.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Inflating with a null parent drops the layout root's own layout parameters.
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Football Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// The lookup key must match the stored facility name. The returned text goes straight into
		// the value cell.
		value1.setText(db.getNonVariantFacility("Football"));

		builder.setView(cric);
		// Reassigning the field keeps a handle only on the most recently shown dialog. Earlier
		// dialogs are not dismissed here.
		dialog = builder.create();
		dialog.show();
	}

	private void viewHockeyGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Hockey Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// The key is matched exactly, so the capitalised "Hockey" must equal the stored name.
		value1.setText(db.getNonVariantFacility("Hockey"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewTTHall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Table Tennis Hall");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Tables");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// The lookup key differs from the title text, so changing the title does not affect the
		// lookup.
		value1.setText(db.getNonVariantFacility("TT"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewMGCourse() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Mini Golf Course");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courses");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// The key contains a space and must match the stored name character for character.
		value1.setText(db.getNonVariantFacility("Mini Golf"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewSquashCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Squash Court");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courts");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Squash"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewPoolTable() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Pool Table");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		// The label is the same as the table tennis dialog's. Only the title and lookup key
		// differ.
		key1.setText("No. Of Tables");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Pool"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewKabaddiGrounf() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Kabaddi Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		// The key label is shared with the football and hockey dialogs, while the lookup key is
		// this sport's own.
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Kabaddi"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewKhoGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Kho-Kho Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// The key has a space where the title has a hyphen. It must match the stored name, not the
		// title.
		value1.setText(db.getNonVariantFacility("Kho Kho"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * This is the only dialog using all eleven rows, one per variant: five indoor surfaces and six
	 * outdoor ones.
	 */
	private void viewBadmintonCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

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

		// Only rows 2 to 11 are fetched as containers because they are the ones toggled below.
		// This method needs every view_N id up to 11 in the shared layout, or findViewById returns
		// null and the later call throws.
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

		// The result is copied into a new list before the loop, so the loop walks that copy and
		// not the returned collection. A null result throws here.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Badminton"));
		// Each matching row overwrites its slot, so if the list holds the same variant twice only
		// the last count shows. An empty list leaves every slot as the layout defines it.
		for (Model_DB_SportFacility fc : list) {
			// Variants are matched by exact, case-sensitive string, so each literal here must
			// equal the stored value. A row whose variant matches none of them is skipped, and a
			// null variant throws at equals.
			if (fc.getVariant().equals("InWood")) {
				// Slot 1 gets no visibility call, unlike slots 2 to 11, so it shows as the layout
				// leaves it even when no wooden court row exists. The other slots become VISIBLE
				// only for a variant that is present.
				key1.setText("Indoor Wooden Court");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("InSynthetic")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Indoor Synthetic Court");
				value2.setText(fc.getCount());
			} else if (fc.getVariant().equals("InCement")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Indoor Cement Court");
				value3.setText(fc.getCount());
			} else if (fc.getVariant().equals("InPvc")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Indoor PVC/PU Court");
				value4.setText(fc.getCount());
			} else if (fc.getVariant().equals("InAcrylic")) {
				view5.setVisibility(View.VISIBLE);
				key5.setText("Indoor Acrylic Court");
				value5.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutSynthetic")) {
				view6.setVisibility(View.VISIBLE);
				key6.setText("Outdoor Synthetic Court");
				value6.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutCement")) {
				view7.setVisibility(View.VISIBLE);
				key7.setText("Outdoor Cement Court");
				value7.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutPvc")) {
				view8.setVisibility(View.VISIBLE);
				key8.setText("Outdoor PVC/PU Court");
				value8.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutAcrylic")) {
				view9.setVisibility(View.VISIBLE);
				key9.setText("Outdoor Acrylic Court");
				value9.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutClay")) {
				view10.setVisibility(View.VISIBLE);
				key10.setText("Outdoor Clay Court");
				value10.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutGrass")) {
				view11.setVisibility(View.VISIBLE);
				key11.setText("Outdoor Grass Court");
				value11.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewSkatingFloor() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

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

		// Follows the Badminton pattern with four slots. Only rows 2 to 4 are toggled, so the
		// layout needs ids up to view_4.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Skating"));
		for (Model_DB_SportFacility fc : list) {
			// Slot 1 takes "Wooden" and, as elsewhere, gets no visibility call.
			if (fc.getVariant().equals("Wooden")) {
				key1.setText("Wooden Rink Floor");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Concrete")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Concrete Floor");
				value2.setText(fc.getCount());
			} else if (fc.getVariant().equals("Asphalt")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Asphalt Floor");
				value3.setText(fc.getCount());
			} else if (fc.getVariant().equals("Synthetic")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Synthetic Floor");
				value4.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewSoftball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Softball");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// Two slots: "Grass" fills row 1, and "Artificial" reveals and fills row 2.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Softball"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Grass")) {
				key1.setText("Grass Outfields");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Artificial")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Artificial Turf Field");
				value2.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewLawnball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Lawn Bowl");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// "Synthetic" also appears for Skating and Handball, which cannot clash because each list
		// is fetched for one sport key.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Lawnball"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Manicured")) {
				key1.setText("Manicured Grass Surface");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Synthetic")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Synthetic Surface");
				value2.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewHandball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Handball");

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

		// Four slots, filled in the order Grass, Wooden, Synthetic, Concrete, matching rows 1 to 4
		// in the layout.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Handball"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Grass")) {
				key1.setText("Grass Court");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Wooden")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Wooden Court");
				value2.setText(fc.getCount());
			} else if (fc.getVariant().equals("Synthetic")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Synthetic Court");
				value3.setText(fc.getCount());
			} else if (fc.getVariant().equals("Concrete")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Concrete Court");
				value4.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewArchery() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Archery");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// The row labels are the same as in the shooting dialog. Only the title and the lookup key
		// tell the two apart.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Archery"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Shooting Range");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Shooting Range");
				value2.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewPistolShootingRange() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		// The title reads "Shooting" while the lookup key is "Pistol", so the key must be kept in
		// step with the stored name, not the title.
		title.setText("Shooting");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// The same Indoor and Outdoor variant strings as Archery are read from this sport's own
		// list.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Pistol"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Shooting Range");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Shooting Range");
				value2.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewOthers() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Others");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("Other Facilities");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// The lookup key differs from the title and label, so changing the visible text leaves the
		// lookup unchanged.
		value1.setText(db.getNonVariantFacility("Xtra"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
}
