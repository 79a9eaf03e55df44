package com.velbezo.allsport.fragments;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

public class FragProfile_AcademyFacilities extends Fragment {

    
 /*
  * Reacts when an academy facility is picked from a spinner and forwards the choice
  * to the matching add method.
  */
 public class CustomOnItemSelectedListener implements
             AdapterView.OnItemSelectedListener {

     /**
      * Android also calls this for the spinner's initial selection, so a matching first entry is
      * added without a user tap. Picking the entry that is already selected does not call it
      * again.
      */
     @Override
     public void onItemSelected(AdapterView<?> parent,
                                View view, int pos, long id) {
         // The item's toString text is the only key used to choose a facility. A null item at pos
         // throws here.
         String selectedFac = parent.getItemAtPosition(pos).toString();


                // Labels must match the spinner entries exactly, including case. A label not
                // listed below is ignored. Every branch passes false.
                if(selectedFac.equals("Cricket Ground") ) {
                    addCricketGround(false);
                }else if(selectedFac.equals("Tennis Court") ) {

                    addTennisCourt(false);
                } else if(selectedFac.equals("Basketball Court") ) {

                    addBasketCourt(false);
                } else if(selectedFac.equals("Swimming Pool") ) {

                    addSwimPool(false);
                } else if(selectedFac.equals("Volleyball Court") ) {

                    addVolleyCourt(false);
                } else if(selectedFac.equals("Gymnasium") ) {

                    addGymnasium(false);
                } else if(selectedFac.equals("Football Ground") ) {

                    addFootballGround(false);
                } else if(selectedFac.equals("Hockey Ground") ) {

                    addHockeyGround(false);
                } else if(selectedFac.equals("Table Tennis Hall") ) {

                    addTTHall(false);
                } else if(selectedFac.equals("Mini Golf Course") ) {

                    addMiniGolfCourse(false);
                } else if(selectedFac.equals("Squash Court") ) {

                    addSquashCourt(false);
                } else if(selectedFac.equals("Pool Table") ) {

                    addPoolTable(false);
                } else if(selectedFac.equals("Kabaddi Ground") ) {

                    addKabaddiGround(false);
                } else if(selectedFac.equals("Kho-Kho Ground") ) {

                    addKhoKhoGround(false);
                } else if(selectedFac.equals("Badminton Court") ) {

                    addBadmintonCourt(false);
                } else if(selectedFac.equals("Skating Floor") ) {

                    addSkatingFloor(false);
                } else if(selectedFac.equals("Softball") ) {

                    addSoftball(false);
                } else if(selectedFac.equals("Lawn Bowl") ) {

                    addLawnball(false);
                } else if(selectedFac.equals("Handball") ) {

                    addHandball(false);
                } else if(selectedFac.equals("Archery") ) {

                    addArchery(false);
                } else if(selectedFac.equals("Shooting") ) {

                    // The "Shooting" label goes to the pistol range method, so a label and its
                    // method name need not match.
                    addPistolShootingRange(false);
                } else if(selectedFac.equals("Others") ) {

                    addOthers(false);
                }else if(selectedFac.equals("Billiard & Snooker Hall") ) {

                    addBilliardSnooker(false);
                }else if(selectedFac.equals("Aerobic Center") ) {

                    addAerobic(false);
                }else if(selectedFac.equals("Throw Ball") ) {

                    addThrowball(false);
                }else if(selectedFac.equals("Obstacle Course") ) {

                    addObstacle(false);
                }
                else if(selectedFac.equals("Gym") ) {

                    // "Gym" and "Gymnasium" are separate labels with separate add methods.
                    addGym(false);
                }
                else if(selectedFac.equals("Yoga") ) {

                    addYoga(false);
                }else if(selectedFac.equals("Chess") ) {

                    addChess(false);
                }


     }

     @Override
     public void onNothingSelected(AdapterView<?> arg0) {
     }

     
 }



}
