/*
 * Keeps the latest basket in a reference shared with the display updater, then runs the updater so
 * the menu is rebuilt with that basket.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.Observer
import com.renvalio.basketapi.network.model.response.Basket
import kotlin.jvm.internal.Ref

internal class BasketObserver(
    private val basketRef: Ref.ObjectRef<Basket?>,
    private val updater: MenuDisplayUpdater
) : Observer<Basket> {
    override fun onChanged(basket: Basket?) {
        basketRef.element = basket
        updater()
    }
}
