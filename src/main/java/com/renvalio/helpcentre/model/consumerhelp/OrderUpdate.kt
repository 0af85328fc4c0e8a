/*
 * Lists the order status values that can appear in JSON. Gson picks each constant by matching the
 * string in its SerializedName annotation. The same string is also kept in value, for code that
 * needs the wire text without going through Gson.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

/**
 * Each constant's value repeats its SerializedName text exactly; if one is changed without the
 * other, Gson's wire name and value will disagree.
 */
enum class OrderUpdate(val value: String) {

    @SerializedName("AwaitingPayment")
    AWAITING_PAYMENT("AwaitingPayment"),

    @SerializedName("Processing")
    PROCESSING("Processing"),

    @SerializedName("Completed")
    COMPLETED("Completed"),

    @SerializedName("Canceled")
    CANCELED("Canceled"),

    @SerializedName("Declined")
    DECLINED("Declined"),

    @SerializedName("Accepted")
    ACCEPTED("Accepted"),

    @SerializedName("OnItsWay")
    ON_ITS_WAY("OnItsWay"),

    @SerializedName("OrderReady")
    ORDER_READY("OrderReady"),

    @SerializedName("DueDateChanged")
    DUE_DATE_CHANGED("DueDateChanged"),

    @SerializedName("DueDateDelayed")
    DUE_DATE_DELAYED("DueDateDelayed"),

    @SerializedName("Delivered")
    DELIVERED("Delivered"),

    @SerializedName("PreOrderPending")
    PRE_ORDER_PENDING("PreOrderPending"),

    @SerializedName("AssumedCompleted")
    ASSUMED_COMPLETED("AssumedCompleted")
}
