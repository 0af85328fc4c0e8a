/*
 * Immutable outcome of a location-settings check, created only through its four static factories.
 * actionRequired is the only factory that carries a PendingIntent, enabled sets isEnabled,
 * fixInSettings sets isSettingRestricted, and failedToEnable leaves every field false or null.
 * Callers tell the cases apart by testing resolution, isEnabled and isSettingRestricted.
 */
package com.renvalio.location.geo;

import android.app.PendingIntent;

import androidx.annotation.VisibleForTesting;

/**
 * Class which represents the result of an attempt to enable geolocation on the user's phone.
 */
public class GeoLocationSettingsResult {

    /**
     * Null for every result except those made by actionRequired.
     */
    private final PendingIntent resolution;
    private final boolean enabled;
    private final boolean settingRestricted;

    @VisibleForTesting
    GeoLocationSettingsResult(PendingIntent resolution, boolean enabled, boolean restricted) {
        this.resolution = resolution;
        this.enabled = enabled;
        this.settingRestricted = restricted;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSettingRestricted() { return settingRestricted; }

    public static GeoLocationSettingsResult actionRequired(PendingIntent resolution) {
        return new GeoLocationSettingsResult(resolution, false, false);
    }

    public static GeoLocationSettingsResult enabled() {
        return new GeoLocationSettingsResult(null, true, false);
    }

    public static GeoLocationSettingsResult failedToEnable() {
        // All fields are empty, so this result differs from actionRequired only in having a null
        // resolution.
        return new GeoLocationSettingsResult(null, false, false);
    }

    public static GeoLocationSettingsResult fixInSettings() {
        return new GeoLocationSettingsResult(null, false, true);
    }
}
