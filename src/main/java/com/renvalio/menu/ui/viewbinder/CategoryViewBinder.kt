/*
 * Fills a category screen in two steps: the header data first, then the items limited to the
 * category's ids.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayItem

internal open class CategoryViewBinder(private val view: CategoryListView) {

    fun bind(title: String, description: String, offerBogof: Boolean, offerBogohp: Boolean) {
        view.showProgress()
        view.setToolbarTitle(title)

        // An empty description hides the description area instead of showing blank text.
        if (description.isEmpty()) {
            view.hideDescription()
        } else {
            view.showDescription(description)
        }

        // The two offer flags are checked independently, so both messages show when both flags are
        // true.
        if (offerBogohp) {
            view.showToolbarBogohpMessage()
        }

        if (offerBogof) {
            view.showToolbarBogofMessage()
        }
    }

    /**
     * Output keeps the order of displayItems, not of itemIds, and an item is kept whenever its id
     * appears anywhere in itemIds.
     */
    fun bind(displayItems: List<DisplayItem>, itemIds: List<String>) {
        val items: MutableList<DisplayItem> = mutableListOf()
        for (displayItem in displayItems) {
            if (itemIds.contains(displayItem.id)) {
                items.add(displayItem)
            }
        }
        view.setItems(items)
    }
}
