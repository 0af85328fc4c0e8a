/*
 * Dagger Factory for AppStatusDelegate. It keeps the module and five providers, one per
 * constructor argument of AppStatusDelegate. get resolves them in order: intent creator, data
 * handler, config, version-and-status call and build-date check delegate. It hands them to the
 * module, which passes them on to the AppStatusDelegate constructor in the same order.
 */
package com.renvalio.app.di;

import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.ui.base.AppStatusDataHandler;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesApplicationStatusDelegateFactory implements Factory<AppStatusDelegate> {
  private final JEActivityModule module;

  private final Provider<IntentCreator> creatorProvider;

  private final Provider<AppStatusDataHandler> handlerProvider;

  private final Provider<DynamicConfig> configProvider;

  private final Provider<RxGetApplicationVersionAndStatus> statusProvider;

  private final Provider<BuildDateVersionCheckDelegate> delegateProvider;

  /**
   * The providers are only stored here; none of the five dependencies is created until get is
   * first called.
   */
  public JEActivityModule_ProvidesApplicationStatusDelegateFactory(
      JEActivityModule module,
      Provider<IntentCreator> creatorProvider,
      Provider<AppStatusDataHandler> handlerProvider,
      Provider<DynamicConfig> configProvider,
      Provider<RxGetApplicationVersionAndStatus> statusProvider,
      Provider<BuildDateVersionCheckDelegate> delegateProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
    this.handlerProvider = handlerProvider;
    this.configProvider = configProvider;
    this.statusProvider = statusProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AppStatusDelegate get() {
    // Providers are read on every call, so each get builds a new delegate from the instances those
    // providers return at that moment.
    return providesApplicationStatusDelegate(module, creatorProvider.get(), handlerProvider.get(), configProvider.get(), statusProvider.get(), delegateProvider.get());
  }

  public static JEActivityModule_ProvidesApplicationStatusDelegateFactory create(
      JEActivityModule module,
      Provider<IntentCreator> creatorProvider,
      Provider<AppStatusDataHandler> handlerProvider,
      Provider<DynamicConfig> configProvider,
      Provider<RxGetApplicationVersionAndStatus> statusProvider,
      Provider<BuildDateVersionCheckDelegate> delegateProvider) {
    return new JEActivityModule_ProvidesApplicationStatusDelegateFactory(module, creatorProvider, handlerProvider, configProvider, statusProvider, delegateProvider);
  }

  public static AppStatusDelegate providesApplicationStatusDelegate(
      JEActivityModule instance,
      IntentCreator intentCreator,
      AppStatusDataHandler appStatusDataHandler,
      DynamicConfig dynamicConfig,
      RxGetApplicationVersionAndStatus rxGetApplicationVersionAndStatus,
      BuildDateVersionCheckDelegate buildDateVersionCheckDelegate) {
    // The arguments must stay in this order to match the module method; all five types differ, so
    // a swap fails to compile rather than mixing values.
    return Preconditions.checkNotNull(instance.providesApplicationStatusDelegate(intentCreator, appStatusDataHandler, dynamicConfig, rxGetApplicationVersionAndStatus, buildDateVersionCheckDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
