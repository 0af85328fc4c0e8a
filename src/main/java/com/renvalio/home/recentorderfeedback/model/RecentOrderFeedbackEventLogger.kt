/*
 * Logs one analytics event per call for the home screen's delivery feedback dialog. Fixed screen,
 * category and action fields are combined with the caller's label and transaction ids.
 */
package com.renvalio.home.recentorderfeedback.model

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RecentOrderFeedbackEventLogger @Inject constructor(
    private val eventLogger: EventLogger,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Switches to the io context before building and logging the event, so the caller suspends
     * until logEvent returns and its own thread does none of the work.
     */
    suspend fun logRecentOrderFeedbackEvent(
        eventLabel: String,
        newTransactionId: String,
        trId: String
    ) = withContext(coroutineContexts.io) {
        val trackingEventBuilder = TrackingEvent.builder()
            .setType("Complex")
            .addData("screenName", "home")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "dialog_delivery_feedback")
            .addData("eventLabel", eventLabel)
            .addData("transactionData_newTransactionId", newTransactionId)
            .addData("trData_trId", trId)

        eventLogger.logEvent(trackingEventBuilder.build())
    }
}
