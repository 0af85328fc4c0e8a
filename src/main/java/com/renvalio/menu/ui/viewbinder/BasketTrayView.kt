/*
 * Receives the basket tray's status text, item count and total, and switches the tray between its
 * complete and incomplete looks.
 */
package com.renvalio.menu.ui.viewbinder

import android.text.SpannableStringBuilder

internal interface BasketTrayView {

    fun setCompleteStatus(message: String)
    fun setIncompleteStatus(message: SpannableStringBuilder)
    fun setQuantity(quantity: Int)
    fun setTotalAmount(formattedPrice: String)
    fun showUiStateComplete()
    fun showUiStateIncomplete()
}
