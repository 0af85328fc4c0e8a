/*
 * Turns Appboy feed updates into FeedListener callbacks. subscribe registers this object and asks
 * for cached cards, refresh asks for new ones, and every update arrives in trigger. trigger
 * filters the cards by the given categories and reports them as received, empty or expired. The
 * first empty result starts one network refresh instead of being reported. Updates that arrive
 * while no listener is set are dropped.
 */
package com.renvalio.offers.io

import com.appboy.Appboy
import com.appboy.enums.CardCategory
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.renvalio.logging.Logger
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class BrazeMessageFeed(
    private val appBoyProvider: Provider<Appboy>,
    private val categories: EnumSet<CardCategory>,
    private val refreshPeriodInSecs: Long = 10) : IEventSubscriber<FeedUpdatedEvent> {

    private var listener: FeedListener? = null
    private var initialLoadPending = true
    private val logTag: String = BrazeMessageFeed::class.java.simpleName

    /**
     * An event is stale only if it came from offline storage and isExpired finds its last update
     * too old.
     */
    private fun FeedUpdatedEvent.isStaleOfflineEvent() = isFromOfflineStorage && isExpired(lastUpdatedInSecondsFromEpoch())

    fun refresh() {
        appBoyProvider.get().requestFeedRefresh()
        Logger.d(logTag, "request refreshing feed")
    }

    /**
     * Re-arms the single extra refresh that trigger makes on an empty feed.
     */
    fun setInitialLoadStatus(status: Boolean) {
        initialLoadPending = true
    }

    fun setListener(brazeNewsFeedListener: FeedListener?) {
        this.listener = brazeNewsFeedListener
    }

    fun subscribe() {
        val appBoy = appBoyProvider.get()
        // Removing any earlier registration first stops repeated subscribe calls from adding this
        // subscriber twice.
        appBoy.removeSingleSubscription(this, FeedUpdatedEvent::class.java)
        appBoy.subscribeToFeedUpdates(this)
        appBoy.requestFeedRefreshFromCache()
    }

    fun unsubscribe() {
        appBoyProvider.get().removeSingleSubscription(this, FeedUpdatedEvent::class.java)
    }

    override fun trigger(event: FeedUpdatedEvent?) {
        // A null event is reported as empty straight away and skips the initial-load refresh.
        if (event == null) {
            Logger.d(logTag, "Trigger event is null?")
            listener?.onEmptyFeed()
            return
        }
        val feedCards = event.getFeedCards(categories)

        // Emptiness is checked before staleness, so an empty cached feed never reaches
        // onFeedExpired.
        if (feedCards.isEmpty()) {
            if (initialLoadPending) {
                initialLoadPending = false
                appBoyProvider.get().requestFeedRefresh()
            } else {
                Logger.d(logTag, "No cards onFeedReceived")
                listener?.onEmptyFeed()
            }
        } else if (event.isStaleOfflineEvent()) {
            Logger.d(logTag, "Stale data older than $refreshPeriodInSecs seconds.")
            listener?.onFeedExpired()
        } else {
            Logger.d(logTag, "Received ${feedCards.size} cards")
            listener?.onFeedReceived(feedCards)
        }
    }

    /**
     * With the default period of 10, lastUpdated 1000 counts as expired at now 1011 but not at
     * 1010, because the comparison is strict.
     */
    private fun isExpired(lastUpdated: Long): Boolean {
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return lastUpdated + refreshPeriodInSecs < now
    }
}
