/*
 * Holds one award record as seven strings: id, serverId, title, description, year, represent and
 * name. Each has a getter and setter, and nothing is parsed or checked.
 */
package com.velbezo.allsport.db;

public class Model_DB_AAA {
    String id,serverId;

    String award_desc;
    String award_name;
    /**
     * Placed between field declarations, yet like any constructor it leaves every field null; its
     * position does not change initialisation.
     */
    public Model_DB_AAA(){

    }
    String award_title;
    String award_year;
    String award_represent;

    /**
     * The order is id, serverId, title, desc, year, represent, name, which differs from the field
     * order; since all are strings, a swapped argument compiles and is stored in the wrong field.
     */
    public Model_DB_AAA(String id, String serverId, String award_title, String award_desc, String award_year, String award_represent, String award_name) {
        this.serverId = serverId;
        this.id = id;
        this.award_title = award_title;
        this.award_desc = award_desc;
        this.award_year = award_year;
        this.award_name = award_name;
        this.award_represent = award_represent;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAward_title() {
        return award_title;
    }

    public void setAward_title(String award_title) {
        this.award_title = award_title;
    }

    public String getAward_desc() {
        return award_desc;
    }

    public void setAward_desc(String award_desc) {
        this.award_desc = award_desc;
    }

    public String getAward_year() {
        return award_year;
    }

    public void setAward_year(String award_year) {
        this.award_year = award_year;
    }

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getAward_represent() {
        return award_represent;
    }

    public void setAward_represent(String award_represent) {
        this.award_represent = award_represent;
    }
}
