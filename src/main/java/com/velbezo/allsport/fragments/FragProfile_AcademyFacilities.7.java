package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class FragProfile_AcademyFacilities extends Fragment {

    DatabaseHandler db;

	/**
	 * Posts one facility form to the server and, when the reply status is "success", mirrors the
	 * submitted counts into the local database. The map must hold a "fac" key naming the facility,
	 * plus the count keys read for that facility below.
	 */
	private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> {

		String msg = "";
		/**
		 * Built when the task is constructed, so the task has to be created while the fragment is
		 * attached to an activity.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		HashMap<String, String> map =  new HashMap<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}


		/**
		 * Only params[0] is used; any further maps passed to execute() are ignored.
		 */
		@SafeVarargs
		@Override
		protected final String doInBackground(HashMap<String, String>... params) {
			String result = "";
			// Kept in a field so that onPostExecute, on the UI thread, can read the same keys that
			// were sent.
			map = params[0];
			try {
				// A reply that is not valid JSON, or a failed request, throws here and leaves
				// result empty.
				JSONObject jsonRes = new JSONObject(addFacilityJSONFeed(map));
				// An empty JSON object also leaves result empty, so it is reported the same way as
				// a failed connection.
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Any failure in doInBackground shows up here as an empty string, never as null, so
			// the connection toast covers parse errors as well.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else {
				// The server message is shown for every non-empty status, not only for "success";
				// local rows are written only on "success".
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

				if (result.equals("success")) {

					// If "fac" is missing, map.get returns null and this call throws on the UI
					// thread.
					if (map.get("fac").equals("cric")) {
						// A null sub-type marks a facility stored as a single total count; the
						// value is read from the "count" key.
						db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, map.get("count")));
						checkFacilityList();

					} else if (map.get("fac").equals("tennis")) {

						// The map key and the stored sub-type name differ, for example "synth" is
						// stored as "Synthetic". Form code must use these exact keys, or the row
						// is stored with a null count.
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", map.get("clay")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", map.get("grass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", map.get("hard")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", map.get("carpet")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", map.get("small")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", map.get("synth")));
						checkFacilityList();

					} else if (map.get("fac").equals("basket")) {

						// Basketball and Swimming both read the short keys "in" and "out" and not
						// "indoor"/"outdoor".
						db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", map.get("in")));
						db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", map.get("out")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("swim")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", map.get("in")));
						db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", map.get("out")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("volleyIn")) {

						// Indoor and outdoor volleyball arrive as separate requests, so each adds
						// only its own three or seven sub-types under the shared "Volleyball"
						// name.
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", map.get("incement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", map.get("insynth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", map.get("inwood")));
					}
					else if (map.get("fac").equals("volleyOut")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", map.get("outcement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", map.get("outconc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", map.get("outacrylic")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", map.get("outgrass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", map.get("outartific")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", map.get("outflex")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", map.get("outasphalt")));
					}
					else if (map.get("fac").equals("gymnasium")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("foot")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Football", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("hockey")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("tt")) {

						db.addUserSportFacility(new Model_DB_SportFacility("TT", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("mg")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("squash")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("pool")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("kabaddi")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("kho")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("badmintonIn")) {

						// Badminton is split the same way: "badmintonIn" adds five indoor rows and
						// "badmintonOut" adds six outdoor rows.
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", map.get("inwood")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", map.get("insynth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", map.get("incement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", map.get("inpvc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", map.get("inacrylic")));
					}
					else if (map.get("fac").equals("badmintonOut")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", map.get("outsynth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", map.get("outcement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", map.get("outpvc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", map.get("outacrylic")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", map.get("outclay")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", map.get("outgrass")));
					}
					else if (map.get("fac").equals("skating")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", map.get("wood")));
						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", map.get("conc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", map.get("asphalt")));
						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", map.get("synth")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("softball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", map.get("grass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", map.get("artificial")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("lawnball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", map.get("manicured")));
						db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", map.get("synth")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("handball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", map.get("grass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", map.get("wood")));
						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", map.get("synth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", map.get("conc")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("archery")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("pistol")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("others")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Others", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("billiard")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("aerobic")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("throwball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("obstacle")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("gym")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("yoga")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, map.get("count")));
						checkFacilityList();
					}
                    else if (map.get("fac").equals("chess")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, map.get("count")));
                        checkFacilityList();
                    }
				}
			}
		}
	}

    /**
     * Lists the facility labels for the profile and opens the matching form for the tapped row.
     */
    public class Adapter_FacilityList extends ArrayAdapter<String> {

        private final Activity context;
        private final List<String> list;

        public Adapter_FacilityList(Activity context, List<String> list) {

            // The layout id passed to super is the same one getView inflates itself, so the base
            // class never creates rows on its own.
            super(context, R.layout.adapter_user_sports_list_row, list);
            this.context = context;
            this.list = list;
        }

        class ViewHolder {
            protected TextView title;
            protected ImageView edit, delete;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            View rowView;
            // Rows are recycled, so a holder is created only for a fresh view; a reused view
            // already carries its holder as the tag.
            if (view == null) {
                LayoutInflater inflator = context.getLayoutInflater();
                view = inflator.inflate(R.layout.adapter_user_sports_list_row, null);

                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.title = (TextView) view.findViewById(R.id.user_sport_name);
                viewHolder.edit = (ImageView) view.findViewById(R.id.user_sport_edit);
                viewHolder.delete = (ImageView) view.findViewById(R.id.user_sport_delete);
                view.setTag(viewHolder);
            }
            rowView = view;

            ViewHolder holder = (ViewHolder) rowView.getTag();
            // The title shows the display label, for example "Cricket Ground", not the name stored
            // in the database, for example "Cricket".
            holder.title.setText(list.get(position).toString());
            // Rows in this list offer edit only; delete is hidden on every bind, including on
            // recycled views.
            holder.delete.setVisibility(View.GONE);

            // The listener is set again on every bind so that a recycled row opens the form for
            // its current position, not the item it showed before.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The label is read again at click time from the list the adapter was built
                    // with.
                    String selected = list.get(position).toString();

                    // Matching is by exact display text, including case and punctuation such as
                    // "Kho-Kho Ground" and "Billiard & Snooker Hall". A label that matches none of
                    // these branches makes the tap do nothing.
                    if (selected.equals("Cricket Ground")) {

                        addCricketGround(true);
                    } else if (selected.equals("Tennis Court")) {

                        addTennisCourt(true);
                    }
                    else if (selected.equals("Basketball Court")) {

                        addBasketCourt(true);
                    }
                    else if (selected.equals("Swimming Pool")) {

                        addSwimPool(true);
                    }
                    else if (selected.equals("Volleyball Court")) {

                        addVolleyCourt(true);
                    }
                    else if (selected.equals("Gymnasium")) {

                        addGymnasium(true);
                    }
                    else if (selected.equals("Football Ground")) {

                        addFootballGround(true);
                    }
                    else if (selected.equals("Hockey Ground")) {

                        addHockeyGround(true);
                    }
                    else if (selected.equals("Table Tennis Hall")) {

                        addTTHall(true);
                    }
                    else if (selected.equals("Mini Golf Course")) {

                        addMiniGolfCourse(true);
                    }
                    else if (selected.equals("Squash Court")) {

                        addSquashCourt(true);
                    }
                    else if (selected.equals("Pool Table")) {

                        addPoolTable(true);
                    }
                    else if (selected.equals("Kabaddi Ground")) {

                        addKabaddiGround(true);
                    }
                    else if (selected.equals("Kho-Kho Ground")) {

                        addKhoKhoGround(true);
                    }
                    else if (selected.equals("Badminton Court")) {

                        addBadmintonCourt(true);
                    }
                    else if (selected.equals("Skating Floor")) {

                        addSkatingFloor(true);
                    }
                    else if (selected.equals("Softball")) {

                        addSoftball(true);
                    }
                    else if (selected.equals("Lawn Bowl")) {

                        addLawnball(true);
                    }
                    else if (selected.equals("Handball")) {

                        addHandball(true);
                    }
                    else if (selected.equals("Archery")) {

                        addArchery(true);
                    }
                    else if (selected.equals("Shooting")) {

                        addPistolShootingRange(true);
                    }
                    else if (selected.equals("Others")) {

                        addOthers(true);
                    }
                    else if (selected.equals("Billiard & Snooker Hall")) {

                        addBilliardSnooker(true);
                    }
                    else if (selected.equals("Aerobic Center")) {

                        addAerobic(true);
                    }
                    else if (selected.equals("Throw Ball")) {

                        addThrowball(true);
                    }
                    else if (selected.equals("Obstacle Course")) {

                        addObstacle(true);
                    }
                    else if (selected.equals("Gym")) {

                        addGym(true);
                    }
                    else if (selected.equals("Yoga")) {

                        addYoga(true);
                    }
                    else if (selected.equals("Chess")) {

                        addChess(true);
                    }
                }
            });

            // view and rowView are the same object here, so either could be returned.
            return view;
        }
    }
}
