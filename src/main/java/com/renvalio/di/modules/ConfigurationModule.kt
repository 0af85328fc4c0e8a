/*
 * Provides the network, environment, experiment, clock and dynamic-config objects.
 * NetworkConfiguration, ExperimentManager and DynamicConfig are @AppScope, so each is built once
 * per component. The version-name provider, the environment set and SystemTimeProvider are rebuilt
 * on every request. The @RunningUiTest flag swaps the Optimizely-backed experiment manager for
 * FakeExperimentManager.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.configuration.api.R
import com.renvalio.configuration.createApplicationInfo
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.configuration.experiment.OptimizelyConfiguration
import com.renvalio.configuration.experiment.OptimizelyExperimentManager
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.Environments
import com.renvalio.configuration.network.NetworkConfig
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.configuration.network.VersionNameProvider
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import dagger.Module
import dagger.Provides

@Module
class ConfigurationModule {

    @AppScope
    @Provides
    fun networkConfiguration(config: NetworkConfig,
                             versionNameProvider: VersionNameProvider,
                             countryCode: CountryCode,
                             environment: Environment): NetworkConfiguration {
        return NetworkConfiguration(config, versionNameProvider, countryCode, environment)
    }

    @Provides
    fun provideVersionNameProvider(application: Application) = VersionNameProvider(application)

    @Provides
    @Environments
    fun provideEnvironments(countryCode: CountryCode): Set<Environment> {
        // Builds a default NetworkConfig(), picks the country's settings and returns the
        // environments that have an API URL; a country with an empty apiUrls map yields an empty
        // set.
        return NetworkConfiguration.getCountryNetworkConfig(NetworkConfig(), countryCode).apiUrls.keys
    }

    @AppScope
    @Provides
    fun experimentManager(application: Application, systemTimeProvider: SystemTimeProvider, @RunningUiTest isRunningUiTest:Boolean): ExperimentManager {
        return if (isRunningUiTest) {
            FakeExperimentManager
        } else {
            val applicationInfo = application.createApplicationInfo()
            val optimizelyConfiguration = OptimizelyConfiguration(application)
            // The debug experiments file name comes from a string resource. Because the manager is
            // app-scoped, the file is read once, so later edits take effect only after the graph
            // is rebuilt.
            val sharedPrefs = application.getSharedPreferences(
                application.resources.getString(R.string.debug_optimizely_experiments_file_name), Context.MODE_PRIVATE)

            // Every entry in the debug file becomes a forced variant, and an empty file forces
            // nothing. The cast is unchecked, so stored values of any type pass through.
            OptimizelyExperimentManager(
                applicationInfo,
                optimizelyConfiguration,
                systemTimeProvider,
                forceVariantsMap = sharedPrefs.all as Map<String, Any>)
        }
    }

    @Provides
    fun provideSystemTimeProvider(): SystemTimeProvider {
        return SystemTimeProvider()
    }

    @AppScope
    @Provides
    fun dynamicConfig(application: Application): DynamicConfig {
        return DynamicConfig(application)
    }
}
