/*
 * UI event with no payload, declared as a single shared object.
 */
package com.renvalio.menu.ui.event

object EditBasketErrorEvent : UiEvent()
