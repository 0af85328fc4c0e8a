/*
 * Holds one cuisine's id, names and halal flag, compared field by field.
 */
package com.renvalio.cuisines

data class Cuisine(
    val id: Int,
    val seoName: String,
    val displayName: String,
    val isHalal: Boolean = false
)
