/*
 * Wires the cuisines feature on top of an app component: it exposes the application and
 * preferences, and injects the popular cuisines content description provider with a view holder
 * factory and a use case. Each private method builds its object anew by calling the CuisinesModule
 * provide methods with values taken from the app component. Retrofit flows into the service, then
 * the repository, then the use case, while the tracker, the source checker and app values feed the
 * view holder factory. Nothing is cached, so each injection builds a full new graph.
 */
package com.renvalio.cuisines.di;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.cuisines.CuisinesRepository;
import com.renvalio.cuisines.PopularCuisinesTracker;
import com.renvalio.cuisines.api.CuisineService;
import com.renvalio.cuisines.home.GetPopularCuisinesUseCase;
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider;
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider_MembersInjector;
import com.renvalio.cuisines.home.PopularCuisinesViewHolderFactory;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;

import dagger.internal.Preconditions;

public final class DaggerCuisinesComponent implements CuisinesComponent {
  private final AppComponent appComponent;

  /**
   * Created by the builder, so each built component has its own module instance.
   */
  private final CuisinesModule cuisinesModule;

  private DaggerCuisinesComponent(CuisinesModule cuisinesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.cuisinesModule = cuisinesModuleParam;
  }

  public static CuisinesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    // Passes the value through from the app component; a null there is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RenvaLioPreferences preferences() {
    return Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(PopularCuisinesContentDescriptionProvider fragment) {
    injectPopularCuisinesContentDescriptionProvider(fragment);
  }

  private CuisineService cuisineService() {
    return CuisinesModule_ProvidesCuisinesServiceFactory.providesCuisinesService(cuisinesModule, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private CuisinesRepository cuisinesRepository() {
    // Calls cuisineService each time, so every repository gets its own freshly provided service.
    return CuisinesModule_ProvidesCuisinesRepositoryFactory.providesCuisinesRepository(cuisinesModule, cuisineService());
  }

  private GetPopularCuisinesUseCase getPopularCuisinesUseCase() {
    return CuisinesModule_ProvidesGetPopularCuisinesUseCaseFactory.providesGetPopularCuisinesUseCase(cuisinesModule, cuisinesRepository());
  }

  private PopularCuisinesTracker popularCuisinesTracker() {
    return CuisinesModule_ProvidesPopularCuisinesTrackerFactory.providesPopularCuisinesTracker(cuisinesModule, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private PopularCuisinesViewHolderFactory popularCuisinesViewHolderFactory() {
    // Each call builds a new tracker, source checker and SerpDispatcher. It reads the country code
    // twice, once here and once inside the checker.
    return CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory.providesCuisinesCarouselViewHolderFactory(cuisinesModule, productionSuggestionSourceChecker(), Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"), popularCuisinesTracker(), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), new SerpDispatcher(), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.recommendedRestaurantsFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductionSuggestionSourceChecker productionSuggestionSourceChecker() {
    // Each argument is checked for null before the constructor runs, in the order dynamic config,
    // country code, location selection feature.
    return new ProductionSuggestionSourceChecker(Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.locationSelectionFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private PopularCuisinesContentDescriptionProvider injectPopularCuisinesContentDescriptionProvider(
      PopularCuisinesContentDescriptionProvider instance) {
    // The view holder factory is set before the use case, and both are fresh objects for this
    // instance.
    PopularCuisinesContentDescriptionProvider_MembersInjector.injectCuisineCarouselViewHolderFactory(instance, popularCuisinesViewHolderFactory());
    PopularCuisinesContentDescriptionProvider_MembersInjector.injectGetCuisines(instance, getPopularCuisinesUseCase());
    return instance;
  }

  private static final class Builder implements CuisinesComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CuisinesComponent build() {
      // Fails when appComponent was never called. The module needs no input, so build creates it
      // itself.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCuisinesComponent(new CuisinesModule(), appComponent);
    }
  }
}
