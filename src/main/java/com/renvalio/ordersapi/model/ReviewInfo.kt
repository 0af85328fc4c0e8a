/*
 * Models review state as JSON, with each property bound to the key in its Gson annotation.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Only averageScore and comments are nullable; in Kotlin calls both default to null, and scores
 * nests the per-aspect values.
 */
data class ReviewInfo(
		@SerializedName("canReview") val canReview: Boolean,
		@SerializedName("isReviewed") val isReviewed: Boolean,
		@SerializedName("maximumScore") val maximumScore: Float,
		@SerializedName("averageScore") val averageScore: Float? = null,
		@SerializedName("scores") val scores: Scores,
		@SerializedName("comments") val comments: String? = null,
		@SerializedName("ratingCode") val ratingCode: String
)
