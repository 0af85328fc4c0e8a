/*
 * A menu category with display text, two offer flags and its item ids.
 */
package com.renvalio.menu.domain.model

data class DomainCategory(
    val id: String,
    val name: String,
    val preview: String,
    val buy1Get1Free: Boolean,
    val buy1Get1HalfPrice: Boolean,
    val itemIds: List<String>,
    val description: String
)
