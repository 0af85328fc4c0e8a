package com.renvalio.analytics.base;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Allows tracking of a {@link TrackingEvent} to other services
 */
public interface Tracker {

    /**
     * Sends one event to a single destination service.
     */
    void track(TrackingEvent trackingEvent);

}
