/*
 * Wraps a single text field, Details, for JSON mapping.
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class RemovedIngredient(
    @SerializedName("Details") val details: String
)
