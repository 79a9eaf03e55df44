/*
 * Holds one attendance period as five Strings: its id, name, subgroup name and its from and to
 * dates.
 */
package com.velbezo.allsport.db;

public class Model_DB_TodayAttn {
    String period_id;
    String period_name;
    String subgroup_name;
    /**
     * dateFrom and dateTo are kept as text, with no check that dateFrom comes first; any
     * comparison is left to callers, which must parse the dates.
     */
    String dateFrom;
    String dateTo;

    public Model_DB_TodayAttn(){}

    /**
     * Arguments follow the field order, with dateFrom before dateTo.
     */
    public Model_DB_TodayAttn(String period_id,String period_name,String subgroup_name,String dateFrom,String dateTo){
        this.period_id = period_id;
        this.period_name = period_name;
        this.subgroup_name = subgroup_name;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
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

    public String getSubgroup_name() {
        return subgroup_name;
    }

    public void setSubgroup_name(String subgroup_name) {
        this.subgroup_name = subgroup_name;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}
