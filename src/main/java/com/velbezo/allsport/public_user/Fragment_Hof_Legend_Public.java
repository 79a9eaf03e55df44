package com.velbezo.allsport.public_user;

/**
 * Legends wall of the user in the public hall of fame.
 */
public class Fragment_Hof_Legend_Public extends PublicHofFragment {

    @Override
    protected String path() {
        return "public_page/hof_legends";
    }
}
