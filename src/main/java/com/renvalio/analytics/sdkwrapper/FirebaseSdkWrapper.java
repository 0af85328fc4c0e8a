/*
 * Forwards user properties and events unchanged to the FirebaseAnalytics instance given at
 * construction; a null property value or null event params is passed straight through.
 */
package com.renvalio.analytics.sdkwrapper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseSdkWrapper {

    private final FirebaseAnalytics analytics;

    public FirebaseSdkWrapper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
        analytics.setUserProperty(name, value);
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        analytics.logEvent(name, params);
    }
}
