package com.renvalio.offers.ui.contentcards.processing

import com.appboy.models.cards.Card
import com.renvalio.network.AuthStateProvider
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import javax.inject.Inject

/**
 * Validates the card auth requirements.
 */
internal class CardAuthValidator @Inject constructor(
    private val authStateProvider: AuthStateProvider,
) {
    /**
     * Validates the card:
     * 1. If the card can't be mapped to the [CustomCard] it will pass as-is.
     * 2. Checks if the card is enabled for not logged-in user.
     *
     * param [card] to be validated
     */
    fun isValid(card: Card): Boolean = when (val customCard = card.toCustomCard()) {
        // Unmapped cards are never gated on login.
        null -> true
        else -> isAuthNotRequired(customCard) || authStateProvider.isUserLoggedIn()
    }

    /**
     * Only a value that toBoolean() reads as true, ignoring case, requires login; "yes", "1" or
     * blank all count as not required.
     */
    private fun isAuthNotRequired(card: CustomCard) =
        card.isAuthRequired.isNullOrBlank() || !card.isAuthRequired.toBoolean()
}
