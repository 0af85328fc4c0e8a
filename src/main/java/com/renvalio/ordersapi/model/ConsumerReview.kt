/*
 * Gson model of a consumer review that pairs Scores with free-text comments.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class ConsumerReview(
        @SerializedName("scores")
        val scores: Scores,
        @SerializedName("comments")
        val comments: String
)
