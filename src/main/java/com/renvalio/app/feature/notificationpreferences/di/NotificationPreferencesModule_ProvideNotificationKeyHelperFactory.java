/*
 * Adapts the module's lookup provider method to Dagger's Factory interface, both as a
 * Provider-backed object and as a static call that the component uses directly.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import android.content.res.Resources;

import com.renvalio.app.feature.notificationpreferences.mvp.NotificationKeyLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPreferencesModule_ProvideNotificationKeyHelperFactory implements Factory<NotificationKeyLookup> {
  private final NotificationPreferencesModule module;

  private final Provider<Resources> resourcesProvider;

  public NotificationPreferencesModule_ProvideNotificationKeyHelperFactory(NotificationPreferencesModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Reads Resources from its provider only when called, so each get yields a new lookup over the
   * value current at that moment.
   */
  @Override
  public NotificationKeyLookup get() {
    return provideNotificationKeyHelper(module, resourcesProvider.get());
  }

  public static NotificationPreferencesModule_ProvideNotificationKeyHelperFactory create(NotificationPreferencesModule module, Provider<Resources> resourcesProvider) {
    return new NotificationPreferencesModule_ProvideNotificationKeyHelperFactory(module, resourcesProvider);
  }

  /** Proxies {@link NotificationPreferencesModule#provideNotificationKeyLookup(Resources)}. */
  public static NotificationKeyLookup provideNotificationKeyHelper(NotificationPreferencesModule instance, Resources resources) {
    // A null from the module method throws a NullPointerException with this message, so callers
    // can rely on getting a non-null lookup.
    return Preconditions.checkNotNull(
        instance.provideNotificationKeyLookup(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
