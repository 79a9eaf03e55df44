/*
 * Plugs the notice feed into PublicPageActivity, listing subject, text and category name per
 * notice, without a picture.
 */
package com.velbezo.allsport.public_user;

/**
 * The user's public notices.
 */
public class Public_Notice extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/notices";
    }

    @Override
    protected String[] keys() {
        return new String[]{"notice_subject", "notice_text", "notice_category_name"};
    }

    @Override
    protected String pageTitle() {
        return "Notice Board";
    }
}
