package com.renvalio.menu.ui.event

/**
 * An UiEvent used to notify the view of a change of the service type to collection
 */
object SwitchToCollectionEvent : UiEvent()
