/*
 * Declares a Retrofit GET call that sends a term and a result limit as query parameters and emits
 * the parsed suggestions as an Observable.
 */
package com.renvalio.location.autocomplete.network

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AreaSearchService {

    companion object {
        const val GET_AUTOCOMPLETE_ENDPOINT = "zipcodeautocomplete"
        const val TERM = "term"
        const val LIMIT = "resultsCount"
    }

    @GET(GET_AUTOCOMPLETE_ENDPOINT)
    fun getAutocompleteSuggestions(@Query(TERM) term: String, @Query(LIMIT) limit: Int) : Observable<ApiZipAutocompleteResponse>
}
