/*
 * Restaurant offer card built from extras. Each field is null when its extra is absent.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

class RestaurantFtcOfferCard(card: TextAnnouncementCard) : CustomCard(card) {
    /**
     * CardDataValidator rejects the card when restaurantId, restaurantName or subtitle is null or
     * blank.
     */
    val restaurantId: String? = card.extras[RESTAURANT_ID]
    val restaurantName: String? = card.extras[RESTAURANT_NAME]
    val restaurantLogoUrl: String? = card.extras[RESTAURANT_LOGO_URL]
    val subtitle: String? = card.extras[SUBTITLE]
    val banner: String? = card.extras[BANNER]
    val footer: String? = card.extras[FOOTER]
}
