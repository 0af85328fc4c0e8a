/*
 * Assembles RxGetApplicationVersionAndStatus from four injected inputs: a Boolean, a retrofit2
 * Retrofit, a RetrofitObservableStorage and a NetworkConfiguration. get() resolves them in that
 * order and passes them to the module's provideRxGetApplicationVersionAndStatus. The factory's own
 * static method is named providesGetApplicationAndStatus, so keep both names in mind when tracing
 * this binding.
 */
package com.renvalio.app.di;

import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JEApplicationModule_ProvidesGetApplicationAndStatusFactory implements Factory<RxGetApplicationVersionAndStatus> {
  private final JEApplicationModule module;

  /**
   * Its Boolean is unboxed into the boolean parameter of the static method, so a null from this
   * provider throws NullPointerException before the module is reached.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public JEApplicationModule_ProvidesGetApplicationAndStatusFactory(
      JEApplicationModule module, 
      Provider<Boolean> booleanProvider, 
      Provider<Retrofit> retrofitProvider, 
      Provider<RetrofitObservableStorage> storageProvider, 
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RxGetApplicationVersionAndStatus get() {
    // Arguments are evaluated left to right; a provider that throws stops the rest and the module
    // call.
    return providesGetApplicationAndStatus(module, booleanProvider.get(), retrofitProvider.get(), storageProvider.get(), configurationProvider.get());
  }

  public static JEApplicationModule_ProvidesGetApplicationAndStatusFactory create(
      JEApplicationModule module, 
      Provider<Boolean> booleanProvider, 
      Provider<Retrofit> retrofitProvider, 
      Provider<RetrofitObservableStorage> storageProvider, 
      Provider<NetworkConfiguration> configurationProvider) {
    return new JEApplicationModule_ProvidesGetApplicationAndStatusFactory(module, booleanProvider, retrofitProvider, storageProvider, configurationProvider);
  }

  /**
   * Static form for callers that already hold the four values; it adds only the null check.
   */
  public static RxGetApplicationVersionAndStatus providesGetApplicationAndStatus(
      JEApplicationModule module, 
      boolean flag, 
      Retrofit retrofit, 
      RetrofitObservableStorage storage, 
      NetworkConfiguration configuration) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxGetApplicationVersionAndStatus(flag, retrofit, storage, configuration), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
