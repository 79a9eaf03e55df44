// Stand-in for the fused location calls (LocationServices.FusedLocationApi): lets the app's code run; not the real SDK.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/** The stand-in has no location fix. */
public class FusedLocationProviderApi {
    public Location getLastLocation(GoogleApiClient client) {
        return null;
    }
}
