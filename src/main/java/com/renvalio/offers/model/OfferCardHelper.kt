/*
 * Remaps line3 and line4 to the offer_line_3 and offer_line_4 keys, which give "" instead of null
 * when missing, and adds an optional voucher code.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

class OfferCardHelper(card: TextAnnouncementCard) : CustomCardHelper(card) {

    override val line3: String get() = params["offer_line_3"] ?: ""

    override val line4: String get() = params["offer_line_4"] ?: ""

    val voucherCode get() = params[VOUCHER_CODE]

    companion object {

        /**
         * Mutable static field: changing it changes the key that every instance reads.
         */
        @JvmField
        var VOUCHER_CODE = "offer_voucher_code"
    }
}
