/*
 * Dagger members injector for HelpOptionSelectorFragment that sets its call-restaurant feature and
 * feature flag manager fields. The two providers are stored at construction and are asked for
 * values only in injectMembers. That method passes each value to a static setter that writes the
 * fragment's package-visible field.
 */
package com.renvalio.helpcentre.ui.orderdetails.dialog;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpOptionSelectorFragment_MembersInjector implements MembersInjector<HelpOptionSelectorFragment> {
  private final Provider<CallRestaurantButtonOrderDetailsFeature> callRestaurantFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HelpOptionSelectorFragment_MembersInjector(
      Provider<CallRestaurantButtonOrderDetailsFeature> callRestaurantFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.callRestaurantFeatureProvider = callRestaurantFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<HelpOptionSelectorFragment> create(
      Provider<CallRestaurantButtonOrderDetailsFeature> callRestaurantFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HelpOptionSelectorFragment_MembersInjector(callRestaurantFeatureProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(HelpOptionSelectorFragment instance) {
    // Each injection calls get on both providers, feature first, so each fragment gets whatever
    // the binding yields at that moment.
    injectCallRestaurantFeature(instance, callRestaurantFeatureProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectCallRestaurantFeature(HelpOptionSelectorFragment instance,
      CallRestaurantButtonOrderDetailsFeature callRestaurantFeature) {
    // Plain field assignment with no null check; the static form lets a value be set without a
    // Provider.
    instance.callRestaurantFeature = callRestaurantFeature;
  }

  public static void injectFeatureFlagManager(HelpOptionSelectorFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
