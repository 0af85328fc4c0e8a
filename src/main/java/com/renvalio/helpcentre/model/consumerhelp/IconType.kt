/*
 * Lists the icon kinds a step's data can name, each mapped by Gson to its JSON string.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

/**
 * Each value repeats its SerializedName string, so code can read that string directly; under Gson,
 * a JSON string not listed here gives null.
 */
public enum class IconType(val value: String) {
    @SerializedName("flow-cancellation")
    FLOW_CANCELLATION("flow-cancellation"),
    @SerializedName("flow-missingitems")
    FLOW_MISSING_ITEMS("flow-missingitems"),
    @SerializedName("action-complete")
    ACTION_COMPLETE("action-complete"),
    @SerializedName("flow-lateorder")
    FLOW_LATE_ORDER("flow-lateorder"),
    @SerializedName("flow-baditems")
    FLOW_BAD_ITEMS("flow-baditems")
}
