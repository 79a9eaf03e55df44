/*
 * Holds one weight entry: a numeric local id plus a server id and a weight name kept as text.
 */
package com.velbezo.allsport.db;

public class Model_DB_Weight {
    int id;
    String weightServerId, weightName;

    public Model_DB_Weight() {

    }

    /**
     * Sets only the two strings; id keeps the int default of 0 until setId is called.
     */
    public Model_DB_Weight(String weightServerId, String weightName) {
        this.weightServerId = weightServerId;
        this.weightName = weightName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWeightServerId() {
        return weightServerId;
    }

    public void setWeightServerId(String weightServerId) {
        this.weightServerId = weightServerId;
    }

    public String getWeightName() {
        return weightName;
    }

    public void setWeightName(String weightName) {
        this.weightName = weightName;
    }
}
