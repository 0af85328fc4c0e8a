/*
 * Binds a TextAnnouncementCard to the terms_and_conditions_card layout, with four lines from
 * TermsAndConditionsCardHelper and the unread indicator turned off. Only line_4 gets a click
 * listener here. That listener runs handleCardClick before it tells the CardListener, which is the
 * reverse of the other card views.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.R
import com.renvalio.offers.model.TermsAndConditionsCardHelper
import com.renvalio.offers.ui.offerslist.CardListener

class TermsAndConditionsCardView(context: Context, private val cardListener: CardListener) : CardSupportView(context) {

    override fun getLayoutResource(): Int = R.layout.terms_and_conditions_card

    override fun isUnreadIndicatorEnabled(): Boolean = false

    override fun onSetCard(card: TextAnnouncementCard) {
        super.onSetCard(card)
        val helper = TermsAndConditionsCardHelper(card)
        setState(findViewById<TextView>(R.id.line_1), helper.line1)
        setState(findViewById<TextView>(R.id.line_2), helper.line2)
        setState(findViewById<TextView>(R.id.line_3), helper.line3)
        setState(findViewById<TextView>(R.id.line_4), helper.line4)

        // The listener is put on line_4 rather than on the whole card, so this method makes only
        // that line clickable.
        findViewById<TextView>(R.id.line_4).setOnClickListener {
            handleCardClick(context, card, cardAction, cardTag)
            cardListener.cardSelected(card)
        }
    }
}
