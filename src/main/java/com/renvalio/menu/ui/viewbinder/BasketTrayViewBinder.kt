/*
 * Turns a basket tray summary into calls on the tray view and on the screen that hosts it. An
 * empty basket hides the tray. Otherwise the total and count are shown, and the tray takes a
 * complete or incomplete state. The outstanding amount picks the state, and a nonzero amount is
 * shown as styled text built by IncompleteStatusFormatter.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.utilities.formatting.MoneyFormatter

internal open class BasketTrayViewBinder(
    val view: BasketTrayView,
    val ownerView: BasketTrayOwnerView,
    val moneyFormatter: MoneyFormatter,
    val statusFormatter: IncompleteStatusFormatter,
    val context: Context
) {

    fun bind(displayBasketTray: DisplayBasketTray) {

        // Zero items hides the tray and skips every other call, while any other count shows it.
        if (displayBasketTray.numberOfItems != 0) {

            ownerView.showBasketTray()

            val totalAmount = moneyFormatter.formatMoney(
                displayBasketTray.totalAmount,
                true
            )
            view.setTotalAmount(totalAmount)
            view.setQuantity(displayBasketTray.numberOfItems)

        // This is an exact comparison with 0.0, so any nonzero outstanding amount, for example
        // 0.01, takes the incomplete branch.
        if (displayBasketTray.outstandingAmount == 0.0) {
            val formattedCompleteStatus = context.resources.getString(R.string.basket_tray_complete_status)

            view.setCompleteStatus(formattedCompleteStatus)
            view.showUiStateComplete()
        } else {
            val formattedIncompleteStatus =
                statusFormatter.format(
                        moneyFormatter,
                        context,
                        displayBasketTray.outstandingAmount,
                        R.string.basket_tray_incomplete_status
                )
            view.setIncompleteStatus(formattedIncompleteStatus)
            view.showUiStateIncomplete()
         }
        } else {
            ownerView.hideBasketTray()
        }
    }
}
