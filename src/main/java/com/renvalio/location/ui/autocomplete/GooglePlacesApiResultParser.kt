package com.renvalio.location.ui.autocomplete

import com.renvalio.location.network.api.data.geolocator.AddressComponent
import com.renvalio.location.network.api.data.geolocator.AddressComponent.Type
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser
import javax.inject.Inject

/**
 * Parses address components returned by the Google Places API.
 */
class GooglePlacesApiResultParser @Inject constructor() : GeolocatorResultParser() {

    /**
     * Each known type of a component becomes its own key, so one component can appear under
     * several types. If two components share a type, the later one in the array wins in toMap.
     */
    override fun getMapOfAddressComponents(addressComponents: Array<AddressComponent>?): Map<Type, AddressComponent> {
        // If no address components were found, return an empty map
        if (addressComponents == null) return emptyMap()

        // The filter step is implied by mapNotNull below, since components with no known type
        // contribute no entries either way.
        return addressComponents
            // Get components with known types
            .filter { component -> component.types.any { Type.fromString(it) != null } }
            // Create a map entry for each known type of a component
            .flatMap { component ->
                component.types
                    .mapNotNull { Type.fromString(it) }
                    .map { it to component }
            }
            .toMap()
    }

    /**
     * POSTAL_TOWN takes priority even when the base lookup would find a different city.
     */
    override fun getCity(addressComponentMap: Map<Type, AddressComponent>): String? {
        // Prefer the postal town as the city, falling back to the default lookup
        return addressComponentMap[Type.POSTAL_TOWN]?.longName ?: super.getCity(addressComponentMap)
    }

    /**
     * Falls back to PREMISE only when the base lookup yields null; an empty string from the base
     * is kept.
     */
    override fun getStreetNumber(addressComponentMap: Map<Type, AddressComponent>): String? {
        // Default value
        var streetNumber = super.getStreetNumber(addressComponentMap)
        // If no street number value has been found, then try with the premise address component
        if (streetNumber == null) {
            streetNumber = addressComponentMap[Type.PREMISE]?.longName
        }
        return streetNumber
    }
}
