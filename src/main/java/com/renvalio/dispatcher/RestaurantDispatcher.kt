package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class RestaurantDispatcher @Inject constructor() : Dispatcher.Restaurant {

    override fun createRestaurantIntent(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String?
    ): Intent {
        // Delegates with collectionDefault false, so intents from this overload never carry
        // FLAG_ACTIVITY_NEW_TASK.
        return createRestaurantIntent(context, restaurantId, restaurantSeoName, postcode, lat, lng, deliveryPostcode, false)
    }

    override fun goToRestaurantScreen(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String?
    ) {
        // Calls the full builder directly rather than the short overload above, and both produce
        // the same intent.
        context.startActivity(createRestaurantIntent(context, restaurantId, restaurantSeoName, postcode, lat, lng, deliveryPostcode, false))
    }

    override fun createRestaurantIntent(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String?,
        collectionDefault: Boolean
    ): Intent {
        // The Long id is written as its decimal string, so 1234L becomes restaurantId=1234. The
        // postcode is always present, while the later parameters are optional.
        val builder = Uri.Builder()
            .scheme("dispatcher")
            .authority("restaurant")
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_ID, restaurantId.toString())
            .appendQueryParameter("postcode", postcode)
        // Coordinates are added only as a pair. With lat 51.5 and lng null, neither key is
        // appended. With both set, they appear through Double.toString, e.g.
        // latitude=51.5&longitude=-0.12.
        lat?.let { lat1 ->
            lng?.let { lng1 ->
                builder.appendQueryParameter("latitude", lat1.toString())
                builder.appendQueryParameter("longitude", lng1.toString())
            }
        }
        // The delivery postcode goes under the restaurantPostcode key, separate from the plain
        // postcode parameter, and is left out when null.
        deliveryPostcode?.let { builder.appendQueryParameter(QUERY_PARAM_RESTAURANT_DELIVERY_POSTCODE, it) }
        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        intent.setPackage(context.packageName)
        // The refresh extra is always true for intents built by this class.
        intent.putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, true)
        intent.putExtra(EXTRA_COLLECTION_TYPE_DEFAULT, collectionDefault)
        // The SEO name is an extra, not a query parameter, and may be null.
        intent.putExtra(EXTRA_RESTAURANT_SEO_NAME, restaurantSeoName)
        // NEW_TASK is added only for collection-default intents, which lets them be started from a
        // context that is not an activity.
        if (collectionDefault) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    override fun goToRestaurantScreen(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String?,
        collectionDefault: Boolean
    ) {
        context.startActivity(
            createRestaurantIntent(
                context,
                restaurantId,
                restaurantSeoName,
                postcode,
                lat,
                lng,
                deliveryPostcode,
                collectionDefault
            )
        )
    }

    companion object {
        const val QUERY_PARAM_RESTAURANT_ID = "restaurantId"
        const val QUERY_PARAM_RESTAURANT_DELIVERY_POSTCODE = "restaurantPostcode"
        const val EXTRA_REFRESH_RESTAURANT_FROM_SERVER = "com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER"
        const val EXTRA_COLLECTION_TYPE_DEFAULT = "com.renvalio.app.extras.COLLECTION_TYPE_DEFAULT"
        const val EXTRA_RESTAURANT_SEO_NAME = "com.renvalio.app.extras.RESTAURANT_SEO_NAME"
    }
}
