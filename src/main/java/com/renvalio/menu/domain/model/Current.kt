/*
 * A MenuType variant that carries a network-layer Menu directly.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Menu

data class Current(
    val menu: Menu
) : MenuType()
