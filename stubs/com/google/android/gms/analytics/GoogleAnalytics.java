// Stands in for Google Analytics v4's GoogleAnalytics: hands out trackers carrying a client id kept on the device.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleAnalytics {
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GoogleAnalytics getInstance(Context context) {
        // Builds a new object on each call, while Google Analytics returns one shared instance.
        return new GoogleAnalytics(context);
    }

    public Tracker newTracker(String trackingId) {
        SharedPreferences prefs = context.getSharedPreferences("gaClientId", Context.MODE_PRIVATE);
        String clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString("cid", clientId).apply();
        }
        return new Tracker(clientId);
    }
}
