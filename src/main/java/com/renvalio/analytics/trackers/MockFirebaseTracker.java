/*
 * Records every tracked event in memory in arrival order for later inspection; GetEvents returns a
 * copy, so callers cannot alter the recorded list.
 */
package com.renvalio.analytics.trackers;

import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;

import java.util.ArrayList;

public class MockFirebaseTracker implements Tracker {
    private ArrayList<TrackingEvent> events = new ArrayList<>();

    public ArrayList<TrackingEvent> GetEvents() {
        return new ArrayList<>(events);
    }

    @Override
    public void track(TrackingEvent event) {
        this.events.add(event);
    }
}
