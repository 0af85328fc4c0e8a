/*
 * Holds one complex item while the user configures it, and turns UI events into new item states,
 * snackbar messages and basket actions. showComplexItem must be called first: it stores the offers
 * and the item, and each write to itemData re-runs two mappings, one for the selector list and one
 * for the button state. dispatchUiEvent sends each event to a private handler, which asks
 * stateHandler for a new item and writes it back to itemData. progressScrollEvent pairs a selected
 * index with the selector list that follows it, so the view can scroll to that group.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.openItemSelector
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemButton
import com.renvalio.menu.model.DisplayComplexItemOffers
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.model.mapper.DisplayComplexItemButtonMapper
import com.renvalio.menu.model.mapper.DisplayComplexItemSelectorMapper
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver
import com.renvalio.menu.ui.event.AddToBasketEvent
import com.renvalio.menu.ui.event.BasketActionEvent
import com.renvalio.menu.ui.event.ComplexItemBasketEvent
import com.renvalio.menu.ui.event.ComplexItemRemovedEvent
import com.renvalio.menu.ui.event.DismissBasketEvent
import com.renvalio.menu.ui.event.IncompleteBasketEvent
import com.renvalio.menu.ui.event.ItemSelectorUiEvent
import com.renvalio.menu.ui.event.MaxQuantityGroupReachedEvent
import com.renvalio.menu.ui.event.MaxQuantityItemReachedEvent
import com.renvalio.menu.ui.event.QuantityChangedEvent
import com.renvalio.menu.ui.event.QuantityDecreaseEvent
import com.renvalio.menu.ui.event.RemoveFromBasketEvent
import com.renvalio.menu.ui.event.SelectionEvent
import com.renvalio.menu.ui.event.SingleLiveEvent
import com.renvalio.menu.ui.event.SnackBarEvents
import com.renvalio.menu.ui.event.UpdateBasketEvent
import com.renvalio.menu.ui.event.VariationIsOfflineEvent
import com.renvalio.utilities.BaseViewModel

internal class ComplexItemViewModel
constructor(selectorMapper: DisplayComplexItemSelectorMapper,
            private val stateHandler: DisplayComplexItemStateHandler,
            private val basketChangesMapper: BasketChangesMapper,
            buttonMapper: DisplayComplexItemButtonMapper,
            private val qualifiedResolver: DisplayItemQualifiedResolver,
            private val eventLogger: EventLogger) : BaseViewModel() {

    // Hash of the first item the button mapping sees, kept for comparison with later items; it is
    // set once and not cleared afterwards.
    private var lastItemHash: Int? = null
    // Read by the selector mapping, so it must be assigned before itemData first emits, or reading
    // the lateinit property throws.
    private lateinit var offers: DisplayComplexItemOffers
    val snackBarEvent = MutableLiveData<SingleLiveEvent<SnackBarEvents>>()

    /**
     * Emit [BasketActionEvent] when button with specific action clicked.
     */
    val basketActionEventData = MutableLiveData<BasketActionEvent>()

    // The current item; every handler replaces its value, and each replacement re-runs both
    // mappings below.
    private val itemData = MutableLiveData<DisplayComplexItem>()
    val displayComplexItemSelectorData: LiveData<List<DisplayComplexItemSelector>> =
            Transformations.map(itemData) { data ->
                selectorMapper.map(data, offers)
            }
    val displayComplexItemButtonData: LiveData<DisplayComplexItemButton> =
            Transformations.map(itemData) { data ->
                if (lastItemHash == null) lastItemHash = data.hashCode()
                val hash = data.hashCode()
                // The flag is true once the item's hash differs from the first one stored: the
                // first emission stores hash h and compares h with h, giving false; a later
                // selection that yields hash h2 gives true.
                buttonMapper.map(data, lastItemHash == null || lastItemHash != hash)
            }
    // Position of the selector last picked in selectItem; it only feeds progressScrollEvent.
    private val selectedIndex = MutableLiveData<Int>()

    /**
     * Publish pair of group position and ordered packs/selectors when needed scrolling
     */
    val progressScrollEvent = MediatorLiveData<SingleLiveEvent<Pair<Int, List<DisplayComplexItemSelector>>>>().apply {
        // Buffers for the two halves of a scroll event; emitIfReady publishes only when both are
        // set and then clears both, so each pair is sent once.
        var index: Int? = null
        var selectors: List<DisplayComplexItemSelector>? = null
        fun emitIfReady() {
            val targetIndex = index
            val targetSelectors = selectors

            if (targetIndex != null && targetSelectors != null) {
                value = SingleLiveEvent(Pair(targetIndex, targetSelectors))
                index = null
                selectors = null
            }
        }

        addSource(displayComplexItemSelectorData) {
            selectors = it
            emitIfReady()
        }

        // Clearing the selectors makes the event wait for the list that this selection produces,
        // not a stale one; selectItem sets the index before changing itemData, so the new list
        // arrives second and completes the pair.
        addSource(selectedIndex) {
            selectors = null
            index = it
            emitIfReady()
        }


    }

    // Only the new item from stateHandler's returned pair is kept; other selector kinds write the
    // same item back, which still triggers an emission.
    private fun decreaseSelector(selector: DisplayComplexItemSelector) {
        itemData.value = when (selector) {
            is DisplayComplexItemSelector.Modifier -> stateHandler.handleModifierDecrease(selector, itemData.value!!).first
            is DisplayComplexItemSelector.DealVariation -> stateHandler.handleDealVariationDecrease(selector, itemData.value!!).first
            else -> itemData.value
        }
    }

    private fun selectItem(selector: DisplayComplexItemSelector) {
        // The index is taken from the list before the item changes; indexOf gives -1 if the
        // selector is not in it, and the fallback is 0 when no list exists yet.
        selectedIndex.value = displayComplexItemSelectorData.value?.indexOf(selector) ?: 0
        stateHandler.handleItemSelected(selector, itemData.value!!).apply {
            itemData.value = first
            // Only these three strings raise a snackbar; any other second value raises nothing,
            // while the new item is still applied.
            when (this.second) {
                "item quantity reached" -> snackBarEvent.value = SingleLiveEvent(MaxQuantityItemReachedEvent)
                "variation is offline" -> snackBarEvent.value = SingleLiveEvent(VariationIsOfflineEvent)
                "group quantity reached" -> snackBarEvent.value = SingleLiveEvent(MaxQuantityGroupReachedEvent)
            }
        }
    }

    // Offers are assigned before the item because writing itemData triggers the selector mapping,
    // which reads offers.
    fun showComplexItem(item: DisplayComplexItem, offersDisplay: DisplayComplexItemOffers) {
        offers = offersDisplay
        itemData.value = item
        eventLogger.logEvent(openItemSelector())
    }

    private fun removeFromBasket() {
        itemData.value!!.apply {
            basketActionEventData.value = RemoveFromBasketEvent(basketProductIds, id, name, true, isDeal)
        }
    }

    private fun changeQuantity(quantity: Int) {
        itemData.value = stateHandler.handleQuantityChange(quantity, itemData.value!!)
    }

    // Returns without an event if there is no item yet, or no button state because the button data
    // has not been computed.
    private fun submitToBasket(isCrossSell: Boolean) {
        val value = itemData.value ?: return
        val button = displayComplexItemButtonData.value ?: return

        // The first matching branch wins. For example, an item that already has basket product ids
        // and an unchanged variation, with an edited button, passes the first two checks and sends
        // UpdateBasketEvent; without ids it falls through to AddToBasketEvent.
        when {
            (!button.isEdited && button.isInEditMode) -> basketActionEventData.value = DismissBasketEvent
            qualifiedResolver.isNotQualified(value) -> {
                itemData.value = stateHandler.handleHighlightMandatorySelections(itemData.value!!)
                // Reads itemData again so the error position comes from the item that has the
                // highlights.
                basketActionEventData.value = IncompleteBasketEvent(qualifiedResolver.findFirstErrorPosition(itemData.value!!))
            }
            (!value.variationHasChanged && !value.basketProductIds.isEmpty()) -> {
                basketActionEventData.value = UpdateBasketEvent(basketChangesMapper.map(value), value.id, value.name, true, value.isDeal)
            }
            else -> {
                basketActionEventData.value = AddToBasketEvent(basketChangesMapper.map(value), value.basketProductIds, value.name, true, value.isDeal, isCrossSell)
            }
        }
    }

    // Event types not matched here are ignored.
    fun dispatchUiEvent(event: ItemSelectorUiEvent) {
        when (event) {
            is SelectionEvent -> selectItem(event.selectionItem)
            is QuantityDecreaseEvent -> decreaseSelector(event.selectionItem)
            is QuantityChangedEvent -> changeQuantity(event.quantity)
            is ComplexItemBasketEvent -> submitToBasket(event.isCrossSell)
            is ComplexItemRemovedEvent -> removeFromBasket()
        }
    }
}
