/*
 * Help-centre feature flags. Both default to true, and since every parameter has a default, Kotlin
 * also generates a no-argument constructor.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("personalisedHelpEnabled")
    val isPersonalisedHelpEnabled: Boolean = true,
    @SerializedName("showTransferButtonOnChatbot")
    val showTransferButtonOnChatbot: Boolean = true
)
