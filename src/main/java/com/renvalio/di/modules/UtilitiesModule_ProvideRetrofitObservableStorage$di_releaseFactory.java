/*
 * Supplies a RetrofitObservableStorage to Dagger with no inputs beyond UtilitiesModule. get()
 * passes the held module to the static helper, which calls the module's provide method and fails
 * with a NullPointerException if it returns null. Nothing is cached here, so each get() asks the
 * module again.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvideRetrofitObservableStorage$di_releaseFactory implements Factory<RetrofitObservableStorage> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvideRetrofitObservableStorage$di_releaseFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public RetrofitObservableStorage get() {
    return provideRetrofitObservableStorage$di_release(module);
  }

  public static UtilitiesModule_ProvideRetrofitObservableStorage$di_releaseFactory create(
      UtilitiesModule module) {
    return new UtilitiesModule_ProvideRetrofitObservableStorage$di_releaseFactory(module);
  }

  public static RetrofitObservableStorage provideRetrofitObservableStorage$di_release(
      UtilitiesModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitObservableStorage$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
