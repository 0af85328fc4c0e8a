/*
 * Builds parcelable cuisine queries, turning missing coordinates or a blank postcode into
 * InvalidQuery.
 */
package com.renvalio.cuisines

import android.os.Parcelable

sealed class PopularCuisinesQuery : Parcelable {
    companion object {

        fun newLocationQuery(latitude: Double?, longitude: Double?): PopularCuisinesQuery =
            if (latitude != null && longitude != null) LocationQuery(latitude, longitude) else InvalidQuery

        /**
         * Whitespace-only postcodes also yield InvalidQuery.
         */
        fun newPostcodeQuery(postcode: String?): PopularCuisinesQuery =
            if (!postcode.isNullOrBlank()) PostcodeQuery(postcode) else InvalidQuery

    }
}
