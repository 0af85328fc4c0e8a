/*
 * Builds error entries for the CHAPI module: chapiError fills a new CaptainsLog's field map with
 * module, action name, event type, status code and message.
 */
package com.renvalio.helpcentre.log

import com.renvalio.kirk.logs.CaptainsLog

internal object ChapiLog {
    const val ACTION_CHAPI = "ChApi"
    const val ACTION_DEFERRED_CHAPI = "DeferredChapi"
    const val ACTION_FLOW_STATELESS = "FlowStateless"

    fun chapiError(actionName: String, code: String, reason: String) = CaptainsLog().also {
        it.fields["Module"] = "CHAPI"
        it.fields["ActionName"] = actionName
        it.fields["EventType"] = "Error"
        it.fields["StatusCode"] = code
        it.fields["Message"] = reason
    }
}
