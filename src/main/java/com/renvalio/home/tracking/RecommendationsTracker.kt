/*
 * Builds and sends Carousel analytics events for recommendation lists through the injected
 * EventLogger. Each public method writes a debug log line and then one event with listType,
 * actionType, componentId, componentTrackingId, conversationId, content_position and content_id.
 * The methods differ in actionType (click, interaction, seemore, impression) and in which fields
 * come from arguments. CarouselTracker calls the scroll, see-more and impression methods with the
 * state it holds per component, passing positions already turned into one-based strings.
 */
package com.renvalio.home.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

/**
 * Data in events fields will be null if not provided
 */

class RecommendationsTracker @Inject constructor(
    private val eventLogger: EventLogger
) {

    private val logTag: String = RecommendationsTracker::class.java.simpleName

    /**
     * Supplies the listType text written into events; only listType is sent, never the enum name.
     */
    enum class TrackingSource(val listType: String) {
        RESTAURANTS("restaurants"),
        CUISINES("cuisines");
    }

    /**
     * Sends a click event; conversationId is always the literal "NULL" here instead of an
     * argument, and position and content id must be non-null strings.
     */
    fun trackClickedItem(
        trackingSource: TrackingSource,
        componentId: String?,
        componentTrackingId: String?,
        positionOfItemPlusOne: String,
        contentIdOfItem: String
    ) {
        Logger.d(logTag, "Firing trackClickedItem event. List type: ${trackingSource.listType}, ComponentId: $componentId, positionOfItemPlusOne $positionOfItemPlusOne, contentId $contentIdOfItem, Action type: Click.")

        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Carousel")
                .addData("listType", trackingSource.listType)
                .addData("actionType", "click")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", "NULL")
                .addData("content_position", positionOfItemPlusOne)
                .addData("content_id", contentIdOfItem)
                .build()
        )
    }

    /**
     * Sends an interaction event for scroll depth; the nullable arguments are passed to addData
     * unchanged.
     */
    fun trackScrollEvent(
        trackingSource: TrackingSource,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?
    ) {
        Logger.d(logTag, "Firing TrackScrollEvent event. List Type: ${trackingSource.listType}componentId: $componentId, componentTrackingId: $componentTrackingId, conversationId $conversationId, positionOfItemPlusOne $positionOfItemPlusOne, contentId $contentIdOfItem, Action Type: Interaction.")
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Carousel")
                .addData("listType", trackingSource.listType)
                .addData("actionType", "interaction")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", positionOfItemPlusOne)
                .addData("content_id", contentIdOfItem)
                .build()
        )
    }

    /**
     * Takes listType as a plain String instead of a TrackingSource, and fills content_position and
     * content_id with the text "null" rather than item data.
     */
    fun trackSeeMoreButtonClick(
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        trackingSource: String
    ) {
        Logger.d(logTag, "Firing TrackSeeMoreButtonClickEvent event. List Type: $trackingSource, componentId: $componentId, componentTrackingId: $componentTrackingId, conversationId $conversationId, contentPosition null, contentId null, Action Type: seemore.")

        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Carousel")
                .addData("listType", trackingSource)
                .addData("actionType", "seemore")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", "null")
                .addData("content_id", "null")
                .build()
        )
    }

    /**
     * Sends an impression event; from CarouselTracker the position may arrive as the string "null"
     * when no item is visible.
     */
    fun trackViewHolderFirstVisible(
        trackingSource: TrackingSource,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?
    ) {
        Logger.d(logTag, "Firing ViewHolder Visibility event. List Type: ${trackingSource.listType}, ComponentId: $componentId, TrackingId: $componentTrackingId, conversationId $conversationId, positionOfItemPlusOne $positionOfItemPlusOne, contentId $contentIdOfItem, Action Type: Impression.")
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Carousel")
                .addData("listType", trackingSource.listType)
                .addData("actionType", "impression")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", positionOfItemPlusOne)
                .addData("content_id", contentIdOfItem)
                .build()
        )
    }
}
