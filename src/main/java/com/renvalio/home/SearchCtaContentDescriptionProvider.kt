/*
 * Describes the search button row by pairing the given holder factory with the location wrapped in
 * InstantLiveData, so the row binds to that location.
 */
package com.renvalio.home

import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.location.UserLocation

class SearchCtaContentDescriptionProvider(
    val searchCtaViewHolderFactory: SearchCtaViewHolderFactory,
    val location: UserLocation
) : ContentDescriptionProvider<UserLocation> {

    /**
     * Each call builds a new description that holds the location captured when the provider was
     * constructed.
     */
    override fun createDescription() =
        ContentDescription(
            holderFactory = searchCtaViewHolderFactory,
            data = InstantLiveData(location)
        )
}
