/*
 * Maps line1 to the card title and line2 to its description; subclasses may override both.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

open class TextCardHelper(private val textCard: TextAnnouncementCard) : BaseCardHelper(textCard) {
    open val line1
        get() = textCard.title

    open val line2
        get() = textCard.description
}
