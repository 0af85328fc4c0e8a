package com.renvalio.di

import javax.inject.Scope

/**
 * Dagger scope: a binding marked with it lives once per AppComponent.
 */
@Scope
annotation class AppScope
