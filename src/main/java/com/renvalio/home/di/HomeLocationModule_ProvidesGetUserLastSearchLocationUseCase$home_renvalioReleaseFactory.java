/*
 * Creates GetUserLastSearchLocationUseCase objects for injection from four inputs: a
 * last-entered-location manager, the Application, a suggestion-source checker and a
 * location-selection feature. The constructor only stores the providers, and get() resolves all
 * four each time before passing them to the static method. Callers that already hold the values
 * can use the static method directly. A null result from the module raises a NullPointerException.
 */
package com.renvalio.home.di;

import android.app.Application;

import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.home.GetUserLastSearchLocationUseCase;
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory implements Factory<GetUserLastSearchLocationUseCase> {
  private final Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Typed to the general checker; the home component supplies its production checker through a raw
   * cast to fit this type.
   */
  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  public HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory(
      Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    this.lastEnteredLocationManagerProvider = lastEnteredLocationManagerProvider;
    this.applicationProvider = applicationProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.locationSelectionFeatureProvider = locationSelectionFeatureProvider;
  }

  @Override
  public GetUserLastSearchLocationUseCase get() {
    // Every get() resolves all four providers again and builds a new use case; the home component
    // wraps this factory in DoubleCheck, so there it runs once per component.
    return providesGetUserLastSearchLocationUseCase$home_renvalioRelease(lastEnteredLocationManagerProvider.get(), applicationProvider.get(), suggestionSourceCheckerProvider.get(), locationSelectionFeatureProvider.get());
  }

  public static HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory create(
      Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    return new HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory(lastEnteredLocationManagerProvider, applicationProvider, suggestionSourceCheckerProvider, locationSelectionFeatureProvider);
  }

  public static GetUserLastSearchLocationUseCase providesGetUserLastSearchLocationUseCase$home_renvalioRelease(
      LastEnteredLocationManager lastEnteredLocationManager, Application application,
      SuggestionSourceChecker suggestionSourceChecker,
      LocationSelectionFeature locationSelectionFeature) {
    // Delegates to HomeLocationModule with the values unchanged; only the returned object is
    // null-checked here, not the arguments.
    return Preconditions.checkNotNull(HomeLocationModule.providesGetUserLastSearchLocationUseCase$authorization_ui_renvalioRelease(lastEnteredLocationManager, application, suggestionSourceChecker, locationSelectionFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
