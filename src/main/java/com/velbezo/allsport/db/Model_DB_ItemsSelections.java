package com.velbezo.allsport.db;

/**
 * One Items_Selections row: a selectable item of a list (title), its server id, its name and the
 * flag telling whether the user has it selected ("1") or not ("0").
 */
public class Model_DB_ItemsSelections {

    String title, serverId, name, selectionFlag;

    public Model_DB_ItemsSelections() {
    }

    public Model_DB_ItemsSelections(String title, String serverId, String name, String selectionFlag) {
        this.title = title;
        this.serverId = serverId;
        this.name = name;
        this.selectionFlag = selectionFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getServerId() {
        return serverId;
    }

    public String getName() {
        return name;
    }

    public String getSelectionFlag() {
        return selectionFlag;
    }
}
