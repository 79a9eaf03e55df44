/*
 * Pairs a folder id with its folder name as two Strings; the no-argument constructor leaves both
 * null until the setters fill them.
 */
package com.velbezo.allsport.db;

public class Model_DB_PhotoFolders {
    String folderId;
    String folderName;

    public Model_DB_PhotoFolders() {

    }

    public Model_DB_PhotoFolders(String folderId, String folderName) {
        this.folderId = folderId;
        this.folderName = folderName;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
