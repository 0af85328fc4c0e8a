/*
 * Gson model of four boolean flags, each read from the JSON key matching its property name.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Notification(
        @SerializedName("orderOutcome") var orderOutcome: Boolean,
        @SerializedName("onItsWay") var onItsWay: Boolean,
        @SerializedName("anotherReason") var anotherReason: Boolean,
        @SerializedName("rateYourMeal") var rateYourMeal: Boolean
)
