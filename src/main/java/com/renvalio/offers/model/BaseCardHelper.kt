/*
 * Base wrapper that exposes a card's id, its url and the "order" extra, and keeps a key-value map
 * for subclasses to read.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.Card

open class BaseCardHelper(private val card: Card, protected val params: Map<String, String> = card.extras) {
    val cardId
        get() = card.id

    val imageUrl
        get() = card.url

    /**
     * Reads card.extras directly, so a params map passed to the constructor does not affect it.
     */
    val order: String?
        get() = card.extras["order"]
}
