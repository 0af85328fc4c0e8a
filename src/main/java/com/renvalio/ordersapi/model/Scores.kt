/*
 * Holds three float scores, bound to the JSON keys quality, service and delivery.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Scores(
		@SerializedName("quality") val quality: Float,
		@SerializedName("service") val service: Float,
		@SerializedName("delivery") val delivery: Float
)
