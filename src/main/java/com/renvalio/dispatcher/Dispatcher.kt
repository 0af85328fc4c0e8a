/*
 * Declares the navigation contract between features as one interface, with a nested interface per
 * destination and no implementation or state of its own. Most nested interfaces pair a goTo
 * method, which returns nothing, with a create method that takes the same parameters and returns
 * an Intent the caller can adjust or launch itself. The companion holds shared string keys and
 * query-parameter names, and Serp defines small data types that carry search arguments into its
 * two methods. No method here depends on another being called first.
 */
package com.renvalio.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment

/**
 * The Dispatcher should be used as the single entry point or interface for making all navigations between
 * modules / libs / apps ( Home lib, orders history, SERP to Order Confirmation ) and never the actual internal
 * module themselves.
 *
 * e.g. dispatcher.Orders.goToOrderDetails(context, orderId, friendlyId, countryCode, environment)
 *
 * It is nested as each feature of the dispatcher can be broken down into its own sub-features ( Home, Orders, Serp, etc ).
 */
/* ktlint-disable no-multi-spaces */
interface Dispatcher {
    /**
     * These are const vals, so their values are inlined into every caller at compile time.
     * Changing one means recompiling each module that reads it, not just this one.
     */
    companion object {
        const val TAG = "DISPATCHER"
        /**
         * Its value is the plain word dispatcher, with no colon or slashes attached.
         */
        const val DISPATCHER_SCHEME = "dispatcher"
        /**
         * This key and ENVIRONMENT and DEEP_LINK share the Dispatcher. prefix, which keeps them
         * apart from the short lowercase QUERY_PARAM_ names below.
         */
        const val COUNTRY_CODE = "Dispatcher.CountryCode"
        const val ENVIRONMENT = "Dispatcher.Environment"
        /**
         * Several of these names match Serp field names by spelling: postcode, latitude,
         * longitude, title, cuisines, filters, sortOrder and navigation. Renaming a field does not
         * rename its key.
         */
        const val QUERY_PARAM_PRE_FILTER = "filter"
        const val QUERY_PARAM_POSTCODE = "postcode"
        const val QUERY_PARAM_LATITUDE = "latitude"
        const val QUERY_PARAM_LONGITUDE = "longitude"
        const val QUERY_PARAM_NAVIGATION = "navigation"
        const val QUERY_PARAM_CUISINES = "cuisines"
        const val QUERY_PARAM_TITLE = "title"
        const val QUERY_PARAM_FILTERS = "filters"
        const val QUERY_PARAM_SORT_ORDER = "sortOrder"
        const val QUERY_PARAM_CREATE_ACTIVITY_STACK = "createActivityStack"
        /**
         * Lacks the QUERY_PARAM_ prefix, and its text is a capitalised screen-style name rather
         * than a lowercase key.
         */
        const val NAVIGATE_CUISINE_FILTER = "CuisineFilterScreen"
        /**
         * A single pipe character. Kotlin's String.split with a String argument treats it
         * literally, but inside a Regex it is an alternation operator and must be escaped.
         */
        const val QUERY_PARAM_LIST_DELIMITER = "|"
        const val DEEP_LINK = "Dispatcher.DeepLink"
    }

    /**
     * Interface for the Home screen
     */
    interface Home {
        /**
         * The same createActivityStack flag appears in both methods, so the two can be driven from
         * one caller value.
         */
        fun goToHomeScreen(context: Context, createActivityStack: Boolean)
        fun createHomeIntent(context: Context, createActivityStack: Boolean): Intent
    }

    /**
     * Interface for the Account section of the Dispatcher
     */
    interface Account {
        /**
         * With no level given, Deprecated defaults to WARNING, so existing calls still compile.
         * Raising the level to ERROR would break them.
         */
        @Deprecated("DO NOT USE - FOR LEGACY ONLY", ReplaceWith("goToLoginScreenForResult(activity, requestCode)"))
        fun authenticate(activity: Activity, callback: AuthenticationCallback)
        /**
         * Every login method here takes an Activity, not a Context, so code holding only an
         * application Context cannot call them.
         */
        fun launchLoginScreen(activity: Activity)
        fun goToLoginScreenForResult(activity: Activity, requestCode: Int)
        /**
         * Despite its name, the pendingIntent parameter is typed as a plain Intent.
         */
        fun goToLoginScreenWithPendingIntent(activity: Activity, pendingIntent: Intent)
        fun goToResetPasswordScreen(context: Context)
        /**
         * Overloads the previous method with a nullable preFillEmail. Passing null is allowed by
         * the type, and both overloads must be implemented.
         */
        fun goToResetPasswordScreen(context: Context, preFillEmail: String?)
        fun goToChangePasswordScreen(context: Context, token: String)

        /**
         * Used only by the deprecated authenticate method.
         */
        interface AuthenticationCallback {
            fun authenticationFailed()
            fun authenticationSuccessful()

            // A default body in a Kotlin interface means implementers compile without overriding
            // it. Only the failed and successful outcomes are mandatory.
            fun authenticationCancelled() {
                // No-op by default
            }
        }
    }

    /**
     * Interface for the PlayStore screen
     */
    interface PlayStore {
        /**
         * There is a create method for both the store and the website, but only one goTo method,
         * which takes no choice between them.
         */
        fun goToPlayStore(context: Context)
        fun createPlayStoreIntent(context: Context): Intent
        fun createPlayStoreWebSiteIntent(context: Context): Intent
    }

    /**
     * Interface for the Settings
     */
    interface AppSettings {
        /**
         * Follows the same go-or-create pair with an identical Context-only signature.
         */
        fun goToAppSettingsScreen(context: Context)
        fun createAppSettingsScreenIntent(context: Context): Intent
    }

    /**
     * The Help centre accepts a nullable orderId and msg, so it can be opened without an order. An
     * article always needs a non-null articleId.
     */
    interface Help {
        fun goToHelpScreen(context: Context, orderId: String?, msg: String?)
        fun goToHelpArticleScreen(context: Context, articleId: String)
        fun createHelpCentreScreenIntent(context: Context, orderId: String?, msg: String?): Intent
        fun createHelpArticleScreenIntent(context: Context, articleId: String): Intent
    }

    /**
     * Collection of interfaces for the Search
     */
    interface Serp {
        /**
         * Sealed, so a when over Args with LatLong and Postcode branches is exhaustive without
         * else. Adding a variant breaks each such when until it is handled. Both variants require
         * a non-null postcode. LatLong also requires coordinates. In both, title,
         * sortAndFiltersArgs and navigation default to null, and every field of SortAndFiltersArgs
         * and Navigation is nullable too.
         */
        sealed class Args {

            /**
             * Used to launch SERP with lat/long coordinates
             * @param [latitude] Required when launching SERP to function
             * @param [longitude] Required when launching SERP to function
             */
            data class LatLong(
                val latitude: Double,
                val longitude: Double,
                val postcode: String,
                val title: String? = null,
                val sortAndFiltersArgs: SortAndFiltersArgs? = null,
                val navigation: Navigation? = null
            ) : Args()

            /**
             * Used to launch SERP with postcode
             * @param [postcode] Required when launching SERP to function
             */

            data class Postcode(
                val postcode: String,
                val title: String? = null,
                val sortAndFiltersArgs: SortAndFiltersArgs? = null,
                val navigation: Navigation? = null
            ) : Args()
        }

        /**
         * Used to navigate to SERP along with navigation option.
         */
        data class Navigation(val type: String?)

        /**
         * Used to pass search params along with SERP initialisation
         */
        data class SortAndFiltersArgs(
            val textFilter: String? = null,
            val cuisines: List<String>? = null,
            val sortOrder: String? = null,
            val filters: List<String>? = null
        )

        /**
         * Takes the same Args as createSerpIntent, so one Args value can feed either method.
         */
        fun goToRestaurantResultsScreen(context: Context, args: Args)
        fun createSerpIntent(context: Context, args: Args): Intent
    }

    interface Restaurant {
        /**
         * The two overloads differ only by the trailing collectionDefault Boolean. Implementers
         * must supply both, since Kotlin does not merge them.
         */
        fun goToRestaurantScreen(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String, lat: Double?, lng: Double?, deliveryPostcode: String?)
        fun goToRestaurantScreen(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String, lat: Double?, lng: Double?, deliveryPostcode: String?, collectionDefault: Boolean)
        /**
         * Mirrors the goToRestaurantScreen overloads parameter for parameter, including the
         * nullable lat, lng, seo name and deliveryPostcode.
         */
        fun createRestaurantIntent(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String, lat: Double?, lng: Double?, deliveryPostcode: String?): Intent
        fun createRestaurantIntent(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String, lat: Double?, lng: Double?, deliveryPostcode: String?, collectionDefault: Boolean): Intent
    }

    interface Feedback {
        /**
         * Feedback only has a goTo method, so no Intent is exposed for callers to adjust.
         */
        fun goToFeedbackScreen(context: Context)
    }

    /**
     * Interface for the Location Screen
     */
    interface Location {
        /**
         * navItemId, postcode and city may be null, while countryCode and environment are always
         * required.
         */
        fun goToLocationScreen(context: Context, navItemId: Int?, postcode: String?, city: String?, countryCode: CountryCode, environment: Environment)
    }

    /**
     * Interface for the Notifications Preferences Screen
     */
    interface NotificationPreferences {
        fun goToNotificationPreferencesScreen(context: Context)
    }

    /**
     * Interface for the Orders screen
     */
    interface Orders {
        /**
         * History needs only region data. Details also need non-null orderId and friendlyId.
         */
        fun goToOrdersHistory(context: Context, countryCode: CountryCode, environment: Environment)
        fun goToOrderDetails(context: Context, orderId: String, friendlyId: String, countryCode: CountryCode, environment: Environment)
        /**
         * Adds isFromHomeOrderTile to the five-argument overload, so call sites can tell the two
         * entry points apart.
         */
        fun goToOrderDetails(context: Context, orderId: String, friendlyId: String, countryCode: CountryCode, environment: Environment, isFromHomeOrderTile: Boolean)
        /**
         * Unlike goToOrderDetails, orderId and friendlyId may be null here, and both flags must
         * always be passed explicitly.
         */
        fun createOrdersIntent(context: Context, orderId: String?, friendlyId: String?, countryCode: CountryCode, environment: Environment, fromOrderConfirmation: Boolean, fromHomeOrderTile: Boolean): Intent
    }

    /**
     * Interface for the Reviews screen
     */
    interface Reviews {
        /**
         * Every restaurant field is nullable, with a fromDeepLink flag. The deep-link methods
         * below need only a non-null seo name.
         */
        fun goToReviewsScreen(context: Context, restaurantId: Long?, restaurantName: String?, numberOfRatings: Long?, ratingAverage: Double?, fromDeepLink: Boolean)
        fun createReviewsIntent(context: Context, restaurantId: Long?, restaurantName: String?, numberOfRatings: Long?, ratingAverage: Double?, fromDeepLink: Boolean): Intent
        fun goToReviewsDeepLinkScreen(context: Context, restaurantSeoName: String)
        fun createReviewsDeepLinkIntent(context: Context, restaurantSeoName: String): Intent
    }

    /**
     * Interface for the Info Screens
     */
    interface InfoScreens {

        /**
         * These info screens have goTo methods only, with no Intent builders.
         */
        fun goToTermsAndConditionsScreen(context: Context)
        fun goToPrivacyPolicyScreen(context: Context)
        fun goToCookiesPolicyScreen(context: Context)
    }

    /**
     * Interface for the Reorder screen
     */
    interface Reorder {
        /**
         * All identifiers are non-null Strings, including restaurantId, which is a Long in
         * Restaurant and GlobalRestaurant.
         */
        fun goToReorderScreen(context: Context, orderId: String, friendlyId: String, restaurantId: String, restaurantSeoName: String, fromReorderTile: Boolean)
    }

    /**
     * Interface for the RateOrder screen
     */
    interface RateOrder {
        /**
         * createRateOrderIntent takes the identical parameter list, so the two stay in step when
         * parameters change.
         */
        fun goToRateOrderScreen(
            context: Context,
            orderId: String,
            restaurantId: String,
            isDelivery: Boolean,
            fromNotification: Boolean,
            countryCode: CountryCode,
            environment: Environment
        )

        fun createRateOrderIntent(
            context: Context,
            orderId: String,
            restaurantId: String,
            isDelivery: Boolean,
            fromNotification: Boolean,
            countryCode: CountryCode,
            environment: Environment
        ): Intent
    }

    /**
     * Interface for the Offer List screen
     */
    interface OfferList {
        /**
         * Both methods take only a Context, so the screen gets no arguments from here.
         */
        fun goToOfferListScreen(context: Context)
        fun createOfferListIntent(context: Context): Intent
    }

    /**
     * Builds Menu launches from four sources: search or home, order, reorder, and deep link. The
     * required fields differ by source. The order path makes logoUrl and areaId non-null, and the
     * reorder path needs a basketId and a non-null seo name.
     */
    interface Menu {
        fun createMenuIntentFromSerpOrHome(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            cuisines: String,
            ratingAverage: Double?,
            ratingCount: Int?,
            areaId: String?,
            latitude: Double?,
            longitude: Double?,
            collectionDefault: Boolean?
        ): Intent

        fun createMenuIntentFromOrder(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String,
            areaId: String,
            isSearchPosition: Boolean,
            latitude: Double?,
            longitude: Double?
        ): Intent

        /**
         * goToBasketFromReorder takes the same four parameters, but its name points at the basket
         * rather than the menu.
         */
        fun createMenuIntentFromReorder(
            context: Context,
            restaurantSeoName: String,
            areaId: String,
            basketId: String
        ): Intent

        fun goToBasketFromReorder(
            context: Context,
            restaurantSeoName: String,
            areaId: String,
            basketId: String
        )

        fun createMenuIntentFromDeepLink(
            context: Context,
            restaurantSeoName: String
        ): Intent

        /**
         * Matches createMenuIntentFromSerpOrHome exactly, although the name mentions only Serp.
         */
        fun goToMenuScreenFromSerp(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String?,
            cuisines: String,
            ratingAverage: Double?,
            ratingCount: Int?,
            areaId: String?,
            latitude: Double?,
            longitude: Double?,
            collectionDefault: Boolean?
        )

        /**
         * Pairs with createMenuIntentFromOrder and shares its parameter list and nullability.
         */
        fun goToMenuScreenFromOrder(
            context: Context,
            restaurantSeoName: String?,
            restaurantName: String,
            logoUrl: String,
            areaId: String,
            isSearchPosition: Boolean,
            latitude: Double?,
            longitude: Double?
        )

        /**
         * Pairs with createMenuIntentFromDeepLink, which needs only a non-null seo name.
         */
        fun goToMenuScreenFromDeepLink(
            context: Context,
            restaurantSeoName: String
        )
    }

    /**
     * Each action has two overloads. One takes full address and coordinates, all non-null. The
     * other takes only a seo name.
     */
    interface RestaurantInfo {

        fun goToRestaurantInfoScreen(
            context: Context,
            restaurantId: String,
            address: String,
            postcode: String,
            city: String,
            latitude: Double,
            longitude: Double
        )

        /**
         * Kotlin resolves this overload by its two-argument shape, so it cannot clash with the
         * seven-argument one.
         */
        fun goToRestaurantInfoScreen(
            context: Context,
            restaurantSeoName: String
        )

        fun createRestaurantInfoIntent(
            context: Context,
            restaurantId: String,
            address: String,
            postcode: String,
            city: String,
            latitude: Double,
            longitude: Double
        ): Intent

        fun createRestaurantInfoIntent(
            context: Context,
            restaurantSeoName: String
        ): Intent
    }

    /**
     * Only goTo methods are declared, and both take just a Context.
     */
    interface Lunch {
        fun goToLunchResults(context: Context)
        fun goToWelcomeScreen(context: Context)
    }

    /**
     * Menu, info and reviews each follow the same pattern. A short overload takes an id and a
     * nullable seo name. A long overload adds postcode, coordinates, ukCollectionTypeDefault and
     * ukPositionInList, which are all nullable. Each has a goTo and a create form.
     */
    interface GlobalRestaurant {
        fun goToRestaurantMenuScreen(context: Context, restaurantId: Long, restaurantSeoName: String?)
        fun goToRestaurantMenuScreen(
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
        )

        fun goToRestaurantInfoScreen(context: Context, restaurantId: Long, restaurantSeoName: String?)
        fun goToRestaurantInfoScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
        )

        fun goToRestaurantReviewsScreen(context: Context, restaurantId: Long, restaurantSeoName: String?)
        fun goToRestaurantReviewsScreen(
            context: Context,
            restaurantId: Long,
            restaurantSeoName: String?,
            postcode: String?,
            latitude: Double?,
            longitude: Double?,
            ukCollectionTypeDefault: Boolean?,
            ukPositionInList: Int?
        )

        /**
         * The long create overloads repeat, in order, the extra parameters of the matching long
         * goTo overloads.
         */
        fun createMenuIntent(context: Context, restaurantId: Long, restaurantSeoName: String?): Intent
        fun createMenuIntent(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String?, latitude: Double?, longitude: Double?, ukCollectionTypeDefault: Boolean?, ukPositionInList: Int?): Intent
        fun createRestaurantInfoIntent(context: Context, restaurantId: Long, restaurantSeoName: String?): Intent
        fun createRestaurantInfoIntent(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String?, latitude: Double?, longitude: Double?, ukCollectionTypeDefault: Boolean?, ukPositionInList: Int?): Intent
        fun createRestaurantReviewsIntent(context: Context, restaurantId: Long, restaurantSeoName: String?): Intent
        fun createRestaurantReviewsIntent(context: Context, restaurantId: Long, restaurantSeoName: String?, postcode: String?, latitude: Double?, longitude: Double?, ukCollectionTypeDefault: Boolean?, ukPositionInList: Int?): Intent
    }

    interface Chains {
        /**
         * Takes only a non-null chain seo name.
         */
        fun goToChainsScreen(
            context: Context,
            chainsSeoName: String
        )
    }

    /**
     * Interface for the Checkout screen from the Global Basket
     */
    interface Checkout {
        /**
         * Both methods receive the same params object, so a caller can build it once and choose
         * whether to launch or to obtain the Intent.
         */
        fun goToCheckoutScreenFromGlobalBasket(context: Context, params: CheckoutDispatcher.DispatcherData)
        fun createCheckoutIntentFromGlobalBasket(context: Context, params: CheckoutDispatcher.DispatcherData): Intent
    }
}
