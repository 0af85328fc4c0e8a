/*
 * Event reporting that one cuisine filter, named by string, was selected or deselected.
 */
package com.renvalio.serp.screen.ui.event

data class SelectedCuisinesChangedEvent(val cuisineFilterName: String, val selected: Boolean) : UiEvent()
