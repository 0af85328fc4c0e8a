/*
 * Supplies IdentifyEventLogger to Dagger by passing an EventLogger, an AccountRepository, a
 * ConsumerRepository and SharedPreferences to CommonAuthModule.providesIdentityEventLogger. The
 * four dependencies are resolved from providers only when get() runs, in the module's parameter
 * order. Nothing is cached, so every get() reaches the module again. The IdentifyEventLogger type
 * produced here is also a dependency of the AuthEventLogger factory.
 */
package com.renvalio.authorization.ui.di;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.tracking.IdentifyEventLogger;
import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvidesIdentityEventLoggerFactory
    implements Factory<IdentifyEventLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  /**
   * SharedPreferences reaches the module exactly as the binding supplies it; this factory does not
   * choose which preferences it is.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonAuthModule_ProvidesIdentityEventLoggerFactory(
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IdentifyEventLogger get() {
    // Calls the providers in this order: event logger, account repository, consumer repository,
    // shared preferences. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesIdentityEventLogger(
            eventLoggerProvider.get(),
            accountRepositoryProvider.get(),
            consumerRepositoryProvider.get(),
            sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; the provider arguments are not null-checked.
   */
  public static CommonAuthModule_ProvidesIdentityEventLoggerFactory create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonAuthModule_ProvidesIdentityEventLoggerFactory(
        eventLoggerProvider,
        accountRepositoryProvider,
        consumerRepositoryProvider,
        sharedPreferencesProvider);
  }

  /**
   * Skips the providers for resolved arguments but keeps the null check on the result.
   */
  public static IdentifyEventLogger providesIdentityEventLogger(
      EventLogger eventLogger,
      AccountRepository accountRepository,
      ConsumerRepository consumerRepository,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(CommonAuthModule.providesIdentityEventLogger(
    eventLogger,
    accountRepository,
    consumerRepository,
    sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
