package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

class RestaurantFtcOfferCard(card: TextAnnouncementCard) : CustomCard(card) {
    val restaurantId: String? = card.extras[RESTAURANT_ID]
    val restaurantName: String? = card.extras[RESTAURANT_NAME]
    /**
     * Named iconUrl but read from the RESTAURANT_LOGO_URL key, not ICON_URL.
     */
    val iconUrl: String? = card.extras[RESTAURANT_LOGO_URL]
    val subtitle: String? = card.extras[SUBTITLE]
    val banner: String? = card.extras[BANNER]
    val footer: String? = card.extras[FOOTER]
}
