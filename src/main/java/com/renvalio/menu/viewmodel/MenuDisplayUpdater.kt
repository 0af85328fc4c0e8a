/*
 * Rebuilds the display menu from the latest domain menu and basket, held in shared references that
 * both observers write before calling it.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayCategoryQuantities
import com.renvalio.menu.model.DisplayMenu
import kotlin.jvm.internal.Ref

internal class MenuDisplayUpdater(
    private val displayMenuData: MediatorLiveData<DisplayMenu>,
    private val domainMenuRef: Ref.ObjectRef<DomainMenu?>,
    private val basketRef: Ref.ObjectRef<Basket?>,
    private val model: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        // Nothing is published until a domain menu has arrived; a basket that is still null is
        // passed to the quantities mapper as it is, and those quantities feed the display menu
        // mapper.
        domainMenuRef.element?.let { domainMenu ->
            val displayCategoryQuantities: DisplayCategoryQuantities = model.displayCategoryQuantitiesMapper.map(
                basketRef.element,
                domainMenu.categories
            )
            displayMenuData.value = model.displayMenuMapper.map(domainMenu, displayCategoryQuantities)
        }
    }
}
