// Stand-in for the map gesture/control settings: lets the app's code run; not the real SDK.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean tiltGestures = true;
    private boolean zoomGestures = true;
    private boolean zoomControls = true;

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }
}
