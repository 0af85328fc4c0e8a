/*
 * UI event pairing a chosen DisplayRestaurant with its Int list position.
 */
package com.renvalio.serp.screen.ui.event

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

data class RestaurantChosenEvent(val position: Int, val restaurant: DisplayRestaurant) : UiEvent()
