/*
 * Builds a reviews component tied to the shared AppComponent instance.
 */
package com.renvalio.reviews.di

import android.app.Application
import com.renvalio.di.AppComponent

object ReviewsLibrary {

    /**
     * Every call builds a new component, so FeatureScope instances are not shared between calls.
     */
    fun install(application: Application): ReviewsComponent =
        DaggerReviewsComponent.builder().appComponent(AppComponent.instance).build()
}
