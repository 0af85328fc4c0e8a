/*
 * Holds one entry's opening hours; the close time is read from the "Closed" key.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class OpeningTime(@SerializedName("Key") val key: String, @SerializedName("Open") val open: String?, @SerializedName("Closed") val close: String?)
