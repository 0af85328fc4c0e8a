package com.renvalio.di.lunch

import com.renvalio.di.AppScope
import javax.inject.Inject

/**
 * Notification handler for search-related events in the application.
 * This class manages the registration and notification of listeners who are interested
 * in search operations, such as when a search starts or when results are available.
 */
@AppScope
class SearchResultNotification @Inject constructor() : EventNotifications<SearchEventListener>() {

    /**
     * Notifies all registered listeners that search results are available.
     *
     * @param data The search results data.
     */
    fun notifySearchResultsAvailable(data: Any) {
        // The data is untyped, so each listener must check its type before use.
        notifyEvent { onSearchResultsAvailable(data) }
    }

    /**
     * Notifies all registered listeners that a search operation has started.
     *
     * @param data The search query or parameters used for the search.
     */
    fun notifySearchStarted(data: Any) {
        // Listeners are called synchronously on the caller's thread, in registration order.
        notifyEvent { onSearchStart(data) }
    }
}
