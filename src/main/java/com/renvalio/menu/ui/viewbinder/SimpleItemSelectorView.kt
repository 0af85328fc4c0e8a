/*
 * Display contract that SimpleItemSelectorViewBinder drives for one menu item: name, price, image,
 * offer badge, description, labels, quantity controls and cart-interaction logging. The binder
 * sets editing mode, then the entry quantity, then the modifier quantity, before toggling the
 * remove button.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

interface SimpleItemSelectorView {
    fun setEditingMode(isEditingOn: Boolean)
    fun setName(name: String)
    fun setPrice(formattedPrice: String, price: Double)
    fun showImage(id: String)
    fun hideImage()
    fun showOfferBadge(offerText: String)
    fun hideOfferBadge()
    fun showDescription(description: String)
    fun hideDescription()
    fun showLabel(type: Labels.Type, iconFactory: IconographyFormatFactory)
    fun showRemoveButton()
    fun hideRemoveButton()
    fun setQuantityEntryValue(basketQuantityAtEntry: Int)
    fun setQuantityModifierValue(quantity: Int)
    fun logCartInteractionAddEvent(quantity: Int, isCrossSell: Boolean)
    fun logCartInteractionEditingEvent(quantity: Int, isCrossSell: Boolean)
}
