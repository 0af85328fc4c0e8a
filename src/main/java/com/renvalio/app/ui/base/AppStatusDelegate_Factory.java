/*
 * Dagger factory for AppStatusDelegate. It keeps one provider per constructor argument, and get
 * reads all five on every call to build a new delegate, so nothing is cached here. Whether the
 * providers themselves return shared objects depends on whoever supplies them. create only wraps
 * the providers, and newInstance builds a delegate from values already resolved.
 */
package com.renvalio.app.ui.base;

import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.app.IntentCreator;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStatusDelegate_Factory implements Factory<AppStatusDelegate> {
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<AppStatusDataHandler> dataHandlerProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  /**
   * Supplies the version-status API. It has a different name from the constructor's versionApi
   * parameter but is passed in that position.
   */
  private final Provider<RxGetApplicationVersionAndStatus> versionStatusProvider;

  private final Provider<BuildDateVersionCheckDelegate> buildDateCheckProvider;

  public AppStatusDelegate_Factory(Provider<IntentCreator> intentCreatorProvider,
      Provider<AppStatusDataHandler> dataHandlerProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<RxGetApplicationVersionAndStatus> versionStatusProvider,
      Provider<BuildDateVersionCheckDelegate> buildDateCheckProvider) {
    this.intentCreatorProvider = intentCreatorProvider;
    this.dataHandlerProvider = dataHandlerProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.versionStatusProvider = versionStatusProvider;
    this.buildDateCheckProvider = buildDateCheckProvider;
  }

  @Override
  public AppStatusDelegate get() {
    // Providers are read in constructor order: intent creator, data handler, config, version API,
    // build-date check. A failing provider stops construction before the delegate exists.
    return newInstance(intentCreatorProvider.get(), dataHandlerProvider.get(), dynamicConfigProvider.get(), versionStatusProvider.get(), buildDateCheckProvider.get());
  }

  public static AppStatusDelegate_Factory create(
      Provider<IntentCreator> intentCreatorProvider,
      Provider<AppStatusDataHandler> dataHandlerProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<RxGetApplicationVersionAndStatus> versionStatusProvider,
      Provider<BuildDateVersionCheckDelegate> buildDateCheckProvider) {
    return new AppStatusDelegate_Factory(intentCreatorProvider, dataHandlerProvider, dynamicConfigProvider, versionStatusProvider, buildDateCheckProvider);
  }

  /**
   * Used by get, and by callers that already hold the dependencies, bypassing the providers.
   */
  public static AppStatusDelegate newInstance(IntentCreator intentCreator,
      AppStatusDataHandler dataHandler, DynamicConfig dynamicConfig,
      RxGetApplicationVersionAndStatus versionStatus,
      BuildDateVersionCheckDelegate buildDateCheck) {
    return new AppStatusDelegate(intentCreator, dataHandler, dynamicConfig, versionStatus, buildDateCheck);
  }
}
