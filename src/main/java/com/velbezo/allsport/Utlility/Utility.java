package com.velbezo.allsport.Utlility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Utility {

    /** Request code the screens' onRequestPermissionsResult wait for. */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 200;

    /**
     * True when the app may read the device's storage. Otherwise asks the user for it (request
     * code 200) and returns false; the screen goes on in onRequestPermissionsResult.
     */
    public static boolean checkPermission(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }
}
