/*
 * Forwards each menu error to the view model's menuErrorHandler and returns its result.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.repository.MenuError

internal class MenuOverrideErrorHandler(private val model: MenuViewModel) {

    fun handleMenuError(error: MenuError) = model.menuErrorHandler(error)
}
