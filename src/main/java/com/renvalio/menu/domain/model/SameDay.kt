/*
 * Wraps a network-layer Menu as the SameDay case; equality compares that Menu.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Menu

data class SameDay(val menu: Menu) : MenuType()
