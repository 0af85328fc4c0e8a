/*
 * Holds a view's title and subtitle, plus a see-all search target and focused properties, both
 * nullable so either may be absent.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiViewData(
        @SerializedName("Title") val title: String,
        @SerializedName("SubTitle") val subtitle: String,
        @SerializedName("SeeAllSearchTarget") val seeAllSearchTarget: ApiViewSearchTarget?,
        @SerializedName("FocusedProperties") val focusedProperties: List<String>?
)
