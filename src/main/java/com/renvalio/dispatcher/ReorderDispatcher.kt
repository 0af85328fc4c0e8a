package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class ReorderDispatcher @Inject constructor() : Dispatcher.Reorder {

    private fun createReorderIntent(
        context: Context,
        orderId: String,
        friendlyOrderId: String,
        restaurantId: String,
        restaurantSeoName: String,
        fromReorderTile: Boolean
    ): Intent {
        // Every argument is a non-null String, so the URI always has all four keys in this order,
        // e.g. ?orderId=1&friendlyOrderId=A1&restaurantId=9&restaurantSeoName=pizza.
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority("reorder")
            .appendQueryParameter(QUERY_PARAM_ORDER_ID, orderId)
            .appendQueryParameter(QUERY_PARAM_FRIENDLY_ORDER_ID, friendlyOrderId)
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_ID, restaurantId)
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
            .build()
        // No launch flags are added here, so the activity's own launch configuration decides
        // whether a new instance is created.
        val intent = Intent(Intent.ACTION_VIEW, intentUri)
        intent.setPackage(context.packageName)
        intent.putExtra(EXTRA_REORDER_TILE, fromReorderTile)
        return intent
    }

    override fun goToReorderScreen(
        context: Context,
        orderId: String,
        friendlyOrderId: String,
        restaurantId: String,
        restaurantSeoName: String,
        fromReorderTile: Boolean
    ) {
        context.startActivity(
            createReorderIntent(
                context,
                orderId,
                friendlyOrderId,
                restaurantId,
                restaurantSeoName,
                fromReorderTile
            )
        )
    }

    companion object {
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val QUERY_PARAM_FRIENDLY_ORDER_ID = "friendlyOrderId"
        const val QUERY_PARAM_RESTAURANT_ID = "restaurantId"
        const val QUERY_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"
        const val EXTRA_REORDER_TILE = "com.renvalio.app.extras.REORDER_TILE"
    }
}
