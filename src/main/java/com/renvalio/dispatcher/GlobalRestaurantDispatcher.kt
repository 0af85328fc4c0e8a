package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.experiment.fullstack.GlobalMenuFeature
import javax.inject.Inject

/**
 * The three injected dispatchers are used only when the global menu is enabled, and the feature is
 * queried on every call, so a change takes effect on the next navigation.
 */
class GlobalRestaurantDispatcher @Inject constructor(
  private val menuDispatcher: Dispatcher.Menu,
  private val restaurantInfoDispatcher: Dispatcher.RestaurantInfo,
  private val reviewsDispatcher: Dispatcher.Reviews,
  private val globalMenuFeature: GlobalMenuFeature
) : Dispatcher.GlobalRestaurant {

    override fun createMenuIntent(
      context: Context,
      restaurantId: Long,
      restaurantSeoName: String?
    ): Intent {
        // With the global menu on, restaurantSeoName must be non-null, or !! throws
        // NullPointerException; restaurantId is ignored on this path.
        if (useGlobalMenu()) {
            return menuDispatcher.createMenuIntentFromDeepLink(context, restaurantSeoName!!)
        }
        // The eight-argument overload does not check the feature again, so this call always yields
        // a legacy-restaurant-menu intent.
        return createMenuIntent(context, restaurantId, restaurantSeoName, null, null, null, null, null)
    }

    override fun createRestaurantInfoIntent(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?
    ): Intent {
        return createRestaurantInfoIntent(context, restaurantId, restaurantSeoName, null, null, null, null, null)
    }

    override fun createRestaurantReviewsIntent(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?
    ): Intent {
        return createRestaurantReviewsIntent(context, restaurantId, restaurantSeoName, null, null, null, null, null)
    }

    override fun goToRestaurantInfoScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?
    ) {
        goToRestaurantInfoScreen(context, restaurantId, restaurantSeoName, null, null, null, null, null)
    }

    override fun goToRestaurantMenuScreen(context: Context, restaurantId: Long, restaurantSeoName: String?) {
        // Passes an empty restaurantName and nulls for the rest; the long overload then makes the
        // global-or-legacy choice.
        goToRestaurantMenuScreen(context, restaurantId, restaurantSeoName, "", null, null, null, null, null, null, null, null)
    }

    override fun goToRestaurantReviewsScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?
    ) {
        goToRestaurantReviewsScreen(context, restaurantId, restaurantSeoName, null, null, null, null, null)
    }

    override fun createRestaurantInfoIntent(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
    ): Intent {
        // The same rule as for the menu applies here: a null SEO name throws when the global menu
        // is on. Postcode, coordinates and the list fields are dropped on this path.
        if (useGlobalMenu()) {
            return restaurantInfoDispatcher.createRestaurantInfoIntent(context, restaurantSeoName!!)
        }

        val b = Uri.Builder()
        b.scheme("dispatcher")
                .authority("legacy-restaurant-info")
        postcode?.let { b.appendQueryParameter("postcode", it) }
        val intent = buildRestaurantIntent(
                context, restaurantId, restaurantSeoName, postcode, latitude, longitude,
                ukCollectionTypeDefault, ukPositionInList, b)
        intent.putExtra(INTL_EXTRA_RESTAURANT_TAB_NAME, IntlRestaurantTab.INFO.tag)
        return intent
    }

    override fun createRestaurantReviewsIntent(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
    ): Intent {
        // Reviews follow the same split; on the global path only the SEO name reaches the reviews
        // dispatcher.
        if (useGlobalMenu()) {
            return reviewsDispatcher.createReviewsDeepLinkIntent(context, restaurantSeoName!!)
        }

        val b = Uri.Builder()
        b.scheme("dispatcher")
                .authority("legacy-restaurant-reviews")
        postcode?.let { b.appendQueryParameter("postcode", it) }
        val intent = buildRestaurantIntent(
                context, restaurantId, restaurantSeoName, postcode, latitude, longitude,
                ukCollectionTypeDefault, ukPositionInList, b
        )
        intent.putExtra(INTL_EXTRA_RESTAURANT_TAB_NAME, IntlRestaurantTab.REVIEWS.tag)
        return intent
    }

    override fun goToRestaurantInfoScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
    ) {
        val intent = createRestaurantInfoIntent(
                context, restaurantId, restaurantSeoName, postcode, latitude, longitude,
                ukCollectionTypeDefault, ukPositionInList)
        context.startActivity(intent)
    }

    override fun goToRestaurantMenuScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            ratingAverage: Double?,
            ratingCount: Int?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
    ) {
        // The global path does not go through createMenuIntent and passes neither restaurantId nor
        // ukPositionInList to the menu dispatcher.
        if (useGlobalMenu()) {
            context.startActivity(
                menuDispatcher.createMenuIntentFromSerpOrHome(
                    context,
                    restaurantSeoName,
                    restaurantName,
                    logoUrl,
                    "",
                    ratingAverage,
                    ratingCount,
                    postcode,
                    latitude,
                    longitude,
                    ukCollectionTypeDefault
                )
            )
        } else {
            val intent = createMenuIntent(context, restaurantId, restaurantSeoName, postcode, latitude, longitude,
                    ukCollectionTypeDefault, ukPositionInList)
            context.startActivity(intent)
        }
    }

    override fun goToRestaurantReviewsScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
    ) {
        val intent = createRestaurantReviewsIntent(
                context, restaurantId, restaurantSeoName, postcode, latitude, longitude,
                ukCollectionTypeDefault, ukPositionInList)
        context.startActivity(intent)
    }

    override fun createMenuIntent(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
    ): Intent {
        val b = Uri.Builder()
        b.scheme("dispatcher")
                .authority("legacy-restaurant-menu")

        if (postcode != null) {
            b.appendQueryParameter("postcode", postcode)
        }

        // Any non-zero id goes into the query, but buildRestaurantIntent adds the id extra only
        // when the id is positive. With -5 the URI carries restaurantId=-5 and no extra is set.
        if (restaurantId != 0L) {
            b.appendQueryParameter(LEGACY_QUERY_PARAM_RESTAURANT_ID, restaurantId.toString())
        }

        val intent = buildRestaurantIntent(
                context, restaurantId, restaurantSeoName, postcode, latitude, longitude,
                ukCollectionTypeDefault, ukPositionInList, b)
        intent.putExtra(INTL_EXTRA_RESTAURANT_TAB_NAME, IntlRestaurantTab.MENU.tag)
        return intent
    }

  private fun useGlobalMenu(): Boolean {
    return globalMenuFeature.isGlobalMenuEnabled()
  }

    /**
     * Shared tail of the three legacy builders. It finishes the caller's Uri.Builder, so scheme,
     * authority and every query parameter must be set before the call, because build() fixes the
     * URI.
     */
    private fun buildRestaurantIntent(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        ukCollectionTypeDefault: Boolean?,
        ukPositionInList: Int?,
        b: Uri.Builder
    ): Intent {
        val intent = Intent(Intent.ACTION_VIEW, b.build())
        intent.`package` = context.packageName
        // Always asks the target screen to refresh the restaurant from the server.
        intent.putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, true)

        ukCollectionTypeDefault?.let {
            intent.putExtra(UK_EXTRA_COLLECTION_TYPE_DEFAULT, it)
        }

        ukPositionInList?.let {
            intent.putExtra(UK_EXTRA_POSITION_IN_LIST, it)
        }

        if (postcode != null) {
            intent.putExtra(INTL_EXTRA_POSTCODE, postcode)
        }

        // Coordinates are added only as a pair: a latitude without a longitude adds neither.
        if (latitude != null && longitude != null) {
            intent.putExtra(INTL_EXTRA_LATITUDE, latitude)
            intent.putExtra(INTL_EXTRA_LONGITUDE, longitude)
        }

        if (restaurantId > 0) {
            intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantId)
        }
        // Put on every call, even when the SEO name is null.
        intent.putExtra(EXTRA_RESTAURANT_SEO_NAME, restaurantSeoName)
        return intent
    }

    /**
     * Each tag is written to INTL_EXTRA_RESTAURANT_TAB_NAME to select the screen the legacy target
     * shows.
     */
    enum class IntlRestaurantTab constructor(val tag: String) {
        MENU("menu_fragment"),
        REVIEWS("restaurant_reviews"),
        INFO("restaurant_info");
    }

    companion object {
        const val LEGACY_QUERY_PARAM_RESTAURANT_ID = "restaurantId"
        const val EXTRA_REFRESH_RESTAURANT_FROM_SERVER = "com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER"
        const val EXTRA_RESTAURANT_SEO_NAME = "com.renvalio.app.extras.RESTAURANT_SEO_NAME"
        const val EXTRA_RESTAURANT_JEID = "com.renvalio.app.extras.RESTAURANT_JEID"
        const val INTL_EXTRA_RESTAURANT_TAB_NAME = "com.renvalio.app.extras.EXTRA_RESTAURANT_TAB_NAME"
        const val INTL_EXTRA_POSTCODE = "com.renvalio.app.extras.POSTCODE"
        const val INTL_EXTRA_LATITUDE = "com.renvalio.app.extras.LATITUDE"
        const val INTL_EXTRA_LONGITUDE = "com.renvalio.app.extras.LONGITUDE"
        const val UK_EXTRA_POSITION_IN_LIST = "com.renvalio.app.extras.EXTRA_POSITION_IN_LIST"
        const val UK_EXTRA_COLLECTION_TYPE_DEFAULT = "com.renvalio.app.extras.COLLECTION_TYPE_DEFAULT"
    }

}
