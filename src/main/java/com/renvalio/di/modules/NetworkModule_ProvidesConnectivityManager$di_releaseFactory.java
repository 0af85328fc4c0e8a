/*
 * Supplies Android's ConnectivityManager, obtained by NetworkModule from the Application that a
 * provider supplies. get() resolves the Application and passes it to the static helper. The helper
 * makes the module call and turns a null result into a NullPointerException with a fixed message.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConnectivityManager$di_releaseFactory
    implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesConnectivityManager$di_releaseFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Application is fetched again on every call.
    return providesConnectivityManager$di_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesConnectivityManager$di_releaseFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesConnectivityManager$di_releaseFactory(
        module, applicationProvider);
  }

  /**
   * A null here fails injection at once, unlike the Cache factory, whose helper lets null through.
   */
  public static ConnectivityManager providesConnectivityManager$di_release(
      NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providesConnectivityManager$authorization_ui_renvalioRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
