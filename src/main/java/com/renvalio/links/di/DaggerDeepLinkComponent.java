/*
 * Assembles the deep-link objects from an AppComponent. The builder requires both an AppComponent
 * and an Activity. Each deepLinkViewModelFactory call builds a new DeepLinkController and wraps it
 * in a view-model factory. Nothing is cached here: every call repeats each construction and
 * provide call below. Each value taken from AppComponent is null-checked, and a null one throws a
 * NullPointerException with the shown message.
 */
package com.renvalio.links.di;

import android.app.Activity;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.ChainsDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.InfoScreensDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.NotificationPreferencesDispatcher;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.links.api.DeepLinkController;
import com.renvalio.links.api.DeepLinkViewModel;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDeepLinkComponent implements DeepLinkComponent {
  // The only state kept. Every dependency is fetched from it again when needed.
  private final AppComponent appComponent;

  private DaggerDeepLinkComponent(AppComponent appComponentParam, Activity activityParam) {

    this.appComponent = appComponentParam;
  }

  public static DeepLinkComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public DeepLinkViewModel.Factory deepLinkViewModelFactory() {
    // Builds the whole controller graph on each call and passes it to the module's view-model
    // factory provider.
    return LinksModule_ProvideDeepLinkViewModelProviderFactory.provideDeepLinkViewModelProvider(deepLinkController());
  }

  private OrdersDispatcher ordersDispatcher() {
    return new OrdersDispatcher(Preconditions.checkNotNull(appComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeepLinkController deepLinkController() {
    // Arguments are positional and must follow the parameter order of provideDeepLinksController:
    // the country code, then the Serp, chains, reorder, home and orders dispatchers, then the
    // repository, then the remaining dispatchers.
    return LinksModule_ProvideDeepLinksControllerFactory.provideDeepLinksController(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), new SerpDispatcher(), new ChainsDispatcher(), new ReorderDispatcher(), new HomeDispatcher(), ordersDispatcher(), ordersRepository(), globalRestaurantDispatcher(), accountDispatcher(), new InfoScreensDispatcher(), new NotificationPreferencesDispatcher(), new FeedbackDispatcher(), new HelpDispatcher(), new RestaurantDispatcher(), new OfferListDispatcher());
  }

  private OrdersRepository ordersRepository() {
    // The orchestrator service is built over appComponent's Retrofit instance. It is then combined
    // with a network executor, the connectivity checker, the auth state provider and the crash
    // logger.
    return OrdersApiModule_ProvideOrdersRepository$links_renvalioReleaseFactory.provideOrdersRepository$links_renvalioRelease(orderOrchestratorService(), OrdersApiModule_ProvideNetworkExecutor$links_renvalioReleaseFactory.provideNetworkExecutor$links_renvalioRelease(), Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderOrchestratorService orderOrchestratorService() {
    return OrdersApiModule_ProvideOrderOrchestratorService$links_renvalioReleaseFactory.provideOrderOrchestratorService$links_renvalioRelease(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private GlobalRestaurantDispatcher globalRestaurantDispatcher() {
    // The menu, restaurant info and reviews dispatchers are created fresh and combined with the
    // global menu feature.
    return new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(), new ReviewsDispatcher(), Preconditions.checkNotNull(appComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private Dispatcher.Account accountDispatcher() {
    // authStateProvider is read from appComponent here and again for the orders repository, so
    // both get whatever that method returns on each call.
    return LinksModule_ProvidesAccountDispatcherFactory.providesAccountDispatcher(Preconditions.checkNotNull(appComponent.globalAuthFeature(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements DeepLinkComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Null is rejected when set, so a missing value fails at the setter rather than later.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public DeepLinkComponent build() {
      // Both values must have been set. An unset one makes build throw an IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerDeepLinkComponent(appComponent, activity);
    }
  }
}
