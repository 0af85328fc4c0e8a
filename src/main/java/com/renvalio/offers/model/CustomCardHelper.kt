package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

/**
 * Lines 3 to 6 come from card extras and are null when absent.
 */
open class CustomCardHelper(card: TextAnnouncementCard) : TextCardHelper(card) {
    open val line3: String?
        get() = params["line_3"]

    open val line4: String?
        get() = params["line_4"]

    open val line5: String?
        get() = params["line_5"]

    open val line6: String?
        get() = params["line_6"]
}
