/*
 * Counts basket units per menu category by adding the quantities of products and deals whose
 * categoryId matches each category's id; quantities of zero or below add nothing. A null basket
 * gives an empty map rather than zero entries.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.model.DisplayCategoryQuantities
import javax.inject.Inject

class DisplayCategoryQuantitiesMapper @Inject constructor() {

    private fun quantitiesByCategory(basket: Basket, categories: List<DomainCategory>): DisplayCategoryQuantities =
        categories.map { category ->
            val productQuantities: Int = basket.basketSummary.products
                .filter { it.categoryId == category.id }
                .sumBy { if (it.quantity > 0) it.quantity else 0 }

            val dealQuantities: Int = basket.basketSummary.deals
                .filter { it.categoryId == category.id }
                .sumBy { if (it.quantity > 0) it.quantity else 0 }

            // Every listed category gets an entry, 0 when nothing matches; repeated category ids
            // compute the same total, so toMap keeping the last pair changes nothing.
            category.id to (productQuantities + dealQuantities)
        }.toMap()
            .let { DisplayCategoryQuantities(it) }

    fun map(
        basket: Basket?,
        categories: List<DomainCategory>
    ): DisplayCategoryQuantities =
        if (basket == null) {
            DisplayCategoryQuantities(emptyMap())
        } else {
            quantitiesByCategory(basket, categories)
        }
}
