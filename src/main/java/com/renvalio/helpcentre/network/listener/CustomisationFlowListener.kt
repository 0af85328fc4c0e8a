/*
 * Callback for a help flow request, reporting either the flow response or a failure code and
 * reason.
 */
package com.renvalio.helpcentre.network.listener

import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse

interface CustomisationFlowListener {
    fun onFlowResponse(body: ConsumeHelpApiFlowResponse)
    fun onFailure(code: Int, reason: String)
}
