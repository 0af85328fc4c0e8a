/*
 * Callback reporting either a resolved Action or a failure code and reason.
 */
package com.renvalio.helpcentre.network.listener

import com.renvalio.helpcentre.model.consumerhelp.Action

interface DeferredActionListener {
    fun onActionResponse(action: Action)
    fun onFailure(code: Int, reason: String)
}
