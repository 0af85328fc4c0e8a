/*
 * Promotion card model that adds an image, a button label and two more text lines from extras.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

/**
 * Open so that PromotionCard2 and VoucherCard inherit these fields.
 */
open class PromotionCard1(card: TextAnnouncementCard) : CustomCard(card) {
    val imageUrl: String? = card.extras[IMAGE_1]
    val button: String? = card.extras[BUTTON_1]
    val line5: String? = card.extras[LINE_5]
    val line6: String? = card.extras[LINE_6]
}
