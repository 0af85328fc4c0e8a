/*
 * Singleton UiEvent with no payload, so every emission reuses one shared instance.
 */
package com.renvalio.menu.ui.event

internal object OrderForDeliveryLaterEvent : UiEvent()
