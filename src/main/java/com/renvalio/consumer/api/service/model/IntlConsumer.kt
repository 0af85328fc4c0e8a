/*
 * Gson model of the international consumer-details response, mapping its capitalised JSON keys
 * onto properties; it holds one combined name and has no id or dates.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlConsumer(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("CanChangePhoneNumber")
    val canChangePhoneNumber: Boolean,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("WantsNewsletter")
    val wantsNewsletter: Boolean,
    @SerializedName("ConsumerStatus")
    val consumerStatus: String
)
