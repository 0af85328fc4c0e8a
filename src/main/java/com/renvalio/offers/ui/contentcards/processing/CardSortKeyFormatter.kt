package com.renvalio.offers.ui.contentcards.processing

import com.appboy.models.cards.Card
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import javax.inject.Inject

/**
 * Provides a sortKey for teasers ordering.
 * For custom cards we use the 'order' field, or "0" when it's not configured.
 * Other cards fall back to default_content_card_ followed by the 'created' timestamp.
 */
internal class CardSortKeyFormatter @Inject constructor() {
    /**
     * Keys are compared as strings, so "10" sorts before "2", and custom cards with no order share
     * "0".
     */
    fun orderBy(card: Card): String = when (val customCard = card.toCustomCard()) {
        // Uses card.created, e.g. "default_content_card_1700000000".
        null -> "$DEFAULT_SORT_PREFIX_KEY${card.created}"
        else -> customCard.order ?: "0"
    }

    private companion object {
        private const val DEFAULT_SORT_PREFIX_KEY = "default_content_card_"
    }
}
