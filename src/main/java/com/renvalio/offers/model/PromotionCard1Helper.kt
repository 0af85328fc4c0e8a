/*
 * Adds a button value and an image value from params, each null when absent.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

open class PromotionCard1Helper(card: TextAnnouncementCard) : CustomCardHelper(card) {

    fun getButton(): String? = params["button_1"]

    fun getImage(): String? = params["image_1"]
}
