package com.velbezo.allsport.public_user;

/**
 * Achievers wall of the user in the public hall of fame.
 */
public class Fragment_Hof_Achievers_Public extends PublicHofFragment {

    @Override
    protected String path() {
        return "public_page/hof_achievers";
    }
}
