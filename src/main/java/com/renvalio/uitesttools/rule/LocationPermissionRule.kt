/*
 * Before each test on API 23 and above, optionally resets runtime permissions, grants fine
 * location if requested, and grants external storage write access to the target app through pm
 * shell commands run by UiAutomation.
 */
package com.renvalio.uitesttools.rule

import android.os.Build
import androidx.test.InstrumentationRegistry
import com.renvalio.uitesttools.Waiter
import org.junit.rules.ExternalResource

class LocationPermissionRule(private val hasPermission: Boolean = true,
                             private val resetPermission: Boolean = false) : ExternalResource() {

    override fun before() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val uiAutomation = InstrumentationRegistry.getInstrumentation().uiAutomation
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        val packageName = context.packageName
        if (resetPermission) {
            uiAutomation.executeShellCommand("pm reset-permissions")
            // Gives the permission reset time to take effect before the grants below run.
            Waiter.waitFor(1000)
        }
        if (hasPermission) {
            uiAutomation.executeShellCommand(
                    "pm grant $packageName android.permission.ACCESS_FINE_LOCATION")
        }
        uiAutomation.executeShellCommand(
                "pm grant $packageName android.permission.WRITE_EXTERNAL_STORAGE")
    }
}
