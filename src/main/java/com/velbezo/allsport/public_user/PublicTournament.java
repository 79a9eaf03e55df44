/*
 * Plugs the tournament feed into PublicPageActivity, listing name, sport and start time per
 * tournament, without a picture.
 */
package com.velbezo.allsport.public_user;

/**
 * Tournaments the user runs.
 */
public class PublicTournament extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/tournaments";
    }

    @Override
    protected String[] keys() {
        return new String[]{"tm_name", "tm_sport_name", "start_at"};
    }

    @Override
    protected String pageTitle() {
        return "Tournaments";
    }
}
