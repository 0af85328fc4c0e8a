/*
 * Sets the flag preference factory on a feature flag fragment. injectMembers takes the value from
 * the held provider, while the static helper lets a component pass in a value it built itself.
 */
package com.renvalio.configuration.flags.feature;

import com.renvalio.configuration.flags.FlagPreferencesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFlagFragment_MembersInjector implements MembersInjector<FeatureFlagFragment> {
  private final Provider<FlagPreferencesFactory> flagPreferenceFactoryProvider;

  public FeatureFlagFragment_MembersInjector(
      Provider<FlagPreferencesFactory> flagPreferenceFactoryProvider) {
    this.flagPreferenceFactoryProvider = flagPreferenceFactoryProvider;
  }

  public static MembersInjector<FeatureFlagFragment> create(
      Provider<FlagPreferencesFactory> flagPreferenceFactoryProvider) {
    return new FeatureFlagFragment_MembersInjector(flagPreferenceFactoryProvider);
  }

  @Override
  public void injectMembers(FeatureFlagFragment instance) {
    // Calls the provider once per injection. Whether fragments share one factory depends on that
    // provider.
    injectFlagPreferenceFactory(instance, flagPreferenceFactoryProvider.get());
  }

  public static void injectFlagPreferenceFactory(FeatureFlagFragment instance,
      FlagPreferencesFactory flagPreferenceFactory) {
    // Assigns the field directly, so the field must stay non-private in FeatureFlagFragment.
    instance.flagPreferenceFactory = flagPreferenceFactory;
  }
}
