/*
 * Dagger members injector for ChallengeWebView: it keeps a provider of NetworkConfiguration and,
 * on each injectMembers call, takes a value from it and writes it into the view's
 * networkConfiguration field.
 */
package com.renvalio.app.widget;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeWebView_MembersInjector implements MembersInjector<ChallengeWebView> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public ChallengeWebView_MembersInjector(Provider<NetworkConfiguration> networkConfigurationProvider) {  
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static MembersInjector<ChallengeWebView> create(Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new ChallengeWebView_MembersInjector(networkConfigurationProvider);
  }

  @Override
  public void injectMembers(ChallengeWebView instance) {  
    // The provider is asked once per injected view, so whether views share one configuration
    // depends on the provider.
    injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, which works because ChallengeWebView declares it package-private
   * in this package.
   */
  public static void injectMNetworkConfiguration(ChallengeWebView instance, NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }
}
