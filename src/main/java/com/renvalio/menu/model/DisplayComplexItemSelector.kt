package com.renvalio.menu.model

import com.renvalio.menu.ui.widget.Labels

/**
 * Sealed, so every row is one of the eight nested data classes declared below, and a `when` over a
 * value can be exhaustive without an else branch.
 */
sealed class DisplayComplexItemSelector {
    /**
     * Each subclass overrides this in its constructor, so it takes part in every row's generated
     * equals, hashCode and copy.
     */
    abstract val stableId: Long

    /**
     * Description is nullable here, while every other field of the row must be given.
     */
    data class Header(
        val displayComplexItemOffers: DisplayComplexItemOffers,
        val name: String,
        val description: String?,
        val labels: List<Labels.Type>,
        val basePrice: Double,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    /**
     * Unlike ModifierHeader, this row has no id field, so only its state and stableId tell two
     * such rows apart.
     */
    data class VariationHeader(
        val price: Double,
        val numberOfChoices: Int,
        val surtitleCount: Int,
        val isComplete: Boolean,
        val isAutoSelected: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    data class Variation(
        val id: String,
        val name: String,
        val price: Double,
        val isSelected: Boolean,
        val isOffline: Boolean,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    data class ModifierHeader(
        val id: String,
        val surtitle: String,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isComplete: Boolean,
        val isAutoSelected: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    /**
     * Here dealGroupId may be null, while DealVariation requires one.
     */
    data class Modifier(
        val id: String,
        val groupId: String,
        val dealGroupId: String?,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    /**
     * This row carries isOffline, as Variation does, which Modifier lacks.
     */
    data class DealVariation(
        val id: String,
        val dealGroupId: String,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isOffline: Boolean,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    /**
     * This row holds just a count beside its stableId.
     */
    data class QuantityModifier(
        val quantity: Int,
        override val stableId: Long
    ) : DisplayComplexItemSelector()

    /**
     * This row holds only the isEditing flag beside its stableId.
     */
    data class RemoveItem(
        val isEditing: Boolean,
        override val stableId: Long
    ) : DisplayComplexItemSelector()
}
