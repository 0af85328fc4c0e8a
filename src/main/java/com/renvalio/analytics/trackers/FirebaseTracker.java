/*
 * Sends events to Firebase through a FirebaseSdkWrapper, adding the current session key-value
 * pairs to each one. Session data lives in one Bundle shared by all calls, and every method
 * touching it is synchronized on the instance so merges see a consistent state.
 */
package com.renvalio.analytics.trackers;

import android.os.Bundle;

import com.renvalio.analytics.base.SessionDataTracker;
import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper;
import com.renvalio.utilities.type.Bundles;

import java.util.Set;

public class FirebaseTracker implements Tracker, SessionDataTracker {

    private final FirebaseSdkWrapper sdkWrapper;
    private final Bundle sessionBundle = new Bundle();

    private static FirebaseTracker instance;

    private FirebaseTracker(FirebaseSdkWrapper sdkWrapper) {
        this.sdkWrapper = sdkWrapper;
    }

    /**
     * Only the first call's wrapper is used; later calls return the existing tracker.
     */
    public static FirebaseTracker getInstance(FirebaseSdkWrapper sdkWrapper) {
        if (instance == null) {
            instance = new FirebaseTracker(sdkWrapper);
        }
        return instance;
    }

    @Override
    public synchronized  void addSessionData(String key, String value) {
        sessionBundle.putString(key, value);
    }

    @Override
    public synchronized void removeSessionData(Set<String> keys) {
        for(String key : keys) {
            sessionBundle.remove(key);
        }
    }


    @Override
    public synchronized void resetSessionData() {
        sessionBundle.clear();
    }

    @Override
    public synchronized void track(TrackingEvent event) {
        Bundle finalBundle = new Bundle();
        // Session values go in first so event data with the same key replaces them; for example
        // session plan=free plus event plan=pro sends plan=pro.
        finalBundle.putAll(sessionBundle);
        finalBundle.putAll(Bundles.convertFrom(event.getData()));
        sdkWrapper.logEvent(event.getType(), finalBundle);
    }

    @Override
    public synchronized void track(String eventType, Bundle data) {
        Bundle finalBundle = new Bundle();
        finalBundle.putAll(sessionBundle);
        finalBundle.putAll(data);
        sdkWrapper.logEvent(eventType, finalBundle);
    }
}
