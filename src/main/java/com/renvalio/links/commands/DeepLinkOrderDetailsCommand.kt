/*
 * Handles an order link: after asking the controller for LoginDetails in a coroutine, it opens one
 * order's details when the link carries an orderID or orderno query value, and the order history
 * otherwise. Both screens get the injected country code and the LIVE environment.
 */
package com.renvalio.links.commands

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import kotlinx.coroutines.launch

private const val ORDER_ID_KEY = "orderID"
private const val ORDER_NUMBER_KEY = "orderno"

class DeepLinkOrderDetailsCommand(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders
) : Command() {

    private val orderId by queryParam(ORDER_ID_KEY)
    private val orderNumber by queryParam(ORDER_NUMBER_KEY)
    private var login: LoginDetails? = null

    override fun execute() {
        // Ask the controller to satisfy the login requirement
        launch { login = controller.require(this@DeepLinkOrderDetailsCommand, LoginDetails::class) }
        navigate {
            // The two branches are exact opposites, so exactly one runs; for example ?orderno=123
            // alone opens details with an empty orderId and friendlyId 123.
            when {
                hasOrderIdentifier() -> ordersDispatcher.goToOrderDetails(
                    context = it,
                    orderId = orderId.orEmpty(),
                    friendlyId = orderNumber.orEmpty(),
                    countryCode = countryCode,
                    environment = Environment.LIVE,
                    isFromHomeOrderTile = false
                )

                !hasOrderIdentifier() -> ordersDispatcher.goToOrdersHistory(
                    context = it,
                    countryCode = countryCode,
                    environment = Environment.LIVE
                )
            }
        }
    }

    /**
     * An empty value counts as absent, so ?orderID= with no orderno leads to the order history.
     */
    private fun hasOrderIdentifier(): Boolean = orderId.isNullOrEmpty().not() || orderNumber.isNullOrEmpty().not()

}
