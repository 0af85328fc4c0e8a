/*
 * Resolves deferred actions through the consumer help API. getDeferredAction accepts only DEFERRED
 * actions and sends action.action to the API. On a response, it records any button event in
 * analytics and then dispatches the returned Action to the caller's listener. On a failure, it
 * only logs code and reason through kirk, so the listener receives no call.
 */
package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.log.ChapiLog
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.DeferredActionListener
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.kirk.Kirk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class GlobalDeferredActionHandler(
        private val consumerHelpApi: ConsumerHelpApiService,
        private val kirk: Kirk,
        private val helpCentreAnalytics: HelpCentreAnalytics
) : CoroutineScope by GlobalScope, DeferredActionHandler {

    override fun getDeferredAction(action: Action, actionListener: ActionListener) {

        // Any other action type throws IllegalArgumentException before a request is made.
        if (action.type != ActionType.DEFERRED) {
            throw IllegalArgumentException("What you doing here? You're not Deferred you're ${action.type}")
        }

        consumerHelpApi.getDeferredAction(action.action, object : DeferredActionListener {
            override fun onActionResponse(response: Action) {
                // Analytics is recorded only when the response has a buttonEvent, and always
                // before dispatch.
                response.buttonEvent?.let {
                    helpCentreAnalytics.onClickActionButton(it)
                }
                Action.dispatchAction(actionListener, response)
            }

            override fun onFailure(code: Int, reason: String) {
                kirk.log(ChapiLog.chapiError("DeferredChapi", code.toString(), reason))
            }
        })
    }
}
