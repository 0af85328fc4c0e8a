/*
 * Records analytics events through the shared UiTestEventLogger while a test runs, then asks the
 * logger to check them using the rule's flags.
 */
package com.renvalio.uitesttools.rule

import com.renvalio.uitesttools.SafeExternalResource
import com.renvalio.uitesttools.analytics.UiTestEventLogger

class AnalyticsCheckerRule(
    private val ignoredEventType: String = "",
    private val flags: Int = MODE_STRICT
) : SafeExternalResource() {

    override fun safeBefore() {
        super.safeBefore()
        UiTestEventLogger.reset()
        UiTestEventLogger.ignoredEventType = ignoredEventType
        // Recording is switched on last, after the logger is reset and the ignored type is set.
        UiTestEventLogger.isRecording = true
    }

    override fun unsafeAfter() {
        super.unsafeAfter()
        // Recording stops before the recorded events are asserted.
        UiTestEventLogger.isRecording = false
        UiTestEventLogger.assertEvents(flags)
    }

    companion object {
        const val MODE_STRICT = 1
        const val MODE_LOOSE = 2
    }
}
