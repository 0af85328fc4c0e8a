/*
 * Contract for storing one VoucherState per card id, reconciling stored entries with a card list,
 * and wiping them all.
 */
package com.renvalio.offers.persistence

import com.appboy.models.cards.Card
import com.renvalio.offers.model.VoucherState

internal interface VoucherStateRepository {

    fun retrieve(cardId: String): VoucherState

    fun save(cardId: String, state: VoucherState)

    fun align(cards: List<Card>)

    fun clean()
}
