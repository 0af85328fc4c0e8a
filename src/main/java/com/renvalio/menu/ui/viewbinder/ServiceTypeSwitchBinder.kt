/*
 * Sets up the two-option collection/delivery switch. The selected type is always enabled and gets
 * its icon. The other option gets its normal label, its icon and the enabled state only when
 * switchable; otherwise it gets the matching unavailable label, no icon and is disabled. The view
 * receives the selected type first, then the selected option's information, then the other
 * option's.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.graphics.drawable.Drawable

import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

import javax.inject.Inject

class ServiceTypeSwitchBinder @Inject constructor(private val iconographyFormatFactory: IconographyFormatFactory) {

    /**
     * Collection uses the bag icon and every other type uses the delivery icon, formatted at
     * medium size in the theme's primary colour.
     */
    private fun formatDrawable(context: Context, type: ServiceType): Drawable {
        val icon = if (type == ServiceType.COLLECTION) R.drawable.iconography_collection_bag else R.drawable.iconography_delivery
        return iconographyFormatFactory
                .getFormattedDrawable(icon, IconographyFormatFactory.Size.MEDIUM, R.color.theme_primary, context)
    }

    fun bind(context: Context, view: ServiceTypeSwitchBinderView, selectedType: ServiceType, switchable: Boolean) {
        view.setServiceType(selectedType)
        when (selectedType) {
            ServiceType.COLLECTION -> {
                val collectionText = context.getString(R.string.collection)
                val deliveryText =
                        if (switchable) context.getString(R.string.delivery) else context.getString(R.string.delivery_unavailable)
                view.setCollectionInformation(collectionText, formatDrawable(context, ServiceType.COLLECTION), true)
                view.setDeliveryInformation(deliveryText, if (switchable) formatDrawable(context, ServiceType.DELIVERY) else null, switchable)
            }
            ServiceType.DELIVERY -> {
                val deliveryText = context.getString(R.string.delivery)
                val collectionText =
                        if (switchable) context.getString(R.string.collection) else context.getString(R.string.collection_unavailable)
                view.setDeliveryInformation(deliveryText, formatDrawable(context, ServiceType.DELIVERY), true)
                view.setCollectionInformation(collectionText, if (switchable) formatDrawable(context, ServiceType.COLLECTION) else null, switchable)
            }
        }
    }
}
