/*
 * Records each new domain menu as a crash-log breadcrumb, stores it in the reference shared with
 * the display updater, then runs that updater.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.Observer
import com.renvalio.menu.domain.model.DomainMenu
import kotlin.jvm.internal.Ref

internal class DomainMenuObserver(
    private val domainMenuRef: Ref.ObjectRef<DomainMenu?>,
    private val updater: MenuDisplayUpdater,
    private val model: MenuViewModel
) : Observer<DomainMenu> {

    override fun onChanged(domainMenu: DomainMenu?) {
        // With a null menu, the string template prints null for all three fields.
        model.crashLogger.logBreadcrumb(
            "Crumbs",
            "Restaurant: ${domainMenu?.restaurantSeoName}, " +
                "id: ${domainMenu?.restaurantId}, " +
                "Menu id: ${domainMenu?.menuGroupId}"
        )
        domainMenuRef.element = domainMenu
        updater()
    }
}
