/*
 * Filters and orders the cards from a content cards update before they are displayed.
 */
package com.renvalio.offers.ui.contentcards

import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.renvalio.offers.ui.contentcards.processing.CardAuthValidator
import com.renvalio.offers.ui.contentcards.processing.CardDataValidator
import com.renvalio.offers.ui.contentcards.processing.CardSortKeyFormatter

import javax.inject.Inject

internal class ContentCardsUpdateHandler @Inject constructor(
    private val dataValidator: CardDataValidator,
    private val authValidator: CardAuthValidator,
    private val sortKeyFormatter: CardSortKeyFormatter,
) : IContentCardsUpdateHandler {

    /**
     * Removes cards that fail either validator from the event's own list, then returns a new list
     * sorted by the formatter's key. A null event or card list yields an empty list. Keys compare
     * as strings, so "10" sorts before "9".
     */
    override fun handleCardUpdate(event: ContentCardsUpdatedEvent?): List<Card> {
        return event?.allCards?.apply {
            removeAll { card ->
                !dataValidator.isValid(card) || !authValidator.isValid(card)
            }
        }?.sortedBy<Card, String> { card ->
            sortKeyFormatter.orderBy(card)
        } ?: emptyList()
    }
}
