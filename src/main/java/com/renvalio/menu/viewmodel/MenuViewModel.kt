/*
 * Holds the state of the restaurant menu screen as a web of LiveData rooted in menuQueryLiveData.
 * Setting a query loads the domain menu through switchMap, and each loaded menu then fetches its
 * override data and its items. A basket LiveData joins those chains to rebuild the display menu,
 * items, basket, tray and analytics data. UI actions enter through dispatchUiEvent, which either
 * starts basket writes as coroutines (flagging basketSyncLiveData as SYNC_STARTED first), emits
 * one-shot navigation or snack-bar events, or clears errors. Menu and basket failures go through
 * displayErrorMapper into errorMessageLiveData, and a query must exist before reload paths such as
 * loadMenu() or addItemToBasket run.
 */
package com.renvalio.menu.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.renvalio.analytics.EventLogger
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.menu.mutate
import com.renvalio.menu.analytics.getCartInteractionAddAttemptEvent
import com.renvalio.menu.analytics.getCartInteractionUpdateAttemptEvent
import com.renvalio.menu.analytics.trackCrossSellApiFailure
import com.renvalio.menu.analytics.trackCrossSellImpression
import com.renvalio.menu.domain.AddToBasketUseCase
import com.renvalio.menu.domain.CrossSellUseCase
import com.renvalio.menu.domain.GetBasketUseCase
import com.renvalio.menu.domain.RemoveFromBasketUseCase
import com.renvalio.menu.domain.SwitchMenuUseCase
import com.renvalio.menu.domain.SwitchServiceTypeUseCase
import com.renvalio.menu.domain.UpdateBasketUseCase
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItems
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.model.MenuQuery
import com.renvalio.menu.model.mapper.DisplayBasketMapper
import com.renvalio.menu.model.mapper.DisplayBasketMapperInput
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper
import com.renvalio.menu.model.mapper.DisplayComplexItemMapper
import com.renvalio.menu.model.mapper.DisplayErrorMapper
import com.renvalio.menu.model.mapper.DisplayItemsMapper
import com.renvalio.menu.model.mapper.DisplayMenuMapper
import com.renvalio.menu.model.mapper.DisplayMenuOverrideMapper
import com.renvalio.menu.model.mapper.DisplayReviewsMapper
import com.renvalio.menu.network.model.CrossSellVariationType
import com.renvalio.menu.repository.MenuError
import com.renvalio.menu.repository.MenuRepository
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.BasketInvalidItemsEvent
import com.renvalio.menu.ui.event.BasketItemSwipedEvent
import com.renvalio.menu.ui.event.BasketItemUndoRemoveEvent
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.CategorySelectedEvent
import com.renvalio.menu.ui.event.EditBasketErrorEvent
import com.renvalio.menu.ui.event.EditCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInCategoryEvent
import com.renvalio.menu.ui.event.ExpandItemInBasketEvent
import com.renvalio.menu.ui.event.GoToAllergenReminderScreenEvent
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToCheckoutScreenEvent
import com.renvalio.menu.ui.event.GoToCollectionNowDeliveryLaterScreenEvent
import com.renvalio.menu.ui.event.GoToComplexItemSelectorScreenEvent
import com.renvalio.menu.ui.event.GoToHomeScreenEvent
import com.renvalio.menu.ui.event.GoToLandingPageScreenEvent
import com.renvalio.menu.ui.event.GoToOpenForCollectionOnlyScreenEvent
import com.renvalio.menu.ui.event.GoToPaymentEvent
import com.renvalio.menu.ui.event.GoToPreorderScreenEvent
import com.renvalio.menu.ui.event.GoToProductScreenEvent
import com.renvalio.menu.ui.event.GoToReviewsEvent
import com.renvalio.menu.ui.event.GoToReviewsScreenEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithAreaIdEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithGeoLocationEvent
import com.renvalio.menu.ui.event.GoToSimpleItemSelectorScreenEvent
import com.renvalio.menu.ui.event.GoToTempOfflineScreenEvent
import com.renvalio.menu.ui.event.ItemAddedEvent
import com.renvalio.menu.ui.event.ItemRemovedEvent
import com.renvalio.menu.ui.event.ItemSelectorOpenEvent
import com.renvalio.menu.ui.event.ItemUpdatedEvent
import com.renvalio.menu.ui.event.MenuItemNotFoundEvent
import com.renvalio.menu.ui.event.MoreRestaurantsEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.menu.ui.event.OrderForCollectionEvent
import com.renvalio.menu.ui.event.OrderForDeliveryLaterEvent
import com.renvalio.menu.ui.event.OrderForLaterEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.ui.event.SingleLiveEvent
import com.renvalio.menu.ui.event.SnackBarEvents
import com.renvalio.menu.ui.event.SwitchServiceTypeEvent
import com.renvalio.menu.ui.event.SwitchToCollectionEvent
import com.renvalio.menu.ui.event.UiEvent
import com.renvalio.menu.ui.event.UndoSwipeToRemoveEvent
import com.renvalio.menu.ui.util.TimerWrapper
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.livedata.combineLatest
import com.renvalio.utilities.livedata.runAsyncLiveData
import com.renvalio.utilities.type.Optional

import kotlin.Pair

import kotlinx.coroutines.launch

/**
 * None of the menu-derived LiveData emits until showMenu, loadMenu or updatePostcode has put a
 * MenuQuery into menuQueryLiveData, because every load chain hangs off that query; fields read
 * with !! further down assume those loads have already delivered.
 */
class MenuViewModel(
    private val menuRepository: MenuRepository,
    private val basketCache: BasketCache,
    private val getBasketUseCase: GetBasketUseCase,
    internal val addToBasketUseCase: AddToBasketUseCase,
    internal val updateBasketUseCase: UpdateBasketUseCase,
    internal val removeFromBasketUseCase: RemoveFromBasketUseCase,
    private val switchServiceTypeUseCase: SwitchServiceTypeUseCase,
    private val switchMenuUseCase: SwitchMenuUseCase,
    private val crossSellUseCase: CrossSellUseCase,
    internal val displayMenuMapper: DisplayMenuMapper,
    private val displayMenuOverrideMapper: DisplayMenuOverrideMapper,
    private val displayItemsMapper: DisplayItemsMapper,
    private val displayBasketTrayMapper: DisplayBasketTrayMapper,
    private val displayBasketMapper: DisplayBasketMapper,
    internal val displayCategoryQuantitiesMapper: DisplayCategoryQuantitiesMapper,
    private val displayReviewsMapper: DisplayReviewsMapper,
    private val displayCheckoutDataMapper: DisplayCheckoutDataMapper,
    private val displayComplexItemMapper: DisplayComplexItemMapper,
    private val displayErrorMapper: DisplayErrorMapper,
    internal val crashLogger: CrashLogger,
    internal val eventLogger: EventLogger,
    private val serviceTypeHintMapper: ServiceTypeHintMapper,
    private val timerWrapper: TimerWrapper,
    internal val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    //Navigation Live Data's
    private val navigationEventLiveData = MutableLiveData<SingleLiveEvent<NavigationEvent>>()
    /**
     * Every navigation in this class is written here with setValue wrapped in SingleLiveEvent, so
     * the dispatching methods must run on the main thread; the property is typed as
     * MutableLiveData, so observers can also write to it.
     */
    val navigationEvent: MutableLiveData<SingleLiveEvent<NavigationEvent>> get() = navigationEventLiveData

    private val snackBarEventLiveData = MutableLiveData<SingleLiveEvent<SnackBarEvents>>()
    /**
     * Written by swipeToRemoveItem, to offer an undo, and by editItemInBasket when the edited item
     * can no longer be found.
     */
    val snackBarEvent: MutableLiveData<SingleLiveEvent<SnackBarEvents>> get() = snackBarEventLiveData

    /**
     * Fed in init from the cross-sell plus menu-and-basket combination, but swipe, undo, expand
     * and invalid-item clearing also rewrite its value locally; any of those local edits is
     * replaced by the next mapped value the combined source emits.
     */
    private val displayBasketLiveData = MediatorLiveData<DisplayBasket>()
    val displayBasketData: LiveData<DisplayBasket> get() = displayBasketLiveData

    /**
     * Root of the load chain: every assignment, even of an equal query, makes the switchMap below
     * build a fresh request. switchMenuUseCase receives this LiveData itself, not its value.
     */
    private val menuQueryLiveData = MutableLiveData<MenuQuery>()
    /**
     * Set when the allergen screen is opened and cleared by goToCheckout, so the first checkout
     * tap after viewing allergens shows the reminder and the next tap proceeds to checkout.
     */
    private var allergenReminderPending = false
    /**
     * A null value means no basket is loaded. It is set by loadBasket and switchServiceType,
     * cleared by handleBasketError on NotFoundError and by editItemInBasket, and its null state
     * also gates isBasketMatchingMenu.
     */
    internal val basketLiveData = MediatorLiveData<Basket>()

    //true only if the Category selected pop up has not been dismissed by the user.
    private var displayCategorySelectedUserPrompt = true

    /**
     * switchMap drops the previous request's LiveData whenever a new query arrives, so a slow
     * earlier load cannot overwrite the result of a later query.
     */
    private val domainMenuLiveData: LiveData<DomainMenu> = Transformations.switchMap(menuQueryLiveData) { menuQuery ->
        runAsyncLiveData(::menuErrorHandler) {
            // The area id from the query's location info and the service type hint are sent with
            // the restaurant name; updatePostcode changes only the area id.
            menuRepository.getMenu(restaurantSeoName = menuQuery.restaurantSeoName, areaId = menuQuery.locationInfo.areaId, serviceTypeHint = menuQuery.serviceTypeHint)
                .also {
                    // The manifest timer stops whatever the outcome of the request.
                    timerWrapper.stopManifestLoadTimer()
                    // On the left (failure) case the full-load timer stops here as well; on
                    // success it stops at the override load, which only starts once a DomainMenu
                    // is delivered.
                    if (it.isLeft()) timerWrapper.stopFullLoadTimer()
                }
        }
    }

    // Rebuilt whenever either the menu or the basket changes
    private val displayMenuLiveData = MediatorLiveData<DisplayMenu>().apply {
        // Both latest values are kept in the closure, so whichever source fires the view is built
        // from the newest pair; a basket that arrives before the menu is only stored until the
        // menu comes.
        var latestDomainMenu: DomainMenu? = null
        var latestBasket: Basket? = null
        // Nothing is emitted until a menu exists; latestBasket may still be null, and it is passed
        // on to the quantities mapper as null.
        val update = {
            latestDomainMenu?.let { domainMenu ->
                value = displayMenuMapper.map(
                    domainMenu,
                    displayCategoryQuantitiesMapper.map(latestBasket, domainMenu.categories)
                )
            }
        }
        // A new menu remaps the categories against the basket last seen.
        addSource(domainMenuLiveData) { domainMenu ->
            latestDomainMenu = domainMenu
            update()
        }
        // A basket change, including a reset to null, recomputes category quantities on the menu
        // already shown.
        addSource(basketLiveData) { basket ->
            latestBasket = basket
            update()
        }
    }

    /**
     * Exposed with its MediatorLiveData type; onCategorySelected, the service-info checks and
     * findCategoryById read its current value.
     */
    val displayMenuData get() = displayMenuLiveData

    private val errorMessageLiveData = MutableLiveData<DisplayError>()
    /**
     * The cast exposes a read-only type; clearError, updatePostcode, navigateToSerp, retryLoadMenu
     * and switchToCollection set it back to null to dismiss the error.
     */
    val errorMessageData = errorMessageLiveData as LiveData<DisplayError>

    /**
     * Keyed on restaurantId, so each newly loaded menu triggers its own override request; success
     * of this call is what stops the full-load timer.
     */
    private val menuOverrideLiveData = Transformations.switchMap(domainMenuLiveData) { domainMenu ->
        runAsyncLiveData(::menuErrorHandler) {
            menuRepository.getMenuOverrideData(domainMenu.restaurantId).also { timerWrapper.stopFullLoadTimer() }
        }
    }

    /**
     * combineLatest yields the pair that is destructured here, and both parts are handed to the
     * override mapper together.
     */
    private val displayMenuOverrideLiveData = Transformations.map(combineLatest(domainMenuLiveData, menuOverrideLiveData)) { (domainMenu, menuOverride) ->
        displayMenuOverrideMapper.map(menuOverride, domainMenu)
    }
    val displayMenuOverrideData: LiveData<DisplayMenuOverride> get() = displayMenuOverrideLiveData

    /**
     * Remapped on every basket emission, including null after a basket error or a cleared basket.
     */
    private val displayBasketTrayLiveData = Transformations.map(basketLiveData) { basket -> displayBasketTrayMapper.map(basket) }
    val displayBasketTrayData: LiveData<DisplayBasketTray> get() = displayBasketTrayLiveData

    /**
     * Basket writes set SYNC_STARTED before launching; the item selectors set SYNC_NOOP only when
     * no sync is running, so an in-flight sync status is not masked.
     */
    internal val basketSyncLiveData = MutableLiveData<BasketSync>()
    val basketSync: LiveData<BasketSync> get() = basketSyncLiveData

    /**
     * Item data is loaded after the menu, using the partial items and item-details URLs that the
     * menu provides.
     */
    private val domainItemsLiveData = Transformations.switchMap(domainMenuLiveData) { domainMenu ->
        runAsyncLiveData(::menuErrorHandler) {
            menuRepository.getMenuItems(partialItemsUrl = domainMenu.itemsUrl, partialItemDetailsUrl = domainMenu.itemDetailsUrl)
        }
    }

    /**
     * displayItemMediator combines items, override data and basket before mapping;
     * findItemInDisplayItems and findItemByBasketProductIds assert that this has a value.
     */
    private val displayItemsLiveData = Transformations.map(displayItemMediator(domainItemsLiveData, menuOverrideLiveData, basketLiveData)) { displayItemsMapper.map(it) }
    val displayItemData: LiveData<DisplayItems> get() = displayItemsLiveData

    /**
     * Null means no cross-sell decision has been made yet; Optional.empty means none is shown,
     * whether because the feature is off or because the request failed.
     */
    private val crossSellLiveData = MediatorLiveData<Optional<DomainCrossSell>>()
    val crossSellData: LiveData<Optional<DomainCrossSell>>
        get() = crossSellLiveData

    /**
     * Its values are pairs of the menu and a nullable basket; they feed the basket mapper input in
     * init and are the argument of loadCrossSellItems.
     */
    private val domainMenuAndBasketLiveData = displayBasketMediator(domainMenuLiveData, basketLiveData)

    private val displayAnalyticsViewMenuLiveData = displayAnalyticsViewMenuMediator(domainMenuLiveData, displayMenuOverrideLiveData)
    val displayAnalyticsViewMenuData: LiveData<DisplayAnalyticsViewMenuEventData?> get() = displayAnalyticsViewMenuLiveData

    /**
     * Both sources are attached once at construction, so they stay active for the lifetime of the
     * view model.
     */
    init {
        // Each menu emission checks whether the cached basket belongs to this menu; once
        // basketLiveData holds a basket the check fails, so later menu loads do not fetch the
        // basket again.
        basketLiveData.addSource(domainMenuLiveData) { domainMenu ->
            if (domainMenu != null) {
                if (isBasketMatchingMenu(domainMenu.restaurantSeoName, domainMenu.menuGroupId)) {
                    // A matching basket means the user has ordered from this menu already, so
                    // category taps skip the service-type prompts and open the product screen
                    // directly.
                    displayCategorySelectedUserPrompt = false
                    loadBasket()
                }
            }
        }

        // The basket view is built only from a menu-and-basket pair joined with the cross-sell
        // value; until crossSellLiveData is set, by showCrossSellIfFeatureIsOn or the cross-sell
        // callbacks, nothing reaches the mapper.
        displayBasketLiveData.addSource(combineLatest(crossSellLiveData, domainMenuAndBasketLiveData) { crossSell, menuAndBasket ->
            DisplayBasketMapperInput(menuAndBasket.first, menuAndBasket.second, crossSell)
        }) {
            // Null inputs are skipped, so the last mapped basket stays in place.
            basketInput ->
            basketInput?.let { displayBasketLiveData.value = displayBasketMapper.map(it) }
        }
    }

    /**
     * Called with no argument it reuses the current query, so it requires an earlier query,
     * otherwise the non-null assertion throws; re-setting an equal query still reloads, because
     * switchMap builds a new request each time.
     */
    fun loadMenu(menuQuery: MenuQuery = menuQueryLiveData.value!!) {
        timerWrapper.startTimers()
        menuQueryLiveData.value = menuQuery
    }

    /**
     * With the feature on, the menu-and-basket data is attached as a one-shot source that starts
     * loadCrossSellItems; with it off, empty is written only if nothing has been set, so an
     * already loaded cross-sell is kept.
     */
    fun showCrossSellIfFeatureIsOn() {
        val featureOn = crossSellUseCase.isFeatureOn()

        if (featureOn) {
            val data = domainMenuAndBasketLiveData.toSingleEvent()
            crossSellLiveData.addSource(data, ::loadCrossSellItems)
        } else if (!featureOn && crossSellLiveData.value == null) {
            crossSellLiveData.value = Optional.empty()
        }
    }

    /**
     * @return true if we consumed the event, false otherwise
     */
    fun showMenu(restaurantSeoName: String, locationInfo: LocationInfo, collectionDefault: Boolean = false): Boolean {
        // A query that is already present means the menu is loaded or loading, so the call is not
        // consumed and nothing reloads.
        return if (menuQueryLiveData.value != null) {
            false
        } else {
            // The restaurant names match ignoring case, for example "Pizza-Place" and
            // "pizza-place"; in that case the menu opens with the hint mapped from the cached
            // basket's service type, keeping the basket and menu in the same mode.
            val basketMetaData = basketCache.getBasketMetaData()
            if (basketMetaData.restaurantSeoName.equals(restaurantSeoName, ignoreCase = true)) {
                val serviceTypeHint = serviceTypeHintMapper.map(basketCache.getBasketMetaData().serviceType)
                loadMenu(MenuQuery(restaurantSeoName, locationInfo, serviceTypeHint))
            } else {
                // With no matching basket, collectionDefault chooses between requiring collection
                // and preferring delivery.
                val serviceTypeHint = if (collectionDefault) ServiceTypeHint.REQUIRE_COLLECTION
                else ServiceTypeHint.PREFER_DELIVERY
                loadMenu(MenuQuery(restaurantSeoName, locationInfo, serviceTypeHint))
            }
            true
        }
    }

    /**
     * Only the area id is replaced; setting a new query reloads the menu, and without an existing
     * query the call only clears the error.
     */
    fun updatePostcode(postcode: String) {
        errorMessageLiveData.value = null
        if (menuQueryLiveData.value != null) {
            val menuQuery = menuQueryLiveData.value!!
            menuQueryLiveData.value = MenuQuery(menuQuery.restaurantSeoName, menuQuery.locationInfo.copy(areaId = postcode), menuQuery.serviceTypeHint)
        }
    }

    /**
     * Reinserts the item at its old position in the displayed list only; it asserts that a display
     * basket exists and does not touch the server basket.
     */
    internal fun undoSwipeToRemoveItem(item: DisplayBasketItem, position: Int) {
        displayBasketLiveData.value!!.let { basket ->
            displayBasketLiveData.value = basket.copy(basketItems = basket.basketItems.mutate(MenuViewModelUndoSwipeToRemoveItemLambda(position, item)))
        }
    }

    /**
     * Does nothing until the display menu is loaded, because the collection start time comes from
     * its service info.
     */
    private fun openCollectionNowDeliveryLaterScreen(category: DisplayCategory) {
        displayMenuLiveData.value?.let {
            navigationEventLiveData.value = SingleLiveEvent(
                    GoToCollectionNowDeliveryLaterScreenEvent(
                            category,
                            it.serviceInfo.fromTime
                    )
            )
        }
    }

    /**
     * Like the collection screen, this needs a loaded display menu, and it passes on every
     * service-info field the preorder screen needs.
     */
    private fun openPreorderScreen(category: DisplayCategory) {
        displayMenuLiveData.value?.let {
            navigationEventLiveData.value = SingleLiveEvent(
                    GoToPreorderScreenEvent(
                            category,
                            it.serviceInfo.fromDay,
                            it.serviceInfo.fromTime,
                            it.serviceInfo.isSameDay,
                            it.serviceInfo.isCollectionOnly,
                            it.serviceInfo.serviceType
                    )
            )
        }
    }

    /**
     * The first item whose product ids contain the id has its expanded flag toggled; with no match
     * indexOfFirst returns -1 and the list is left as it was. It asserts that a display basket
     * exists.
     */
    private fun dispatchExpandItemInBasketEvent(basketProductId: String) {
        displayBasketLiveData.value!!.run {
            displayBasketLiveData.value = copy(
                    basketItems =
                    basketItems
                            .mutate {
                                val index = it.indexOfFirst { item -> item.basketProductIds.contains(basketProductId) }
                                if (index >= 0) it[index] = it[index].copy(detailsExpanded = !it[index].detailsExpanded)
                            }
            )
        }
    }

    /**
     * Reloads the current query with delivery required and suppresses the category prompt; it does
     * nothing when no query has been set.
     */
    private fun switchToDelivery() {
        menuQueryLiveData.value?.let {
            displayCategorySelectedUserPrompt = false
            loadMenu(MenuQuery(it.restaurantSeoName, it.locationInfo, ServiceTypeHint.REQUIRE_DELIVERY))
        }
    }

    /**
     * Only the displayed basket is changed; the next emission of the combined basket source maps
     * the invalid items again from its own data.
     */
    private fun clearInvalidBasketItems() {
        displayBasketLiveData.value!!.let { basket ->
            displayBasketLiveData.value = basket.copy(invalidItems = emptyList())
        }
    }

    private fun clearError() {
        errorMessageLiveData.value = null
    }

    /**
     * Asserts that the display menu has loaded; an unknown id returns null.
     */
    private fun findCategoryById(id: String): DisplayCategory? = displayMenuLiveData.value!!.categories.find { it.id == id }

    /**
     * The only entry point for UI actions: each event type is routed to one private handler, and
     * many of these handlers do nothing while the menu they depend on has not loaded.
     */
    fun dispatchUiEvent(event: UiEvent) {
        when (event) {
            is ItemSelectorOpenEvent -> {
                // Only an analytics event is sent; opening the selector itself is handled
                // elsewhere.
                logCartInteraction(event.productId, event.productName,
                        event.price, event.startQuantity, event.isComplex, event.isDeal, event.isEditing,
                        event.hasDishImage, event.isCrossSell, event.conversationId)
            }
            is AllergensSelectedEvent -> {
                openAllergenScreen(event.phoneNumber, event.allergenUrl)
            }
            is ItemAddedEvent -> {
                // A fresh add never counts as editing; the undo path calls addItemToBasket with
                // editing set to true.
                addItemToBasket(event.basketChanges, event.basketProductIds, event.productName, event.isComplex,
                        event.isDeal, false, event.isCrossSell, event.conversationId)
            }
            is ItemRemovedEvent -> {
                removeItemFromBasket(event.basketProductIds, event.productId, event.productName, event.isComplex, event.isDeal)
            }
            is ItemUpdatedEvent -> {
                updateItemInBasket(event.basketChanges, event.productId, event.productName, event.isComplex, event.isDeal)
            }
            is SwitchServiceTypeEvent -> {
                switchServiceType(event.serviceType)
            }
            is CategorySelectedEvent -> {
                onCategorySelected(event.category)
            }
            is OrderForCollectionEvent -> {
                // Once the user picks collection or ordering for later from a prompt, both paths
                // open the product screen, which also marks the prompt as dismissed.
                openProductScreen(event.category)
            }
            is OrderForLaterEvent -> {
                openProductScreen(event.category)
            }
            is OrderForDeliveryLaterEvent -> switchToDelivery()
            is BasketInvalidItemsEvent -> clearInvalidBasketItems()
            is BasketItemSwipedEvent -> {
                swipeToRemoveItem(event.positionInDataSet)
            }
            is BasketItemUndoRemoveEvent -> {
                undoRemoveBasketItem(event.displayBasketItem, event.positionInDataSet)
            }
            is EditItemInBasketEvent -> {
                editItemInBasket(event.basketProductIds, event.categoryId)
            }
            is ExpandItemInBasketEvent -> {
                dispatchExpandItemInBasketEvent(event.basketProductId)
            }
            is EditItemInCategoryEvent -> {
                openItemSelector(event.item, event.hasBogofOffer, event.hasBogohpOffer)
            }
            is EditCrossSellItemInBasketEvent -> {
                // A missing variation type falls back to UNKNOWN, which takes the non-variation
                // path, and a missing conversation id becomes an empty string.
                editCrossSellItemInBasket(
                    variationType = event.variationType ?: CrossSellVariationType.UNKNOWN,
                    productId = event.productId,
                    isComplex = event.isComplex,
                    parentId = event.parentId,
                    conversationId = event.conversationId.orEmpty()
                )
            }
            is MoreRestaurantsEvent -> navigateToSerp()
            is GoToPaymentEvent -> goToCheckout()
            is GoToReviewsEvent -> goToReviewsScreen()
            is RetryEvent -> retryLoadMenu()
            is EditBasketErrorEvent -> clearError()
            is SwitchToCollectionEvent -> switchToCollection()
        }
    }

    // The allergen reminder is shown before the next checkout
    private fun openAllergenScreen(phoneNumber: String, allergenUrl: String) {
        // The flag is raised before navigating so that goToCheckout can route the next checkout
        // tap through the reminder.
        allergenReminderPending = true
        navigationEventLiveData.value = SingleLiveEvent(GoToAllergenScreenEvent(phoneNumber, allergenUrl))
    }

    private fun openCollectionOnlyScreen(category: DisplayCategory) {
        navigationEventLiveData.value = SingleLiveEvent(GoToOpenForCollectionOnlyScreenEvent(category))
    }

    /**
     * Clears the error and then picks a destination from the current location.
     */
    private fun navigateToSerp() {
        errorMessageLiveData.value = null
        val locationInfo = menuQueryLiveData.value?.locationInfo
        // With a geolocation flagged as the search position the search opens at its coordinates;
        // otherwise a non-empty area id opens the area search, and an empty one goes home. For
        // example, no geolocation and area id "AB1" gives the area event, while area id "" gives
        // the home event.
        val navigationEvent: SingleLiveEvent<NavigationEvent> = locationInfo?.geoLocation?.let { geoLocationInfo ->
            if (geoLocationInfo.isSearchPosition)
                SingleLiveEvent(GoToSerpScreenWithGeoLocationEvent(
                        locationInfo.areaId,
                        geoLocationInfo.latitude,
                        geoLocationInfo.longitude
                ))
            else if (locationInfo.areaId.isNotEmpty()) SingleLiveEvent(GoToSerpScreenWithAreaIdEvent(locationInfo.areaId))
            else SingleLiveEvent(GoToHomeScreenEvent)
        } ?: if (locationInfo != null && locationInfo.areaId.isNotEmpty()) SingleLiveEvent(GoToSerpScreenWithAreaIdEvent(locationInfo.areaId)) else SingleLiveEvent(GoToHomeScreenEvent)
        navigationEventLiveData.value = navigationEvent
    }

    /**
     * Any explicit open of the product screen also dismisses the category prompt for the rest of
     * the session.
     */
    private fun openProductScreen(category: DisplayCategory) {
        displayCategorySelectedUserPrompt = false
        navigationEventLiveData.value = SingleLiveEvent(GoToProductScreenEvent(category))
    }

    /**
     * Re-runs the current query, which throws if there is none, and reloads the basket now from
     * the menu already held, as that menu may not emit again if the retry fails.
     */
    private fun retryLoadMenu() {
        errorMessageLiveData.value = null
        loadMenu()
        domainMenuLiveData.value?.let { domainMenu ->
            if (isBasketMatchingMenu(domainMenu.restaurantSeoName, domainMenu.menuGroupId)) {
                loadBasket()
            }
        }
    }

    /**
     * The checks run in order: a temporarily offline restaurant wins first. The product screen
     * opens if the prompt was dismissed or none of the three service states applies. Otherwise
     * collection-only, then collection plus preorder, then preorder-only picks the screen. For
     * example, with the prompt active and a menu open for collection and preorder but not
     * collection-only, the collection-now-delivery-later screen opens.
     */
    private fun onCategorySelected(category: DisplayCategory) {
        crashLogger.logBreadcrumb("Crumbs", "Category: ${category.title}")
        if (isTemporarilyOffline()) {
            goToTempOfflineScreen()
        } else if (isUserPromptDismissed() || !isUserPromptDismissed() && !isCollectionOnlyService() && !isOpenForCollectionAndPreorder() && !isPreorderOnly()) {
            openProductScreen(category)
        } else if (isCollectionOnlyService()) {
            openCollectionOnlyScreen(category)
        } else if (isOpenForCollectionAndPreorder()) {
            openCollectionNowDeliveryLaterScreen(category)
        } else if (isPreorderOnly()) {
            openPreorderScreen(category)
        }
    }

    /**
     * Each of these service-state checks returns false while the display menu is not loaded.
     */
    private fun isCollectionOnlyService(): Boolean {
        val displayMenu = displayMenuLiveData.value
        return (displayMenu != null && displayMenu.serviceInfo.isCollectionOnly && displayMenu.serviceInfo.isOpenForCollection)
    }

    private fun isOpenForCollectionAndPreorder(): Boolean {
        val displayMenu = displayMenuLiveData.value
        return (displayMenu != null && displayMenu.serviceInfo.isOpenForCollection && displayMenu.serviceInfo.isOpenForPreorder)
    }

    private fun isPreorderOnly(): Boolean {
        val displayMenu = displayMenuLiveData.value
        // Preorder-only requires preorder to be open while both delivery and collection are
        // closed.
        return (displayMenu != null && displayMenu.serviceInfo.isOpenForPreorder && !displayMenu.serviceInfo.isOpenForDelivery && !displayMenu.serviceInfo.isOpenForCollection)
    }

    /**
     * Without override data the restaurant is treated as online.
     */
    private fun isTemporarilyOffline(): Boolean {
        val menuOverride = menuOverrideLiveData.value
        return menuOverride?.isTemporaryOffline ?: false
    }

    private fun isUserPromptDismissed(): Boolean {
        return !displayCategorySelectedUserPrompt
    }

    /**
     * A failure is handled without the editing flag, so the error mapper treats it as a basket
     * load rather than an edit, and a NotFoundError resets the basket to null.
     */
    private fun loadBasket() {
        launch {
            getBasketUseCase().fold(
                { handleBasketError(it, shouldCreateNewBasketOnNotFound = false) },
                { basketLiveData.value = it }
            )
        }
    }

    /**
     * A pending allergen reminder takes priority and is consumed; otherwise checkout data is
     * mapped only when both the menu and the display basket exist, and the tap is silently ignored
     * if either is missing.
     */
    private fun goToCheckout() {
        if (allergenReminderPending) {
            allergenReminderPending = false
            navigationEventLiveData.value = SingleLiveEvent(GoToAllergenReminderScreenEvent)
        } else {
            val menu = domainMenuLiveData.value
            val basket = displayBasketLiveData.value
            if (menu != null && basket != null) {
                val checkoutDispatcherData = displayCheckoutDataMapper.map(menu, basket)
                navigationEventLiveData.value = SingleLiveEvent(GoToCheckoutScreenEvent(checkoutDispatcherData))
            }
        }
    }

    /**
     * Reviews need both the menu and its override data; before both have loaded nothing happens.
     */
    private fun goToReviewsScreen() {
        val domainMenu = domainMenuLiveData.value
        val domainMenuOverride = menuOverrideLiveData.value
        if (domainMenu != null && domainMenuOverride != null) {
            val displayReviews = displayReviewsMapper.map(domainMenu, domainMenuOverride)
            val event = GoToReviewsScreenEvent(displayReviews)
            navigationEventLiveData.value = SingleLiveEvent(event)
        }
    }

    private fun goToTempOfflineScreen() {
        navigationEventLiveData.value = SingleLiveEvent(GoToTempOfflineScreenEvent)
    }

    /**
     * The switch use case receives the query LiveData, with collection as the raw service type,
     * before the landing-page event is emitted.
     */
    private fun switchToCollection() {
        errorMessageLiveData.value = null
        switchMenuUseCase(ServiceType.COLLECTION.rawValue, menuQueryLiveData)
        navigationEventLiveData.value = SingleLiveEvent(GoToLandingPageScreenEvent)
    }

    /**
     * The pair comes from the one-shot source attached in showCrossSellIfFeatureIsOn; the left
     * branch receives a Throwable and the right an Optional cross-sell.
     */
    private fun loadCrossSellItems(menuAndBasket: Pair<DomainMenu, Basket?>) {
        launch {
            crossSellUseCase.getCrossSell(menuAndBasket).fold(
                { throwable -> onCrossSellFailure(throwable) },
                { domainCrossSell -> onCrossSellLoaded(domainCrossSell) }
            )
        }
    }

    /**
     * The value is stored first so the basket view updates; an impression is logged only for a
     * present result, listing at most NUM_CROSS_SELL_ITEMS_TO_DISPLAY recommendation ids, and the
     * installation id may be null here.
     */
    private fun onCrossSellLoaded(crossSell: Optional<DomainCrossSell>) {
        crossSellLiveData.value = crossSell
        if (crossSell.isPresent) {
            val domainCrossSell = crossSell.get()
            val productIds = domainCrossSell.recommendations.take(DisplayCrossSell.NUM_CROSS_SELL_ITEMS_TO_DISPLAY).map { it.productId }
            val installationId = sharedPreferences.getString("INSTALL_ID", null)
            eventLogger.logEvent(trackCrossSellImpression(productIds, domainCrossSell.conversationId, installationId))
        }
    }

    /**
     * Setting empty lets the basket view still be built without cross-sell items after a failed
     * request.
     */
    private fun onCrossSellFailure(throwable: Throwable) {
        Logger.d("Cross Sell Api call failed with " + throwable.message + "; displaying nothing")
        eventLogger.logEvent(trackCrossSellApiFailure())
        crossSellLiveData.value = Optional.empty()
    }

    /**
     * A cross-sell item that is complex or is a variation opens the complex selector, with any
     * matching variation preselected; otherwise the simple selector opens. The complex mapping
     * asserts that the domain items have loaded, and an unknown id opens nothing.
     */
    private fun editCrossSellItemInBasket(variationType: CrossSellVariationType, productId: String, isComplex: Boolean, parentId: String, conversationId: String) {
        if (basketSyncLiveData.value != BasketSync.SYNC_STARTED) basketSyncLiveData.value = BasketSync.SYNC_NOOP

        findItemInDisplayItems(variationType, parentId, productId)?.let { item ->
            if (isComplex || variationType == CrossSellVariationType.VARIATION) {
                val mappedComplexItem = displayComplexItemMapper.map(domainItemsLiveData.value!!, basketLiveData.value, item, menuOverrideLiveData.value)
                val complexItemMaybe = getMutatedComplexItemForVariation(
                    variationType,
                    item,
                    productId,
                    mappedComplexItem
                )
                val complexItem = complexItemMaybe ?: mappedComplexItem
                navigationEventLiveData.value = SingleLiveEvent(GoToComplexItemSelectorScreenEvent(complexItem, false, false, true, conversationId))
            } else {
                navigationEventLiveData.value = SingleLiveEvent(GoToSimpleItemSelectorScreenEvent(item, false, false, true, conversationId))
            }
        }
    }

    private fun findItemInDisplayItems(variationType: CrossSellVariationType, parentId: String, productId: String): DisplayCategoryProductItem? {
        // For a variation the parent product is looked up: a VARIATION with parentId "P" and
        // productId "V" finds item "P", and "V" is later selected among its variations.
        val productIdToFind = if (variationType == CrossSellVariationType.VARIATION) parentId else productId
        // Asserts that the display items have loaded; only product items are searched, not basket
        // items.
        return displayItemsLiveData.value!!.items.asSequence()
            .filterIsInstance<DisplayCategoryProductItem>().find { it.id == productIdToFind }
            ?: null.also { Logger.e("Did not find item with id: $productIdToFind") }
    }

    /**
     * Returns null unless the type is VARIATION and the id is among the item's variations; then,
     * in the mapped complex item, exactly the variation with that id becomes selected and every
     * other one is unselected.
     */
    private fun getMutatedComplexItemForVariation(variationType: CrossSellVariationType, item: DisplayCategoryProductItem, productId: String, complexItem: DisplayComplexItem): DisplayComplexItem? {
        return if (variationType == CrossSellVariationType.VARIATION) {
            val variation = item.variations.find { variation -> variation.id == productId }?.id
            if (variation == null) {
                Logger.e("Did not find variation with id : $productId"); null
            } else {
                val newVariations = complexItem.variations.mutate {
                    for (index in it.indices) it[index] = it[index].copy(isSelected = it[index].id == variation)
                }
                complexItem.copy(variations = newVariations)
            }
        } else {
            null
        }
    }

    /**
     * If the category or the item is no longer on the current menu, both the cached and the
     * in-memory basket are cleared and a not-found snack bar is shown; otherwise the selector
     * opens with the category's offer flags.
     */
    private fun editItemInBasket(basketProductIds: List<String>, categoryId: String) {
        val category = findCategoryById(categoryId)
        val item = findItemByBasketProductIds(basketProductIds)
        if (category == null || item == null) {
            basketCache.clearBasket()
            basketLiveData.value = null
            snackBarEventLiveData.value = SingleLiveEvent(MenuItemNotFoundEvent)
        } else {
            openItemSelector(item, category.offerBogof, category.offerBogohp)
        }
    }

    /**
     * Ignored until the menu has loaded; the sync flag is raised before the coroutine starts so
     * observers see the write in progress at once.
     */
    private fun removeItemFromBasketWithSwipe(item: DisplayBasketItem, position: Int) {
        domainMenuLiveData.value?.let {
            crashLogger.logBreadcrumb("Crumbs", "swipe remove item with product id: ${item.basketProductIds}")
            basketSyncLiveData.value = BasketSync.SYNC_STARTED
            launch {
                removeItemFromBasketWithSwipeLambda(item, position)
            }
        }
    }

    /**
     * The row is removed from the displayed list first, then an undo snack bar carrying the item
     * and its position is shown, then the server removal starts. removeAt throws if the position
     * is outside the list, and it asserts that a display basket exists.
     */
    private fun swipeToRemoveItem(position: Int) {
        var undoItem: DisplayBasketItem? = null
        displayBasketLiveData.value!!.let { basket ->
            displayBasketLiveData.value =
                basket.copy(basketItems = basket.basketItems.mutate { undoItem = it.removeAt(position) })
        }
        undoItem?.let {
            snackBarEventLiveData.value = SingleLiveEvent(UndoSwipeToRemoveEvent(it, position))
            removeItemFromBasketWithSwipe(it, position)
        }
    }

    /**
     * Undo restores the row locally and then re-adds the item to the server basket as an edit with
     * no existing product ids.
     */
    private fun undoRemoveBasketItem(item: DisplayBasketItem, position: Int) {
        undoSwipeToRemoveItem(item, position)
        addItemToBasket(item.toBasketChanges(), emptyList(), item.name, item.isComplex, item.isDeal, true)
    }

    /**
     * Only a non-null, non-empty dealGroups list makes a deal change; an empty list becomes a
     * plain product change carrying the modifier groups.
     */
    private fun DisplayBasketItem.toBasketChanges() =
        when {
            dealGroups != null && dealGroups!!.isNotEmpty() -> BasketChanges.Deal(productId, quantity, BasketDeal(productId, quantity, dealGroups!!))
            else -> BasketChanges.Product(productId, quantity, BasketProduct(productId, quantity, modifierGroups))
        }

    /**
     * Ids are compared as whole lists, so order matters; complex product items never match here,
     * while basket items match on their ids alone. It asserts that display items have loaded.
     */
    private fun findItemByBasketProductIds(basketProductIds: List<String>): DisplayItem? {
        return displayItemsLiveData.value!!.items.asSequence().find { item ->
            when (item) {
                is DisplayCategoryProductItem -> !item.isComplex && item.basketProductIds == basketProductIds
                is DisplayCategoryBasketItem -> item.basketProductIds == basketProductIds
            }
        }
    }

    /**
     * Does nothing before the menu has loaded, and then asserts that the query exists, because its
     * location info goes into the request.
     */
    private fun addItemToBasket(
        changes: BasketChanges,
        basketProductIds: List<String>,
        productName: String,
        isComplex: Boolean,
        isDeal: Boolean,
        isEditing: Boolean = false,
        isCrossSell: Boolean = false,
        conversationId: String = ""
    ) {
        domainMenuLiveData.value?.let { domainMenu ->
            crashLogger.logBreadcrumb("Crumbs", "Add item with product id: ${changes.id}")
            basketSyncLiveData.value = BasketSync.SYNC_STARTED
            val locationInfo = menuQueryLiveData.value!!.locationInfo
            launch {
                // The view model itself is passed so the sync routine can update its LiveData and
                // error handling.
                addItemToBasketSync(domainMenu, locationInfo, this@MenuViewModel, changes, basketProductIds, productName,
                    isComplex, isDeal, isEditing, isCrossSell, conversationId)
            }
        }
    }

    /**
     * Mirrors the add path: skipped without a menu, with the sync flag set before the coroutine
     * starts.
     */
    private fun updateItemInBasket(changes: BasketChanges, productId: String, productName: String, isComplex: Boolean, isDeal: Boolean) {
        domainMenuLiveData.value?.let {
            crashLogger.logBreadcrumb("Crumbs", "update item with basket product id: ${changes.id}")
            basketSyncLiveData.value = BasketSync.SYNC_STARTED
            launch {
                updateItemInBasketLambda(changes, productId, productName, isComplex, isDeal)
            }
        }
    }

    /**
     * Same guard and sync flag as add and update; the removal is identified by the basket product
     * ids.
     */
    private fun removeItemFromBasket(
        basketProductIds: List<String>,
        productId: String,
        productName: String,
        isComplex: Boolean,
        isDeal: Boolean
    ) {
        domainMenuLiveData.value?.let {
            crashLogger.logBreadcrumb("Crumbs", "remove item with product id: ${basketProductIds}")
            basketSyncLiveData.value = BasketSync.SYNC_STARTED
            launch {
                removeItemFromBasketSync(this@MenuViewModel, basketProductIds, productId, productName, isComplex, isDeal)
            }
        }
    }

    /**
     * On success the returned basket is stored first and its service type then drives the menu
     * switch; on failure the error goes through handleBasketError with the editing flag left at
     * its default of true.
     */
    private fun switchServiceType(serviceType: ServiceType) {
        launch {
            crashLogger.logBreadcrumb("Crumbs", "switch to service type: ${serviceType.rawValue}")

            switchServiceTypeUseCase(serviceType).fold(
                { error -> handleBasketError(error) },
                { basket ->
                    basketLiveData.value = basket
                    switchMenuUseCase(basket.serviceType, menuQueryLiveData)
                }
            )
        }
    }

    /**
     * Editing logs an update attempt and anything else logs an add attempt; both read the current,
     * possibly null, basket.
     */
    private fun logCartInteraction(
        productId: String,
        productName: String,
        price: Double,
        startQuantity: Int,
        isComplex: Boolean,
        isDeal: Boolean,
        isEditing: Boolean,
        hasDishImage: Boolean,
        isCrossSell: Boolean,
        conversationId: String
    ) {
        if (isEditing) {
            eventLogger
                .logEvent(getCartInteractionUpdateAttemptEvent(basketLiveData.value, productId, productName, startQuantity, isComplex, isDeal))
        } else {
            // For add attempts a missing installation id becomes an empty string, unlike the
            // cross-sell impression, which passes null.
            val installationId = sharedPreferences.getString("INSTALL_ID", null) ?: ""
            eventLogger
                .logEvent(getCartInteractionAddAttemptEvent(
                    basket = basketLiveData.value,
                    productId = productId,
                    productName = productName,
                    price = price,
                    quantity = startQuantity,
                    isComplex = isComplex,
                    isDeal = isDeal,
                    hasDishImage = hasDishImage,
                    isCrossSell = isCrossSell,
                    conversationId = conversationId,
                    userId = installationId))
        }
    }

    // Only true while no basket is loaded and the cached basket belongs to this menu
    private fun isBasketMatchingMenu(restaurantSeoName: String, menuGroupId: String): Boolean {
        // Restaurant names are compared ignoring case but the menu group id must match exactly,
        // and the check only runs while no basket is loaded.
        return basketLiveData.value == null && basketCache.getBasketMetaData().run {
            this.restaurantSeoName.equals(restaurantSeoName, ignoreCase = true) && this.menuGroupId == menuGroupId
        }
    }

    /**
     * Only NotFoundError maps to SYNC_NOT_FOUND; any other basket error maps to SYNC_FAILED.
     */
    internal fun mapBasketSyncValue(error: BasketError): BasketSync {
        return if (error == BasketError.NotFoundError) BasketSync.SYNC_NOT_FOUND else BasketSync.SYNC_FAILED
    }

    /**
     * The editing flag defaults to true and is passed to the mapper as editingBasket; loadBasket
     * passes false. The area id and supported service types fall back to "" and an empty list
     * while no query or menu exists.
     */
    internal fun handleBasketError(error: BasketError, shouldCreateNewBasketOnNotFound: Boolean = true) {
        if (error == BasketError.NotFoundError) {
            //No basketId, treat as new basket
            basketLiveData.value = null
        }
        // The mapper may return null, in which case no error is posted.
        displayErrorMapper.map(
            basketError = error,
            editingBasket = shouldCreateNewBasketOnNotFound,
            areaId = menuQueryLiveData.value?.locationInfo?.areaId ?: "",
            serviceTypesAvailable = domainMenuLiveData.value?.supportedServiceTypes ?: emptyList()
        )
            ?.postError()
    }

    /**
     * Passed by reference to every runAsyncLiveData call in this class, so menu, override and item
     * load failures all reach the error LiveData.
     */
    internal fun menuErrorHandler(error: MenuError) {
        displayErrorMapper.map(error).postError()
    }

    /**
     * Basket items always count as complex; complex items are mapped with the domain items, which
     * must have loaded, while simple items are passed straight to the simple selector.
     */
    private fun openItemSelector(item: DisplayItem, hasOfferBogof: Boolean, hasOfferBogohp: Boolean) {
        if (basketSyncLiveData.value != BasketSync.SYNC_STARTED) basketSyncLiveData.value = BasketSync.SYNC_NOOP
        val isComplex = when (item) {
            is DisplayCategoryProductItem -> item.isComplex
            is DisplayCategoryBasketItem -> true
        }
        if (isComplex) {
            crashLogger.logBreadcrumb("Crumbs", "ComplexItemSelector for item: ${item.name}")
            navigationEventLiveData.value = SingleLiveEvent(GoToComplexItemSelectorScreenEvent(
                    displayComplexItemMapper.map(domainItemsLiveData.value!!, basketLiveData.value, item, menuOverrideLiveData.value),
                    offerBogof = hasOfferBogof,
                    offerBogohp = hasOfferBogohp
            ))
        } else {
            crashLogger.logBreadcrumb("Crumbs", "SimpleItemSelector for item: ${item.name}")
            navigationEventLiveData.value = SingleLiveEvent(GoToSimpleItemSelectorScreenEvent(item, offerBogof = hasOfferBogof, offerBogohp = hasOfferBogohp))
        }
    }

    /**
     * postValue may be called from any thread and is applied asynchronously, unlike the setValue
     * calls that clear the error.
     */
    private fun DisplayError.postError() {
        errorMessageLiveData.postValue(this)
    }
}
