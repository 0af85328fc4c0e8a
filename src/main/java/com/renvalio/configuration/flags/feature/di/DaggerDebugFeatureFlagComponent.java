/*
 * Builds the debug feature flag component on top of an app component given through its builder,
 * and uses it to give a feature flag fragment its flag preference factory. The factory comes from
 * the debug module's provide method, fed with the country code and application read from the app
 * component at call time. inject and the public accessor share that path.
 */
package com.renvalio.configuration.flags.feature.di;

import com.renvalio.configuration.flags.FlagPreferencesFactory;
import com.renvalio.configuration.flags.feature.FeatureFlagFragment;
import com.renvalio.configuration.flags.feature.FeatureFlagFragment_MembersInjector;
import com.renvalio.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDebugFeatureFlagComponent implements DebugFeatureFlagComponent {
  private final AppComponent appComponent;

  private DaggerDebugFeatureFlagComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DebugFeatureFlagComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeatureFlagFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the same fragment it was given, after setting its single field.
   */
  private FeatureFlagFragment injectFragment(FeatureFlagFragment instance) {
    FeatureFlagFragment_MembersInjector.injectFlagPreferenceFactory(instance, flagPreferenceFactory());
    return instance;
  }

  @Override
  public FlagPreferencesFactory flagPreferenceFactory() {
    // Holds no instance of its own: each call reads both values again and calls the module method
    // again. A null from either app component method stops the call with a NullPointerException.
    return DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory.provideFlagPreferenceFactory(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements DebugFeatureFlagComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DebugFeatureFlagComponent build() {
      // Fails when appComponent was never set, so build must follow a call to appComponent;
      // passing null to appComponent already fails there.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDebugFeatureFlagComponent(appComponent);
    }
  }
}
