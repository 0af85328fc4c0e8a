/*
 * Adapts the module's interactor provider method to Dagger's Factory interface. Instances hold the
 * module and two providers and resolve them lazily in get. The static method lets the generated
 * component skip Provider objects and pass values it has already obtained, as the component class
 * does.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import com.renvalio.api.RxConsumer;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesInteractor;
import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPreferencesModule_ProvideNotificationPreferencesInteractorFactory implements Factory<NotificationPreferencesInteractor> {
  private final NotificationPreferencesModule module;

  private final Provider<RxConsumer> consumerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public NotificationPreferencesModule_ProvideNotificationPreferencesInteractorFactory(NotificationPreferencesModule module, Provider<RxConsumer> consumerProvider, Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.consumerProvider = consumerProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public NotificationPreferencesInteractor get() {
    // Both providers are queried on every call, consumer first and then auth state, and the module
    // creates a new interactor each time.
    return provideNotificationPreferencesInteractor(module, consumerProvider.get(), authStateProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the arguments without checking them for null.
   */
  public static NotificationPreferencesModule_ProvideNotificationPreferencesInteractorFactory create(NotificationPreferencesModule module, Provider<RxConsumer> consumerProvider, Provider<AuthStateProvider> authStateProvider) {
    return new NotificationPreferencesModule_ProvideNotificationPreferencesInteractorFactory(module, consumerProvider, authStateProvider);
  }

  /** Proxies {@link NotificationPreferencesModule#providePreferencesInteractor(RxConsumer, AuthStateProvider)}. */
  public static NotificationPreferencesInteractor provideNotificationPreferencesInteractor(NotificationPreferencesModule instance, RxConsumer consumer, AuthStateProvider authStateProvider) {
    // A null result becomes an immediate NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providePreferencesInteractor(consumer, authStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
