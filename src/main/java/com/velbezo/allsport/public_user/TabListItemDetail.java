package com.velbezo.allsport.public_user;

/**
 * One head of a user's public page: its head id, the name shown and the icon url.
 */
public class TabListItemDetail {
    private String android_head_id;
    private String android_head_name;
    private String android_image_url;

    public TabListItemDetail(String android_head_id, String android_head_name, String android_image_url) {
        this.android_head_id = android_head_id;
        this.android_head_name = android_head_name;
        this.android_image_url = android_image_url;
    }

    public String getAndroid_head_id() {
        return android_head_id;
    }

    public String getAndroid_head_name() {
        return android_head_name;
    }

    public String getAndroid_image_url() {
        return android_image_url;
    }
}
