package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

/**
 * Message text is split into pre_bold, bold_text and post_bold parts from extras.
 */
class NoCardsMessageHelper(card: TextAnnouncementCard) : CustomCardHelper(card) {

    fun getBoldText(): String? = params["bold_text"]

    fun getPostBoldText(): String? = params["post_bold"]

    fun getPreBoldText(): String? = params["pre_bold"]
}
