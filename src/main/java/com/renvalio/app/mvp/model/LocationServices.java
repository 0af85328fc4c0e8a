/*
 * Source of the device's last known location; implementations may return null.
 */
package com.renvalio.app.mvp.model;

import android.location.Location;

public interface LocationServices {
    Location getLastLocation();
}
