/*
 * Wraps a network-layer Menu as the FutureDay case of MenuType.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Menu

data class FutureDay(val menu: Menu) : MenuType()
