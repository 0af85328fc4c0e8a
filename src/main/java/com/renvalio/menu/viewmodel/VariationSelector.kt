/*
 * Marks one variation as selected by replacing it with a copy at the same index, while the other
 * variations keep their flags.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayComplexItemVariation

internal class VariationSelector(private val variationId: String) {

    fun selectVariation(variations: MutableList<DisplayComplexItemVariation>) {
        // If no variation has this id, first throws NoSuchElementException.
        variations.first { it.id == variationId }.let {
            val index = variations.indexOf(it)
            it.copy(isSelected = true).let { newVariation ->
                variations.removeAt(index)
                variations.add(index, newVariation)
            }
        }
    }
}
