package com.renvalio.analytics;

import android.app.Application;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Contract for loggers which send tracking events.
 */
public interface EventLogger {

    /**
     * Logs a tracking event.
     */
    void logEvent(TrackingEvent event);

    /**
     * Hook to be called from Application.onCreate().
     */
    @Deprecated
    void logApplicationOnCreate(Application application);

    /** Used where {@link EventLogger} is required, but no logging should be done **/
    EventLogger NO_OP = new EventLogger() {
        // Calling toString() makes a null event throw a NullPointerException, and it runs the
        // event's own toString().
        @Override
        public void logEvent(TrackingEvent event) {
            // Nothing is sent and the returned string is discarded.
            event.toString();
        }

        // Does nothing, so it is safe to call from Application.onCreate().
        @Override
        public void logApplicationOnCreate(Application application) {
            // no op
        }
    };
}
