/*
 * Binds a Content Card converted to PromotionCard1 into an inflated layout with one image, six
 * text lines and a button label, hiding any that are missing. A touch release passes the converted
 * card to the listener.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.PromotionCard1
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import com.squareup.picasso.Picasso

/**
 * view defaults to this class's layout; subclasses pass their own, which must still contain every
 * id looked up below, or construction fails on the non-null fields.
 */
open class Promotion1CardViewHolder(
    private val cardClickListener: (CustomCard) -> Unit,
    private val picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.promotion_content_card_1),
) : ContentCardViewHolder(view, true) {

    private val binderHelper = DefaultContentCardBinderHelper(parent.context)

    private val image: ImageView = view.findViewById(R.id.image_1)
    private val line1: TextView = view.findViewById(R.id.line_1)
    private val line2: TextView = view.findViewById(R.id.line_2)
    private val line3: TextView = view.findViewById(R.id.line_3)
    private val line4: TextView = view.findViewById(R.id.line_4)
    private val line5: TextView = view.findViewById(R.id.line_5)
    private val line6: TextView = view.findViewById(R.id.line_6)
    private val button: TextView = view.findViewById(R.id.button_1)

    open fun bind(card: Card) {
        // The base Appboy binding runs first for every card type.
        binderHelper.bindViewHolder(this, card)

        val customCard = card.toCustomCard()

        // For any other card type nothing below runs, so the views keep whatever the previous card
        // set.
        if (customCard is PromotionCard1) {

            loadFromUrl(image, picasso, customCard.imageUrl)

            setContent(line1, customCard.line1)
            setContent(line2, customCard.line2)
            setContent(line3, customCard.line3)
            setContent(line4, customCard.line4)
            setContent(line5, customCard.line5)
            setContent(line6, customCard.line6)
            setContent(button, customCard.button)

            // The listener captures this card, so each rebind replaces the earlier one.
            setOnClickListener(this) {
                cardClickListener.invoke(customCard)
            }
        }
    }
}
