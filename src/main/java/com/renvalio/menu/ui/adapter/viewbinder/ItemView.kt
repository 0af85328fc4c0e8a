/*
 * View contract ItemBinder fills for one menu item: price and name setters, paired show and hide
 * calls for description, labels, dish image and bottom divider, online and offline state, and a
 * click listener registered with its item.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

interface ItemView {
    fun setPrice(price: String)
    fun setNameAndQuantityForSimpleItems(name: String, quantity: Int)
    fun setNameForComplexItems(name: String)
    fun showDescription(description: String?)
    fun hideDescription()
    fun setClickListener(item: DisplayItem, clickListener: (DisplayItem) -> Unit)
    fun showItemLabel(label: Labels.Type, iconFactory: IconographyFormatFactory)
    fun hideItemLabels()
    fun setItemOffline()
    fun setItemOnline()
    fun showDishImage(dishId: String)
    fun hideDishImage()
    fun showBottomDivider()
    fun hideBottomDivider()
}
