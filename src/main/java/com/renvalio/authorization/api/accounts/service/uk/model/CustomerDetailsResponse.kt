/*
 * Carries a customer's account details as Gson maps them from a JSON object, each @SerializedName
 * tying one PascalCase key to a camelCase property.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay unparsed strings; termsAndConditionsId is the only number.
 */
data class CustomerDetailsResponse(
    @SerializedName("Id")
    val id: String,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("EmailAddress")
    val emailAddress: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("DateOfBirth")
    val dateOfBirth: String,
    @SerializedName("TermsAndConditionsId")
    val termsAndConditionsId: Int,
    @SerializedName("ConsumerStatus")
    val consumerStatus: String,
)
