/*
 * Adapts a list of cards to the list widget, building a fresh view for each position from its item
 * view type and binding the card into it. Each time a view is produced, the card's impression is
 * logged at most once per card id, trackable cards also send an offer-view analytics event, and
 * the card is marked viewed. The listener and the logged-id set are held until destroy clears
 * them, so destroy should be the last call, since extension card views need the listener.
 */
package com.renvalio.offers.ui.offerslist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.appboy.models.cards.Card
import com.appboy.ui.adapters.AppboyListAdapter
import com.appboy.ui.feed.view.BaseFeedCardView
import com.appboy.ui.widget.BannerImageCardView
import com.appboy.ui.widget.CaptionedImageCardView
import com.appboy.ui.widget.DefaultCardView
import com.appboy.ui.widget.ShortNewsCardView
import com.renvalio.logging.Logger
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.model.ExtensionCardHelper
import com.squareup.picasso.Picasso

/**
 * Custom adapter that uses the card type to select the correct view to use.
 */
class OfferListAdapter(
    context: Context?,
    cards: List<Card>,
    private var cardListener: CardListener?,
    private val cardAnalytics: CardAnalytics,
    private val picasso: Picasso,
    private val imageLoader: ImageLoader
) : AppboyListAdapter(context, R.layout.voucher_dev_2_offer, cards) {

    /**
     * Ids whose impression has already been logged, so a re-rendered row does not count again.
     */
    private val loggedImpressionIds = HashSet<String>()

    private fun createCardView(position: Int, extras: Map<String, String>): BaseFeedCardView<out Card> {
        // Any view type other than 1 to 4 falls back to the default card view.
        return when (getItemViewType(position)) {
            1 -> BannerImageCardView(context)
            2 -> CaptionedImageCardView(context)
            3 -> ShortNewsCardView(context)
            // The non-null assertion requires the listener to still be set, that is, destroy must
            // not have run.
            4 -> ExtensionCardHelper.getCardView(
                context, extras, cardListener!!, picasso, imageLoader
            )
            else -> DefaultCardView(context)
        }
    }

    /**
     * Logs an impression only once per card id and marks the card as viewed.
     */
    private fun logCardImpression(card: Card) {
        val id = card.id
        when {
            // For example, a card shown, scrolled away and shown again logs its impression the
            // first time and takes the else branch the second.
            !loggedImpressionIds.contains(id) -> {
                loggedImpressionIds.add(id)
                card.logImpression()
                if (ExtensionCardHelper.isEventTrackableCard(card)) {
                    cardAnalytics.viewOffer(card)
                }
                Logger.d(logTag, "Logged impression for card $id")
            }
            else -> Logger.d(logTag, "Already counted impression for card $id")
        }

        // Marking as viewed runs on every render, independent of the impression set.
        if (!card.viewed) {
            card.setViewed(true)
        }
    }

    /**
     * After clearing the ids, any later render would log impressions again.
     */
    fun destroy() {
        cardListener = null
        loggedImpressionIds.clear()
    }

    /**
     * Ignores convertView and builds a new view on every call, so binding and impression checks
     * run for each rendering of a row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val card = getItem(position) as Card
        val extras = card.extras
        val view = createCardView(position, extras)
        Logger.d(logTag, "Using view of type: ${view.javaClass.name} for card at position $position: ${card.toString()}")

        // The cast relies on each created view accepting the card whose type selected it.
        bindCard(card, view as BaseFeedCardView<Card>)
        logCardImpression(card)
        return view
    }

    private fun bindCard(card: Card, view: BaseFeedCardView<Card>) {
        view.card = card
    }

    companion object {
        private val logTag = OfferListAdapter::class.java.simpleName
    }
}
