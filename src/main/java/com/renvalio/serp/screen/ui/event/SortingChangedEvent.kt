/*
 * Event carrying the newly chosen SortingType for the restaurant results.
 */
package com.renvalio.serp.screen.ui.event

data class SortingChangedEvent(val sortingType: SortingType): UiEvent()
