/*
 * Creates HomeViewModel.Factory objects, which are the nested Factory type of HomeViewModel and
 * not HomeViewModel instances, from nine Providers. get resolves all nine in constructor order and
 * passes them to newInstance, which calls new HomeViewModel.Factory with the same order. The
 * constructor and create only store providers, so no dependency is touched before get.
 */
package com.renvalio.home;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Implements Factory of HomeViewModel.Factory, so get returns a factory object, never a view
 * model.
 */
public final class HomeViewModel_Factory_Factory implements Factory<HomeViewModel.Factory> {
  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  /**
   * GetUserLastSearchLocationUseCase is in this package, so unlike the other dependencies it needs
   * no import.
   */
  private final Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * A threeten backport Clock is injected, so the created factory reads the current time from
   * whichever Clock this provider supplies.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Only stores the nine providers; nothing is resolved yet.
   */
  public HomeViewModel_Factory_Factory(Provider<GeoLocator> geoLocatorProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RenvaLioPreferences> preferencesProvider, Provider<Clock> clockProvider) {
    this.geoLocatorProvider = geoLocatorProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.getUserLastSearchLocationUseCaseProvider = getUserLastSearchLocationUseCaseProvider;
    this.authStateProvider = authStateProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HomeViewModel.Factory get() {
    // Providers are read left to right, so if one get throws, the later providers are not read and
    // no factory is built.
    return newInstance(geoLocatorProvider.get(), coroutineContextsProvider.get(), locationFinderProvider.get(), suggestionSourceCheckerProvider.get(), getUserLastSearchLocationUseCaseProvider.get(), authStateProvider.get(), ordersRepositoryProvider.get(), preferencesProvider.get(), clockProvider.get());
  }

  /**
   * Matches the constructor's parameter order exactly and forwards every argument by position.
   */
  public static HomeViewModel_Factory_Factory create(Provider<GeoLocator> geoLocatorProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RenvaLioPreferences> preferencesProvider, Provider<Clock> clockProvider) {
    return new HomeViewModel_Factory_Factory(geoLocatorProvider, coroutineContextsProvider, locationFinderProvider, suggestionSourceCheckerProvider, getUserLastSearchLocationUseCaseProvider, authStateProvider, ordersRepositoryProvider, preferencesProvider, clockProvider);
  }

  /**
   * Builds directly from ready values without providers; the order of the nine arguments must
   * match the HomeViewModel.Factory constructor.
   */
  public static HomeViewModel.Factory newInstance(GeoLocator geoLocator,
      CoroutineContexts coroutineContexts, LocationFinder locationFinder,
      SuggestionSourceChecker suggestionSourceChecker,
      GetUserLastSearchLocationUseCase getUserLastSearchLocationUseCase,
      AuthStateProvider authStateProvider, OrdersRepository ordersRepository,
      RenvaLioPreferences preferences, Clock clock) {
    return new HomeViewModel.Factory(geoLocator, coroutineContexts, locationFinder, suggestionSourceChecker, getUserLastSearchLocationUseCase, authStateProvider, ordersRepository, preferences, clock);
  }
}
