/*
 * Binds a text announcement card to a voucher layout. OfferCardHelper supplies four text lines and
 * a voucher code, and a tap reports the card to the listener before the shared card click handling
 * runs.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.R
import com.renvalio.offers.model.OfferCardHelper
import com.renvalio.offers.ui.offerslist.CardListener

/**
 * Card view for legacy voucher cards (offer_card_type Voucher_Dev_2): four lines and a voucher code.
 */
class VoucherDev2CardView(context: Context, private val cardListener: CardListener) : CardSupportView(context) {

    override fun getLayoutResource(): Int = R.layout.voucher_dev_2_offer

    override fun onSetCard(card: TextAnnouncementCard) {
        super.onSetCard(card)
        val helper = OfferCardHelper(card)
        setState(findViewById<TextView>(R.id.line_1), helper.line1)
        setState(findViewById<TextView>(R.id.line_2), helper.line2)
        setState(findViewById<TextView>(R.id.line_3), helper.line3)
        setState(findViewById<TextView>(R.id.line_4), helper.line4)
        setState(findViewById<TextView>(R.id.voucher_code), helper.voucherCode)

        // Each call replaces the previous listener, so a reused view acts on the most recently set
        // card.
        setOnClickListener {
            cardListener.cardSelected(card)
            handleCardClick(context, card, cardAction, cardTag)
        }
    }
}
