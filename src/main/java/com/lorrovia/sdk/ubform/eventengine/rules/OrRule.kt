/*
 * Rule that fires when any of its child rules fires for an event. isEqual only matches another
 * OrRule and then relies on the base comparison.
 */
package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

internal class OrRule(mChildRules : ArrayList<Rule>, mAlreadyTriggered: Boolean = false) : BaseRule(RuleType.OR, mChildRules, mAlreadyTriggered), Serializable {
    override fun isEqual(rule: Rule): Boolean {
        if(rule is OrRule) {
            return super.isEqual(rule)
        }
        return false
    }

    /**
     * Children are tried in list order and the scan stops at the first one that fires, so later
     * children are not evaluated for this event. An empty child list returns false.
     */
    override fun customTriggersWith(event: Event, activeStatuses: HashMap<String, String>): Boolean {
        val iterator = mChildRules.iterator()
        while(iterator.hasNext()) {
            val rule = iterator.next()
            if(rule.triggersWith(event, activeStatuses)) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
