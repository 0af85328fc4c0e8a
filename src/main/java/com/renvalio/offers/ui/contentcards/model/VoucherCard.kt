/*
 * Voucher card with all PromotionCard2 fields plus the code read from the voucher_code extra.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

class VoucherCard(card: TextAnnouncementCard) : PromotionCard2(card) {
    val voucherCode: String? = card.extras[VOUCHER_CODE]
}
