/*
 * Gson model of a hygiene rating response. The nullable private fields take the JSON values, and
 * the public getters return an empty string for any missing value, so readers never see null.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class HygieneResult(
    @SerializedName("imageUrl") private val _imageUrl: String?,
    @SerializedName("alternativeText") private val _alternativeText: String?,
    @SerializedName("moreInfoUrl") private val _moreInfoUrl: String?,
    @SerializedName("status") private val _status: String?,
    @SerializedName("lastInspectionDate") private val _lastInspectionDate: String?,
    @SerializedName("rating") private val _rating: String?
) {

    val alternativeText: String get() = _alternativeText ?: ""
    val imageUrl: String get() = _imageUrl ?: ""
    val lastInspectionDate: String get() = _lastInspectionDate ?: ""
    val moreInfoUrl: String get() = _moreInfoUrl ?: ""
    val rating: String get() = _rating ?: ""
    val status: String get() = _status ?: ""

    /**
     * These are the status strings this code names. A missing status reads as empty and so matches
     * none of them.
     */
    companion object {
        const val HYGIENE_STATUS_AWAITING_INSPECTION = "Awaiting Inspection"
        const val HYGIENE_STATUS_AWAITING_PUBLICATION = "Awaiting Publication"
        const val HYGIENE_STATUS_EXEMPT = "Exempt"
        const val HYGIENE_STATUS_RATED = "Rated"
    }
}
