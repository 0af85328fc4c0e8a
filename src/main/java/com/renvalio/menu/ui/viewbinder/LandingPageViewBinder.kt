/*
 * Serves as the single entry point for the landing page and passes each kind of data to its own
 * binder. Menu data goes to the service-info binder and the non-override binder. Override data,
 * intent extras and the basket tray each go to their own binder, and the overload is chosen by the
 * argument's type.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Intent
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.DisplayMenuOverride

internal open class LandingPageViewBinder(
    private val serviceInfoViewBinder: ServiceInfoViewBinder,
    private val overrideDataViewBinder: OverrideDataViewBinder,
    private val nonOverrideDataViewBinder: NonOverrideDataViewBinder,
    private val intentDataViewBinder: IntentDataViewBinder,
    private val basketTrayViewBinder: BasketTrayViewBinder) {

    fun bind(displayMenu: DisplayMenu) {
        // Service info is bound before the rest of the menu data.
        serviceInfoViewBinder.bind(displayMenu.serviceInfo)
        nonOverrideDataViewBinder.bind(displayMenu)
    }

    fun bind(displayMenuOverride: DisplayMenuOverride) {
        overrideDataViewBinder.bind(displayMenuOverride)
    }

    fun bind(intent: Intent?) {
        intentDataViewBinder.bind(intent)
    }

    fun bind(displayBasketTray: DisplayBasketTray) {
        basketTrayViewBinder.bind(displayBasketTray)
    }
}
