package com.renvalio.location.ui.autocomplete

import android.content.Context
import com.google.gson.Gson
import com.renvalio.location.RecentSearch

/**
 * Keeps the locations picked and refined by the user in private preferences, one entry per index,
 * ordered by index.
 */
class SelectedLocationStorage(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    val count: Int
        get() = allLocations().size

    fun allLocations(): List<RefinedLocation> =
        gson.fromJson(prefs.getString(KEY_LOCATIONS, null) ?: "[]", Array<RefinedLocation>::class.java).toList()

    /**
     * Returns the entry with the highest index. Throws NoSuchElementException when nothing is
     * stored.
     */
    fun peekLastLocation(): RefinedLocation = allLocations().last()

    /**
     * Replaces the entry stored under the same index, if any.
     */
    fun saveLocation(location: RefinedLocation) {
        // Entries with the same index are dropped before appending, so an index is replaced, never
        // duplicated. For example, indices 0 and 2 plus 1 are stored as 0, 1, 2.
        val locations = allLocations().filter { it.index != location.index } + location
        prefs.edit().putString(KEY_LOCATIONS, gson.toJson(locations.sortedBy { it.index })).apply()
    }

    class RefinedLocation(val index: Int) {
        var postcode: String? = null
        var street: String? = null
        var city: String? = null
        var flatOrBuilding: String? = null
        var driverInstructions: String? = null

        fun toRecentSearch(): RecentSearch =
            RecentSearch().setPostcode(postcode).setStreet(street).setStreetNumber(flatOrBuilding).setCity(city)
    }

    private companion object {
        const val PREFS_NAME = "selected_locations"
        const val KEY_LOCATIONS = "locations"
    }
}
