/*
 * Opens the reorder screen for an order named in a link. The launch block picks the order id,
 * obtains the login through require() and loads the order, and the navigate block reads the stored
 * login and result. Only an authenticated login with a successful load leads anywhere.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import kotlinx.coroutines.launch

class ReorderCommand constructor(
    private val reorderDispatcher: Dispatcher.Reorder,
    private val ordersRepository: OrdersRepository
) : Command() {

    val orderId: String? by pathSegment(index = 1)
    val orderIdFromQuery: String? by queryParam(name = "orderID")

    private var login: LoginDetails? = null

    private var orderResult: BoomResult<Order, OrderCause>? = null

    override fun execute() {
        launch {
            // The path segment wins over the orderID query parameter, so a link with both loads
            // the segment value; with neither, the coroutine ends and login stays null.
            val queryOrderId = orderId ?: orderIdFromQuery ?: return@launch
            login = require()
            orderResult = ordersRepository.getOrderDetailsSync(queryOrderId)
        }
        navigate {
            // A null login, or one whose authenticated flag is not true, stops here with no
            // navigation.
            if (login?.authenticated != true) return@navigate
            val result = orderResult
            if (result != null) {
                when (result) {
                    is BoomResult.Success -> with(result.value) {
                        reorderDispatcher.goToReorderScreen(
                            it, id, friendlyId, restaurantInfo.id, restaurantInfo.seoName, false,
                        )
                    }
                    is BoomResult.Error -> with(result.value) {
                        // No navigation when the order could not be loaded.
                    }
                    BoomResult.Loading -> Unit
                }
            }
        }
    }
}
