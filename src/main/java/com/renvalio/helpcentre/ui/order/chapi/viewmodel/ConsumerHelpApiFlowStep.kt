/*
 * Holds one step of the consumer help API flow as a status plus an optional response; the
 * factories below give a response only with SUCCESS, and null with ERROR and LOADING.
 */
package com.renvalio.helpcentre.ui.order.chapi.viewmodel

import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse

import kotlin.jvm.JvmStatic

data class ConsumerHelpApiFlowStep(
    val status: Status,
    val consumerHelpApiResponse: ConsumeHelpApiFlowResponse?
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        @JvmStatic
        fun error(): ConsumerHelpApiFlowStep {
            return ConsumerHelpApiFlowStep(Status.ERROR, null)
        }

        @JvmStatic
        fun loading(): ConsumerHelpApiFlowStep {
            return ConsumerHelpApiFlowStep(Status.LOADING, null)
        }

        @JvmStatic
        fun success(data: ConsumeHelpApiFlowResponse): ConsumerHelpApiFlowStep {
            return ConsumerHelpApiFlowStep(Status.SUCCESS, data)
        }
    }
}
