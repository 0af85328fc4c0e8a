/*
 * Sets the viewModelFactory field on a SocialButtonsFragment that already exists. injectMembers()
 * pulls a SocialLoginViewModel.Factory from the provider and passes it to the static setter. The
 * setter can also be called on its own with a value already in hand.
 */
package com.renvalio.authorization.ui.social;

import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialButtonsFragment_MembersInjector implements MembersInjector<SocialButtonsFragment> {
  private final Provider<SocialLoginViewModel.Factory> viewModelFactoryProvider;

  public SocialButtonsFragment_MembersInjector(
      Provider<SocialLoginViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialButtonsFragment> create(
      Provider<SocialLoginViewModel.Factory> viewModelFactoryProvider) {
    return new SocialButtonsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocialButtonsFragment instance,
      SocialLoginViewModel.Factory viewModelFactory) {
    // This is a plain assignment, so a second call overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
