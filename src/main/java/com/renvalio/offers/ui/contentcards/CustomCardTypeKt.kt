@file:JvmName("CustomCardTypeKt")

package com.renvalio.offers.ui.contentcards

import com.appboy.enums.CardType
import com.appboy.models.cards.Card

/**
 * Cards with no matching custom type count as not trackable.
 */
fun Card.isTrackable(): Boolean = CustomCardType.fromCard(this)?.trackable ?: false

/*
    The max card type value of Braze CardType enums, or 1 when there are none.
 */
private val maxCardTypeValue: Int = CardType.values().maxBy { it.value }?.value ?: 1
