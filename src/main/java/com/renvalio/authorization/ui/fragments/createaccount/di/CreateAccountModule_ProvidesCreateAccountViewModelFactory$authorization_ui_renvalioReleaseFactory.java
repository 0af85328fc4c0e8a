/*
 * Builds CreateAccountViewModelFactory objects for Dagger by gathering seven dependencies from
 * providers: coroutine contexts, account repository, SmartLock, event logger, SmartLockHandler,
 * consumer repository and marketing GDPR resolver. These go, with the CreateAccountModule, to that
 * module's provides method. get() pulls the values, the static provides method makes the module
 * call and enforces a non-null result, and create builds an instance from the same eight inputs.
 */
package com.renvalio.authorization.ui.fragments.createaccount.di;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.common.SmartLockHandler;
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModelFactory;
import com.renvalio.authorization.ui.smartlock.SmartLock;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver;
import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAccountModule_ProvidesCreateAccountViewModelFactory$authorization_ui_renvalioReleaseFactory implements Factory<CreateAccountViewModelFactory> {
  /**
   * The module instance is held for the lifetime of this factory and reused on every get().
   */
  private final CreateAccountModule module;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<AuthEventLogger> loggerProvider;

  private final Provider<SmartLockHandler> smartLockHandlerProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider;

  /**
   * The constructor, create and the static provides method all list the dependencies in the same
   * order, which matches the parameter order of the module method.
   */
  public CreateAccountModule_ProvidesCreateAccountViewModelFactory$authorization_ui_renvalioReleaseFactory(
      CreateAccountModule module, Provider<CoroutineContexts> contextsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SmartLock> smartLockProvider, Provider<AuthEventLogger> loggerProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider) {
    this.module = module;
    this.contextsProvider = contextsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.smartLockProvider = smartLockProvider;
    this.loggerProvider = loggerProvider;
    this.smartLockHandlerProvider = smartLockHandlerProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.marketingGdprOptionsResolverProvider = marketingGdprOptionsResolverProvider;
  }

  public static CreateAccountModule_ProvidesCreateAccountViewModelFactory$authorization_ui_renvalioReleaseFactory create(
      CreateAccountModule module, Provider<CoroutineContexts> contextsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SmartLock> smartLockProvider, Provider<AuthEventLogger> loggerProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider
      ) {
    return new CreateAccountModule_ProvidesCreateAccountViewModelFactory$authorization_ui_renvalioReleaseFactory(module, contextsProvider, accountRepositoryProvider, smartLockProvider, loggerProvider, smartLockHandlerProvider, consumerRepositoryProvider, marketingGdprOptionsResolverProvider);
  }

  public static CreateAccountViewModelFactory providesCreateAccountViewModelFactory$authorization_ui_renvalioRelease(
      CreateAccountModule instance, CoroutineContexts contexts,
      AccountRepository accountRepository, SmartLock smartLock, AuthEventLogger logger,
      SmartLockHandler smartLockHandler, ConsumerRepository consumerRepository,
      MarketingGdprOptionsResolver marketingGdprOptionsResolver) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so no caller gets a null factory from this binding.
    return Preconditions.checkNotNull(instance.providesCreateAccountViewModelFactory$authorization_ui_renvalioRelease(contexts, accountRepository, smartLock, logger, smartLockHandler, consumerRepository, marketingGdprOptionsResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateAccountViewModelFactory get() {
    // Providers are asked left to right, contexts first and the GDPR resolver last. If the
    // SmartLock provider throws, for example, the logger, handler, consumer repository and
    // resolver providers are never asked and the module is not called. No result is cached, so
    // every get() calls the module again.
    return providesCreateAccountViewModelFactory$authorization_ui_renvalioRelease(module, contextsProvider.get(), accountRepositoryProvider.get(), smartLockProvider.get(), loggerProvider.get(), smartLockHandlerProvider.get(), consumerRepositoryProvider.get(), marketingGdprOptionsResolverProvider.get());
  }
}
