/*
 * Names the kinds of help step response. Gson picks the constant from the JSON string in its
 * SerializedName annotation. The same string is also kept in value.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

/**
 * A type string that matches none of these constants has no constant to map to.
 */
enum class ResponseType(val value: String) {

    @SerializedName("TextAndActions")
    TEXT_AND_ACTIONS("TextAndActions"),

    @SerializedName("RequestCsat")
    REQUEST_CSAT("RequestCsat"),

    @SerializedName("ItemSelection")
    ITEM_SELECTION("ItemSelection"),

    @SerializedName("LateOrderUpdateReceived")
    LATE_ORDER_UPDATE_RECEIVED("LateOrderUpdateReceived"),

    @SerializedName("BadItemIssueSelection")
    BAD_ITEM_ISSUE_SELECTION("BadItemIssueSelection")
}
