package com.velbezo.allsport.public_user;

/**
 * About the user: name, type, city and sports from the user's profile.
 */
public class AboutUsActivity extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/about_us";
    }

    @Override
    protected String[] keys() {
        return new String[]{"fullName", "type", "about", "city", "my_main_sports", "added_sports"};
    }

    @Override
    protected String imageKey() {
        return "userImagePath";
    }

    @Override
    protected String pageTitle() {
        return "About Us";
    }
}
