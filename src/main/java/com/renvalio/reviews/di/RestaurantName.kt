/*
 * Dagger qualifier, kept at runtime, that separates injected bindings sharing the same type.
 */
package com.renvalio.reviews.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestaurantName
