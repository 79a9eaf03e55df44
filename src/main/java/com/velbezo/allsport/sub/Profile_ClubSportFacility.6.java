package com.velbezo.allsport.sub;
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

/**
 * Builds and shows a detail dialog for each sport facility type, reading counts
 * from the database.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {
	/**
	 * Must be assigned before any view method runs, because every method dereferences it
	 * unguarded.
	 */
	DatabaseHandler db;
	/**
	 * Reassigned by every view method, so it always points at the most recently shown dialog.
	 * Earlier dialogs stay on screen but are no longer referenced here.
	 */
	AlertDialog dialog;
	/**
	 * Must be assigned before any view method runs, because every method inflates through it.
	 */
	LayoutInflater inflater;
	
	/**
	 * All the non-variant sports which have only a minimum of details to be displayed
	 * are treated with a generic common screen.
	 * LayoutInflater is used to build the view dynamically for each sport.
	 */
	private void viewFootballGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		// Inflated with a null root, so the layout's root LayoutParams are not applied. The dialog
		// sizes the view through setView instead.
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Football Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		// The argument is the database key and must match the stored sport name exactly. It is not
		// the same as the title shown, for example "TT" is the key for "Table Tennis Hall".
		value1.setText(db.getNonVariantFacility("Football"));
		
		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}
	
	private void viewHockeyGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Hockey Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Hockey"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	private void viewTTHall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Table Tennis Hall");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Tables");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		// Stored key for table tennis, which differs from the displayed title.
		value1.setText(db.getNonVariantFacility("TT"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	private void viewMGCourse() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Mini Golf Course");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courses");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		// The key contains a space, "Mini Golf", and must match the stored spelling exactly.
		value1.setText(db.getNonVariantFacility("Mini Golf"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	private void viewSquashCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Squash Court");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courts");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Squash"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	private void viewPoolTable() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Pool Table");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Tables");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Pool"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	private void viewKabaddiGrounf() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Kabaddi Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		
		value1.setText(db.getNonVariantFacility("Kabaddi"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	private void viewKhoGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Kho-Kho Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		// The key is "Kho Kho" with a space, while the title uses a hyphen.
		value1.setText(db.getNonVariantFacility("Kho Kho"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Multi-variant layout: one row per surface type, up to 11 rows. Rows are fetched up front so
	 * the loop can fill any of them in whatever order the records arrive. Row position is fixed
	 * per variant, not per record order.
	 */
	private void viewBadmintonCourt() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Badminton Court");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		TextView key3 = (TextView)cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView)cric.findViewById(R.id.view_3_value);
		
		TextView key4 = (TextView)cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView)cric.findViewById(R.id.view_4_value);
		
		TextView key5 = (TextView)cric.findViewById(R.id.view_5_key);
		TextView value5 = (TextView)cric.findViewById(R.id.view_5_value);
		
		TextView key6 = (TextView)cric.findViewById(R.id.view_6_key);
		TextView value6 = (TextView)cric.findViewById(R.id.view_6_value);
		
		TextView key7 = (TextView)cric.findViewById(R.id.view_7_key);
		TextView value7 = (TextView)cric.findViewById(R.id.view_7_value);
		
		TextView key8 = (TextView)cric.findViewById(R.id.view_8_key);
		TextView value8 = (TextView)cric.findViewById(R.id.view_8_value);
		
		TextView key9 = (TextView)cric.findViewById(R.id.view_9_key);
		TextView value9 = (TextView)cric.findViewById(R.id.view_9_value);

		TextView key10 = (TextView)cric.findViewById(R.id.view_10_key);
		TextView value10 = (TextView)cric.findViewById(R.id.view_10_value);
		
		TextView key11 = (TextView)cric.findViewById(R.id.view_11_key);
		TextView value11 = (TextView)cric.findViewById(R.id.view_11_value);
		
		// View_N wraps the key and value pair of row N, so visibility is toggled per row rather
		// than per TextView. Row 1 has no wrapper lookup because it is never toggled.
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)cric.findViewById(R.id.view_4);
		LinearLayout view5 = (LinearLayout)cric.findViewById(R.id.view_5);
		LinearLayout view6 = (LinearLayout)cric.findViewById(R.id.view_6);
		LinearLayout view7 = (LinearLayout)cric.findViewById(R.id.view_7);
		LinearLayout view8 = (LinearLayout)cric.findViewById(R.id.view_8);
		LinearLayout view9 = (LinearLayout)cric.findViewById(R.id.view_9);
		LinearLayout view10 = (LinearLayout)cric.findViewById(R.id.view_10);
		LinearLayout view11 = (LinearLayout)cric.findViewById(R.id.view_11);
		
		// The result is copied into a new list before iterating. If getVariantFacility returns
		// null, the ArrayList constructor throws NullPointerException before the dialog is built.
		// An empty result shows only the title and the layout's default row 1.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Badminton"));
		
		for (Model_DB_SportFacility fc : list) {
			// Variant codes are compared case-sensitively and each record fills only its own row.
			// A code matching no branch is silently skipped, a null code throws
			// NullPointerException, and a duplicate code overwrites the earlier count, so the last
			// record wins.
			if(fc.getVariant().equals("InWood")) {
				// Row 1 is never switched to VISIBLE here, unlike rows 2 to 11, so it keeps its
				// layout visibility. If no InWood record exists, row 1 keeps whatever key and
				// value text the layout defines.
				key1.setText("Indoor Wooden Court");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("InSynthetic")) {
				// Rows 2 and up are made VISIBLE only when a matching variant arrives. A row with
				// no record keeps its layout default, so adding a variant means adding both its
				// label here and its view_N row in the shared layout.
				view2.setVisibility(View.VISIBLE);
				key2.setText("Indoor Synthetic Court");
				value2.setText(fc.getCount());
			} else if(fc.getVariant().equals("InCement")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Indoor Cement Court");
				value3.setText(fc.getCount());
			} else if(fc.getVariant().equals("InPvc")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Indoor PVC/PU Court");
				value4.setText(fc.getCount());
			} else if(fc.getVariant().equals("InAcrylic")) {
				view5.setVisibility(View.VISIBLE);
				key5.setText("Indoor Acrylic Court");
				value5.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutSynthetic")) {
				view6.setVisibility(View.VISIBLE);
				key6.setText("Outdoor Synthetic Court");
				value6.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutCement")) {
				view7.setVisibility(View.VISIBLE);
				key7.setText("Outdoor Cement Court");
				value7.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutPvc")) {
				view8.setVisibility(View.VISIBLE);
				key8.setText("Outdoor PVC/PU Court");
				value8.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutAcrylic")) {
				view9.setVisibility(View.VISIBLE);
				key9.setText("Outdoor Acrylic Court");
				value9.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutClay")) {
				view10.setVisibility(View.VISIBLE);
				key10.setText("Outdoor Clay Court");
				value10.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutGrass")) {
				view11.setVisibility(View.VISIBLE);
				key11.setText("Outdoor Grass Court");
				value11.setText(fc.getCount());
			}
		}
		
		// The view is attached only after every row is filled, so the dialog shows the final texts
		// and visibility.
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Same scheme as the badminton dialog, limited to 4 rows. Variant codes here are scoped to
	 * "Skating", so "Synthetic" does not collide with the same code used by Handball or Lawnball.
	 */
	private void viewSkatingFloor() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Skating Floor");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		TextView key3 = (TextView)cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView)cric.findViewById(R.id.view_3_value);
		
		TextView key4 = (TextView)cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView)cric.findViewById(R.id.view_4_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)cric.findViewById(R.id.view_4);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Skating"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Wooden")) {
				key1.setText("Wooden Rink Floor");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Concrete")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Concrete Floor");
				value2.setText(fc.getCount());
			} else if(fc.getVariant().equals("Asphalt")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Asphalt Floor");
				value3.setText(fc.getCount());
			} else if(fc.getVariant().equals("Synthetic")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Synthetic Floor");
				value4.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Two-row variant dialog. Grass always goes to row 1 and Artificial is revealed in row 2.
	 */
	private void viewSoftball() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Softball");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Softball"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Grass")) {
				key1.setText("Grass Outfields");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Artificial")) {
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
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Lawn Bowl");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		// The stored key is "Lawnball" while the title reads "Lawn Bowl"; only the key must match
		// the database.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Lawnball"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Manicured")) {
				key1.setText("Manicured Grass Surface");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Synthetic")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Synthetic Surface");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Four-row variant dialog. Grass fills row 1 and the other surfaces reveal rows 2 to 4 in a
	 * fixed position order.
	 */
	private void viewHandball() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Handball");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		TextView key3 = (TextView)cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView)cric.findViewById(R.id.view_3_value);
		
		TextView key4 = (TextView)cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView)cric.findViewById(R.id.view_4_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)cric.findViewById(R.id.view_4);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Handball"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Grass")) {
				key1.setText("Grass Court");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Wooden")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Wooden Court");
				value2.setText(fc.getCount());
			} else if(fc.getVariant().equals("Synthetic")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Synthetic Court");
				value3.setText(fc.getCount());
			} else if(fc.getVariant().equals("Concrete")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Concrete Court");
				value4.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Two-row variant dialog keyed by "Archery". The Indoor/Outdoor codes are shared with the
	 * pistol dialog and told apart only by the sport key passed to getVariantFacility.
	 */
	private void viewArchery() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Archery");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Archery"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Shooting Range");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Shooting Range");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Title is "Shooting" but the query key is "Pistol". Rows and labels match the archery dialog
	 * exactly, with only the sport key differing.
	 */
	private void viewPistolShootingRange() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Shooting");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Pistol"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Shooting Range");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Shooting Range");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

}
