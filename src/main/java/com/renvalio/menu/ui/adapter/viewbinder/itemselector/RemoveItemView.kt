/*
 * Contract for a remove-item control that can be shown, hidden and given a click callback.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface RemoveItemView {
    fun showRemoveItem()

    fun hideRemoveItem()

    fun setClickListener(clickListener: () -> Unit)
}
