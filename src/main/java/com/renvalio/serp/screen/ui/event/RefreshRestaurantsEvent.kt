/*
 * UI event without data; as a plain class, instances never compare equal.
 */
package com.renvalio.serp.screen.ui.event

class RefreshRestaurantsEvent : UiEvent()
