/*
 * Adds a nullable voucher code, read under the voucher_code key of the inherited params.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

class VoucherCard1Helper(card: TextAnnouncementCard) : PromotionCard2Helper(card) {

    val voucherCode: String? get() = params["voucher_code"]

}
