/*
 * Supplies the gallery feed, showing each folder's name and added date beside the userImagePath
 * picture under the gallery title.
 */
package com.velbezo.allsport.public_user;

/**
 * The user's public photo gallery.
 */
public class ImageGalleryActivity extends PublicPageActivity {

    @Override
    protected String path() {
        return "public_page/image_gallery";
    }

    @Override
    protected String[] keys() {
        return new String[]{"folderName", "addedOn"};
    }

    @Override
    protected String imageKey() {
        return "userImagePath";
    }

    @Override
    protected String pageTitle() {
        return "Image Gallery";
    }
}
