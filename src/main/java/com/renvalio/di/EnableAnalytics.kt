/*
 * Qualifier for the analytics Boolean supplied through AppComponent's builder.
 */
package com.renvalio.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class EnableAnalytics
