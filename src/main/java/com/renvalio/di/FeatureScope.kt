/*
 * Dagger scope annotation; AppComponent puts it on performanceLogger().
 */
package com.renvalio.di

import javax.inject.Scope

@Scope
annotation class FeatureScope
