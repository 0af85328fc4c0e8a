package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import javax.inject.Inject

class RateOrderDispatcher @Inject constructor(
) : Dispatcher.RateOrder {

    override fun createRateOrderIntent(
        context: Context,
        orderId: String,
        restaurantId: String,
        isDelivery: Boolean,
        fromNotification: Boolean,
        countryCode: CountryCode,
        environment: Environment
    ): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.Builder()
            .scheme("dispatcher")
            .authority("rateorder")
            .also {
                it.appendQueryParameter(QUERY_PARAM_ORDER_ID, orderId)
            }.build())
            .also {
                // CLEAR_TOP finishes the activities above an existing instance of the target in
                // the task, so the rating screen is not piled on top of itself.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.setPackage(context.packageName)
                it.putExtra(EXTRA_RESTAURANT_ID, restaurantId)
                it.putExtra(EXTRA_IS_DELIVERY, isDelivery)
                it.putExtra(EXTRA_IS_FROM_NOTIFICATION, fromNotification)
                // The country and environment extras use the same literal keys as the intents
                // built by OrdersDispatcher.
                it.putExtra("Dispatcher.CountryCode", countryCode)
                it.putExtra("Dispatcher.Environment", environment)
            }
        return intent
    }

    override fun goToRateOrderScreen(
        context: Context,
        orderId: String,
        restaurantId: String,
        isDelivery: Boolean,
        fromNotification: Boolean,
        countryCode: CountryCode,
        environment: Environment) {
        context.startActivity(createRateOrderIntent(
            context,
            orderId,
            restaurantId,
            isDelivery,
            fromNotification,
            countryCode,
            environment
        ))
    }

    companion object {
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val EXTRA_RESTAURANT_ID = "com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_RESTAURANT_ID"
        const val EXTRA_IS_DELIVERY = "com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_IS_DELIVERY"
        const val EXTRA_IS_FROM_NOTIFICATION = "com.renvalio.dispatcher.RateOrderDispatcher.extras.FROM_NOTIFICATION"
    }
}
