/*
 * Plugs the trial feed into PublicPageActivity, listing name, sport, date and venue per trial,
 * without a picture.
 */
package com.velbezo.allsport.public_user;

/**
 * The user's team trials.
 */
public class Public_TeamTrials extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/team_trials";
    }

    @Override
    protected String[] keys() {
        return new String[]{"trial_name", "sport_name", "trial_date", "trial_venue"};
    }

    @Override
    protected String pageTitle() {
        return "Team Trials";
    }
}
