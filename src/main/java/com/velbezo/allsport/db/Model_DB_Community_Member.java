/*
 * Holds one community member's listing as ten strings: id, name, location, two role values, a
 * profile image URL and the four values star_act, is_star, upgrade_act and remove_act. Each has a
 * getter and setter, and nothing is parsed or checked.
 */
package com.velbezo.allsport.db;

public class Model_DB_Community_Member {

    String user_id;
    String user_name;
    String location;
    String community_role;
    String allsport_role;
    /**
     * Only the URL text is kept; no image is loaded here.
     */
    String profile_img_url;
    /**
     * These four are plain strings as well, so callers compare text rather than booleans.
     */
    String star_act;
    String is_star;
    String upgrade_act;
    String remove_act;

    /**
     * Leaves every field null for the setters to fill.
     */
    public Model_DB_Community_Member(){}

    /**
     * Arguments follow the field order exactly, from user_id through remove_act; a swapped pair
     * compiles because all are strings.
     */
    public Model_DB_Community_Member(String user_id, String user_name, String location, String community_role,
                                     String allsport_role, String profile_img_url,String star_act, String is_star,
                                     String upgrade_act, String remove_act) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.location = location;
        this.community_role = community_role;
        this.allsport_role = allsport_role;
        this.profile_img_url = profile_img_url;
        this.star_act = star_act;
        this.is_star = is_star;
        this.upgrade_act = upgrade_act;
        this.remove_act = remove_act;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCommunity_role() {
        return community_role;
    }

    public void setCommunity_role(String community_role) {
        this.community_role = community_role;
    }

    public String getAllsport_role() {
        return allsport_role;
    }

    public void setAllsport_role(String allsport_role) {
        this.allsport_role = allsport_role;
    }

    public String getProfile_img_url() {
        return profile_img_url;
    }

    public void setProfile_img_url(String profile_img_url) {
        this.profile_img_url = profile_img_url;
    }

    public String getStar_act() {
        return star_act;
    }

    public void setStar_act(String star_act) {
        this.star_act = star_act;
    }

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }

    public String getUpgrade_act() {
        return upgrade_act;
    }

    public void setUpgrade_act(String upgrade_act) {
        this.upgrade_act = upgrade_act;
    }

    public String getRemove_act() {
        return remove_act;
    }

    public void setRemove_act(String remove_act) {
        this.remove_act = remove_act;
    }
}
