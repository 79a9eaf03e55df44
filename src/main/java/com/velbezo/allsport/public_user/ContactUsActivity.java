/*
 * Supplies the contact feed path, five keys shown one per line, and the title; rows carry no
 * picture.
 */
package com.velbezo.allsport.public_user;

/**
 * Contact details of the user.
 */
public class ContactUsActivity extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/contact_us";
    }

    @Override
    protected String[] keys() {
        return new String[]{"fullName", "email", "contact_no", "address", "city"};
    }

    @Override
    protected String pageTitle() {
        return "Contact Us";
    }
}
