/*
 * Holds what the location input should show, either one text or a full address of city, street and
 * building; the private constructor forces use of the factories, which set the flag and leave
 * unused fields empty.
 */
package com.renvalio.location.ui.searchbox

internal data class LocationInputData private constructor(
    val isFullLocationAddress: Boolean,
    val text: String = "",
    val city: String = "",
    val street: String = "",
    val building: String = ""
) {
    companion object {
        fun create(text: String): LocationInputData =
            LocationInputData(isFullLocationAddress = false, text = text)

        fun empty(): LocationInputData =
            LocationInputData(isFullLocationAddress = false)

        fun create(city: String, street: String, building: String): LocationInputData =
            LocationInputData(isFullLocationAddress = true, city = city, street = street, building = building)
    }
}
