/*
 * Wraps a string-to-quantity map so it can be used wherever a Map is expected.
 */
package com.renvalio.menu.model

/**
 * Every Map call goes to quantityMap.
 */
data class DisplayCategoryQuantities(
    val quantityMap: Map<String, Int>
) : Map<String, Int> by quantityMap
