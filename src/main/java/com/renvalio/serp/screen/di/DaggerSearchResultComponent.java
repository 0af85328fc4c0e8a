/*
 * Builds the object graph for the search-results screen and fills the injectable members of the
 * results activity and its three fragments. Every dependency either comes from the parent
 * AppComponent, null-checked where it is read, or is built fresh by a private create method that
 * chains the module factories' static provide methods. Only the performance logger is cached, so
 * each inject call and each create call yields new instances of everything else. A component
 * exists only after Builder.build has received both an activity and an AppComponent, and callers
 * then pass each screen object to the matching inject method.
 */
package com.renvalio.serp.screen.di;

import android.app.Activity;
import android.content.res.Resources;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.LunchDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.lunch.SerpLunchApi;
import com.renvalio.lunch.di.SerpLunchModule_ProvidesSerpLunchApi$serp_renvalioReleaseFactory;
import com.renvalio.serp.cuisinesfilters.model.CuisineFiltersStateManager;
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor;
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment;
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment_MembersInjector;
import com.renvalio.serp.cuisinesfilters.ui.experimenthandler.PersonalisedTopCuisinesExperimentHandler;
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment;
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment_MembersInjector;
import com.renvalio.serp.otherfilters.ui.experimenthandler.RefineWidgetExperimentHandler;
import com.renvalio.serp.restaurantslist.model.filter.RestaurantsFilter;
import com.renvalio.serp.restaurantslist.model.sorter.RestaurantsSorter;
import com.renvalio.serp.restaurantslist.ui.ColorParser;
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment;
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment_MembersInjector;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.model.logger.ExceptionLogger;
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper;
import com.renvalio.serp.screen.model.mapper.domain.DomainToDisplayMapper;
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory;
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory;
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi;
import com.renvalio.serp.screen.model.repository.RestaurantsRepository;
import com.renvalio.serp.screen.model.tracker.Outcode;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService;
import com.renvalio.serp.screen.ui.SearchResultsActivity;
import com.renvalio.serp.screen.ui.SearchResultsActivity_MembersInjector;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchResultComponent implements SearchResultComponent {
  /**
   * Parent component supplying app-wide objects. Every read goes through checkNotNull, so a null
   * from the parent fails injection with a NullPointerException at that read rather than later
   * inside the screen.
   */
  private final AppComponent appComponent;

  /**
   * Set once in initialize and wrapped in DoubleCheck, so the parent's performanceLogger() runs at
   * most once per component and every ViewModelFactory built here receives the same logger.
   */
  private Provider<PerformanceLogger> performanceLogger;

  /**
   * Combines the parent's country code with a clock from the clock module; a new mapper is built
   * each time a search API is created.
   */
  private ApiToDomainMapper createApiToDomainMapper() {
    return RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory.provideApiToDomainMapper(
            Preconditions.checkNotNull(
                    appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),
            ClockModule_ProvidesClock$serp_renvalioReleaseFactory.providesClock$serp_renvalioRelease());
  }

  /**
   * The state manager receives its own extractor from createDisplayCuisineTypeExtractor, which is
   * a different instance from the extractor createViewModelFactory passes separately, so the two
   * never share state through this component.
   */
  private CuisineFiltersStateManager createCuisineFiltersStateManager() {
    return new CuisineFiltersStateManager(createDisplayCuisineTypeExtractor());
  }

  private DisplayCuisineTypeExtractor createDisplayCuisineTypeExtractor() {
    // Each extractor pulls a new experiment handler, which in turn pulls a new top-cuisines
    // provider, so one call builds a chain of three objects.
    return new DisplayCuisineTypeExtractor(createPersonalisedTopCuisinesExperimentHandler());
  }

  /**
   * Wraps the parent's crash logger; a null crash logger stops construction here with a
   * NullPointerException.
   */
  private ExceptionLogger createExceptionLogger() {
    return new ExceptionLogger(
            Preconditions.checkNotNull(
                    appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own PostcodeConverter, separate from the one createSerpEventLogger passes directly,
   * so a single event logger graph contains two converters.
   */
  private Outcode createOutcode() {
    return SerpEventLoggerModule_ProvidesOutcodeFactory.providesOutcode(
            createPostcodeConverter(),
            Preconditions.checkNotNull(
                    appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the personalised-top-cuisines feature from the parent and a country-specific
   * top-cuisines provider built here.
   */
  private PersonalisedTopCuisinesExperimentHandler createPersonalisedTopCuisinesExperimentHandler() {
    return new PersonalisedTopCuisinesExperimentHandler(
            Preconditions.checkNotNull(
                    appComponent.personalisedTopCuisinesFeature(),
                    "Cannot return null from a non-@Nullable component method"),
            createTopCuisinesProvider());
  }

  private PostcodeConverter createPostcodeConverter() {
    // Resources come from the parent's Application through createResources, so each converter
    // triggers a fresh lookup through the module.
    return SerpEventLoggerModule_ProvidesPostcodeConverterFactory.providesPostcodeConverter(createResources());
  }

  private RefineWidgetExperimentHandler createRefineWidgetExperimentHandler() {
    return new RefineWidgetExperimentHandler(
            Preconditions.checkNotNull(
                    appComponent.serpRefineWidgetFeature(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private Resources createResources() {
    return SerpEventLoggerModule_ProvidesResourcesFactory.providesResources(
            Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates arguments left to right: a null retrofit fails before the mapper is built, and
   * a null experiment manager fails only after the mapper and shared preferences have been
   * fetched.
   */
  private RestaurantSearchApi createRestaurantSearchApi() {
    return RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory.providesRestaurantSearchApi(
            Preconditions.checkNotNull(
                    appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
            createApiToDomainMapper(),
            Preconditions.checkNotNull(
                    appComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    appComponent.experimentApiManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The service is built from Retrofit and the network configuration; createRestaurantTrackerApi
   * reads the same network configuration again for itself.
   */
  private RestaurantTrackerApiService createRestaurantTrackerApiService() {
    return SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory.providesRestaurantTrackerApiService(
            Preconditions.checkNotNull(
                    appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    appComponent.networkConfiguration(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The tracker API receives the network configuration directly and also a service that was built
   * with it, both read from the same parent accessor.
   */
  private RestaurantTrackerApi createRestaurantTrackerApi() {
    return SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory.providesRestaurantTrackerApi(
            Preconditions.checkNotNull(
                    appComponent.networkConfiguration(),
                    "Cannot return null from a non-@Nullable component method"),
            createRestaurantTrackerApiService(),
            Preconditions.checkNotNull(
                    appComponent.kirk(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each repository wraps a freshly built search API, so repositories built here never share a
   * network client object created in this class.
   */
  private RestaurantsRepository createRestaurantsRepository() {
    return new RestaurantsRepository(createRestaurantSearchApi());
  }

  /**
   * The deepest chain in the component: one call builds two PostcodeConverters (one direct, one
   * inside createOutcode), a tracker API with its own service, and reads the event logger and
   * shared preferences from the parent.
   */
  private Model.SerpEventLogger createSerpEventLogger() {
    return SerpEventLoggerModule_ProvidesSerpEventLoggerFactory.providesSerpEventLogger(
            createPostcodeConverter(),
            Preconditions.checkNotNull(
                    appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"),
            createRestaurantTrackerApi(),
            Preconditions.checkNotNull(
                    appComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"),
            createOutcode());
  }

  /**
   * A new LunchDispatcher is built per call; because the activity and the list fragment each call
   * this, they hold separate SerpLunchApi instances.
   */
  private SerpLunchApi createSerpLunchApi() {
    return SerpLunchModule_ProvidesSerpLunchApi$serp_renvalioReleaseFactory.providesSerpLunchApi$serp_renvalioRelease(
            Preconditions.checkNotNull(
                    appComponent.lunchExperience(),
                    "Cannot return null from a non-@Nullable component method"),
            new LunchDispatcher(),
            Preconditions.checkNotNull(
                    appComponent.lunchFeature(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The top-cuisines provider depends only on the parent's country code.
   */
  private Model.TopCuisinesProvider createTopCuisinesProvider() {
    return TopCuisinesModule_ProvidesTopCuisinesProviderFactory.providesTopCuisinesProvider(
            Preconditions.checkNotNull(
                    appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sorter, filter and display mapper take no arguments and are constructed inline; the rest come
   * from the create methods, and performanceLogger.get() returns the cached logger. Each call
   * yields a whole new graph, so the activity and each fragment get their own repository, event
   * logger and cuisine objects.
   */
  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(
            new RestaurantsSorter(),
            new RestaurantsFilter(),
            createRestaurantsRepository(),
            new DomainToDisplayMapper(),
            createSerpEventLogger(),
            createExceptionLogger(),
            createCuisineFiltersStateManager(),
            createDisplayCuisineTypeExtractor(),
            performanceLogger.get());
  }

  /**
   * Entry point for callers, who must set both activity and appComponent before build.
   */
  public static SearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject method delegates to a private one and drops its return value, since
   * injection works by mutating the argument.
   */
  @Override
  public void inject(SearchResultsActivity activity) {
    injectSearchResultsActivity(activity);
  }

  @Override
  public void inject(SearchResultListFragment fragment) {
    injectSearchResultListFragment(fragment);
  }

  @Override
  public void inject(RefineFragment fragment) {
    injectRefineFragment(fragment);
  }

  @Override
  public void inject(GlobalFiltersFragment fragment) {
    injectGlobalFiltersFragment(fragment);
  }

  /**
   * Private so construction happens only through Builder.build, after both arguments have passed
   * its checks.
   */
  private DaggerSearchResultComponent(AppComponent appComponentParam, Activity activityParam) {

    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);
  }

  private void initialize(
          final AppComponent appComponentParam, final Activity activityParam) {

    // DoubleCheck.provider makes the adapter lazy and memoizing: nothing is requested from the
    // parent until the first ViewModelFactory is built, and later gets return that first result.
    this.performanceLogger =
            DoubleCheck.provider(new com_renvalio_di_AppComponent_performanceLogger(appComponentParam));
  }

  /**
   * Sets eleven members in the order below; if a parent accessor returns null partway, the
   * NullPointerException leaves earlier members set and later ones unset.
   */
  private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {

    SearchResultsActivity_MembersInjector.injectViewModelFactory(
            instance, createViewModelFactory());
    SearchResultsActivity_MembersInjector.injectScreenUtils(
            instance,
            Preconditions.checkNotNull(
                    appComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    // The three dispatchers take no arguments and are new for every injection.
    SearchResultsActivity_MembersInjector.injectRestaurantDispatcher(
            instance, new RestaurantDispatcher());
    SearchResultsActivity_MembersInjector.injectMenuDispatcher(instance, new MenuDispatcher());
    SearchResultsActivity_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    SearchResultsActivity_MembersInjector.injectFeatureFlagManager(
            instance,
            Preconditions.checkNotNull(
                    appComponent.featureFlagManager(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultsActivity_MembersInjector.injectGlobalMenuFeature(
            instance,
            Preconditions.checkNotNull(
                    appComponent.globalMenuFeature(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultsActivity_MembersInjector.injectSearchResultNotification(
            instance,
            Preconditions.checkNotNull(
                    appComponent.searchResultNotification(),
                    "Cannot return null from a non-@Nullable component method"));
    // Separate from the SerpLunchApi the list fragment receives.
    SearchResultsActivity_MembersInjector.injectSerpLunchApi(
            instance, createSerpLunchApi());
    SearchResultsActivity_MembersInjector.injectImageLoader(
            instance,
            Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultsActivity_MembersInjector.injectRefineWidgetExperimentHandler(
            instance, createRefineWidgetExperimentHandler());
    return instance;
  }

  /**
   * The list fragment gets its own ViewModelFactory and SerpLunchApi, separate from the
   * activity's; all other members come from the parent except the new ColorParser at the end.
   */
  private SearchResultListFragment injectSearchResultListFragment(
          SearchResultListFragment instance) {

    SearchResultListFragment_MembersInjector.injectViewModelFactory(
            instance, createViewModelFactory());
    SearchResultListFragment_MembersInjector.injectFeatureFlagManager(
            instance,
            Preconditions.checkNotNull(
                    appComponent.featureFlagManager(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectEtaOnCardsFeature(
            instance,
            Preconditions.checkNotNull(
                    appComponent.serpEtaOnCardsFeature(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectCheekyTuesdaySerpOffersFeature(
            instance,
            Preconditions.checkNotNull(
                    appComponent.cheekyTuesdaySerpOffersFeature(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectPicasso(
            instance,
            Preconditions.checkNotNull(
                    appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectMoneyFormatter(
            instance,
            Preconditions.checkNotNull(
                    appComponent.moneyFormatter(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectDistanceFormatter(
            instance,
            Preconditions.checkNotNull(
                    appComponent.distanceFormatter(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectSerpLunchApi(
            instance, createSerpLunchApi());
    SearchResultListFragment_MembersInjector.injectSearchResultNotification(
            instance,
            Preconditions.checkNotNull(
                    appComponent.searchResultNotification(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectImageLoader(
            instance,
            Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
    SearchResultListFragment_MembersInjector.injectColorParser(
            instance, new ColorParser());
    return instance;
  }

  /**
   * Sets only two members: a new view model factory and the parent's image loader.
   */
  private RefineFragment injectRefineFragment(RefineFragment instance) {

    RefineFragment_MembersInjector.injectViewModelFactory(
            instance, createViewModelFactory());
    RefineFragment_MembersInjector.injectImageLoader(
            instance,
            Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only two members: a new view model factory and the parent's feature flag manager.
   */
  private GlobalFiltersFragment injectGlobalFiltersFragment(GlobalFiltersFragment instance) {

    GlobalFiltersFragment_MembersInjector.injectViewModelFactory(
            instance, createViewModelFactory());
    GlobalFiltersFragment_MembersInjector.injectFeatureFlagManager(
            instance,
            Preconditions.checkNotNull(
                    appComponent.featureFlagManager(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately and returns this so
   * calls can be chained.
   */
  private static final class Builder implements SearchResultComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchResultComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called; for example build() after only appComponent(...) fails on Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchResultComponent(this.appComponent, this.activity);
    }
  }

  /**
   * Adapts the parent's performanceLogger accessor to a Provider so DoubleCheck can wrap it;
   * unwrapped, each get would call the parent again.
   */
  private static class com_renvalio_di_AppComponent_performanceLogger
          implements Provider<PerformanceLogger> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_performanceLogger(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceLogger get() {
      // Through DoubleCheck this null check runs only on the first get.
      return Preconditions.checkNotNull(
              appComponent.performanceLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
