/*
 * Supplies the awards feed path, five entry keys shown in that order, and the title; without an
 * imageKey override, rows show no picture.
 */
package com.velbezo.allsport.public_user;

/**
 * The user's awards and accolades.
 */
public class AwardAccoladeActivity extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/awards";
    }

    @Override
    protected String[] keys() {
        return new String[]{"award_name", "award_event_name", "award_year", "award_represented", "award_desc"};
    }

    @Override
    protected String pageTitle() {
        return "Awards and Accolades";
    }
}
