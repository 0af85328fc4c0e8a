/*
 * Fills a SimpleItemSelectorView for one menu item and logs a cart interaction on every bind. It
 * chooses the image, offer badge, description, labels and quantity controls from the item, the
 * offer flags and any persisted quantity.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.res.Resources

import com.renvalio.experiment.fullstack.GlobalMenuFeature
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

import javax.inject.Inject

import kotlin.math.max

class SimpleItemSelectorViewBinder @Inject constructor(val moneyFormatter: MoneyFormatter,
                                                       val iconographyFormatFactory: IconographyFormatFactory,
                                                       private val globalMenuFeature: GlobalMenuFeature) {

    /**
     * BOGOF wins when both flags are set. With neither flag set the result is an empty string,
     * which bind treats as no badge.
     */
    private fun getOfferBadgeText(resources: Resources, hasBOGOFOffer: Boolean, hasBOGOHPOffer: Boolean): String {
        return if (hasBOGOFOffer) resources.getString(R.string.bogof) else if (hasBOGOHPOffer)
            resources.getString(R.string.bogohp) else ""
    }

    fun bind(view: SimpleItemSelectorView,
             resources: Resources,
             displayItem: DisplayCategoryProductItem,
             persistedQuantity: Int?,
             hasBogofOffer: Boolean,
             hasBogohpOffer: Boolean,
             isCrossSell: Boolean) {
        view.setName(displayItem.name)
        val formattedPrice = moneyFormatter.formatMoney(displayItem.price, true)
        view.setPrice(formattedPrice, displayItem.price)
        if (globalMenuFeature.isGlobalMenuDishImageEnabled()) {
            // Only the first image whose source is exactly "Cloudinary" is used. No such image, or
            // the feature switched off, hides the image.
            displayItem.images.firstOrNull { it.source == "Cloudinary" }?.let {
                view.showImage(it.id)
            } ?: view.hideImage()
        } else {
            view.hideImage()
        }
        val offerText = getOfferBadgeText(resources, hasBogofOffer, hasBogohpOffer)
        if (offerText.isEmpty()) {
            view.hideOfferBadge()
        } else {
            view.showOfferBadge(offerText)
        }

        if (displayItem.description.isNullOrEmpty()) {
            view.hideDescription()
        } else {
            view.showDescription(displayItem.description)
        }

        // Labels are only added here and never removed, so any clearing has to happen in the view.
        displayItem.labels.forEach {
            view.showLabel(it, iconographyFormatFactory)
        }

        val basketQuantity = displayItem.basketQuantity
        // A persisted quantity wins over the basket; otherwise the modifier is at least 1. For
        // example, persisted null with basket 0 gives 1, with basket 3 gives 3, and persisted 5
        // gives 5.
        val modifierValue = persistedQuantity ?: max(basketQuantity, 1)

        // An item already in the basket puts the view in editing mode with a remove button and
        // logs an edit event with the basket quantity. A new item instead logs an add event for
        // quantity 1.
        val isEditingOn = basketQuantity > 0
        view.setEditingMode(isEditingOn)
        view.setQuantityEntryValue(basketQuantity)
        view.setQuantityModifierValue(modifierValue)
        if (isEditingOn) {
            view.showRemoveButton()
            view.logCartInteractionEditingEvent(basketQuantity, isCrossSell)
        } else {
            view.hideRemoveButton()
            view.logCartInteractionAddEvent(1, isCrossSell)
        }
    }
}
