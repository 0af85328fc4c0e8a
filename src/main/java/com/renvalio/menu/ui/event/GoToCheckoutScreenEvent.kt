/*
 * Navigation event whose only payload is the checkout dispatcher data.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.CheckoutDispatcherData

data class GoToCheckoutScreenEvent(val dispatcherData: CheckoutDispatcherData) : NavigationEvent()
