/*
 * Card type that adds no fields and carries only the shared CustomCard fields.
 */
package com.renvalio.offers.ui.contentcards.model

import com.appboy.models.cards.TextAnnouncementCard

class TermsAndConditionsCard(card: TextAnnouncementCard) : CustomCard(card)
