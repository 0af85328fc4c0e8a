/*
 * Adds an icon value on top of the promotion button and image.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

open class PromotionCard2Helper(card: TextAnnouncementCard) : PromotionCard1Helper(card) {

    fun getIcon(): String? = params["icon_1"]
}
