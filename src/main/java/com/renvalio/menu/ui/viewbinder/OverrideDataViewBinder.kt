/*
 * Applies the overlay data from a DisplayMenuOverride to the landing page: rating, top offer,
 * availability notice and restaurant tag. Every section is either shown or hidden on each call, so
 * bind can be repeated as the overlay changes. Offline takes precedence over busy. Only the
 * offline branch also rewrites the service info line, so whichever of this binder or
 * ServiceInfoViewBinder calls setServiceInfo last decides what that line shows.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.content.res.Resources

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.ui.util.OfferBuilder

internal class OverrideDataViewBinder(private val view: LandingPageView,
                                      private val resources: Resources,
                                      private val context: Context,
                                      private val offerBuilder: OfferBuilder) {

    fun bind(menuOverrideData: DisplayMenuOverride) {
        view.showRatingAverage(menuOverrideData.ratingAverage)
        // A count of zero hides only the count; the average is still shown.
        if (menuOverrideData.ratingCount == 0L) {
            view.hideRatingCount()
        } else {
            view.showRatingCount(menuOverrideData.ratingCount)
        }
        // Only the first offer is used. A null or empty list hides the offer.
        if (!menuOverrideData.offers.isNullOrEmpty()) {
            val offer = menuOverrideData.offers[0]
            view.showTopLevelOffer(offerBuilder.buildTopLevelOffer(resources, offer.amount, offer.qualifyingValue))
        } else {
            view.hideTopLevelOffer()
        }

        if (menuOverrideData.isTemporaryOffline) {
            val amount = resources.getString(R.string.not_taking_orders)
            view.setServiceInfo(amount,
                    R.drawable.ic_lock_icon,
                    R.color.text_color_error)

            // The offline notice card has an empty description, unlike the busy card below.
            view.showNoticeCard(resources.getString(R.string.temp_offline_notice_card_title),
                    "", R.color.grey1)

        } else if (menuOverrideData.deliveryAdjustment.isBusy) {
            view.showNoticeCard(resources.getString(R.string.busy_notice_card_title),
                    resources.getString(R.string.busy_notice_card_description),
                    R.color.rouge)
        } else {
            view.hideNoticeCard()
        }

        if (menuOverrideData.tag == null) {
            view.hideRestaurantTag()
        } else {
            // Only the text colour passes a fallback colour to parseColor; the background colour
            // call gives none.
            view.showRestaurantTag(menuOverrideData.tag.displayName,
                    parseColor(menuOverrideData.tag.backgroundColour, context),
                    parseColor(menuOverrideData.tag.colour, context, R.color.text_color_default))
        }
    }

}
