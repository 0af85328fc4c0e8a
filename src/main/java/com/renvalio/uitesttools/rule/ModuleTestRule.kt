/*
 * Sets up and tears down the environment for an Activity UI test. Before the test it starts the
 * fake server, writes feature-flag overrides into the debug flag SharedPreferences while saving
 * their old values, forces experiment variants, grants storage permission and builds the test app
 * component for the rule's country. After the test it writes the saved flag values back, logs out
 * the fake user, optionally takes a screenshot named from the class and method captured in apply,
 * and finishes tracked Activities on the main thread. Override maps must be assigned before before
 * runs.
 */
package com.renvalio.uitesttools.rule

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.test.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.di.AppComponent
import com.renvalio.fakeserver.FakeServer
import com.renvalio.uitesttools.ScreenshotTaker
import com.renvalio.uitesttools.dependencies.FakeAuthStateProvider
import com.renvalio.uitesttools.di.TestAppComponent
import com.renvalio.uitesttools.runner.ModuleUiTestRunner
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement

open class ModuleTestRule<T : Activity>(
    private val countryCode: CountryCode
) : ExternalResource() {

    /**
     * Set in apply from the JUnit Description and used to name the screenshot in after.
     */
    private var testClassName: String? = null
    private var testMethodName: String? = null

    /**
     * Keys and values written into the debug feature-flag preferences in before; assign them
     * before the test starts.
     */
    var overriddenFeatureFlags: Map<String, String> = mapOf()
    var overriddenExperiments: Map<String, Any> = mapOf()

    var instrumentation: ModuleUiTestRunner = InstrumentationRegistry.getInstrumentation() as ModuleUiTestRunner
    /**
     * Value each overridden flag had before this rule changed it, in insertion order;
     * restoreFeatureFlags reads it back.
     */
    private val previousFeatureFlags = LinkedHashMap<String, String?>()
    val featureFlagFalseValue = instrumentation.targetContext.resources.getString(R.string.false_value)
    val featureFlagTrueValue = instrumentation.targetContext.resources.getString(R.string.true_value)

    open val coroutineContext: CoroutineContexts = DefaultCoroutineContexts

    private fun applyFeatureFlagOverrides(overriddenFeatureFlags: Map<String, String>) {
        val sharedPref = getFeatureFlagPreferences()

        overriddenFeatureFlags.toList().forEach { (key, newValue) ->
            val previousValue = sharedPref.getString(key, "")
            previousFeatureFlags[key] = previousValue
            sharedPref.edit().putString(key, newValue).apply()
        }
    }

    private fun getFeatureFlagPreferences(): SharedPreferences {
        val targetContext = instrumentation.targetContext
        val sharedPreferencesFileName = targetContext.resources.getString(R.string.debug_feature_flags_file_name)
        return targetContext.getSharedPreferences(sharedPreferencesFileName, Context.MODE_PRIVATE)
    }

    private fun grantStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val context = instrumentation.targetContext
            val uiAutomation = instrumentation.uiAutomation
            val packageName = context.packageName
            val storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE"

            // Grants only when ContextCompat reports the permission as not already granted.
            if (context.isPermissionDenied(storagePermission)) {
                uiAutomation.executeShellCommand(
                    "pm grant $packageName $storagePermission")
            }
        }
    }

    private fun Context.isPermissionDenied(permission: String) =
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED

    @CallSuper
    private fun createAppComponent(): AppComponent {
        return TestAppComponent.initAppComponent(
            instrumentation.application,
            countryCode,
            coroutineContext
        )
    }

    private fun logOutFakeUser() {
        // reset auth status
        FakeAuthStateProvider.setLoggedIn(false)
    }

    private fun restoreFeatureFlags() {
        val sharedPref = getFeatureFlagPreferences()
        // Writes back each value saved by applyFeatureFlagOverrides.
        previousFeatureFlags.forEach { (feature, oldValue) ->
            sharedPref.edit().putString(feature, oldValue).apply()
        }
    }

    @CallSuper
    override fun after() {
        restoreFeatureFlags()
        logOutFakeUser()

        if (instrumentation.shouldTakeScreenshots()) {
            // With testClassName LoginTest and testMethodName showsError, the screenshot is named
            // LoginTest_showsError.
            ScreenshotTaker.takeScreenshot("${testClassName}_$testMethodName")
        }

        // Runs synchronously on the main thread, where the lifecycle monitor must be queried;
        // after returns only once this block has finished.
        instrumentation.runOnMainSync {
            // Destroy all started Activities
            val activityList = arrayListOf<Activity>()
            val activityLifecycleMonitor = ActivityLifecycleMonitorRegistry.getInstance()
            // Collects Activities from every lifecycle stage so none is missed, then finishes
            // those not already finishing.
            arrayListOf(*Stage.values())
                .forEach { activityList.addAll(activityLifecycleMonitor.getActivitiesInStage(it)) }

            activityList.forEach {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        }
    }

    override fun apply(base: Statement, description: Description): Statement {
        // Names are recorded before delegating to ExternalResource, which wraps base so that
        // before and after run around it.
        val testClass = description.testClass
        testClassName = testClass.simpleName
        testMethodName = description.methodName
        return super.apply(base, description)
    }

    fun applyExperimentsTestOverrides(){
        overriddenExperiments.forEach {
            FakeExperimentManager.setForceVariant(it.key, it.value)
        }
    }

    @CallSuper
    override fun before() {
        // The fake server is set up with the instrumentation's own context, not the target app's.
        FakeServer.setup(InstrumentationRegistry.getContext())
        applyFeatureFlagOverrides(overriddenFeatureFlags)
        applyExperimentsTestOverrides()
        grantStoragePermission()
        // The component is created last, after flags, experiments and permission are in place.
        createAppComponent()
    }
}
