/*
 * Opens the restaurant menu screen from four entry points: serp or home, order, reorder and deep
 * link. All of them share one URI shape and one base intent. Each create method starts from
 * createBaseMenuIntent, which uses buildMenuUri to put the optional SEO name into the query,
 * limits the intent to this package and sets CLEAR_TOP. The create method then adds a boolean
 * marker extra naming its entry point, plus that path's own data. Each goTo method only starts the
 * intent from its matching create method, so changing the extras there changes both. The companion
 * constants are public, so code outside this class can use the same keys.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

private const val DISPATCHER = "dispatcher"
private const val MENU = "menu"

class MenuDispatcher @Inject constructor() : Dispatcher.Menu {

    override fun goToMenuScreenFromSerp(context: Context,
                                        restaurantSeoName: String?,
                                        restaurantName: String,
                                        logoUrl: String?,
                                        cuisines: String,
                                        ratingAverage: Double?,
                                        ratingCount: Int?,
                                        areaId: String?,
                                        latitude: Double?,
                                        longitude: Double?,
                                        collectionDefault: Boolean?) {
        context.startActivity(createMenuIntentFromSerpOrHome(context, restaurantSeoName, restaurantName, logoUrl, cuisines, ratingAverage, ratingCount, areaId, latitude, longitude, collectionDefault))
    }

    override fun goToMenuScreenFromOrder(context: Context,
                                         restaurantSeoName: String?,
                                         restaurantName: String,
                                         logoUrl: String,
                                         areaId: String,
                                         isSearchPosition: Boolean,
                                         latitude: Double?,
                                         longitude: Double?) {
        context.startActivity(createMenuIntentFromOrder(context, restaurantSeoName, restaurantName, logoUrl, areaId, isSearchPosition, latitude, longitude))
    }

    private fun createBaseMenuIntent(context: Context, restaurantSeoName: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW, buildMenuUri(restaurantSeoName))
        intent.setPackage(context.packageName)
        // With CLEAR_TOP alone, if a menu activity is already in the task, it and everything above
        // it are closed and a new one receives this intent, unless the activity's launch mode says
        // otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        return intent
    }

    override fun createMenuIntentFromSerpOrHome(context: Context,
                                                restaurantSeoName: String?,
                                                restaurantName: String,
                                                logoUrl: String?,
                                                cuisines: String,
                                                ratingAverage: Double?,
                                                ratingCount: Int?,
                                                areaId: String?,
                                                latitude: Double?,
                                                longitude: Double?,
                                                collectionDefault: Boolean?): Intent {
        // Every create method starts here, so the URI, package and flag are the same for all four
        // entry points.
        val intent = createBaseMenuIntent(context, restaurantSeoName)
        intent.putExtra(FROM_SERP, true)
        intent.putExtra(EXTRA_RESTAURANT_NAME, restaurantName)
        intent.putExtra(EXTRA_CUISINES, cuisines)
        // The serp/home path always marks the position as search-based; only the order path takes
        // this value from the caller.
        intent.putExtra(EXTRA_IS_SEARCH_POSITION, true)
        // Latitude and longitude are put even when they are null, unlike the optional fields
        // below.
        intent.putExtra(EXTRA_LATITUDE, latitude)
        intent.putExtra(EXTRA_LONGITUDE, longitude)
        // Optional fields are added only when present, so the receiver can spot a missing value by
        // the missing key rather than by a default.
        if (areaId != null) {
            intent.putExtra(EXTRA_AREA_ID, areaId)
        }

        if (logoUrl != null) {
            intent.putExtra(EXTRA_LOGO_URL, logoUrl)
        }

        if (ratingAverage != null) {
            intent.putExtra(EXTRA_RATING_AVERAGE, ratingAverage)
        }

        if (ratingCount != null) {
            intent.putExtra(EXTRA_RATING_COUNT, ratingCount)
        }

        if (collectionDefault != null) {
            intent.putExtra(EXTRA_COLLECTION_TYPE_DEFAULT, collectionDefault)
        }

        return intent
    }

    override fun createMenuIntentFromOrder(context: Context,
                                           restaurantSeoName: String?,
                                           restaurantName: String,
                                           logoUrl: String,
                                           areaId: String,
                                           isSearchPosition: Boolean,
                                           latitude: Double?,
                                           longitude: Double?): Intent {
        val intent = createBaseMenuIntent(context, restaurantSeoName)
        intent.putExtra(FROM_ORDER, true)
        intent.putExtra(EXTRA_RESTAURANT_NAME, restaurantName)
        // On the order path, logo and area are non-null parameters, so they are always put.
        intent.putExtra(EXTRA_LOGO_URL, logoUrl)
        intent.putExtra(EXTRA_AREA_ID, areaId)
        intent.putExtra(EXTRA_IS_SEARCH_POSITION, isSearchPosition)
        intent.putExtra(EXTRA_LATITUDE, latitude)
        intent.putExtra(EXTRA_LONGITUDE, longitude)
        return intent
    }

    override fun createMenuIntentFromReorder(context: Context,
                                             restaurantSeoName: String,
                                             areaId: String,
                                             basketId: String): Intent {
        val intent = createBaseMenuIntent(context, restaurantSeoName)
        // The reorder path carries only the area and the basket id; name, logo and coordinates are
        // not set.
        intent.putExtra(FROM_REORDER, true)
        intent.putExtra(EXTRA_AREA_ID, areaId)
        intent.putExtra(EXTRA_BASKET_ID, basketId)
        return intent
    }

    override fun goToBasketFromReorder(context: Context,
                                       restaurantSeoName: String,
                                       areaId: String,
                                       basketId: String) {
        // This starts the menu screen itself. The FROM_REORDER extra and the basket id are what
        // mark this path as different.
        context.startActivity(createMenuIntentFromReorder(context, restaurantSeoName, areaId, basketId))
    }

    override fun createMenuIntentFromDeepLink(context: Context, restaurantSeoName: String): Intent {
        val intent = createBaseMenuIntent(context, restaurantSeoName)
        // This key is a literal string, not a companion constant, so any code that reads it must
        // use exactly the same string.
        intent.putExtra("Dispatcher.DeepLink", true)
        return intent
    }

    override fun goToMenuScreenFromDeepLink(context: Context, restaurantSeoName: String) {
        context.startActivity(createMenuIntentFromDeepLink(context, restaurantSeoName))
    }

    private fun buildMenuUri(restaurantSeoName: String?): Uri {
        val builder = Uri.Builder()
                .scheme(DISPATCHER)
                .authority(MENU)
        if (restaurantSeoName != null) {
            builder.appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
        }
        return builder.build()
    }

    /**
     * These keys are shared by the extras and the query, so renaming one breaks any reader that
     * still uses the old string.
     */
    companion object {
        const val FROM_SERP = "from_serp"
        const val FROM_REORDER = "from_reorder"
        const val FROM_ORDER = "from_order"
        const val EXTRA_RESTAURANT_NAME = "restaurant_name"
        const val EXTRA_LOGO_URL = "logo_url"
        const val EXTRA_RATING_AVERAGE = "rating_average"
        const val EXTRA_RATING_COUNT = "rating_count"
        const val EXTRA_AREA_ID = "area_id"
        const val EXTRA_CUISINES = "cuisines"
        const val EXTRA_IS_SEARCH_POSITION = "is_search_position"
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
        const val EXTRA_BASKET_ID = "basket_id"
        const val EXTRA_COLLECTION_TYPE_DEFAULT = "collection_type_default"
        const val QUERY_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"
    }
}
