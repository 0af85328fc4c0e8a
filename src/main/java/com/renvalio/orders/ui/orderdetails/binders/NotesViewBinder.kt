/*
 * Copies the order's restaurant notes into the notes view only when they are non-empty. Empty
 * notes leave the view as it already was.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.orders.ui.orderdetails.widget.OrderNotesView
import com.renvalio.ordersapi.model.Order

import javax.inject.Inject

class NotesViewBinder @Inject constructor() {
    fun bind(order: Order, view: OrderNotesView) {

        order.information.notes.restaurant.let {

            if (it.isNotEmpty()) {
                view.setNotes(it)
            }
        }
    }
}
