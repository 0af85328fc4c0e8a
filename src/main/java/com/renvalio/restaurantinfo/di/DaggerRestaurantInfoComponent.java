/*
 * Builds the object graph for the restaurant info screen from an AppComponent and a Context, then
 * fills the fields of a RestaurantInfoActivity. A caller gets a Builder, supplies both values,
 * calls build and then inject. inject calls the private create methods, which assemble mappers,
 * repositories and use cases into a view model factory and a binder, pulling app-wide services
 * from the AppComponent on each call. The hygiene service is the only cached object: initialize
 * wraps its factory in DoubleCheck, so one instance is made lazily and reused by later injections
 * through this component. Every other object is built anew on each inject.
 */
package com.renvalio.restaurantinfo.di;

import android.content.Context;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.restaurantinfo.config.RestaurantInfoConfig;
import com.renvalio.restaurantinfo.domain.GetRestaurantBySeoNameUseCase;
import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase;
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase;
import com.renvalio.restaurantinfo.model.mapper.DisplayOpeningTimesMapper;
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantInfoMapper;
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper;
import com.renvalio.restaurantinfo.network.api.HygieneService;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService;
import com.renvalio.restaurantinfo.repository.HygieneRepository;
import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity_MembersInjector;
import com.renvalio.restaurantinfo.ui.viewbinder.InfoBinder;
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerRestaurantInfoComponent implements RestaurantInfoComponent {
  // Source of every app-wide dependency. Each accessor result is null-checked where it is used, so
  // a null shows up as a NullPointerException when objects are built, not when the component is
  // constructed.
  private final AppComponent appComponent;

  private final Context context;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<OkHttpClient> baseOkHttpClientProvider;

  // Set only by initialize. Through DoubleCheck it returns the same HygieneService on every get;
  // that instance is created on the first call.
  private Provider<HygieneService> providesHygieneService$restaurant_info_renvalioReleaseProvider;

  // Fields are assigned before initialize runs, but initialize reads the parameters directly. Both
  // values are non-null because Builder checks them before calling this constructor.
  private DaggerRestaurantInfoComponent(AppComponent appComponentParam, Context contextParam) {
    this.appComponent = appComponentParam;
    this.context = contextParam;

    initialize(appComponentParam, contextParam);
  }

  public static RestaurantInfoComponent.Builder builder() {
    return new Builder();
  }

  // Returns a new mapper, fed the Clock from the module factory, on each call. The info mapper and
  // the restaurant mapper below therefore each hold their own DisplayOpeningTimesMapper instead of
  // sharing one.
  private DisplayOpeningTimesMapper createDisplayOpeningTimesMapper(
      ) {
    return new DisplayOpeningTimesMapper(RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory.providesClock$restaurant_info_renvalioRelease());
  }

  private DisplayRestaurantInfoMapper createDisplayRestaurantInfoMapper(
      ) {
    return new DisplayRestaurantInfoMapper(createDisplayOpeningTimesMapper());
  }

  private DisplayRestaurantMapper createDisplayRestaurantMapper() {
    return new DisplayRestaurantMapper(createDisplayOpeningTimesMapper());
  }

  // Each use case gets its own RestaurantInfoRepository. In one injection,
  // GetRestaurantInfoUseCase and GetRestaurantBySeoNameUseCase hold two separate repositories,
  // each built from its own createRestaurantInfoService call.
  private GetRestaurantBySeoNameUseCase createGetRestaurantBySeoNameUseCase(
      ) {
    return new GetRestaurantBySeoNameUseCase(createRestaurantInfoRepository());
  }

  private GetRestaurantFsaResultUseCase createGetRestaurantFsaResultUseCase(
      ) {
    return new GetRestaurantFsaResultUseCase(createHygieneRepository());
  }

  private GetRestaurantInfoUseCase createGetRestaurantInfoUseCase(
      ) {
    return new GetRestaurantInfoUseCase(createRestaurantInfoRepository());
  }

  // Arguments are evaluated left to right: coroutine contexts, crash logger, country code, then
  // the cached hygiene service. The first call to this method is what makes DoubleCheck create the
  // HygieneService through the adapter providers.
  private HygieneRepository createHygieneRepository(
      ) {
    return new HygieneRepository(Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), providesHygieneService$restaurant_info_renvalioReleaseProvider.get());
  }

  private InfoBinder createInfoBinder() {
    return new InfoBinder(context, Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  private RestaurantInfoRepository createRestaurantInfoRepository() {
    return new RestaurantInfoRepository(createRestaurantInfoService(), Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds the service from the app-wide Retrofit instance. If AppComponent returns a null
  // Retrofit, this throws NullPointerException with the message shown.
  private RestaurantInfoService createRestaurantInfoService() {
    return RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory.providesRestaurantInfoService$restaurant_info_renvalioRelease(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Assembles the screen's whole data chain: three use cases over fresh repositories plus two
  // display mappers. All of them are new on each call, so each injected activity gets an
  // independent factory.
  private RestaurantInfoViewModelFactory createRestaurantInfoViewModelFactory(
      ) {
    return new RestaurantInfoViewModelFactory(createGetRestaurantInfoUseCase(), createGetRestaurantBySeoNameUseCase(), createGetRestaurantFsaResultUseCase(), createDisplayRestaurantInfoMapper(), createDisplayRestaurantMapper());
  }

  // Wraps AppComponent accessors in adapter providers. This lets the hygiene factory ask for the
  // network configuration and the base OkHttpClient only when it first builds the service, not
  // while the component is being constructed.
  private void initialize(final AppComponent appComponentParam, final Context contextParam) {
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.baseOkHttpClientProvider = new BaseOkHttpClientProvider(appComponentParam);
    // DoubleCheck.provider memoizes the factory so the service is built at most once per
    // component.
    this.providesHygieneService$restaurant_info_renvalioReleaseProvider = DoubleCheck.provider(RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory.create(networkConfigurationProvider, baseOkHttpClientProvider));
  }

  @Override
  public void inject(RestaurantInfoActivity activity) {
    injectActivity(activity);
  }

  // Sets nine activity members in order. A null from any AppComponent accessor throws partway
  // through, and the members set before it stay set. RestaurantInfoConfig is constructed directly,
  // so each activity gets a new config.
  private RestaurantInfoActivity injectActivity(RestaurantInfoActivity instance) {
    RestaurantInfoActivity_MembersInjector.injectViewModelFactory(instance, createRestaurantInfoViewModelFactory());
    RestaurantInfoActivity_MembersInjector.injectInfoBinder(instance, createInfoBinder());
    RestaurantInfoActivity_MembersInjector.injectIconographyFormatFactory(instance, Preconditions.checkNotNull(appComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoActivity_MembersInjector.injectRestaurantInfoConfig(instance, new RestaurantInfoConfig());
    RestaurantInfoActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the two required inputs. Both setters throw at once on null, and build throws an
  // exception naming the missing type if either was never set, so a component is never created
  // with either input absent.
  private static final class Builder implements RestaurantInfoComponent.Builder {
    private Context context;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder bindContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder container(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RestaurantInfoComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRestaurantInfoComponent(appComponent, context);
    }
  }

  // Adapter that asks the AppComponent for the base OkHttpClient on each get and caches nothing
  // itself. It is consulted when the hygiene service is first created.
  private static class BaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    BaseOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like the client adapter above, it defers to AppComponent.networkConfiguration on each get and
  // rejects a null result.
  private static class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
