/*
 * Bundles one product's details, start quantity and mode flags with a conversation id as an
 * immutable UiEvent.
 */
package com.renvalio.menu.ui.event

internal data class ItemSelectorOpenEvent(
    val productId: String,
    val productName: String,
    val price: Double,
    val startQuantity: Int,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val isEditing: Boolean,
    val hasDishImage: Boolean,
    val isCrossSell: Boolean,
    val conversationId: String
) : UiEvent()
