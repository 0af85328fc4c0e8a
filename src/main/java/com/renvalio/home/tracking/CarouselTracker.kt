/*
 * Reports impressions, scroll depth and "see more" taps for one horizontal RecyclerView to a
 * RecommendationsTracker. The constructor registers a scroll listener, so each settle to idle
 * resolves the right-most visible item and passes its one-based position to fireScrollEvent. Until
 * setup runs, componentId, componentTrackingId and conversationId hold the literal "NULL". Those
 * fields and maxReportedPosition are shared by every event method, and setup with a new
 * componentId resets the high-water mark so the rebound carousel reports from the start.
 */
package com.renvalio.home.tracking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.logging.Logger

private val logTag: String = CarouselTracker::class.java.simpleName

class CarouselTracker(
    private var recyclerView: RecyclerView,
    private val recommendationsTracker: RecommendationsTracker,
    private val trackingSource: RecommendationsTracker.TrackingSource
) {

    private var componentId = "NULL"
    private var componentTrackingId = "NULL"
    private var conversationId = "NULL"

    private var listSize = 0
    /**
     * Highest one-based position already sent for the current component; -1 means nothing sent
     * yet, so any non-null position passes the first check.
     */
    private var maxReportedPosition = -1
    /**
     * Maps a zero-based adapter position to a content id; returns null until setup supplies a
     * provider.
     */
    private var contentIdProvider: (Int) -> String? = { null }

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state reports, so one drag or fling yields at most one event
                // rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val (rightMostPosition, contentId) = resolvePositionAndContentIdOfRightMostItem()
                    fireScrollEvent(rightMostPosition?.plus(1), contentId)
                }
            }
        })
    }

    /**
     * Takes a one-based position: a last visible index of 2 arrives as 3; with maxReportedPosition
     * at 3, a later 2 or 3 is dropped, while 5 is sent and stored.
     */
    fun fireScrollEvent(positionOfRightMostItemPlusOne: Int?, contentId: String?) {
        when {
            positionOfRightMostItemPlusOne == null -> {
                Logger.logState(logTag, "Null Position", "Reported by recyclerView. Doing nothing for $componentId")
            }

            // Scrolling back left or staying put sends nothing, so each position is reported at
            // most once per component.
            positionOfRightMostItemPlusOne <= maxReportedPosition -> {
                Logger.logState(logTag, "No Event", "Does not exceed maximum position previously reported for $componentId")
            }

            positionOfRightMostItemPlusOne > maxReportedPosition -> {
                Logger.logState(
                    logTag,
                    "New Max Position",
                    "Updating and sending event. position: $positionOfRightMostItemPlusOne for $componentId"
                )
                maxReportedPosition = positionOfRightMostItemPlusOne
                recommendationsTracker.trackScrollEvent(
                    trackingSource,
                    componentId,
                    componentTrackingId,
                    conversationId,
                    positionOfRightMostItemPlusOne.toString(),
                    contentId
                )
            }
        }
    }

    fun fireSeeMoreClickedEvent(type: String) {
        recommendationsTracker.trackSeeMoreButtonClick(
            componentId,
            componentTrackingId,
            conversationId,
            type
        )
    }

    fun resolvePositionAndContentIdOfRightMostItem(): Pair<Int?, String?> {
        // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findLastVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.also {
                Logger.logState(
                    logTag,
                    "Right Most Item Found",
                    "Found a valid position: $it for component $componentId"
                )
            }
        // The position is returned even when no content id resolves; the provider is asked only
        // for 0 <= position < listSize, so listSize 4 accepts positions 0 to 3.
        val contentId =
            if (listSize != 0) {
                if (position != null && position < listSize && position >= 0) {
                    contentIdProvider(position)
                } else {
                    Logger.logState(
                        logTag,
                        "No Content At Position",
                        "Position of right most visible item $position, listSize $listSize. Returning null position, contentId for $componentId"
                    )
                    null
                }
            } else {
                Logger.logState(logTag, "Empty List", "No items for $componentId")
                null
            }
        return position to contentId
    }

    fun setup(
        conversationId: String? = "NULL",
        componentId: String? = "NULL",
        componentTrackingId: String? = "NULL",
        listSize: Int,
        getContentId: (Int) -> String? = { "NULL" }
    ) {
        // Repeating setup with the same componentId keeps all state, including
        // maxReportedPosition, so rebinding the same component does not resend earlier scroll
        // positions.
        if (this.componentId == componentId) return
        Logger.logState(logTag, "Setup Tracker", "$componentId")
        this.componentId = componentId ?: "NULL"
        this.componentTrackingId = componentTrackingId ?: "NULL"
        this.conversationId = conversationId ?: "NULL"
        this.listSize = listSize
        this.contentIdProvider = getContentId
        this.maxReportedPosition = -1
    }

    /**
     * Sends an impression with the right-most position plus one; with nothing visible, Kotlin's
     * toString on the null value sends the text "null".
     */
    fun trackCarouselVisible() {
        resolvePositionAndContentIdOfRightMostItem().also { (position, id) ->
            recommendationsTracker.trackViewHolderFirstVisible(
                trackingSource,
                componentId,
                componentTrackingId,
                conversationId,
                position?.plus(1).toString(),
                id
            )
        }
    }
}
