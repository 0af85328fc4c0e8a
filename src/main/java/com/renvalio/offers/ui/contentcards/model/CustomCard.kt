/*
 * Holds the fields every custom card copies once from a TextAnnouncementCard when it is built.
 * Subclasses add their own extras.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

sealed class CustomCard(card: TextAnnouncementCard) {
    val id: String = card.id
    val line1: String? = card.title
    val line2: String? = card.description
    /**
     * Absent extras come back as null, so each extra-backed field is nullable.
     */
    val line3: String? = card.extras[LINE_3]
    val line4: String? = card.extras[LINE_4]
    val order: String? = card.extras[ORDER]
    val isAuthRequired: String? = card.extras[AUTH_REQUIRED]
    val deeplink: String? = card.url
}
