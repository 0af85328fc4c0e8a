/*
 * Extends the first promotion layout with an icon: the parent binds the shared fields, then a card
 * converting to PromotionCard2 also gets its icon loaded.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.PromotionCard2
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import com.squareup.picasso.Picasso

open class Promotion2CardViewHolder(
    cardClickListener: (CustomCard) -> Unit,
    picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.promotion_content_card_2),
) : Promotion1CardViewHolder(cardClickListener, picasso, parent, view) {

    private val iconPicasso = picasso

    private val iconImage: ImageView = view.findViewById(R.id.icon_1)

    override fun bind(card: Card) {
        // The lines are filled only if the conversion yields a PromotionCard1, and the card is
        // converted again below.
        super.bind(card)
        val customCard = card.toCustomCard()

        if (customCard is PromotionCard2) {
            loadFromUrl(iconImage, iconPicasso, customCard.iconUrl)
        }
    }
}
