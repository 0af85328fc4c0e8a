/*
 * Binds a TextAnnouncementCard to the promotion_card_2 layout. Besides an image and six text
 * lines, this layout has an icon view, filled from PromotionCard2Helper.getIcon. Each helper value
 * is passed with its view to setState, and a tap anywhere on the card notifies the CardListener
 * before handleCardClick runs.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.R
import com.renvalio.offers.model.PromotionCard2Helper
import com.renvalio.offers.ui.offerslist.CardListener

class PromotionCard2View(context: Context, private val cardListener: CardListener) : CardSupportView(context) {

    override fun getLayoutResource(): Int = R.layout.promotion_card_2

    override fun onSetCard(card: TextAnnouncementCard) {
        super.onSetCard(card)
        val helper = PromotionCard2Helper(card)
        setState(findViewById<ImageView>(R.id.icon_1), helper.getIcon())
        setState(findViewById<ImageView>(R.id.image_1), helper.getImage())
        setState(findViewById<TextView>(R.id.line_1), helper.line1)
        setState(findViewById<TextView>(R.id.line_2), helper.line2)
        setState(findViewById<TextView>(R.id.line_3), helper.line3)
        setState(findViewById<TextView>(R.id.line_4), helper.line4)
        setState(findViewById<TextView>(R.id.line_5), helper.line5)
        setState(findViewById<TextView>(R.id.line_6), helper.line6)
        
        // Each onSetCard call sets a new listener that holds this card, replacing the one from any
        // earlier card. cardAction and cardTag are read at tap time.
        setOnClickListener {
            cardListener.cardSelected(card)
            handleCardClick(context, card, cardAction, cardTag)
        }

        setState(findViewById<TextView>(R.id.button_1), helper.getButton())
    }
}
