/*
 * Supplies a ConsumerPreferenceHelper to the Dagger graph by asking NotificationPreferencesModule
 * to build one from a NotificationKeyLookup. get() resolves the lookup from its provider and hands
 * it, with the module, to the static method, which calls the module and throws
 * NullPointerException on a null result. The constructor and create() only store their arguments,
 * so nothing is resolved until get() runs.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import com.renvalio.app.feature.notificationpreferences.mvp.ConsumerPreferenceHelper;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationKeyLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the ConsumerPreferenceHelper binding; it depends on the lookup binding.
 */
public final class NotificationPreferencesModule_ProvideConsumerPreferenceHelperFactory implements Factory<ConsumerPreferenceHelper> {
  private final NotificationPreferencesModule module;

  /**
   * This provider yields the NotificationKeyLookup, not a helper; its value becomes the module
   * method's only argument.
   */
  private final Provider<NotificationKeyLookup> helperProvider;

  public NotificationPreferencesModule_ProvideConsumerPreferenceHelperFactory(NotificationPreferencesModule module, Provider<NotificationKeyLookup> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Pulls a lookup from its provider on each call, so each helper can get its own lookup if that
   * provider is unscoped.
   */
  @Override
  public ConsumerPreferenceHelper get() {
    return provideConsumerPreferenceHelper(module, helperProvider.get());
  }

  public static NotificationPreferencesModule_ProvideConsumerPreferenceHelperFactory create(NotificationPreferencesModule module, Provider<NotificationKeyLookup> helperProvider) {
    return new NotificationPreferencesModule_ProvideConsumerPreferenceHelperFactory(module, helperProvider);
  }

  /** Proxies {@link NotificationPreferencesModule#provideConsumerPreferenceHelper(NotificationKeyLookup)}. */
  public static ConsumerPreferenceHelper provideConsumerPreferenceHelper(NotificationPreferencesModule instance, NotificationKeyLookup helper) {
    return Preconditions.checkNotNull(
        instance.provideConsumerPreferenceHelper(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
