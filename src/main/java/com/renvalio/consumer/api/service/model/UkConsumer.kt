/*
 * Gson model of the UK consumer-details response, mapping capitalised JSON keys through
 * SerializedName. Unlike the international shape, it splits the name into first and last parts and
 * adds an id, creation date, birth date and terms-and-conditions id.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class UkConsumer(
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
    val consumerStatus: String
)
