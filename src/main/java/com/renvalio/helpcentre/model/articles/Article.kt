/*
 * Holds one help-centre article as Gson reads it, with each property bound to a capitalised JSON
 * key and labels arriving as a list of names.
 */
package com.renvalio.helpcentre.model.articles

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("Id") val id: Long,
    @SerializedName("Title") val title: String,
    @SerializedName("Body") val body: String,
    @SerializedName("SectionId") val sectionId: Long,
    @SerializedName("SectionName") val sectionName: String,
    @SerializedName("LabelNames") val labels: List<String>
) {
    companion object {
        const val INVALID_ID = 0L
    }
}
