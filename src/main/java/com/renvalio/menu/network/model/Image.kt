/*
 * Image reference read from JSON by Gson and made Parcelable through Parcelize; its companion
 * holds the source name "Cloudinary" as a constant.
 */
package com.renvalio.menu.network.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Image(
    @SerializedName("Source")
    val source: String,
    @SerializedName("Id")
    val id: String
): Parcelable {
    companion object {
        const val SOURCE_CLOUDINARY = "Cloudinary"
    }
}
