// Stand-in for the fused location listener: lets the app's code run; not the real SDK.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
