package com.velbezo.allsport.public_user;

/**
 * The sport and other facilities the user has listed.
 */
public class Public_UserFacilities extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/facilities";
    }

    @Override
    protected String[] keys() {
        return new String[]{"facility_name", "facility_detail"};
    }

    @Override
    protected String pageTitle() {
        return "Facilities";
    }
}
