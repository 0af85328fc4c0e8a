/*
 * Turns the required and recommended version strings from the status response into a decision:
 * killed, forced upgrade, or a target version. Call invoke before reading any getter; until then
 * the getters return false or 0.
 */
package com.renvalio.app.ui.base;

import android.text.TextUtils;

public class AppVersionProvider {

    private boolean killed;
    private int newVersion;
    private String requiredVersion;
    private String recommendedVersion;

    private static int KILLED_VERSION = -1;

    private int currentVersionCode;
    private boolean forcedUpdate;

    public AppVersionProvider(String requiredVersion, String recommendedVersion, int currentVersionCode) {
        this.requiredVersion = requiredVersion;
        this.recommendedVersion = recommendedVersion;
        this.currentVersionCode = currentVersionCode;
    }

    /**
     * Empty, null or non-numeric text all become 0, so a blank recommended version is ignored.
     */
    private int parseVersion(String versionCode) {
        if (!TextUtils.isEmpty(versionCode)) {
            try {
                return Integer.parseInt(versionCode);
            } catch (NumberFormatException e) {
                //no op
            }
        }

        return 0;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public AppVersionProvider invoke() {
        int requiredVersionCode = parseVersion(requiredVersion);
        int recommendedVersionCode = parseVersion(recommendedVersion);

        forcedUpdate = false;
        newVersion = 0;

        if (requiredVersionCode == KILLED_VERSION) {
            killed = true;
        }

        // Required takes precedence over recommended. A required code above the current one forces
        // an update to it. Otherwise any positive recommended code becomes newVersion, even one
        // that is not above the current code, and the caller filters that case.
        if (requiredVersionCode > currentVersionCode) {
            forcedUpdate = true;
            newVersion = requiredVersionCode;
        } else if (recommendedVersionCode > 0) {
            newVersion = recommendedVersionCode;
        }
        return this;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public boolean isKilled() {
        return killed;
    }
}
