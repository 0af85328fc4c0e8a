/*
 * Basket action with no data, held as one shared object instance.
 */
package com.renvalio.menu.ui.event

object DismissBasketEvent : BasketActionEvent()
