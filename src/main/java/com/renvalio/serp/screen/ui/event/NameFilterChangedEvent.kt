/*
 * UI event carrying the name-filter text after every change, even empty.
 */
package com.renvalio.serp.screen.ui.event

data class NameFilterChangedEvent(val restaurantName: String) : UiEvent()
