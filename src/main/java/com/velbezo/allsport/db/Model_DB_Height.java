/*
 * Pairs a height option's server id with its name, plus an int id that only setId assigns.
 */
package com.velbezo.allsport.db;

public class Model_DB_Height {

    int id;
    String heightServerId,heightName;

    public Model_DB_Height() {
    }

    /**
     * Only the two strings are set; id stays 0.
     */
    public Model_DB_Height(String heightServerId, String heightName) {

        this.heightServerId = heightServerId;
        this.heightName = heightName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeightServerId() {
        return heightServerId;
    }

    public void setHeightServerId(String heightServerId) {
        this.heightServerId = heightServerId;
    }

    public String getHeightName() {
        return heightName;
    }

    public void setHeightName(String heightName) {
        this.heightName = heightName;
    }


}
