package com.velbezo.allsport.public_user;

/**
 * Team wall of the user in the public hall of fame.
 */
public class Fragment_Hof_Team_Public extends PublicHofFragment {

    @Override
    protected String path() {
        return "public_page/hof_team";
    }
}
