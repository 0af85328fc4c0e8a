package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.Modifier
import com.renvalio.basketapi.network.model.request.ModifierGroup
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import javax.inject.Inject
import org.threeten.bp.Clock

/**
 * Used for mapping between [BasketProduct] and [AddProduct].
 *
 * @property clock [Clock] used for getting the current time.
 */
class AddProductMapper @Inject constructor(
    private val clock: Clock
) {

    /**
     * Map modifier groups.
     */
    private fun mapModifierGroups(modifierGroups: List<BasketModifierGroup>): List<ModifierGroup> =
        modifierGroups.map {
            // Group order and ids carry over unchanged; an empty group list gives an empty list.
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
            // Modifier quantities are copied as they are, with no check for zero or negative
            // values.
            Modifier(
                modifierId = it.id,
                quantity = it.quantity
            )
        }

    /**
     * Method for mapping between [BasketProduct] and [AddProduct].
     *
     * @param product [BasketProduct]
     * @return [AddProduct]
     */
    fun map(product: BasketProduct): AddProduct = AddProduct(
        date = clock.instant().toString(),
        productId = product.id,
        quantity = product.quantity,
        modifierGroups = mapModifierGroups(product.modifierGroups),
        removedIngredients = emptyList()
    )
}
