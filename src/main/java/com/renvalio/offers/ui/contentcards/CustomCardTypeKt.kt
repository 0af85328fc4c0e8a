@file:JvmName("CustomCardTypeKt")

package com.renvalio.offers.ui.contentcards

import com.appboy.enums.CardType
import com.appboy.models.cards.Card
import com.renvalio.offers.model.ExtensionCardHelper

/**
 * Cards with no matching custom type count as not trackable.
 */
fun Card.isTrackable(): Boolean = CustomCardType.fromCard(this)?.trackable ?: false

/*
    The max card type value of Braze CardType enums, or 1 when there are none.
 */
private val maxCardTypeValue: Int = CardType.values().maxBy { it.value }?.value ?: 1

/**
 * Custom content card types, keyed by the card's custom_card_type extra. Each index lies above the
 * Braze view types, so it can serve as a view type of its own.
 */
enum class CustomCardType(val typeName: String, val trackable: Boolean) {
    VOUCHER(ExtensionCardHelper.VOUCHER_CARD_1, true),
    PROMOTION_1(ExtensionCardHelper.PROMOTION_CARD_1_NAME, true),
    PROMOTION_2(ExtensionCardHelper.PROMOTION_CARD_2_NAME, true),
    TERMS_AND_CONDITIONS(ExtensionCardHelper.TERMS_CARD_NAME, false),
    RESTAURANT_FTC_OFFER(ExtensionCardHelper.RESTAURANT_FTC_OFFER_CARD_NAME, true);

    val index: Int get() = maxCardTypeValue + 1 + ordinal

    companion object {
        fun fromCard(card: Card): CustomCardType? =
            values().firstOrNull { it.typeName == card.extras[ExtensionCardHelper.CUSTOM_CARD_TYPE] }

        fun byIndex(index: Int): CustomCardType? = values().firstOrNull { it.index == index }
    }
}
