/*
 * Snapshot of the cached basket keys; each field is null when it is not stored.
 */
package com.renvalio.basketapi.repository

data class BasketMetaData(
    val basketId: String?,
    val restaurantSeoName: String?,
    val serviceType: String?,
    val menuGroupId: String?
)
