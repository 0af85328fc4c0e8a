/*
 * Holds an optional customer id, name, email and phone number, each mapped by Gson from its
 * capitalised JSON key.
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("CustomerId") val customerId: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?
)
