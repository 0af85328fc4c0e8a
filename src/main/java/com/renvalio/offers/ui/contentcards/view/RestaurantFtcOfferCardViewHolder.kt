/*
 * Binds a card converted to RestaurantFtcOfferCard. It loads a logo through Picasso with a default
 * fallback, loads a cuisine image by numeric restaurant id through ImageLoader, and fills five
 * text fields. A touch release passes the converted card to the listener.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.RestaurantFtcOfferCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import com.squareup.picasso.Picasso

open class RestaurantFtcOfferCardViewHolder(
    private val cardClickListener: (CustomCard) -> Unit,
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.restaurant_ftc_offer_content_card),
) : ContentCardViewHolder(view, true) {

    private val binderHelper = DefaultContentCardBinderHelper(parent.context)

    private val logoImage: ImageView = view.findViewById(R.id.restaurantLogo)
    /**
     * Hidden when restaurantId is blank or not a number.
     */
    private val cuisineImage: ImageView = view.findViewById(R.id.restaurantCuisineImage)

    /**
     * Field names differ from the card properties: title shows line1 and bannerDescription shows
     * line2.
     */
    private val titleText: TextView = view.findViewById(R.id.title)
    private val subtitleText: TextView = view.findViewById(R.id.subtitle)
    private val bannerText: TextView = view.findViewById(R.id.banner)
    private val bannerDescriptionText: TextView = view.findViewById(R.id.bannerDescription)
    private val footerText: TextView = view.findViewById(R.id.footer)

    fun bind(card: Card) {
        binderHelper.bindViewHolder(this, card)

        val customCard = card.toCustomCard()

        // Other card types get only the base binding and keep the previous card's content.
        if (customCard is RestaurantFtcOfferCard) {
            loadRestaurantLogo(logoImage, picasso, customCard.restaurantLogoUrl)
            // ImageLoader receives the parsed id with the fixed key "default".
            loadRestaurantCuisineImage(cuisineImage, imageLoader, customCard.restaurantId)

            setContent(titleText, customCard.line1)
            setContent(subtitleText, customCard.subtitle)
            setContent(bannerText, customCard.banner)
            setContent(bannerDescriptionText, customCard.line2)
            setContent(footerText, customCard.footer)

            // A touch release invokes the listener with this card, and each rebind replaces the
            // earlier listener.
            setOnClickListener(this) {
                cardClickListener.invoke(customCard)
            }
        }
    }
}
