/*
 * Adds an icon URL, read from the icon_1 extra, to the PromotionCard1 fields. VoucherCard inherits
 * it.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

open class PromotionCard2(card: TextAnnouncementCard) : PromotionCard1(card) {
    val iconUrl: String? = card.extras[ICON_URL]
}
