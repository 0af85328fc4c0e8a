// Stand-in for the SDK's leaf targeting rule: triggers on an event of the given name.
package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event
import java.util.HashMap

internal class EventRule(private val eventName: String) : BaseRule(RuleType.EVENT, ArrayList(), false) {

    override fun isEqual(rule: Rule): Boolean = rule is EventRule && rule.eventName == eventName

    override fun customTriggersWith(event: Event, activeStatuses: HashMap<String, String>): Boolean = event.name == eventName

    companion object {
        private const val serialVersionUID = 1L
    }
}
