/*
 * Holds one institution group: its super-group id, group id, name, child count, parent id and
 * level as Strings, plus an int id. Values come either all at once through the six-argument
 * constructor or one by one through setters. Nothing is validated.
 */
package com.velbezo.allsport.db;

public class Model_DB_InstitutionGroups {
    /**
     * Has a setter but no getter in this class; it is 0 unless setId is called.
     */
    int id;
    String superGroupId;
    String groupId;
    String groupName;
    /**
     * Held as text, not a number, so a caller must parse it before doing arithmetic.
     */
    String childCount;
    String parentId;
    String groupLevel;

    public Model_DB_InstitutionGroups(){}

    /**
     * Does not set id, which stays 0.
     */
    public Model_DB_InstitutionGroups(String superGroupId,String groupId,String groupName,String childCount,String parentId,String groupLevel){
        this.superGroupId = superGroupId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.childCount = childCount;
        this.parentId = parentId;
        this.groupLevel = groupLevel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSuperGroupId() {
        return superGroupId;
    }

    public void setSuperGroupId(String superGroupId) {
        this.superGroupId = superGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getGroupLevel() {
        return groupLevel;
    }

    public void setGroupLevel(String groupLevel) {
        this.groupLevel = groupLevel;
    }
}
