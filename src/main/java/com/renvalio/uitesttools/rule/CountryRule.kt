/*
 * Skips a test method when it is annotated with ForCountry and the rule's country is not in its
 * list, by failing a JUnit assumption; methods without the annotation run unchanged.
 */
package com.renvalio.uitesttools.rule

import com.renvalio.configuration.CountryCode
import org.junit.Assume
import org.junit.rules.MethodRule
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement

class CountryRule(val countryCode: CountryCode) : MethodRule {

    val ignore = object : Statement() {
        public override fun evaluate() {
            Assume.assumeTrue("Ignored for: $countryCode", false)
        }
    }

    private fun isAllowedForCountry(method: FrameworkMethod?): Boolean {
        // A null method or a missing annotation counts as allowed.
        return method?.getAnnotation(ForCountry::class.java)?.let {
            it.countries.contains(countryCode)
        } ?: true
    }

    override fun apply(base: Statement?, method: FrameworkMethod?, target: Any?): Statement? {
        return if (isAllowedForCountry(method)) {
            base
        } else {
            ignore
        }
    }
}
