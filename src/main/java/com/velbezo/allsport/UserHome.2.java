package com.velbezo.allsport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.fragments.FragAwarsAndAccolades;
import com.velbezo.allsport.fragments.FragConnections_All;
import com.velbezo.allsport.fragments.FragConnections_Groups;
import com.velbezo.allsport.fragments.FragPhotoGallery_All;
import com.velbezo.allsport.fragments.FragPhotoGallery_Folders;
import com.velbezo.allsport.fragments.FragProfile_AcademyFacilities;
import com.velbezo.allsport.fragments.FragProfile_BasicView;
import com.velbezo.allsport.fragments.FragProfile_ClubFacilities;
import com.velbezo.allsport.fragments.FragProfile_EducationInstFacilities;
import com.velbezo.allsport.fragments.FragProfile_IndividualSports;
import com.velbezo.allsport.fragments.FragProfile_InstructorSpecialties;
import com.velbezo.allsport.fragments.FragScheduleManager_All;
import com.velbezo.allsport.fragments.FragScheduleManager_ByMe;
import com.velbezo.allsport.fragments.FragScheduleManager_ByOthers;
import com.velbezo.allsport.fragments.FragSlotManager_BookedByMe;
import com.velbezo.allsport.fragments.FragSlotManager_BookedForMe;
import com.velbezo.allsport.fragments.FragSlotManager_ServiceTax;
import com.velbezo.allsport.fragments.FragSlotManager_SlotsCreated;
import com.velbezo.allsport.fragments.FragSportsCertification;
import com.velbezo.allsport.fragments.Frag_Account;
import com.velbezo.allsport.fragments.Frag_Attandance;
import com.velbezo.allsport.fragments.Frag_GroupNConnections;
import com.velbezo.allsport.fragments.Frag_HallOfFame;
import com.velbezo.allsport.fragments.Frag_Manage_Tournament;
import com.velbezo.allsport.fragments.Frag_MyAttandance;
import com.velbezo.allsport.fragments.Frag_NoticeBoard;
import com.velbezo.allsport.fragments.Frag_TeamNTrials;
import com.velbezo.allsport.fragments.Frag_Tornaments_Venues;
import com.velbezo.allsport.fragments.Frag_Tournament_EventOrganizer;
import com.velbezo.allsport.fragments.Frag_Tournament_MyTournament;
import com.velbezo.allsport.fragments.Fragment_Hof_Achievers_Wall;
import com.velbezo.allsport.fragments.Fragment_Hof_Legend_Wall;
import com.velbezo.allsport.fragments.Fragment_Hof_Team_wall;
import com.velbezo.allsport.fragments.Master_Community;

/**
 * Home screen built around a navigation drawer. Each drawer position swaps a fragment into
 * R.id.content_frame. The activity also holds the Google API client and receives its connection
 * and people-load callbacks.
 */
public class UserHome extends ActionBarActivity implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		ResultCallback<People.LoadPeopleResult> {
	
	/**
	 * Static, so the role outlives any single activity instance. SelectItem reads rootId at
	 * position 3 and above, so it must be non-null before those positions are opened. "1" and "2"
	 * are the two roots the switch tells apart, and parentName and childName choose screens within
	 * each root.
	 */
	public static String rootId, parentName, childName;
	boolean mSignInClicked;

	DatabaseHandler db;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;

	/* Client used to interact with Google APIs. */
	private GoogleApiClient mGoogleApiClient;

	/**
	 * Last drawer position chosen, kept static so LoadUserFragment can reopen it. -1 means no
	 * position has been chosen yet in this process.
	 */
	public static int frag = -1;
	private CharSequence mTitle;

	/**
	 * Swaps fragments in the main content view
	 */
	public void SelectItem(int position) {

		// Pick the fragment and title for the selected drawer position,
		// depending on the user's role
		Fragment fragment = null;
		// Every fragment receives this bundle. Only the Club branch of position 3 puts a "type"
		// entry in it; all other fragments get an empty bundle.
		Bundle args = new Bundle();
		// Drawer positions do not form one fixed list. From 7 upward, the same index opens a
		// different screen for rootId "1" and "2"; for example, 11 is Schedules for "1" but
		// Connections for "2". The items in mDrawerList for each role must therefore line up with
		// these cases, because the same index is checked there.
		switch (position) {

		case 0:
			frag = 0;
			fragment = new FragProfile_BasicView();
			setTitle("Basic Profile");
			break;
		case 1:
			frag = 1;
			fragment = new FragProfile_BasicView();
			setTitle("Basic Profile");
			break;
		case 2:
			frag = 2;
			fragment = new FragProfile_BasicView();
			setTitle("Basic Profile");
			break;
		case 3:
			frag = 3;
			// These are exact, case-sensitive matches on role names, so "player" would not match
			// "Player".
			if (rootId.equals("1")) {
				if (parentName.equals("Player")) {
					fragment = new FragProfile_IndividualSports();
				} else if (parentName.equals("Instructor")) {
					if (childName.equals("Sports Instructor")) {
						fragment = new FragProfile_IndividualSports();
					} else {
						fragment = new FragProfile_InstructorSpecialties();
					}
				} else if (parentName.equals("Parent")
						|| parentName.equals("Fan")) {
					fragment = new FragProfile_BasicView();
				}
			} else if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					fragment = new FragProfile_EducationInstFacilities();
				} else if (parentName.equals("Embassy")
						|| parentName.equals("Corporate")
						|| parentName.equals("Event Manager")
						|| parentName.equals("Public Sector Unit")
						|| parentName.equals("Government Organization")
						|| parentName.equals("Government Aided Organization")) {
					fragment = new FragProfile_BasicView();
				} else if (parentName.equals("Academy")) {
					fragment = new FragProfile_AcademyFacilities();
				} else if (parentName.equals("Club")) {
					// Both club kinds share one fragment, and the "type" argument tells them
					// apart. Any childName other than "Sports Club" is treated as "Virtual Sports
					// Club".
					if (childName.equals("Sports Club")) {
						fragment = new FragProfile_ClubFacilities();
						args.putString("type", "Sports Club");
					} else {
						fragment = new FragProfile_ClubFacilities();
						args.putString("type", "Virtual Sports Club");
					}
				}
			}
			// The title is the same for every role at this position.
			setTitle("Advance Profile");
			break;
		case 4:
			frag = 4;
			setTitle("Images");
			fragment = new FragPhotoGallery_All();
			break;
		case 5:
			frag = 5;
			fragment = new FragPhotoGallery_All();
			setTitle("Images");
			break;
		case 6:
			frag = 6;
			fragment = new FragPhotoGallery_Folders();
			setTitle("Folders");
			break;
		case 7:
			frag = 7;
			if (rootId.equals("1")) {
				fragment = new Frag_HallOfFame();
				setTitle("Hall Of Fame");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Legend_Wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 8:
			frag = 8;
			if (rootId.equals("1")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Legend_Wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 9:
			frag = 9;
			if (rootId.equals("1")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Achievers_Wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 10:
			frag = 10;
			if (rootId.equals("1")) {
				fragment = new FragConnections_Groups();
				setTitle("Groups");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Team_wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 11:
			frag = 11;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			} else if (rootId.equals("2")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			}
			break;
		case 12:
			frag = 12;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			} else if (rootId.equals("2")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			}
			break;
		case 13:
			frag = 13;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_ByMe();
				setTitle("Created By Me");
			} else if (rootId.equals("2")) {
				fragment = new FragConnections_Groups();
				setTitle("Groups");
			}
			break;
		case 14:
			frag = 14;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_ByOthers();
				setTitle("Invited By Others");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			}
			break;
		case 15:
			frag = 15;
			if (rootId.equals("1")) {
				fragment = new FragAwarsAndAccolades();
				setTitle("Awards and Accolades");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			}
			break;
		case 16:
			frag = 16;
			if (rootId.equals("1")) {
				fragment = new FragSportsCertification();
				setTitle("Sports Certification");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_ByMe();
				setTitle("Created By Me");

			}
			break;
		case 17:
			frag = 17;
			if (rootId.equals("1")) {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_ByOthers();
				setTitle("Invited By Others");

			}
			break;
		case 18:
			frag = 18;
			if (rootId.equals("1")) {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");
			} else if (rootId.equals("2")) {
				fragment = new FragAwarsAndAccolades();
				setTitle("Awards and Accolades");
			}
			break;
		case 19:
			frag = 19;
			if (rootId.equals("1")) {
				if (parentName.equals("Player")) {
					fragment = new Frag_MyAttandance();
					setTitle("My Attendance");
				} else if (parentName.equalsIgnoreCase("Fan")) {
					fragment = new Master_Community();
					setTitle("Community");
				} else if (parentName.equalsIgnoreCase("Instructor")) {
					fragment = new FragSlotManager_BookedForMe();
					setTitle("Booked For Me");
				} else if (parentName.equalsIgnoreCase("Official")) {
					fragment = new Master_Community();
					setTitle("Community");
				} else {
					fragment = new Master_Community();
					setTitle("Community");
				}
			} else if (rootId.equals("2")) {
				fragment = new FragSportsCertification();
				setTitle("Sports Certification");

			}
			break;
		case 20:
			frag = 20;
			if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new FragSlotManager_SlotsCreated();
					setTitle("Slots Created");
				} else {
					fragment = new Master_Community();
					setTitle("Community");
				}
			} else {
				// Reached for any rootId other than "1", not only "2".
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");

			}
			break;
		case 21:
			frag = 21;
			if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new FragSlotManager_ServiceTax();
					setTitle("Service Tax Declaration Form");
				}
			} else if (rootId.equals("2")) {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");

			}
			break;
		case 22:
			frag = 22;
			if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new Frag_Account();
					setTitle("Account");
				}
			} else if (rootId.equals("2")) {
				// Matching ignores case here. Every other root-2 role, Educational Institution
				// included, gets Group & Connections.
				if (parentName.equalsIgnoreCase("Academy")
						|| parentName.equalsIgnoreCase("Club")
						|| parentName.equalsIgnoreCase("Event Manager")
						|| parentName.equalsIgnoreCase("Corporate")
						|| parentName.equalsIgnoreCase("Public Sector Unit")
						|| parentName
								.equalsIgnoreCase("Government Organization")
						|| parentName.equalsIgnoreCase("Embassy")
						|| parentName
								.equalsIgnoreCase("Government Aided Organization")) {
					fragment = new Master_Community();
					setTitle("Community");
				} else {
					fragment = new Frag_GroupNConnections();
					setTitle("Group & Connections");
				}
			}
			break;
		case 23:
			frag = 23;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_NoticeBoard();
						setTitle("Notice Board");
					} else {
						fragment = new Frag_NoticeBoard();
						setTitle("Notice Board");
					}
				}
			} else if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new Master_Community();
					setTitle("Community");
				}
			}
			break;
		case 24:
			frag = 24;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Attandance();
						setTitle("Attendance");
					} else {
						fragment = new Frag_Attandance();
						setTitle("Attendance");
					}
				} else {
					fragment = new Frag_Manage_Tournament();
					setTitle("Tournament Events");
				}
			}
			break;
		case 25:
			frag = 25;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_TeamNTrials();
						setTitle("Team & Trials");
					} else {
						fragment = new Frag_TeamNTrials();
						setTitle("Team & Trials");
					}
				} else {
					fragment = new Frag_TeamNTrials();
					setTitle("Team & Trials");
				}
			}
			break;
		case 26:
			frag = 26;
			if (rootId.equals("2")) {
				if (childName.equalsIgnoreCase("College")) {
					fragment = new Frag_Manage_Tournament();
					setTitle("Tournament Events");
				} else {
					fragment = new Frag_Manage_Tournament();
					setTitle("Tournament Events");
				}
			}
			break;
		case 27:
			frag = 27;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Manage_Tournament();
						setTitle("Tournament Events");
					} else if (childName.equalsIgnoreCase("College")) {
						fragment = new Frag_Manage_Tournament();
						setTitle("Tournament Events");
					} else {
						fragment = new Frag_Tournament_EventOrganizer();
						setTitle("Tournament Events");
					}
				}
			}
			break;
		case 28:
			frag = 28;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Tournament_EventOrganizer();
						setTitle("Tournament Events");
					} else if (childName.equalsIgnoreCase("College")) {
						fragment = new Frag_Tournament_EventOrganizer();
						setTitle("Tournament Events");
					} else {
						fragment = new Frag_Tornaments_Venues();
						setTitle("Tournament Events");
					}
				} else {
					fragment = new Frag_Tournament_EventOrganizer();
					setTitle("Tournament Events");
				}
			} else {
				// Reached for any rootId other than "2".
				fragment = new Frag_Tournament_EventOrganizer();
				setTitle("Tournament Events");
			}
			break;
		case 29:
			frag = 29;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Tornaments_Venues();
						setTitle("Tournament Events");
					} else if (childName.equalsIgnoreCase("College")) {
						fragment = new Frag_Tornaments_Venues();
						setTitle("Tournament Events");
					} else {
						fragment = new Frag_Tournament_MyTournament();
						setTitle("Tournament Events");
					}
				} else {
					fragment = new Frag_Tournament_EventOrganizer();
					setTitle("Tournament Events");
				}

			} else {
				// Reached for any rootId other than "2".
				fragment = new Frag_Tornaments_Venues();
				setTitle("Tournament Events");
			}
			break;
		case 30:
			frag = 30;
			if (rootId.equals("2")) {
				fragment = new Frag_Tournament_MyTournament();
				setTitle("Tournament Events");
			}
			break;
		case 31:
			frag = 31;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Master_Community();
						setTitle("Community");
					} else {
						fragment = new Master_Community();
						setTitle("Community");
					}
				}
			}
			break;
		}
		// Arguments must be set before the fragment is added, because a fragment that is already
		// attached rejects setArguments.
		fragment.setArguments(args);
		FragmentManager frgManager = getSupportFragmentManager();
		// commitAllowingStateLoss lets the swap run even after the activity state has been saved,
		// where commit() would throw. In that case the swap can be lost if the activity is
		// recreated.
		frgManager.beginTransaction().replace(R.id.content_frame, fragment)
				.commitAllowingStateLoss();

		// Highlight the selected item and close the drawer
		mDrawerList.setItemChecked(position, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	@Override
	public void setTitle(CharSequence title) {
		// The title is kept in mTitle and shown on the support action bar instead of going through
		// the framework title path.
		mTitle = title;
		getSupportActionBar().setTitle(mTitle);
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// mGoogleApiClient can be used to access Google APIs on behalf of the user.
		mSignInClicked = false;
		// A null page token asks for the first page of visible people. The result arrives in
		// onResult because this activity is passed as the callback.
		Plus.PeopleApi.loadVisible(mGoogleApiClient, null).setResultCallback(
				this);
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// The connection to Google Play services was lost for some reason. We
		// call connect() to
		// attempt to re-establish the connection.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with disconnect in onStop, so the client is connected only while the activity is
		// started. onConnected runs once this connect succeeds.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}

	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onResult(People.LoadPeopleResult peopleData) {

	}

	private void setNotifCount() {

		// Counts arrive as strings. parseInt throws NumberFormatException for anything that is not
		// a plain integer, including an empty string or null.
		infoCount = Integer.parseInt(db.getNotificationTotalCount("info"));
		actionCount = Integer.parseInt(db.getNotificationTotalCount("act"));
		// Rebuilds the options menu after the counts change.
		supportInvalidateOptionsMenu();
	}

	/**
	 * Static, so the counts are shared across instances and keep their last values until
	 * setNotifCount runs again.
	 */
	static int infoCount = 0;
	static int actionCount = 0;

	public void LoadUserFragment() {
		// Opens the basic profile the first time, and otherwise the last position chosen.
		// Reopening a position runs the role checks in SelectItem again against the current static
		// role fields.
		if (frag == -1) {
			SelectItem(0);
		} else {
			SelectItem(frag);
		}
	}

}
