/*
 * A component that injects OptimizelyExperimentsFragment using objects from an AppComponent.
 * Callers get it through builder(), must set appComponent, and then call build(); inject()
 * afterwards writes a preferences factory into the fragment. The component keeps only the
 * AppComponent and builds a new preferences factory from its experiment manager whenever one is
 * needed.
 */
package com.renvalio.configuration.experiment.di;

import com.renvalio.configuration.experiment.OptimizelyExperimentsFragment;
import com.renvalio.configuration.experiment.OptimizelyExperimentsFragment_MembersInjector;
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory;
import com.renvalio.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDebugOptimizelyExperimentComponent implements DebugOptimizelyExperimentComponent {
  private final AppComponent appComponent;

  private DaggerDebugOptimizelyExperimentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DebugOptimizelyExperimentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public OptimizelyPreferencesFactory optimizelyPreferencesFactory() {
    // Nothing is cached here. Each call asks appComponent for the experiment manager, fails with a
    // NullPointerException if that is null, and passes it to the module's static provider method
    // to get a new factory.
    return DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory.provideOptimizelyPreferencesFactory(Preconditions.checkNotNull(appComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OptimizelyExperimentsFragment injectOptimizelyExperimentsFragment(OptimizelyExperimentsFragment instance) {
    OptimizelyExperimentsFragment_MembersInjector.injectOptimizelyPreferenceFactory(instance, optimizelyPreferencesFactory());
    return instance;
  }

  @Override
  public void inject(OptimizelyExperimentsFragment fragment) {
    injectOptimizelyExperimentsFragment(fragment);
  }

  private static final class Builder implements DebugOptimizelyExperimentComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so a missing component is reported here rather than later when a
      // method uses it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DebugOptimizelyExperimentComponent build() {
      // Throws IllegalStateException if appComponent() was never called, because every component
      // method reads that reference.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDebugOptimizelyExperimentComponent(appComponent);
    }
  }
}
