/*
 * Rule whose child rules must fire in list order. Each event is offered only to the first child
 * not yet marked as triggered. The rule fires when the last child fires, or right away once every
 * child is marked.
 */
package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

internal class SequenceRule(mChildRules: ArrayList<Rule>, mAlreadyTriggered: Boolean = false) : BaseRule(RuleType.SEQUENCE, mChildRules, mAlreadyTriggered), Serializable {

    override fun isEqual(rule: Rule): Boolean {
        if(rule is SequenceRule) {
            return super.isEqual(rule)
        }
        return false
    }

    override fun customTriggersWith(event: Event, activeStatuses: HashMap<String, String>): Boolean {
        // Returns -1 when every child is marked, and also for an empty list, so both cases return
        // true below.
        val notTriggeredIndex = mChildRules.indexOfFirst { !it.mIsTriggered }

        if (notTriggeredIndex == -1) return true

        val lastRule = notTriggeredIndex == mChildRules.size - 1
        // triggersWith runs before the last-rule check, so a middle child is still evaluated.
        // Example with three children, the first two marked: index 2 is last, and a firing event
        // returns true. If index 0 fires instead, the result is false.
        val ruleTriggered = mChildRules[notTriggeredIndex].triggersWith(event, activeStatuses) && lastRule
        // When the current step does not complete the sequence, children after it are unmarked.
        // With three children and index 0 pending, children 1 and 2 are reset.
        if (!ruleTriggered) {
            // Reset the rules following the first one not yet triggered
            for (i in (notTriggeredIndex + 1) until mChildRules.size) {
                mChildRules[i].mIsTriggered = false
            }
        }
        return ruleTriggered
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
