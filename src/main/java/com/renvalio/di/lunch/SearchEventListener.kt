package com.renvalio.di.lunch

/**
 * Interface for listening to search-related events in the application.
 * Handles callbacks for when search operations start and when results become available.
 */
interface SearchEventListener {
    /**
     * Called when search results are available.
     * @param data Contains the search results or related information
     */
    fun onSearchResultsAvailable(data: Any)

    /**
     * Called when a search operation begins.
     * @param query The search parameters or query object
     */
    fun onSearchStart(query: Any)
}
