/*
 * Wraps a lambda as a Hamcrest view matcher and remembers the last Boolean it returned, so a
 * failed match's description shows that value.
 */
package com.renvalio.uitesttools.matcher

import android.view.View
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

fun <T : View> withCondition(condition: (T) -> Boolean) =
    ConditionMatcher(condition)

/**
 * Matches View based on a condition [condition]
 */
class ConditionMatcher<T : View>(val condition: (T) -> Boolean) : TypeSafeMatcher<View>() {

    // Holds only the most recent result; matchesSafely clears it first, so describeTo reports the
    // last evaluated view.
    private val resultLog = StringBuilder()

    override fun describeTo(description: Description) {
        description.appendText("Condition value: $resultLog")
    }

    override fun matchesSafely(item: View): Boolean {
        resultLog.clear()
        val conditionResult = condition(item as T)
        resultLog.append(conditionResult)
        return conditionResult
    }
}
