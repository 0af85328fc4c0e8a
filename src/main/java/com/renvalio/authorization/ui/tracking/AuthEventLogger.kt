package com.renvalio.authorization.ui.tracking

import com.renvalio.analytics.EventLogger

/**
 * Builds the tracking event from the accumulated builder data and hands it to the logger in a
 * single call.
 */
fun logAuthEvent(event: BiEvent, logger: EventLogger) {
    logger.logEvent(event.toTrackingEvent())
}
