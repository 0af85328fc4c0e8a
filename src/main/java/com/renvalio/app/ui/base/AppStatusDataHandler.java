/*
 * Reads and writes the stored online flag and the last version-check time, and decides from them
 * whether a new status request is due.
 */
package com.renvalio.app.ui.base;

import com.renvalio.app.content.RenvaLioPreferences;

import javax.inject.Inject;

public class AppStatusDataHandler {

    /**
     * Five minutes in milliseconds, compared against System.currentTimeMillis.
     */
    private static final long LAST_VERSION_CHECK_TIMEOUT = 5 * 60 * 1000;

    private RenvaLioPreferences preferences;

    @Inject
    public AppStatusDataHandler(RenvaLioPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Example: a stored time of 0 after a reset gives 300000 < now, so the result is true. A
     * stored offline flag also makes it true, whatever the time.
     */
    public boolean applicationStatusCheckRequired() {
        return (preferences.getLastVersionCheckTime() + LAST_VERSION_CHECK_TIMEOUT) < System.currentTimeMillis() ||
                !getApplicationOnline();
    }

    public boolean getApplicationOnline() {
        return preferences.getApplicationOnline();
    }

    public void updateApplicationOnline(boolean online) {
        preferences.updateApplicationOnline(online);
    }

    public void updateLastVersionCheckTime(long time) {
        preferences.updateLastVersionCheckTime(time);
    }
}
