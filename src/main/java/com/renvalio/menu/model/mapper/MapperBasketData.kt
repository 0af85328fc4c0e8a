package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.DealGroup
import com.renvalio.basketapi.network.model.response.ModifierGroup

/**
 * Holds basket data used by the mappers.
 *
 * @param id [String]
 * @param quantity [Int]
 * @param variation [String]
 * @param basketProductIds [List] of [String]
 * @param modifiersGroups [List] of [ModifierGroup]
 * @param dealGroups [List] of [DealGroup]
 */
internal data class MapperBasketData(
    val id: String,
    val quantity: Int,
    val variation: String,
    val basketProductIds: List<String>,
    val modifiersGroups: List<ModifierGroup>,
    val dealGroups: List<DealGroup>
)
