/*
 * Adapts the module's presenter provider method to Dagger's Factory interface. The presenter needs
 * an interactor, an event logger and a preference helper. The instance form fetches each of these
 * from its provider inside get. The static form accepts them ready-made, which is how the
 * generated component calls it after building the interactor and helper itself.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.feature.notificationpreferences.mvp.ConsumerPreferenceHelper;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesInteractor;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPreferencesModule_ProvideNotificationPreferencesPresenterFactory implements Factory<NotificationPreferencesPresenter> {
  private final NotificationPreferencesModule module;

  private final Provider<NotificationPreferencesInteractor> interactorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Expected to yield a helper already wired to a key lookup, as the module's helper binding
   * produces.
   */
  private final Provider<ConsumerPreferenceHelper> preferenceHelperProvider;

  public NotificationPreferencesModule_ProvideNotificationPreferencesPresenterFactory(NotificationPreferencesModule module, Provider<NotificationPreferencesInteractor> interactorProvider, Provider<EventLogger> eventLoggerProvider, Provider<ConsumerPreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public NotificationPreferencesPresenter get() {
    // Providers are resolved left to right at call time, so a failing interactor provider stops
    // the call before the event logger or helper is requested.
    return provideNotificationPreferencesPresenter(module, interactorProvider.get(), eventLoggerProvider.get(), preferenceHelperProvider.get());
  }

  public static NotificationPreferencesModule_ProvideNotificationPreferencesPresenterFactory create(NotificationPreferencesModule module, Provider<NotificationPreferencesInteractor> interactorProvider, Provider<EventLogger> eventLoggerProvider, Provider<ConsumerPreferenceHelper> preferenceHelperProvider) {
    return new NotificationPreferencesModule_ProvideNotificationPreferencesPresenterFactory(module, interactorProvider, eventLoggerProvider, preferenceHelperProvider);
  }

  /** Proxies {@link NotificationPreferencesModule#providePreferencesPresenter(NotificationPreferencesInteractor, EventLogger, ConsumerPreferenceHelper)}. */
  public static NotificationPreferencesPresenter provideNotificationPreferencesPresenter(NotificationPreferencesModule instance, NotificationPreferencesInteractor interactor, EventLogger eventLogger, ConsumerPreferenceHelper helper) {
    // A null presenter from the module is rejected here with a NullPointerException, so both get
    // and the component hand out non-null presenters.
    return Preconditions.checkNotNull(
        instance.providePreferencesPresenter(interactor, eventLogger, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
