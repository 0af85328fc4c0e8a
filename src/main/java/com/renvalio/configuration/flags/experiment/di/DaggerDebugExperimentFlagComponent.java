/*
 * Exposes a FlagPreferencesFactory built from the country code and Application held by an
 * AppComponent. builder() returns a builder that needs appComponent set before build(). The
 * component then keeps only that reference and assembles a new factory on each
 * flagPreferenceFactory() call.
 */
package com.renvalio.configuration.flags.experiment.di;

import com.renvalio.configuration.flags.FlagPreferencesFactory;
import com.renvalio.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDebugExperimentFlagComponent implements DebugExperimentFlagComponent {
  private final AppComponent appComponent;

  private DaggerDebugExperimentFlagComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DebugExperimentFlagComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public FlagPreferencesFactory flagPreferenceFactory() {
    // The country code is read before the application, matching the module method's parameter
    // order. A null from either one aborts with a NullPointerException before the module method
    // runs.
    return DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory.provideFlagPreferenceFactory(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements DebugExperimentFlagComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DebugExperimentFlagComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDebugExperimentFlagComponent(appComponent);
    }
  }
}
