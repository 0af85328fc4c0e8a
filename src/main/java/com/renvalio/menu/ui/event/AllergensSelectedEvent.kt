/*
 * Carries a phone number and an allergen URL as one UI event.
 */
package com.renvalio.menu.ui.event

data class AllergensSelectedEvent(val phoneNumber: String, val allergenUrl: String) : UiEvent()
