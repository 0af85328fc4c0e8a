/*
 * Turns a basket product into an update request for the basket API. map stamps the current instant
 * from the injected clock as an ISO-8601 string and sends the product's id as the basket product
 * id. Quantity goes out as a total with change 0, so quantity 3 gives change 0 and total 3.
 * Modifier groups and their modifiers are rebuilt one to one in the same order, and removed
 * ingredients are always sent as an empty list.
 */
package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.Modifier
import com.renvalio.basketapi.network.model.request.ModifierGroup
import com.renvalio.basketapi.network.model.request.Quantity
import com.renvalio.basketapi.network.model.request.UpdateProduct
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import javax.inject.Inject
import org.threeten.bp.Clock

/**
 * Used for mapping between [BasketProduct] and [UpdateProduct].
 *
 * @property clock [Clock] used for getting the current time.
 */
@Suppress("MagicNumber")
class UpdateProductMapper @Inject constructor(
    private val clock: Clock
) {

    /**
     * Map modifier groups.
     */
    private fun mapModifierGroups(modifierGroups: List<BasketModifierGroup>): List<ModifierGroup> =
        modifierGroups.map {
            // Each group keeps its id. An empty modifier list gives a group with no modifiers, and
            // an empty group list gives an empty result.
            ModifierGroup(
                modifierGroupId = it.id,
                modifiers = mapModifiers(it.modifiers)
            )
        }

    /**
     * Map modifiers.
     */
    private fun mapModifiers(modifiers: List<BasketModifier>): List<Modifier> =
        modifiers.map {
            // Only the id and quantity carry over for each modifier.
            Modifier(
                modifierId = it.id,
                quantity = it.quantity
            )
        }

    /**
     * Method for mapping between [BasketProduct] and [UpdateProduct].
     *
     * @param basketProduct [BasketProduct]
     * @return [UpdateProduct]
     */
    fun map(basketProduct: BasketProduct): UpdateProduct = UpdateProduct(
        date = clock.instant().toString(),
        basketProductId = basketProduct.id,
        quantity = Quantity(
            change = 0,
            total = basketProduct.quantity
        ),
        modifierGroups = mapModifierGroups(basketProduct.modifierGroups),
        removedIngredients = emptyList()
    )
}
