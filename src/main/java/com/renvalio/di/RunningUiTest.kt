/*
 * Qualifier for the UI-test Boolean; every use must pass the same value.
 */
package com.renvalio.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention
annotation class RunningUiTest(val value: String = "")
