// Stand-in for the map-ready callback: lets the app's code run; not the real SDK.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
