/*
 * Produces the popular cuisines view holder factory by passing seven dependencies to
 * CuisinesModule's provide method. An instance holds the module itself plus one provider per
 * dependency, and resolves them all on each get. The static method serves callers that already
 * hold the values, as the cuisines component does. On either path a null result is turned into a
 * NullPointerException.
 */
package com.renvalio.cuisines.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.cuisines.PopularCuisinesTracker;
import com.renvalio.cuisines.home.PopularCuisinesViewHolderFactory;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.network.AuthStateProvider;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory implements Factory<PopularCuisinesViewHolderFactory> {
  /**
   * Held directly rather than through a provider, because the provide method is an instance method
   * of this module.
   */
  private final CuisinesModule module;

  private final Provider<ProductionSuggestionSourceChecker> checkerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PopularCuisinesTracker> trackerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Typed as Dispatcher.Serp; the cuisines component fills this argument with a new
   * SerpDispatcher.
   */
  private final Provider<Dispatcher.Serp> serpProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider;

  /**
   * Only stores the module and the seven providers; no provider is called until get.
   */
  public CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory(CuisinesModule module,
      Provider<ProductionSuggestionSourceChecker> checkerProvider,
      Provider<Picasso> picassoProvider, Provider<PopularCuisinesTracker> trackerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Dispatcher.Serp> serpProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
    this.picassoProvider = picassoProvider;
    this.trackerProvider = trackerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.serpProvider = serpProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.recommendedRestaurantsFeatureProvider = recommendedRestaurantsFeatureProvider;
  }

  @Override
  public PopularCuisinesViewHolderFactory get() {
    // Providers are asked in the order of the module method's parameters, from the checker first
    // to the recommended restaurants feature last. Each get asks every provider again, so this
    // class keeps none of the results.
    return providesCuisinesCarouselViewHolderFactory(module, checkerProvider.get(), picassoProvider.get(), trackerProvider.get(), countryCodeProvider.get(), serpProvider.get(), authStateProviderProvider.get(), recommendedRestaurantsFeatureProvider.get());
  }

  /**
   * Same as the constructor: wraps the given module and providers without resolving any of them.
   */
  public static CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory create(
      CuisinesModule module, Provider<ProductionSuggestionSourceChecker> checkerProvider,
      Provider<Picasso> picassoProvider, Provider<PopularCuisinesTracker> trackerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Dispatcher.Serp> serpProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider) {
    return new CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory(module, checkerProvider, picassoProvider, trackerProvider, countryCodeProvider, serpProvider, authStateProviderProvider, recommendedRestaurantsFeatureProvider);
  }

  public static PopularCuisinesViewHolderFactory providesCuisinesCarouselViewHolderFactory(
      CuisinesModule instance, ProductionSuggestionSourceChecker checker, Picasso picasso,
      PopularCuisinesTracker tracker, CountryCode countryCode, Dispatcher.Serp serpDispatcher,
      AuthStateProvider authStateProvider,
      RecommendedRestaurantsFeature recommendedRestaurantsFeature) {
    // The module method receives its arguments unchecked here. Only its return value is tested for
    // null, and a null fails with the given message.
    return Preconditions.checkNotNull(instance.providesCuisinesCarouselViewHolderFactory(checker, picasso, tracker, countryCode, serpDispatcher, authStateProvider, recommendedRestaurantsFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
