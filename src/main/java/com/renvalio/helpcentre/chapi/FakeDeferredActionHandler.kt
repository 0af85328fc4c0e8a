package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.ui.order.chapi.ActionListener

/**
 * No-op handler: each call returns at once and never invokes the listener.
 */
class FakeDeferredActionHandler : DeferredActionHandler {
    override fun getDeferredAction(action: Action, actionListener: ActionListener) {
        //do nothing
    }
}
