/*
 * A chosen modifier and how many of it were added.
 */
package com.renvalio.menu.domain.model

data class BasketModifier(
    val id: String,
    val quantity: Int
)
