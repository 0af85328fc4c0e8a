/*
 * Assembles a SmartLock from seven inputs (an Activity, a CredentialsApiWrapper, a CrashLogger, a
 * GoogleApiClient.Builder, a SafeGoogleApiClient, a SmartLockSaveResolver and a Boolean flag) by
 * passing them to SmartLockModule. Each input sits behind a Provider captured at construction, and
 * get() resolves all seven and forwards them by position. The constructor, create() and the static
 * method all take the inputs in this same order, so a parameter added or reordered in the module
 * method must be mirrored in every one of them.
 */
package com.renvalio.authorization.ui.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.authorization.ui.smartlock.CredentialsApiWrapper;
import com.renvalio.authorization.ui.smartlock.SmartLock;
import com.renvalio.authorization.ui.smartlock.SmartLockSaveResolver;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartLockModule_ProvidesSmartLock$authorization_ui_renvalioReleaseFactory
    implements Factory<SmartLock> {
  private final Provider<Activity> activityProvider;

  private final Provider<CredentialsApiWrapper> credentialsApiWrapperProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<GoogleApiClient.Builder> builderProvider;

  /**
   * A raw GoogleApiClient.Builder and a SafeGoogleApiClient are both passed in; they come from
   * independent Providers, so this factory does not tie one to the other.
   */
  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<SmartLockSaveResolver> saveResolverProvider;

  /**
   * Held as a Provider of boxed Boolean; get() unboxes its value for the boolean parameter, so a
   * provider returning null would throw NullPointerException at that point.
   */
  private final Provider<Boolean> enabledProvider;

  public SmartLockModule_ProvidesSmartLock$authorization_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider,
      Provider<CredentialsApiWrapper> credentialsApiWrapperProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GoogleApiClient.Builder> builderProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<SmartLockSaveResolver> saveResolverProvider,
      Provider<Boolean> enabledProvider) {
    this.activityProvider = activityProvider;
    this.credentialsApiWrapperProvider = credentialsApiWrapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.builderProvider = builderProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.saveResolverProvider = saveResolverProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public SmartLock get() {
    // Java evaluates these arguments left to right, so each Provider is queried once per call in
    // the order activity, credentials wrapper, crash logger, builder, safe client, save resolver,
    // enabled flag.
    return providesSmartLock$authorization_ui_renvalioRelease(
        activityProvider.get(),
        credentialsApiWrapperProvider.get(),
        crashLoggerProvider.get(),
        builderProvider.get(),
        safeGoogleApiClientProvider.get(),
        saveResolverProvider.get(),
        enabledProvider.get());
  }

  public static SmartLockModule_ProvidesSmartLock$authorization_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider,
      Provider<CredentialsApiWrapper> credentialsApiWrapperProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GoogleApiClient.Builder> builderProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<SmartLockSaveResolver> saveResolverProvider,
      Provider<Boolean> enabledProvider) {
    return new SmartLockModule_ProvidesSmartLock$authorization_ui_renvalioReleaseFactory(
        activityProvider,
        credentialsApiWrapperProvider,
        crashLoggerProvider,
        builderProvider,
        safeGoogleApiClientProvider,
        saveResolverProvider,
        enabledProvider);
  }

  public static SmartLock providesSmartLock$authorization_ui_renvalioRelease(
      Activity activity,
      CredentialsApiWrapper credentialsApiWrapper,
      CrashLogger crashLogger,
      GoogleApiClient.Builder builder,
      SafeGoogleApiClient safeGoogleApiClient,
      SmartLockSaveResolver saveResolver,
      boolean enabled) {
    // The result must be non-null; a null from the module is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        SmartLockModule.providesSmartLock$authorization_ui_renvalioRelease(
            activity,
            credentialsApiWrapper,
            crashLogger,
            builder,
            safeGoogleApiClient,
            saveResolver,
            enabled),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
