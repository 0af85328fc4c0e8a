/*
 * Display operations that HeaderBinder drives for the item header; showLabel receives the icon
 * factory along with each label type.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

interface HeaderView {
    fun setName(name: String)
    fun setBasePrice(basePrice: String)
    fun setDescription(description: String)
    fun hideDescription()
    fun showOffer(offer: String)
    fun hideOffer()
    fun showLabel(type: Labels.Type, iconFactory: IconographyFormatFactory)
}
