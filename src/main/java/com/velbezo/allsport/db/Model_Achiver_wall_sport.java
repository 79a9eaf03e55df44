/*
 * Wraps a single sport name string with a getter and setter; the empty constructor leaves it null.
 */
package com.velbezo.allsport.db;

public class Model_Achiver_wall_sport {
    String sport_name;

    public Model_Achiver_wall_sport() {
    }

    public Model_Achiver_wall_sport(String sport_name) {
        this.sport_name = sport_name;
    }

    public String getSport_name() {
        return sport_name;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }
}
