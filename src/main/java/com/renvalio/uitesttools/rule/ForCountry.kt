/*
 * Runtime-retained marker naming the countries a test method may run for; CountryRule reads it by
 * reflection.
 */
package com.renvalio.uitesttools.rule

import com.renvalio.configuration.CountryCode
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ForCountry(val countries: Array<CountryCode>)
