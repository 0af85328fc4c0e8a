/*
 * Fills the three injected fields of a ChallengeFragment (its view-model factory,
 * NetworkConfiguration and ChallengeBundleValidator) from Dagger providers held by one injector.
 * Each static inject method writes one field directly, so those fields must be reachable from this
 * package. injectMembers chains all three and asks each provider once per call.
 */
package com.renvalio.authorization.ui.fragments.challenge;

import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator;
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModelFactory;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeFragment_MembersInjector implements MembersInjector<ChallengeFragment> {
  private final Provider<ChallengeViewModelFactory> factoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<ChallengeBundleValidator> challengeBundleValidatorProvider;

  public ChallengeFragment_MembersInjector(Provider<ChallengeViewModelFactory> factoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChallengeBundleValidator> challengeBundleValidatorProvider) {
    this.factoryProvider = factoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.challengeBundleValidatorProvider = challengeBundleValidatorProvider;
  }

  public static MembersInjector<ChallengeFragment> create(
      Provider<ChallengeViewModelFactory> factoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChallengeBundleValidator> challengeBundleValidatorProvider) {
    return new ChallengeFragment_MembersInjector(factoryProvider, networkConfigurationProvider, challengeBundleValidatorProvider);
  }

  /**
   * Static, so one field can be set without building an injector. No null check is made, so a null
   * argument is stored as given.
   */
  public static void injectChallengeBundleValidator(ChallengeFragment instance,
      ChallengeBundleValidator challengeBundleValidator) {
    instance.challengeBundleValidator = challengeBundleValidator;
  }

  public static void injectFactory(ChallengeFragment instance, ChallengeViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNetworkConfiguration(ChallengeFragment instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @Override
  public void injectMembers(ChallengeFragment instance) {
    // The order is factory, then configuration, then validator, so if a later get() throws, the
    // earlier fields stay set. With a null instance, factoryProvider.get() still runs before the
    // field write throws a NullPointerException.
    injectFactory(instance, factoryProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectChallengeBundleValidator(instance, challengeBundleValidatorProvider.get());
  }
}
