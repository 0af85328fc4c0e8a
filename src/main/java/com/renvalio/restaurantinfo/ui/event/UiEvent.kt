package com.renvalio.restaurantinfo.ui.event

/**
 * The base class of different UI events.
 */
sealed class UiEvent
