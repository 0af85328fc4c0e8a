package com.renvalio.consumer.api.repository.model

/**
 * A class containing consumer details.
 */
data class Consumer(
    val id: String? = null,
    val createdDate: String? = null,
    val emailAddress: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val dateOfBirth: String? = null,
    val termsAndConditionsId: Int? = null,
    val consumerStatus: String? = null,
    val canChangePhoneNumber: Boolean? = null,
    val wantsNewsletter: Boolean? = null
)
