/*
 * Adapts a location storage to the recent-search interface: saves write address parts into a new
 * storage entry, and reads map stored entries to RecentSearch values. Every save overload funnels
 * into the seven-argument one without a listener. Both getters share a helper that reads the last
 * stored entry. Listener variants call back synchronously on the caller's thread.
 */
package com.renvalio.location

import android.app.Application
import com.renvalio.location.ui.autocomplete.SelectedLocationStorage
import javax.inject.Inject

internal class MultiLocationRecentSearchManager @Inject constructor(
    application: Application
) : RecentSearchManager {
    internal val storage = SelectedLocationStorage(application)

    /**
     * Returned by the no-argument getter when storage is empty; the same instance is handed out
     * each time.
     */
    private val fallbackSearch = RecentSearch()

    private fun lastRecentSearch(): RecentSearch? =
        if (storage.count > 0)
            storage.peekLastLocation().toRecentSearch()
        else
            null

    override fun getMostRecentSearch(listener: RecentSearchManager.GetMostRecentSearchListener) {
        listener.onGetMostRecentSearch(lastRecentSearch())
    }

    override fun saveMostRecentSearch(
        street: String?,
        streetNumber: String?,
        city: String?,
        postcode: String?,
        adminArea: String?,
        latitude: Double,
        longitude: Double,
        listener: RecentSearchManager.SaveMostRecentSearchListener?
    ) {
        // The listener is notified only after the save call returns.
        saveMostRecentSearch(street, streetNumber, city, postcode, adminArea, latitude, longitude)
        listener?.onSaveMostRecentSearchListener()
    }

    override fun getRecentSearches(): List<RecentSearch> =
        storage.allLocations().map { it.toRecentSearch() }.toList()

    /**
     * Unlike the listener variant, this never returns null.
     */
    override fun getMostRecentSearch(): RecentSearch = lastRecentSearch() ?: fallbackSearch

    /**
     * Saves a new entry indexed one past the current count with the street, number, city and
     * postcode; the storage keeps no admin area or coordinates.
     */
    override fun saveMostRecentSearch(
        street: String?,
        streetNumber: String?,
        city: String?,
        postcode: String?,
        adminArea: String?,
        latitude: Double,
        longitude: Double
    ) = storage.saveLocation(
        SelectedLocationStorage.RefinedLocation(index = storage.count + 1).also {
            it.street = street
            // The street number is kept in the flatOrBuilding field.
            it.flatOrBuilding = streetNumber
            it.city = city
            it.postcode = postcode
        }
    )

    /**
     * Forwards with zero coordinates and null address parts, so only the postcode is persisted.
     */
    override fun saveMostRecentSearch(postcode: String?) =
        saveMostRecentSearch(
            street = null
            , streetNumber = null
            , city = null
            , postcode = postcode
            , adminArea = null
            , latitude = 0.0
            , longitude = 0.0
        )
}
