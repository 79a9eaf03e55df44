/*
 * Pairs a country's server id string with its name, both set through the two-argument constructor
 * or the setters, plus an int id.
 */
package com.velbezo.allsport.db;

public class Model_DB_Country {

    /**
     * No constructor sets id; it reads 0 until setId is called.
     */
    int id;
    String countryServerId;
    String countryName;

    public Model_DB_Country() {
    }

    /**
     * Leaves id at 0.
     */
    public Model_DB_Country(String countryServerId, String countryName) {
        this.countryServerId = countryServerId;
        this.countryName = countryName;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryServerId() {
        return countryServerId;
    }

    public void setCountryServerId(String countryServerId) {
        this.countryServerId = countryServerId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
