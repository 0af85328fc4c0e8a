/*
 * Contract for a variation row. Name and price take a selected-style flag, the selection marker is
 * shown or hidden, and setItemOffline applies the offline appearance.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

interface VariationView {
    fun hidePrice()

    fun setPrice(price: String, selectedStyle: Boolean)

    fun setName(name: String, selectedStyle: Boolean)

    fun showSelection()

    fun hideSelection()

    fun setItemOffline()

    fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit)
}
