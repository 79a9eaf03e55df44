/*
 * Plugs the testimonial feed into PublicPageActivity; each row shows the testimonial text, the
 * rating and fullName, with no picture.
 */
package com.velbezo.allsport.public_user;

/**
 * Testimonials given to the user for booked slots.
 */
public class Public_Testimonial extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/testimonials";
    }

    @Override
    protected String[] keys() {
        return new String[]{"rate_testimonial", "rating", "fullName"};
    }

    @Override
    protected String pageTitle() {
        return "Testimonials";
    }
}
