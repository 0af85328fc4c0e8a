/*
 * Turns an order link into navigation. The launch block reads the order id, obtains the login
 * through require() and loads the order, storing both in fields. The navigate block then reads
 * those fields to choose a destination. The two blocks share state only through login and
 * orderResult.
 */
package com.renvalio.links.commands

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.requirements.isAuthenticated
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import kotlinx.coroutines.launch

class OrderDetailsCommand constructor(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders,
    private val ordersRepository: OrdersRepository,
    private val homeDispatcher: Dispatcher.Home
) : Command() {

    private val orderId by pathSegment(index = 1)

    private var login: LoginDetails? = null

    private var orderResult: BoomResult<Order, OrderCause>? = null

    override fun execute() {
        launch {
            // With no id segment the coroutine stops before require(), so login and orderResult
            // keep their null values.
            val requiredOrderId = orderId ?: return@launch
            login = require()
            orderResult = ordersRepository.getOrderDetailsSync(requiredOrderId)
        }
        navigate {
            if (login.isAuthenticated) {
                val result = orderResult
                // A null result means no order was stored, and then nothing is opened even for an
                // authenticated login.
                if (result != null) {
                    when (result) {
                        is BoomResult.Success -> with(result.value) {
                            ordersDispatcher.goToOrderDetails(
                                it, id, friendlyId, countryCode, Environment.LIVE,
                            )
                        }
                        is BoomResult.Error -> with(result.value) {
                            // A failed load falls back to the order history for the same country,
                            // in the LIVE environment.
                            ordersDispatcher.goToOrdersHistory(it, countryCode, Environment.LIVE)
                        }
                        BoomResult.Loading -> Unit
                    }
                }
            } else {
                homeDispatcher.goToHomeScreen(it, false)
            }
        }
    }
}
