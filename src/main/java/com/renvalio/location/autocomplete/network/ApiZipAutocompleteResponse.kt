package com.renvalio.location.autocomplete.network

import com.google.gson.annotations.SerializedName

/**
 * ApiZipAutocompleteResponse represents a successful zip code term autocomplete request.
 */
data class ApiZipAutocompleteResponse (@SerializedName("ZipCodeAutoCompleteSuggestions") val suggestions: List<ApiZipCodeAutocompleteSuggestion>)
