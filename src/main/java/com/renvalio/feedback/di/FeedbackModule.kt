/*
 * Chooses the feedback director once per FeedbackComponent. The Lorrovia flag is read when the
 * director is first requested, so a flag change takes effect on the next feedback screen, not the
 * one already open.
 */
package com.renvalio.feedback.di

import android.app.Application
import com.renvalio.configuration.DynamicConfig
import com.renvalio.di.FeatureScope
import com.renvalio.experiment.fullstack.LorroviaFeature
import com.renvalio.feedback.director.FakeLorroviaDirector
import com.renvalio.feedback.director.LorroviaDirector
import com.renvalio.feedback.director.ProductionLorroviaDirector
import dagger.Module
import dagger.Provides

@Module
object FeedbackModule {

    /**
     * The SDK-backed director only while the Lorrovia feature is on; otherwise one that shows
     * nothing.
     */
    @Provides
    @JvmStatic
    @FeatureScope
    internal fun providesLorroviaDirector(
        application: Application,
        dynamicConfig: DynamicConfig,
        lorroviaFeature: LorroviaFeature
    ): LorroviaDirector =
        if (lorroviaFeature.isFeatureEnabled()) ProductionLorroviaDirector(application, dynamicConfig)
        else FakeLorroviaDirector()
}
