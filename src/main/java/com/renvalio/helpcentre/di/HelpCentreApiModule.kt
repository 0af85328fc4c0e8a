/*
 * Supplies the help centre configuration by casting the Application to
 * HelpCentreConfigurationProvider, and @FeatureScope keeps one instance per built component.
 */
package com.renvalio.helpcentre.di

import android.app.Application
import com.renvalio.di.FeatureScope
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.injector.HelpCentreConfigurationProvider
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal object HelpCentreApiModule {

    @FeatureScope
    @Provides
    @JvmStatic
    fun providesHelpCentreConfiguration(application: Application): HelpCentreConfiguration {
        // The cast throws ClassCastException if the Application does not implement
        // HelpCentreConfigurationProvider.
        return (application as HelpCentreConfigurationProvider).provideHelpCentreConfiguration()
    }
}
