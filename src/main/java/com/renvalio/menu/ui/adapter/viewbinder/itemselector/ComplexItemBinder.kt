/*
 * Routes each kind of complex-item selector row to its own binder, passing the data, view and
 * listeners through unchanged. Kotlin picks the overload at compile time from the static types of
 * the data and view arguments, so one data type can reach different binders depending on the view
 * type supplied. The class holds no state of its own, and every method is a single delegation to
 * an injected binder.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector
import javax.inject.Inject

class ComplexItemBinder @Inject constructor(
    private val headerBinder: HeaderBinder,
    private val variationHeaderBinder: VariationHeaderBinder,
    private val variationBinder: VariationBinder,
    private val modifierSingleBinder: ModifierSingleBinder,
    private val modifierMultipleBinder: ModifierMultipleBinder,
    private val modifierHeaderBinder: ModifierHeaderBinder,
    private val dealVariationBinder: DealVariationBinder,
    private val dealVariationMultipleBinder: DealVariationMultipleBinder,
    private val quantityModifierBinder: QuantityModifierBinder,
    private val removeItemBinder: RemoveItemBinder
) {
    fun bind(data: DisplayComplexItemSelector.Header, view: HeaderView) = headerBinder.bind(data, view)

    fun bind(data: DisplayComplexItemSelector.VariationHeader, view: VariationHeaderView) {
        variationHeaderBinder.bind(data, view)
    }

    fun bind(
        data: DisplayComplexItemSelector.Variation,
        view: VariationView,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        variationBinder.bind(data, view, clickListener)
    }

    fun bind(data: DisplayComplexItemSelector.ModifierHeader, view: ModifierHeaderView) {
        modifierHeaderBinder.bind(data, view)
    }

    /**
     * A Modifier bound to a ModifierMultipleView comes here with both a delete listener and a
     * click listener; the same data with a ModifierSingleView resolves to the overload below
     * instead.
     */
    fun bind(
        data: DisplayComplexItemSelector.Modifier,
        view: ModifierMultipleView,
        deleteClickListener: (DisplayComplexItemSelector) -> Unit,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        modifierMultipleBinder.bind(data, view, deleteClickListener, clickListener)
    }

    fun bind(
        data: DisplayComplexItemSelector.Modifier,
        view: ModifierSingleView,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        modifierSingleBinder.bind(data, view, clickListener)
    }

    fun bind(
        data: DisplayComplexItemSelector.DealVariation,
        view: DealVariationView,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        dealVariationBinder.bind(data, view, clickListener)
    }

    /**
     * Same split as for modifiers: a DealVariationView selects the single-pick binder above, and a
     * DealVariationMultipleView selects this one with its extra delete listener.
     */
    fun bind(
        data: DisplayComplexItemSelector.DealVariation,
        view: DealVariationMultipleView,
        deleteClickListener: (DisplayComplexItemSelector) -> Unit,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        dealVariationMultipleBinder.bind(data, view, deleteClickListener, clickListener)
    }

    /**
     * Both listeners are forwarded as given; this class never calls them itself.
     */
    fun bind(
        data: DisplayComplexItemSelector.QuantityModifier,
        view: QuantityModifierView,
        quantityChangedListener: (Int) -> Unit,
        maxQuantityReachedListener: () -> Unit
    ) {
        quantityModifierBinder.bind(data, view, quantityChangedListener, maxQuantityReachedListener)
    }

    fun bind(data: DisplayComplexItemSelector.RemoveItem, view: RemoveItemView, clickListener: () -> Unit) {
        removeItemBinder.bind(data, view, clickListener)
    }
}
