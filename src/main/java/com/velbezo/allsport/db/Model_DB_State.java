/*
 * Holds one state entry: an integer id, which neither constructor sets and so stays 0 until setId
 * runs, plus the server id and the name as text, both set by the two-argument constructor or by
 * setters.
 */
package com.velbezo.allsport.db;

public class Model_DB_State {
    int id;
    String stateServerId, stateName;

    public Model_DB_State() {
        super();
    }

    public Model_DB_State(String stateServerId, String stateName) {
        this.stateServerId = stateServerId;
        this.stateName = stateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStateServerId() {
        return stateServerId;
    }

    public void setStateServerId(String stateServerId) {
        this.stateServerId = stateServerId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
