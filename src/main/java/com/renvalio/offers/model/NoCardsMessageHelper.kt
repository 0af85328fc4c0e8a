/*
 * Reads the three parts of the no-cards message text from params, each null when its key is
 * missing.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

class NoCardsMessageHelper(card: TextAnnouncementCard) : CustomCardHelper(card) {

    val boldText: String? get() = params["bold_text"]

    val postBoldText: String? get() = params["post_bold"]

    val preBoldText: String? get() = params["pre_bold"]
}
