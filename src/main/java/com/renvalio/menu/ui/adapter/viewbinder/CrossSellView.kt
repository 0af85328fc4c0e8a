/*
 * Contract CrossSellBinder drives: set the title, remove old rows, then add clickable rows.
 */
package com.renvalio.menu.ui.adapter.viewbinder

interface CrossSellView {
    fun setSectionTitle(title: String)

    /**
     * Remove all existing items
     */
    fun removeOldItems()

    fun addItem(name: String, formattedPrice: String, itemClickListener: () -> Unit)
}
