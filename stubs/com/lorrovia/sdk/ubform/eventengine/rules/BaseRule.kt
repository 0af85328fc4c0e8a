// Stand-in for the SDK's base targeting rule: keeps the child rules and the triggered flag.
package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event
import java.util.ArrayList
import java.util.HashMap

abstract class BaseRule(val type: RuleType, val mChildRules: ArrayList<Rule>, mAlreadyTriggered: Boolean) : Rule {
    override var mIsTriggered = mAlreadyTriggered

    abstract fun customTriggersWith(event: Event, activeStatuses: HashMap<String, String>): Boolean

    override fun triggersWith(event: Event, activeStatuses: HashMap<String, String>): Boolean {
        val triggered = customTriggersWith(event, activeStatuses)
        if (triggered) mIsTriggered = true
        return triggered
    }

    override fun isEqual(rule: Rule): Boolean =
        rule is BaseRule && rule.type == type && rule.mChildRules.size == mChildRules.size &&
            mChildRules.indices.all { mChildRules[it].isEqual(rule.mChildRules[it]) }
}
