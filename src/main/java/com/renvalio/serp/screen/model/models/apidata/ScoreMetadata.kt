/*
 * Holds the average user rating and a last-rated value kept as raw text.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ScoreMetadata(
    @SerializedName("UsersAverageRating")
    val usersAverageRating: Double?,
    @SerializedName("LastRated")
    val lastRated: String?,
)
