/*
 * Holds one child category row as four String fields, set either by the four-argument constructor
 * or by setters after the empty constructor, with no value checked or converted.
 */
package com.velbezo.allsport.db;

public class Model_DB_User_ChildCategory {
    /**
     * subLevel is kept as text like the other fields, so any numeric comparison of levels needs
     * parsing by the caller; all four fields stay null until assigned.
     */
    String serverId, childName, childParent, subLevel;

    public Model_DB_User_ChildCategory() {

    }

    public Model_DB_User_ChildCategory(String serverId, String childName, String childParent, String subLevel) {
        this.serverId = serverId;
        this.childName = childName;
        this.childParent = childParent;
        this.subLevel = subLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildParent() {
        return childParent;
    }

    public void setChildParent(String childParent) {
        this.childParent = childParent;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }
}
