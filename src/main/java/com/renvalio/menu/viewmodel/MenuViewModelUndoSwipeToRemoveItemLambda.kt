/*
 * Puts a removed basket line back at its old index, unless that slot already holds an equal item.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayBasketItem

internal class MenuViewModelUndoSwipeToRemoveItemLambda(private val index:Int, private val item:DisplayBasketItem) : (MutableList<DisplayBasketItem>) -> (Unit) {
    override fun invoke(list: MutableList<DisplayBasketItem>){
        restoreItemAt(list)
    }
    private fun restoreItemAt(list: MutableList<DisplayBasketItem>){
        // Example: index 2 with size 2 appends the item. An equal item already at list[2] leaves
        // the list unchanged, so a repeated undo adds no duplicate.
        if (!(index < list.size && list[index] == item)) {
            list.add(index, item)
        }
    }
}
