/*
 * Holds five String values (a period id, a name, two date bounds and a sport name) with getters
 * and setters; the five-argument constructor also writes them to the Android log before storing
 * them.
 */
package com.velbezo.allsport.db;

import android.util.Log;

public class Model_DB_MyAttn {
    String period_id;
    String attn_period_name;
    String attn_date_from;
    String attn_date_to;
    String sport_name;
    /**
     * The no-argument constructor logs nothing and leaves all fields null.
     */
    public Model_DB_MyAttn(){}

    public Model_DB_MyAttn(String period_id,String attn_period_name,String attn_date_from,String attn_date_to,String sport_name){
        // Logs at error level with the five values joined with no separator, so "1", "Term" and
        // "x" print as "1Termx"; a null argument prints as "null".
        Log.e("values saved on attandance",period_id + attn_period_name + attn_date_from+attn_date_to+sport_name);
        this.period_id = period_id;
        this.attn_period_name = attn_period_name;
        this.attn_date_from = attn_date_from;
        this.attn_date_to = attn_date_to;
        this.sport_name = sport_name;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getAttn_period_name() {
        return attn_period_name;
    }

    public void setAttn_period_name(String attn_period_name) {
        this.attn_period_name = attn_period_name;
    }

    /**
     * Both date bounds are plain text; nothing checks that attn_date_from comes before
     * attn_date_to or that either parses as a date.
     */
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
}
