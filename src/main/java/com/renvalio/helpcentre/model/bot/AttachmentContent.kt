/*
 * Gson-mapped body of one bot attachment card. It covers plain text, image and button lists, and
 * order or receipt data. Every field is nullable and defaults to null, so keys missing from the
 * JSON stay null. The companion turns an order status into a colour resource.
 */
package com.renvalio.helpcentre.model.bot

import android.text.TextUtils
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.R

data class AttachmentContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subitle: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("datePlaced")
    val datePlaced: String? = null,
    @SerializedName("restaurant")
    val restaurant: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("images")
    val images: List<AttachmentImage>? = null,
    @SerializedName("buttons")
    val buttons: List<AttachmentButton>? = null,
    @SerializedName("tax")
    val tax: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("vat")
    val vat: String? = null,
    @SerializedName("items")
    val itemList: List<ReceiptItem>? = null,
    @SerializedName("facts")
    val factList: List<ReceiptFact>? = null,
    @SerializedName("buttonRenderStyle")
    val buttonsStyle: String? = null
) {
    companion object {
        /**
         * Returns the error colour only for the exact, case-sensitive values "Canceled" or
         * "Declined". An empty status, "canceled" and "Delivered" all return the success colour.
         */
        @ColorRes
        fun getColorForStatus(status: String): Int = when {
            TextUtils.isEmpty(status) -> R.color.text_color_success
            status == "Canceled" || status == "Declined" -> R.color.text_color_error
            else -> R.color.text_color_success
        }
    }
}
