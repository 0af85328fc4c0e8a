/*
 * Keeps at most one tracker per concrete class and forwards each event to every subscribed
 * tracker; subscribe skips a tracker whose class is already present, and unsubscribe removes by
 * class.
 */
package com.renvalio.analytics.base;

import com.renvalio.analytics.events.TrackingEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * Allows subscription for multiple trackers
 */
public class TrackerSet {

    private final Set<Tracker> trackers = new HashSet<>();

    /**
     * Compares exact runtime classes, so a subclass never matches its parent; returns null when
     * none matches.
     */
    private Tracker findTracker(Class klass) {
        for (Tracker tracker : trackers) {
            final Class trackerClass = tracker.getClass();
            if (trackerClass.equals(klass)) {
                return tracker;
            }
        }
        return null;
    }

    private boolean hasTracker(Class klass) {
        return findTracker(klass) != null;
    }

    public void clear() {
        trackers.clear();
    }

    public void subscribe(Tracker tracker) {
        if (!hasTracker(tracker.getClass())) {
            trackers.add(tracker);
        }
    }

    public void track(TrackingEvent trackingEvent) {
        for (Tracker tracker : trackers) {
            tracker.track(trackingEvent);
        }
    }

    public void unsubscribe(Class<? extends Tracker> trackerClass) {
        // With no match, remove(null) leaves the set unchanged.
        trackers.remove(findTracker(trackerClass));
    }

}
