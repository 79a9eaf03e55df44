/*
 * Plugs the certificate feed into PublicPageActivity, listing name, issuing authority and year per
 * certificate, without a picture.
 */
package com.velbezo.allsport.public_user;

/**
 * The user's sports certificates.
 */
public class PublicSportsCertification extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/certificates";
    }

    @Override
    protected String[] keys() {
        return new String[]{"certificate_name", "issuing_authority_name", "certificate_year"};
    }

    @Override
    protected String pageTitle() {
        return "Sports Certification";
    }
}
