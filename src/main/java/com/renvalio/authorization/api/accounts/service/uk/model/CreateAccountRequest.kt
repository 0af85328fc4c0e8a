/*
 * Body of the UK create-account call, with each property written under its SerializedName key.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

/**
 * LastName, the three device fields and TermsAndConditionsId may be null, and Gson by default
 * leaves null values out of the JSON, whereas Password, FirstName, EmailAddress and
 * WantsNewsletter are always present.
 */
data class CreateAccountRequest(
        @SerializedName("Password")
        val password: String,
        @SerializedName("FirstName")
        val firstName: String,
        @SerializedName("LastName")
        val lastName: String?,
        @SerializedName("EmailAddress")
        val emailAddress: String,
        @SerializedName("DeviceId")
        val deviceId: String?,
        @SerializedName("DeviceName")
        val deviceName: String?,
        @SerializedName("DeviceType")
        val deviceType: String?,
        @SerializedName("TermsAndConditionsId")
        val termsAndConditionsId: Int?,
        @SerializedName("WantsNewsletter")
        val wantsNewsletter: Boolean)
