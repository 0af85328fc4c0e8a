/*
 * Binds a TextAnnouncementCard to the promotion_card_1 layout. PromotionCard1Helper reads the
 * card's values, and each value is passed with its image or text view to setState. A tap anywhere
 * on the card reports it to the CardListener and then passes it to handleCardClick.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.R
import com.renvalio.offers.model.PromotionCard1Helper
import com.renvalio.offers.ui.offerslist.CardListener

open class PromotionCard1View(context: Context, private val cardListener: CardListener) : CardSupportView(context) {

    override fun getLayoutResource(): Int = R.layout.promotion_card_1

    override fun onSetCard(card: TextAnnouncementCard) {
        super.onSetCard(card)
        val helper = PromotionCard1Helper(card)
        setState(findViewById<ImageView>(R.id.image_1), helper.getImage())
        setState(findViewById<TextView>(R.id.line_1), helper.line1)
        setState(findViewById<TextView>(R.id.line_2), helper.line2)
        setState(findViewById<TextView>(R.id.line_3), helper.line3)
        setState(findViewById<TextView>(R.id.line_4), helper.line4)
        setState(findViewById<TextView>(R.id.line_5), helper.line5)
        setState(findViewById<TextView>(R.id.line_6), helper.line6)

        // The listener reads cardAction and cardTag when the card is tapped, not when the listener
        // is set. Each onSetCard call replaces the listener from any earlier card with one that
        // holds this card.
        setOnClickListener {
            cardListener.cardSelected(card)
            handleCardClick(context, card, cardAction, cardTag)
        }

        setState(findViewById<TextView>(R.id.button_1), helper.getButton())
    }


}
