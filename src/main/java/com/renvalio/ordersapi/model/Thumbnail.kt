/*
 * Gson-mapped image reference whose uri is non-null, while imageType, height and width are
 * nullable and default to null.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Thumbnail(

    @SerializedName("imageType")
    val imageType: String? = null,

    @SerializedName("uri")
    val uri: String,

    @SerializedName("height")
    val height: Int? = null,

    @SerializedName("width")
    val width: Int? = null
)
