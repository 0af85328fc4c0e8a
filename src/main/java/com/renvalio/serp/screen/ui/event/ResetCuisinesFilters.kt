/*
 * UI event without data, declared as an object, so one shared instance exists.
 */
package com.renvalio.serp.screen.ui.event

object ResetCuisinesFilters : UiEvent()
