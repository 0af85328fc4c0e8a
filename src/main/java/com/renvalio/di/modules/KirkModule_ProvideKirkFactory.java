/*
 * Supplies a Kirk instance to Dagger. It resolves the Application, an Environment,
 * SharedPreferences, a NetworkConfiguration and a Boolean, then passes all five to the module's
 * provideKirk method. The constructor and create only store the module and the five providers.
 * Every get() resolves all five again in argument order and calls the module again, so no Kirk is
 * kept by this class. A null from the module becomes a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KirkModule_ProvideKirkFactory implements Factory<Kirk> {
  private final KirkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Its value reaches provideKirk as the primitive debugModeEnabled. A null Boolean from this
   * provider would throw NullPointerException during unboxing, before the module is called.
   */
  private final Provider<Boolean> booleanProvider;

  public KirkModule_ProvideKirkFactory(KirkModule module, Provider<Application> applicationProvider, Provider<Environment> environmentProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Boolean> booleanProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public Kirk get() {
    // The five providers are resolved left to right. The final Boolean is auto-unboxed to match
    // the boolean parameter of the static helper.
    return provideKirk(module, applicationProvider.get(), environmentProvider.get(), sharedPreferencesProvider.get(), networkConfigurationProvider.get(), booleanProvider.get());
  }

  /**
   * Same as the constructor. It takes the module plus five providers in the order that get()
   * consumes them.
   */
  public static KirkModule_ProvideKirkFactory create(KirkModule module, Provider<Application> applicationProvider, Provider<Environment> environmentProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Boolean> booleanProvider) {
    return new KirkModule_ProvideKirkFactory(module, applicationProvider, environmentProvider, sharedPreferencesProvider, networkConfigurationProvider, booleanProvider);
  }

  /**
   * Static path for already-resolved values, with the flag passed as a primitive. If the module
   * returns null, checkNotNull throws NullPointerException with the given message.
   */
  public static Kirk provideKirk(KirkModule instance, Application application, Environment environment, SharedPreferences sharedPreferences, NetworkConfiguration networkConfiguration, boolean debugModeEnabled) {
    return Preconditions.checkNotNull(instance.provideKirk(application, environment, sharedPreferences, networkConfiguration, debugModeEnabled), "Cannot return null from a non-@Nullable @Provides method");
  }
}
