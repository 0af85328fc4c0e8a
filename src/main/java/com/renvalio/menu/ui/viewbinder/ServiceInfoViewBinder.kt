/*
 * Builds the one-line service summary and pushes it to the landing page with an icon and a colour.
 * The summary holds either delivery charges and the minimum order, or collection and preorder
 * timing. bind routes to one of three private builders by checking delivery, then collection, then
 * preorder availability. All builders share the single ServiceInfoBuilder instance, so each one
 * begins with clear() to drop text left over from the previous bind.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.res.Resources

import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayServiceInfo
import com.renvalio.menu.ui.util.ServiceInfoBuilder

import java.util.Locale

import org.threeten.bp.format.TextStyle

internal class ServiceInfoViewBinder(private val view: LandingPageView,
                                     private val resources: Resources,
                                     private val serviceInfoBuilder: ServiceInfoBuilder) {

    private fun bindCollectionOnly() {
        serviceInfoBuilder.clear()
        serviceInfoBuilder.appendInitialLabel(resources.getString(R.string.order_now))
                .appendAdditionalLabel(resources.getString(R.string.collection_only))
        view.setServiceInfo(serviceInfoBuilder.build(),
                R.drawable.iconography_collection_bag_16,
                R.color.text_color_promo)
    }

    private fun bindDelivery(info: DisplayServiceInfo) {
        serviceInfoBuilder.clear()
        serviceInfoBuilder.appendInitialLabel(resources.getString(R.string.delivery))
        // Two charges are shown only when they differ and the below-threshold charge is not -1.0.
        // For example, 0.0 and 0.0 take the else branch and show free delivery, while 2.5 and 2.5
        // show just 2.5.
        if (info.deliveryChargeAboveThreshold != info.deliveryChargeBelowThreshold &&
                info.deliveryChargeBelowThreshold != -1.0) {
            serviceInfoBuilder.appendDeliveryCharge(info.deliveryChargeAboveThreshold)
            serviceInfoBuilder.appendAdditionalDeliveryCharge(info.deliveryChargeBelowThreshold)
        } else {
            if (info.deliveryChargeAboveThreshold == 0.0) {
                // Clearing drops the delivery label just appended, so the free-delivery label
                // stands alone as the initial label.
                serviceInfoBuilder.clear()
                serviceInfoBuilder.appendInitialLabel(resources.getString(R.string.free_delivery))
            } else {
                serviceInfoBuilder.appendDeliveryCharge(info.deliveryChargeAboveThreshold)
            }
        }
        // A minimum of exactly 0.0 shows the no-minimum label instead of an amount.
        if (info.minOrderValue == 0.0) {
            serviceInfoBuilder.appendAdditionalLabel(resources.getString(R.string.no_min_order))
        } else {
            serviceInfoBuilder.appendAdditionalLabel(resources.getString(R.string.min_order))
                    .appendMinOrder(info.minOrderValue)
        }
        view.setServiceInfo(serviceInfoBuilder.build(),
                R.drawable.iconography_delivery_16,
                R.color.text_color_success)
    }


    private fun bindCollection(info: DisplayServiceInfo) {
        serviceInfoBuilder.clear()
        serviceInfoBuilder.appendInitialLabel(resources.getString(R.string.order_now))
        // Same-day collection while not open for collection shows the collect label. Otherwise the
        // delivery label is shown, with the short localized weekday of fromDay appended when the
        // slot is not the same day.
        if (isCollectionOnlyToday(info)) {
            serviceInfoBuilder.appendAdditionalLabel(resources.getString(R.string.collect))
        } else {
            if (info.isSameDay) {
                serviceInfoBuilder.appendAdditionalLabel(resources.getString(R.string.delivery))
            } else {
                val day = info.fromDay.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                serviceInfoBuilder.appendAdditionalLabel(resources.getString(R.string.delivery) + " " + day)
            }
        }
        // The icon follows isCollectionOnly, while the colour is always the promo colour.
        val drawable = if (info.isCollectionOnly) R.drawable.iconography_collection_bag_16 else R.drawable.iconography_delivery_16
        serviceInfoBuilder.appendTime(resources.getString(R.string.from), info.fromTime)
        view.setServiceInfo(serviceInfoBuilder.build(), drawable, R.color.text_color_promo)
    }

    private fun isCollectionOnlyToday(info: DisplayServiceInfo) =
            info.isSameDay && info.serviceType == ServiceType.COLLECTION && !info.isOpenForCollection

    /**
     * Order matters: delivery wins over collection, and collection wins over preorder. Nothing is
     * bound, and the view keeps what it showed before, when none of the flags hold. The same
     * happens when the place is open for collection but is neither collection-only nor open for
     * preorder.
     */
    private fun bindServiceState(info: DisplayServiceInfo) {
        when {
            info.isOpenForDelivery -> bindDelivery(info)
            info.isOpenForCollection -> {
                when {
                    info.isCollectionOnly -> bindCollectionOnly()
                    info.isOpenForPreorder -> bindCollection(info)
                }
            }
            info.isOpenForPreorder -> bindCollection(info)
        }
    }


    fun bind(serviceInfo: DisplayServiceInfo) {
        bindServiceState(serviceInfo)
    }

}
