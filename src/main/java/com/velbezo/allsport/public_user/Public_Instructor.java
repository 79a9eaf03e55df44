/*
 * Plugs the instructor feed into PublicPageActivity; each row shows name, sport and location with
 * the picture from userImagePath.
 */
package com.velbezo.allsport.public_user;

/**
 * The instructors among the user's connections.
 */
public class Public_Instructor extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/instructors";
    }

    @Override
    protected String[] keys() {
        return new String[]{"fullName", "sportName", "locationName"};
    }

    @Override
    protected String imageKey() {
        return "userImagePath";
    }

    @Override
    protected String pageTitle() {
        return "Instructors";
    }
}
