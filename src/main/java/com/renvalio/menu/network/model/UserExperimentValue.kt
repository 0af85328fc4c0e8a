/*
 * Gson model pairing an experiment name with a variant, both given defaults for when it is built
 * without arguments.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

@Deprecated("Moving to the header but still needed here..... for now")
data class UserExperimentValue(
    @field:SerializedName("Name")
    val name: String = "enable-blended-recommendations-in-basket",
    @field:SerializedName("Variant")
    val variant: String = "machinelearning"
)
