/*
 * Sets six fields of a CreateAccountFragment from Dagger providers: its view-model factory,
 * PasswordValidator, PasswordMessageProvider, AutoCompleteEmailHandler, AuthFeatures and
 * MarketingGdprOptionsResolver. Each static inject method assigns one field directly and does
 * nothing else, so those fields must be reachable from this package. injectMembers calls get() on
 * every provider once per call and hands each result to its matching inject method, in the order
 * the fields are declared here.
 */
package com.renvalio.authorization.ui.fragments.createaccount;

import com.renvalio.authorization.ui.AuthFeatures;
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModelFactory;
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<CreateAccountViewModelFactory> factoryProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, yet it still holds a Provider of
   * PasswordMessageProvider rather than the message provider itself.
   */
  private final Provider<PasswordMessageProvider> passwordMessageProvider;

  private final Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider;

  private final Provider<AuthFeatures> authFeaturesProvider;

  private final Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<CreateAccountViewModelFactory> factoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PasswordMessageProvider> passwordMessageProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<AuthFeatures> authFeaturesProvider,
      Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider) {
    this.factoryProvider = factoryProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.passwordMessageProvider = passwordMessageProvider;
    this.autoCompleteEmailHandlerProvider = autoCompleteEmailHandlerProvider;
    this.authFeaturesProvider = authFeaturesProvider;
    this.marketingGdprOptionsResolverProvider = marketingGdprOptionsResolverProvider;
  }

  /**
   * create only forwards to the constructor, and both take the six providers in the same order. No
   * provider is checked for null here, so a null provider fails later, at the first injectMembers
   * call.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<CreateAccountViewModelFactory> factoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PasswordMessageProvider> passwordMessageProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<AuthFeatures> authFeaturesProvider,
      Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider) {
    return new CreateAccountFragment_MembersInjector(factoryProvider, passwordValidatorProvider, passwordMessageProvider, autoCompleteEmailHandlerProvider, authFeaturesProvider, marketingGdprOptionsResolverProvider);
  }

  public static void injectAuthFeatures(CreateAccountFragment instance,
      AuthFeatures authFeatures) {
    instance.authFeatures = authFeatures;
  }

  public static void injectAutoCompleteEmailHandler(CreateAccountFragment instance,
      AutoCompleteEmailHandler autoCompleteEmailHandler) {
    instance.autoCompleteEmailHandler = autoCompleteEmailHandler;
  }

  /**
   * Each static inject method can be called alone to replace one field, and the other five keep
   * their current values.
   */
  public static void injectFactory(CreateAccountFragment instance,
      CreateAccountViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectMarketingGdprOptionsResolver(CreateAccountFragment instance,
      MarketingGdprOptionsResolver marketingGdprOptionsResolver) {
    instance.marketingGdprOptionsResolver = marketingGdprOptionsResolver;
  }

  public static void injectPasswordMessageProvider(CreateAccountFragment instance,
      PasswordMessageProvider passwordMessageProvider) {
    instance.passwordMessageProvider = passwordMessageProvider;
  }

  public static void injectPasswordValidator(CreateAccountFragment instance,
      PasswordValidator passwordValidator) {
    instance.passwordValidator = passwordValidator;
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // Fields are set one after another. If authFeaturesProvider.get() throws, for example, the
    // factory, validator, message provider and autocomplete handler are already set and the
    // resolver is left untouched. A null instance throws a NullPointerException after
    // factoryProvider.get() has run.
    injectFactory(instance, factoryProvider.get());
    injectPasswordValidator(instance, passwordValidatorProvider.get());
    injectPasswordMessageProvider(instance, passwordMessageProvider.get());
    injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandlerProvider.get());
    injectAuthFeatures(instance, authFeaturesProvider.get());
    // The resolver comes from its own provider here. Whether it is the same object passed to the
    // view-model factory's provides method depends on how that binding is scoped.
    injectMarketingGdprOptionsResolver(instance, marketingGdprOptionsResolverProvider.get());
  }
}
