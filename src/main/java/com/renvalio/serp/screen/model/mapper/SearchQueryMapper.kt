/*
 * Builds a SearchQuery from the Intent that opened the search screen. map uses the Intent's data
 * URL when there is one and otherwise falls back to a postcode in the extras. On the URL path the
 * string is decoded and its query parameters are read, with sort and filter keys converted by the
 * FilterMappers functions.
 */
package com.renvalio.serp.screen.model.mapper

import android.content.Intent
import android.os.Bundle

import com.renvalio.serp.screen.ui.event.Position
import com.renvalio.serp.screen.ui.event.SearchQuery

internal object SearchQueryMapper {
    fun map(intent: Intent): SearchQuery {
        val queryUrlString = intent.dataString
        return if (queryUrlString.isNullOrEmpty()) {
            // Reached only when there is no data URL, so the extras must be present or !! throws.
            fromPostcodeBundle(intent.extras!!)
        } else fromUrlString(queryUrlString)
    }

    private fun fromPostcodeBundle(bundle: Bundle): SearchQuery {
        // The postcode also serves as the title, and both are null if the key is absent.
        val postcode = bundle.getString("postcode")

        return SearchQuery(
            postcode = postcode,
            title = postcode
        )
    }

    private fun fromUrlString(queryUrl: String): SearchQuery {
        val uri = parseDecodedUri(queryUrl)
        val latitudeString: String? = uri.getQueryParameter("latitude")
        val longitudeString = uri.getQueryParameter("longitude")
        // A position is built only when latitude is present, and longitude is then read from its
        // own parameter.
        val position = latitudeString?.toDouble()?.let {
            Position(
                latitude = it,
                longitude = longitudeString.toDouble()
            )
        }
        val filter = uri.getQueryParameter("filter")
        val cuisines = uri.getQueryParameter("cuisines")
        // Cuisines and filters arrive as pipe-separated lists, so "a|b" becomes ["a", "b"].
        val cuisineFilter = cuisines?.split("|")
        val otherFiltersString = uri.getQueryParameter("filters")
        val serverFilters = otherFiltersString?.split("|")
        val globalFilters = mapStringsToGlobalFilters(serverFilters)
        val sortingTypeString = uri.getQueryParameter("sortOrder")
        val sortingType = mapStringToSortingType(sortingTypeString)

        // The URL must contain postcode and title, or !! throws.
        return SearchQuery(
            uri.getQueryParameter("postcode")!!,
            position,
            filter,
            cuisineFilter,
            globalFilters,
            sortingType,
            uri.getQueryParameter("title")!!
        )
    }
}
