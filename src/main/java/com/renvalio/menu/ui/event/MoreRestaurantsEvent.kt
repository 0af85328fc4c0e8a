/*
 * Payload-free singleton UiEvent, so every emission reuses one shared instance.
 */
package com.renvalio.menu.ui.event

internal object MoreRestaurantsEvent : UiEvent()
