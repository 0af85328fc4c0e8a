/*
 * Terms card helper with no fields of its own; it inherits lines one to six.
 */
package com.renvalio.offers.model

import com.appboy.models.cards.TextAnnouncementCard

class TermsAndConditionsCardHelper(card: TextAnnouncementCard) : CustomCardHelper(card)
