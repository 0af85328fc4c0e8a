package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.renvalio.logging.Logger

import javax.inject.Inject

class SerpDispatcher @Inject constructor() : Dispatcher.Serp {

    override fun goToRestaurantResultsScreen(
        context: Context,
        args: Dispatcher.Serp.Args
    ) {
        context.startActivity(
            createSerpIntent(context, args)
        )
    }

    override fun createSerpIntent(
        context: Context,
        args: Dispatcher.Serp.Args
    ): Intent {
        var title: String? = null
        var postcode = ""
        var filter: String? = null
        var cuisines: List<String>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var sortOrder: String? = null
        var filters: List<String>? = null
        var navigation: String? = null

        // Only LatLong carries coordinates; Postcode leaves latitude and longitude null, and any
        // other Args subtype keeps every default, so title and postcode are sent as empty strings.
        if (args is Dispatcher.Serp.Args.LatLong) {
            latitude = args.latitude
            longitude = args.longitude
            postcode = args.postcode
            title = args.title
            filter = args.sortAndFiltersArgs?.textFilter
            cuisines = args.sortAndFiltersArgs?.cuisines
            sortOrder = args.sortAndFiltersArgs?.sortOrder
            filters = args.sortAndFiltersArgs?.filters
            navigation = args.navigation?.type
        } else if (args is Dispatcher.Serp.Args.Postcode) {
            postcode = args.postcode
            title = args.title
            filter = args.sortAndFiltersArgs?.textFilter
            cuisines = args.sortAndFiltersArgs?.cuisines
            sortOrder = args.sortAndFiltersArgs?.sortOrder
            filters = args.sortAndFiltersArgs?.filters
            navigation = args.navigation?.type
        }

        val uriBuilder = Uri.Builder()
            .scheme("dispatcher")
            .authority("serp")
            .appendQueryParameter(EXTRA_PARAM_TITLE, if (!title.isNullOrEmpty()) title else postcode)
            .appendQueryParameter(EXTRA_PARAM_POSTCODE, postcode)

        if (filter != null) {
            uriBuilder.appendQueryParameter(EXTRA_PARAM_FILTER, filter)
        }

        if (cuisines != null) {
            // Each cuisine is percent-encoded before joining, so a | inside a name is not read as
            // the separator; filters below are joined without this step.
            uriBuilder.appendQueryParameter(EXTRA_PARAM_CUISINES, cuisines.joinToString(separator = "|") { Uri.encode(it) })
        }

        // Coordinates are sent only as a pair with both non-null and non-zero, e.g. 51.5 and 0.0
        // sends neither.
        if (latitude.isPresentAndNonZero() && longitude.isPresentAndNonZero()) {
            uriBuilder.appendQueryParameter(EXTRA_PARAM_LATITUDE, latitude.toString())
            uriBuilder.appendQueryParameter(EXTRA_PARAM_LONGITUDE, longitude.toString())
        }

        if (sortOrder != null) {
            uriBuilder.appendQueryParameter(EXTRA_PARAM_SORT_ORDER, sortOrder)
        }

        if (filters != null) {
            uriBuilder.appendQueryParameter(EXTRA_PARAM_FILTERS, filters.joinToString("|"))
        }

        if (navigation != null) {
            uriBuilder.appendQueryParameter(EXTRA_PARAM_NAVIGATION, navigation)
        }

        val uri = uriBuilder.build()

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.`package` = context.packageName
        // The !! cannot fail here, since the intent was built with a non-null URI.
        Logger.d("DISPATCHER", intent.data!!.toString())
        return intent
    }

    companion object {
        private const val EXTRA_PARAM_TITLE = "title"
        private const val EXTRA_PARAM_POSTCODE = "postcode"
        private const val EXTRA_PARAM_FILTER = "filter"
        private const val EXTRA_PARAM_CUISINES = "cuisines"
        private const val EXTRA_PARAM_LATITUDE = "latitude"
        private const val EXTRA_PARAM_LONGITUDE = "longitude"
        private const val EXTRA_PARAM_SORT_ORDER = "sortOrder"
        private const val EXTRA_PARAM_FILTERS = "filters"
        private const val EXTRA_PARAM_NAVIGATION = "navigation"
    }
}
