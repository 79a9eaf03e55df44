/*
 * Links a sport, identified by its server id and name, to a user given by an app-side id and a
 * server-side id, with an integer id for the row. Two constructors cover the two shapes: one with
 * only the sport's pair, one that also records the user. Neither constructor sets id, so it stays
 * 0 until setId runs.
 */
package com.velbezo.allsport.db;

public class Model_DB_Sports {
    int id;
    String userAppId, userServerId;
    String sportServerId, sportName;

    public Model_DB_Sports() {
        super();
    }

    /**
     * Sets only the sport pair; userAppId and userServerId stay null, so an instance built this
     * way carries no user until the setters add one.
     */
    public Model_DB_Sports(String sportServerId, String sportName) {
        this.sportServerId = sportServerId;
        this.sportName = sportName;
    }

    public Model_DB_Sports(String userAppId, String userServerId, String sportServerId, String sportName) {
        this.userAppId = userAppId;
        this.userServerId = userServerId;
        this.sportServerId = sportServerId;
        this.sportName = sportName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserAppId() {
        return userAppId;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    public String getUserServerId() {
        return userServerId;
    }

    public void setUserServerId(String userServerId) {
        this.userServerId = userServerId;
    }

    public String getSportServerId() {
        return sportServerId;
    }

    public void setSportServerId(String sportServerId) {
        this.sportServerId = sportServerId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }
}
