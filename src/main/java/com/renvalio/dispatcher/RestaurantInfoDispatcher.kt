package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class RestaurantInfoDispatcher @Inject constructor() : Dispatcher.RestaurantInfo {

    private fun createRestaurantIdUri(restaurantId: String): Uri {
        return Uri.Builder()
            .scheme("dispatcher")
            .authority("restaurantinfo")
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_ID, restaurantId)
            .build()
    }

    /**
     * The SEO-name form URI carries only restaurantSeoName and never restaurantId.
     */
    private fun createRestaurantSeoNameUri(restaurantSeoName: String): Uri {
        return Uri.Builder()
            .scheme("dispatcher")
            .authority("restaurantinfo")
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
            .build()
    }

    override fun createRestaurantInfoIntent(
        context: Context,
        restaurantId: String,
        address: String,
        postcode: String,
        city: String,
        latitude: Double,
        longitude: Double
    ): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            createRestaurantIdUri(restaurantId)
        ).apply {
            // CLEAR_TOP together with SINGLE_TOP brings an existing info screen in the task to the
            // top and hands it this intent rather than recreating it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setPackage(context.packageName)
            putExtra(EXTRA_ADDRESS, address)
            putExtra(EXTRA_CITY, city)
            putExtra(EXTRA_POSTCODE, postcode)
            // Latitude and longitude are non-null Doubles here, so both extras are always set,
            // unlike the optional coordinates in RestaurantDispatcher.
            putExtra(EXTRA_LATITUDE, latitude)
            putExtra(EXTRA_LONGITUDE, longitude)
            putExtra("Dispatcher.DeepLink", false)
        }
        return intent
    }

    override fun goToRestaurantInfoScreen(
        context: Context,
        restaurantSeoName: String
    ) {
        context.startActivity(createRestaurantInfoIntent(context, restaurantSeoName))
    }

    override fun goToRestaurantInfoScreen(
        context: Context,
        restaurantId: String,
        address: String,
        postcode: String,
        city: String,
        latitude: Double,
        longitude: Double
    ) {
        context.startActivity(
            createRestaurantInfoIntent(
                context,
                restaurantId,
                address,
                postcode,
                city,
                latitude,
                longitude
            )
        )
    }

    override fun createRestaurantInfoIntent(
        context: Context,
        restaurantSeoName: String
    ): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            createRestaurantSeoNameUri(restaurantSeoName)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // This form adds none of the address, city, postcode or coordinate extras, so the
            // receiver has only the SEO name to work from.
            putExtra("Dispatcher.DeepLink", true)
            setPackage(context.packageName)
        }
        return intent
    }

    companion object {
        const val QUERY_PARAM_RESTAURANT_ID = "restaurantId"
        const val QUERY_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"

        /**
         * These extra keys are short unqualified names, unlike the package-qualified keys used by
         * the other dispatchers.
         */
        const val EXTRA_ADDRESS = "address"
        const val EXTRA_CITY = "city"
        const val EXTRA_POSTCODE = "postcode"
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
    }
}
