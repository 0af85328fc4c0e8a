/*
 * Shows a remove-item control only while the item is being edited, and attaches its click callback
 * only in that case.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

import javax.inject.Inject

class RemoveItemBinder @Inject constructor() {

    fun bind(data: DisplayComplexItemSelector.RemoveItem,
             view: RemoveItemView,
             clickListener: () -> Unit) {
        if (data.isEditing) {
            view.showRemoveItem()
            view.setClickListener(clickListener)
        } else {
            view.hideRemoveItem()
        }
    }
}
