/*
 * Constructs SmartLockPlayServices from five dependencies: the host FragmentActivity, a
 * CredentialsApiWrapper, a CrashLogger, a SafeGoogleApiClient and a SmartLockSaveResolver. The
 * factory keeps one provider per dependency. get() asks each provider for a value and passes the
 * values to the constructor in that fixed order, while newInstance() takes the five values
 * directly. The activity is one of the inputs, so each object built here is tied to the activity
 * the provider yields at the time of the call.
 */
package com.renvalio.authorization.ui.smartlock;

import androidx.fragment.app.FragmentActivity;

import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLockPlayServices_Factory implements Factory<SmartLockPlayServices> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<CredentialsApiWrapper> wrapperProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<SafeGoogleApiClient> clientProvider;

  private final Provider<SmartLockSaveResolver> resolverProvider;

  public SmartLockPlayServices_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<CredentialsApiWrapper> wrapperProvider,
      Provider<CrashLogger> loggerProvider,
      Provider<SafeGoogleApiClient> clientProvider,
      Provider<SmartLockSaveResolver> resolverProvider) {
    this.activityProvider = activityProvider;
    this.wrapperProvider = wrapperProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public SmartLockPlayServices get() {
    // Providers are read left to right on every call, so a new SmartLockPlayServices is built each
    // time. Any provider that throws stops construction before the constructor runs.
    return new SmartLockPlayServices(
        activityProvider.get(), wrapperProvider.get(), loggerProvider.get(), clientProvider.get(), resolverProvider.get());
  }

  public static SmartLockPlayServices_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<CredentialsApiWrapper> wrapperProvider,
      Provider<CrashLogger> loggerProvider,
      Provider<SafeGoogleApiClient> clientProvider,
      Provider<SmartLockSaveResolver> resolverProvider) {
    return new SmartLockPlayServices_Factory(activityProvider, wrapperProvider, loggerProvider, clientProvider, resolverProvider);
  }

  /**
   * Argument order mirrors the constructor: activity, wrapper, crash logger, API client, save
   * resolver.
   */
  public static SmartLockPlayServices newInstance(FragmentActivity activity,
      CredentialsApiWrapper wrapper, CrashLogger crashLogger, SafeGoogleApiClient apiClient,
      SmartLockSaveResolver smartLockSaveResolver) {
    return new SmartLockPlayServices(activity, wrapper, crashLogger, apiClient, smartLockSaveResolver);
  }
}
