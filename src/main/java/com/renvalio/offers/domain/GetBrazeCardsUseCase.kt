/*
 * Turns the callback-based BrazeMessageFeed into one suspending call that returns the cards the
 * app can show, sorted by their order value. invoke registers a listener, subscribes, and then
 * suspends on a CompletableDeferred. It resumes once the feed reports cards or an empty feed.
 * Received cards are filtered first and then sorted.
 */
package com.renvalio.offers.domain

import com.appboy.models.cards.Card
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.network.AuthStateProvider
import com.renvalio.offers.io.BrazeMessageFeed
import com.renvalio.offers.io.FeedListener
import com.renvalio.offers.model.BaseCardHelper
import com.renvalio.offers.model.ExtensionCardHelper
import com.renvalio.offers.model.OfferCardHelper
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBrazeCardsUseCase @Inject constructor(
    private val brazeMessageFeed: BrazeMessageFeed,
    private val authStateProvider: AuthStateProvider
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val deferred = CompletableDeferred<List<Card>>()
        // The listener is set before subscribe so that no callback is missed. Only the first
        // complete takes effect; later calls return false and are ignored.
        brazeMessageFeed.setListener(object : FeedListener {
            override fun onEmptyFeed() {
                deferred.complete(arrayListOf())
            }

            // An expired feed does not complete the deferred. await keeps suspending until a later
            // callback after the refresh completes it.
            override fun onFeedExpired() {
                brazeMessageFeed.refresh()
            }

            override fun onFeedReceived(cards: List<Card>) {
                deferred.complete(getSortedCards(cards))
            }
        })
        brazeMessageFeed.setInitialLoadStatus(false)
        brazeMessageFeed.subscribe()
        deferred.await()
    }

    private fun getSortedCards(cards: List<Card>) =
        sortByOrder(filterSupportedCards(cards))

    /**
     * Custom-typed cards stay only if ExtensionCardHelper accepts them for the current auth state.
     * Old voucher cards stay only with a non-empty voucher code, and all other cards are kept.
     */
    private fun filterSupportedCards(cards: List<Card>): List<Card> {
        return cards.filter { card ->
            when {
                ExtensionCardHelper.hasACustomCardType(card) -> {
                    // It is a custom card, check if custom but supported card
                    ExtensionCardHelper.isSupportedCustomCard(
                        card,
                        authStateProvider
                    )
                }
                ExtensionCardHelper.isAnOldVoucherCard(card) -> {
                    val voucherCode = OfferCardHelper(card as TextAnnouncementCard).voucherCode
                    !voucherCode.isNullOrEmpty()
                }
                else -> true
            }
        }
    }

    /**
     * sortedBy is stable, so cards with equal order keep their feed order. For example, orders
     * "2", null and "1" sort as "1", "2", then the null one, because a missing or non-numeric
     * order maps to Int.MAX_VALUE.
     */
    private fun sortByOrder(cards: List<Card>) = cards.sortedBy { getCardOrder(it) }

    private fun getCardOrder(card: Card) =
        BaseCardHelper(card).order?.toIntOrNull() ?: Integer.MAX_VALUE
}
