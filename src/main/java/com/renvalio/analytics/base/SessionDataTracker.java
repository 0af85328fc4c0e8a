/*
 * Declares adding, removing and clearing key-value session data, and tracking an event type with a
 * Bundle.
 */
package com.renvalio.analytics.base;

import android.os.Bundle;

import java.util.Set;

/**
 * Allows tracking to specified trackers
 */
public interface SessionDataTracker {

    void addSessionData(String key, String value);

    void removeSessionData(Set<String> keys);

    void resetSessionData();

    void track(String eventType, Bundle data);

}
