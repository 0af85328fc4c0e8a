/*
 * Builds package-limited ACTION_VIEW intents for the orders screens from a dispatcher URI and
 * starts them. createOrdersIntent is the single builder. It picks the URI authority from the
 * GlobalOrdersFeature flag and from whether any id is given, adds the ids as query parameters, and
 * attaches country, environment and origin flags as extras. The goTo methods only fill in defaults
 * and pass that intent to context.startActivity, so the two details overloads differ only in
 * whether fromHomeOrderTile is passed through.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.experiment.fullstack.GlobalOrdersFeature
import javax.inject.Inject

class OrdersDispatcher @Inject constructor(
    private val globalOrdersFeature: GlobalOrdersFeature,
) : Dispatcher.Orders {

    override fun createOrdersIntent(
        context: Context,
        orderId: String?,
        friendlyId: String?,
        countryCode: CountryCode,
        environment: Environment,
        fromOrderConfirmation: Boolean,
        fromHomeOrderTile: Boolean
    ): Intent {
        val builder = Uri.Builder()
            .scheme("dispatcher")

        if (globalOrdersFeature.isFeatureEnabled()) {
            builder.authority("orders")
        } else if (orderId == null && friendlyId == null) {
            builder.authority("legacy-orders")
        } else {
            builder.authority("legacy-order-details")
        }

        // Each id is appended only when non-null, so a history intent has no query string.
        orderId?.let {
            builder.appendQueryParameter(QUERY_ORDER_ID, it)
        }
        friendlyId?.let {
            builder.appendQueryParameter(QUERY_FRIENDLY_ID, it)
        }
        return Intent(
            Intent.ACTION_VIEW,
            builder.build()
        ).apply {
            // Setting the package keeps resolution inside this app, so only its own handler for
            // the dispatcher scheme can receive the intent.
            setPackage(context.packageName)
            putExtra("Dispatcher.CountryCode", countryCode)
            putExtra("Dispatcher.Environment", environment)
            // The friendly id is stored again as an extra, even when it is null.
            putExtra(EXTRA_ORDER_NUMBER, friendlyId)
            putExtra(EXTRA_ORDER_CONFIRMATION, fromOrderConfirmation)
            putExtra(EXTRA_FROM_HOME_ORDER_TILE, fromHomeOrderTile)
            // SINGLE_TOP reuses an orders activity already at the top of the stack instead of
            // stacking a second copy.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    override fun goToOrderDetails(
        context: Context,
        orderId: String,
        friendlyId: String,
        countryCode: CountryCode,
        environment: Environment
    ) {
        context.startActivity(
            createOrdersIntent(
                context,
                orderId,
                friendlyId,
                countryCode,
                environment,
                false,
                false,
            )
        )
    }

    override fun goToOrderDetails(
        context: Context,
        orderId: String,
        friendlyId: String,
        countryCode: CountryCode,
        environment: Environment,
        fromHomeOrderTile: Boolean
    ) {
        context.startActivity(
            createOrdersIntent(
                context,
                orderId,
                friendlyId,
                countryCode,
                environment,
                false,
                fromHomeOrderTile,
            )
        )
    }

    /**
     * Passing both ids as null selects the legacy history authority when the flag is off.
     */
    override fun goToOrdersHistory(context: Context, countryCode: CountryCode, environment: Environment) {
        context.startActivity(createOrdersIntent(context, null, null, countryCode, environment, false, false))
    }

    companion object {
        const val QUERY_ORDER_ID = "orderId"
        const val QUERY_FRIENDLY_ID = "friendlyId"
        const val EXTRA_ORDER_NUMBER = "com.renvalio.app.extras.ORDER_NUMBER"
        const val EXTRA_ORDER_CONFIRMATION =
            "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_ORDER_CONFIRMATION"
        const val EXTRA_FROM_HOME_ORDER_TILE =
            "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_FROM_HOME_ORDER_TILE"
    }
}
