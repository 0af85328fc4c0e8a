/*
 * Callback through which card views report which raw card was selected.
 */
package com.renvalio.offers.ui.offerslist

import com.appboy.models.cards.Card

interface CardListener {
    fun cardSelected(card: Card)
}
