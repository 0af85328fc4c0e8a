/*
 * Callbacks that BrazeMessageFeed.trigger makes for received cards, an empty feed or a stale feed.
 */
package com.renvalio.offers.io

import com.appboy.models.cards.Card

interface FeedListener {
    fun onFeedReceived(cards: List<Card>)
    fun onEmptyFeed()
    fun onFeedExpired()
}
