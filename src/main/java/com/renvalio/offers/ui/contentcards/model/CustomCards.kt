/*
 * Turns an appboy card into its custom model, based on the type that CustomCardType.fromCard
 * reports. The validators and the sort-key formatter use this mapping.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.Card
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.ui.contentcards.CustomCardType

fun Card.toCustomCard(): CustomCard? = when (CustomCardType.fromCard(this)) {
    // The cast throws ClassCastException for a card that is not a TextAnnouncementCard.
    // CardDataValidator catches this and treats the card as invalid.
    CustomCardType.VOUCHER -> VoucherCard(this as TextAnnouncementCard)
    CustomCardType.PROMOTION_1 -> PromotionCard1(this as TextAnnouncementCard)
    CustomCardType.PROMOTION_2 -> PromotionCard2(this as TextAnnouncementCard)
    CustomCardType.RESTAURANT_FTC_OFFER -> RestaurantFtcOfferCard(this as TextAnnouncementCard)
    CustomCardType.TERMS_AND_CONDITIONS -> TermsAndConditionsCard(this as TextAnnouncementCard)
    else -> null
}

/**
 * Returns null both for unmapped cards and for cards mapped to a type other than T.
 */
inline fun <reified T> Card.toCustomCardAs(): T? = toCustomCard() as? T
