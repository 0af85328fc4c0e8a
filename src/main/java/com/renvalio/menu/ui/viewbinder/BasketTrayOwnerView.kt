/*
 * Lets the screen that hosts the basket tray show or hide the whole tray.
 */
package com.renvalio.menu.ui.viewbinder

interface BasketTrayOwnerView {
    fun showBasketTray()
    fun hideBasketTray()
}
