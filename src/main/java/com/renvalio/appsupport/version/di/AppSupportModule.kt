/*
 * Builds the version checker with a new SystemTimeProvider rather than one from the graph, and
 * wraps it in the delegate the upgrade screens use.
 */
package com.renvalio.appsupport.version.di

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.BuildDateVersionChecker
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import dagger.Module
import dagger.Provides

@Module
class AppSupportModule {

    /**
     * Unscoped, so each injection gets a new checker, and each one parses the build date again.
     */
    @Provides
    fun providesBuildDateVersionChecker(
        feature: BuildDateVersionCheckFeature,
        preferences: RenvaLioPreferences
    ): BuildDateVersionChecker = BuildDateVersionChecker(feature, preferences, SystemTimeProvider())

    @Provides
    fun providesBuildVersionCheckDelegate(checker: BuildDateVersionChecker): BuildDateVersionCheckDelegate =
        BuildDateVersionCheckDelegate(checker)
}
