/*
 * Gson model of one help-flow reply: the step to show, with an optional order update and optional
 * modal steps keyed by string.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class ConsumeHelpApiFlowResponse(
    @SerializedName("stepResponse")
    val stepResponse: StepResponse,
    @SerializedName("orderUpdate")
    val orderUpdate: OrderUpdateContainer?,
    @SerializedName("modals")
    val modals: Map<String, StepResponse>?
)
