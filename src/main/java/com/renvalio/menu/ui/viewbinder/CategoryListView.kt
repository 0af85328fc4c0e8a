/*
 * Receives a category screen's title, optional description, offer messages and item list, and can
 * show a progress state.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayItem

interface CategoryListView {
    fun setToolbarTitle(title: String)
    fun showDescription(description: String)
    fun hideDescription()
    fun showToolbarBogohpMessage()
    fun showToolbarBogofMessage()
    fun setItems(displayItems: List<DisplayItem>)
    fun showProgress()
}
