/*
 * Maps card extras to views and decides whether a card is shown or tracked. getCardView picks a
 * view first by custom_card_type, then by the legacy offer_card_type, and otherwise uses a plain
 * text view. isSupportedCustomCard accepts only listed types, then applies login and field checks
 * for restaurant offer and terms cards. Every check reads card.extras by exact string match.
 */
package com.renvalio.offers.model

import android.content.Context
import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.ui.feed.view.BaseFeedCardView
import com.appboy.ui.widget.TextAnnouncementCardView
import com.renvalio.media.ImageLoader
import com.renvalio.network.AuthStateProvider
import com.renvalio.offers.model.RestaurantOfferCardHelper.Companion.OFFER_AUTH_REQUIRED
import com.renvalio.offers.model.RestaurantOfferCardHelper.Companion.RESTAURANT_ID
import com.renvalio.offers.model.RestaurantOfferCardHelper.Companion.RESTAURANT_NAME
import com.renvalio.offers.model.RestaurantOfferCardHelper.Companion.SUBTITLE
import com.renvalio.offers.ui.offerslist.CardListener
import com.renvalio.offers.ui.offerslist.view.NoCardMessageView
import com.renvalio.offers.ui.offerslist.view.PromotionCard1View
import com.renvalio.offers.ui.offerslist.view.PromotionCard2View
import com.renvalio.offers.ui.offerslist.view.RestaurantOfferCardView
import com.renvalio.offers.ui.offerslist.view.TermsAndConditionsCardView
import com.renvalio.offers.ui.offerslist.view.VoucherCard1View
import com.renvalio.offers.ui.offerslist.view.VoucherDev2CardView
import com.squareup.picasso.Picasso

class ExtensionCardHelper {

    companion object {

        const val CUSTOM_CARD_TYPE = "custom_card_type"
        const val LEGACY_CARD_TYPE = "offer_card_type"
        const val PROMOTION_CARD_1_NAME = "Promotion_Card_1"
        const val PROMOTION_CARD_2_NAME = "Promotion_Card_2"
        const val TERMS_CARD_NAME = "Terms_And_Conditions_Card"
        const val NO_CARDS_NAME = "No_Cards_Message_Card"
        const val VOUCHER_CARD_1 = "Voucher_Card_1"
        const val RESTAURANT_FTC_OFFER_CARD_NAME = "Restaurant_FTC_Offer_Card"
        const val LEGACY_VOUCHER_CARD_NAME = "Voucher_Dev_2"
        /**
         * Cards whose custom_card_type is not in this set are rejected by isSupportedCustomCard.
         * The legacy voucher type is not in it.
         */
        private val supportedCardTypes =
            setOf(
                PROMOTION_CARD_1_NAME, PROMOTION_CARD_2_NAME, TERMS_CARD_NAME,
                NO_CARDS_NAME, VOUCHER_CARD_1, RESTAURANT_FTC_OFFER_CARD_NAME
            )
        /**
         * Same as the supported set, but without the terms card, so terms cards are never reported
         * as trackable.
         */
        private val eventTrackableCardTypes =
            setOf(
                PROMOTION_CARD_1_NAME, PROMOTION_CARD_2_NAME,
                NO_CARDS_NAME, VOUCHER_CARD_1, RESTAURANT_FTC_OFFER_CARD_NAME
            )

        /**
         * Only RestaurantOfferCardView receives picasso and imageLoader; the other views get just
         * the context and listener.
         */
        fun getCardView(
            context: Context,
            params: Map<String, String>,
            cardListener: CardListener,
            picasso: Picasso,
            imageLoader: ImageLoader
        ): BaseFeedCardView<out TextAnnouncementCard?> {
            return when (params[CUSTOM_CARD_TYPE]) {
                PROMOTION_CARD_1_NAME -> PromotionCard1View(context, cardListener)
                PROMOTION_CARD_2_NAME -> PromotionCard2View(context, cardListener)
                TERMS_CARD_NAME -> TermsAndConditionsCardView(context, cardListener)
                NO_CARDS_NAME -> NoCardMessageView(context, cardListener)
                VOUCHER_CARD_1 -> VoucherCard1View(context, cardListener)
                RESTAURANT_FTC_OFFER_CARD_NAME -> RestaurantOfferCardView(context, picasso, imageLoader, cardListener)
                else -> {
                    // Also reached when custom_card_type is set to an unknown value. For example,
                    // custom "X" with legacy "Voucher_Dev_2" still gives VoucherDev2CardView.
                    if (params[LEGACY_CARD_TYPE] == LEGACY_VOUCHER_CARD_NAME) {
                        VoucherDev2CardView(context, cardListener)
                    } else {
                        TextAnnouncementCardView(context)
                    }
                }
            }
        }

        /**
         * Returns null for any card subtype that is not listed.
         */
        fun getTitle(card: Card): String? = when (card) {
            is TextAnnouncementCard -> card.title
            is CaptionedImageCard -> card.title
            is ShortNewsCard -> card.title
            is BannerImageCard -> card.imageUrl
            else -> null
        }

        /**
         * An empty string counts the same as a missing key.
         */
        fun hasACustomCardType(card: Card) =
            !card.extras[CUSTOM_CARD_TYPE].isNullOrEmpty()

        fun isANewVoucherCard(card: Card) =
            VOUCHER_CARD_1 == card.extras[CUSTOM_CARD_TYPE]

        fun isAnOldVoucherCard(card: Card) =
            LEGACY_VOUCHER_CARD_NAME == card.extras[LEGACY_CARD_TYPE]

        /**
         * A missing type becomes "", which is not in the set, so such a card is not trackable.
         */
        fun isEventTrackableCard(card: Card) =
            eventTrackableCardTypes.contains(card.extras[CUSTOM_CARD_TYPE] ?: "")

        fun isSupportedCustomCard(card: Card, authStateProvider: AuthStateProvider): Boolean {
            val cardType = card.extras[CUSTOM_CARD_TYPE]
            // For example, "Voucher_Card_1" gives true, "Restaurant_FTC_Offer_Card" defers to
            // isOfferAllowed, and a missing or unlisted type gives false.
            return when (val supportedCard = cardType != null && supportedCardTypes.contains(cardType)) {
                true -> when (cardType) {
                    RESTAURANT_FTC_OFFER_CARD_NAME -> isOfferAllowed(card, authStateProvider)
                    TERMS_CARD_NAME -> isTermsCardAllowed(card, authStateProvider)
                    else -> true
                }
                false -> supportedCard
            }
        }

        /**
         * All three extras must be present and non-empty.
         */
        private fun hasRestaurantDetails(card: Card) =
            !card.extras[RESTAURANT_ID].isNullOrEmpty()
                && !card.extras[RESTAURANT_NAME].isNullOrEmpty()
                && !card.extras[SUBTITLE].isNullOrEmpty()

        /**
         * Only the exact string "true" requires login. For example, "True" or "1" skips the login
         * check, but the restaurant details are still needed.
         */
        private fun isOfferAllowed(card: Card, authStateProvider: AuthStateProvider) = when (
            card.extras[OFFER_AUTH_REQUIRED] == true.toString()
        ) {
            true -> authStateProvider.isUserLoggedIn() && hasRestaurantDetails(card)
            false -> hasRestaurantDetails(card)
        }

        // A missing show_card flag counts as "true"
        private fun isTermsCardAllowed(card: Card, authStateProvider: AuthStateProvider): Boolean =
            when (card.extras[AUTH_REQUIRED] == true.toString()) {
                // With auth_required "true" and a logged-out user, the card is hidden whatever
                // show_card says.
                true -> authStateProvider.isUserLoggedIn() &&
                    (card.extras[SHOW_CARD] ?: true.toString()) == true.toString()

                false -> (card.extras[SHOW_CARD] ?: true.toString()) == true.toString()
            }
    }
}
