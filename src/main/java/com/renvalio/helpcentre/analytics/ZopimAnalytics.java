package com.renvalio.helpcentre.analytics;

import com.renvalio.helpcentre.events.ZopimTrackingEvent;
import com.zopim.android.sdk.api.ZopimChat;

/**
 * Sends the visitor's path through the help centre to the live chat agents.
 */
public class ZopimAnalytics {

    /**
     * The annotation limits event names to the ZopimTrackingEvent constants.
     */
    public void trackEvent(@ZopimTrackingEvent String event) {
        ZopimChat.trackEvent(event);
    }
}
