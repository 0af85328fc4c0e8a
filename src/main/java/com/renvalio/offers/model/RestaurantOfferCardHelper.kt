/*
 * Reads the restaurant offer fields once, when the object is built, unlike the getter-based
 * helpers. Title and description come from the card; the other fields come from params. A missing
 * value becomes "".
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

class RestaurantOfferCardHelper(card: TextAnnouncementCard) : BaseCardHelper(card) {

    val title = card.title ?: ""
    val subtitle = params[SUBTITLE] ?: ""
    val description = card.description ?: ""
    val restaurantName = params[RESTAURANT_NAME] ?: ""
    val restaurantLogoUrl = params["restaurant_logo_url"] ?: ""
    val ftcOfferPercentage = params["ftc_offer_percentage"] ?: ""
    val restaurantId = params[RESTAURANT_ID] ?: ""
    val footer = params["footer"] ?: ""
    val banner = params["banner"] ?: ""

    /**
     * The same key names are checked by ExtensionCardHelper before a restaurant card is shown.
     */
    companion object {
        const val RESTAURANT_ID = "restaurant_id"
        const val RESTAURANT_NAME = "restaurant_name"
        const val SUBTITLE = "subtitle"
        const val OFFER_AUTH_REQUIRED = "offer_auth_required"
    }
}
