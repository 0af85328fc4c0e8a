/*
 * Supplies an AccountViewModelFactory by delegating to the AccountActivityModule instance held
 * here. get() resolves the coroutine contexts, account repository, SmartLock and SmartLockTracker
 * from their providers, in that order. It passes them with the module to the static helper, which
 * calls the module's provides method and rejects a null result. The constructor and create() only
 * store the module and providers; nothing is resolved until get() runs.
 */
package com.renvalio.authorization.ui.activity.di;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModelFactory;
import com.renvalio.authorization.ui.smartlock.SmartLock;
import com.renvalio.authorization.ui.tracking.SmartLockTracker;
import com.renvalio.configuration.coroutines.CoroutineContexts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountActivityModule_ProvidesActivityViewModelFactory$authorization_ui_renvalioReleaseFactory implements Factory<AccountViewModelFactory> {
  /**
   * The module instance is kept because its provides method is an instance method, unlike the
   * CommonAuthModule methods that the other factories here call statically.
   */
  private final AccountActivityModule module;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<SmartLockTracker> smartLockTrackerProvider;

  public AccountActivityModule_ProvidesActivityViewModelFactory$authorization_ui_renvalioReleaseFactory(
      AccountActivityModule module, Provider<CoroutineContexts> contextsProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<SmartLockTracker> smartLockTrackerProvider) {
    this.module = module;
    this.contextsProvider = contextsProvider;
    this.repositoryProvider = repositoryProvider;
    this.smartLockProvider = smartLockProvider;
    this.smartLockTrackerProvider = smartLockTrackerProvider;
  }

  @Override
  public AccountViewModelFactory get() {
    // Every get() resolves all four dependencies anew and caches nothing, so any reuse of objects
    // comes from how the providers themselves behave.
    return providesActivityViewModelFactory$authorization_ui_renvalioRelease(module, contextsProvider.get(), repositoryProvider.get(), smartLockProvider.get(), smartLockTrackerProvider.get());
  }

  public static AccountActivityModule_ProvidesActivityViewModelFactory$authorization_ui_renvalioReleaseFactory create(
      AccountActivityModule module, Provider<CoroutineContexts> contextsProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<SmartLockTracker> smartLockTrackerProvider) {
    return new AccountActivityModule_ProvidesActivityViewModelFactory$authorization_ui_renvalioReleaseFactory(module, contextsProvider, repositoryProvider, smartLockProvider, smartLockTrackerProvider);
  }

  /**
   * Static so a caller holding already resolved arguments can build the factory without going
   * through the providers. The module passed in must be non-null.
   */
  public static AccountViewModelFactory providesActivityViewModelFactory$authorization_ui_renvalioRelease(
      AccountActivityModule instance, CoroutineContexts contexts, AccountRepository repository,
      SmartLock smartLock, SmartLockTracker smartLockTracker) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.providesActivityViewModelFactory$authorization_ui_renvalioRelease(contexts, repository, smartLock, smartLockTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
