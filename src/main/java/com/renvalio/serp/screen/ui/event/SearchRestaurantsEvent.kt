/*
 * Event that carries a complete SearchQuery to start a restaurant search.
 */
package com.renvalio.serp.screen.ui.event

data class SearchRestaurantsEvent(val searchQuery: SearchQuery) : UiEvent()
