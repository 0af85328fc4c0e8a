package com.renvalio.configuration.network

import javax.inject.Qualifier

/**
 * Qualifier annotation for environment-specific network configuration.
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Environments
