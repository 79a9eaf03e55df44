/*
 * Describes one gallery image as five Strings: its id, its stored path, the folder it belongs to
 * and its creation date. Nothing here checks any of them.
 */
package com.velbezo.allsport.db;

public class Model_DB_PhotoGallery {
    String imageId;
    String imagePath;
    String folderId;
    /**
     * The folder name is stored on each image next to folderId, so an image object keeps whatever
     * name it was built with until setFolderName changes it.
     */
    String folderName;
    String dateCreated;

    public Model_DB_PhotoGallery() {

    }

    public Model_DB_PhotoGallery(String imageId, String imagePath, String folderId, String folderName, String dateCreated) {
        this.imageId = imageId;
        this.imagePath = imagePath;
        this.folderId = folderId;
        this.folderName = folderName;
        this.dateCreated = dateCreated;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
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

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
}
