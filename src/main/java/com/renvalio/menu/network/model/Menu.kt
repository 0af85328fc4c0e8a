/*
 * Gson fills one menu from JSON; three nullable fields stay private and are read through getters
 * that swap a missing value for an empty default.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Menu constructor(
    @SerializedName("MenuGroupId")
    val menuGroupId: String,

    @SerializedName("DefaultDeliveryPolicy")
    private val _defaultDeliveryPolicy: DeliveryPolicy?,

    @SerializedName("LocationToDeliveryAreaIdRegex")
    val locationToDeliveryAreaIdRegex: String?,

    @SerializedName("ServiceTypes")
    val serviceTypes: List<String>,

    @SerializedName("DeliveryAreas")
    private val _deliveryAreas: List<DeliveryArea>?,

    @SerializedName("Schedules")
    val schedules: List<Schedule>,

    @SerializedName("PreOrderEnabledTimes")
    private val _preorderEnabledTimes: List<PreorderEnabledTime>?,

    @SerializedName("Categories")
    val categories: List<Category>
) {
    /**
     * Each read builds a new policy of three zeros when the JSON had none, so callers get a
     * non-null type.
     */
    val defaultDeliveryPolicy: DeliveryPolicy
        get() = _defaultDeliveryPolicy ?: DeliveryPolicy(0.0, 0.0, 0.0)

    /**
     * Absent or null "DeliveryAreas" reads as an empty list; preorderEnabledTimes below follows
     * the same rule.
     */
    val deliveryAreas: List<DeliveryArea>
        get() = _deliveryAreas ?: emptyList()

    val preorderEnabledTimes: List<PreorderEnabledTime>
        get() = _preorderEnabledTimes ?: emptyList()
}
