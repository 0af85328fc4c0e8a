/*
 * Runs each test under a given Locale, setting both the JVM default and the target app's resource
 * configuration, and restores the earlier locale in a finally block even if the test throws.
 */
package com.renvalio.uitesttools.rule

import androidx.test.InstrumentationRegistry
import java.util.Locale
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class ForcedLocaleRule(private val testLocale: Locale) : TestRule {

    /**
     * Captured when the rule is constructed, not when the test starts, so this is the value put
     * back after every test.
     */
    private val defaultLocale: Locale = Locale.getDefault()

    override fun apply(base: Statement, description: Description): Statement {
        return object : Statement() {
            override fun evaluate() {
                try {
                    setLocale(testLocale)
                    base.evaluate()
                } finally {
                    setLocale(defaultLocale)
                }
            }
        }
    }

    fun setLocale(locale: Locale) {
        val resources = InstrumentationRegistry.getTargetContext().resources
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
