/*
 * Singleton with no payload that extends UiEvent directly, unlike the other GoTo events here,
 * which extend NavigationEvent.
 */
package com.renvalio.menu.ui.event

object GoToPaymentEvent : UiEvent()
