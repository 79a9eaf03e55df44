package com.velbezo.allsport.db;

/**
 * A notification group (Notification_Main table): its server id, name, sub name ("info" or "act"),
 * unread count, whether it is the root row of its sub name, and the time of the last sync.
 */
public class Model_DB_NotificationMain {
    String id, name, subName, count, isRoot, lastSync;

    public Model_DB_NotificationMain() {
        super();
    }

    public Model_DB_NotificationMain(String id, String name, String subName, String count, String isRoot, String lastSync) {
        this.id = id;
        this.name = name;
        this.subName = subName;
        this.count = count;
        this.isRoot = isRoot;
        this.lastSync = lastSync;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public String getLastSync() {
        return lastSync;
    }

    public void setLastSync(String lastSync) {
        this.lastSync = lastSync;
    }
}
