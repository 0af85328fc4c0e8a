/*
 * UI event without data; each instance is distinct under equals.
 */
package com.renvalio.serp.screen.ui.event

class RestaurantListDisplayedEvent : UiEvent()
