// Stands in for Google Analytics v4's Tracker (sends nothing; answers the client id).
package com.google.android.gms.analytics;

public class Tracker {
    private final String clientId;

    Tracker(String clientId) {
        this.clientId = clientId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public String get(String key) {
        // Only "&cid" gives a value, while Google Analytics returns any field that was set.
        return "&cid".equals(key) ? clientId : null;
    }
}
