/*
 * Holds one attendance period as seven strings: id, name, from and to dates, sport, subgroup and
 * status. Each has a getter and setter.
 */
package com.velbezo.allsport.db;

public class Model_DB_AttandanceAllPeriod {
    /**
     * Fields have package access, so other classes in this package can read or write them without
     * the accessors.
     */
    String period_id;
    String period_name;
    /**
     * Both dates stay as text, so nothing here parses them or checks that the from date precedes
     * the to date.
     */
    String attn_date_from;
    String attn_date_to;
    String sport_name;
    String subgroup;
    String periodStatus;

    public Model_DB_AttandanceAllPeriod(){

    }

    /**
     * Arguments follow the field order; the empty constructor instead leaves all seven fields null
     * for the setters to fill.
     */
    public Model_DB_AttandanceAllPeriod(String period_id, String period_name, String attn_date_from, String attn_date_to, String sport_name,String subgroup,String periodStatus) {
        this.period_id = period_id;
        this.period_name = period_name;
        this.attn_date_from = attn_date_from;
        this.attn_date_to = attn_date_to;
        this.sport_name = sport_name;
        this.subgroup = subgroup;
        this.periodStatus = periodStatus;

    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public String getAttn_date_from() {
        return attn_date_from;
    }

    public void setAttn_date_from(String attn_date_from) {
        this.attn_date_from = attn_date_from;
    }

    public String getAttn_date_to() {
        return attn_date_to;
    }

    public void setAttn_date_to(String attn_date_to) {
        this.attn_date_to = attn_date_to;
    }

    public String getSport_name() {
        return sport_name;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }

    public String getSubgroup() {
        return subgroup;
    }

    public void setSubgroup(String subgroup) {
        this.subgroup = subgroup;
    }

    public String getPeriodStatus() {
        return periodStatus;
    }

    public void setPeriodStatus(String periodStatus) {
        this.periodStatus = periodStatus;
    }


}
