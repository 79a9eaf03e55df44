/*
 * Plugs the schedule feed into PublicPageActivity, showing title, start, end and location lines
 * per event, with no picture.
 */
package com.velbezo.allsport.public_user;

/**
 * The user's scheduled events.
 */
public class PublicSchedule extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/schedule";
    }

    @Override
    protected String[] keys() {
        return new String[]{"title", "start", "end", "location"};
    }

    @Override
    protected String pageTitle() {
        return "Schedule";
    }
}
