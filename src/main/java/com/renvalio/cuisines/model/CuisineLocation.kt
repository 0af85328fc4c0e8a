/*
 * Ways a location can be given: coordinates with optional suburb and postcode, a postcode alone,
 * an address-entry prompt, or unknown.
 */
package com.renvalio.cuisines.model

@Deprecated("Remove when global home is 100% since legacy home still uses this")
sealed class CuisineLocation {
    class GooglePlacesLocation(val latitude: Double, val longitude: Double, val cityOrSuburb: String?, val postCode: String?) : CuisineLocation()
    class PostCode(val postCode: String) : CuisineLocation()
    object AddressEntryCta : CuisineLocation()
    object Unknown : CuisineLocation()
}
