/*
 * Removes the line at a fixed index and stores it in a shared reference, so the caller can read it
 * for undo.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayBasketItem

import kotlin.jvm.internal.Ref

internal class MenuViewModelSwipeToRemoveItemLambda (private val ref:Ref.ObjectRef<DisplayBasketItem>, private val index:Int) : (MutableList<DisplayBasketItem>) -> (Unit) {
    override fun invoke(items: MutableList<DisplayBasketItem>) {
        removeItemAt(items)
    }
    private fun removeItemAt(items: MutableList<DisplayBasketItem>){
        // removeAt throws IndexOutOfBoundsException if index is outside the list.
        ref.element = items.removeAt(index)
    }
}
