/*
 * Supplies a fixed file location for a camera capture and turns the file at that location into a
 * small, upright bitmap. previewCapturedImage decodes the path held in the static fileUri, asks
 * getRotationDegrees for the EXIF angle and, when the angle is not zero, replaces the bitmap with
 * rotateImage's result. State sits in static fields shared by all callers, so fileUri must be set
 * before previewCapturedImage runs.
 */
package com.velbezo.allsport.allsport_public.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class TakingPictureHelper {
    /**
     * Read by previewCapturedImage; no method here assigns it, so code in this package has to set
     * it before a preview.
     */
    static Uri fileUri;
    static Bitmap imageBitmap;
    static String mImageName;
    // constant and variables for image capture & retrive
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final String IMAGE_DIRECTORY_NAME = "CarreoMate";
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    public static Bitmap previewCapturedImage() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of each side, so a 4000 x 3000 photo comes back about 500 x
            // 375.
            options.inSampleSize = 8;
            Log.d("TEST", "Image path" + fileUri.getPath());
            imageBitmap = BitmapFactory.decodeFile(fileUri.getPath(), options);
            // Rotates by the angle recorded in the source image's orientation tag, if any.
            int degree = getRotationDegrees(fileUri.getPath());
            if (degree != 0) {
                imageBitmap = rotateImage(imageBitmap, degree);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return imageBitmap;
    }

    /**
     * Any other orientation value, mirrored ones included, and any read failure give 0, which
     * means no rotation.
     */
    public static int getRotationDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A 90 or 270 degree turn swaps the sides, so a 500 x 375 bitmap comes back 375 x 500; the
     * source is not recycled here.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        Bitmap retVal = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        return retVal;
    }

    /*
    * returning image file*/
    public static File getOutputMediaFile(int type) {
        // Stays null, and so does the Uri built from it, when the directory cannot be made or type
        // is not MEDIA_TYPE_IMAGE.
        File mediaFile = null;
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStorageDirectory() + "/Rydycard/");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("PICTURE_HELPER", "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
        } else {
            Log.d("PICTURE_HELPER", "before create image name");
            if (type == MEDIA_TYPE_IMAGE) {
                // The name never changes, so each new capture replaces the previous file.
                mImageName = "MyPhoto.jpeg";
                mediaFile = new File(mediaStorageDir.getPath() + File.separator
                        + mImageName);
            }


        }
        return mediaFile;
    }

    // Returns the Uri of the output media file
    public static Uri getOutputMediaFileUri(int type) {
        Log.d("PICTURE_HELPER", "type before return " + type);
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }
}
