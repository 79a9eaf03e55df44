/*
 * Holds one parent category row as four String fields, filled by the constructor in declaration
 * order or by the setters, with no validation or conversion of any value.
 */
package com.velbezo.allsport.db;

public class Model_DB_User_ParentCategory {
    String  serverId, parentName, parentRoot, subLevel;

    public Model_DB_User_ParentCategory() {
    }

    /**
     * Arguments map one-to-one onto serverId, parentName, parentRoot and subLevel in the declared
     * order; the empty constructor instead leaves all four null.
     */
    public Model_DB_User_ParentCategory(String serverId, String parentName, String parentRoot, String subLevel) {
        this.serverId = serverId;
        this.parentName = parentName;
        this.parentRoot = parentRoot;
        this.subLevel = subLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentRoot() {
        return parentRoot;
    }

    public void setParentRoot(String parentRoot) {
        this.parentRoot = parentRoot;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }
}
