/*
 * UI event without data; separate instances compare unequal, being a plain class.
 */
package com.renvalio.serp.screen.ui.event

class SearchAgainEvent : UiEvent()
