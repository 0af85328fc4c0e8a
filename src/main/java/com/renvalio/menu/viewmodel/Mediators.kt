/*
 * Combines LiveData sources into MediatorLiveData streams. Each mediator keeps the latest value
 * from every source in local variables, and a shared update lambda emits once the required values
 * are present. The analytics stream skips equal results, the basket pair emits once per basket
 * change, and the item triple emits on every source change. The single-event extension forwards
 * only the first value and then detaches from its source.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.model.mapper.DisplayAnalyticsMapper
import com.renvalio.menu.network.model.MenuOverride

fun displayAnalyticsViewMenuMediator(
    domainMenu: LiveData<DomainMenu>,
    displayMenuOverride: LiveData<DisplayMenuOverride>
): LiveData<DisplayAnalyticsViewMenuEventData?> {
    val mediator = MediatorLiveData<DisplayAnalyticsViewMenuEventData?>()
    var menu: DomainMenu? = null
    var override: DisplayMenuOverride? = null
    val mapper = DisplayAnalyticsMapper()

    val update = {
        val localMenu = menu
        val localOverride = override
        if (localMenu != null && localOverride != null) {
            // The != check uses equals, so a menu or override change that maps to an equal event
            // does not notify observers again; before the first emission old is null.
            val old = mediator.value
            val new = mapper.mapViewMenu(localMenu, localOverride)
            if (old != new) {
                mediator.value = new
            }
        }
    }

    mediator.addSource(domainMenu) {
        menu = it
        update()
    }

    mediator.addSource(displayMenuOverride) {
        override = it
        update()
    }

    return mediator
}

fun displayBasketMediator(
    domainMenu: LiveData<DomainMenu>,
    basket: LiveData<Basket>,
): LiveData<Pair<DomainMenu, Basket?>> {
    val mediator = MediatorLiveData<Pair<DomainMenu, Basket?>>()

    // Set by each basket change; a pair is emitted once per basket change when a menu is known
    var domainMenuDirty = false
    var localMenu: DomainMenu? = null
    var localBasket: Basket? = null

    val update = {
        if (domainMenuDirty) {
            // If the basket arrives before any menu, the flag stays set and the pair is emitted
            // when the first menu arrives; later menu changes alone emit nothing.
            localMenu?.let {
                mediator.value = it to localBasket
                domainMenuDirty = false
            }
        }
    }

    mediator.addSource(domainMenu) {
        localMenu = it
        update()
    }

    mediator.addSource(basket) {
        localBasket = it
        domainMenuDirty = true
        update()
    }

    return mediator
}

fun displayItemMediator(
    domainItems: LiveData<List<DomainItem>>,
    menuOverride: LiveData<MenuOverride>,
    basket: LiveData<Basket?>
): LiveData<Triple<List<DomainItem>, MenuOverride, Basket?>> {
    val mediator = MediatorLiveData<Triple<List<DomainItem>, MenuOverride, Basket?>>()
    var localItems: List<DomainItem>? = null
    var localOverride: MenuOverride? = null
    var localBasket: Basket? = null

    // The basket is optional here: the triple is emitted once items and override are known, with a
    // null basket if none has arrived yet.
    val update = {
        localItems?.let { items ->
            localOverride?.let { override ->
                mediator.value = Triple(items, override, localBasket)
            }
        }
    }

    mediator.addSource(domainItems) {
        localItems = it
        update()
    }

    mediator.addSource(menuOverride) {
        localOverride = it
        update()
    }

    mediator.addSource(basket) {
        localBasket = it
        update()
    }

    return mediator
}

fun <T: Any?> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        // Removing the source before setting the value means only the first value is forwarded;
        // later changes of this LiveData never reach the result.
        result.removeSource(this)
        result.value = it
    }
    return result
}
