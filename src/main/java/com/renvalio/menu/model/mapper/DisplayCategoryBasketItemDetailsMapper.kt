/*
 * Builds one-line text descriptions of basket items. Deals are flattened to their products, and
 * each product is named with its variation; the products are joined with " • ". A product with
 * modifiers gets its name, a dash, then its modifiers, with any quantity other than one shown as a
 * prefix.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.DealGroup
import com.renvalio.basketapi.network.model.response.DealProduct
import com.renvalio.basketapi.network.model.response.ModifierGroup
import javax.inject.Inject

class DisplayCategoryBasketItemDetailsMapper @Inject constructor() {

    /**
     * Appends the variation after a space, for example "Pizza Large"; a null or empty variation
     * leaves just the name.
     */
    fun getDealVariation(dealProduct: DealProduct): String =
        if (dealProduct.variation.isNullOrEmpty()) {
            dealProduct.name
        } else {
            "${dealProduct.name} ${dealProduct.variation}"
        }

    fun mapComplexItemToString(
        productName: String?,
        modifierGroups: List<ModifierGroup>?
    ): String {
        val itemName = when {
            productName.isNullOrEmpty() -> ""
            // With a name but no modifiers, the name alone is returned; an empty or null name
            // still lists the modifiers, without the " - " prefix.
            modifierGroups.isNullOrEmpty() -> return productName
            else -> "$productName - "
        }

        val productDetails = modifierGroups
            ?.map { it.modifiers.map { modifier -> modifier.quantity to modifier.name } }
            ?.flatten()
            .orEmpty()

        // Joined with joinToString's default ", ": quantity 1 shows only the name, so quantities 1
        // and 2 give "Ham, 2 x Cheese".
        return itemName + productDetails.joinToString { (quantity, modifierName) ->
            if (quantity == 1) modifierName
            else "$quantity x $modifierName"
        }
    }

    fun mapDealToString(dealGroups: List<DealGroup>?): String {
        if (dealGroups.isNullOrEmpty()) return ""

        return dealGroups
            .map { it.products }
            .flatten()
            .joinToString(" • ") { dealProduct ->
                if (dealProduct.modifierGroups.isNullOrEmpty()) {
                    getDealVariation(dealProduct)
                } else {
                    mapComplexItemToString(getDealVariation(dealProduct), dealProduct.modifierGroups)
                }
            }
    }
}
