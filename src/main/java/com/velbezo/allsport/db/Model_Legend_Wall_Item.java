/*
 * Carries the data for one legend wall entry: up to three profile image values, year, sport, name,
 * description and status texts, plus a title and a user id in the hof fields. Two constructors
 * fill it differently, one with just the three images and one with all ten values, and setters can
 * change any field afterwards. No field is checked or converted, and every value, the year
 * included, is kept as a String.
 */
package com.velbezo.allsport.db;

public class Model_Legend_Wall_Item {
    /**
     * The image fields are declared in the order 2, 3, 1, but both constructors take them as 1, 2,
     * 3, so the declaration order has no bearing on argument order.
     */
    String  legnd_profile_image_2_legend, legnd_profile_image_3_legend,legnd_profile_image_1_legend;
    String tv_legend_year_legend,txt_legend_sport_legend,tv_legend_name_legend,tv_legend_description_legend,tv_legend_status_legend;
    String hof_title,hof_user_id;

    /**
     * Leaves all ten fields null for filling through the setters.
     */
    public Model_Legend_Wall_Item(){}
    /**
     * Sets only the three image fields; the year, sport, name, description, status, title and user
     * id stay null, so code reading them from such an item must handle null.
     */
    public Model_Legend_Wall_Item(String legnd_profile_image_1_legend, String legnd_profile_image_2_legend, String legnd_profile_image_3_legend) {
        this.legnd_profile_image_1_legend =legnd_profile_image_1_legend;
        this.legnd_profile_image_2_legend =legnd_profile_image_2_legend;
        this.legnd_profile_image_3_legend =legnd_profile_image_3_legend;
    }

    /**
     * Takes hof_title first and hof_user_id last, with year, sport, the three images, then name,
     * description and status between. A positional call must follow this exact order rather than
     * the field declaration order.
     */
    public Model_Legend_Wall_Item(String hof_title,String tv_legend_year_legend, String txt_legend_sport_legend,
                                  String legnd_profile_image_1_legend, String legnd_profile_image_2_legend, String legnd_profile_image_3_legend,
                                  String tv_legend_name_legend, String tv_legend_description_legend, String tv_legend_status_legend
            , String hof_user_id) {
        this.hof_title =hof_title;
        this.tv_legend_year_legend = tv_legend_year_legend;
        this.txt_legend_sport_legend =txt_legend_sport_legend;
        this.legnd_profile_image_1_legend =legnd_profile_image_1_legend;
        this.legnd_profile_image_2_legend =legnd_profile_image_2_legend;
        this.legnd_profile_image_3_legend =legnd_profile_image_3_legend;
        this.tv_legend_name_legend =tv_legend_name_legend;
        this.tv_legend_description_legend =tv_legend_description_legend;
        this.tv_legend_status_legend =tv_legend_status_legend;
        this.hof_user_id =hof_user_id;
    }

    public String getHof_title() {
        return hof_title;
    }

    public void setHof_title(String hof_title) {
        this.hof_title = hof_title;
    }

    public String getHof_user_id() {
        return hof_user_id;
    }

    public void setHof_user_id(String hof_user_id) {
        this.hof_user_id = hof_user_id;
    }

    /**
     * The year comes back exactly as stored, as text, so any numeric use needs parsing by the
     * caller.
     */
    public String getTv_legend_year_legend() {
        return tv_legend_year_legend;
    }

    public void setTv_legend_year_legend(String tv_legend_year_legend) {
        this.tv_legend_year_legend = tv_legend_year_legend;
    }

    public String getTxt_legend_sport_legend() {
        return txt_legend_sport_legend;
    }

    public void setTxt_legend_sport_legend(String txt_legend_sport_legend) {
        this.txt_legend_sport_legend = txt_legend_sport_legend;
    }

    public String getTv_legend_name_legend() {
        return tv_legend_name_legend;
    }

    public void setTv_legend_name_legend(String tv_legend_name_legend) {
        this.tv_legend_name_legend = tv_legend_name_legend;
    }

    public String getTv_legend_description_legend() {
        return tv_legend_description_legend;
    }

    public void setTv_legend_description_legend(String tv_legend_description_legend) {
        this.tv_legend_description_legend = tv_legend_description_legend;
    }

    public String getTv_legend_status_legend() {
        return tv_legend_status_legend;
    }

    public void setTv_legend_status_legend(String tv_legend_status_legend) {
        this.tv_legend_status_legend = tv_legend_status_legend;
    }

    public String getLegnd_profile_image_1_legend() {
        return legnd_profile_image_1_legend;
    }

    public void setLegnd_profile_image_1_legend(String legnd_profile_image_1_legend) {
        this.legnd_profile_image_1_legend = legnd_profile_image_1_legend;
    }

    public String getLegnd_profile_image_2_legend() {
        return legnd_profile_image_2_legend;
    }

    public void setLegnd_profile_image_2_legend(String legnd_profile_image_2_legend) {
        this.legnd_profile_image_2_legend = legnd_profile_image_2_legend;
    }

    public String getLegnd_profile_image_3_legend() {
        return legnd_profile_image_3_legend;
    }

    public void setLegnd_profile_image_3_legend(String legnd_profile_image_3_legend) {
        this.legnd_profile_image_3_legend = legnd_profile_image_3_legend;
    }
}
