/*
 * Turns card interactions into analytics events and hands them to the injected EventLogger. Each
 * Braze event starts from newBrazeContentBuilder and gets an action such as click, view or
 * swipe_dismiss, followed by the card's fields. Appboy Card objects are filled through addCardData
 * and addVoucherCode, while CustomCard objects are mapped inline by cardDismissed, cardSelected
 * and cardViewed. Optional fields are added only when present, and logEvent builds the event and
 * sends it. The class keeps no state between calls apart from the logger.
 */
package com.renvalio.offers.analytics

import android.util.Base64
import com.appboy.models.cards.Card
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.offers.model.BaseCardHelper
import com.renvalio.offers.model.ExtensionCardHelper
import com.renvalio.offers.model.OfferCardHelper
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.VoucherCard
import java.net.MalformedURLException
import java.net.URL
import kotlin.text.Charsets

class CardAnalytics(val eventLogger: EventLogger) {
    /**
     * Fills the shared fields for an Appboy Card. The caller must set the action before this runs
     * and send the builder afterwards.
     */
    private fun addCardData(card: Card, builder: TrackingEvent.Builder) {
        builder
            .addData("braze_contentType", "newsfeed")
            .addData("braze_contentCategory", "ADVERTISING")
        // The card id holds a Base64 payload. Only its cc value is logged, or an empty string when
        // decoding fails.
        builder.addData("braze_contentId", decodeCcParameter(card.id))
        ExtensionCardHelper.getTitle(card)?.let {
            builder.addData("braze_contentTitle", it)
        }
        // The order is logged only if it parses as an Int. "3" gives position 3, while "abc" or
        // null leaves the key out.
        val order = BaseCardHelper(card).order?.toIntOrNull()
        order?.let {
            builder.addData("braze_contentPosition", order)
        }

        card.url?.let {
            try {
                val urlPath = URL(it).file
                builder.addData("braze_contentDeeplink", urlPath)
            } catch (mfe: MalformedURLException) {
                // No url
            }
        }

        addVoucherCode(card, builder)
    }

    private fun addVoucherCode(card: Card, builder: TrackingEvent.Builder) {
        // The voucher code is read from the card extras under the OfferCardHelper key and is
        // logged only when that key is present.
        val voucherCode = card.extras[OfferCardHelper.VOUCHER_CODE]
        voucherCode?.let {
            builder.addData("braze_customVoucherCode", voucherCode)
        }
    }

    /**
     * Builds a swipe_dismiss event for a CustomCard. A voucher code is added only when the card is
     * a VoucherCard with a non-null code.
     */
    internal fun cardDismissed(customCard: CustomCard) {
        newBrazeContentBuilder().apply {
            addData("braze_contentAction", "swipe_dismiss")
            addData("braze_contentType", "contentCard")
            addData("braze_contentId", decodeCcParameter(customCard.id))
            customCard.line1?.let { addData("braze_contentTitle", it) }
            customCard.order?.let {
                addData("braze_contentPosition", it)
            }
            customCard.deeplink?.let { deeplink ->
                try {
                    val urlPath = URL(deeplink).file
                    addData("braze_contentDeeplink", urlPath)
                } catch (mfe: MalformedURLException) {
                    // No url
                }
            }
            (customCard as? VoucherCard)?.let {
                it.voucherCode?.let { voucherCode ->
                    addData(
                        "braze_customVoucherCode",
                        voucherCode
                    )
                }
            }
            logEvent(this)
        }
    }

    /**
     * Logs a click on an Appboy Card. Its contentType is "newsfeed", set by addCardData.
     */
    fun cardSelected(card: Card) {
        val builder = newBrazeContentBuilder()
            .addData("braze_contentAction", "click")
        addCardData(card, builder)
        logEvent(builder)
    }

    /**
     * Click event for a CustomCard, tagged with the contentCard type. It carries the same optional
     * fields as the view event.
     */
    internal fun cardSelected(customCard: CustomCard) {
        newBrazeContentBuilder().apply {
            addData("braze_contentAction", "click")
            addData("braze_contentCategory", "ADVERTISING")
            addData("braze_contentType", "contentCard")
            addData("braze_contentId", decodeCcParameter(customCard.id))
            customCard.line1?.let { addData("braze_contentTitle", it) }
            customCard.order?.let { addData("braze_contentPosition", it) }
            customCard.deeplink?.let { deeplink ->
                try {
                    val urlPath = URL(deeplink).file
                    addData("braze_contentDeeplink", urlPath)
                } catch (mfe: MalformedURLException) {
                    // No url
                }
            }
            (customCard as? VoucherCard)?.let {
                it.voucherCode?.let { voucherCode ->
                    addData(
                        "braze_customVoucherCode",
                        voucherCode
                    )
                }
            }
            logEvent(this)
        }
    }

    /**
     * View event for a CustomCard. Title, position, deeplink and voucher code are each added only
     * when the card has them.
     */
    internal fun cardViewed(customCard: CustomCard) {
        newBrazeContentBuilder().apply {
            addData("braze_contentAction", "view")
            addData("braze_contentCategory", "ADVERTISING")
            addData("braze_contentType", "contentCard")
            addData("braze_contentId", decodeCcParameter(customCard.id))
            customCard.line1?.let { addData("braze_contentTitle", it) }
            customCard.order?.let { addData("braze_contentPosition", it) }
            customCard.deeplink?.let { deeplink ->
                try {
                    val urlPath = URL(deeplink).file
                    addData("braze_contentDeeplink", urlPath)
                } catch (mfe: MalformedURLException) {
                    // No url
                }
            }
            (customCard as? VoucherCard)?.let {
                it.voucherCode?.let { voucherCode ->
                    addData(
                        "braze_customVoucherCode",
                        voucherCode
                    )
                }
            }
            logEvent(this)
        }
    }

    /**
     * Uses a plain "Simple" event rather than the BrazeContent type, so no card fields are
     * attached.
     */
    fun openingTermsAndConditions() {
        TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", "offers")
            .addData("eventLabel", "tandcs")
            .also { logEvent(it) }
    }

    /**
     * Same flow as the Card overload of cardSelected, but with the action "view".
     */
    fun viewOffer(card: Card) {
        val builder = newBrazeContentBuilder()
            .addData("braze_contentAction", "view")
        addCardData(card, builder)
        logEvent(builder)
    }

    private fun newBrazeContentBuilder(): TrackingEvent.Builder {
        return TrackingEvent.builder()
            .setType("BrazeContent")
    }

    private fun logEvent(builder: TrackingEvent.Builder) {
        eventLogger.logEvent(builder.build())
    }

    /**
     * Base64.decode throws IllegalArgumentException on bad input, and that is turned into "". If
     * the decoded text has no "cc=", substringAfter returns the whole text. Without an "&",
     * substringBefore keeps everything after "cc=".
     */
    private fun decodeCcParameter(encodedCc: String) = try {
        String(
            Base64.decode(encodedCc, Base64.NO_WRAP),
            Charsets.UTF_8
        ) // decoded is ex. "cc=999999999999999&sender_id=renvalio"
            .substringAfter("cc=") // after is ex. "999999999999999&sender_id=renvalio"
            .substringBefore("&") // before is ex. "999999999999999"
    } catch (iae: IllegalArgumentException) {
        ""
    }
}
