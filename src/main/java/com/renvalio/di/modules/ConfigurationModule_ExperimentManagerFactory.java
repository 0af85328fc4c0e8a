/*
 * Assembles an ExperimentManager from three inputs pulled at get() time: the Application, a
 * SystemTimeProvider and a logging flag. The values are fetched in argument order, application
 * first, then the time provider, then the flag, and passed to the module's experimentManager. A
 * null result raises a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.SystemTimeProvider;
import com.renvalio.configuration.experiment.ExperimentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ExperimentManagerFactory implements Factory<ExperimentManager> {
    private final ConfigurationModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<SystemTimeProvider> systemTimeProvider;

    /**
     * Supplies a boxed Boolean that is unboxed into the primitive loggingEnabled parameter, so a
     * null from this provider throws a NullPointerException before the module method runs.
     */
    private final Provider<Boolean> loggingEnabledProvider;

    public ConfigurationModule_ExperimentManagerFactory(ConfigurationModule module,
                                                        Provider<Application> applicationProvider,
                                                        Provider<SystemTimeProvider> systemTimeProvider,
                                                        Provider<Boolean> loggingEnabledProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.loggingEnabledProvider = loggingEnabledProvider;
    }

    public static ConfigurationModule_ExperimentManagerFactory create(
            ConfigurationModule module,
            Provider<Application> applicationProvider,
            Provider<SystemTimeProvider> systemTimeProvider,
            Provider<Boolean> loggingEnabledProvider) {
        return new ConfigurationModule_ExperimentManagerFactory(module, applicationProvider, systemTimeProvider, loggingEnabledProvider);
    }

    /**
     * Takes the flag as a primitive boolean, so the module method only ever receives true or
     * false, never null.
     */
    public static ExperimentManager experimentManager(ConfigurationModule instance, Application application,
                                                      SystemTimeProvider systemTimeProvider, boolean loggingEnabled) {
        return Preconditions.checkNotNull(instance.experimentManager(application, systemTimeProvider, loggingEnabled),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExperimentManager get() {
        // Java evaluates these arguments left to right, so if an earlier provider throws, the
        // later ones are never asked.
        return experimentManager(
                module,
                applicationProvider.get(),
                systemTimeProvider.get(),
                loggingEnabledProvider.get()
        );
    }
}
