/*
 * Fills the two injectable fields of an AccountActivity, factory and intentNavigationResolver,
 * from Dagger providers. injectMembers pulls one value from each provider and passes it to the
 * static setter for that field. The static setters can also be called directly with a value that
 * is already resolved. Both fields are assigned directly, so by Java access rules they cannot be
 * private.
 */
package com.renvalio.authorization.ui.activity;

import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountViewModelFactory> factoryProvider;

  private final Provider<IntentNavigationResolver> intentNavigationResolverProvider;

  public AccountActivity_MembersInjector(
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<IntentNavigationResolver> intentNavigationResolverProvider) {
    this.factoryProvider = factoryProvider;
    this.intentNavigationResolverProvider = intentNavigationResolverProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<IntentNavigationResolver> intentNavigationResolverProvider) {
    return new AccountActivity_MembersInjector(factoryProvider, intentNavigationResolverProvider);}

  @Override
  public void injectMembers(AccountActivity instance) {
    // The factory is set before the resolver. Every call to injectMembers asks both providers
    // again, because this injector keeps no resolved value of its own.
    injectFactory(instance, factoryProvider.get());
    injectIntentNavigationResolver(instance, intentNavigationResolverProvider.get());
  }

  public static void injectFactory(AccountActivity instance, AccountViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectIntentNavigationResolver(AccountActivity instance,
      IntentNavigationResolver intentNavigationResolver) {
    instance.intentNavigationResolver = intentNavigationResolver;
  }
}
