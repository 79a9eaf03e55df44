/*
 * Holds a city's local int id, its server id and its name.
 */
package com.velbezo.allsport.db;

public class Model_DB_City {
    int id;
    String cityServerId;
    String cityName;

    public Model_DB_City (){}

    /**
     * Sets only the server id and name; id keeps its default 0 until setId is called.
     */
    public Model_DB_City(String cityServerId, String cityName) {
        this.cityServerId = cityServerId;
        this.cityName = cityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityServerId() {
        return cityServerId;
    }

    public void setCityServerId(String cityServerId) {
        this.cityServerId = cityServerId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
