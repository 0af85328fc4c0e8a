/*
 * Contract for resolving a deferred Action and handing the result to an ActionListener.
 */
package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.ui.order.chapi.ActionListener

interface DeferredActionHandler {
    fun getDeferredAction(action: Action, actionListener: ActionListener)
}
