/*
 * UI event with no data; every sender shares the one object instance.
 */
package com.renvalio.menu.ui.event

object BasketInvalidItemsEvent : UiEvent()
