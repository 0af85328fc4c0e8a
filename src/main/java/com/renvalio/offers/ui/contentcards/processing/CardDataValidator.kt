package com.renvalio.offers.ui.contentcards.processing

import com.appboy.models.cards.Card
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.RestaurantFtcOfferCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import java.net.URI
import javax.inject.Inject

/**
 * Validates the content card data:
 * 1. Prevent showing a restaurant offer contentcard if restaurant id, name or subtitle is missing.
 * A card that fails to be cast to its custom card type is treated as invalid.
 * 2. Prevent showing a contentcard if a deeplink is present but clearly invalid.
 */
internal class CardDataValidator @Inject constructor() {
    /**
     * @return false if the argument [card] is prevented from being shown to the user because its
     * content is not intelligible or is not complete, true otherwise.
     */
    fun isValid(card: Card): Boolean {
        // toCustomCard can throw ClassCastException on a mismatched card, which is caught below.
        return try {
            when (val customCard = card.toCustomCard()) {
                // Unmapped cards pass without any checks.
                null -> true
                is RestaurantFtcOfferCard -> hasValidRestaurantData(customCard)
                else -> hasValidDeeplink(customCard)
            }
        } catch (e: ClassCastException) {
            false
        }
    }

    /**
     * Restaurant cards must pass the deeplink check as well as having id, name and subtitle;
     * banner, footer and icon may be missing.
     */
    private fun hasValidRestaurantData(card: RestaurantFtcOfferCard): Boolean = hasValidDeeplink(card)
            && !card.restaurantId.isNullOrBlank()
            && !card.restaurantName.isNullOrBlank()
            && !card.subtitle.isNullOrBlank()

    /**
     * A missing deeplink is valid; only a present but malformed one fails.
     */
    private fun hasValidDeeplink(card: CustomCard): Boolean = card.deeplink?.let {
        try {
            // 1. passing the invalid deeplink results in IllegalArgumentException
            // 2. invalid types can be significantly loosely formatted (e.g. "Hello world")
            // We need strict scheme and host names
            val uri = URI.create(it)
            // "Hello world" fails URI parsing, while "offers" parses as a relative URI with no
            // scheme or host and is rejected here.
            !uri.scheme.isNullOrBlank() && !uri.host.isNullOrBlank()
        } catch (e: IllegalArgumentException) {
            false
        }
    } ?: true
}
