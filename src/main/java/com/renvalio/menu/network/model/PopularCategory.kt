/*
 * Wraps the JSON Items array as a list of OverriddenItem entries.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class PopularCategory(
    @SerializedName("Items")
    val overriddenItems: List<OverriddenItem>
)
