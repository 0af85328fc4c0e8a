/*
 * Tells Dagger to supply SerpLunchApi as a SerpLunchApiImpl built from the injected
 * LunchExperience, LunchDispatcher and LunchFeature.
 */
package com.renvalio.lunch.di

import com.renvalio.di.lunch.LunchExperience
import com.renvalio.dispatcher.LunchDispatcher
import com.renvalio.experiment.fullstack.LunchFeature
import com.renvalio.lunch.SerpLunchApi
import com.renvalio.lunch.SerpLunchApiImpl
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object SerpLunchModule {
    @Provides
    @JvmStatic
    internal fun providesSerpLunchApi(
        experience: LunchExperience,
        dispatcher: LunchDispatcher,
        feature: LunchFeature
    ): SerpLunchApi =
        SerpLunchApiImpl(experience, dispatcher, feature)
}
