/*
 * Implements Tracker; track formats the event through TrackingEvent.toString and keeps no state.
 */
package com.renvalio.analytics.trackers;

import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;

public class LoggerEventTracker implements Tracker {

    @Override
    public void track(TrackingEvent event) {

        String log = event.toString();
    }
}
