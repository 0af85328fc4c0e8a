package com.renvalio.location.autocomplete.network

import com.google.gson.annotations.SerializedName

/**
 * ApiZipCodeAutocompleteSuggestion represents a zip code autocomplete suggestion.
 */
data class ApiZipCodeAutocompleteSuggestion (@SerializedName("ZipCode") val zipCode: String, @SerializedName("City") val city: String)
